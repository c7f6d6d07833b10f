/*
 * Writes the injected FirmwareUpdateManager into a FirmwareReleaseNotesFragment from a Provider.
 * It does this either through injectMembers on an instance or through the static helper. Direct
 * assignment works because the field is package-private and this class shares its package.
 */
package com.garvefen.haiku.ui.fragments.firmware;

import com.garvefen.haiku.managers.FirmwareUpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareReleaseNotesFragment_MembersInjector implements MembersInjector<FirmwareReleaseNotesFragment> {
  private final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;

  public FirmwareReleaseNotesFragment_MembersInjector(Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
    // Enforced only when Java assertions are enabled; otherwise a null provider is kept and fails
    // at get().
    assert firmwareUpdateManagerProvider != null;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
  }

  public static MembersInjector<FirmwareReleaseNotesFragment> create(Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
      return new FirmwareReleaseNotesFragment_MembersInjector(firmwareUpdateManagerProvider);
  }

  @Override
  public void injectMembers(FirmwareReleaseNotesFragment instance) {  
    // A null fragment is rejected here with a NullPointerException; the static helper has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so the instance each fragment receives depends on the
    // provider's scoping.
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }

  public static void injectFirmwareUpdateManager(FirmwareReleaseNotesFragment instance, Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {  
    instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
  }
}
