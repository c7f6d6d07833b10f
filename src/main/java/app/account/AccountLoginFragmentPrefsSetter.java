/*
 * Assigns AccountLoginFragment's package-private prefs field from outside the class.
 */
package app.account;

import android.content.SharedPreferences;

public final class AccountLoginFragmentPrefsSetter {
  public static void setPrefs(AccountLoginFragment instance, SharedPreferences value) {
    instance.prefs = value;
  }
}
