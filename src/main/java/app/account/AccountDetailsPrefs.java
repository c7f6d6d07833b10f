/*
 * Assigns an AccountDetailsFragment's package-private prefs field directly, bypassing injection.
 */
package app.account;

import android.content.SharedPreferences;

public final class AccountDetailsPrefs {
    public static void setPrefs(AccountDetailsFragment frag, SharedPreferences prefs) {
        frag.prefs = prefs;
    }
}
