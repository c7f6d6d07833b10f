/*
 * Stores public final references to a LinearLayout row with a title and an ImageView on each side.
 * Subclasses find these views and pass them in; this class sets them once and binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , LinearLayout layout
            , ImageView leftIcon
            , ImageView rightIcon
            ) {
        // The local field count is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.layout = layout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
