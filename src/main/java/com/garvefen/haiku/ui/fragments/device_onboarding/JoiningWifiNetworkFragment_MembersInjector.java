/*
 * Fills the five @Inject fields of JoiningWifiNetworkFragment from Dagger providers. The
 * constructor, or create, keeps one provider per dependency. injectMembers, which runs when the
 * fragment calls inject on the application component in onViewCreated, assigns each field from its
 * provider's get(). Whether the fragment shares an instance with other classes therefore depends
 * on each provider's scope. Until that call every injected field is null.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.content.SharedPreferences;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.ui.other.AnimationHelper;
import com.garvefen.haiku.utils.WifiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoiningWifiNetworkFragment_MembersInjector implements MembersInjector<JoiningWifiNetworkFragment> {
  private final Provider<AnimationHelper> animationHelperProvider;

  private final Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  public JoiningWifiNetworkFragment_MembersInjector(
      Provider<AnimationHelper> animationHelperProvider,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert animationHelperProvider != null;
    this.animationHelperProvider = animationHelperProvider;
    assert deviceOnboardingManagerProvider != null;
    this.deviceOnboardingManagerProvider = deviceOnboardingManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert wifiUtilsProvider != null;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  public static MembersInjector<JoiningWifiNetworkFragment> create(
      Provider<AnimationHelper> animationHelperProvider,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    return new JoiningWifiNetworkFragment_MembersInjector(
        animationHelperProvider,
        deviceOnboardingManagerProvider,
        sharedPreferencesProvider,
        deviceManagerProvider,
        wifiUtilsProvider);
  }

  @Override
  public void injectMembers(JoiningWifiNetworkFragment instance) {
    // A null fragment is rejected at once with a NullPointerException instead of failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which is why this class is in the same package and can write
    // them directly.
    instance.animationHelper = animationHelperProvider.get();
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.wifiUtils = wifiUtilsProvider.get();
  }

  /**
   * Each static inject method sets one field from its provider and leaves the others as they are.
   */
  public static void injectAnimationHelper(
      JoiningWifiNetworkFragment instance, Provider<AnimationHelper> animationHelperProvider) {
    instance.animationHelper = animationHelperProvider.get();
  }

  public static void injectDeviceOnboardingManager(
      JoiningWifiNetworkFragment instance,
      Provider<DeviceOnboardingManager> deviceOnboardingManagerProvider) {
    instance.deviceOnboardingManager = deviceOnboardingManagerProvider.get();
  }

  public static void injectSharedPreferences(
      JoiningWifiNetworkFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectDeviceManager(
      JoiningWifiNetworkFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectWifiUtils(
      JoiningWifiNetworkFragment instance, Provider<WifiUtils> wifiUtilsProvider) {
    instance.wifiUtils = wifiUtilsProvider.get();
  }
}
