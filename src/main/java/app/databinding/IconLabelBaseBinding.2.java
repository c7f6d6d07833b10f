/*
 * Abstract base holding an ImageView, a TextView and a LinearLayout for a subclass to fill by
 * position; it has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelText;
    public final LinearLayout container;

    /**
     * Arguments map by position to the three same-named fields.
     */
    protected IconLabelBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView labelText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.container = container;
    }

}
