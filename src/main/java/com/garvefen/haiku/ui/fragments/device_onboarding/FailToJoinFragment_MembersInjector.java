/*
 * Fills FailToJoinFragment's two @Inject fields from Dagger providers by assigning them directly.
 * These direct assignments need both fields to stay non-private and in this package.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailToJoinFragment_MembersInjector implements MembersInjector<FailToJoinFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  public FailToJoinFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at get() in injectMembers.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<FailToJoinFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider, 
      Provider<WifiUtils> wifiUtilsProvider) {
    return new FailToJoinFragment_MembersInjector(deviceOnboardingManagerProvider, wifiUtilsProvider);
  }

  @Override
  public void injectMembers(FailToJoinFragment instance) {
    // Each injection calls get() once per field, so the instance the fragment receives depends on
    // that provider's scope.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  /**
   * The static single-field variants do not check instance for null.
   */
  public static void injectDeviceOnboardingManager(
      FailToJoinFragment instance, Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectWifiUtils(
      FailToJoinFragment instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
