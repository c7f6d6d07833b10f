/*
 * Static setters that assign DisplayUnitsFragment's controller and preferences by writing its
 * package-private fields directly, with no checks on the values.
 */
package app.setup;

import android.content.SharedPreferences;

import app.device3.OnboardingController;

public final class DisplayUnitsFragmentInjector {
  public static void setDeviceController(final DisplayUnitsFragment target,
                                         final OnboardingController deviceController) {
    target.deviceController = deviceController;
  }

  public static void setPreferences(final DisplayUnitsFragment target,
                                    final SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
