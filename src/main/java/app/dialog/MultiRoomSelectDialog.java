/*
 * Shows a multi-choice list of devices, sorted by display name, with the devices already in the
 * given group pre-checked, and applies the differences when OK is pressed. The checked array is
 * shared: the constructor seeds it, the item listener updates it on each tap, and saveSelections
 * reads it. Groups touched by a change collect in changedRooms, and flushChanges later calls
 * configureWallControls on them, so it only has an effect after OK.
 */
package app.dialog;

import app.device.DeviceClient;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import app.callback.ResultCallback;

import app.device3.NetworkDeviceList;

import app.device4.DeviceGroup;

public class MultiRoomSelectDialog extends BaseDialog {

    private static final String TAG = "e";

    /**
     * Package-private so MultiRoomSelectDialogAccessor can set it; markChanged needs it before OK
     * is pressed.
     */
    NetworkDeviceList repository;

    private Context context;
    private List<DeviceClient> rooms = new ArrayList<>();
    private List<DeviceClient> initialRooms = new ArrayList<>();
    /**
     * One flag per entry of rooms, index for index, so it is sized only after rooms is filled and
     * sorted.
     */
    private boolean[] checked;
    private DeviceGroup conversation;
    private HashSet<DeviceGroup> changedRooms = new HashSet<>();
    private ResultCallback<? super DeviceGroup> callback;
    private AlertDialog.Builder builder5;

    public MultiRoomSelectDialog(Context context, List<DeviceClient> devices, DeviceGroup selectedConversation, List<DeviceClient> roomsForCurrentConversation) {
        super(context, context.getString(R.string.label_phone_dialog_title));
        HaikuApp.from(context);
        HaikuApp.getComponent().injectMultiRoomSelectDialog(this);
        this.builder5 = getBuilder();
        this.context = context;
        rooms.addAll(devices);
        // Sorting before the names and flags are built keeps list position i, rooms.get(i) and
        // checked[i] on the same device.
        sortRooms(rooms);
        this.conversation = selectedConversation;
        initialRooms.addAll(roomsForCurrentConversation);
        List<String> roomNames = new ArrayList<>();
        checked = new boolean[rooms.size()];
        for (int i = 0; i < rooms.size(); i++) {
            DeviceClient device = rooms.get(i);
            roomNames.add(device.getDeviceInfo().getStatusController().getValue());
            markInitialRooms(i);
        }

        CharSequence[] items = roomNames.toArray(new CharSequence[roomNames.size()]);

        builder5.setCustomTitle(createMessageView(this.context, this.context.getString(R.string.label_select_group_dialog)))
                .setMultiChoiceItems(items, checked, createMultiChoiceListener())
                .setPositiveButton(context.getString(R.string.label_ok).toUpperCase(), createConfirmListener());
        AlertDialog dialog = builder5.create();
        dialog.show();
    }

    @Override
    public void onButtonClicked(DialogInterface dialog, int button) {
    }


    /**
     * Records the repository group with this name; unknown names are ignored, and the set holds a
     * group found twice only once.
     */
    private void markChanged(String id) {
        Log.d(TAG, "addRoomToChangedSet->" + id);
        DeviceGroup changedRoom = repository.findEntryByName(id);
        if (changedRoom != null) {
            changedRooms.add(changedRoom);
        }
    }

    /**
     * Sets checked[position] when the device there equals any device in initialRooms; a device
     * matching none stays unchecked.
     */
    private void markInitialRooms(int position) {
        for (int i = 0; i < initialRooms.size(); i++) {
            markChecked(position, i);
        }
    }

    /**
     * A checked device that is not yet in the group gets the group and its own current group
     * marked, and is then moved: setPowerMode takes the group's id and setSpeedMode its name. An
     * unchecked device whose primary label equals the group's id is marked and reset. Checked
     * devices already in the group, and unchecked devices labelled with another group, are left
     * alone.
     */
    private void saveSelections() {
        for (int i = 0; i < checked.length; i++) {
            DeviceClient device = rooms.get(i);
            if (checked[i]) {
                if (!conversation.getDevices().contains(device)) {
                    markChanged(conversation.getDeviceId());
                    markChanged(device.getDeviceInfo().getIdentityController().getPrimaryLabel());
                    device.setPowerMode(conversation.getDeviceId());
                    device.setSpeedMode(conversation.getName());
                }
            } else if (device.getDeviceInfo().getIdentityController().getPrimaryLabel().equals(conversation.getDeviceId())) {
                markChanged(device.getDeviceInfo().getIdentityController().getPrimaryLabel());
                device.resetDevice();
            }
        }
    }

    private void markChecked(int i, int j) {
        if (initialRooms.get(j).equals(rooms.get(i))) {
            checked[i] = true;
        }
    }

    private DialogInterface.OnClickListener createConfirmListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                saveSelections();
                // Selections are applied either way; the group is reported only if setCallback was
                // called.
                if (callback != null) {
                    callback.onResult(conversation);
                }
            }
        };
    }

    private DialogInterface.OnMultiChoiceClickListener createMultiChoiceListener() {
        return new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Keeps the shared flags in step with taps, so saveSelections sees the final
                // choices rather than the initial ones.
                checked[which] = isChecked;
            }
        };
    }


    private void sortRooms(List<DeviceClient> devices) {
        Collections.sort(devices, new Comparator<DeviceClient>() {
            @Override
            public int compare(DeviceClient o1, DeviceClient o2) {
                return o1.getDeviceInfo().getStatusController().getValue().compareToIgnoreCase(o2.getDeviceInfo().getStatusController().getValue());
            }
        });
    }

    /**
     * Configures each group gathered by saveSelections, then clears the set, so a second call with
     * no new changes does nothing.
     */
    public void flushChanges() {
        for (DeviceGroup changed : changedRooms) {
            changed.configureWallControls();
        }
        changedRooms.clear();
    }

    public void setCallback(ResultCallback<? super DeviceGroup> callback) {
        this.callback = callback;
    }

}
