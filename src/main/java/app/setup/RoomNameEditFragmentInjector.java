/*
 * Gives RoomNameEditFragment one static setter for each injected field, roomStore and
 * networkController, and each setter writes the given value straight into its field without
 * checks.
 */
package app.setup;

import app.device3.DeviceManager;
import app.device3.OnboardingController;

public final class RoomNameEditFragmentInjector {
  public static void setRoomStore(RoomNameEditFragment instance, DeviceManager roomStore) {
    instance.roomStore = roomStore;
  }

  public static void setNetworkController(RoomNameEditFragment instance,
      OnboardingController networkController) {
    instance.networkController = networkController;
  }
}
