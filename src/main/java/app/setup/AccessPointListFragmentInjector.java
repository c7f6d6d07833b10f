/*
 * Static setters for the three collaborators of AccessPointListFragment. Each writes one
 * package-private field directly with no checks, so a null argument is stored as is and fails only
 * when the fragment calls into that field.
 */
package app.setup;

import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.util.LocationPermissionHelper;

public final class AccessPointListFragmentInjector {
  public static void setWifiRepository(final AccessPointListFragment target,
                                       final DeviceManager wifiRepository) {
    target.wifiRepository = wifiRepository;
  }

  public static void setDeviceController(final AccessPointListFragment target,
                                         final OnboardingController deviceController) {
    target.deviceController = deviceController;
  }

  public static void setPermissionHelper(final AccessPointListFragment target,
                                         final LocationPermissionHelper permissionHelper) {
    target.permissionHelper = permissionHelper;
  }
}
