/*
 * Assigns the SharedPreferences used by CreateAccountFragment through its package-private field.
 */
package app.account;

import android.content.SharedPreferences;

public final class CreateAccountPrefsBinder {
    public static void setPrefs(CreateAccountFragment fragment, SharedPreferences prefs) {
        fragment.prefs = prefs;
    }

}
