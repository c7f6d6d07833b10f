/*
 * Keeps a discrete seek bar and its enclosing relative layout as final fields. A subclass
 * constructor fills them once and forwards the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class SeekBarRowBaseBinding extends ViewDataBinding{
    
    public final DiscreteSeekBar seekBar;
    public final RelativeLayout rootLayout;

    protected SeekBarRowBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar,android.widget.RelativeLayout rootLayout){super(_bindingComponent,_root,_localFieldCount);
        this.seekBar = seekBar;
        this.rootLayout = rootLayout;}

}
