/*
 * Static setters that assign OnboardingStepFragment's controller and network manager by writing
 * its package-private fields directly; they accept any subclass instance.
 */
package app.setup;

import app.device3.OnboardingController;
import app.util.AccessPointManager;

public final class OnboardingStepFragmentInjector {
  public static void setDeviceController(final OnboardingStepFragment target,
                                         final OnboardingController deviceController) {
    target.deviceController = deviceController;
  }

  public static void setNetworkManager(final OnboardingStepFragment target,
                                       final AccessPointManager networkManager) {
    target.networkManager = networkManager;
  }
}
