/*
 * Assigns the two package-private collaborators of RouterSetupFragment, presenter and
 * deviceManager, from outside the class; both are read once its view exists.
 */
package haiku.ui;

import app.device3.DeviceManager;
import app.util.AccessPointManager;

public final class RouterSetupFragmentFields {
  public static void setPresenter(RouterSetupFragment instance, DeviceManager presenter) {
    instance.presenter = presenter;
  }

  public static void setDeviceManager(RouterSetupFragment instance,
      AccessPointManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
