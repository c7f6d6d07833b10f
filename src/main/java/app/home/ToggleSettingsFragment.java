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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Settings with a single toggle.
 */
public class ToggleSettingsFragment extends BaseBackStackFragment {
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
    private Disposable subscription;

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
            // The checked argument is ignored. When allSettingsOnOscillating() is false whoosh
            // turns on for every fan; when true it turns off.
            model.broadcastEnabled(!model.allSettingsOnOscillating());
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
        binding.whooshControl.toggleSwitch.setOnCheckedChangeListener(toggleListener);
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
        boolean mIs = model.allSettingsOnOscillating();
        // Detached so the programmatic setChecked does not reach toggleListener and flip the model
        // again.
        binding.whooshControl.toggleSwitch.setOnCheckedChangeListener(null);
        binding.whooshControl.toggleSwitch.setChecked(mIs);
        binding.whooshControl.toggleSwitch.setOnCheckedChangeListener(toggleListener);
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
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle instState) {
        View rootView = null;
        binding = DataBindingUtil.inflate(inflater,
                2131558593, container, false);
        setActionBarTitle(getString(2131952451));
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
        refreshState();
        bindToggle();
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
