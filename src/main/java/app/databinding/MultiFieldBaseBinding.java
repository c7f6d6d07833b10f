/*
 * Holds a TextView and four nested bindings, each of a different type, all supplied once by a
 * concrete subclass. The constructor takes them in primary, label, secondary, tertiary, quaternary
 * order, which differs from the field order, so subclasses must pass the arguments positionally.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiFieldBaseBinding extends ViewDataBinding {

    public final BaseSingleButtonBinding tertiaryField;

    public final TextView fieldLabel;

    public final ImageFieldBinding primaryField;

    public final BaseActionButtonBinding secondaryField;

    public final RangeSeekBarBaseBinding quaternaryField;

    protected MultiFieldBaseBinding(Object obj, View view, int i, ImageFieldBinding primaryField, TextView fieldLabel, BaseActionButtonBinding secondaryField, BaseSingleButtonBinding tertiaryField, RangeSeekBarBaseBinding quaternaryField) {
        super(obj, view, i);
        this.primaryField = primaryField;
        this.fieldLabel = fieldLabel;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
        this.quaternaryField = quaternaryField;
    }

}
