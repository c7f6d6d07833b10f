/*
 * Static setters that fill DeviceManager's package-private collaborators: discovery service, mDNS
 * helper, database, database scheduler and device store. They are plain field writes with no
 * checks, and the constructor already reads database and deviceStore through loadSavedDevices.
 */
package app.device3;

import app.data.DeviceDatabase;
import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;
import io.reactivex.Scheduler;

public final class DeviceManagerAccess {

    /** Set DiscoveryService. */
    public static void setDiscoveryService(DeviceManager instance, Discoverer service) {
        instance.discoveryService = service;
    }

    /** Set DeviceDatabase. */
    public static void setDatabase(DeviceManager instance, DeviceDatabase database) {
        instance.database = database;
    }

    /** Set Scheduler. */
    public static void setDatabaseScheduler(DeviceManager instance, Scheduler scheduler) {
        // DeviceManager observes database add, update and delete results on this scheduler.
        instance.databaseScheduler = scheduler;
    }

    /** Set MdnsDiscovery. */
    public static void setNsdHelper(DeviceManager instance, MdnsDiscovery helper) {
        instance.nsdHelper = helper;
    }

    /** Set device store. */
    public static void setDeviceStore(DeviceManager instance, NetworkDeviceList deviceStore) {
        instance.deviceStore = deviceStore;
    }
}
