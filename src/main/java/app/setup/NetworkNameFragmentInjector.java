/*
 * Stores the given AccessPointManager in NetworkNameFragment's injected field, with no checks
 * before assigning.
 */
package app.setup;

import app.util.AccessPointManager;

public final class NetworkNameFragmentInjector {
  public static void setAccessPointManager(NetworkNameFragment instance,
      AccessPointManager accessPointManager) {
    instance.accessPointManager = accessPointManager;
  }
}
