/*
 * Static setters for the five collaborators of DeviceConnectingFragment. Each writes one
 * package-private field of the target directly, so it works on any subclass instance, and code
 * that reads a field before its setter has run sees null.
 */
package app.setup;

import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.haiku.AnimationHelper;
import app.util.AccessPointManager;

import android.content.SharedPreferences;

public final class DeviceConnectingFragmentInjector {
  public static void setSetupModel(final DeviceConnectingFragment target,
                                   final AnimationHelper setupModel) {
    target.setupModel = setupModel;
  }

  public static void setDeviceRepository(final DeviceConnectingFragment target,
                                         final DeviceManager deviceRepository) {
    target.deviceRepository = deviceRepository;
  }

  public static void setDeviceController(final DeviceConnectingFragment target,
                                         final OnboardingController deviceController) {
    target.deviceController = deviceController;
  }

  /**
   * The preferences set here are where saveLastKnownGoodNetwork writes the network name and
   * password.
   */
  public static void setPreferences(final DeviceConnectingFragment target,
                                    final SharedPreferences preferences) {
    target.preferences = preferences;
  }

  public static void setNetworkManager(final DeviceConnectingFragment target,
                                       final AccessPointManager networkManager) {
    target.networkManager = networkManager;
  }
}
