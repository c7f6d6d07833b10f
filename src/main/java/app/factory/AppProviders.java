/*
 * Supplies discovery, database, device-list and scheduler objects to the factories built on
 * AppProviders, reaching each one through the held HaikuApp's application context. The Discoverer
 * it returns depends on the device SDK level, and the other objects come from their classes'
 * getInstance methods. Every call goes back to those sources; nothing is cached here.
 */
package app.factory;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.garvefen.haiku.HaikuApp;

import app.data.DeviceDatabase;
import storage.SettingsDatabase;
import app.device3.NetworkDeviceList;
import app.discovery.Discoverer;
import app.discovery.LegacyDiscoverer;
import app.discovery.MdnsDiscovery;
import app.discovery.NetworkDiscoverer;

public class AppProviders {
    HaikuApp app;
    public AppProviders(HaikuApp app) {
        this.app = app;
    }

    /**
     * On API 29 (Q) and later this returns NetworkDiscoverer, and on earlier levels
     * LegacyDiscoverer. Both are given the WIFI_SERVICE manager, the same choice that
     * ServiceProviders.provideNetworkHelper makes.
     */
    public Discoverer provideWifiHelper() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                NetworkDiscoverer.getInstance(app.getApplicationContext(), (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE)):
                LegacyDiscoverer.getInstance(app.getApplicationContext(), (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }
    public DeviceDatabase provideUsageStore() {
        return DeviceDatabase.getInstance(app.getApplicationContext());
    }
    public SettingsDatabase provideStatsStore() {
        return SettingsDatabase.getInstance(app.getApplicationContext());
    }

    /**
     * Comes from AndroidSchedulers.mainThread(). The held app is not used.
     */
    public io.reactivex.Scheduler provideClock() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    public MdnsDiscovery provideNetworkHelper() {
        return MdnsDiscovery.getInstance(app.getApplicationContext());
    }
    public NetworkDeviceList provideSecurityHelper() {
        return NetworkDeviceList.getInstance(app.getApplicationContext());
    }
}
