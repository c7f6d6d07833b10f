package app.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;

import app.databinding.ControlCardBinding;
import app.device.DeviceClient;
import com.garvefen.haiku.models.DeviceStatus;
import app.util.HaikuUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Contact support.
 */
public class SupportFragment extends BaseBackStackFragment {
    /**
     * Log tag.
     */
    private static final String TAG = "x";

    /**
     * Model.
     */
    private DeviceClient item = null;

    /**
     * Data binding.
     */
    private ControlCardBinding binding;

    /**
     * Subscription.
     */
    private Disposable subscription;

    /**
     * Listen for model changes.
     */
    Consumer<DeviceStatus> listener = new Consumer<DeviceStatus>() {
        /**
         * New message.
         *
         * @param msg Message.
         */
        @Override
        public void accept(DeviceStatus msg) {
            // Messages at the maximum level do not trigger a refresh; every other message does.
            if (!HaikuUtils.isAtFullLevel(msg)) {
                refreshIfReady();
            }
        }
    };

    /**
     * Resets the item.
     */
    private void resetProgress() {
        // Only the item's run hours change here; nothing on screen is redrawn by this call.
        item.setIntervalValue(0);
    }

    /**
     * Setup listeners.
     */
    private void setupListeners() {
        setupCallListener();
        setupConfirmListener();
    }

    /**
     * Listen to clicks to place call.
     */
    private void setupCallListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            /**
             * Handles the click.
             * @param v The UI.
             */
            @Override
            public void onClick(View v) {
                // Devices without a dialer get the number shown in a dialog instead of a call.
                if (HaikuUtils.hasDialer(getContext())) {
                    HaikuUtils.openUrl(getContext(), "tel:1-555-010-0100");
                } else {
                    showCallDialog();
                }
            }
        };
        binding.firstButton.setOnClickListener(listener);
    }

    /**
     * Listen to clicks to show reset dialog.
     */
    private void setupConfirmListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            /**
             * When clicked.
             * @param v The locus of the click.
             */
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        };
        binding.secondButton.setOnClickListener(listener);
    }

    /*
     * Shows the support number when no dialer is available.
     */
    private void showCallDialog() {
        // The dialog's only button has an empty handler, so it just displays the number.
        String phoneNumber = getString(2131952419, "555-010-0100");
        new AlertDialog.Builder(getContext()).setTitle(getString(2131952181))
                .setMessage(phoneNumber)
                .setPositiveButton(2131951617,
                        new DialogInterface.OnClickListener() {
                            /**
                             * Handles click.
                             * @param aDialog Dialog.
                             * @param aWhich Indicates which button was pressed.
                             */
                            public void onClick(DialogInterface aDialog,
                                                int aWhich) {
                            }
                        })
                .setIcon(2131230955)
                .show();
    }

    /**
     * Show the reset dialog.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(getContext()).setTitle(getString(2131952233))
                .setMessage(getString(2131952232))
                .setPositiveButton(2131952226,
                        new DialogInterface.OnClickListener() {
                            /**
                             * Handles click.
                             * @param aDialog Dialog.
                             * @param aWhich Indicates which button was pressed.
                             */
                            public void onClick(DialogInterface aDialog,
                                                int aWhich) {
                                // Only this button resets run hours; the other button's handler is
                                // empty.
                                resetProgress();
                            }
                        })
                .setNegativeButton(2131951616,
                        new DialogInterface.OnClickListener() {
                            /**
                             * Handles click.
                             * @param aDialog Dialog.
                             * @param aWhich Indicates which button was pressed.
                             */
                            public void onClick(DialogInterface aDialog,
                                                int aWhich) {
                            }
                        })
                .setIcon(2131230955)
                .show();
    }

    /**
     * Update progress indicator.
     *
     * @param percent Color indicator
     * @param runTime Runtime in hours.
     */
    private void updateProgressUi(int percent, int runTime) {
        final int maxMillis = 8000;
        // One color chosen from percent tints the bar and all three texts.
        int rid = HaikuUtils.getAirQualityColor(percent);
        String text = HaikuUtils.getAirQualityLabel(getContext(), percent);
        String diff = getString(2131952418);
        // runTime is item.getLightLevel() from bindProgress. For example, 7500 leaves 500 and 8300
        // leaves -300.
        int millis = maxMillis - runTime;
        // Only 0..20 replaces the default text. 1..20 shows millis as is, 0 shows its absolute
        // value (-300 becomes 300), and all other values keep the default.
        if (percent >= 1 && percent <= 20) {
            diff = getString(2131952413,
                    HaikuUtils.intToString(millis));
        } else if (percent == 0) {
            diff = getString(2131952414,
                    HaikuUtils.intToString(Math.abs(millis)));
        }
        binding.controlItem.progressBar.setProgressTintList(
                getResources().getColorStateList(rid));
        binding.controlItem.statusText.setTextColor(
                ContextCompat.getColor(getContext(), rid));
        binding.controlItem.titleText.setTextColor(
                ContextCompat.getColor(getContext(), rid));
        binding.controlItem.subtitleText.setTextColor(
                ContextCompat.getColor(getContext(), rid));
        binding.controlItem.statusText.setText(text);
        binding.controlItem.titleText.setText(diff);
    }

    /**
     * Refresh the progress bar.
     */
    private void bindProgress() {
        // The same light level feeds both the percentage and the remaining-time math.
        int qualityPercent = HaikuUtils.toBatteryPercent(item.getLightLevel());
        updateProgressUi(qualityPercent, item.getLightLevel());
        showProgressText(qualityPercent);
    }

    /**
     * Update text of quality percentage.
     *
     * @param qualityPercent As filter percentage
     */
    private void showProgressText(int qualityPercent) {
        String percentText = HaikuUtils.intToString(qualityPercent);
        String qualityPercentText = getString(2131952417, percentText);
        binding.controlItem.subtitleText.setText(qualityPercentText);
        // The bar takes the percent directly as its progress value.
        binding.controlItem.progressBar.setProgress(qualityPercent);
    }

    /**
     * Bind actions to the UI when it's ready.
     */
    private void refreshIfReady() {
        // Called from onCreateView, onResume and the message listener. Does nothing until both binding and item
        // are set, so setItem may come before or after the view.
        if (binding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        bindProgress();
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
        binding = DataBindingUtil.inflate(inflater,
                2131558588, container, false);
        setActionBarTitle(getString(2131952415));
        // Draws immediately when setItem ran before the view was built.
        refreshIfReady();
        return binding.getRoot();
    }

    /**
     * Refreshes the UI and subscribes to item updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshIfReady();
        // Requires setItem first: refreshIfReady tolerates a null item but this dereference does
        // not. Each call replaces the previous subscription, and onStop disposes it.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = this.item.getDeviceInfo().subscribe(TAG, listener);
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
     * Calls through to the superclass.
     *
     * @param savedInstState If non-null, this fragment is being re-constructed from a previous
     *                       saved state as given here.
     */
    @Override
    public void onCreate(Bundle savedInstState) {
        super.onCreate(savedInstState);
    }

    /**
     * Injects dependencies and sets up the listeners.
     *
     * @param view           The created view.
     * @param savedInstState If non-null, this fragment is being re-constructed from a previous
     *                       saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().injectSupportFragment(this);
        // Both click listeners dereference binding, so the layout must be inflated before this.
        setupListeners();
    }

    /**
     * Sets the item.
     *
     * @param aModel Item.
     */
    public void setItem(DeviceClient aModel) {
        this.item = aModel;
    }
}
