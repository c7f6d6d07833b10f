/*
 * Holds a container layout, a RangeSeekBar from the florescu library, a value text and an icon in
 * public final fields. A concrete subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RangeSeekBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final org.florescu.android.rangeseekbar.RangeSeekBar rangeSeekBar;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * The parameter order is container, seek bar, value text, icon; a subclass casting its slots
     * must follow that order.
     */
    protected RangeSeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , org.florescu.android.rangeseekbar.RangeSeekBar rangeSeekBar
        , android.widget.TextView valueText
        , android.widget.ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rangeSeekBar = rangeSeekBar;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }
}
