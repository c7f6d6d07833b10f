/*
 * Supplies device, network, storage and helper objects built around the held HaikuApp, and each
 * method backs a factory in this package. Some methods construct a new object on every call:
 * Cache, SocketClient, BasicSocketClient, AccessPointManager, LocationPermissionHelper,
 * AnimationHelper, UtilityStub and the Wi-Fi connectors. The others return a getInstance result or
 * a platform service, and nothing besides app is stored.
 */
package app.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.garvefen.haiku.HaikuApp;

import app.cache.Cache;
import app.device.AccessPointConnector;
import app.device.BasicSocketClient;
import app.device.LegacyWifiConnector;
import app.device.SocketClient;
import app.device.SpecifierWifiConnector;
import app.device3.DeviceManager;
import app.device3.FirmwareUpdateManager;
import app.device3.ForegroundTracker;
import app.device3.NetworkDeviceList;
import app.device3.OnboardingController;
import app.device3.SettingsStore;
import app.discovery.Discoverer;
import app.discovery.LegacyDiscoverer;
import app.discovery.MdnsDiscovery;
import app.discovery.NetworkDiscoverer;
import app.haiku.AnimationHelper;
import app.haiku.UtilityStub;
import app.util.AccessPointManager;
import app.util.LocationPermissionHelper;

public class ServiceProviders {
    HaikuApp app;
    public ServiceProviders(HaikuApp app) {
        this.app = app;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The method is package-private, so only code in app.factory,
     * such as SharedPreferencesFactory, can call it.
     */
    SharedPreferences provideSharedPreferences() {
        return app.getSharedPreferences("HAIKU_SETTINGS",0);
    }
    public UtilityStub provideUtilF() {
        return new UtilityStub();
    }
    /**
     * Build.VERSION_CODES.Q is API 29. On 29 and later this builds a SpecifierWifiConnector, and
     * below 29 a LegacyWifiConnector, each one new per call.
     */
    public AccessPointConnector provideScanner() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                new SpecifierWifiConnector(app.getApplicationContext()) :
                new LegacyWifiConnector(app.getApplicationContext());
    }
    public BasicSocketClient provideReceiver() {
        return new BasicSocketClient(app.getApplicationContext());
    }
    /**
     * If getSystemService returns null, WifiManagerFactory throws NullPointerException through
     * checkNotNullFromProvides.
     */
    public WifiManager provideWifiManager() {
        return (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public MdnsDiscovery provideNetworkHelperB() {
        return MdnsDiscovery.getInstance(app.getApplicationContext());
    }
    public AnimationHelper provideUtilB() {
        return new AnimationHelper();
    }
    /**
     * Uses the same API 29 split as provideScanner and the same code as
     * AppProviders.provideWifiHelper. The WifiManager is looked up again here instead of coming
     * from provideWifiManager.
     */
    public Discoverer provideNetworkHelper() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                NetworkDiscoverer.getInstance(app.getApplicationContext(), (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE)):
                LegacyDiscoverer.getInstance(app.getApplicationContext(), (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    public SocketClient provideJobHelper() {
        return new SocketClient(app.getApplicationContext());
    }
    /**
     * A new Cache on each call, so CacheFactory never hands out a shared one.
     */
    public Cache provideCache() {
        return new Cache();
    }
    public NetworkDeviceList provideSecurityHelperB() {
        return NetworkDeviceList.getInstance(app.getApplicationContext());
    }
    /**
     * Returns ForegroundTracker.getInstance. SettingsStore objects come from provideDeviceHelper
     * instead.
     */
    public ForegroundTracker provideSettingsStore() {
        return ForegroundTracker.getInstance(app.getApplicationContext());
    }
    public OnboardingController provideLocationHelper() {
        return OnboardingController.getInstance(app.getApplicationContext());
    }
    public FirmwareUpdateManager provideAlarmHelper() {
        return FirmwareUpdateManager.getInstance(app.getApplicationContext());
    }
    public DeviceManager provideSecurityHelper() {
        return DeviceManager.getInstance(app.getApplicationContext());
    }
    public LocationPermissionHelper provideFormatter() {
        return new LocationPermissionHelper();
    }
    public SettingsStore provideDeviceHelper() {
        return SettingsStore.getInstance(app.getApplicationContext());
    }
    public AccessPointManager provideParser() {
        return new AccessPointManager(app.getApplicationContext());
    }

}
