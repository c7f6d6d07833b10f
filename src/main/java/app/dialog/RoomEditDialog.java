/*
 * Asks for a room name and a room type, applies them to one device and reports a new DeviceGroup.
 * The type comes from a spinner whose pick is copied into nameEdit. The pick also fills the name
 * field unless the user typed a name there, which the field's tag records. OK starts disabled, and
 * a TextWatcher enables it only while both fields are non-empty. Pressing OK stores the name for
 * getRoomName, so read that only after confirmation.
 */
package app.dialog;

import app.device.DeviceClient;

import app.adapters.HideEmptyArrayAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.spinners.BetterSpinner;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import app.callback.ResultCallback;

import app.databinding.SpinnerFieldBaseBinding;

import app.device4.DeviceGroup;

import app.util.HaikuUtils;

public class RoomEditDialog extends BaseDialog {

    private DeviceClient room;
    /**
     * Stays empty until OK is pressed; SingleRoomSelectDialog treats an empty value as an edit not
     * yet confirmed.
     */
    private String roomName = "";
    private Context context;
    private Activity activity;
    private TextInputEditText nameEdit;
    private EditText roomInput;
    private SpinnerFieldBaseBinding binding;
    private BetterSpinner spinner;
    private ResultCallback<? super DeviceGroup> callback = null;
    private AlertDialog.Builder builder3;

    public RoomEditDialog(Context context, Activity activity, DeviceClient room) {
        super(context, context.getString(R.string.label_phone_dialog_title));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_new_room, null, false);
        this.builder3 = getBuilder();
        this.context = context;
        this.activity = activity;
        this.room = room;
        spinner = binding.spinner;
        nameEdit = binding.inputField;
        roomInput = binding.headerBinding.editText;

        builder3.setView(binding.getRoot())
                .setPositiveButton(this.context.getString(R.string.label_select).toUpperCase(), createConfirmListener());

        final AlertDialog dialog = builder3.create();
        dialog.show();

        Button confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // OK starts disabled; afterTextChanged on the name field and the spinner listener enable
        // it later.
        confirmButton.setEnabled(false);

        setupSpinner(confirmButton);
        setupInput(confirmButton);
    }

    @Override
    public void onButtonClicked(DialogInterface dialog, int button) {
    }

    private DialogInterface.OnClickListener createConfirmListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // HaikuUtils.getModeIndex turns the type text into the value given to
                // setSpeedMode, and the typed name goes to setPowerMode; the same pair builds the
                // reported group.
                String speedModeIndex = HaikuUtils.getModeIndex(context,nameEdit.getText().toString());
                roomName = roomInput.getText().toString();

                room.setPowerMode(roomName);
                room.setSpeedMode(speedModeIndex);

                // Without a callback the device is still updated; only the report is skipped.
                if (callback != null) {
                    callback.onResult(new DeviceGroup(roomName, speedModeIndex));
                }
            }
        };
    }

    private void setupInput(Button confirmButton) {
        roomInput.addTextChangedListener(createTextWatcher(confirmButton));
        roomInput.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    HaikuUtils.hideKeyboard(activity);
                    return true;
                }
                return false;
            }
        });
    }

    private TextWatcher createTextWatcher(final Button confirmButton) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are checked, not just the one that changed, so a name typed before
                // any type is picked keeps OK off.
                if (TextUtils.isEmpty(roomInput.getText()) || TextUtils.isEmpty(nameEdit.getText())) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }

                // The tag marks a name the user typed: it is set only while the name field has
                // focus. Clearing the field resets it, so the next spinner pick can fill the name
                // again.
                if (TextUtils.isEmpty(roomInput.getText())) {
                    roomInput.setTag(null);
                } else if (roomInput.hasFocus()) {
                    roomInput.setTag("changed by user");
                }
            }
        };
    }

    private AdapterView.OnItemSelectedListener createSpinnerListener(final Button confirmButton) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                nameEdit.setText(item);
                // With no typed name, the pick also becomes the name, e.g. picking "Kitchen" fills
                // both fields. setText runs the watcher, which could tag the field if it has
                // focus, so the tag is cleared right after to keep a filled-in name replaceable.
                if (roomInput.getTag() == null) {
                    roomInput.setText(item);
                    roomInput.setTag(null);
                } else {
                    // A name the user typed is kept as it is; confirm needs a picked type too.
                    confirmButton.setEnabled(!TextUtils.isEmpty(item));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private void setupSpinner(Button confirmButton) {
        String[] rawItems = HaikuUtils.getAllModeNames(context);
        // Makes one extra slot and puts an empty string first, e.g. two mode names become three
        // entries with a blank at index 0; picking the blank empties nameEdit.
        String[] items = new String[rawItems.length + 1];
        System.arraycopy(rawItems, 0, items, 1, rawItems.length);
        items[0] = "";
        HideEmptyArrayAdapter adapter = new HideEmptyArrayAdapter(context, R.layout.item_spinner, Arrays.asList(items));
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(createSpinnerListener(confirmButton));
    }

    public String getRoomName() {
        return roomName;
    }

    public void setCallback(ResultCallback<? super DeviceGroup> callback) {
        this.callback = callback;
    }
}
