/*
 * Wraps an AlertDialog.Builder that each subclass gets through getBuilder, adds to, then creates
 * and shows. The constructor adds a negative button whose click first runs the subclass's
 * onButtonClicked hook and then dismisses the dialog. createMessageView builds padded body text
 * that subclasses use as a custom title.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.haiku.R;

abstract public class BaseDialog {

    private AlertDialog.Builder builder;

    public BaseDialog(Context context, String title) {
        builder = new AlertDialog.Builder(context);
        // The negative button's label is the passed title in upper case, e.g. "Cancel" becomes
        // "CANCEL".
        builder.setNegativeButton(title.toUpperCase(), createDismissListener());
    }

    private DialogInterface.OnClickListener createDismissListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onButtonClicked(dialog, id);
                dialog.dismiss();
            }
        };
    }

    public abstract void onButtonClicked(DialogInterface dialog, int button);


    public TextView createMessageView(Context context, String message) {
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextAppearance(R.style.TextAppearance_Haiku_Text_Body2);
        // Twenty density-independent pixels in screen pixels, e.g. 50 at density 2.5; the cast
        // truncates any fraction.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        return messageView;
    }

    public AlertDialog.Builder getBuilder() {
        return builder;
    }
}
