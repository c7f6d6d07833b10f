/*
 * Supplies RoomSetupFragment's DeviceManager, RoomManager and DeviceOnboardingManager fields from
 * three Dagger providers. create builds the injector from the providers. injectMembers, given a
 * non-null fragment, reads each provider once and writes the result into the matching
 * package-visible field, in the order device, room, onboarding manager. The three static methods
 * each set a single field from a provider passed in, which lets a caller inject the fields one at
 * a time.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.RoomManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSetupFragment_MembersInjector implements MembersInjector<RoomSetupFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<RoomManager> roomManagerProvider;

  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  public RoomSetupFragment_MembersInjector(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<RoomManager> roomManagerProvider,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    // These checks run only with JVM assertions enabled.
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert roomManagerProvider != null;
    this.roomManagerProvider = roomManagerProvider;
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<RoomSetupFragment> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<RoomManager> roomManagerProvider,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    return new RoomSetupFragment_MembersInjector(
        deviceManagerProvider, roomManagerProvider, deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(RoomSetupFragment instance) {
    // A null fragment fails here with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get returns whatever the provider yields; whether that is a shared or a new instance
    // depends on how the component scopes the binding.
    instance.deviceManager = deviceManagerProvider.get();
    instance.roomManager = roomManagerProvider.get();
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectDeviceManager(
      RoomSetupFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectRoomManager(
      RoomSetupFragment instance, Provider<RoomManager> roomManagerProvider) {
    instance.roomManager = roomManagerProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      RoomSetupFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
