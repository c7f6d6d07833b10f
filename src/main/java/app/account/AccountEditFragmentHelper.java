/*
 * Assigns the package-visible prefs field of an AccountEditFragment from outside the fragment.
 */
package app.account;

import android.content.SharedPreferences;

public final class AccountEditFragmentHelper {
    public static void setPrefs(AccountEditFragment accountEditFragment, SharedPreferences sharedPreferences) {
        accountEditFragment.prefs = sharedPreferences;
    }
}
