/*
 * Keeps public final references to a RelativeLayout and its TextView, stored once by the subclass
 * after the views are found.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView;

    protected RelativeTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout relativeLayout
            , TextView textView
            ) {
        // The local field count goes to ViewDataBinding before either field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
