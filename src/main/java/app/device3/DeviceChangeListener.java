package app.device3;

/**
 * Callback used by {@link DeviceManager} when its device lists change.
 */

public interface DeviceChangeListener {
    /**
     * Called after every add or remove, before DeviceManager syncs its connected and known lists.
     */
    void onDevicesChanged();
}
