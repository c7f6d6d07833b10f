/*
 * Dagger members injector that fills AddRoomFragment's package-private deviceOnboardingManager
 * field from a Provider. The component calls create once and then injectMembers for each fragment
 * instance it injects.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRoomFragment_MembersInjector implements MembersInjector<AddRoomFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null provider is stored and
   * fails later, at get().
   */
  public AddRoomFragment_MembersInjector(Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {  
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<AddRoomFragment> create(Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
      return new AddRoomFragment_MembersInjector(deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(AddRoomFragment instance) {
    // Rejects a null fragment with an explicit NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether fragments share a manager depends on the
    // provider's scope.
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  /**
   * Static single-field variant. It has no null check on the instance.
   */
  public static void injectDeviceOnboardingManager(AddRoomFragment instance, Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
