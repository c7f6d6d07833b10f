package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.databinding.ViewModelBinding;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.util.HaikuUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Settings with a toggle and a level slider.
 */
public class AlertSettingsFragment extends BaseBackStackFragment {
    /*
     * Tag.
     */
    private static final String TAG = "y";

    /**
     * Model.
     */
    private DeviceGroup model;

    /**
     * Subscription.
     */
    private Disposable subscription;

    /**
     * Data binding.
     */
    private ViewModelBinding binding;

    /**
     * Toggle listener.
     */
    private CompoundButton.OnCheckedChangeListener toggleListener = new CompoundButton.OnCheckedChangeListener() {
        /**
         * Change.
         * @param button Button.
         * @param check Check.
         */
        @Override
        public void onCheckedChanged(CompoundButton button, boolean check) {
            // The checked argument is ignored. If allHaveSchedulesEnabled() is false, even with
            // some devices enabled, all are enabled; otherwise all are disabled.
            model.broadcastFanPower(!model.allHaveSchedulesEnabled());
            // Resyncs the switch from the model, which may differ from what the user tapped.
            syncToggleState();
        }
    };

    /**
     * Model listener.
     */
    Consumer<ItemEvent> modelListener = new Consumer<ItemEvent>() {
        /**
         * Updated events.
         * @param message Message.
         */
        @Override
        public void accept(ItemEvent message) {
            // Any event redraws both the toggle and the slider.
            refreshState();
        }
    };

    /**
     * Update the UI state.
     * @param enabled Enabled.
     */
    private void setControlsEnabled(boolean enabled) {
        binding.toolbar.iconView.setEnabled(enabled);
        binding.toolbar.titleText.setEnabled(enabled);
        binding.toolbar.toggleSwitch.setEnabled(enabled);
        // Disabling applies one fixed color to icon and title; enabling changes no tint here.
        if (!enabled) {
            HaikuUtils.tintDrawable(getContext(),
                    binding.toolbar.iconView.getDrawable(), 2131099794);
            binding.toolbar.titleText.setTextColor(ContextCompat.getColor(getContext(), 2131099794));
        }
    }

    /**
     * Setup listeners.
     */
    private void setupListeners() {
        bindToggleListener();
        bindSeekBarListener();
    }

    /**
     * Configure the max.
     */
    private void configureSeekBar() {
        // Progress range 1..16, starting at 8; the level sent is progress + 1.
        binding.toolbar.seekBar.setMin(1);
        binding.toolbar.seekBar.setMax(16);
        binding.toolbar.seekBar.setProgress(8);
    }

    /**
     * Seekbar listener.
     */
    private void bindSeekBarListener() {
        binding.toolbar.seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            /**
             * Sends the chosen level.
             * @param seekBar Seek.
             */
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Offset by one: progress 8 sends level 9, and 1..16 sends 2..17. Sent from this
                // callback; onProgressChanged is left empty.
                int sliderLevel = (seekBar.getProgress()) + 1;
                model.broadcastAwayState(true, sliderLevel);
            }

            /**
             * Handles value change.
             * @param seekBar Seek.
             * @param value Value.
             * @param isUser Is from user.
             */
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value,
                                          boolean isUser) {
            }

            /**
             * Ignored.
             * @param seekBar Seek.
             */
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
    }

    /**
     * Bind the toggle.
     */
    private void bindToggleListener() {
        binding.toolbar.toggleSwitch.setOnCheckedChangeListener(toggleListener);
    }

    /**
     * Refresh UI state.
     */
    private void refreshState() {
        if (binding == null) {
            return;
        }
        refreshAll();
    }

    /**
     * Update the toggle switch
     * to enabled state.
     */
    private void syncToggleState() {
        if (binding == null) {
            return;
        }
        boolean deviceOn = model.allHaveLight();
        boolean isSchedulesEnabled = model.allHaveSchedulesEnabled();
        // Detached so setChecked does not fire toggleListener and flip the model again.
        binding.toolbar.toggleSwitch.setOnCheckedChangeListener(null);
        // Shown on only when schedules are enabled and every device has light.
        binding.toolbar.toggleSwitch.setChecked(isSchedulesEnabled && deviceOn);
        binding.toolbar.toggleSwitch.setOnCheckedChangeListener(toggleListener);
        setControlsEnabled(deviceOn);
    }

    /**
     * Refresh the UI.
     */
    private void refreshAll() {
        syncToggleState();
        updateSeekBar();
    }

    /**
     * Update the seekbar state.
     */
    private void updateSeekBar() {
        if (binding == null) {
            return;
        }
        // The slider is usable only when every device has light.
        final boolean deviceOn = model.allHaveLight();
        boolean isSchedulesEnabled = model.allHaveSchedulesEnabled();
        binding.toolbar.seekBar.setEnabled(deviceOn);

        if (isSchedulesEnabled && deviceOn) {
            int sensitivity = model.getAirPurifierLevel();
            binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
            // Inverse of the +1 in bindSeekBarListener: level 5 shows at progress 4.
            binding.toolbar.seekBar.setProgress(sensitivity - 1);
        } else {
            binding.toolbar.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Initialize the UI.
     *
     * @param inflater  Instantiates layout XML files into View objects.
     * @param container If non-null, this is the parent view that the fragment's UI should be
     *                  attached to.
     * @param instState If non-null, this fragment is being re-constructed from a previous saved
     *                  state as given here.
     * @return The inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle instState) {
        View rootView = null;
        binding = DataBindingUtil.inflate(inflater,
                2131558589, container, false);
        setActionBarTitle(getString(2131952430));
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * Calls through to the superclass.
     *
     * @param savedInstState Instance.
     */
    @Override
    public void onCreate(Bundle savedInstState) {
        super.onCreate(savedInstState);
    }

    /**
     * Binds the model, refreshes the UI and subscribes to updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        // model must be set through setModel before this. Each call subscribes again, and onStop
        // disposes it.
        binding.setViewModel(model);
        configureSeekBar();
        refreshState();
        setupListeners();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = model.subscribe(TAG, modelListener);
    }

    /**
     * Required method.
     *
     * @return Mode.
     */
    @Override
    public int getNavigationMode() {
        return 1;
    }

    /**
     * Ends the subscription.
     */
    @Override
    public void onStop() {
        // subscription stays null until onResume has run.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onStop();
    }

    /**
     * Set the model.
     *
     * @param aModel Model.
     */
    public void setModel(DeviceGroup aModel) {
        this.model = aModel;
    }
}
