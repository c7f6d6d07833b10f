/*
 * Sets RoomManager's package-visible mainThread Scheduler from a Dagger provider. It does this
 * through injectMembers on an injector from create, or through the static injectMainThread, which
 * does not check the target for null.
 */
package com.garvefen.haiku.managers;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RoomManager_MembersInjector implements MembersInjector<RoomManager> {
    private final Provider<Scheduler> mainThreadProvider;

    public RoomManager_MembersInjector(Provider<Scheduler> mainThreadProvider) {
        // Enforced only with assertions enabled; otherwise a null provider fails at the first
        // get().
        assert mainThreadProvider != null;
        this.mainThreadProvider = mainThreadProvider;
    }

    public static MembersInjector<RoomManager> create(Provider<Scheduler> mainThreadProvider) {
        return new RoomManager_MembersInjector(mainThreadProvider);
    }

    @Override
    public void injectMembers(RoomManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Read at injection time; a later injection overwrites the scheduler with whatever the
        // provider then returns.
        instance.mainThread = mainThreadProvider.get();
    }

    public static void injectMainThread(RoomManager instance,
                                        Provider<Scheduler> mainThreadProvider) {
        instance.mainThread = mainThreadProvider.get();
    }
}
