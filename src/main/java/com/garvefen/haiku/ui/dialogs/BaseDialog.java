/*
 * Wraps an AlertDialog.Builder shared with subclasses. The constructor installs an upper-cased
 * negative button whose click first calls the subclass's onNegativeResult and then dismisses the
 * dialog. Subclasses add their own views and buttons through getBuilder before creating the
 * dialog, and can use createCustomTitle for a styled, padded title view.
 */
package com.garvefen.haiku.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.garvefen.haiku.R;

public abstract class BaseDialog {
    /**
     * Padding in density-independent units: createCustomTitle multiplies it by screen density, so
     * density 2.0 gives 40 pixels on each side.
     */
    private static final int MAGIC_PADDING_NUMBER = 20;
    private AlertDialog.Builder mBuilder;

    public BaseDialog(Context context, String negativeButtonText) {
        mBuilder = new AlertDialog.Builder(context);
        mBuilder.setNegativeButton(negativeButtonText.toUpperCase(), setupNegativeOnClickListener());
    }

    public AlertDialog.Builder getBuilder() {
        return mBuilder;
    }

    public AlertDialog build() {
        return mBuilder.create();
    }

    public abstract void onNegativeResult(DialogInterface dialog, int which);

    private DialogInterface.OnClickListener setupNegativeOnClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The subclass hook runs before dismissal, so it still sees the open dialog.
                onNegativeResult(dialog, which);
                dialog.dismiss();
            }
        };
    }

    @NonNull
    public TextView createCustomTitle(Context context, String title) {
        TextView customTitle = new TextView(context);
        customTitle.setText(title);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            customTitle.setTextAppearance(R.style.Title);
        } else {
            customTitle.setTextAppearance(context, R.style.Title);
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        float paddingFloat = MAGIC_PADDING_NUMBER * scale;
        // The cast truncates, so density 1.33 gives 26.6 and then 26 pixels.
        int paddingInt = (int) paddingFloat;
        customTitle.setPadding(paddingInt, paddingInt, paddingInt, paddingInt);
        return customTitle;
    }
}
