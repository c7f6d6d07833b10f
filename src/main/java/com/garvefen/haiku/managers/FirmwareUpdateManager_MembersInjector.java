/*
 * Fills the five injectable fields of a FirmwareUpdateManager from Dagger providers held since
 * construction: access-point connector, shared preferences, device discoverer, device manager and
 * Wi-Fi utilities. The create factory returns an injector, and injectMembers pulls one value from
 * each provider per call and assigns it directly to the target's package-visible fields. That
 * direct assignment ties this class to the same package as the manager. The static inject methods
 * set a single field from a provider given by the caller and do not check the target for null.
 */
package com.garvefen.haiku.managers;

import android.content.SharedPreferences;

import com.garvefen.haiku.network.AccessPointConnector;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FirmwareUpdateManager_MembersInjector implements MembersInjector<FirmwareUpdateManager> {
    // Providers are stored instead of values, so each injection makes its own get(); a scoped
    // binding can hand back the same object each time, and an unscoped one a new object.
    private final Provider<AccessPointConnector> accessPointConnectorProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<DeviceDiscoverer> deviceDiscovererProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<WifiUtils> wifiUtilsProvider;

    public FirmwareUpdateManager_MembersInjector(
            Provider<AccessPointConnector> accessPointConnectorProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<DeviceDiscoverer> deviceDiscovererProvider,
            Provider<DeviceManager> deviceManagerProvider,
            Provider<WifiUtils> wifiUtilsProvider) {
        // The asserts guard against null providers only when assertions are enabled; with them
        // off, a null provider is kept and fails at the first get().
        assert accessPointConnectorProvider != null;
        this.accessPointConnectorProvider = accessPointConnectorProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert deviceDiscovererProvider != null;
        this.deviceDiscovererProvider = deviceDiscovererProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
        assert wifiUtilsProvider != null;
        this.wifiUtilsProvider = wifiUtilsProvider;
    }

    public static MembersInjector<FirmwareUpdateManager> create(
            Provider<AccessPointConnector> accessPointConnectorProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<DeviceDiscoverer> deviceDiscovererProvider,
            Provider<DeviceManager> deviceManagerProvider,
            Provider<WifiUtils> wifiUtilsProvider) {
        return new FirmwareUpdateManager_MembersInjector(
                accessPointConnectorProvider,
                sharedPreferencesProvider,
                deviceDiscovererProvider,
                deviceManagerProvider,
                wifiUtilsProvider);
    }

    @Override
    public void injectMembers(FirmwareUpdateManager instance) {
        // A null target fails here with a clear message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment follows field order; an exception from one provider leaves the earlier fields
        // set and the later ones unchanged.
        instance.accessPointConnector = accessPointConnectorProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.deviceDiscoverer = deviceDiscovererProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
        instance.wifiUtils = wifiUtilsProvider.get();
    }

    public static void injectAccessPointConnector(FirmwareUpdateManager instance,
                                                  Provider<AccessPointConnector> accessPointConnectorProvider) {
        instance.accessPointConnector = accessPointConnectorProvider.get();
    }

    public static void injectSharedPreferences(FirmwareUpdateManager instance,
                                               Provider<SharedPreferences> sharedPreferencesProvider) {
        // Sets only the preferences field; a null instance fails on the field write, not with the
        // message used by injectMembers.
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }

    public static void injectDeviceDiscoverer(FirmwareUpdateManager instance,
                                              Provider<DeviceDiscoverer> deviceDiscovererProvider) {
        instance.deviceDiscoverer = deviceDiscovererProvider.get();
    }

    public static void injectDeviceManager(FirmwareUpdateManager instance,
                                           Provider<DeviceManager> deviceManagerProvider) {
        instance.deviceManager = deviceManagerProvider.get();
    }

    public static void injectWifiUtils(FirmwareUpdateManager instance,
                                       Provider<WifiUtils> wifiUtilsProvider) {
        // Each call replaces the field with the provider's current value.
        instance.wifiUtils =wifiUtilsProvider.get();
    }
}
