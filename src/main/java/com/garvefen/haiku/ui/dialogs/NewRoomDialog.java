/*
 * Lets the user move a device to another room, either by picking a saved room or by opening a
 * CreateRoomDialog to make a new one. The constructor builds and shows the single-choice list at
 * once, so a caller must call subscribe before the user taps an item for the chosen or created
 * Room to reach it. Every room the device leaves or joins is collected in a set.
 * reconfigureChangedRooms must be called afterwards to push wall-control configuration to those
 * rooms and empty the set.
 */
package com.garvefen.haiku.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.network.DeviceProxy;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class NewRoomDialog extends BaseDialog implements SingleSource<Room> {
    private static final String TAG = NewRoomDialog.class.getSimpleName();

    @Inject
    RoomManager roomManager;

    private AlertDialog.Builder mBuilder;
    private Context mContext;
    private Activity mActivity;
    private DeviceProxy mDeviceProxy;
    private Device mDevice;
    /**
     * Rooms whose wall controls need reconfiguring; being a HashSet, re-adding the same Room keeps
     * one entry under Room's equals and hashCode.
     */
    private HashSet<Room> mChangedRoomSet = new HashSet<>();
    private CreateRoomDialog mCreateRoomDialog = null;
    private SingleObserver<? super Room> mRoomObserver = null;

    public NewRoomDialog(Context context, Activity activity, DeviceProxy deviceProxy) {
        super(context, context.getString(R.string.Cancel));
        HaikuApp.get(context).getApplicationComponent().inject(this);

        mBuilder = getBuilder();

        mContext = context;
        mActivity = activity;
        mDeviceProxy = deviceProxy;
        mDevice = mDeviceProxy.getDevice();
        /*
        Create the room name array from the list of saved rooms
        */
        List<Room> roomList = roomManager.getRoomsList();
        List<String> savedRooms = new ArrayList<>();
        // Ungrouped rooms are left out of the choices, so item indexes match savedRooms, not
        // roomList.
        for ( int i = 0; i < roomList.size(); i++ ) {
            Room room = roomList.get( i );
            if ( !room.isUngrouped() ) {
                savedRooms.add( room.getName() );
            }
        }
        // List.remove(Object) drops only the first entry equal to "EMPTY"; any later duplicate
        // stays in the list.
        savedRooms.remove("EMPTY");
        CharSequence[] roomItems = savedRooms.toArray(new CharSequence[savedRooms.size()]);

        /*
        Get the room name for this device and find the position of that name in the list
        of saved rooms
         */
        String currentRoomName = mDevice.getGroupService().getGroupName();
        // If the device's group name is not among the choices, indexOf gives -1 and the list opens
        // with nothing checked.
        int selectedItem = savedRooms.indexOf(currentRoomName);

        // Add current room to changed set
        addRoomToChangedSet(currentRoomName);

        mBuilder
                .setCustomTitle(createCustomTitle(mContext, mContext.getString(R.string.device_settings_title_room)))
                .setSingleChoiceItems(roomItems, selectedItem, setupRoomSelectionClickListener(roomItems))
                .setPositiveButton(mContext.getString(R.string.new_room).toUpperCase(), setupNewRoomClickListener());
        mBuilder.create().show();
    }

    private DialogInterface.OnClickListener setupRoomSelectionClickListener(
            final CharSequence[] roomItems) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String newRoomName = roomItems[which].toString();
                mDeviceProxy.sendRoomName(newRoomName);

                // Add selected room to changed set
                addRoomToChangedSet(newRoomName);

                dialog.dismiss();

                // Return selected room to subscriber
                if (mRoomObserver != null)
                    mRoomObserver.onSuccess(roomManager.getRoomForRoomName(newRoomName));
            }
        };
    }

    private DialogInterface.OnClickListener setupNewRoomClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reference is kept so addNewRoomToChangedSet can later read the name that was
                // created.
                mCreateRoomDialog = new CreateRoomDialog(mContext, mActivity, mDeviceProxy);
                mCreateRoomDialog.subscribe(new SingleObserver<Room>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Handles value emitted by CreateRoomDialog
                    @Override
                    public void onSuccess(Room value) {
                        // Return created room to subscriber
                        if (mRoomObserver != null) {
                            // Add newly created room to RoomManager
                            roomManager.addEmptyRoom(value);
                            mRoomObserver.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
        };
    }

    private void addNewRoomToChangedSet() {
        // Only add once the room has been created
        if (mCreateRoomDialog != null) {
            // The dialog reference is cleared only once a non-empty name is read, so an unfinished
            // creation is checked again on the next reconfigure call.
            String createdRoom = mCreateRoomDialog.getCreatedRoomName();

            if (!TextUtils.isEmpty(createdRoom)) {
                addRoomToChangedSet(createdRoom);
                mCreateRoomDialog = null;
            }
        }
    }

    // Must be called externally to reconfigure the rooms changed by this dialog
    public void reconfigureChangedRooms() {
        addNewRoomToChangedSet();

        // Reconfigure Wall Controls assigned to changed rooms
        for (Room room : mChangedRoomSet) {
            // Each room in the set is configured once per call; clearing afterwards means a second
            // call with no new changes only checks for a created room.
            room.configureWallControls();
        }
        mChangedRoomSet.clear();  // Reset set
    }

    private void addRoomToChangedSet(String newRoomName) {
        Log.d(TAG, "addRoomToChangedSet->" + newRoomName);
        // A name the manager cannot resolve is logged above but not added to the set.
        Room newRoom = roomManager.getRoomForRoomName(newRoomName);

        if (newRoom !=  null) {
            mChangedRoomSet.add(newRoom);
        }
    }

    @Override
    public void onNegativeResult(DialogInterface dialog, int which) {
    }

    //region SingleSource<Room> implementation
    @Override
    public void subscribe(SingleObserver<? super Room> observer) {
        // Only one observer is kept; a later subscribe replaces it, and onSubscribe is never
        // called on it.
        mRoomObserver = observer;
    }
    //endregion
}
