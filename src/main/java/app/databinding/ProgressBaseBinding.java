/*
 * Exposes a relative-layout container and its progress bar as final fields. A subclass constructor
 * sets them once and forwards the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding{
    
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;

    protected ProgressBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
    android.widget.RelativeLayout rootLayout,android.widget.ProgressBar progressBar){super(_bindingComponent,_root,_localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

}
