/*
 * Renames a device group. It shows a field pre-filled with the group's id and, on OK, writes the
 * field's text back with setDeviceId. The OK button is disabled while the field is empty, and the
 * Enter key only hides the keyboard.
 */
package app.dialog;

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

import app.device4.DeviceGroup;

import app.util.HaikuUtils;

public class RenameDialog extends BaseDialog {
    private AlertDialog.Builder builder7;
    private EditText input;
    private DeviceGroup conversation;
    private Context context;
    private Activity activity;
    private AlertDialog dialog;

    public RenameDialog(Context context, Activity activity, DeviceGroup conversation) {
        super(context, context.getString(R.string.label_phone_dialog_title));
        this.builder7 = getBuilder();
        this.context = context;
        this.activity = activity;
        this.conversation = conversation;

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null);
        input = createInput(layout);
        builder7.setView(layout)
                .setPositiveButton(this.context.getString(R.string.label_ok), createConfirmListener(input));
        dialog = builder7.create();
        dialog.show();
        // Fetched after show(), when the button exists, and handed to the watcher that toggles it.
        Button confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        setupInput(confirmButton);
    }

    private EditText createInput(View layout) {
        EditText input = (EditText) layout.findViewById(R.id.rename_input);
        // Set before any watcher is attached, so this pre-fill does not trigger afterTextChanged.
        input.setText(conversation.getDeviceId());
        input.setSelection(input.getText().length());
        input.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only Enter key events, to hide the keyboard; actions without a key
                // event fall through with false.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    HaikuUtils.hideKeyboard(activity);
                    return true;
                }
                return false;
            }
        });

        return input;
    }

    @Override
    public void onButtonClicked(DialogInterface dialog, int button) {
    }

    private void setupInput(Button confirmButton) {
        input.addTextChangedListener(createTextWatcher(confirmButton));
    }

    private DialogInterface.OnClickListener createConfirmListener(final EditText input) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // There is no empty check here; an empty id is kept out only by the watcher
                // disabling OK.
                conversation.setDeviceId(input.getText().toString());
            }
        };
    }

    private TextWatcher createTextWatcher(final Button confirmButton) {
        // Starts with OK disabled when the group's id was empty, since the watcher reacts only to
        // later edits.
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
                // For example, deleting the last character disables OK, and typing one enables it
                // again.
                if (TextUtils.isEmpty(s)) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
            }
        };
    }
}
