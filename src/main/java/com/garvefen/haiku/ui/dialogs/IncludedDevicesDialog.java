/*
 * Lets the user choose which devices belong to one room through a checklist of all given devices,
 * sorted by name. On OK it compares each row's check state with the room's membership and sends
 * join or leave messages to the affected devices. It records every room touched by those moves and
 * reports the room to a subscriber. The touched rooms are reconfigured only when a caller later
 * invokes reconfigureChangedRooms, which then empties the record.
 */
package com.garvefen.haiku.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.network.DeviceProxy;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class IncludedDevicesDialog extends BaseDialog implements SingleSource<Room> {
    private static final String TAG = IncludedDevicesDialog.class.getSimpleName();

    /**
     * Filled by injection at the start of the constructor; addRoomToChangedSet depends on it.
     */
    @Inject RoomManager roomManager;

    private SingleObserver<? super Room> mResultObserver;

    private AlertDialog.Builder mBuilder;
    private Context mContext;
    private List<DeviceProxy> mSortedDeviceProxyList = new ArrayList<>();
    private List<DeviceProxy> mDeviceProxiesInRoomList = new ArrayList<>();
    /**
     * Indexed like the sorted list: the checklist starts from it and the click listener keeps it
     * current, so at OK it holds each row's final state.
     */
    private boolean[] mCheckedItems;
    private Room mRoom;
    /**
     * Being a set, it records a room touched by several moves only once.
     */
    private HashSet<Room> mChangedRoomSet = new HashSet<>();  // keeps track of which rooms need walls configured

    public IncludedDevicesDialog(Context context,
                                 List<DeviceProxy> deviceProxyList,
                                 Room room,
                                 List<DeviceProxy> deviceProxiesInRoomList) {
        super(context, context.getString(R.string.Cancel));

        // Injection comes first so roomManager is set before any OK click can use it.
        HaikuApp.get(context).getApplicationComponent().inject(this);

        mBuilder = getBuilder();
        mContext = context;
        // Copies the caller's list, so sorting does not reorder it.
        mSortedDeviceProxyList.addAll(deviceProxyList);
        sortDeviceProxyList(mSortedDeviceProxyList);
        mRoom = room;
        mDeviceProxiesInRoomList.addAll(deviceProxiesInRoomList);

        List<String> sortedDeviceNames = new ArrayList<>();
        mCheckedItems = new boolean[mSortedDeviceProxyList.size()];
        // Names and check marks are filled in the same sorted order, so row i, its name and
        // mCheckedItems[i] all refer to the same device.
        for (int i=0; i < mSortedDeviceProxyList.size(); i++) {
            sortedDeviceNames.add(mSortedDeviceProxyList.get(i).getDevice().getNameService().getDeviceName());
            matchDeviceProxyInRoom(i);
        }

        CharSequence sortedDeviceNamesItems[] = sortedDeviceNames.toArray(new CharSequence[sortedDeviceNames.size()]);

        //Create dialog
        mBuilder.setCustomTitle(createCustomTitle(mContext, mContext.getString(R.string.room_settings_title_included_devices)))
                .setMultiChoiceItems(sortedDeviceNamesItems, mCheckedItems, setupOnMultiChoiceClickListener())
                .setPositiveButton(mContext.getString(R.string.OK).toUpperCase(), setupOkClickListener());
        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    private void matchDeviceProxyInRoom(int matchingDeviceIndex) {
        for (int j=0; j < mDeviceProxiesInRoomList.size(); j++) {
            setCheckedIfDeviceInRoom(matchingDeviceIndex, j);
        }
    }

    private void setCheckedIfDeviceInRoom(int matchingDeviceIndex, int deviceInRoomIndex) {
        // Membership is decided by equals against every in-room entry; with n devices and m in the
        // room this makes n times m comparisons.
        if (mDeviceProxiesInRoomList.get(deviceInRoomIndex).equals(mSortedDeviceProxyList.get(matchingDeviceIndex))) {
            mCheckedItems[matchingDeviceIndex] = true;
        }
    }

    private DialogInterface.OnMultiChoiceClickListener setupOnMultiChoiceClickListener() {
        return new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                mCheckedItems[which] = isChecked;
            }
        };
    }

    private DialogInterface.OnClickListener setupOkClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendDeviceJoinRoomOrLeaveRoom();

                if (mResultObserver != null) {
                    mResultObserver.onSuccess(mRoom);
                }
            }
        };
    }

    private void sendDeviceJoinRoomOrLeaveRoom(){
        for (int i=0; i < mCheckedItems.length; i++) {
            DeviceProxy deviceProxy = mSortedDeviceProxyList.get(i);
            String roomNameBeforeJoinRoom, roomNameBeforeLeaveRoom;

            if (mCheckedItems[i]) {
                // A checked device already in the room's device list needs no message.
                if (!mRoom.getDeviceList().contains(deviceProxy)){
                    roomNameBeforeJoinRoom = mRoom.getName(); //room where device joins
                    roomNameBeforeLeaveRoom = deviceProxy.getDevice().getGroupService().getGroupName(); //room that device left
                    // Both the joined room and the device's previous group are marked; a device
                    // moving from Kitchen to Den marks both rooms.
                    addRoomToChangedSet(roomNameBeforeJoinRoom);
                    addRoomToChangedSet(roomNameBeforeLeaveRoom);

                    deviceProxy.sendRoomName(mRoom.getName());
                    deviceProxy.sendRoomType(mRoom.getType());
                }
            } else {
                // An unchecked device leaves only if its group name currently equals this room's
                // name; unchecked devices in other rooms are untouched.
                if (deviceProxy.getDevice().getGroupService().getGroupName().equals(mRoom.getName())) {
                    roomNameBeforeLeaveRoom = deviceProxy.getDevice().getGroupService().getGroupName();
                    addRoomToChangedSet(roomNameBeforeLeaveRoom);
                    deviceProxy.sendDeviceLeaveRoom();
                }
            }
        }
    }

    public void reconfigureChangedRooms() {
        // Meant to run after the OK handling: each recorded room configures its wall controls once
        // and the record is emptied, so a second call does nothing until new moves are recorded.
        for (Room room : mChangedRoomSet) {
            room.configureWallControls();
        }

        mChangedRoomSet.clear();
    }

    private void addRoomToChangedSet(String newRoomName) {
        Log.d(TAG, "addRoomToChangedSet->" + newRoomName);
        Room newRoom = roomManager.getRoomForRoomName(newRoomName);

        // Names the room manager cannot resolve are skipped.
        if(newRoom != null) {
            mChangedRoomSet.add(newRoom);
        }
    }

    @Override
    public void onNegativeResult(DialogInterface dialog, int which) {
        // Do nothing
    }

    @Override
    public void subscribe(SingleObserver<? super Room> observer) {
        // Replaces any earlier subscriber; the Room it receives is the same object passed to the
        // constructor.
        mResultObserver = observer;
    }

    private void sortDeviceProxyList(List<DeviceProxy> deviceProxyList) {
        Collections.sort(deviceProxyList,
                new Comparator<DeviceProxy>() {
                    @Override
                    public int compare(DeviceProxy o1, DeviceProxy o2) {
                        // Case-insensitive, so "bravo", "Alpha", "charlie" sort as Alpha, bravo,
                        // charlie.
                        return o1.getDevice().getNameService().getDeviceName().compareToIgnoreCase(
                                o2.getDevice().getNameService().getDeviceName()
                        );
                    }
                }
        );
    }
}
