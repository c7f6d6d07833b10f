/*
 * Shows and edits the settings of one device passed in through attachProfile. On each resume it
 * asks the device for its configuration, binds every row's click handler, fills the labels from
 * the device's info object and subscribes to its change stream. Each change that
 * HaikuUtils.isAtFullLevel does not accept refreshes all labels. User actions go back through the
 * DeviceClient: the switch and the unit picker send values, and the name and room rows open
 * dialogs. The room dialog is kept so pause, destroy and getNavigationMode can flush it, and the
 * subscription is released in onStop.
 */
package app.ui3;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;

import app.databinding.BaseToolbarBinding;
import app.device.DeviceClient;
import app.device3.DeviceManager;
import com.garvefen.haiku.models.DeviceStatus;
import app.device4.SmartDevice;
import app.dialog.ListChoiceDialog;
import app.dialog.NameEditDialog;
import app.dialog.SingleRoomSelectDialog;
import app.factory.AppConstants;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

/***************************************************************************************************
 * ProfileFragment
 *
 * Fan Profile: settings for an individual ceiling fan
 */
public class ProfileFragment extends BaseBackStackFragment {

    // ------------------------------------------------------------------------
    // Fields
    private BaseToolbarBinding binding;
    /**
     * socket and settings stay null until attachProfile runs. onResume and every handler dereference
     * them, so a device must be attached before the fragment is shown.
     */
    private DeviceClient socket;
    private SmartDevice settings;
    /**
     * Subscription handle from settings.subscribe, released in onStop.
     */
    private io.reactivex.disposables.Disposable disposar;
    /**
     * Last room-selection dialog opened, which cancelPendingTask flushes; each new click replaces
     * it.
     */
    private SingleRoomSelectDialog activeDialog = null;

    /**
     * Both fields are package-private for ProfileFragmentInjector and are injected in
     * onCreateView, before onResume reads prefs.
     */
    SharedPreferences prefs;
    DeviceManager manager;

    /**
     * Key passed with profileObserver to settings.subscribe.
     */
    private static final String listenerKey = "e";

    // ------------------------------------------------------------------------
    // Change Observer
    io.reactivex.functions.Consumer<DeviceStatus> profileObserver = new io.reactivex.functions.Consumer<DeviceStatus>() {
        @Override
        public void accept(DeviceStatus message) {
            // Runs for each status message from the subscription; messages for which isAtFullLevel
            // is true leave the screen unchanged.
            if (!HaikuUtils.isAtFullLevel(message)) {
                refreshAllLabels();
            }
        }
    };

