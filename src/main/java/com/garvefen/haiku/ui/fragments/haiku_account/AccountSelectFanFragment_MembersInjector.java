/*
 * Sets AccountSelectFanFragment's deviceManager field from a Provider<DeviceManager>; create
 * builds the injector, and injectMembers fills the field when the fragment is injected in
 * onViewCreated.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import com.garvefen.haiku.managers.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSelectFanFragment_MembersInjector
        implements MembersInjector<AccountSelectFanFragment> {
    private final Provider<DeviceManager> deviceManagerProvider;

    public AccountSelectFanFragment_MembersInjector(
            Provider<DeviceManager> deviceManagerProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
    }

    public static MembersInjector<AccountSelectFanFragment> create(
            Provider<DeviceManager> deviceManagerProvider) {
        return new AccountSelectFanFragment_MembersInjector(deviceManagerProvider);
    }

    @Override
    public void injectMembers(AccountSelectFanFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls the provider on every injection; whether the same DeviceManager comes back depends
        // on the provider's scope.
        instance.deviceManager = deviceManagerProvider.get();
    }

    public static void injectDeviceManager(
            AccountSelectFanFragment instance, Provider<DeviceManager> deviceManagerProvider) {
        // A static variant that skips the null check on instance.
        instance.deviceManager = deviceManagerProvider.get();
    }
}
