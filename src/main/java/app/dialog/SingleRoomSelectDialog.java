/*
 * Lets the user move one device to an existing named group, or open RoomEditDialog to create one.
 * Named groups from the repository fill a single-choice list, with the device's current group
 * preselected. A tap moves the device with setPowerMode, records the group and reports it. Touched
 * groups collect in changedRooms, and flushChanges adds any group from a confirmed edit before
 * configuring each one and clearing the set.
 */
package app.dialog;

import app.device.DeviceClient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.callback.ResultCallback;

import app.device3.NetworkDeviceList;

import app.device4.DeviceGroup;

import app.device4.SmartDevice;

public class SingleRoomSelectDialog extends BaseDialog {

    private static final String TAG = "g";

    NetworkDeviceList repository;

    private Context context;
    private SmartDevice details;
    private DeviceClient room;
    private HashSet<DeviceGroup> changedRooms = new HashSet<>();
    private Activity activity;
    private RoomEditDialog editDialog = null;
    private ResultCallback<? super DeviceGroup> callback = null;
    private AlertDialog.Builder builder6;

    public SingleRoomSelectDialog(Context context, Activity activity, DeviceClient room) {
        super(context, context.getString(R.string.label_phone_dialog_title));
        HaikuApp.getComponent().injectSingleRoomSelectDialog(this);
        this.builder6 = getBuilder();
        this.context = context;
        this.activity = activity;
        this.room = room;
        details = room.getDeviceInfo();
        // repository is read straight after the injection call, so that call has to set it first.
        List<DeviceGroup> rawRooms = repository.getEntries();

        List<String> roomNames = new ArrayList<>();

        for (int i = 0; i < rawRooms.size(); i++) {
            DeviceGroup d = rawRooms.get(i);
            if (!d.isUnnamed()) {
                roomNames.add(d.getDeviceId());
            }
        }
        // Removes only the first entry equal to "EMPTY", if there is one, after unnamed groups
        // were skipped.
        roomNames.remove("EMPTY");

        CharSequence[] items = roomNames.toArray(new CharSequence[roomNames.size()]);
        String id = details.getIdentityController().getPrimaryLabel();
        // indexOf gives -1 when the current label is not in the list, and then no item is
        // preselected.
        int selected = roomNames.indexOf(id);

        // The device's current group is recorded now, so flushChanges refreshes it even when the
        // device is moved away.
        markChanged(id);

        builder6.setCustomTitle(createMessageView(this.context, this.context.getString(R.string.label_select_room)))
                .setSingleChoiceItems(items, selected, createRoomSelectListener(items))
                .setPositiveButton(context.getString(R.string.label_edit).toUpperCase(), createConfirmListener());
        builder6.create().show();
    }

    @Override
    public void onButtonClicked(DialogInterface dialog, int button) {
    }

    private void saveEditedRoom() {
        if (editDialog == null) {
            return;
        }
        String newName = editDialog.getRoomName();
        // An empty name means the edit dialog was not confirmed, so it is kept and checked again
        // on the next flush.
        if (!TextUtils.isEmpty(newName)) {
            markChanged(newName);
            editDialog = null;
        }
    }

    private void markChanged(String id) {
        Log.d(TAG, "addRoomToChangedSet->" + id);
        DeviceGroup changedRoom = repository.findEntryByName(id);
        if (changedRoom != null) {
            changedRooms.add(changedRoom);
        }
    }

    private DialogInterface.OnClickListener createConfirmListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int id) {
                editDialog = new RoomEditDialog(context, activity, room);
                editDialog.setCallback(new ResultCallback<DeviceGroup>() {
                    @Override
                    public void onResult(DeviceGroup result) {
                        if (callback != null) {
                            // The new group is added to the repository only when a callback is
                            // set, together with reporting it.
                            repository.addGroup(result);
                            callback.onResult(result);
                        }
                    }
                });
            }
        };
    }

    private DialogInterface.OnClickListener createRoomSelectListener(final CharSequence[] items) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String id = items[which].toString();
                room.setPowerMode(id);
                markChanged(id);
                dialog.dismiss();
                // Looked up after markChanged; an id with no repository entry is still applied to
                // the device but is never reported.
                DeviceGroup changedRoom = repository.findEntryByName(id);
                if (callback != null && changedRoom != null) {
                    callback.onResult(changedRoom);
                }
            }
        };
    }

    public void flushChanges() {
        saveEditedRoom();
        for (DeviceGroup changed : changedRooms) {
            changed.configureWallControls();
        }
        changedRooms.clear();
    }

    public void setCallback(ResultCallback<? super DeviceGroup> callback) {
        this.callback = callback;
    }

}
