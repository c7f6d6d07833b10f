package com.garvefen.haiku.ui.fragments.settings;

import com.garvefen.haiku.managers.RoomManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the roomManager field of RoomSettingsListFragment from the provider passed to the
 * constructor.
 */
public final class RoomSettingsListFragment_MembersInjector implements MembersInjector<RoomSettingsListFragment> {
  private final Provider<RoomManager> roomManagerProvider;

  public RoomSettingsListFragment_MembersInjector(Provider<RoomManager> roomManagerProvider) {
    // Checked only when assertions are enabled.
    assert roomManagerProvider != null;
    this.roomManagerProvider = roomManagerProvider;
  }

  public static MembersInjector<RoomSettingsListFragment> create(
      Provider<RoomManager> roomManagerProvider) {
    return new RoomSettingsListFragment_MembersInjector(roomManagerProvider);
  }

  @Override
  public void injectMembers(RoomSettingsListFragment instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.roomManager = roomManagerProvider.get();
  }

  public static void injectRoomManager(
      RoomSettingsListFragment instance, Provider<RoomManager> roomManagerProvider) {
    instance.roomManager = roomManagerProvider.get();
  }
}
