/*
 * Gives ConnectNetworkFragment one static setter for each injected field, networkController and
 * preferences, and each setter writes the given value straight into its field without checks.
 */
package app.setup;

import android.content.SharedPreferences;

import app.device3.OnboardingController;

public final class ConnectNetworkFragmentInjector {
  public static void setNetworkController(ConnectNetworkFragment instance,
      OnboardingController networkController) {
    instance.networkController = networkController;
  }

  public static void setPreferences(ConnectNetworkFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
