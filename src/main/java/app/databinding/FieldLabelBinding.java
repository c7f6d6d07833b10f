/*
 * Base for an icon-and-text layout whose text is set through the abstract setText, which
 * ScheduleDaysBinding calls on seven instances. Subclasses receive the two views at construction
 * and also see the protected labelText field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FieldLabelBinding extends ViewDataBinding {

    protected String labelText;

    public final ImageView fieldIcon;

    public final TextView fieldValue;

    protected FieldLabelBinding(Object obj, View view, int i, ImageView fieldIcon, TextView fieldValue) {
        super(obj, view, i);
        this.fieldIcon = fieldIcon;
        this.fieldValue = fieldValue;
    }

    public abstract void setText(String str);

}
