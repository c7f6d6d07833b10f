/*
 * Shows the seek bar's raw value as its label, padded with one space on each side, so 5 becomes "
 * 5 ".
 */
package com.garvefen.haiku.ui.other;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DiscreteSeekBarTransformer extends DiscreteSeekBar.NumericTransformer {

    @Override
    public String transformToString(int value) {
        return String.format(" %d ", value);
    }

    @Override
    public int transform(int value) {
        return value;
    }

    @Override
    public boolean useStringTransform() {
        return true;
    }
}
