package com.garvefen.haiku;

import app.account.*;
import app.update.*;
import app.device.*;
import app.device2.*;
import app.device3.*;
import app.dialog.*;
import app.discovery.*;
import app.factory.*;
import app.haiku.*;
import app.home.*;
import app.list.*;
import app.setup.*;
import app.ui.screens.*;
import app.ui2.*;
import app.ui3.*;
import app.util.*;
import com.garvefen.haiku.services.*;
import com.garvefen.haiku.ui.activities.*;
import haiku.ui.*;

import dagger.internal.Preconditions;

/**
 * The HaikuComponent that HaikuApp builds, written in the form of the generated components: every
 * inject method asks the module's factories for each member and hands it to the target's field
 * setter. All members come from ServiceProviders and are unscoped, so each call provides anew
 * (the module's getInstance providers return their singletons).
 */
public final class HaikuComponentFactory implements HaikuComponent {
  private final ServiceProviders serviceProviders;

  private HaikuComponentFactory(Builder builder) {
    this.serviceProviders = builder.serviceProviders;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public void inject(AccountEditFragment instance) {
    AccountEditFragmentHelper.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(AccountDetailsFragment instance) {
    AccountDetailsPrefs.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(AccountLoginFragment instance) {
    AccountLoginFragmentPrefsSetter.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(ScheduleFragment instance) {
    PreferenceInjector.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectSocketClient(SocketClient instance) {
    SocketClientCallbacks.setCallback(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(LocationPermissionHelper instance) {
    PreferencesInjector.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(app.ui3.SettingsFragment instance) {
    SettingsFragmentInjector.injectPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(DevicesFragment instance) {
    DevicesFragmentAccessor.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
    DevicesFragmentAccessor.setDeviceStore(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void inject(app.ui3.FirmwareUpdateFragment instance) {
    app.ui3.FirmwareUpdateFragmentInjector.injectPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(WifiWaitFragment instance) {
    WifiWaitFragmentFields.setDeviceManager(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(DisplaySettingsFragment instance) {
    DisplaySettingsFragmentBinder.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectLaunchFragment(LaunchFragment instance) {
    LaunchFragmentBinder.setEventHub(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    LaunchFragmentBinder.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectItemListFragment(app.home.ItemListFragment instance) {
    ItemListFragmentBinder.setEventHub(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void inject(ItemListFragment2 instance) {
    ItemListFragmentAccessor.setPresenter(instance, SecurityHelperFactory3.provideSecurityHelperB(serviceProviders));
  }
  @Override public void injectItemListFragment(app.ui2.ItemListFragment instance) {
    app.ui2.ItemListFragmentInjector.injectItemRepository(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void injectFirmwareUpdateFragment(app.ui2.FirmwareUpdateFragment instance) {
    app.ui2.FirmwareUpdateFragmentInjector.injectDialogHelper(instance, UtilFactory.provideUtilB(serviceProviders));
    app.ui2.FirmwareUpdateFragmentInjector.injectViewModel(instance, AlarmHelperFactory.provideAlarmHelper(serviceProviders));
  }
  @Override public void inject(ProfileFragment instance) {
    ProfileFragmentInjector.injectManager(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    ProfileFragmentInjector.injectPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectWifiScanner(WifiScanner instance) {
    WifiScannerAccess.setWifiManager(instance, WifiManagerFactory.provideWifiManager(serviceProviders));
  }
  @Override public void inject(OnboardingStepFragment instance) {
    OnboardingStepFragmentInjector.setDeviceController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
    OnboardingStepFragmentInjector.setNetworkManager(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(DeviceDetailFragment instance) {
    DeviceDetailFragmentFields.setPresenter(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void inject(ConnectNetworkFragment instance) {
    ConnectNetworkFragmentInjector.setNetworkController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
    ConnectNetworkFragmentInjector.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(EditNetworkFragment instance) {
    EditNetworkFragmentInjector.setNetworkController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void inject(app.home.SettingsFragment2 instance) {
    SettingsFragmentBinder.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(RouterSetupFragment instance) {
    RouterSetupFragmentFields.setPresenter(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    RouterSetupFragmentFields.setDeviceManager(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(DeviceConnectingFragment instance) {
    DeviceConnectingFragmentInjector.setSetupModel(instance, UtilFactory.provideUtilB(serviceProviders));
    DeviceConnectingFragmentInjector.setDeviceRepository(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    DeviceConnectingFragmentInjector.setDeviceController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
    DeviceConnectingFragmentInjector.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
    DeviceConnectingFragmentInjector.setNetworkManager(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(DisplayUnitsFragment instance) {
    DisplayUnitsFragmentInjector.setDeviceController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
    DisplayUnitsFragmentInjector.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(DeviceClient instance) {
    ConnectionBinder.bindConnection(instance, JobHelperFactory.provideJobHelper(serviceProviders));
  }
  @Override public void injectInfoFragment(app.ui3.InfoFragment instance) {
    PresenterInjector.setPresenter(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void injectHtmlInfoFragment(HtmlInfoFragment instance) {
    HtmlInfoFragmentInjector.injectViewModel(instance, AlarmHelperFactory.provideAlarmHelper(serviceProviders));
  }
  @Override public void inject(HomeFragment instance) {
    HomeFragmentInjector.injectModel(instance, AlarmHelperFactory.provideAlarmHelper(serviceProviders));
  }
  @Override public void inject(ThermostatFragment instance) {
    ThermostatFragmentHelper.assignHost(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void inject(CredentialsFragment instance) {
    CredentialsFragmentSetter.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(HiddenNetworkFragment instance) {
    HiddenNetworkFragmentInjector.setNetworkController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void inject(AddDeviceFragment instance) {
    AddDeviceFragmentInjector.setAccessPointManager(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(ConfigFragment instance) {
    ConfigFragmentAccessor.setRepository(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    ConfigFragmentAccessor.setPresenter(instance, SecurityHelperFactory3.provideSecurityHelperB(serviceProviders));
  }
  @Override public void inject(haiku.ui.SupportFragment instance) {
    SupportFragmentFields.setViewModel(instance, UtilFactory2.provideUtilF(serviceProviders));
  }
  @Override public void injectSupportFragment(app.home.SupportFragment instance) {
  }
  @Override public void inject(OnboardingController instance) {
    ControllerFieldSetter.setNetworkCoordinator(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    ControllerFieldSetter.setWifiNetwork(instance, ParserFactory.provideParser(serviceProviders));
    ControllerFieldSetter.setAccessPointConnector(instance, ScannerFactory.provideScanner(serviceProviders));
    ControllerFieldSetter.setConnectivityMonitor(instance, NetworkHelperFactory2.provideNetworkHelper(serviceProviders));
  }
  @Override public void injectAdFragment(AdFragment instance) {
  }
  @Override public void inject(app.device2.DeviceManager instance) {
    SharedPreferencesInjector.injectPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(RegionAddressForm instance) {
    RegionAddressFormPrefs.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectMultiRoomSelectDialog(MultiRoomSelectDialog instance) {
    MultiRoomSelectDialogAccessor.setRepository(instance, SecurityHelperFactory3.provideSecurityHelperB(serviceProviders));
  }
  @Override public void injectSingleRoomSelectDialog(SingleRoomSelectDialog instance) {
    SingleRoomSelectDialogAccessor.setRepository(instance, SecurityHelperFactory3.provideSecurityHelperB(serviceProviders));
  }
  @Override public void inject(OnboardingFragment instance) {
    OnboardingFragmentInjector.injectStatusProvider(instance, UtilFactory.provideUtilB(serviceProviders));
    OnboardingFragmentInjector.injectController(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    OnboardingFragmentInjector.injectOnboardingManager(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void injectDeviceListFragment(DeviceListFragment instance) {
    DeviceListFragmentInjector.injectViewModel(instance, AlarmHelperFactory.provideAlarmHelper(serviceProviders));
  }
  @Override public void inject(RoomNameFragment instance) {
    RoomNameFragmentInjector.setNetworkController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void inject(RoomNameEditFragment instance) {
    RoomNameEditFragmentInjector.setRoomStore(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    RoomNameEditFragmentInjector.setNetworkController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void inject(RoomListFragment instance) {
    RoomListFragmentInjector.setRoomStore(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    RoomListFragmentInjector.setNetworkController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
    RoomListFragmentInjector.setDeviceTypeRepository(instance, SecurityHelperFactory3.provideSecurityHelperB(serviceProviders));
  }
  @Override public void inject(app.setup.DeviceInfoFragment instance) {
    DeviceInfoFragmentInjector.setNetworkController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void inject(RoomsFragment instance) {
    FragmentInjector.setDevicePresenter(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    FragmentInjector.setRoomPresenter(instance, SecurityHelperFactory3.provideSecurityHelperB(serviceProviders));
  }
  @Override public void inject(LoginFragment instance) {
    LoginPrefsBinder.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(NetworkNameFragment instance) {
    NetworkNameFragmentInjector.setAccessPointManager(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(RoomListFragment2 instance) {
    RoomListFragmentInjector2.setDeviceController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void injectDeviceConnection(DeviceConnection instance) {
    DeviceConnectionAccessor.setClient(instance, ReceiverFactory.provideReceiver(serviceProviders));
    ConnectionBinder.bindConnection(instance, JobHelperFactory.provideJobHelper(serviceProviders));
  }
  @Override public void injectAccessPointManager(AccessPointManager instance) {
    com.garvefen.haiku.utils.WifiUtils_MembersInjector.injectWifiManager(instance, new WifiManagerFactory(serviceProviders));
  }
  @Override public void inject(AccessPointListFragment instance) {
    AccessPointListFragmentInjector.setWifiRepository(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    AccessPointListFragmentInjector.setDeviceController(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
    AccessPointListFragmentInjector.setPermissionHelper(instance, FormatterFactory.provideFormatter(serviceProviders));
  }
  @Override public void inject(ThermostatLinkFragment instance) {
    ThermostatLinkFragmentSetter.setDeviceManager(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void inject(app.ui3.ItemListFragment instance) {
    app.ui3.ItemListFragmentInjector.injectManager(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void injectNetworkDiscoverer(NetworkDiscoverer instance) {
    NetworkDiscovererInjector.setNetworkProvider(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(AppRatingFragment instance) {
    AppRatingFragmentInjector.injectPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectConnector(AccessPointConnector instance) {
    AccessPointConnectorAccess.setWifiManager(instance, WifiManagerFactory.provideWifiManager(serviceProviders));
    AccessPointConnectorAccess.setController(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(MigrationActivity instance) {
    MigrationActivityFieldSetter.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(FirmwareUpdateService instance) {
    FirmwareUpdateServiceAccess.injectUpdater(instance, AlarmHelperFactory.provideAlarmHelper(serviceProviders));
  }
  @Override public void inject(MainActivity instance) {
    MainActivityFieldSetter.setMainPresenter(instance, AlarmHelperFactory.provideAlarmHelper(serviceProviders));
    BaseFragmentActivityFieldSetter.setActivityTracker(instance, SettingsStoreFactory.provideSettingsStore(serviceProviders));
    BaseFragmentActivityFieldSetter.setPresenter(instance, NetworkHelperFactory2.provideNetworkHelper(serviceProviders));
    BaseFragmentActivityFieldSetter.setNavigator(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    BaseFragmentActivityFieldSetter.setSettings(instance, NetworkHelperFactory3.provideNetworkHelperB(serviceProviders));
    BaseFragmentActivityFieldSetter.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(IntroActivity instance) {
    IntroActivityFieldSetter.setActivityTracker(instance, SettingsStoreFactory.provideSettingsStore(serviceProviders));
    IntroActivityFieldSetter.setIntroPresenter(instance, DeviceHelperFactory.provideDeviceHelper(serviceProviders));
    IntroActivityFieldSetter.setIntroState(instance, ParserFactory.provideParser(serviceProviders));
    BaseFragmentActivityFieldSetter.setActivityTracker(instance, SettingsStoreFactory.provideSettingsStore(serviceProviders));
    BaseFragmentActivityFieldSetter.setPresenter(instance, NetworkHelperFactory2.provideNetworkHelper(serviceProviders));
    BaseFragmentActivityFieldSetter.setNavigator(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    BaseFragmentActivityFieldSetter.setSettings(instance, NetworkHelperFactory3.provideNetworkHelperB(serviceProviders));
    BaseFragmentActivityFieldSetter.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectPromptManager(PromptManager instance) {
    PromptManagerInjector.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void inject(ForegroundTracker instance) {
    ForegroundTrackerAccess.setCallbacks(instance, NetworkHelperFactory2.provideNetworkHelper(serviceProviders));
    ForegroundTrackerAccess.setSecondaryCallbacks(instance, NetworkHelperFactory3.provideNetworkHelperB(serviceProviders));
    ForegroundTrackerAccess.setDeviceManager(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
  }
  @Override public void inject(OnboardingHostFragment instance) {
    OnboardingHostFragmentInjector.injectOnboardingManager(instance, LocationHelperFactory.provideLocationHelper(serviceProviders));
  }
  @Override public void inject(FilterFragment instance) {
    FilterFragmentHelper.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }
  @Override public void injectFirmwareUpdateManager(FirmwareUpdateManager instance) {
    ManagerFieldSetter.setRoomManager(instance, SecurityHelperFactory2.provideSecurityHelper(serviceProviders));
    ManagerFieldSetter.setWifiState(instance, NetworkHelperFactory3.provideNetworkHelperB(serviceProviders));
    ManagerFieldSetter.setConnector(instance, ScannerFactory.provideScanner(serviceProviders));
    ManagerFieldSetter.setMonitor(instance, NetworkHelperFactory2.provideNetworkHelper(serviceProviders));
    ManagerFieldSetter.setDeviceList(instance, SecurityHelperFactory3.provideSecurityHelperB(serviceProviders));
    ManagerFieldSetter.setPreferences(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
    ManagerFieldSetter.setWifiNetworkState(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void injectLegacyDiscoverer(LegacyDiscoverer instance) {
    LegacyDiscovererInjector.setNetworkProvider(instance, ParserFactory.provideParser(serviceProviders));
  }
  @Override public void inject(CreateAccountFragment instance) {
    CreateAccountPrefsBinder.setPrefs(instance, SharedPreferencesFactory.provideSharedPreferences(serviceProviders));
  }

  public static final class Builder {
    private ServiceProviders serviceProviders;

    private Builder() {
    }

    public Builder setServiceProviders(ServiceProviders serviceProviders) {
      this.serviceProviders = Preconditions.checkNotNull(serviceProviders);
      return this;
    }

    public HaikuComponent build() {
      if (serviceProviders == null) {
        throw new IllegalStateException(ServiceProviders.class.getCanonicalName() + " must be set");
      }
      return new HaikuComponentFactory(this);
    }
  }
}
