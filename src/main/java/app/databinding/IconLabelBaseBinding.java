/*
 * Keeps an icon, a label and their enclosing linear layout as final fields. The subclass chooses
 * which mapped slot feeds each field. The base only forwards the component, root and local field
 * count to ViewDataBinding and stores the three views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding{
    
    public final ImageView iconView;
    public final TextView labelText;
    public final LinearLayout container;

    /**
     * The container comes last; in IconTextBinding2 it is the root, slot 0.
     */
    protected IconLabelBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
    android.widget.ImageView iconView,android.widget.TextView labelText,LinearLayout container){super(_bindingComponent,_root,_localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.container = container;}

}
