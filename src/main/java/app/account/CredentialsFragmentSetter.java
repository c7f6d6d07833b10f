/*
 * Assigns CredentialsFragment's package-private prefs field from outside the class.
 */
package app.account;

import android.content.SharedPreferences;

public final class CredentialsFragmentSetter {
  public static void setPrefs(CredentialsFragment instance, SharedPreferences value) {
    instance.prefs = value;
  }
}
