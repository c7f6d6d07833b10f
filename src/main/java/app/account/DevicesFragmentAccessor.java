/*
 * Sets DevicesFragment's package-visible preferences and deviceStore fields from outside the
 * class, before the fragment's methods read them.
 */
package app.account;

import android.content.SharedPreferences;

import app.device3.DeviceManager;

public final class DevicesFragmentAccessor {
    public static void setPreferences(final DevicesFragment fragment, final SharedPreferences preferences) {
        fragment.preferences = preferences;
    }

    public static void setDeviceStore(final DevicesFragment fragment, final DeviceManager deviceStore) {
        fragment.deviceStore = deviceStore;
    }
}
