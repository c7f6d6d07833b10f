/*
 * Gives RoomListFragment one static setter for each of its three injected fields, roomStore,
 * networkController and deviceTypeRepository, and each setter writes the given value straight into
 * its field without checks.
 */
package app.setup;

import app.device3.DeviceManager;
import app.device3.NetworkDeviceList;
import app.device3.OnboardingController;

public final class RoomListFragmentInjector {
  public static void setRoomStore(RoomListFragment instance, DeviceManager roomStore) {
    instance.roomStore = roomStore;
  }

  public static void setNetworkController(RoomListFragment instance,
      OnboardingController networkController) {
    instance.networkController = networkController;
  }

  public static void setDeviceTypeRepository(RoomListFragment instance,
      NetworkDeviceList deviceTypeRepository) {
    instance.deviceTypeRepository = deviceTypeRepository;
  }
}
