/*
 * Exposes the views of a row with an icon, a switch, title and subtitle texts, a content layout
 * and a discrete seek bar. It also holds one bindable variable, a DeviceGroup model. The subclass
 * constructor stores the views once, and the model is set later through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class SeekBarSwitchBaseBinding extends ViewDataBinding{
    
    /**
     * Null until setModel is called. It is protected so the subclass can store the model.
     */
    protected DeviceGroup model;
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final Switch toggleSwitch;
    public final TextView titleText;
    public final DiscreteSeekBar seekBar;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;

    protected SeekBarSwitchBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
            android.widget.RelativeLayout rootLayout,
            android.widget.ImageView iconView,android.widget.Switch toggleSwitch,android.widget.TextView titleText,org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar,
            android.widget.LinearLayout contentLayout,
            android.widget.TextView subtitleText){super(_bindingComponent,_root,_localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;}
    
    /**
     * Implemented by the subclass, which also routes its one accepted setVariable id here.
     */
    public abstract void setModel(DeviceGroup model);
    
}
