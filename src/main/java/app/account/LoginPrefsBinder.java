/*
 * Sets the package-private SharedPreferences field of a LoginFragment from outside the class.
 */
package app.account;

import android.content.SharedPreferences;

public final class LoginPrefsBinder {
    public static void setPrefs(LoginFragment fragment, SharedPreferences prefs) {
        fragment.prefs = prefs;
    }

}
