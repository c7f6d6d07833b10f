/*
 * Stores the given OnboardingController in EditNetworkFragment's injected field, with no checks
 * before assigning.
 */
package app.setup;

import app.device3.OnboardingController;

public final class EditNetworkFragmentInjector {
  public static void setNetworkController(EditNetworkFragment instance,
      OnboardingController networkController) {
    instance.networkController = networkController;
  }
}
