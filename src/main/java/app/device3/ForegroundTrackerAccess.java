/*
 * Static setters for ForegroundTracker's package-private collaborators: the two discovery services
 * it starts and stops, and the DeviceManager it releases when its background timer expires.
 */
package app.device3;

import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;

public final class ForegroundTrackerAccess {

    /** Set callbacks. */
    public static void setCallbacks(ForegroundTracker instance, Discoverer callbacks) {
        instance.callbacks = callbacks;
    }

    /** Set secondary callbacks. */
    public static void setSecondaryCallbacks(ForegroundTracker instance, MdnsDiscovery callbacks) {
        instance.secondaryCallbacks = callbacks;
    }

    /** Set DeviceManager */
    public static void setDeviceManager(ForegroundTracker instance, DeviceManager mgr) {
        instance.deviceManager = mgr;
    }
}
