/*
 * Fills the roomManager field of an IncludedDevicesDialog from a Dagger Provider, asking the
 * provider on every injection.
 */
package com.garvefen.haiku.ui.dialogs;

import com.garvefen.haiku.managers.RoomManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncludedDevicesDialog_MembersInjector implements MembersInjector<IncludedDevicesDialog> {
  private final Provider<RoomManager> roomManagerProvider;

  public IncludedDevicesDialog_MembersInjector(Provider<RoomManager> roomManagerProvider) {  
    // The assert checks only when the JVM runs with assertions enabled.
    assert roomManagerProvider != null;
    this.roomManagerProvider = roomManagerProvider;
  }

  public static MembersInjector<IncludedDevicesDialog> create(Provider<RoomManager> roomManagerProvider) {  
      return new IncludedDevicesDialog_MembersInjector(roomManagerProvider);
  }

  @Override
  public void injectMembers(IncludedDevicesDialog instance) {  
    // The instance method rejects a null dialog with an exception, while the static
    // injectRoomManager below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.roomManager = roomManagerProvider.get();
  }

  public static void injectRoomManager(
      IncludedDevicesDialog instance, Provider<RoomManager> roomManagerProvider) {  
    instance.roomManager = roomManagerProvider.get();
  }
}
