/*
 * Fills the two manager fields of ProductNameFragment from Dagger providers. A Dagger component
 * builds the injector through create with one provider per dependency. It then calls injectMembers
 * on a fragment, which takes a value from each provider's get and writes it straight into the
 * fragment's package-visible fields. The static inject methods each set a single field from a
 * provider passed in, for callers that inject field by field.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductNameFragment_MembersInjector implements MembersInjector<ProductNameFragment> {
  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public ProductNameFragment_MembersInjector(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<ProductNameFragment> create(
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new ProductNameFragment_MembersInjector(
        deviceOnboardingManagerProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(ProductNameFragment instance) {
    // A null fragment is rejected up front with an explicit message, before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      ProductNameFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectDeviceManager(
      ProductNameFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }
}
