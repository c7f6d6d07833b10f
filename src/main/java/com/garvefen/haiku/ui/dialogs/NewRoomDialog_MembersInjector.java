/*
 * Gives a NewRoomDialog its RoomManager by pulling a value from the held Provider each time an
 * instance is injected.
 */
package com.garvefen.haiku.ui.dialogs;

import com.garvefen.haiku.managers.RoomManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRoomDialog_MembersInjector implements MembersInjector<NewRoomDialog> {
    private final Provider<RoomManager> roomManagerProvider;

    public NewRoomDialog_MembersInjector(Provider<RoomManager> roomManagerProvider) {
        // This assert only runs when the JVM has assertions enabled; otherwise a null provider
        // surfaces later as a NullPointerException in get().
        assert roomManagerProvider != null;
        this.roomManagerProvider = roomManagerProvider;
    }

    public static MembersInjector<NewRoomDialog> create(Provider<RoomManager> roomManagerProvider) {
        return new NewRoomDialog_MembersInjector(roomManagerProvider);
    }


    @Override
    public void injectMembers(NewRoomDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.roomManager = roomManagerProvider.get();
    }

    public static void injectRoomManager(NewRoomDialog instance, Provider<RoomManager> roomManagerProvider) {
        // Unlike injectMembers, this static path does no null check on the instance.
        instance.roomManager = roomManagerProvider.get();
    }
}
