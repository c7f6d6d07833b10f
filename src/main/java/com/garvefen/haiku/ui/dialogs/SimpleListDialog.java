/*
 * Base for single-choice list dialogs: the constructor shows a titled list with one item
 * pre-checked, and every tap is forwarded to the subclass's onItemSelected.
 */
package com.garvefen.haiku.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

import com.garvefen.haiku.R;

public abstract class SimpleListDialog extends BaseDialog {

    private AlertDialog.Builder mBuilder;
    private Context mContext;

    public SimpleListDialog(Context context, String title, String defaultItem, String[] items) {
        super(context, context.getString(R.string.Cancel));

        mBuilder = getBuilder();
        mContext = context;

        mBuilder
                .setCustomTitle(createCustomTitle(mContext, title))
                .setSingleChoiceItems(items, getDefaultItemIndex(defaultItem, items), setupItemSelectionClickListener());
        mBuilder.create().show();
    }

    private int getDefaultItemIndex(CharSequence defaultItem, CharSequence[] items) {
        for ( int i = 0; i < items.length; i++) {
            // Items are compared by string content; with no match the first item is checked, and a
            // null defaultItem throws here.
            if (defaultItem.toString().equals(items[i].toString())) {
                return i;
            }
        }
        return 0;
    }

    private DialogInterface.OnClickListener setupItemSelectionClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Taps on single-choice items don't close an AlertDialog by themselves, so any
                // dismissal is up to onItemSelected through the dialog passed in.
                onItemSelected(dialog, which);
            }
        };
    }

    public abstract void onItemSelected(DialogInterface dialog, int selectedIndex);

}
