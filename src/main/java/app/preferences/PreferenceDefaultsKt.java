package app.preferences;

import P.f_2;

import a4.t_2;

public final class PreferenceDefaultsKt {
    public static final <T> T getPreferenceOrDefault(f_2 sharedPreferences, f_2.a_2<T> key, T defaultValue) {
        t_2.e(sharedPreferences, "<this>");
        t_2.e(key, "key");
        Object valueOrNull = sharedPreferences.b(key);
        // Unchecked cast: a stored value of another type fails only where the caller uses it.
        return valueOrNull != null ? (T) valueOrNull : defaultValue;
    }
}
