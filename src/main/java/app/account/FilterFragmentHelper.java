package app.account;

import android.content.SharedPreferences;

/**
 * Assigns the package-visible prefs field of a FilterFragment from outside it.
 */
public final class FilterFragmentHelper {
    public static void setPrefs(FilterFragment filterFragment, SharedPreferences sharedPreferences) {
        filterFragment.prefs = sharedPreferences;
    }
}
