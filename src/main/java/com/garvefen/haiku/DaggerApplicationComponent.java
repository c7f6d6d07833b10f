/*
 * Builds the app's object graph from a single ApplicationModule. A Builder collects the module,
 * and the private constructor hands it to initialize. initialize turns the module's bindings into
 * Provider objects and combines those providers into one MembersInjector per target class. Callers
 * then use two kinds of methods: no-argument provision methods that return provider.get(), and
 * inject(X) overloads that fill the members of an object the caller already created. Only the
 * SharedPreferences and WifiUtils providers are wrapped in DoubleCheck, so each component hands
 * out a single instance of those two. Every field is assigned once, in initialize, and afterwards
 * is only read.
 */
package com.garvefen.haiku;

import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.BASUser_MembersInjector;
import com.garvefen.haiku.http.firmware.FirmwareHttp;
import com.garvefen.haiku.managers.BackgroundManager;
import com.garvefen.haiku.managers.BackgroundManager_MembersInjector;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager_MembersInjector;
import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.managers.FirmwareUpdateManager_MembersInjector;
import com.garvefen.haiku.managers.LegacyDatabaseManager;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.network.AccessPointConnector;
import com.garvefen.haiku.network.AccessPointConnector_MembersInjector;
import com.garvefen.haiku.network.AccessPointFinder;
import com.garvefen.haiku.network.AccessPointFinder_MembersInjector;
import com.garvefen.haiku.network.DeviceClient;
import com.garvefen.haiku.network.DeviceClient_MembersInjector;
import com.garvefen.haiku.network.DeviceOnboardingClient;
import com.garvefen.haiku.network.DeviceOnboardingProxy;
import com.garvefen.haiku.network.DeviceOnboardingProxy_MembersInjector;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.network.DeviceProxy_MembersInjector;
import com.garvefen.haiku.network.FirmwareUpdater;
import com.garvefen.haiku.network.FirmwareUpdater_MembersInjector;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer_MembersInjector;
import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;
import com.garvefen.haiku.network.message_handlers.BaseMessageHandler_MembersInjector;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.IntroActivity_MembersInjector;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.garvefen.haiku.ui.activities.MainActivity_MembersInjector;
import com.garvefen.haiku.ui.dialogs.IncludedDevicesDialog;
import com.garvefen.haiku.ui.dialogs.IncludedDevicesDialog_MembersInjector;
import com.garvefen.haiku.ui.dialogs.NewRoomDialog;
import com.garvefen.haiku.ui.dialogs.NewRoomDialog_MembersInjector;
import com.garvefen.haiku.ui.fragments.IdealTemperatureFragment;
import com.garvefen.haiku.ui.fragments.IdealTemperatureFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.RoomsDevicesFragment;
import com.garvefen.haiku.ui.fragments.RoomsDevicesFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.RoomsFragment;
import com.garvefen.haiku.ui.fragments.RoomsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.SmartModeFragment;
import com.garvefen.haiku.ui.fragments.SmartModeFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.SmartSleepModeSettingsFragment;
import com.garvefen.haiku.ui.fragments.SmartSleepModeSettingsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.SplashFragment;
import com.garvefen.haiku.ui.fragments.SplashFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.AddRoomFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.AddRoomFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.ConnectToYourDeviceFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.ConnectToYourDeviceFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.FailToJoinFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.FailToJoinFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.FoundDeviceFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.FoundDeviceFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.JoiningWifiNetworkFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.JoiningWifiNetworkFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.MigrationConnectToWiFiFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.MigrationConnectToWiFiFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingCreateWirelessNetworkFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingCreateWirelessNetworkFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingEnterPasswordFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingEnterPasswordFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingOtherNetworkFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingOtherNetworkFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingPowerUpFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingPowerUpFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingSetupCompleteFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingSetupCompleteFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingVpnDetectedFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingVpnDetectedFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.ProductNameFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.ProductNameFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.RoomNameFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.RoomNameFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.RoomSetupFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.RoomSetupFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.device_onboarding.SetFanHeightFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.SetFanHeightFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareFailureFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareFailureFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareReleaseNotesFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareReleaseNotesFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareUpdateProgressFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareUpdateProgressFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareVersionsFragment;
import com.garvefen.haiku.ui.fragments.firmware.FirmwareVersionsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountActivateFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountActivateFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateOptionalInfoBody;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateOptionalInfoBody_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateOptionalInfoFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountCreateOptionalInfoFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountInformationFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountInformationFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountResetPasswordFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountResetPasswordFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountSelectFanFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountSelectFanFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountSigninFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountSigninFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountThermostatComfortPreferencesFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountThermostatComfortPreferencesFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountUpdateFragment;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountUpdateFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.scheduling.ScheduleNewEventFragment;
import com.garvefen.haiku.ui.fragments.scheduling.ScheduleNewEventFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.AppReviewSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.AppReviewSettingsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.DebugSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.DebugSettingsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.DeviceSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.DeviceSettingsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.DeviceSettingsListFragment;
import com.garvefen.haiku.ui.fragments.settings.DeviceSettingsListFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.RoomSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.RoomSettingsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.RoomSettingsListFragment;
import com.garvefen.haiku.ui.fragments.settings.RoomSettingsListFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.SettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.SettingsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.TapestryFragment;
import com.garvefen.haiku.ui.fragments.settings.TapestryFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.settings.WifiSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.WifiSettingsFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.troubleshooting.HelpAndFeedbackFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.HelpAndFeedbackFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.troubleshooting.NothingHereFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.NothingHereFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.troubleshooting.ThingsToTryFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.ThingsToTryFragment_MembersInjector;
import com.garvefen.haiku.ui.fragments.troubleshooting.TryingToConnectFragment;
import com.garvefen.haiku.ui.fragments.troubleshooting.TryingToConnectFragment_MembersInjector;
import com.garvefen.haiku.ui.other.AnimationHelper;
import com.garvefen.haiku.ui.other.RequestPermissionUtils;
import com.garvefen.haiku.utils.WifiUtils;
import com.garvefen.haiku.utils.WifiUtils_MembersInjector;
import com.routethis.androidsdk.RouteThisApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent with one provider or injector field per binding. Instances come
 * only from Builder.build, because the constructor is private. Apart from these references the
 * class keeps no state, and initialize assigns them exactly once, from the constructor.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read only by the RoomsFragment and HelpAndFeedbackFragment injectors. No provision method
   * returns RouteThisApi, so callers cannot obtain it from this component directly; they receive
   * it only through those two inject overloads.
   */
  private Provider<RouteThisApi> provideRouteThisApiProvider;
  private Provider<WifiManager> provideWifiManagerProvider;
  /**
   * Feeds only the FirmwareUpdater injector and has no provision method of its own, so
   * FirmwareHttp reaches code outside this class only through inject(FirmwareUpdater).
   */
  private Provider<FirmwareHttp> provideFirmwareHttpProvider;
  private Provider<BackgroundManager> provideBackgroundManagerProvider;
  /**
   * Wrapped in DoubleCheck in initialize. The first get() creates the WifiUtils, and later calls
   * return that same object for the life of this component. Later calls include wifiUtils() and
   * the many injectors that take this provider.
   */
  private Provider<WifiUtils> provideWifiUtilsProvider;
  /**
   * Each MembersInjector field serves exactly one inject overload below. It is built in initialize
   * from the provider fields that target needs, so its list of dependencies is fixed once the
   * component exists.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  /**
   * Also cached through DoubleCheck. It is passed to the activity, onboarding, firmware, account,
   * scheduling and settings injectors, so all of them, and sharedPreferences(), see one
   * SharedPreferences object per component.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  private Provider<LegacyDatabaseManager> provideLegacyDatabaseManagerProvider;
  private MembersInjector<IntroActivity> introActivityMembersInjector;
  private MembersInjector<BackgroundManager> backgroundManagerMembersInjector;
  private MembersInjector<DeviceProxy> deviceProxyMembersInjector;
  /**
   * Consumed only by the DeviceOnboardingProxy injector. It is assigned in initialize immediately
   * before that injector is built, which that injector requires.
   */
  private Provider<DeviceOnboardingClient> provideDeviceOnboardingClientProvider;
  private MembersInjector<DeviceOnboardingProxy> deviceOnboardingProxyMembersInjector;
  /**
   * DeviceClient has both this module-backed provider and deviceClientMembersInjector. This class
   * never passes a provided DeviceClient through that injector; filling its members is left to
   * whoever calls inject(DeviceClient).
   */
  private Provider<DeviceClient> provideDeviceClientProvider;
  private Provider<DeviceDiscoverer> provideDeviceDiscovererProvider;
  private Provider<AnimationHelper> provideAnimationHelperProvider;
  private MembersInjector<RoomsFragment> roomsFragmentMembersInjector;
  private MembersInjector<RoomsDevicesFragment> roomsDevicesFragmentMembersInjector;
  private MembersInjector<AccessPointFinder> accessPointFinderMembersInjector;
  private Provider<RequestPermissionUtils> provideRequestPermissionUtilsProvider;
  private Provider<AccessPointConnector> provideAccessPointConnectorProvider;
  private MembersInjector<ConnectToYourDeviceFragment> connectToYourDeviceFragmentMembersInjector;
  private MembersInjector<AccessPointConnector> accessPointConnectorMembersInjector;
  private MembersInjector<FoundDeviceFragment> foundDeviceFragmentMembersInjector;
  private MembersInjector<WifiUtils> wifiUtilsMembersInjector;
  /**
   * Not wrapped in DoubleCheck. Whether deviceManager() and the many injectors that take this
   * provider share one DeviceManager therefore depends on the module method behind the factory,
   * not on this class.
   */
  private Provider<DeviceManager> provideDeviceManagerProvider;
  private Provider<RoomManager> provideRoomManagerProvider;
  private Provider<DeviceOnboardingManager> provideDeviceOnboardingManagerProvider;
  /**
   * DeviceOnboardingManager has the same split as DeviceClient, and so do FirmwareUpdateManager,
   * AccessPointConnector, DeviceDiscoverer, BackgroundManager and WifiUtils. Each has a provider
   * and a separate injector field, and the injector runs only when the matching inject overload is
   * called.
   */
  private MembersInjector<DeviceOnboardingManager> deviceOnboardingManagerMembersInjector;
  private Provider<FirmwareUpdateManager> provideFirmwareUpdateManagerProvider;
  private MembersInjector<FirmwareUpdateManager> firmwareUpdateManagerMembersInjector;
  private MembersInjector<SetFanHeightFragment> setFanHeightFragmentMembersInjector;
  private MembersInjector<RoomSetupFragment> roomSetupFragmentMembersInjector;
  private MembersInjector<FirmwareReleaseNotesFragment> firmwareReleaseNotesFragmentMembersInjector;
  private MembersInjector<OnboardingEnterPasswordFragment> onboardingEnterPasswordFragmentMembersInjector;
  private MembersInjector<JoiningWifiNetworkFragment> joiningWifiNetworkFragmentMembersInjector;
  private MembersInjector<FailToJoinFragment> failToJoinFragmentMembersInjector;
  private MembersInjector<FirmwareUpdater> firmwareUpdaterMembersInjector;
  private MembersInjector<FirmwareUpdateProgressFragment> firmwareUpdateProgressFragmentMembersInjector;
  private MembersInjector<FirmwareFailureFragment> firmwareFailureFragmentMembersInjector;
  private MembersInjector<FirmwareVersionsFragment> firmwareVersionsFragmentMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<DeviceSettingsListFragment> deviceSettingsListFragmentMembersInjector;
  private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentMembersInjector;
  private MembersInjector<RoomSettingsListFragment> roomSettingsListFragmentMembersInjector;
  private MembersInjector<NewRoomDialog> newRoomDialogMembersInjector;
  private MembersInjector<BaseMessageHandler> baseMessageHandlerMembersInjector;
  private MembersInjector<RoomSettingsFragment> roomSettingsFragmentMembersInjector;
  private MembersInjector<AccountSigninFragment> accountSigninFragmentMembersInjector;
  private MembersInjector<AccountInformationFragment> accountInformationFragmentMembersInjector;
  private MembersInjector<AccountCreateFragment> accountCreateFragmentMembersInjector;
  private MembersInjector<BASUser> bASUserMembersInjector;
  private MembersInjector<AccountSelectFanFragment> accountSelectFanFragmentMembersInjector;
  private MembersInjector<AccountResetPasswordFragment> accountResetPasswordFragmentMembersInjector;
  private MembersInjector<DebugSettingsFragment> debugSettingsFragmentMembersInjector;
  private MembersInjector<IdealTemperatureFragment> idealTemperatureFragmentMembersInjector;
  private MembersInjector<ScheduleNewEventFragment> scheduleNewEventFragmentMembersInjector;
  private MembersInjector<SmartSleepModeSettingsFragment> smartSleepModeSettingsFragmentMembersInjector;
  private MembersInjector<AccountThermostatComfortPreferencesFragment> accountThermostatComfortPreferencesFragmentMembersInjector;
  private MembersInjector<SmartModeFragment> smartModeFragmentMembersInjector;
  private MembersInjector<AccountCreateOptionalInfoFragment> accountCreateOptionalInfoFragmentMembersInjector;
  private MembersInjector<IncludedDevicesDialog> includedDevicesDialogMembersInjector;
  private MembersInjector<ThingsToTryFragment> thingsToTryFragmentMembersInjector;
  private MembersInjector<RoomNameFragment> roomNameFragmentMembersInjector;
  private MembersInjector<ProductNameFragment> productNameFragmentMembersInjector;
  private MembersInjector<AddRoomFragment> addRoomFragmentMembersInjector;
  private MembersInjector<AccountCreateOptionalInfoBody> accountCreateOptionalInfoBodyMembersInjector;
  private MembersInjector<AccountUpdateFragment> accountUpdateFragmentMembersInjector;
  private MembersInjector<AccountActivateFragment> accountActivateFragmentMembersInjector;
  private MembersInjector<OnboardingSetupCompleteFragment> onboardingSetupCompleteFragmentMembersInjector;
  private MembersInjector<SplashFragment> splashFragmentMembersInjector;
  private MembersInjector<NothingHereFragment> nothingHereFragmentMembersInjector;
  private MembersInjector<OnboardingCreateWirelessNetworkFragment> onboardingCreateWirelessNetworkFragmentMembersInjector;
  private MembersInjector<OnboardingOtherNetworkFragment> onboardingOtherNetworkFragmentMembersInjector;
  private MembersInjector<HelpAndFeedbackFragment> helpAndFeedbackFragmentMembersInjector;
  private MembersInjector<WifiSettingsFragment> wifiSettingsFragmentMembersInjector;
  private MembersInjector<MigrationConnectToWiFiFragment> migrationConnectToWiFiFragmentMembersInjector;
  private MembersInjector<DeviceClient> deviceClientMembersInjector;
  private MembersInjector<DeviceDiscoverer> deviceDiscovererMembersInjector;
  private MembersInjector<TryingToConnectFragment> tryingToConnectFragmentMembersInjector;
  private MembersInjector<TapestryFragment> tapestryFragmentMembersInjector;
  private MembersInjector<AppReview> appReviewMembersInjector;
  private MembersInjector<AppReviewSettingsFragment> appReviewSettingsFragmentMembersInjector;
  private MembersInjector<OnboardingPowerUpFragment> onboardingPowerUpFragmentMembersInjector;
  private MembersInjector<OnboardingVpnDetectedFragment> onboardingVpnDetectedFragmentMembersInjector;

  /**
   * Reachable only from Builder.build, which has already rejected a missing module. initialize can
   * therefore read builder.applicationModule without checking it again.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Java assertions are disabled unless the runtime enables them, so this line normally has no
    // effect. The guard that actually stops a missing module is the null check in Builder.build.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder on every call. The caller must supply the module through
   * applicationModule before calling build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each injector's create call receives the current value of the
   * provider fields, so a provider must be assigned above the first injector that uses it. For
   * example, provideDeviceOnboardingClientProvider is set just before the DeviceOnboardingProxy
   * injector; moving it below would pass null into that injector instead.
   */
  private void initialize(final Builder builder) {
    // Every factory receives the same ApplicationModule, so each binding in this component is
    // answered by that one module object.
    this.provideDeviceClientProvider = ApplicationModule_ProvideDeviceClientFactory.create(builder.applicationModule);
    this.provideDeviceDiscovererProvider =
        ApplicationModule_ProvideDeviceDiscovererFactory.create(builder.applicationModule);
    this.provideAnimationHelperProvider =
        ApplicationModule_ProvideAnimationHelperFactory.create(builder.applicationModule);
    this.provideWifiManagerProvider = ApplicationModule_ProvideWifiManagerFactory.create(builder.applicationModule);
    this.provideRequestPermissionUtilsProvider =
        ApplicationModule_ProvideRequestPermissionUtilsFactory.create(builder.applicationModule);
    this.provideAccessPointConnectorProvider =
        ApplicationModule_ProvideAccessPointConnectorFactory.create(builder.applicationModule);
    this.provideDeviceManagerProvider = ApplicationModule_ProvideDeviceManagerFactory.create(builder.applicationModule);
    this.provideLegacyDatabaseManagerProvider =
        ApplicationModule_ProvideLegacyDatabaseManagerFactory.create(builder.applicationModule);
    this.provideRoomManagerProvider = ApplicationModule_ProvideRoomManagerFactory.create(builder.applicationModule);
    this.provideDeviceOnboardingManagerProvider =
        ApplicationModule_ProvideDeviceOnboardingManagerFactory.create(builder.applicationModule);
    this.provideFirmwareUpdateManagerProvider =
        ApplicationModule_ProvideFirmwareUpdateManagerFactory.create(builder.applicationModule);
    // DoubleCheck.provider memoizes the wrapped factory. The first get() calls through and stores
    // the result, and later get() calls return the stored object. It locks so that concurrent
    // first calls still end with a single instance.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesSharedPreferencesFactory.create(builder.applicationModule));
    // Left uncached, unlike the WifiUtils provider on the next line, so repeated
    // backgroundManager() calls go back to the factory each time.
    this.provideBackgroundManagerProvider = ApplicationModule_ProvideBackgroundManagerFactory.create(builder.applicationModule);
    // Cached the same way as SharedPreferences. It is assigned before any injector takes it; the
    // first to do so is the IntroActivity injector.
    this.provideWifiUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideWifiUtilsFactory.create(builder.applicationModule));
    // The MainActivity injector takes five providers. It reads them when injectMembers runs, so
    // the activity gets the shared SharedPreferences while DeviceManager and the others come from
    // uncached providers.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(
        providesSharedPreferencesProvider,
        provideDeviceDiscovererProvider,
        provideDeviceManagerProvider,
        provideBackgroundManagerProvider,
        provideFirmwareUpdateManagerProvider);
    // IntroActivity's injector is the only injector that receives LegacyDatabaseManager;
    // legacyDatabaseManager() is the only other place that provider is read.
    this.introActivityMembersInjector = IntroActivity_MembersInjector.create(
        providesSharedPreferencesProvider,
        provideDeviceDiscovererProvider,
        provideDeviceManagerProvider,
        provideBackgroundManagerProvider,
        provideLegacyDatabaseManagerProvider,
        provideWifiUtilsProvider);
    // Serves BackgroundManager objects passed to inject(BackgroundManager), giving them
    // DeviceManager and DeviceDiscoverer. The provideBackgroundManagerProvider path through the
    // module is separate and never uses this injector here.
    this.backgroundManagerMembersInjector = BackgroundManager_MembersInjector.create(
        provideDeviceManagerProvider,
        provideDeviceDiscovererProvider);
    this.deviceProxyMembersInjector = DeviceProxy_MembersInjector.create(provideDeviceClientProvider);
    // Assigned here, in the middle of the injectors, rather than with the other factories. All
    // that matters is that it comes before the DeviceOnboardingProxy injector just below, which
    // captures it.
    this.provideDeviceOnboardingClientProvider =
        ApplicationModule_ProvideDeviceOnboardingClientFactory.create(builder.applicationModule);
    // DeviceOnboardingProxy receives both clients, while DeviceProxy above receives only
    // DeviceClient.
    this.deviceOnboardingProxyMembersInjector = DeviceOnboardingProxy_MembersInjector.create(
        provideDeviceClientProvider,
        provideDeviceOnboardingClientProvider);
    // Also assigned just before its first consumer, the RoomsFragment injector. The
    // HelpAndFeedbackFragment injector later reuses this same provider.
    this.provideRouteThisApiProvider = ApplicationModule_ProvideRouteThisApiFactory.create(builder.applicationModule);
    // Takes four providers, including the RouteThisApi provider that is assigned immediately
    // above.
    this.roomsFragmentMembersInjector = RoomsFragment_MembersInjector.create(
        provideDeviceDiscovererProvider,
        provideDeviceManagerProvider,
        provideRoomManagerProvider,
        provideRouteThisApiProvider);
    this.roomsDevicesFragmentMembersInjector =
        RoomsDevicesFragment_MembersInjector.create(provideDeviceManagerProvider);
    // AccessPointFinder has no provider in this component, only this injector. This component
    // supplies its WifiManager only through inject(AccessPointFinder).
    this.accessPointFinderMembersInjector = AccessPointFinder_MembersInjector.create(provideWifiManagerProvider);
    this.connectToYourDeviceFragmentMembersInjector = ConnectToYourDeviceFragment_MembersInjector.create(
        provideRequestPermissionUtilsProvider,
        provideDeviceOnboardingManagerProvider,
        provideDeviceManagerProvider);
    // Wires an injected AccessPointConnector to the platform WifiManager provider and to the
    // cached WifiUtils.
    this.accessPointConnectorMembersInjector = AccessPointConnector_MembersInjector.create(
        provideWifiManagerProvider,
        provideWifiUtilsProvider);
    this.foundDeviceFragmentMembersInjector = FoundDeviceFragment_MembersInjector.create(
        provideDeviceManagerProvider,
        provideAnimationHelperProvider,
        provideDeviceOnboardingManagerProvider);
    // WifiUtils objects passed to inject(WifiUtils) receive a WifiManager. Nothing in this class
    // passes the DoubleCheck-cached WifiUtils through this injector.
    this.wifiUtilsMembersInjector = WifiUtils_MembersInjector.create(provideWifiManagerProvider);
    // The DeviceOnboardingManager and FirmwareUpdateManager injectors both take
    // AccessPointConnector and the cached WifiUtils. Once injected, both managers therefore use
    // the same WifiUtils object as the rest of the component.
    this.deviceOnboardingManagerMembersInjector = DeviceOnboardingManager_MembersInjector.create(
        provideDeviceDiscovererProvider,
        provideDeviceManagerProvider,
        provideWifiUtilsProvider,
        provideAccessPointConnectorProvider);
    this.firmwareUpdateManagerMembersInjector = FirmwareUpdateManager_MembersInjector.create(
        provideAccessPointConnectorProvider,
        providesSharedPreferencesProvider,
        provideDeviceDiscovererProvider,
        provideDeviceManagerProvider,
        provideWifiUtilsProvider);
    this.setFanHeightFragmentMembersInjector = SetFanHeightFragment_MembersInjector.create(
        provideDeviceOnboardingManagerProvider,
        providesSharedPreferencesProvider);
    this.roomSetupFragmentMembersInjector = RoomSetupFragment_MembersInjector.create(
        provideDeviceManagerProvider,
        provideRoomManagerProvider,
        provideDeviceOnboardingManagerProvider);
    this.firmwareReleaseNotesFragmentMembersInjector =
        FirmwareReleaseNotesFragment_MembersInjector.create(provideFirmwareUpdateManagerProvider);
    this.onboardingEnterPasswordFragmentMembersInjector =
        OnboardingEnterPasswordFragment_MembersInjector.create(
            provideDeviceOnboardingManagerProvider,
            providesSharedPreferencesProvider);
    // The JoiningWifiNetworkFragment injector takes five providers: AnimationHelper plus the
    // onboarding, preference, device and Wi-Fi helpers. Each is read when inject runs for that
    // fragment.
    this.joiningWifiNetworkFragmentMembersInjector = JoiningWifiNetworkFragment_MembersInjector.create(
        provideAnimationHelperProvider,
        provideDeviceOnboardingManagerProvider,
        providesSharedPreferencesProvider,
        provideDeviceManagerProvider,
        provideWifiUtilsProvider);
    this.failToJoinFragmentMembersInjector = FailToJoinFragment_MembersInjector.create(
        provideDeviceOnboardingManagerProvider,
        provideWifiUtilsProvider);
    // Assigned just before the FirmwareUpdater injector, its only consumer. Moving it lower would
    // hand that injector null.
    this.provideFirmwareHttpProvider = ApplicationModule_ProvideFirmwareHttpFactory.create(builder.applicationModule);
    this.firmwareUpdaterMembersInjector = FirmwareUpdater_MembersInjector.create(
        provideFirmwareHttpProvider,
        provideDeviceManagerProvider,
        providesSharedPreferencesProvider);
    this.firmwareUpdateProgressFragmentMembersInjector = FirmwareUpdateProgressFragment_MembersInjector.create(
        provideAnimationHelperProvider,
        provideFirmwareUpdateManagerProvider);
    this.firmwareFailureFragmentMembersInjector =
        FirmwareFailureFragment_MembersInjector.create(provideFirmwareUpdateManagerProvider);
    this.firmwareVersionsFragmentMembersInjector =
        FirmwareVersionsFragment_MembersInjector.create(provideDeviceManagerProvider);
    // This and a long run of settings and account injectors below need only SharedPreferences, so
    // every one of those screens shares the single cached instance.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.deviceSettingsListFragmentMembersInjector =
        DeviceSettingsListFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.deviceSettingsFragmentMembersInjector = DeviceSettingsFragment_MembersInjector.create(
        provideDeviceManagerProvider,
        providesSharedPreferencesProvider);
    this.roomSettingsListFragmentMembersInjector =
        RoomSettingsListFragment_MembersInjector.create(provideRoomManagerProvider);
    this.newRoomDialogMembersInjector = NewRoomDialog_MembersInjector.create(provideRoomManagerProvider);
    // BaseMessageHandler is a network message class, not a screen, yet it is injected the same
    // way, with RoomManager and the shared preferences.
    this.baseMessageHandlerMembersInjector = BaseMessageHandler_MembersInjector.create(
        provideRoomManagerProvider,
        providesSharedPreferencesProvider);
    this.roomSettingsFragmentMembersInjector = RoomSettingsFragment_MembersInjector.create(
        provideDeviceManagerProvider,
        provideRoomManagerProvider);
    this.accountSigninFragmentMembersInjector =
        AccountSigninFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.accountInformationFragmentMembersInjector = AccountInformationFragment_MembersInjector.create(
        providesSharedPreferencesProvider,
        provideDeviceManagerProvider);
    this.accountCreateFragmentMembersInjector =
        AccountCreateFragment_MembersInjector.create(providesSharedPreferencesProvider);
    // BASUser receives only SharedPreferences, and only when inject(BASUser) is called on an
    // existing instance.
    this.bASUserMembersInjector = BASUser_MembersInjector.create(providesSharedPreferencesProvider);
    this.accountSelectFanFragmentMembersInjector =
        AccountSelectFanFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.accountResetPasswordFragmentMembersInjector =
        AccountResetPasswordFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.debugSettingsFragmentMembersInjector =
        DebugSettingsFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.idealTemperatureFragmentMembersInjector =
        IdealTemperatureFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.scheduleNewEventFragmentMembersInjector =
        ScheduleNewEventFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.smartSleepModeSettingsFragmentMembersInjector =
        SmartSleepModeSettingsFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.accountThermostatComfortPreferencesFragmentMembersInjector =
        AccountThermostatComfortPreferencesFragment_MembersInjector.create(
            providesSharedPreferencesProvider);
    this.smartModeFragmentMembersInjector =
        SmartModeFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.accountCreateOptionalInfoFragmentMembersInjector =
        AccountCreateOptionalInfoFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.includedDevicesDialogMembersInjector =
        IncludedDevicesDialog_MembersInjector.create(provideRoomManagerProvider);
    this.thingsToTryFragmentMembersInjector =
        ThingsToTryFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.roomNameFragmentMembersInjector =
        RoomNameFragment_MembersInjector.create(provideDeviceOnboardingManagerProvider);
    this.productNameFragmentMembersInjector =
        ProductNameFragment_MembersInjector.create(
            provideDeviceOnboardingManagerProvider,
            provideDeviceManagerProvider);
    this.addRoomFragmentMembersInjector =
        AddRoomFragment_MembersInjector.create(provideDeviceOnboardingManagerProvider);
    this.accountCreateOptionalInfoBodyMembersInjector =
        AccountCreateOptionalInfoBody_MembersInjector.create(providesSharedPreferencesProvider);
    this.accountUpdateFragmentMembersInjector =
        AccountUpdateFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.accountActivateFragmentMembersInjector =
        AccountActivateFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.onboardingSetupCompleteFragmentMembersInjector =
        OnboardingSetupCompleteFragment_MembersInjector.create(provideDeviceOnboardingManagerProvider);
    this.splashFragmentMembersInjector = SplashFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.nothingHereFragmentMembersInjector = NothingHereFragment_MembersInjector.create(
        provideDeviceManagerProvider,
        provideWifiUtilsProvider);
    this.onboardingCreateWirelessNetworkFragmentMembersInjector =
        OnboardingCreateWirelessNetworkFragment_MembersInjector.create(
            provideDeviceOnboardingManagerProvider);
    this.onboardingOtherNetworkFragmentMembersInjector =
        OnboardingOtherNetworkFragment_MembersInjector.create(provideDeviceOnboardingManagerProvider);
    // Reuses the RouteThisApi provider created earlier for RoomsFragment. Because that provider is
    // not cached, each injection asks the factory again.
    this.helpAndFeedbackFragmentMembersInjector = HelpAndFeedbackFragment_MembersInjector.create(
        provideRequestPermissionUtilsProvider,
        provideDeviceDiscovererProvider,
        provideRouteThisApiProvider);
    this.wifiSettingsFragmentMembersInjector =
        WifiSettingsFragment_MembersInjector.create(provideDeviceOnboardingManagerProvider);
    this.migrationConnectToWiFiFragmentMembersInjector =
        MigrationConnectToWiFiFragment_MembersInjector.create(provideDeviceOnboardingManagerProvider);
    // DeviceClient and DeviceDiscoverer objects passed to inject receive the cached WifiUtils. The
    // module-backed providers for these same types are not routed through these injectors here.
    this.deviceClientMembersInjector = DeviceClient_MembersInjector.create(provideWifiUtilsProvider);
    this.deviceDiscovererMembersInjector = DeviceDiscoverer_MembersInjector.create(provideWifiUtilsProvider);
    this.tryingToConnectFragmentMembersInjector =
        TryingToConnectFragment_MembersInjector.create(provideWifiUtilsProvider);
    this.tapestryFragmentMembersInjector = TapestryFragment_MembersInjector.create(provideWifiUtilsProvider);
    // AppReview is referenced without an import, so it belongs to this package. Like the settings
    // screen after it, it needs only SharedPreferences.
    this.appReviewMembersInjector = AppReview_MembersInjector.create(providesSharedPreferencesProvider);
    this.appReviewSettingsFragmentMembersInjector =
        AppReviewSettingsFragment_MembersInjector.create(providesSharedPreferencesProvider);
    this.onboardingPowerUpFragmentMembersInjector =
        OnboardingPowerUpFragment_MembersInjector.create(provideWifiUtilsProvider);
    // After this assignment every provider and injector field declared above has been set, and
    // none is reassigned afterwards.
    this.onboardingVpnDetectedFragmentMembersInjector =
        OnboardingVpnDetectedFragment_MembersInjector.create(provideWifiUtilsProvider);
  }

  /**
   * Provision methods like this one return whatever the provider yields on each call. Only
   * sharedPreferences() and wifiUtils() are backed by cached providers, so only those two are
   * guaranteed by this class to return the same object every time.
   */
  @Override
  public DeviceClient deviceClient() {
    return provideDeviceClientProvider.get();
  }

  @Override
  public DeviceDiscoverer deviceDiscoverer() {
    return provideDeviceDiscovererProvider.get();
  }

  @Override
  public AnimationHelper animationHelper() {
    return provideAnimationHelperProvider.get();
  }

  /**
   * Returns the WifiManager binding from the module. The AccessPointFinder, AccessPointConnector
   * and WifiUtils injectors read this same provider.
   */
  @Override
  public WifiManager wifiManager() {
    return provideWifiManagerProvider.get();
  }

  @Override
  public RequestPermissionUtils requestPermissionUtils() {
    return provideRequestPermissionUtilsProvider.get();
  }

  @Override
  public AccessPointConnector accessPointConnector() {
    return provideAccessPointConnectorProvider.get();
  }

  @Override
  public DeviceManager deviceManager() {
    return provideDeviceManagerProvider.get();
  }

  /**
   * Exposed directly to callers, even though among the injectors only IntroActivity's receives
   * this binding.
   */
  @Override
  public LegacyDatabaseManager legacyDatabaseManager() {
    return provideLegacyDatabaseManagerProvider.get();
  }

  @Override
  public RoomManager roomManager() {
    return provideRoomManagerProvider.get();
  }

  @Override
  public DeviceOnboardingManager deviceOnboardingManager() {
    return provideDeviceOnboardingManagerProvider.get();
  }

  @Override
  public FirmwareUpdateManager firmwareUpdateManager() {
    return provideFirmwareUpdateManagerProvider.get();
  }

  /**
   * Returns the DoubleCheck-held instance, so callers of this method and every injected screen
   * share one SharedPreferences object per component.
   */
  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public BackgroundManager backgroundManager() {
    return provideBackgroundManagerProvider.get();
  }

  /**
   * Returns the single cached WifiUtils. Its own members are filled only if something calls
   * inject(WifiUtils) on it.
   */
  @Override
  public WifiUtils wifiUtils() {
    return provideWifiUtilsProvider.get();
  }

  /**
   * Fills the injectable members of an activity that already exists. The component never creates
   * activities, so something must call this with the instance before those members are used.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(IntroActivity introActivity) {
    introActivityMembersInjector.injectMembers(introActivity);
  }

  /**
   * Injects an existing BackgroundManager, such as one returned by backgroundManager(). The
   * provision method does not perform this step by itself.
   */
  @Override
  public void inject(BackgroundManager backgroundManager) {
    backgroundManagerMembersInjector.injectMembers(backgroundManager);
  }

  @Override
  public void inject(DeviceProxy deviceProxy) {
    deviceProxyMembersInjector.injectMembers(deviceProxy);
  }

  @Override
  public void inject(DeviceOnboardingProxy deviceOnboardingProxy) {
    deviceOnboardingProxyMembersInjector.injectMembers(deviceOnboardingProxy);
  }

  @Override
  public void inject(RoomsFragment roomsFragment) {
    roomsFragmentMembersInjector.injectMembers(roomsFragment);
  }

  @Override
  public void inject(RoomsDevicesFragment roomsDevicesFragment) {
    roomsDevicesFragmentMembersInjector.injectMembers(roomsDevicesFragment);
  }

  /**
   * The only route by which this component supplies an AccessPointFinder with its WifiManager.
   */
  @Override
  public void inject(AccessPointFinder accessPointFinder) {
    accessPointFinderMembersInjector.injectMembers(accessPointFinder);
  }

  @Override
  public void inject(ConnectToYourDeviceFragment connectToYourDeviceFragment) {
    connectToYourDeviceFragmentMembersInjector.injectMembers(connectToYourDeviceFragment);
  }

  @Override
  public void inject(AccessPointConnector accessPointConnector) {
    accessPointConnectorMembersInjector.injectMembers(accessPointConnector);
  }

  @Override
  public void inject(FoundDeviceFragment foundDeviceFragment) {
    foundDeviceFragmentMembersInjector.injectMembers(foundDeviceFragment);
  }

  /**
   * Calling this on the instance from wifiUtils() gives the shared WifiUtils its WifiManager.
   * Because that instance is cached, one such call covers every later consumer within this
   * component.
   */
  @Override
  public void inject(WifiUtils wifiUtils) {
    wifiUtilsMembersInjector.injectMembers(wifiUtils);
  }

  @Override
  public void inject(DeviceOnboardingManager deviceOnboardingManager) {
    deviceOnboardingManagerMembersInjector.injectMembers(deviceOnboardingManager);
  }

  @Override
  public void inject(FirmwareUpdateManager firmwareUpdateManager) {
    firmwareUpdateManagerMembersInjector.injectMembers(firmwareUpdateManager);
  }

  @Override
  public void inject(SetFanHeightFragment setFanHeightFragment) {
    setFanHeightFragmentMembersInjector.injectMembers(setFanHeightFragment);
  }

  @Override
  public void inject(RoomSetupFragment roomSetupFragment) {
    roomSetupFragmentMembersInjector.injectMembers(roomSetupFragment);
  }

  @Override
  public void inject(FirmwareReleaseNotesFragment FirmwareReleaseNotesFragment) {
    firmwareReleaseNotesFragmentMembersInjector.injectMembers(FirmwareReleaseNotesFragment);
  }

  @Override
  public void inject(OnboardingEnterPasswordFragment onboardingEnterPasswordFragment) {
    onboardingEnterPasswordFragmentMembersInjector.injectMembers(onboardingEnterPasswordFragment);
  }

  @Override
  public void inject(JoiningWifiNetworkFragment joiningWifiNetworkFragment) {
    joiningWifiNetworkFragmentMembersInjector.injectMembers(joiningWifiNetworkFragment);
  }

  @Override
  public void inject(FailToJoinFragment failToJoinFragment) {
    failToJoinFragmentMembersInjector.injectMembers(failToJoinFragment);
  }

  /**
   * Injects FirmwareHttp, which no other target or provision method receives, together with
   * DeviceManager and the shared preferences.
   */
  @Override
  public void inject(FirmwareUpdater firmwareUpdater) {
    firmwareUpdaterMembersInjector.injectMembers(firmwareUpdater);
  }

  @Override
  public void inject(FirmwareUpdateProgressFragment firmwareUpdateProgressFragment) {
    firmwareUpdateProgressFragmentMembersInjector.injectMembers(firmwareUpdateProgressFragment);
  }

  @Override
  public void inject(FirmwareFailureFragment firmwareFailureFragment) {
    firmwareFailureFragmentMembersInjector.injectMembers(firmwareFailureFragment);
  }

  @Override
  public void inject(FirmwareVersionsFragment firmwareVersionsFragment) {
    firmwareVersionsFragmentMembersInjector.injectMembers(firmwareVersionsFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(DeviceSettingsListFragment deviceSettingsListFragment) {
    deviceSettingsListFragmentMembersInjector.injectMembers(deviceSettingsListFragment);
  }

  @Override
  public void inject(DeviceSettingsFragment deviceSettingsFragment) {
    deviceSettingsFragmentMembersInjector.injectMembers(deviceSettingsFragment);
  }

  @Override
  public void inject(RoomSettingsListFragment roomSettingsListFragment) {
    roomSettingsListFragmentMembersInjector.injectMembers(roomSettingsListFragment);
  }

  @Override
  public void inject(NewRoomDialog newRoomDialog) {
    newRoomDialogMembersInjector.injectMembers(newRoomDialog);
  }

  @Override
  public void inject(BaseMessageHandler baseMessageHandler) {
    baseMessageHandlerMembersInjector.injectMembers(baseMessageHandler);
  }

  @Override
  public void inject(RoomSettingsFragment roomSettingsFragment) {
    roomSettingsFragmentMembersInjector.injectMembers(roomSettingsFragment);
  }

  @Override
  public void inject(AccountSigninFragment accountSigninFragment) {
    accountSigninFragmentMembersInjector.injectMembers(accountSigninFragment);
  }

  @Override
  public void inject(AccountInformationFragment accountInformationFragment) {
    accountInformationFragmentMembersInjector.injectMembers(accountInformationFragment);
  }

  @Override
  public void inject(AccountCreateFragment accountCreateFragment) {
    accountCreateFragmentMembersInjector.injectMembers(accountCreateFragment);
  }

  @Override
  public void inject(BASUser basUser) {
    bASUserMembersInjector.injectMembers(basUser);
  }

  @Override
  public void inject(AccountSelectFanFragment accountSelectFanFragment) {
    accountSelectFanFragmentMembersInjector.injectMembers(accountSelectFanFragment);
  }

  @Override
  public void inject(AccountResetPasswordFragment accountResetPasswordFragment) {
    accountResetPasswordFragmentMembersInjector.injectMembers(accountResetPasswordFragment);
  }

  @Override
  public void inject(DebugSettingsFragment debugSettingsFragment) {
    debugSettingsFragmentMembersInjector.injectMembers(debugSettingsFragment);
  }

  @Override
  public void inject(IdealTemperatureFragment idealTemperatureFragment) {
    idealTemperatureFragmentMembersInjector.injectMembers(idealTemperatureFragment);
  }

  @Override
  public void inject(ScheduleNewEventFragment scheduleNewEventFragment) {
    scheduleNewEventFragmentMembersInjector.injectMembers(scheduleNewEventFragment);
  }

  @Override
  public void inject(SmartSleepModeSettingsFragment smartSleepModeSettingsFragment) {
    smartSleepModeSettingsFragmentMembersInjector.injectMembers(smartSleepModeSettingsFragment);
  }

  @Override
  public void inject(
      AccountThermostatComfortPreferencesFragment accountThermostatComfortPreferencesFragment) {
    accountThermostatComfortPreferencesFragmentMembersInjector.injectMembers(accountThermostatComfortPreferencesFragment);
  }

  @Override
  public void inject(SmartModeFragment smartModeFragment) {
    smartModeFragmentMembersInjector.injectMembers(smartModeFragment);
  }

  @Override
  public void inject(AccountCreateOptionalInfoFragment accountCreateOptionalInfoFragment) {
    accountCreateOptionalInfoFragmentMembersInjector.injectMembers(accountCreateOptionalInfoFragment);
  }

  @Override
  public void inject(IncludedDevicesDialog includedDevicesDialog) {
    includedDevicesDialogMembersInjector.injectMembers(includedDevicesDialog);
  }

  @Override
  public void inject(ThingsToTryFragment thingsToTryFragment) {
    thingsToTryFragmentMembersInjector.injectMembers(thingsToTryFragment);
  }

  @Override
  public void inject(RoomNameFragment roomNameFragment) {
    roomNameFragmentMembersInjector.injectMembers(roomNameFragment);
  }

  @Override
  public void inject(ProductNameFragment productNameFragment) {
    productNameFragmentMembersInjector.injectMembers(productNameFragment);
  }

  @Override
  public void inject(AddRoomFragment addRoomFragment) {
    addRoomFragmentMembersInjector.injectMembers(addRoomFragment);
  }

  @Override
  public void inject(AccountCreateOptionalInfoBody accountCreateOptionalInfoBody) {
    accountCreateOptionalInfoBodyMembersInjector.injectMembers(accountCreateOptionalInfoBody);
  }

  @Override
  public void inject(AccountUpdateFragment accountUpdateFragment) {
    accountUpdateFragmentMembersInjector.injectMembers(accountUpdateFragment);
  }

  @Override
  public void inject(AccountActivateFragment accountActivateFragment) {
    accountActivateFragmentMembersInjector.injectMembers(accountActivateFragment);
  }

  @Override
  public void inject(OnboardingSetupCompleteFragment onboardingSetupCompleteFragment) {
    onboardingSetupCompleteFragmentMembersInjector.injectMembers(onboardingSetupCompleteFragment);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    splashFragmentMembersInjector.injectMembers(splashFragment);
  }

  @Override
  public void inject(NothingHereFragment nothingHereFragment) {
    nothingHereFragmentMembersInjector.injectMembers(nothingHereFragment);
  }

  @Override
  public void inject(
      OnboardingCreateWirelessNetworkFragment onboardingCreateWirelessNetworkFragment) {
    onboardingCreateWirelessNetworkFragmentMembersInjector.injectMembers(onboardingCreateWirelessNetworkFragment);
  }

  @Override
  public void inject(OnboardingOtherNetworkFragment onboardingOtherNetworkFragment) {
    onboardingOtherNetworkFragmentMembersInjector.injectMembers(onboardingOtherNetworkFragment);
  }

  @Override
  public void inject(HelpAndFeedbackFragment helpAndFeedbackFragment) {
    helpAndFeedbackFragmentMembersInjector.injectMembers(helpAndFeedbackFragment);
  }

  @Override
  public void inject(WifiSettingsFragment wifiSettingsFragment) {
    wifiSettingsFragmentMembersInjector.injectMembers(wifiSettingsFragment);
  }

  @Override
  public void inject(MigrationConnectToWiFiFragment migrationConnectToWiFiFragment) {
    migrationConnectToWiFiFragmentMembersInjector.injectMembers(migrationConnectToWiFiFragment);
  }

  /**
   * Injects a DeviceClient with the cached WifiUtils. An instance returned by deviceClient() is
   * not passed through here by that call.
   */
  @Override
  public void inject(DeviceClient deviceClient) {
    deviceClientMembersInjector.injectMembers(deviceClient);
  }

  @Override
  public void inject(DeviceDiscoverer deviceDiscoverer) {
    deviceDiscovererMembersInjector.injectMembers(deviceDiscoverer);
  }

  @Override
  public void inject(TryingToConnectFragment tryingToConnectFragment) {
    tryingToConnectFragmentMembersInjector.injectMembers(tryingToConnectFragment);
  }

  @Override
  public void inject(TapestryFragment tapestryFragment) {
    tapestryFragmentMembersInjector.injectMembers(tapestryFragment);
  }

  /**
   * Gives an existing AppReview the shared SharedPreferences.
   */
  @Override
  public void inject(AppReview appReview) {
    appReviewMembersInjector.injectMembers(appReview);
  }

  @Override
  public void inject(AppReviewSettingsFragment appReviewSettingsFragment) {
    appReviewSettingsFragmentMembersInjector.injectMembers(appReviewSettingsFragment);
  }

  @Override
  public void inject(OnboardingPowerUpFragment onboardingPowerUpFragment) {
    onboardingPowerUpFragmentMembersInjector.injectMembers(onboardingPowerUpFragment);
  }

  @Override
  public void inject(OnboardingVpnDetectedFragment onboardingVpnDetectedFragment) {
    onboardingVpnDetectedFragmentMembersInjector.injectMembers(onboardingVpnDetectedFragment);
  }

  /**
   * Collects the single required ApplicationModule. A Builder can be reused, and each build call
   * creates an independent component with its own DoubleCheck caches over the same module object.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule is called, and build checks it.
     */
    private ApplicationModule applicationModule;

    /**
     * Private, so builder() is the only way code outside this class can obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Fails fast when no module was set, rather than letting initialize pass null into every
     * factory.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        // For example, with no module set the message reads "com.garvefen.haiku.ApplicationModule
        // must be set", since ApplicationModule lives in this package.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so the constructor reads the module straight from its field.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Returns this for chaining, as in builder().applicationModule(module).build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
      // module is rejected here and never reaches build. Calling this method again replaces the
      // module set earlier.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
