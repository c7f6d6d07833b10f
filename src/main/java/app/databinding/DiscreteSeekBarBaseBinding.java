/*
 * Holds a container layout and a DiscreteSeekBar from the adw widgets library in public final
 * fields. It also keeps a protected DeviceGroup model that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DiscreteSeekBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout seekBarContainer;
    @NonNull
    public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar discreteSeekBar;
    protected app.device4.DeviceGroup mViewModel;
    protected DiscreteSeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout seekBarContainer
        , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar discreteSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarContainer = seekBarContainer;
        this.discreteSeekBar = discreteSeekBar;
    }
    /**
     * Null is allowed, so a subclass may clear the model as well as set it.
     */
    public abstract void setViewModel(@Nullable app.device4.DeviceGroup viewModel);
}
