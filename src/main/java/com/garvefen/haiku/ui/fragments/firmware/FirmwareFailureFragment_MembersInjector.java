/*
 * Writes the injected FirmwareUpdateManager into a FirmwareFailureFragment from a Provider. It
 * does this either through injectMembers on an instance or through the static helper. The field is
 * package-private, so this class in the same package can assign it directly.
 */
package com.garvefen.haiku.ui.fragments.firmware;

import com.garvefen.haiku.managers.FirmwareUpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareFailureFragment_MembersInjector implements MembersInjector<FirmwareFailureFragment> {
  private final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;

  public FirmwareFailureFragment_MembersInjector(Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert firmwareUpdateManagerProvider != null;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
  }

  public static MembersInjector<FirmwareFailureFragment> create(Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
      return new FirmwareFailureFragment_MembersInjector(firmwareUpdateManagerProvider);
  }

  @Override
  public void injectMembers(FirmwareFailureFragment instance) {  
    // injectMembers rejects a null fragment up front; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether fragments share one manager depends on how the
    // provider is scoped.
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }

  public static void injectFirmwareUpdateManager(FirmwareFailureFragment instance, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }
}
