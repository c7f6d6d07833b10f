/*
 * Fills the four injectable fields of a DeviceOnboardingManager: device discoverer, device
 * manager, Wi-Fi utilities and access-point connector. Each value comes from a Dagger provider
 * held since construction. The create factory builds the injector, and injectMembers then pulls
 * one value from each provider on every call and writes it straight into the target's
 * package-visible fields, so this class has to stay in the same package. The static inject methods
 * each set one field from a provider passed in, and they skip the null-target check.
 */
package com.garvefen.haiku.managers;

import com.garvefen.haiku.network.AccessPointConnector;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeviceOnboardingManager_MembersInjector implements MembersInjector<DeviceOnboardingManager> {
    // Providers are kept rather than values, so each injectMembers call makes a fresh get();
    // whether that gives a shared or a new object depends on how the binding is scoped.
    private final Provider<DeviceDiscoverer> deviceDiscovererProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<WifiUtils> wifiUtilsProvider;
    private final Provider<AccessPointConnector> accessPointConnectorProvider;

    public DeviceOnboardingManager_MembersInjector(
            Provider<DeviceDiscoverer> deviceDiscovererProvider,
            Provider<DeviceManager> deviceManagerProvider,
            Provider<WifiUtils> wifiUtilsProvider,
            Provider<AccessPointConnector> accessPointConnectorProvider) {
        // These asserts reject a null provider only when the JVM runs with assertions enabled;
        // otherwise a null is stored and fails later at get().
        assert deviceDiscovererProvider != null;
        this.deviceDiscovererProvider = deviceDiscovererProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
        assert wifiUtilsProvider != null;
        this.wifiUtilsProvider = wifiUtilsProvider;
        assert accessPointConnectorProvider != null;
        this.accessPointConnectorProvider = accessPointConnectorProvider;
    }

    public static MembersInjector<DeviceOnboardingManager> create(
            Provider<DeviceDiscoverer> deviceDiscovererProvider,
            Provider<DeviceManager> deviceManagerProvider,
            Provider<WifiUtils> wifiUtilsProvider,
            Provider<AccessPointConnector> accessPointConnectorProvider) {
        return new DeviceOnboardingManager_MembersInjector(
                deviceDiscovererProvider,
                deviceManagerProvider,
                wifiUtilsProvider,
                accessPointConnectorProvider);
    }

    @Override
    public void injectMembers(DeviceOnboardingManager instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in declaration order; if one get() throws, the fields before it are
        // already set and the rest keep their old values.
        instance.deviceDiscoverer = deviceDiscovererProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
        instance.wifiUtils = wifiUtilsProvider.get();
        instance.accessPointConnector = accessPointConnectorProvider.get();
    }

    public static void injectDeviceDiscoverer(DeviceOnboardingManager instance,
                                              Provider<DeviceDiscoverer> deviceDiscovererProvider) {
        // With no null check here, a null instance fails on the field write instead, and without
        // the message above.
        instance.deviceDiscoverer = deviceDiscovererProvider.get();
    }

    public static void injectDeviceManager(DeviceOnboardingManager instance,
                                           Provider<DeviceManager> deviceManagerProvider) {
        instance.deviceManager = deviceManagerProvider.get();
    }

    public static void injectWifiUtils(DeviceOnboardingManager instance,
                                       Provider<WifiUtils> wifiUtilsProvider) {
        instance.wifiUtils = wifiUtilsProvider.get();
    }

    public static void injectAccessPointConnector(DeviceOnboardingManager instance,
                                                  Provider<AccessPointConnector> accessPointConnectorProvider) {
        instance.accessPointConnector = accessPointConnectorProvider.get();
    }
}
