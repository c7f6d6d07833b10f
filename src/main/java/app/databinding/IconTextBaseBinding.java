/*
 * Exposes an icon, a title text, a subtitle text and the linear layout that holds them as final
 * fields. A subclass constructor fills these from its mapped views, and the base forwards
 * everything else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding{
    
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * This field is public here, so the subclass uses it for its root instead of declaring its
     * own. IconTextBinding clears the root's tag through it.
     */
    public final LinearLayout rootLayout;

    protected IconTextBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
    android.widget.ImageView iconView,android.widget.TextView titleText,android.widget.TextView subtitleText,android.widget.LinearLayout rootLayout){super(_bindingComponent,_root,_localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;}

}
