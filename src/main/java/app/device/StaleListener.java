/*
 * Callback handed the device when its client gives up on it.
 */
package app.device;

import app.device4.SmartDevice;

public interface StaleListener {
    void onStale(SmartDevice deviceInfo);
}
