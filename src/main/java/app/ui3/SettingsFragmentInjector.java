/*
 * Assigns the injected SharedPreferences to SettingsFragment's package-private prefs field.
 */
package app.ui3;

import android.content.SharedPreferences;

public final class SettingsFragmentInjector {
  public static void injectPrefs(SettingsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
