/*
 * Stores the given OnboardingController in RoomNameFragment's injected field, with no checks
 * before assigning.
 */
package app.setup;

import app.device3.OnboardingController;

public final class RoomNameFragmentInjector {
  public static void setNetworkController(RoomNameFragment instance,
      OnboardingController networkController) {
    instance.networkController = networkController;
  }
}
