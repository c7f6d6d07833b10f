/*
 * Stores the given AccessPointManager in AddDeviceFragment's injected field, with no checks before
 * assigning.
 */
package app.setup;

import app.util.AccessPointManager;

public final class AddDeviceFragmentInjector {
  public static void setAccessPointManager(AddDeviceFragment instance,
      AccessPointManager accessPointManager) {
    instance.accessPointManager = accessPointManager;
  }
}
