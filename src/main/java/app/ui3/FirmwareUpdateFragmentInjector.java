/*
 * Assigns the injected SharedPreferences to FirmwareUpdateFragment's package-private prefs field.
 */
package app.ui3;

import android.content.SharedPreferences;

public final class FirmwareUpdateFragmentInjector {
  public static void injectPrefs(FirmwareUpdateFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
