/*
 * Static setters that assign the package-visible fields of a FirmwareUpdateManager, one field per
 * method and with no checks. The method names do not always match the fields they write; for
 * example, setConnector writes cloudService and setMonitor writes deviceDiscovererFactory. Read
 * each body to see which field changes. A null owner throws NullPointerException.
 */
package app.device3;

import android.content.SharedPreferences;

import app.device.AccessPointConnector;
import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;
import app.util.AccessPointManager;

public final class ManagerFieldSetter
{
  public static void setRoomManager(FirmwareUpdateManager fieldOwner, DeviceManager field)
  {
    fieldOwner.deviceManager = field;
  }

  public static void setWifiState(FirmwareUpdateManager fieldOwner, MdnsDiscovery field)
  {
    fieldOwner.nsdDiscovererFactory = field;
  }

  public static void setConnector(FirmwareUpdateManager fieldOwner, AccessPointConnector field)
  {
    fieldOwner.cloudService = field;
  }

  public static void setMonitor(FirmwareUpdateManager fieldOwner, Discoverer field)
  {
    fieldOwner.deviceDiscovererFactory = field;
  }

  public static void setDeviceList(FirmwareUpdateManager fieldOwner, NetworkDeviceList field)
  {
    fieldOwner.localDeviceStore = field;
  }

  public static void setPreferences(FirmwareUpdateManager fieldOwner, SharedPreferences field)
  {
    fieldOwner.prefs = field;
  }

  public static void setWifiNetworkState(FirmwareUpdateManager fieldOwner, AccessPointManager field)
  {
    fieldOwner.networkInfo = field;
  }
}
