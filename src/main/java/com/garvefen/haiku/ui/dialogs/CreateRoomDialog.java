/*
 * Collects a new room's name and type, sends both to one device and hands the resulting Room to a
 * subscriber. The constructor shows the dialog at once with Create disabled. A text watcher on the
 * name and the spinner's selection listener together keep Create enabled only while both the name
 * and the type text are non-empty. Picking a type also fills in the name until the user types a
 * name of their own, which a tag on the name field records. Pressing Create sends the name, then
 * the converted type, and reports success to the stored observer.
 */
package com.garvefen.haiku.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.app.AlertDialog;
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

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.DialogNewRoomBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.adapters.InvisibleTextSpinnerAdapter;
import com.garvefen.haiku.ui.spinners.BetterSpinner;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.Arrays;

public class CreateRoomDialog extends BaseDialog implements SingleSource<Room>{
    private String mCreatedRoomName = "";
    /**
     * Set in the constructor from the shared builder, which already carries the cancel button.
     */
    private AlertDialog.Builder mBuilder = null;
    private Context mContext;
    private Activity mActivity;

    private DialogNewRoomBinding mBinding;
    private BetterSpinner mRoomTypeSpinner;
    private TextInputEditText mRoomTypeEditText;
    private EditText mRoomNameEditText;

    private DeviceProxy mDeviceProxy;
    /**
     * Holds the most recent subscriber; subscribe replaces any earlier one, and it stays null
     * until someone subscribes.
     */
    private SingleObserver<? super Room> mCreatedRoomNameObserver = null;


    public CreateRoomDialog(final Context context, Activity activity, DeviceProxy deviceProxy) {
        super(context, context.getString(R.string.Cancel));

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_new_room, null, false);
        mBuilder = getBuilder();
        mContext = context;
        mActivity = activity;
        mDeviceProxy = deviceProxy;
        mRoomTypeSpinner = mBinding.dialogNewRoomTypeSpinner;
        mRoomTypeEditText = mBinding.dialogNewRoomTypeEditText;
        mRoomNameEditText = mBinding.dialogNewRoomEditText.editText;

        mBuilder.setView(mBinding.getRoot())
                .setPositiveButton(mContext.getString(R.string.device_settings_create_room).toUpperCase(),
                        setupCreateRoomClickListener());

        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();

        final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Starts disabled because both fields begin empty; the button exists only after show.
        positiveButton.setEnabled(false);

        setupSpinner(positiveButton);
        setupRoomNameEditor(positiveButton);
    }

    private void setupRoomNameEditor(final Button positiveButton) {
        mRoomNameEditText.addTextChangedListener(setupRoomNameTextWatcher(positiveButton));

        //Soft Keyboard Action
        mRoomNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only an Enter key event is consumed, to hide the keyboard; editor actions that
                // arrive without a key event return false and fall through to the default
                // handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    Utils.hideSoftKeyboard(mActivity);
                    handled = true;
                }
                return handled;
            }
        });
    }

    @NonNull
    private TextWatcher setupRoomNameTextWatcher(final Button positiveButton) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must be non-empty; for example, a name of "Den" with no type yet
                // leaves Create disabled.
                if (!TextUtils.isEmpty(mRoomNameEditText.getText()) && !TextUtils.isEmpty(mRoomTypeEditText.getText())) {
                    positiveButton.setEnabled(true);
                } else {
                    positiveButton.setEnabled(false);
                }

                /*
                 * Once user has typed room name to build a Room then user should not see
                 * on ItemSelected change to Name back.
                 */
                if (TextUtils.isEmpty(mRoomNameEditText.getText())) {
                    // Emptying the name clears the mark, so the next type pick may fill the name
                    // again.
                    mRoomNameEditText.setTag(null);
                } else {
                    // Marking only while the field has focus keeps text written by the spinner
                    // listener, with focus elsewhere, from counting as typed.
                    if (mRoomNameEditText.hasFocus()) {
                        mRoomNameEditText.setTag("changed by user");
                    }
                }
            }
        };
    }

    private void setupSpinner(final Button positiveButton) {
        String[] coreRoomTypeArrayValues = Utils.getCommonRoomTypePrioritizedArray(mContext);
        // Shifts the room types one slot right so position 0 can hold an empty entry: types {A, B}
        // become {"", A, B}.
        String[] coreRoomTypeArrayValuesWithEmptyFirstItem = new String[coreRoomTypeArrayValues.length+1];
        System.arraycopy(coreRoomTypeArrayValues, 0,
                coreRoomTypeArrayValuesWithEmptyFirstItem, 1,
                coreRoomTypeArrayValues.length);
        coreRoomTypeArrayValuesWithEmptyFirstItem[0] = "";

        InvisibleTextSpinnerAdapter spinnerAdapter = new InvisibleTextSpinnerAdapter(
                mContext,
                R.layout.spinner_dropdown_align_left,
                Arrays.asList(coreRoomTypeArrayValuesWithEmptyFirstItem)
        );

        mRoomTypeSpinner.setAdapter(spinnerAdapter);
        mRoomTypeSpinner.setOnItemSelectedListener(setupRoomTypeOnItemSelectedListener(positiveButton));
    }

    private AdapterView.OnItemSelectedListener setupRoomTypeOnItemSelectedListener(final Button positiveButton) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the empty first entry yields "", which clears the type and, for an
                // untyped name, the name too, so Create is disabled.
                String selectedRoomType = parent.getItemAtPosition(position).toString();
                // The type text is written before the name, so the name watcher fired by the
                // setText below already sees the new type when it enables or disables Create.
                mRoomTypeEditText.setText(selectedRoomType);

                // set room's name to room's type only when user has yet not typed a room name
                if (mRoomNameEditText.getTag() == null){
                    mRoomNameEditText.setText(selectedRoomType);
                    // Resets the mark in case the name field had focus when setText ran and the
                    // watcher marked the text as typed.
                    mRoomNameEditText.setTag(null);
                }
                else {
                    // The typed name is left unchanged, so no watcher fires; Create is enabled
                    // here instead, only when a type is picked.
                    positiveButton.setEnabled(!TextUtils.isEmpty(selectedRoomType));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        };
    }

    private DialogInterface.OnClickListener setupCreateRoomClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                    // Maps the displayed type label through Utils into the value that is sent to
                    // the device and stored in the Room.
                    String messageRoomType = Utils.getRoomTypeValue(mContext, mRoomTypeEditText.getText().toString());
                    mCreatedRoomName = mRoomNameEditText.getText().toString();
                    // The name is sent before the type, and both go to the single proxy given to
                    // the constructor.
                    mDeviceProxy.sendRoomName(mCreatedRoomName);
                    mDeviceProxy.sendRoomType(messageRoomType);

                    if (mCreatedRoomNameObserver != null) {
                        // The observer hears of the room only when Create is pressed; cancelling
                        // never calls it.
                        mCreatedRoomNameObserver.onSuccess(new Room(mCreatedRoomName, messageRoomType));
                    }
            }
        };
    }

    /**
     * Returns "" until Create has been pressed.
     */
    public String getCreatedRoomName() {
        return mCreatedRoomName;
    }

    @Override
    public void onNegativeResult(DialogInterface dialog, int which) {
        // Do nothing
    }

    @Override
    public void subscribe(SingleObserver<? super Room> observer) {
        mCreatedRoomNameObserver = observer;
    }
}
