/*
 * Keeps the app-wide list of rooms, each grouping device proxies by the group name its device
 * reports, plus a case-insensitively sorted list of known room names. Devices arrive through
 * addDeviceProxyToRoom. It records the name, takes the device out of any room holding it, and adds
 * it to the room with that exact name or creates a new room. removeDeviceProxy and the cleanup
 * methods drop rooms left empty, but only when the room reports it is safe to remove. Each room
 * added to or removed from the list triggers the one registered listener.
 */
package com.garvefen.haiku.managers;

import android.content.Context;
import android.text.TextUtils;

import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RoomManager {
    private static final String TAG = RoomManager.class.getSimpleName();
    @Inject
    Scheduler mainThread;
    private Context mContext;
    private List<Room> mRoomList;
    private RoomManagerListener mRoomManagerListener;
    private boolean mIsUpdateNeeded;
    private List<String> mKnownRooms;

    /**
     * Orders known room names ignoring case; because Collections.sort is stable, names equal
     * ignoring case keep their insertion order.
     */
    private Comparator<String> stringComparator = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) { return o1.compareToIgnoreCase(o2); }
    };

    private static RoomManager sInstance = null;

    public RoomManager(Context context) {
        mContext = context;
        // The synchronized wrappers make single add, remove and get calls atomic; getRoomsList and
        // getKnownRooms return these same live lists, not copies.
        mRoomList = Collections.synchronizedList(new ArrayList<Room>());
        mKnownRooms = Collections.synchronizedList(new ArrayList<String>());
    }

    public static synchronized RoomManager getInstance(Context applicationContext) {
        if (sInstance == null) {
            sInstance = new RoomManager(applicationContext.getApplicationContext());
        }
        return sInstance;
    }

    public List<Room> getRoomsList() {
        return mRoomList;
    }

    /**
     * Builds a new list on each call, leaving out ungrouped rooms and rooms with no devices.
     */
    public List<Room> getRoomsListExcludingUnGroupedDevices() {
        List<Room> retList = new ArrayList<>();
        for (int i = 0; i < mRoomList.size(); i++) {
            Room room = mRoomList.get(i);
            if (!room.isUngrouped() && !room.isEmpty()) {
                retList.add(room);
            }
        }
        return retList;
    }

    public void addDeviceProxyToRoom(DeviceProxy deviceProxy) {
        String roomName = deviceProxy.getDevice().getGroupService().getGroupName();
        // The name is recorded first, and a null or empty name stops there, so the device is
        // neither placed nor moved.
        addKnownRoom(roomName);
        if (!TextUtils.isEmpty(roomName)) {
            boolean didFindRoom = findRoomAndAddDevice(deviceProxy, roomName);
            if (!didFindRoom) {
                createNewRoom(deviceProxy, roomName);
            }
        }
    }

    private void signalRoomChanged() {
        if (mRoomManagerListener != null) {
            mRoomManagerListener.roomListUpdated();
        }
    }

    private void createNewRoom(DeviceProxy deviceProxy, String roomName) {
        Room newRoom;
        // A group name equal to "EMPTY" in any case makes the room take the device's own name; for
        // example, group "empty" on a device named "Fan" gives a room "Fan". Otherwise the room is
        // named after the group, and in both cases the room type comes from Utils for the chosen
        // name.
        if (deviceProxy.getDevice().getGroupService().getGroupName().toLowerCase().equals("EMPTY".toLowerCase())) {
            String deviceName = deviceProxy.getDevice().getNameService().getDeviceName();
            newRoom = new Room(deviceName, Utils.getRoomTypeValue(mContext, deviceName), deviceProxy);
        } else {
            newRoom = new Room(roomName, Utils.getRoomTypeValue(mContext, roomName), deviceProxy);
        }
        mRoomList.add(newRoom);
        signalRoomChanged();
    }

    /**
     * One pass over the rooms: each room holding the proxy loses it, and each room whose name
     * matches exactly (case-sensitive) gets it. A room emptied by the removal is cleaned up only
     * if the device did not land back in it; for example, a lone device in "Den" reported again as
     * "Den" leaves Den in place. Returns false when no name matched, which makes the caller create
     * a room.
     */
    private boolean findRoomAndAddDevice(DeviceProxy deviceProxy, String roomName) {
        boolean addedDevice = false;
        Room emptyRoom = null;
        for (int i = 0; i < mRoomList.size(); i++) {
            Room room = mRoomList.get(i);
            if (room.getDeviceList().contains(deviceProxy)) {
                room.removeDeviceProxy(deviceProxy);
                if (room.isEmpty()) {
                    emptyRoom = room;
                }
            }
            if (room.getName().equals(roomName)) {
                room.addDeviceProxy(deviceProxy);
                addedDevice = true;
                if (emptyRoom == room) {
                    emptyRoom = null;
                }
            }
        }

        if (emptyRoom != null) {
            cleanUpEmptyRoom(emptyRoom);
        }

        return addedDevice;
    }

    /**
     * Returns the first exact, case-sensitive name match, or null when there is none.
     */
    public Room getRoomForRoomName(String roomName) {
        Room room = null;
        for (int i = 0; i < mRoomList.size(); i++) {
            Room candidate = mRoomList.get(i);
            if (candidate.getName().equals(roomName)) {
                room = candidate;
                break;
            }
        }
        return room;
    }

    /**
     * Removes the proxy from every room holding it and returns the last such room, the only one
     * removeDeviceProxy then checks for emptiness.
     */
    private Room removeDeviceProxyFromRoom(DeviceProxy deviceProxy) {
        Room retRoom = null;
        for (int i = 0; i < mRoomList.size(); i++) {
            Room room = mRoomList.get(i);
            if (room.getDeviceList().contains(deviceProxy)) {
                room.removeDeviceProxy(deviceProxy);
                retRoom = room;
            }
        }
        return retRoom;
    }

    public void removeDeviceProxy(DeviceProxy deviceProxy) {
        Room room = removeDeviceProxyFromRoom(deviceProxy);
        if (room != null && room.isEmpty()) {
            cleanUpEmptyRoom(room);
        }
    }

    private void cleanUpEmptyRoom(Room emptyRoom) {
        // Whether to remove is left to the room; when it refuses, the empty room stays and the
        // listener is not called.
        if (emptyRoom.isSafeToRemove()) {
            mRoomList.remove(emptyRoom);
            signalRoomChanged();
        }
    }

    public void setRoomManagerListener(RoomManagerListener roomManagerListener) {
        mRoomManagerListener = roomManagerListener;
    }

    public void removeAllDeviceProxies() {
        // Empties rooms from the front, stripping each room's proxies one at a time before
        // dropping it, so the listener fires once per room; known names are cleared at the end.
        while (!mRoomList.isEmpty()) {
            Room room = mRoomList.get(0);
            while (!room.getDeviceList().isEmpty()) {
                DeviceProxy deviceProxy = (DeviceProxy) room.getDeviceList().get(0);
                room.removeDeviceProxy(deviceProxy);
            }
            mRoomList.remove(room);
            signalRoomChanged();
        }
        mKnownRooms.clear();
    }

    /**
     * Added with no name or duplicate check, and not recorded as a known room.
     */
    public void addEmptyRoom(Room room) {
        mRoomList.add(room);
        signalRoomChanged();
    }

    public void cleanUpEmptyRooms() {
        // Iterates a snapshot because cleanUpEmptyRoom removes from mRoomList, which would shift
        // the indexes of a live loop.
        List<Room> tempList = new ArrayList<>();
        tempList.addAll(mRoomList);
        for (int i = 0; i < tempList.size(); i++) {
            Room room = tempList.get(i);
            if (room.isEmpty()) {
                cleanUpEmptyRoom(room);
            }
        }
    }

    public void addKnownRoom(String knownRoom) {
        // Skips null, empty, already-present (case-sensitive) names and "EMPTY" in any case; the
        // null check must come before equalsIgnoreCase. The list is re-sorted after each add, so
        // it stays in case-insensitive order.
        if (knownRoom != null && !mKnownRooms.contains(knownRoom) && !knownRoom.equalsIgnoreCase("EMPTY") && !TextUtils.isEmpty(knownRoom)) {
            mKnownRooms.add(knownRoom);
            Collections.sort(mKnownRooms, stringComparator);
        }
    }

    public void addKnownRooms(List<String> knownRooms) {
        for (int i = 0; i < knownRooms.size(); i++) {
            addKnownRoom(knownRooms.get(i));
        }
    }

    public List<String> getKnownRooms() {
        return mKnownRooms;
    }
}
