/*
 * Reads a key from a DataStore Preferences snapshot and falls back to defaultValue when the key is
 * absent. Null arguments for the preferences or the key fail fast through Intrinsics.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceDefaultsKt {
    public static final <T> T getPreferenceOrDefault(Preferences sharedPreferences, Preferences.Key<T> key, T defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Object valueOrNull = sharedPreferences.get(key);
        return valueOrNull != null ? (T) valueOrNull : defaultValue;
    }
}
