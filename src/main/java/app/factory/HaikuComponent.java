package app.factory;

import app.account.AccountDetailsFragment;
import app.account.AccountEditFragment;
import app.account.AccountFragment;
import app.account.AccountLoginFragment;
import app.account.CredentialsFragment;
import app.account.DevicesFragment;
import app.account.FilterFragment;
import app.account.LoginFragment;
import app.account.RegionAddressForm;
import app.account.ThermostatLinkFragment;
import app.ads.AdFragment;
import app.base.InjectionTarget;
import app.device.AccessPointConnector;
import app.device.DeviceClient;
import app.device.DeviceConnection;
import app.device.DeviceHelper;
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
import app.ui.screens.BaseResultFragment;
import app.ui.screens.CartFragment;
import app.ui.screens.DetailsFragment;
import app.ui.screens.HomeFragment;
import app.ui.screens.NoItemsFragment;
import app.ui.screens.SelectedItemsFragment;
import app.ui2.DeviceListFragment;
import app.ui2.HtmlInfoFragment;
import app.ui3.AppRatingFragment;
import app.ui3.ConfigFragment;
import app.ui3.InfoFragment;
import app.ui3.ItemListFragment2;
import app.ui3.ProfileFragment;
import app.ui3.SettingsFragment;
import app.ui3.SettingsFragment2;
import app.util.AccessPointManager;
import app.util.LocationPermissionHelper;
import haiku.ui.DeviceDetailFragment;
import haiku.ui.RouterSetupFragment;
import haiku.ui.WifiWaitFragment;

import com.garvefen.haiku.services.FirmwareUpdateService;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.garvefen.haiku.ui.activities.MigrationActivity;

/**
 * One inject method per target type. Where several methods share a name, only the parameter type
 * tells them apart, so the static type at the call site picks the method.
 */
