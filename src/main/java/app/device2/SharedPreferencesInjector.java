/*
 * Assigns the given SharedPreferences straight into a DeviceManager's package-visible prefs field.
 */
package app.device2;

import android.content.SharedPreferences;

public final class SharedPreferencesInjector {

    public static void injectPreferences(DeviceManager deviceManager, SharedPreferences prefs) {
        deviceManager.prefs = prefs;
    }
}
