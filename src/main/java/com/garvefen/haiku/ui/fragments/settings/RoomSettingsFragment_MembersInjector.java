package com.garvefen.haiku.ui.fragments.settings;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.RoomManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a RoomSettingsFragment from the two providers passed to the
 * constructor.
 */
public final class RoomSettingsFragment_MembersInjector implements MembersInjector<RoomSettingsFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<RoomManager> roomManagerProvider;

  public RoomSettingsFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider, Provider<RoomManager> roomManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails at the first get().
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert roomManagerProvider != null;
    this.roomManagerProvider = roomManagerProvider;
  }

  public static MembersInjector<RoomSettingsFragment> create(
      Provider<DeviceManager> deviceManagerProvider, Provider<RoomManager> roomManagerProvider) {
    return new RoomSettingsFragment_MembersInjector(deviceManagerProvider, roomManagerProvider);
  }

  @Override
  public void injectMembers(RoomSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share one manager depends on the
    // provider's scope.
    instance.deviceManager = deviceManagerProvider.get();
    instance.roomManager = roomManagerProvider.get();
  }

  /**
   * Sets a single field from any provider, without needing an injector instance.
   */
  public static void injectDeviceManager(
      RoomSettingsFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectRoomManager(
      RoomSettingsFragment instance, Provider<RoomManager> roomManagerProvider) {
    instance.roomManager = roomManagerProvider.get();
  }
}
