/*
 * Shows a call prompt from its own constructor: it inflates a layout, adds a call button and then
 * adapts the buttons to whether any activity answers a dial intent. With a dialer, the positive
 * button and a tap on the phone-number text both start a call to a fixed number. Without one, the
 * positive button reads OK and the cancel button is hidden, so the dialog can only be closed.
 */
package com.garvefen.haiku.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvefen.haiku.R;

import java.util.List;

public class CallDialog extends BaseDialog {
    /**
     * Field initializers run after BaseDialog's constructor, so this already holds the builder
     * that received the cancel button.
     */
    private AlertDialog.Builder mBuilder = getBuilder();

    private Context mContext;
    private Activity mActivity;

    public CallDialog(Context context, Activity activity) {
        super(context, context.getString(R.string.Cancel));

        mContext = context;
        mActivity = activity;

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_call, null);
        mBuilder.setView(dialogView)
                .setPositiveButton(R.string.call_now, setupCallButton());

        AlertDialog alertDialog = mBuilder.create();

        TextView mPhoneNumber = (TextView) dialogView.findViewById(R.id.phone_number);

        // Buttons exist only after show, so the relabel and hide below must come after it.
        alertDialog.show();

        if (!isDialerAvailable(mContext)) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(R.string.OK);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
        } else {
            setupClickablePhoneNumber(mPhoneNumber);
        }
    }

    private void setupClickablePhoneNumber(TextView mPhoneNumber) {
        mPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeCall();
            }
        });
    }

    private boolean isDialerAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // An empty match list means no installed activity handles a dial request.
        return list.size() > 0;
    }

    private void MakeCall() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:1-555-010-0000"));
        // NEW_TASK lets the start work from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private DialogInterface.OnClickListener setupCallButton() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The availability check repeats at click time, so the OK button shown when there
                // is no dialer only closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE && isDialerAvailable(mContext)) {
                    MakeCall();
                }
            }
        };
    }

    @Override
    public void onNegativeResult(DialogInterface dialog, int which) {
        // Do nothing
    }
}
