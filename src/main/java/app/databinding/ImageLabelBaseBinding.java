/*
 * Abstract holder for an ImageView, a TextView and their enclosing LinearLayout. A subclass
 * resolves the three views and passes them to the protected constructor, which stores each one in
 * a public final field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout container;

    protected ImageLabelBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ImageView iconView
        , @NonNull TextView labelText
        , @NonNull LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.container = container;
    }
}