    // ------------------------------------------------------------------------
    // Checkbox Observer
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Sends the switch state as the text from HaikuUtils.getOnOffText through setTimeZone;
            // refreshToggle detaches this listener while it sets the switch from the device.
            socket.setTimeZone(HaikuUtils.getOnOffText(isChecked));
        }
    };

    // ------------------------------------------------------------------------
    // Status Summary
    private String buildSummary() {
        // Filled with formatTime, formatMonth, ordinalDay and formatYear in that order, giving the
        // shape "time, month day, year".
        String format = "%s, %s %s, %s";
        String time = settings.getLabelController().formatYear();
        String abbreviation = settings.getLabelController().formatMonth();
        String zone = settings.getLabelController().ordinalDay();
        String status = settings.getLabelController().formatTime();
        return String.format(format, status, abbreviation, zone, time);
    }

    // ------------------------------------------------------------------------
    // UI Binding
    private void bindNameLabels() {
        // Fixed captions only; the values beside them come from the refresh methods.
        binding.actionPanel.firstControl.subtitle.setText(getString(R.string.fan_name));
        binding.actionPanel.secondControl.subtitle.setText(getString(R.string.room_name));
        binding.buttonPanel.controlItem.subtitle.setText(getString(R.string.label_temp_unit));
        binding.buttonPanel.clickableItem.valueText.setText(getString(R.string.label_light));
        binding.footer.thirdHeaderField.valueText.setText(getString(R.string.label_model));
        binding.footer.firstHeaderField.valueText.setText(getString(R.string.device_location));
        binding.footer.secondHeaderField.valueText.setText(getString(R.string.device_type));
    }

    private void setupClickHandlers() {
        bindSecondaryDialog();
        bindPrimaryDialog();
        setupLanguagePicker();
        bindShareButton();
        bindOptInSwitch();
    }

    private void setupLanguagePicker() {
        // The label list is built once per resume and reads prefs; every click hands the dialog
        // the same array.
        ArrayList<String> labelList = HaikuUtils.getLengthLabels(getContext(), prefs);
        final String[] items = labelList.toArray(new String[labelList.size()]);
        binding.buttonPanel.controlItem.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current zone index is formatted as the dialog's preselected text.
                int value = settings.getModeController().getZoneIndex();
                String current = HaikuUtils.formatTemperature(getContext(), value);
                new ListChoiceDialog(getContext(), getString(R.string.label_temp_unit), current, items) {
                    @Override public void onItemSelected(DialogInterface dialog, int value) {
                        // The chosen position indexes SCALE_FACTORS when Celsius is selected and
                        // ANDROID_VERSION_CODES otherwise, so both arrays need at least as many
                        // entries as items.
                        if (HaikuUtils.isCelsiusSelected(ProfileFragment.this.getContext(), prefs)) {
                            socket.setTimerValue(HaikuUtils.scaleToHundreds(AppConstants.SCALE_FACTORS[value]));
                        } else {
                            socket.setTimerValue(HaikuUtils.feetToCm(AppConstants.ANDROID_VERSION_CODES[value]));
                        }
                        dialog.dismiss();
                    }

                    // Dialog button clicks do nothing.
                    @Override public void onButtonClicked(DialogInterface dialog, int value) {}
                };

            }
        });
    }

    private void bindSecondaryDialog() {
        binding.actionPanel.firstControl.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Not stored in a field, so cancelPendingTask never reaches this dialog.
                NameEditDialog dialog =
                        new NameEditDialog(getContext(), getActivity(), socket);
            }
        });
    }

    private void bindPrimaryDialog() {
        binding.actionPanel.secondControl.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Kept so that cancelPendingTask can call flushChanges on it later.
                activeDialog =
                        new SingleRoomSelectDialog(getContext(), getActivity(), socket);
            }
        });
    }

    private void updateVisibility() {
        // Reads the device info fresh from socket rather than from the cached settings.
        boolean hasLight = socket.getDeviceInfo().getMainController().isOverrideEnabled();
        if (!hasLight) {
            // Nothing here makes the card visible again, so once hidden it stays hidden for this
            // view.
            binding.listItem.cardView.setVisibility(View.GONE);
        }
    }

    private void bindOptInSwitch() {
        binding.listItem.toggleSwitch.setOnCheckedChangeListener(checkedListener);
    }

    private void bindShareButton() {
        binding.footer.thirdHeaderField.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                InfoFragment fragment = new InfoFragment();
                fragment.attachData(socket);
                mainActivity.showFragment(fragment);
            }
        });
    }

    private void refreshSummary() {
        // Each refresh method returns early when no view binding exists.
        if (binding == null) return;
        String template = getString(R.string.device_status_online);
        binding.buttonPanel.clickableItem.titleText.setText(String.format(template, buildSummary()));
    }

    private void refreshPrimaryLabel() {
        if (binding == null) return;
        binding.actionPanel.firstControl.title.setText(settings.getStatusController().getName());
    }

    private void refreshLocation() {
        if (binding == null) return;
        binding.footer.firstHeaderField.titleText.setText(HaikuUtils.getModeLabel(getContext(), settings.getDeviceType()));
    }

    private void refreshToggle() {
        if (binding == null) return;
        boolean checked = settings.getMainController().isEmergencyEnabled();
        // Detach the listener so restoring the state sends no command
        binding.listItem.toggleSwitch.setOnCheckedChangeListener(null);
        binding.listItem.toggleSwitch.setChecked(checked);
        binding.listItem.toggleSwitch.setOnCheckedChangeListener(checkedListener);
    }

    private void refreshSubtitle() {
        if (binding == null) return;
        // Non-fan devices lose the unit row, and nothing here shows it again.
        if (!settings.isFan()) {
            binding.buttonPanel.divider.setVisibility(View.GONE);
            binding.buttonPanel.controlItem.container.setVisibility(View.GONE);
        } else {
            int value = settings.getModeController().getZoneIndex();
            String template = getString(R.string.msg_temp_unit_detail);
            String temp = HaikuUtils.formatTemperature(getContext(), value);
            binding.buttonPanel.controlItem.title.setText(String.format(template, temp));
        }
    }

    private void refreshEmail() {
        if (binding == null) return;
        binding.footer.secondHeaderField.titleText.setText(settings.getToken());
    }

    private void refreshCategory() {
        if (binding == null) return;
        binding.footer.thirdHeaderField.titleText.setText(settings.getTimeController().getSerialNumber());
    }

    private void refreshTertiary() {
        if (binding == null) return;
        binding.actionPanel.secondControl.title.setText(settings.getIdentityController().getPrimaryLabel());
    }

    // ------------------------------------------------------------------------
    // Labels
    private void refreshAllLabels() {
        // The title is set without the binding check that the refresh methods use.
        setActionBarTitle(String.format(getString(R.string.fan_delete_title),
                settings.getStatusController().getName()));
        refreshPrimaryLabel();
        refreshTertiary();
        refreshSubtitle();
        refreshEmail();
        refreshLocation();
        refreshCategory();
        refreshSummary();
        // Runs last, so the switch reflects the device after the other labels are filled.
        refreshToggle();
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection happens here, earlier than in the other fragments, so prefs and manager are
        // ready before onResume.
        HaikuApp.getComponent().inject(this);

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_device_settings, parent, false);
        View view = binding.getRoot();
        return view;
    }

    @Override public void onDestroy() {
        cancelPendingTask();
        super.onDestroy();
    }

    @Override public void onPause() {
        cancelPendingTask();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // Asks the device for its configuration; later updates arrive through the subscription
        // started at the end of this method.
        socket.requestConfiguration();
        updateVisibility();
        // Click handlers are reinstalled on every resume, replacing the previous listeners.
        setupClickHandlers();
        bindNameLabels();
        refreshAllLabels();
        // Subscribes last, after the labels are filled, so incoming messages only refresh views
        // that are already bound.
        disposar = settings.subscribe(listenerKey, profileObserver);
    }

    @Override public int getNavigationMode() {
        // Also flushes any open room dialog before reporting mode 1.
        cancelPendingTask();
        return 1;
    }

    @Override public void onStop() {
        // Skips a handle that is null, meaning onResume never ran, or whose isDisposed() is already true.
        if (disposar != null && !disposar.isDisposed()) disposar.dispose();
        super.onStop();
    }

    // ------------------------------------------------------------------------
    // Cleanup
    public void cancelPendingTask() {
        // The local copy makes the null check and the call see the same reference.
        SingleRoomSelectDialog dialog = activeDialog;
        if (dialog != null) {
            // The reference is kept afterward, so later calls flush the same dialog again.
            dialog.flushChanges();
        }
    }

    public void attachProfile(DeviceClient deviceClient) {
        socket = deviceClient;
        // settings is captured once here, and onResume subscribes to this same info object.
        settings = socket.getDeviceInfo();
    }
}
