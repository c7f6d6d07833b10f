/*
 * Writes a DeviceManager and SharedPreferences straight into LaunchFragment's package-private
 * fields; its onResume and onStop dereference both, so these setters must run first.
 */
package app.home;

import android.content.SharedPreferences;

import app.device3.DeviceManager;

/**
 * Resolves UI dependencies.
 */

public final class LaunchFragmentBinder {
    public static void setEventHub(LaunchFragment fragment, DeviceManager eventHub) {
        fragment.eventHub = eventHub;
    }

    public static void setPrefs(LaunchFragment fragment, SharedPreferences prefs) {
        fragment.prefs = prefs;
    }


}
