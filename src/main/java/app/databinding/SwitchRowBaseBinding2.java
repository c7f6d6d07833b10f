/*
 * Exposes a relative-layout row with a switch and a label as final fields. A subclass constructor
 * sets them once, and the other arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBaseBinding2 extends ViewDataBinding{
    
    /**
     * Also serves as the root view in SwitchRowBinding3, which clears the root's tag through this
     * field.
     */
    public final RelativeLayout rootLayout;
    public final Switch toggleSwitch;
    public final TextView labelText;

    protected SwitchRowBaseBinding2(Object _bindingComponent,View _root,int _localFieldCount,
            android.widget.RelativeLayout rootLayout,
            android.widget.Switch toggleSwitch,
            android.widget.TextView labelText){super(_bindingComponent,_root,_localFieldCount);
        this.rootLayout = rootLayout;
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;}

}
