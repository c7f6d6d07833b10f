/*
 * Holds the parts of a screen as final fields, each set once by the subclass constructor: an icon,
 * a nested search-box binding, a button, three text views, two radio buttons and their radio
 * group. The nested field holds a binding object rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBaseBinding extends ViewDataBinding{
    
    public final ImageView iconView;
    /**
     * A binding, not a view; its views are reached through its own fields.
     */
    public final SearchBoxBinding headerBinding;
    public final Button button;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the nine
     * arguments unchanged.
     */
    protected RadioGroupBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
    android.widget.ImageView iconView,SearchBoxBinding headerBinding,android.widget.Button button,android.widget.TextView titleText,android.widget.TextView subtitleText,android.widget.TextView captionText,android.widget.RadioButton firstRadio,android.widget.RadioButton secondRadio,android.widget.RadioGroup radioGroup){super(_bindingComponent,_root,_localFieldCount);
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;}

}
