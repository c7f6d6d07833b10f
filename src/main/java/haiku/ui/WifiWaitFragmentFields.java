/*
 * Assigns WifiWaitFragment's package-private deviceManager from outside the class; bindStatusText
 * reads it.
 */
package haiku.ui;

import app.util.AccessPointManager;

public final class WifiWaitFragmentFields {
  public static void setDeviceManager(WifiWaitFragment instance,
      AccessPointManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
