/*
 * Holds the five views of the button card as public final fields, so callers reach them directly.
 * The subclass decides which mapped slot feeds each constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Passes the local field count straight to ViewDataBinding and stores each view unchanged. The
     * argument order differs from the order the fields are declared in.
     */
    protected ButtonCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ImageView imageView, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.actionButton = button;
    }
}
