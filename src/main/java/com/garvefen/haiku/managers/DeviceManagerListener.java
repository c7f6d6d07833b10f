/*
 * Callback that DeviceManager invokes after each change to its device lists.
 */
package com.garvefen.haiku.managers;

public interface DeviceManagerListener {
    public void deviceListUpdated();
}
