/*
 * Shows a support phone layout with a close button and the base class's negative button. When the
 * device has a dialer, the phone number view and the positive button both open a tel: link.
 * Without one, the positive button is relabelled OK, the negative button is hidden and the number
 * stays plain text.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvefen.haiku.R;

import app.util.HaikuUtils;

public class SupportPhoneDialog extends BaseDialog {
    private Context context;
    private AlertDialog.Builder builder2;
    private Activity activity;

    public SupportPhoneDialog(Context context, Activity activity) {
        super(context, context.getString(R.string.label_phone_dialog_title));
        this.builder2 = getBuilder();
        this.context = context;
        this.activity = activity;
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_support_phone, null);
        builder2.setView(layout);
        builder2.setPositiveButton(R.string.label_close, createPositiveListener());
        AlertDialog dialog = builder2.create();
        // Looked up before show(), since the layout was inflated here and its views already exist.
        TextView phoneLink = layout.findViewById(R.id.phone_number);
        dialog.show();

        // Runs after show(), because the dialog's buttons exist only once it is shown.
        if (!HaikuUtils.hasDialer(this.context)) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.label_ok);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        } else {
            setupPhoneLink(phoneLink);
        }
    }

    @Override
    public void onButtonClicked(DialogInterface dialog, int button) {
    }

    private DialogInterface.OnClickListener createPositiveListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    // Checked again at click time, so with no dialer the button just closes the
                    // dialog.
                    if (HaikuUtils.hasDialer(context)) {
                        HaikuUtils.openUrl(context, "tel:1-800-555-0100");
                    }
                }
            }
        };
    }

    private void setupPhoneLink(TextView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HaikuUtils.openUrl(context, "tel:1-800-555-0100");
            }
        });
    }

}
