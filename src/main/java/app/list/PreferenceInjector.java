/*
 * Sets a ScheduleFragment's preferences field directly, from outside the fragment.
 */
package app.list;

import android.content.SharedPreferences;

public final class PreferenceInjector {
    public static void setPreferences(ScheduleFragment fragment, SharedPreferences preferences) {
        fragment.preferences = preferences;
    }
}
