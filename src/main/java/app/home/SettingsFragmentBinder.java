/*
 * Assigns the package-visible preferences field of a SettingsFragment2 from outside the class.
 */
package app.home;

import android.content.SharedPreferences;

public final class SettingsFragmentBinder {
   public static void setPreferences(final SettingsFragment2 target, SharedPreferences preferences) {
      target.preferences = preferences;
   }
}
