/*
 * Assigns the injected DeviceManager and SharedPreferences to ProfileFragment's package-private
 * fields; ProfileFragment.onCreateView runs the injection before onResume reads prefs.
 */
package app.ui3;

import android.content.SharedPreferences;

import app.device3.DeviceManager;

public final class ProfileFragmentInjector {
  public static void injectManager(ProfileFragment instance, DeviceManager manager) {
    instance.manager = manager;
  }

  public static void injectPrefs(ProfileFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
