/*
 * Shows, from its constructor, an editor prefilled with the device's current name and sends an
 * edited name to the device on OK. The OK button is looked up after show and follows the editor:
 * disabled whenever the text is empty, enabled otherwise. The send step also refuses an empty
 * name.
 */
package com.garvefen.haiku.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.utils.Utils;

public class DeviceNameDialog extends BaseDialog {
    /**
     * Initialized after BaseDialog's constructor, so it is the builder that already holds the
     * cancel button.
     */
    private AlertDialog.Builder mBuilder = getBuilder();

    private Context mContext;
    private Activity mActivity;
    private DeviceProxy mDeviceProxy;
    private Device mDevice;
    private EditText mDeviceNameEditor;

    public DeviceNameDialog(Context context, Activity activity, DeviceProxy deviceProxy) {
        super(context, context.getString(R.string.Cancel));

        mContext = context;
        mActivity = activity;
        mDeviceProxy = deviceProxy;
        // Read once here; the prefilled name comes from this device, while sends go through the
        // proxy.
        mDevice = mDeviceProxy.getDevice();
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_device_name, null);
        mDeviceNameEditor = (EditText) dialogView.findViewById(R.id.dialog_device_name_edit_text);

        mBuilder.setView(dialogView)
                .setPositiveButton(mContext.getString(R.string.OK), setupDeviceNameOkClickListener(mDeviceNameEditor));

        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();

        final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        setupDeviceNameEditor(positiveButton);
    }

    private void setupDeviceNameEditor(final Button positiveButton) {
        // Prefilling happens before the watcher is attached, so this setText does not touch the
        // button; the watcher factory checks the starting text itself.
        mDeviceNameEditor.setText(mDevice.getNameService().getDeviceName());
        // Puts the cursor after the last character so typing appends to the current name.
        mDeviceNameEditor.setSelection(mDeviceNameEditor.getText().length());

        mDeviceNameEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only an Enter key event hides the keyboard and is consumed; an editor action
                // with no key event returns false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    Utils.hideSoftKeyboard(mActivity);
                    handled = true;
                }
                return handled;
            }
        });

        mDeviceNameEditor.addTextChangedListener(setupDeviceNameTextWatcher(positiveButton));
    }

    @NonNull private TextWatcher setupDeviceNameTextWatcher(final Button positiveButton) {
        // Covers a device whose current name is empty, since no text change has fired yet; a
        // non-empty start leaves OK enabled.
        if (TextUtils.isEmpty(mDeviceNameEditor.getText())) {
            positiveButton.setEnabled(false);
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

                // Clearing the field, for example deleting the only letter of "A", disables OK;
                // typing any character enables it again.
                if (TextUtils.isEmpty(s)) {
                    positiveButton.setEnabled(false);
                } else {
                    positiveButton.setEnabled(true);
                }
            }
        };
    }

    private DialogInterface.OnClickListener setupDeviceNameOkClickListener(final EditText deviceNameEditor) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendNewNameToDevice(deviceNameEditor, dialog);
            }
        };
    }

    private void sendNewNameToDevice(EditText deviceNameEditor, DialogInterface dialog) {
        String newDeviceName = deviceNameEditor.getText().toString();
        // An empty name sends nothing; OK is normally disabled in that case anyway.
        if (!newDeviceName.isEmpty()) {
            mDeviceProxy.sendDeviceName(newDeviceName);
            dialog.dismiss();
        }

    }

    @Override
    public void onNegativeResult(DialogInterface dialog, int which) {
        // Do nothing
    }

}
