/*
 * Sets a LocationPermissionHelper's SharedPreferences field directly; the denied flag that its
 * constructor already read keeps its value.
 */
package app.util;

import android.content.SharedPreferences;

/**
 * Injects dependency
 * SharedPreferences
 */
public final class PreferencesInjector {

    public static void setPreferences(LocationPermissionHelper instance,
                                      SharedPreferences sharedPreferences) {
        instance.preferences = sharedPreferences;
    }
}
