/*
 * Fills FoundDeviceFragment's three @Inject fields, deviceManager, animationHelper and
 * deviceOnboardingManager, from Dagger providers by assigning them directly. This requires those
 * fields to stay non-private and in this package. The fragment calls its application component's
 * inject at the start of onCreateView, before it reads any of these fields.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.ui.other.AnimationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundDeviceFragment_MembersInjector implements MembersInjector<FoundDeviceFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AnimationHelper> animationHelperProvider;

  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  public FoundDeviceFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<AnimationHelper> animationHelperProvider,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // when get() is called on it.
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert animationHelperProvider != null;
    this.animationHelperProvider = animationHelperProvider;
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
  }

  public static MembersInjector<FoundDeviceFragment> create(
      Provider<DeviceManager> deviceManagerProvider, 
      Provider<AnimationHelper> animationHelperProvider, 
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    return new FoundDeviceFragment_MembersInjector(deviceManagerProvider, animationHelperProvider, deviceOnboardingManagerProvider);
  }

  @Override
  public void injectMembers(FoundDeviceFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is set; each field
    // then gets one get() from its provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceManager = deviceManagerProvider.get();
    instance.animationHelper = animationHelperProvider.get();
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  /**
   * The static per-field methods set a single field and do not check instance for null.
   */
  public static void injectDeviceManager(
      FoundDeviceFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectAnimationHelper(
      FoundDeviceFragment instance, Provider<AnimationHelper> animationHelperProvider) {
    instance.animationHelper = animationHelperProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      FoundDeviceFragment instance, Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }
}
