/*
 * Stores public final references to a form row with a LinearLayout, a divider, an icon, a label, a
 * RadioGroup and two included button bindings. A concrete binding finds the views and passes them
 * in order; this class keeps them for callers and adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupFormBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final View divider;
    @NonNull
    public final BaseActionButtonBinding firstControl;
    @NonNull
    public final BaseSingleButtonBinding secondControl;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    /**
     * The member types match RadioGroupBindingBase but the parameter order differs, so subclasses
     * must follow this exact signature.
     */
    protected RadioGroupFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , View divider
            , BaseActionButtonBinding firstControl
            , BaseSingleButtonBinding secondControl
            , RadioGroup radioGroup
            , ImageView iconImage
            , TextView labelText
            ) {
        // The local field count is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.divider = divider;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.radioGroup = radioGroup;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
