/*
 * Keeps public final references to a RelativeLayout and a TextView, assigned once from the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView;

    protected TextRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout relativeLayout
            , TextView textView
            ) {
        // The local field count is passed on unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
