/*
 * Assigns the package-private presenter of a DeviceDetailFragment from outside the class.
 */
package haiku.ui;

import app.device3.DeviceManager;

public final class DeviceDetailFragmentFields {
  public static void setPresenter(DeviceDetailFragment instance, DeviceManager presenter) {
    instance.presenter = presenter;
  }
}
