/*
 * Stores the given OnboardingController in DeviceInfoFragment's injected field, with no checks
 * before assigning.
 */
package app.setup;

import app.device3.OnboardingController;

public final class DeviceInfoFragmentInjector {
  public static void setNetworkController(DeviceInfoFragment instance,
      OnboardingController networkController) {
    instance.networkController = networkController;
  }
}
