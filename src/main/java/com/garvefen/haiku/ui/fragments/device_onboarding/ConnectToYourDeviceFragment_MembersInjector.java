/*
 * Dagger members injector for ConnectToYourDeviceFragment that sets three package-private fields
 * from Providers: RequestPermissionUtils, DeviceOnboardingManager and DeviceManager. The component
 * builds it through create with all three providers, then calls injectMembers on each fragment.
 * Each static inject method sets a single field on its own, without the null check on the
 * instance.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.ui.other.RequestPermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectToYourDeviceFragment_MembersInjector implements MembersInjector<ConnectToYourDeviceFragment> {
  private final Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider;

  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Each assert fires only when assertions are enabled. Otherwise a null provider is kept and
   * fails at get().
   */
  public ConnectToYourDeviceFragment_MembersInjector(Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider, Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider, Provider<DeviceManager> deviceManagerProvider) {  
    assert mRequestPermissionUtilsProvider != null;
    this.mRequestPermissionUtilsProvider = mRequestPermissionUtilsProvider;
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<ConnectToYourDeviceFragment> create(Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider, Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider, Provider<DeviceManager> deviceManagerProvider) {
      return new ConnectToYourDeviceFragment_MembersInjector(mRequestPermissionUtilsProvider, deviceOnboardingManagerProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(ConnectToYourDeviceFragment instance) {
    // A null fragment fails immediately, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in declaration order on every call. Whether the returned objects are
    // shared depends on their scope in the component.
    instance.mRequestPermissionUtils = mRequestPermissionUtilsProvider.get();
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
  }

  /**
   * Sets only mRequestPermissionUtils, for callers that inject fields one at a time.
   */
  public static void injectMRequestPermissionUtils(ConnectToYourDeviceFragment instance, Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider) {
    instance.mRequestPermissionUtils = mRequestPermissionUtilsProvider.get();
  }

  /**
   * Sets only deviceOnboardingManager, with a fresh get() on the given provider.
   */
  public static void injectDeviceOnboardingManager(ConnectToYourDeviceFragment instance, Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  /**
   * Sets only deviceManager, with no null check on the instance.
   */
  public static void injectDeviceManager(ConnectToYourDeviceFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }
}
