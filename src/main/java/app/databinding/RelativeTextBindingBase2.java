/*
 * Keeps the RelativeLayout root and its title TextView as public final fields. The constructor
 * assigns them once and passes the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBindingBase2 extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    protected RelativeTextBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = relativeLayout;
        this.titleText = textView;
    }
}
