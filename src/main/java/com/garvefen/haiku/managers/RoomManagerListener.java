/*
 * Callback with no arguments that RoomManager calls after adding or removing a room.
 */
package com.garvefen.haiku.managers;

public interface RoomManagerListener {
    void roomListUpdated();
}
