/*
 * Lets the user pick a room type from a spinner and, on OK, applies the chosen type to the Room
 * across all its devices. The spinner lists display strings from
 * Utils.getCommonRoomTypePrioritizedArray, while the Room stores a separate type value. The code
 * therefore converts value to string to find the starting position, and string back to value when
 * saving.
 */
package com.garvefen.haiku.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.ui.spinners.StyledSpinner;
import com.garvefen.haiku.utils.Utils;

public class RoomTypeDialog extends BaseDialog {

    private AlertDialog.Builder mBuilder;
    private Context mContext;
    private Activity mActivity;
    private AlertDialog mDialog;
    private StyledSpinner mRoomTypeSpinner;
    private Room mRoom;

    public RoomTypeDialog(Context context, Activity activity, Room room) {
        super(context, context.getString(R.string.Cancel));

        mBuilder = getBuilder();
        mContext = context;
        mActivity = activity;
        mRoom = room;

        LayoutInflater inflater = LayoutInflater.from( mContext );
        View dialogView = inflater.inflate(R.layout.dialog_room_type, null);

        setupFanHeightSpinner(dialogView);

        mBuilder.setView( dialogView )
                .setPositiveButton( mContext.getString( R.string.OK ), setupRoomTypeOkClickListener() );

        mDialog = mBuilder.create();
        mDialog.show();
    }

    private void setupFanHeightSpinner(View dialogView) {
        Spinner roomTypeSpinner = (Spinner) dialogView.findViewById(R.id.room_type_spinner);
        // mRoomTypeSpinner is kept in a field so the OK listener can read its selection later.
        mRoomTypeSpinner = new StyledSpinner.Builder()
                .context(mContext)
                .spinner( roomTypeSpinner )
                .defaultPosition( getDefaultSpinnerPosition() )
                .values( Utils.getCommonRoomTypePrioritizedArray(mContext) )
                .build();
    }

    private int getDefaultSpinnerPosition() {
        // Returns position matching current room type
        int retval = 0;  // Default to position 0
        String temp[] = Utils.getCommonRoomTypePrioritizedArray(mContext);
        for (int i = 0; i < temp.length; i++) {
            // Example: if the array is {A, B, C} and the room's type value maps to C, the loop
            // stops at i = 2; with no match the spinner starts at position 0.
            if ( Utils.getRoomTypeFromValue( mContext, mRoom.getType() ).equals(temp[i]) ) {
                retval = i;
                break;
            }
        }
        return retval;
    }

    private DialogInterface.OnClickListener setupRoomTypeOkClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The displayed string is mapped back to a type value before updating, so the
                // spinner's strings must be ones getRoomTypeValue can convert.
                mRoom.updateTypeOnAllDevices(Utils.getRoomTypeValue(mContext, mRoomTypeSpinner.getSelectedItem()));
            }
        };
    }

    @Override
    public void onNegativeResult(DialogInterface dialog, int which) {
    }
}
