/*
 * Edits a device's name. It shows a text field pre-filled with the device's current status value,
 * and on OK passes non-empty text to the device's setBacklight. A TextWatcher keeps the OK button
 * disabled while the field is empty. The Enter key only hides the keyboard.
 */
package app.dialog;

import app.device.DeviceClient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.haiku.R;

import app.device4.SmartDevice;

import app.util.HaikuUtils;

public class NameEditDialog extends BaseDialog {
    private SmartDevice details;
    private EditText input;
    private DeviceClient room;
    private AlertDialog.Builder builder4;
    private Context context;
    private Activity activity;

    public NameEditDialog(Context context, Activity activity, DeviceClient room) {
        super(context, context.getString(R.string.label_phone_dialog_title));
        this.builder4 = getBuilder();
        this.context = context;
        this.activity = activity;
        this.room = room;
        details = room.getDeviceInfo();

        View layout = LayoutInflater.from(this.context).inflate(R.layout.dialog_input, null);
        input = (EditText) layout.findViewById(R.id.name_input);
        builder4.setView(layout)
                .setPositiveButton(this.context.getString(R.string.label_ok), createConfirmListener(input));

        final AlertDialog dialog = builder4.create();
        dialog.show();
        // Fetched after show(), once the dialog has built its buttons; setupInput hands it to the
        // watcher that toggles it.
        Button confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        setupInput(confirmButton);
    }

    @Override
    public void onButtonClicked(DialogInterface dialog, int button) {
    }

    /**
     * Empty text is dropped: nothing is sent and the dialog is not dismissed here.
     */
    private void submit(EditText input, DialogInterface dialog) {
        String name = input.getText().toString();
        if (!name.isEmpty()) {
            room.setBacklight(name);
            dialog.dismiss();
        }
    }

    private void setupInput(Button confirmButton) {
        input.setText(details.getStatusController().getValue());
        // Puts the cursor after the pre-filled text, e.g. at index 7 for a seven-character name.
        input.setSelection(input.getText().length());
        input.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a key event for Enter is consumed; editor actions that arrive with a null
                // event return false and get the default handling.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    HaikuUtils.hideKeyboard(activity);
                    return true;
                }
                return false;
            }
        });

        // Attached after the setText above, so the pre-fill does not trigger it; createTextWatcher
        // sets the starting button state itself.
        input.addTextChangedListener(createTextWatcher(confirmButton));
    }

    private DialogInterface.OnClickListener createConfirmListener(final EditText input) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                submit(input, dialog);
            }
        };
    }

    private TextWatcher createTextWatcher(final Button confirmButton) {
        // Sets the initial state once, since afterTextChanged runs only on later edits.
        if (TextUtils.isEmpty(input.getText())) {
            confirmButton.setEnabled(false);
        }
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // OK is enabled exactly while the field holds at least one character.
                if (TextUtils.isEmpty(s)) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
            }
        };
    }
}
