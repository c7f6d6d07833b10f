/*
 * Assigns ThermostatLinkFragment's package-private deviceManager field from outside the class.
 */
package app.account;

import app.device3.DeviceManager;

public final class ThermostatLinkFragmentSetter {
  public static void setDeviceManager(ThermostatLinkFragment instance,
      DeviceManager value) {
    instance.deviceManager = value;
  }
}
