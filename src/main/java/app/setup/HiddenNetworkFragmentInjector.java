/*
 * Stores the given OnboardingController in HiddenNetworkFragment's injected field, with no checks
 * before assigning.
 */
package app.setup;

import app.device3.OnboardingController;

public final class HiddenNetworkFragmentInjector {
  public static void setNetworkController(HiddenNetworkFragment instance,
      OnboardingController networkController) {
    instance.networkController = networkController;
  }
}
