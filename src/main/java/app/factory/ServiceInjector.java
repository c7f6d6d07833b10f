/*
 * Declares member injection for app.device3.DeviceManager and SettingsStore instances.
 */
package app.factory;

import app.device3.DeviceManager;
import app.device3.SettingsStore;

public interface ServiceInjector {
  void inject(DeviceManager deviceManager);
  void inject(SettingsStore settingsStore);
}
