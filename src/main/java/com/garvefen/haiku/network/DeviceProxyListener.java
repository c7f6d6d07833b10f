package com.garvefen.haiku.network;

import com.garvefen.haiku.models.Device;

/**
 * Represents a listener that gets notified when the connection with a device is lost
 */
public interface DeviceProxyListener {
    /**
     * Called when connection to a device is lost
     */
    void lostDevice(Device device);
}
