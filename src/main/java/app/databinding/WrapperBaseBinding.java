/*
 * Keeps one linear layout as a final field for a subclass binding. Everything else goes straight
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseBinding extends ViewDataBinding{
    
    public final LinearLayout rootLayout;

    protected WrapperBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
    android.widget.LinearLayout rootLayout){super(_bindingComponent,_root,_localFieldCount);
        this.rootLayout = rootLayout;}

}
