/*
 * Assigns the package-visible preferences field of a DisplaySettingsFragment from outside the
 * class.
 */
package app.home;

import android.content.SharedPreferences;

public final class DisplaySettingsFragmentBinder {
   public static void setPreferences(final DisplaySettingsFragment target, SharedPreferences preferences) {
      target.preferences = preferences;
   }
}
