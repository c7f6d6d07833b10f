/*
 * Holds the three parts of an icon-and-label layout with an included button: the nested button
 * binding, a TextView and an ImageView. A subclass constructor fills them, and they are exposed as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconCyanBaseBinding extends ViewDataBinding{
    
    /**
     * This is a binding, not a view. FooterFrameBinding also registers it as contained so that it
     * rebinds with its parent.
     */
    public final BaseActionButtonBinding cyanButtonBinding;
    public final TextView labelText;
    public final ImageView iconView;

    protected IconCyanBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
    BaseActionButtonBinding cyanButtonBinding,android.widget.TextView labelText,android.widget.ImageView iconView){super(_bindingComponent,_root,_localFieldCount);
        this.cyanButtonBinding = cyanButtonBinding;
        this.labelText = labelText;
        this.iconView = iconView;}

}
