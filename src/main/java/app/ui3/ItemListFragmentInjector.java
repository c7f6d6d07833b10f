/*
 * Assigns the injected DeviceManager to ItemListFragment's package-private manager field.
 */
package app.ui3;

import app.device3.DeviceManager;

public final class ItemListFragmentInjector {
  public static void injectManager(ItemListFragment instance, DeviceManager manager) {
    instance.manager = manager;
  }
}
