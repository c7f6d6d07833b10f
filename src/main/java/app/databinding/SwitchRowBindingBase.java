/*
 * Stores public final references to a RelativeLayout row, its label TextView and its Switch, set
 * once by the concrete binding after the views are found.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Switch switchControl;
    @NonNull
    public final TextView labelText;

    protected SwitchRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , Switch switchControl
            , TextView labelText
            ) {
        // The local field count goes to ViewDataBinding before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.switchControl = switchControl;
        this.labelText = labelText;
    }
}
