/*
 * Keeps public final references to a radio-group layout: an icon, a label, a separator, a
 * RadioGroup, the container LinearLayout and two included button bindings of different types. A
 * subclass such as ButtonsRadioBinding maps each slot and passes it in; this class stores them and
 * binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View separator;
    /**
     * Typed as BaseActionButtonBinding while secondControl is BaseSingleButtonBinding, so the two
     * slots are not interchangeable.
     */
    @NonNull
    public final BaseActionButtonBinding firstControl;
    @NonNull
    public final BaseSingleButtonBinding secondControl;
    @NonNull
    public final RadioGroup optionGroup;

    protected RadioGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , LinearLayout container
            , TextView labelText
            , View separator
            , BaseActionButtonBinding firstControl
            , BaseSingleButtonBinding secondControl
            , RadioGroup optionGroup
            ) {
        // ViewDataBinding receives the local field count before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
        this.separator = separator;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.optionGroup = optionGroup;
    }
}
