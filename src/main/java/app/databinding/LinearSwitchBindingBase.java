/*
 * Exposes a switch row's LinearLayout root, its Switch and its label TextView as public final
 * fields. The constructor sets each one once from the views the subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearSwitchBindingBase extends ViewDataBinding {
    public final TextView labelText;
    public final LinearLayout rootLayout;
    public final Switch toggleSwitch;

    protected LinearSwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, Switch switchR, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout;
        this.toggleSwitch = switchR;
        this.labelText = textView;
    }
}
