/*
 * Static setters that assign the four package-visible injected fields of an OnboardingController
 * from outside the class. Each method writes one field with no checks, and a null owner throws
 * NullPointerException.
 */
package app.device3;

import app.device.AccessPointConnector;
import app.discovery.Discoverer;
import app.util.AccessPointManager;

public final class ControllerFieldSetter
{
  public static void setNetworkCoordinator(OnboardingController fieldOwner, DeviceManager field)
  {
    fieldOwner.networkCoordinator = field;
  }

  public static void setWifiNetwork(OnboardingController fieldOwner, AccessPointManager field)
  {
    fieldOwner.wifiNetwork = field;
  }

  public static void setAccessPointConnector(OnboardingController fieldOwner, AccessPointConnector field)
  {
    fieldOwner.accessPointConnector = field;
  }

  public static void setConnectivityMonitor(OnboardingController fieldOwner, Discoverer field)
  {
    fieldOwner.connectivityMonitor = field;
  }
}
