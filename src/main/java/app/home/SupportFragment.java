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
import app.device4.CommandMessage;
import app.util.HaikuUtils;
import disposables.b_2;
import y3.d_2;

/**
 * Contact support.
 */
public class SupportFragment extends BaseFragment {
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
    private b_2 subscription;

    /**
     * Listen for model changes.
     */
    d_2<CommandMessage> listener = new d_2<CommandMessage>() {
        /**
         * New message.
         *
         * @param msg Message.
         */
        @Override
        public void a(CommandMessage msg) {
            // Messages at the maximum level do not trigger a refresh; every other message does.
            if (!HaikuUtils.isAtMaxLevel(msg)) {
                refreshIfReady();
            }
        }
    };

    /**
     * Resets the item.
     */
    private void resetProgress() {
        // Only the item's run hours change here; nothing on screen is redrawn by this call.
        item.setRunHours(0);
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
                if (HaikuUtils.hasDialer(B())) {
                    HaikuUtils.openUrl(B(), "tel:1-555-010-0100");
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
        String phoneNumber = d0(2131952419, "555-010-0100");
        new AlertDialog.Builder(B()).r(c0(2131952181))
                .h(phoneNumber)
                .m(2131951617,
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
                .e(2131230955)
                .t();
    }

    /**
     * Show the reset dialog.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(B()).r(c0(2131952233))
                .h(c0(2131952232))
                .m(2131952226,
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
                .j(2131951616,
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
                .e(2131230955)
                .t();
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
        String text = HaikuUtils.getAirQualityLabel(B(), percent);
        String diff = c0(2131952418);
        // runTime is item.getLightLevel() from bindProgress. For example, 7500 leaves 500 and 8300
        // leaves -300.
        int millis = maxMillis - runTime;
        // Only 0..20 replaces the default text. 1..20 shows millis as is, 0 shows its absolute
        // value (-300 becomes 300), and all other values keep the default.
        if (percent >= 1 && percent <= 20) {
            diff = d0(2131952413,
                    HaikuUtils.intToString(millis));
        } else if (percent == 0) {
            diff = d0(2131952414,
                    HaikuUtils.intToString(Math.abs(millis)));
        }
        binding.controlItem.progressBar.setProgressTintList(
                W().getColorStateList(rid));
        binding.controlItem.statusText.setTextColor(
                ContextCompat.getColor(B(), rid));
        binding.controlItem.remainingText.setTextColor(
                ContextCompat.getColor(B(), rid));
        binding.controlItem.percentText.setTextColor(
                ContextCompat.getColor(B(), rid));
        binding.controlItem.statusText.setText(text);
        binding.controlItem.remainingText.setText(diff);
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
        String qualityPercentText = d0(2131952417, percentText);
        binding.controlItem.percentText.setText(qualityPercentText);
        // The bar takes the percent directly as its progress value.
        binding.controlItem.progressBar.setProgress(qualityPercent);
    }

    /**
     * Bind actions to the UI when it's ready.
     */
    private void refreshIfReady() {
        // Called from D0, U0 and the message listener. Does nothing until both binding and item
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
    public View D0(LayoutInflater inflater,
                   ViewGroup container, Bundle instState) {
        binding = DataBindingUtil.inflate(inflater,
                2131558588, container, false);
        setActionBarTitle(c0(2131952415));
        // Draws immediately when setItem ran before the view was built.
        refreshIfReady();
        return binding.getRoot();
    }

    /**
     * Refreshes the UI and subscribes to item updates.
     */
    @Override
    public void U0() {
        super.U0();
        refreshIfReady();
        // Requires setItem first: refreshIfReady tolerates a null item but this dereference does
        // not. Each call subscribes again, and X0 disposes it.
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
    public void X0() {
        // subscription stays null until U0 has run.
        if (subscription != null && !subscription.f()) {
            subscription.dispose();
        }
        super.X0();
    }

    /**
     * Calls through to the superclass.
     *
     * @param savedInstState If non-null, this fragment is being re-constructed from a previous
     *                       saved state as given here.
     */
    @Override
    public void z0(Bundle savedInstState) {
        super.z0(savedInstState);
    }

    /**
     * Injects dependencies and sets up the listeners.
     *
     * @param view           The created view.
     * @param savedInstState If non-null, this fragment is being re-constructed from a previous
     *                       saved state as given here.
     */
    @Override
    public void Y0(View view, Bundle savedInstState) {
        HaikuApp.from(B());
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
