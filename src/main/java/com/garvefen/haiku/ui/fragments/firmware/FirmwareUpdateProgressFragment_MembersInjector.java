/*
 * Fills the two injected fields of FirmwareUpdateProgressFragment, each from its own Provider.
 * injectMembers sets the AnimationHelper first and then the FirmwareUpdateManager. Each static
 * helper sets a single field, so a caller can inject one dependency without the other. The fields
 * are package-private, which lets this class in the same package assign them directly.
 */
package com.garvefen.haiku.ui.fragments.firmware;

import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.ui.other.AnimationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateProgressFragment_MembersInjector implements MembersInjector<FirmwareUpdateProgressFragment> {
  private final Provider<AnimationHelper> animationHelperProvider;
  private final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;

  public FirmwareUpdateProgressFragment_MembersInjector(Provider<AnimationHelper> animationHelperProvider, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
    // Both provider checks run only when Java assertions are enabled; otherwise nulls are stored
    // and fail later when get() is called.
    assert animationHelperProvider != null;
    this.animationHelperProvider = animationHelperProvider;
    assert firmwareUpdateManagerProvider != null;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
  }

  public static MembersInjector<FirmwareUpdateProgressFragment> create(Provider<AnimationHelper> animationHelperProvider, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
      return new FirmwareUpdateProgressFragment_MembersInjector(animationHelperProvider, firmwareUpdateManagerProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateProgressFragment instance) {  
    // A null fragment is rejected before either field is touched; the static helpers below skip
    // this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called on every injection, so sharing across fragments depends on
    // how each provider is scoped.
    instance.animationHelper = animationHelperProvider.get();
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }

  /**
   * Sets only the AnimationHelper, leaving the manager field unchanged.
   */
  public static void injectAnimationHelper(FirmwareUpdateProgressFragment instance, Provider<AnimationHelper> animationHelperProvider) {  
    instance.animationHelper = animationHelperProvider.get();
  }

  /**
   * Sets only the FirmwareUpdateManager, leaving the AnimationHelper unchanged.
   */
  public static void injectFirmwareUpdateManager(FirmwareUpdateProgressFragment instance, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }
}
