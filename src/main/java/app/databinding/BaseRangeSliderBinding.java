/*
 * Keeps final references to a RelativeLayout root, a RangeSeekBar and a value TextView, set once
 * by a subclass. RangeSliderBinding fills them from slots 0, 2 and 1, and clears the root's tag
 * through rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public abstract class BaseRangeSliderBinding extends ViewDataBinding {

public final RelativeLayout rootLayout;

public final RangeSeekBar rangeSeekBar;

public final TextView valueText;

protected BaseRangeSliderBinding(Object t, View root, int localFieldCount
    , RelativeLayout rootLayout
    , RangeSeekBar rangeSeekBar
    , TextView valueText
    ) {
    super(t, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.valueText = valueText;
}
}
