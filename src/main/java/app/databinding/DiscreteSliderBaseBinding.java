/*
 * Holds a label, a container and a DiscreteSeekBar from the discreteseekbar library. A subclass
 * supplies the three views once through the constructor, and they cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class DiscreteSliderBaseBinding extends ViewDataBinding {

    public final DiscreteSeekBar discreteSlider;

    public final TextView sliderLabel;

    public final LinearLayout sliderContainer;

    protected DiscreteSliderBaseBinding(Object obj, View view, int i, TextView sliderLabel, LinearLayout sliderContainer, DiscreteSeekBar discreteSlider) {
        super(obj, view, i);
        this.sliderLabel = sliderLabel;
        this.sliderContainer = sliderContainer;
        this.discreteSlider = discreteSlider;
    }

}
