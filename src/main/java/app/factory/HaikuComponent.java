/*
 * Declares members-injection entry points for the app's fragments, activities, dialogs, a service,
 * and several device, discovery and helper classes. Each method takes an object that already
 * exists and fills its injectable members from the graph built on providers such as
 * ServiceProviders and AppProviders. PromptManager shows the pattern: its constructor calls
 * HaikuApp.getComponent().injectPromptManager(this), and only then is its prefs field usable.
 * Overloads named inject are chosen by the argument's compile-time type. Under Dagger, members
 * injection covers only the declared parameter type and its supertypes, so a subclass with its own
 * injected fields needs its own method here.
 */
package app.factory;

import app.account.AccountDetailsFragment;
import app.account.AccountEditFragment;
import app.account.CreateAccountFragment;
import app.account.AccountLoginFragment;
import app.account.CredentialsFragment;
import app.account.DevicesFragment;
import app.account.FilterFragment;
import app.account.LoginFragment;
import app.account.RegionAddressForm;
import app.account.ThermostatLinkFragment;
import app.update.AdFragment;
import app.device.AccessPointConnector;
import app.device.DeviceClient;
import app.device.DeviceConnection;
import app.device.SocketClient;
import app.device.WifiScanner;
import app.device2.DeviceManager;
import app.device3.FirmwareUpdateManager;
import app.device3.ForegroundTracker;
import app.device3.OnboardingController;
import app.dialog.MultiRoomSelectDialog;
import app.dialog.SingleRoomSelectDialog;
import app.discovery.LegacyDiscoverer;
import app.discovery.NetworkDiscoverer;
import app.home.DisplaySettingsFragment;
import app.home.LaunchFragment;
import app.home.RoomsFragment;
import app.home.ThermostatFragment;
import app.list.ScheduleFragment;
import app.setup.AccessPointListFragment;
import app.setup.AddDeviceFragment;
import app.setup.ConnectNetworkFragment;
import app.setup.DeviceConnectingFragment;
import app.setup.DeviceInfoFragment;
import app.setup.DisplayUnitsFragment;
import app.setup.EditNetworkFragment;
import app.setup.HiddenNetworkFragment;
import app.setup.NetworkNameFragment;
import app.setup.OnboardingFragment;
import app.setup.OnboardingHostFragment;
import app.setup.OnboardingStepFragment;
import app.setup.RoomListFragment;
import app.setup.RoomListFragment2;
import app.setup.RoomNameEditFragment;
import app.setup.RoomNameFragment;
import app.ui.screens.HomeFragment;
import app.ui2.DeviceListFragment;
import app.ui2.HtmlInfoFragment;
import app.ui3.AppRatingFragment;
import app.ui3.ConfigFragment;
import app.ui3.InfoFragment;
import app.ui3.ItemListFragment2;
import app.ui3.ProfileFragment;
import app.ui3.SettingsFragment;
import app.util.AccessPointManager;
import app.util.LocationPermissionHelper;
import haiku.ui.DeviceDetailFragment;
import haiku.ui.RouterSetupFragment;
import haiku.ui.WifiWaitFragment;

import com.garvefen.haiku.services.FirmwareUpdateService;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.garvefen.haiku.ui.activities.MigrationActivity;

public interface HaikuComponent {
    void inject(AccountEditFragment accountEditFragment);
    void inject(AccountDetailsFragment accountDetailsFragment);
    void inject(AccountLoginFragment accountLoginFragment);
    void inject(ScheduleFragment scheduleFragment);
    /**
     * ServiceProviders.provideJobHelper also constructs SocketClient objects. This method
     * constructs nothing; it only fills the members of an existing instance.
     */
    void injectSocketClient(SocketClient socketClient);
    /**
     * ServiceProviders.provideFormatter creates LocationPermissionHelper with new, and any members
     * it needs injected come through this method.
     */
    void inject(LocationPermissionHelper locationPermissionHelper);
    void inject(SettingsFragment settingsFragment);
    void inject(DevicesFragment devicesFragment);
    /**
     * Takes app.ui3.FirmwareUpdateFragment. The app.ui2 class with the same simple name goes
     * through injectFirmwareUpdateFragment instead.
     */
    void inject(app.ui3.FirmwareUpdateFragment firmwareUpdateFragment);
    void inject(WifiWaitFragment wifiWaitFragment);
    void inject(DisplaySettingsFragment displaySettingsFragment);
    void injectLaunchFragment(LaunchFragment fragment);
    /**
     * app.home.ItemListFragment and app.ui2.ItemListFragment share this method name as overloads,
     * while app.ui3.ItemListFragment uses plain inject.
     */
    void injectItemListFragment(app.home.ItemListFragment fragment);
    void inject(ItemListFragment2 itemListFragment);

