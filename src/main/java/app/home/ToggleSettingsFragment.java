package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.databinding.WhooshCardBinding;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import disposables.b_2;
import y3.d_2;

/**
 * Settings with a single toggle.
 */
public class ToggleSettingsFragment extends BaseFragment {
    /*
     * Tag.
     */
    private static final String TAG = "z";

    /*
     * Data binding.
     */
    private WhooshCardBinding binding;

    /*
     * Model.
     */
    private DeviceGroup model;

    /*
     * Subscription.
     */
    private b_2 subscription;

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
            // The checked argument is ignored. When allSettingsOn() is false all settings turn on;
            // when true they all turn off.
            model.setAllSettingsOn(!model.allSettingsOn());
            // Resyncs the switch from the model, which may differ from what the user tapped.
            syncToggleState();
        }
    };

    /**
     * Model listener.
     */
    d_2<ItemEvent> modelListener = new d_2<ItemEvent>() {
        /**
         * Updated events.
         * @param message Message.
         */
        @Override
        public void a(ItemEvent message) {
            // Any event resyncs the switch; this does nothing before the view exists.
            refreshState();
        }
    };

    /**
     * Bind the toggle.
     */
    private void bindToggle() {
        bindToggleListener();
    }

    /**
     * Bind the toggle.
     */
    private void bindToggleListener() {
        binding.whooshControl.toggle.setOnCheckedChangeListener(toggleListener);
    }

    /**
     * Refresh UI state.
     */
    private void refreshState() {
        if (binding == null) {
            return;
        }
        refreshToggle();
    }

    /**
     * Update the toggle switch.
     */
    private void syncToggleState() {
        if (binding == null) {
            return;
        }
        boolean mIs = model.allSettingsOn();
        // Detached so the programmatic setChecked does not reach toggleListener and flip the model
        // again.
        binding.whooshControl.toggle.setOnCheckedChangeListener(null);
        binding.whooshControl.toggle.setChecked(mIs);
        binding.whooshControl.toggle.setOnCheckedChangeListener(toggleListener);
    }

    /*
     * Refresh the UI.
     */
    private void refreshToggle() {
        syncToggleState();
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
    public View D0(LayoutInflater inflater,
                   ViewGroup container, Bundle instState) {
        View rootView = null;
        binding = DataBindingUtil.inflate(inflater,
                2131558593, container, false);
        setActionBarTitle(c0(2131952451));
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * Calls through to the superclass.
     *
     * @param savedInstState Instance.
     */
    @Override
    public void z0(Bundle savedInstState) {
        super.z0(savedInstState);
    }

    /**
     * Binds the model, refreshes the UI and subscribes to updates.
     */
    @Override
    public void U0() {
        super.U0();
        // model must be set through setModel before this. Each call subscribes again, and X0
        // disposes it.
        binding.setViewModel(model);
        refreshState();
        bindToggle();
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
    public void X0() {
        // subscription stays null until U0 has run.
        if (subscription != null && !subscription.f()) {
            subscription.dispose();
        }
        super.X0();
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
