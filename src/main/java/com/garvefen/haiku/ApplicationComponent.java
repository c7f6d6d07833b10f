/*
 * Declares the Dagger component, scoped @Singleton and built from ApplicationModule, that code
 * reaches through HaikuApp's getApplicationComponent, as AppReview's constructor does. Methods
 * that return a type hand out objects made by the module's @Provides methods. Void inject methods
 * take an object the caller already built and fill its @Inject fields. The module marks
 * SharedPreferences and WifiUtils as @Singleton, so each is kept once per component instance;
 * every other provision runs its @Provides method again on each request. Dagger does not
 * field-inject objects returned from @Provides methods, so a type offered both ways here gets its
 * fields only through the matching inject call.
 */
package com.garvefen.haiku;

import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import androidx.annotation.NonNull;

import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.managers.BackgroundManager;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.managers.LegacyDatabaseManager;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.network.AccessPointConnector;
import com.garvefen.haiku.network.AccessPointFinder;
import com.garvefen.haiku.network.DeviceClient;
import com.garvefen.haiku.network.DeviceOnboardingProxy;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.network.FirmwareUpdater;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.garvefen.haiku.ui.dialogs.IncludedDevicesDialog;
import com.garvefen.haiku.ui.dialogs.NewRoomDialog;
import com.garvefen.haiku.ui.fragments.IdealTemperatureFragment;
import com.garvefen.haiku.ui.fragments.RoomsDevicesFragment;
import com.garvefen.haiku.ui.fragments.RoomsFragment;
import com.garvefen.haiku.ui.fragments.SmartModeFragment;
import com.garvefen.haiku.ui.fragments.SmartSleepModeSettingsFragment;
import com.garvefen.haiku.ui.fragments.SplashFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.AddRoomFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.ConnectToYourDeviceFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.FailToJoinFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.FoundDeviceFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.JoiningWifiNetworkFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.MigrationConnectToWiFiFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingCreateWirelessNetworkFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingEnterPasswordFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingOtherNetworkFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingPowerUpFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingSetupCompleteFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingVpnDetectedFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.ProductNameFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.RoomNameFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.RoomSetupFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.SetFanHeightFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareFailureFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareReleaseNotesFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareUpdateProgressFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareVersionsFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountActivateFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateOptionalInfoBody;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateOptionalInfoFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountInformationFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountResetPasswordFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountSelectFanFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountSigninFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountThermostatComfortPreferencesFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountUpdateFragment;
import com.garvefen.haiku.ui.fragments.scheduling.ScheduleNewEventFragment;
import com.garvefen.haiku.ui.fragments.settings.AppReviewSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.DebugSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.DeviceSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.DeviceSettingsListFragment;
import com.garvefen.haiku.ui.fragments.settings.RoomSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.RoomSettingsListFragment;
import com.garvefen.haiku.ui.fragments.settings.SettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.TapestryFragment;
import com.garvefen.haiku.ui.fragments.settings.WifiSettingsFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.HelpAndFeedbackFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.NothingHereFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.ThingsToTryFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.TryingToConnectFragment;
import com.garvefen.haiku.ui.other.AnimationHelper;
import com.garvefen.haiku.ui.other.RequestPermissionUtils;
import com.garvefen.haiku.utils.WifiUtils;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Returns a new DeviceClient on every call, built on the application context. The inject
     * overload below fills fields of an instance the caller already holds, which this provision
     * does not do.
     */
    @NonNull DeviceClient deviceClient();
    void inject(@NonNull DeviceClient deviceClient);

    void inject(@NonNull DeviceDiscoverer deviceDiscoverer);
    /**
     * Comes from DeviceDiscoverer.getInstance, so whether callers share one discoverer depends on
     * that method and not on this component's scope.
     */
    @NonNull DeviceDiscoverer deviceDiscoverer();

    void inject(@NonNull AccessPointConnector accessPointConnector);
    /**
     * Each request builds a new connector through
     * ApplicationModule_ProvideAccessPointConnectorFactory, which calls the module without
     * caching.
     */
    @NonNull AccessPointConnector accessPointConnector();

    @NonNull WifiUtils wifiUtils();
    void inject(@NonNull WifiUtils wifiUtils);

    /**
     * Unscoped: each call fetches WIFI_SERVICE from the application context again and casts it.
     */
    @NonNull WifiManager wifiManager();
    /**
     * AppReview's constructor calls this before it stores its context. It assigns the
     * sharedPreferences field through AppReview_MembersInjector, and every read and commit in
     * AppReview depends on that field.
     */
    void inject(@NonNull AppReview appReview);

    /**
     * This is the same SharedPreferences object, backed by the private HAIKU_SETTINGS file, that
     * inject(AppReview) assigns, so values AppReview commits can be read through it.
     */
    @NonNull SharedPreferences sharedPreferences();

    @NonNull AnimationHelper animationHelper();

    @NonNull RequestPermissionUtils requestPermissionUtils();

    /**
     * This manager and the other managers below come from each class's getInstance with the
     * application context. The component adds no caching of its own for them.
     */
    @NonNull DeviceManager deviceManager();

    @NonNull FirmwareUpdateManager firmwareUpdateManager();

    @NonNull RoomManager roomManager();

    @NonNull LegacyDatabaseManager legacyDatabaseManager();

    @NonNull DeviceOnboardingManager deviceOnboardingManager();
    void inject(@NonNull DeviceOnboardingManager deviceOnboardingManager);

    @NonNull BackgroundManager backgroundManager();

    void inject(@NonNull AccessPointFinder accessPointFinder);
    /**
     * As with DeviceOnboardingManager, the instance from backgroundManager() receives fields only
     * through this call.
     */
    void inject(@NonNull BackgroundManager backgroundManager);
    void inject(@NonNull IntroActivity introActivity);

    /**
     * Android, not Dagger, creates activities, fragments and dialogs. These inject methods are
     * therefore their only way to receive objects from this component.
     */
    void inject(@NonNull MainActivity mainActivity);

    void inject(@NonNull SettingsFragment settingsFragment);
    void inject(@NonNull AppReviewSettingsFragment appReviewSettingsFragment);
    void inject(@NonNull FirmwareVersionsFragment firmwareVersionsFragment);
    void inject(@NonNull DeviceSettingsFragment deviceSettingsFragment);
    void inject(@NonNull DebugSettingsFragment debugSettingsFragment);
    void inject(@NonNull RoomsFragment roomsFragment);
    void inject(@NonNull RoomsDevicesFragment roomsDevicesFragment);
    void inject(@NonNull SplashFragment splashFragment);
    void inject(@NonNull TapestryFragment tapestryFragment);
    void inject(@NonNull RoomSettingsFragment roomSettingsFragment);
    void inject(@NonNull IdealTemperatureFragment idealTemperatureFragment);

    void inject(@NonNull DeviceSettingsListFragment deviceSettingsListFragment);
    void inject(@NonNull RoomSettingsListFragment roomSettingsListFragment);

    void inject(@NonNull SmartSleepModeSettingsFragment smartSleepModeSettingsFragment);
    void inject(@NonNull AccountUpdateFragment accountUpdateFragment);

    // onboarding
    void inject(@NonNull AddRoomFragment addRoomFragment);
    /**
     * Each onboarding fragment must call its own overload, because the overloads resolve at
     * compile time against the exact fragment type.
     */
    void inject(@NonNull ConnectToYourDeviceFragment connectToYourDeviceFragment);
    void inject(@NonNull FailToJoinFragment failToJoinFragment);
    void inject(@NonNull FoundDeviceFragment foundDeviceFragment);
    void inject(@NonNull JoiningWifiNetworkFragment joiningWifiNetworkFragment);
    void inject(@NonNull OnboardingCreateWirelessNetworkFragment onboardingCreateWirelessNetworkFragment);
    void inject(@NonNull OnboardingOtherNetworkFragment onboardingOtherNetworkFragment);
    void inject(@NonNull OnboardingPowerUpFragment onboardingPowerUpFragment);
    void inject(@NonNull OnboardingEnterPasswordFragment setPasswordFragment);
    void inject(@NonNull OnboardingVpnDetectedFragment onboardingVpnDetectedFragment);
    void inject(@NonNull RoomSetupFragment roomSetupFragment);
    void inject(@NonNull RoomNameFragment roomNameFragment);
    void inject(@NonNull ProductNameFragment productNameFragment);
    void inject(@NonNull OnboardingSetupCompleteFragment onboardingSetupCompleteFragment);
    void inject(@NonNull MigrationConnectToWiFiFragment migrationConnectToWiFiFragment);
    void inject(@NonNull SetFanHeightFragment setFanHeightFragment);

    // dialogs
    void inject(@NonNull NewRoomDialog newRoomDialog);
    void inject(@NonNull IncludedDevicesDialog includedDevicesDialog);

    // firmware update
    void inject(@NonNull FirmwareUpdateManager firmwareUpdateManager);
    /**
     * FirmwareUpdateManager's overload sits above this group; like the other managers, it is not
     * field-injected when it comes from its provision method.
     */
    void inject(@NonNull FirmwareFailureFragment firmwareFailureFragment);
    void inject(@NonNull FirmwareReleaseNotesFragment firmwareReleaseNotesFragment);
    void inject(@NonNull FirmwareUpdateProgressFragment firmwareUpdateProgressFragment);

    // haiku account
    void inject(@NonNull BASUser basUser);
    void inject(@NonNull AccountCreateFragment accountCreateFragment);
    void inject(@NonNull AccountActivateFragment accountActivateFragment);
    void inject(@NonNull AccountResetPasswordFragment accountResetPasswordFragment);
    void inject(@NonNull AccountSigninFragment accountSigninFragment);
    void inject(@NonNull AccountInformationFragment accountInformationFragment);
    void inject(@NonNull AccountSelectFanFragment accountSelectFanFragment);
    void inject(@NonNull AccountCreateOptionalInfoFragment accountCreateOptionalInfoFragment);
    void inject(@NonNull AccountCreateOptionalInfoBody accountCreateOptionalInfoBody);
    void inject(@NonNull AccountThermostatComfortPreferencesFragment accountThermostatComfortPreferencesFragment);

    void inject(@NonNull HelpAndFeedbackFragment helpAndFeedbackFragment);
    void inject(@NonNull NothingHereFragment nothingHereFragment);
    void inject(@NonNull ScheduleNewEventFragment scheduleNewEventFragment);
    void inject(@NonNull ThingsToTryFragment thingsToTryFragment);
    void inject(@NonNull TryingToConnectFragment tryingToConnectFragment);
    void inject(@NonNull WifiSettingsFragment wifiSettingsFragment);
    /**
     * DeviceProxy has no provision method here, so instances come from their own constructors and
     * gain fields only through this call.
     */
    void inject(@NonNull DeviceProxy deviceProxy);

    /**
     * FirmwareUpdater and DeviceOnboardingProxy likewise have no provision method and are filled
     * only through these overloads.
     */
    void inject(@NonNull FirmwareUpdater firmwareUpdater);
    void inject(@NonNull DeviceOnboardingProxy deviceOnboardingProxy);

    // message handlers
    void inject(@NonNull BaseMessageHandler baseMessageHandler);
    void inject(@NonNull SmartModeFragment smartModeFragment);

}
