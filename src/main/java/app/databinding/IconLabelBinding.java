/*
 * Holds an ImageView and a TextView, passed in once by a subclass such as SimpleIconBinding and
 * kept as final public references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelView;

    protected IconLabelBinding(Object obj, View view, int i, ImageView iconView, TextView labelView) {
        super(obj, view, i);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