public interface HaikuComponent {
    void injectAccountEditFragment(AccountEditFragment accountEditFragment);
    void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
    void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment);
    void injectScheduleFragment(ScheduleFragment scheduleFragment);
    void injectSocketClient(SocketClient socketClient);
    void injectLocationPermissionHelper(LocationPermissionHelper locationPermissionHelper);
    void injectSettingsFragment(SettingsFragment settingsFragment);
    void injectDevicesFragment(DevicesFragment devicesFragment);
    /**
     * Takes app.ui3.FirmwareUpdateFragment. The app.ui2 class with the same simple name has its
     * own overload below.
     */
    void injectFirmwareUpdateFragment(app.ui3.FirmwareUpdateFragment firmwareUpdateFragment);
    void injectWifiWaitFragment(WifiWaitFragment wifiWaitFragment);
    void injectDisplaySettingsFragment(DisplaySettingsFragment displaySettingsFragment);
    void injectLaunchFragment(LaunchFragment fragment);
    /**
     * There are three injectItemListFragment overloads, for app.home, app.ui2 and app.ui3. Fully
     * qualified names keep the imports from clashing. A bare null argument would be ambiguous at
     * compile time.
     */
    void injectItemListFragment(app.home.ItemListFragment fragment);
    void injectBaseResultFragment(BaseResultFragment fragment);
    void injectItemListFragment2(ItemListFragment2 itemListFragment);

    void injectItemListFragment(app.ui2.ItemListFragment fragment);
    void injectFirmwareUpdateFragment(app.ui2.FirmwareUpdateFragment firmwareUpdateFragment);
    void injectProfileFragment(ProfileFragment fragment);
    void injectWifiScanner(WifiScanner wifiScanner);
    void injectSelectedItemsFragment(SelectedItemsFragment fragment);
    void injectOnboardingStepFragment(OnboardingStepFragment fragment);
    void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment);
    void injectConnectNetworkFragment(ConnectNetworkFragment connectFragment);
    void injectDetailsFragment(DetailsFragment fragment);
    void injectEditNetworkFragment(EditNetworkFragment networkFragment);
    /**
     * SettingsFragment, SettingsFragment2 and SettingsFragment3 are separate types, each with its
     * own method.
     */
    void injectSettingsFragment3(app.home.SettingsFragment3 settingsFragment);
    void injectRouterSetupFragment(RouterSetupFragment routerSetupFragment);
    void injectDeviceConnectingFragment(DeviceConnectingFragment connectingFragment);
    void injectDisplayUnitsFragment(DisplayUnitsFragment displayUnitsFragment);
    void injectDeviceClient(DeviceClient deviceClient);
    void injectNoItemsFragment(NoItemsFragment fragment);
    void injectInfoFragment(InfoFragment infoFragment);
    void injectHtmlInfoFragment(HtmlInfoFragment infoFragment);
    void injectHomeFragment(HomeFragment f);
    void injectThermostatFragment(ThermostatFragment thermostatFragment);
    void injectCredentialsFragment(CredentialsFragment credentialsFragment);
    void injectHiddenNetworkFragment(HiddenNetworkFragment hiddenNetworkFragment);
    void injectAddDeviceFragment(AddDeviceFragment addDeviceFragment);
    void injectConfigFragment(ConfigFragment configFragment);
    /**
     * There are two SupportFragment overloads, haiku.ui and app.home. Both are written fully
     * qualified because the simple names collide.
     */
    void injectSupportFragment(haiku.ui.SupportFragment supportFragment);
    void injectSupportFragment(app.home.SupportFragment supportFragment);
    void injectOnboardingController(OnboardingController onboardingController);
    void injectAdFragment(AdFragment adFragment);
    /**
     * Takes app.device2.DeviceManager. ServiceInjector and ServiceProviders use
     * app.device3.DeviceManager, a different type, so one instance cannot be passed to both.
     */
    void injectDeviceManager(DeviceManager deviceManager);
    void injectRegionAddressForm(RegionAddressForm regionAddressForm);
    void injectMultiRoomSelectDialog(MultiRoomSelectDialog multiRoomSelectFragment);
    void injectSingleRoomSelectDialog(SingleRoomSelectDialog singleRoomSelectFragment);
    void injectOnboardingFragment(OnboardingFragment onboardingFragment);
    void injectDeviceListFragment(DeviceListFragment listDialog);
    void injectRoomNameFragment(RoomNameFragment roomNameFragment);
    void injectRoomNameEditFragment(RoomNameEditFragment roomNameEditFragment);
    void injectRoomListFragment(RoomListFragment roomListFragment);
    void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
    void injectRoomsFragment(RoomsFragment roomFragment);
    void injectLoginFragment(LoginFragment loginFragment);
    void injectNetworkNameFragment(NetworkNameFragment networkNameFragment);
    void injectRoomListFragment2(RoomListFragment2 f);
    void injectDeviceConnection(DeviceConnection deviceConnection);
    void injectAccessPointManager(AccessPointManager accessPointManager);
    void injectAccessPointListFragment(AccessPointListFragment accessPointListFragment);
    void injectThermostatLinkFragment(ThermostatLinkFragment thermostatLinkFragment);
    void injectCartFragment(CartFragment cartFragment);
    void injectItemListFragment(app.ui3.ItemListFragment fragment);
    /**
     * NetworkDiscoverer and LegacyDiscoverer each have their own method. The providers choose one
     * of them by API level, so both methods must stay.
     */
    void injectNetworkDiscoverer(NetworkDiscoverer discoverer);
    void injectAppRatingFragment(AppRatingFragment appRatingFragment);
    void injectAccessPointConnector(AccessPointConnector accessPointConnector);
    void injectMigrationActivity(MigrationActivity migrationActivity);
    void injectFirmwareUpdateService(FirmwareUpdateService f);
    void injectMainActivity(MainActivity mainActivity);
    void injectIntroActivity(IntroActivity introActivity);
    /**
     * PromptManager calls this from its constructor, before its context field is assigned.
     */
    void injectPromptManager(PromptManager promptManager);
    void injectSettingsFragment2(SettingsFragment2 settingsFragment2);
    void injectForegroundTracker(ForegroundTracker foregroundTracker);
    void injectOnboardingHostFragment(OnboardingHostFragment onboardingHostFragment);
    void injectFilterFragment(FilterFragment filterFragment);
    void injectFirmwareUpdateManager(FirmwareUpdateManager firmwareUpdateManager);
    void injectLegacyDiscoverer(LegacyDiscoverer discoverer);
    void injectDeviceHelper(DeviceHelper deviceHelper);
    void injectAccountFragment(AccountFragment accountFragment);
    void injectInjectionTarget(InjectionTarget injectionTarget);
}
