/*
 * Holds a row's RelativeLayout, switch and label as public final fields, set once by the
 * constructor in the order container, toggle, label.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding2 extends ViewDataBinding {
    public final RelativeLayout container;
    public final Switch toggle;
    public final TextView label;

    protected SwitchRowBinding2(Object obj, View view, int i, RelativeLayout relativeLayout, Switch switchR, TextView textView) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.toggle = switchR;
        this.label = textView;
    }
}
