/*
 * Assigns the injected SharedPreferences to AppRatingFragment's package-private prefs field.
 */
package app.ui3;

import android.content.SharedPreferences;

public final class AppRatingFragmentInjector {
  public static void injectPrefs(AppRatingFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
