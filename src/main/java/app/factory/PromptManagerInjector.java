/*
 * Sets PromptManager's package-private prefs field to the given SharedPreferences instance.
 */
package app.factory;

import android.content.SharedPreferences;

public final class PromptManagerInjector {
  public static void setPreferences(PromptManager instance, SharedPreferences preferences) {
    instance.prefs = preferences;
  }
}
