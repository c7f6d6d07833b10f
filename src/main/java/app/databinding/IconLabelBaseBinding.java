package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Icon and label only. The subclass supplies both from its mapped slots.
 */
public abstract class IconLabelBaseBinding extends ViewDataBinding{
    
    public final ImageView iconView;
    public final TextView labelText;

    protected IconLabelBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
    android.widget.ImageView iconView,android.widget.TextView labelText){super(_bindingComponent,_root,_localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;}

}
