/*
 * Assigns a RegionAddressForm's package-private prefs field directly, bypassing injection.
 */
package app.account;

import android.content.SharedPreferences;

public final class RegionAddressFormPrefs {
    public static void setPrefs(RegionAddressForm form, SharedPreferences prefs) {
        form.prefs = prefs;
    }
}
