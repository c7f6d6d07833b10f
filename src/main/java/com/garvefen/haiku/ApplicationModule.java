/*
 * Supplies the objects behind ApplicationComponent, building each from the HaikuApp passed to the
 * constructor. Classes with a getInstance method are obtained through it, and the others are
 * constructed fresh on every request. Only SharedPreferences and WifiUtils are marked @Singleton,
 * so the component keeps one of each. FirmwareHttp, DeviceOnboardingClient and RouteThisApi have
 * no matching component method, so the component hands them out only as dependencies of other
 * bindings.
 */
package com.garvefen.haiku;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import androidx.annotation.NonNull;

import com.garvefen.haiku.http.firmware.FirmwareHttp;
import com.garvefen.haiku.managers.BackgroundManager;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.managers.LegacyDatabaseManager;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.network.AccessPointConnector;
import com.garvefen.haiku.network.DeviceClient;
import com.garvefen.haiku.network.DeviceOnboardingClient;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.ui.other.AnimationHelper;
import com.garvefen.haiku.ui.other.RequestPermissionUtils;
import com.garvefen.haiku.utils.WifiUtils;
import com.routethis.androidsdk.RouteThisApi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    /**
     * Held for the component's lifetime. Providers that need a Context take the application
     * context from it, and the preferences provider calls it directly.
     */
    HaikuApp mHaikuApp;

    public ApplicationModule(HaikuApp haikuApp) {
        mHaikuApp = haikuApp;
    }

    /**
     * Unscoped, so every DeviceClient request gets a separate client.
     */
    @Provides
    @NonNull
    public DeviceClient provideDeviceClient() {
        return new DeviceClient(mHaikuApp.getApplicationContext());
    }
    
    @Provides
    public DeviceOnboardingClient provideDeviceOnboardingClient() {
        return new DeviceOnboardingClient(mHaikuApp.getApplicationContext());
    }

    @Provides
    @NonNull
    public DeviceDiscoverer provideDeviceDiscoverer() {
        // Looks up WIFI_SERVICE itself instead of taking the WifiManager binding, so the manager
        // passed to getInstance does not go through provideWifiManager.
        return DeviceDiscoverer.getInstance(mHaikuApp.getApplicationContext(), (WifiManager) mHaikuApp.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    @NonNull @Provides
    public AnimationHelper provideAnimationHelper() {
        return new AnimationHelper();
    }

    @NonNull @Provides
    public WifiManager provideWifiManager() {
        return (WifiManager) mHaikuApp.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @NonNull @Provides
    public RequestPermissionUtils provideRequestPermissionUtils() {
        return new RequestPermissionUtils();
    }

    @NonNull @Provides
    public AccessPointConnector provideAccessPointConnector() {
        return new AccessPointConnector(mHaikuApp.getApplicationContext());
    }

    @NonNull @Provides
    public DeviceManager provideDeviceManager() {
        return DeviceManager.getInstance(mHaikuApp.getApplicationContext());
    }

    @NonNull @Provides
    public LegacyDatabaseManager provideLegacyDatabaseManager() {
        return LegacyDatabaseManager.getInstance(mHaikuApp.getApplicationContext());
    }

    @NonNull @Provides
    public DeviceOnboardingManager provideDeviceOnboardingManager() {
        return DeviceOnboardingManager.getInstance(mHaikuApp.getApplicationContext());
    }

    @NonNull @Provides
    public FirmwareUpdateManager provideFirmwareUpdateManager() {
        return FirmwareUpdateManager.getInstance(mHaikuApp.getApplicationContext());
    }

    @NonNull @Provides
    public RoomManager provideRoomManager() {
        return RoomManager.getInstance(mHaikuApp.getApplicationContext());
    }

    @NonNull @Provides
    public FirmwareHttp provideFirmwareHttp() {
        return new FirmwareHttp();
    }

    @Provides @Singleton
    SharedPreferences providesSharedPreferences() {
        return mHaikuApp.getSharedPreferences("HAIKU_SETTINGS", Context.MODE_PRIVATE);
    }

    @NonNull @Provides
    public BackgroundManager provideBackgroundManager() {
        return BackgroundManager.getInstance(mHaikuApp.getApplicationContext());
    }

    @NonNull @Provides
    public RouteThisApi provideRouteThisApi() {
        return RouteThisApi.getInstance(mHaikuApp.getApplicationContext(), "YOUR_ROUTETHIS_API_KEY");
    }
    
    /**
     * Scoped like the preferences, so the WifiUtils built here is shared by every consumer of this
     * component.
     */
    @Singleton @NonNull @Provides
    public WifiUtils provideWifiUtils() {
        return new WifiUtils(mHaikuApp.getApplicationContext());
    }
}