    void injectItemListFragment(app.ui2.ItemListFragment fragment);
    void injectFirmwareUpdateFragment(app.ui2.FirmwareUpdateFragment firmwareUpdateFragment);
    void inject(ProfileFragment fragment);
    void injectWifiScanner(WifiScanner wifiScanner);
    void inject(OnboardingStepFragment fragment);
    void inject(DeviceDetailFragment deviceDetailFragment);
    void inject(ConnectNetworkFragment connectFragment);
    void inject(EditNetworkFragment networkFragment);
    void inject(app.home.SettingsFragment2 settingsFragment);
    void inject(RouterSetupFragment routerSetupFragment);
    void inject(DeviceConnectingFragment connectingFragment);
    void inject(DisplayUnitsFragment displayUnitsFragment);
    void inject(DeviceClient deviceClient);
    void injectInfoFragment(InfoFragment infoFragment);
    void injectHtmlInfoFragment(HtmlInfoFragment infoFragment);
    void inject(HomeFragment f);
    void inject(ThermostatFragment thermostatFragment);
    void inject(CredentialsFragment credentialsFragment);
    void inject(HiddenNetworkFragment hiddenNetworkFragment);
    void inject(AddDeviceFragment addDeviceFragment);
    void inject(ConfigFragment configFragment);
    /**
     * Serves haiku.ui.SupportFragment. app.home.SupportFragment uses injectSupportFragment on the
     * next line.
     */
    void inject(haiku.ui.SupportFragment supportFragment);
    void injectSupportFragment(app.home.SupportFragment supportFragment);
    void inject(OnboardingController onboardingController);
    void injectAdFragment(AdFragment adFragment);
    /**
     * This parameter is app.device2.DeviceManager. ServiceInjector and
     * ServiceProviders.provideSecurityHelper use app.device3.DeviceManager, a different type.
     */
    void inject(DeviceManager deviceManager);
    void inject(RegionAddressForm regionAddressForm);
    void injectMultiRoomSelectDialog(MultiRoomSelectDialog multiRoomSelectFragment);
    void injectSingleRoomSelectDialog(SingleRoomSelectDialog singleRoomSelectFragment);
    void inject(OnboardingFragment onboardingFragment);
    void injectDeviceListFragment(DeviceListFragment listDialog);
    void inject(RoomNameFragment roomNameFragment);
    void inject(RoomNameEditFragment roomNameEditFragment);
    void inject(RoomListFragment roomListFragment);
    void inject(DeviceInfoFragment deviceInfoFragment);
    void inject(RoomsFragment roomFragment);
    void inject(LoginFragment loginFragment);
    void inject(NetworkNameFragment networkNameFragment);
    void inject(RoomListFragment2 f);
    void injectDeviceConnection(DeviceConnection deviceConnection);
    void injectAccessPointManager(AccessPointManager accessPointManager);
    void inject(AccessPointListFragment accessPointListFragment);
    void inject(ThermostatLinkFragment thermostatLinkFragment);
    void inject(app.ui3.ItemListFragment fragment);
    /**
     * NetworkDiscoverer and LegacyDiscoverer are the two objects that provideNetworkHelper and
     * provideWifiHelper choose between by SDK level, so each has its own method.
     */
    void injectNetworkDiscoverer(NetworkDiscoverer discoverer);
    void inject(AppRatingFragment appRatingFragment);
    void injectConnector(AccessPointConnector accessPointConnector);
    void inject(MigrationActivity migrationActivity);
    void inject(FirmwareUpdateService f);
    void inject(MainActivity mainActivity);
    void inject(IntroActivity introActivity);
    /**
     * PromptManager's constructor calls this method, which is how its prefs field gets set.
     */
    void injectPromptManager(PromptManager promptManager);
    /**
     * ForegroundTracker is the type that ServiceProviders.provideSettingsStore returns.
     */
    void inject(ForegroundTracker foregroundTracker);
    void inject(OnboardingHostFragment onboardingHostFragment);
    void inject(FilterFragment filterFragment);
    /**
     * FirmwareUpdateManager is also supplied by AlarmHelperFactory through
     * ServiceProviders.provideAlarmHelper.
     */
    void injectFirmwareUpdateManager(FirmwareUpdateManager firmwareUpdateManager);
    void injectLegacyDiscoverer(LegacyDiscoverer discoverer);
    void inject(CreateAccountFragment accountFragment);
}
