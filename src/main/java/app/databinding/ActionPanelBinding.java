/*
 * Holds fixed references to seven views: an icon, three text views, two buttons and the row that
 * contains them. A concrete subclass finds each view and passes it to the protected constructor,
 * and the references cannot change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {

    public final ImageView actionIcon;

    public final Button leftButton;

    public final TextView actionSubtitle;

    public final TextView actionTitle;

    public final TextView actionValue;

    public final LinearLayout buttonRow;

    public final Button rightButton;

    /**
     * The parameter order differs from the field order, so subclasses must pass the views
     * positionally in exactly this order.
     */
    protected ActionPanelBinding(Object obj, View view, int i, Button leftButton, LinearLayout buttonRow, ImageView actionIcon, TextView actionTitle, TextView actionSubtitle, Button rightButton, TextView actionValue) {
        super(obj, view, i);
        this.leftButton = leftButton;
        this.buttonRow = buttonRow;
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.actionSubtitle = actionSubtitle;
        this.rightButton = rightButton;
        this.actionValue = actionValue;
    }

}
