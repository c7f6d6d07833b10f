/*
 * Keeps final references to a DiscreteSeekBar and its RelativeLayout root, set once by a subclass.
 * SeekBarBinding fills them from slots 1 and 0, and clears the root's tag through rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class BaseSeekBarBinding extends ViewDataBinding {

public final DiscreteSeekBar seekBar;

public final RelativeLayout rootLayout;

protected BaseSeekBarBinding(Object t, View root, int localFieldCount
    , DiscreteSeekBar seekBar
    , RelativeLayout rootLayout
    ) {
    super(t, root, localFieldCount);
    this.seekBar = seekBar;
    this.rootLayout = rootLayout;
}
}
