/*
 * Assigns the package-private prefs field of a SettingsFragment2 from outside that class.
 */
package app.ui3;

import android.content.SharedPreferences;

public final class SettingsFragmentInjector2 {

    public static void setPrefs(SettingsFragment2 instance, SharedPreferences prefs) {
        instance.prefs = prefs;
    }
}
