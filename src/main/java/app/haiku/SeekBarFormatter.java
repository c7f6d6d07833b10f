/*
 * Seek bar value formatter that keeps the numeric value unchanged and shows it as text padded with
 * one space on each side, so 7 is shown as " 7 ".
 */
package app.haiku;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBarFormatter extends DiscreteSeekBar.NumericTransformer {
    @Override
    public String transformToString(int value) {
        return String.format(" %d ", value);
    }

    @Override
    public boolean useStringTransform() {
        return true;
    }

    @Override
    public int transform(int value) {
        return value;
    }
}
