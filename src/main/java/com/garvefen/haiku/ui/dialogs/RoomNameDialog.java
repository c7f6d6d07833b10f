/*
 * Shows an edit box prefilled with a room's current name and writes the edited text back to that
 * Room when OK is pressed. The constructor inflates the layout, prepares the editor, builds and
 * shows the dialog, and only then wires a TextWatcher to the positive button. That watcher keeps
 * OK disabled whenever the text is empty. Cancel leaves the room unchanged.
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
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.utils.Utils;

public class RoomNameDialog extends BaseDialog {

    private AlertDialog.Builder mBuilder;
    private Context mContext;
    private Activity mActivity;
    private AlertDialog mDialog;
    private EditText mRoomNameEditor;
    private Room mRoom;

    public RoomNameDialog(Context context, Activity activity, Room room) {
        super(context, context.getString(R.string.Cancel));

        mBuilder = getBuilder();
        mContext = context;
        mActivity = activity;
        mRoom = room;

        LayoutInflater inflater = LayoutInflater.from( mContext );
        View dialogView = inflater.inflate(R.layout.dialog_room_name, null);

        // The editor has to exist before the text watcher is set up, since
        // setupRoomNameTextWatcher reads mRoomNameEditor directly.
        mRoomNameEditor = setupRoomNameEditor(dialogView);

        mBuilder.setView( dialogView )
                .setPositiveButton( mContext.getString( R.string.OK ), setupRoomNameOkClickListener(mRoomNameEditor) );

        mDialog = mBuilder.create();
        mDialog.show();

        // getButton only returns the positive button once the dialog has been shown, so this
        // lookup must follow show().
        Button positiveButton = mDialog.getButton( AlertDialog.BUTTON_POSITIVE );
        setupRoomNameEditorTextWatcher(positiveButton);
    }

    private void setupRoomNameEditorTextWatcher(final Button positiveButton) {
        mRoomNameEditor.addTextChangedListener( setupRoomNameTextWatcher(positiveButton) );
    }

    private EditText setupRoomNameEditor(View dialogView) {
        EditText roomNameEditor = (EditText) dialogView.findViewById( R.id.dialog_room_name_edit_text );
        roomNameEditor.setText( mRoom.getName() );
        // Placing the cursor after the last character lets the user append to or delete from the
        // existing name.
        roomNameEditor.setSelection( roomNameEditor.getText().length() );
        roomNameEditor.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // A null event is not handled, so only callbacks that carry an Enter key event
                // hide the keyboard; returning true consumes that event.
                if ( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER ) {
                    Utils.hideSoftKeyboard( mActivity );
                    handled = true;
                }
                return handled;
            }
        } );
        return roomNameEditor;
    }

    private DialogInterface.OnClickListener setupRoomNameOkClickListener(final EditText roomNameEditor) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The raw text is stored without trimming, so a name made only of spaces passes
                // the emptiness check and is accepted.
                mRoom.setName(roomNameEditor.getText().toString());
            }
        };
    }

    @NonNull
    private TextWatcher setupRoomNameTextWatcher(final Button positiveButton) {
        /*
        Disable the Okay button by default unless roomNameEditor.getText() has text
        This prevents setting an empty room name
        */
        if ( TextUtils.isEmpty( mRoomNameEditor.getText() ) ) {
            positiveButton.setEnabled( false );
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
                // Example: deleting the last character of "Den" leaves an empty Editable and
                // disables OK; typing one character enables it again.
                if ( TextUtils.isEmpty( s ) ) {
                    positiveButton.setEnabled( false );
                }
                else {
                    positiveButton.setEnabled( true );
                }
            }
        };
    }

    @Override
    public void onNegativeResult(DialogInterface dialog, int which) {
    }
}
