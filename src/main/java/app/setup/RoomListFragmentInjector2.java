/*
 * A single static setter writes RoomListFragment2's package-private controller field directly.
 */
package app.setup;

import app.device3.OnboardingController;

public final class RoomListFragmentInjector2 {
  public static void setDeviceController(final RoomListFragment2 target,
                                         final OnboardingController deviceController) {
    target.deviceController = deviceController;
  }
}
