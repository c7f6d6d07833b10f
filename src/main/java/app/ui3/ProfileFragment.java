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
import app.device4.CommandMessage;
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
     * socket and settings stay null until attachProfile runs. U0 and every handler dereference
     * them, so a device must be attached before the fragment is shown.
     */
    private DeviceClient socket;
    private SmartDevice settings;
    /**
     * Subscription handle from settings.subscribe, released in X0.
     */
    private w3.b_2 disposar;
    /**
     * Only the room dialog is kept, and only the latest one; cancelPendingTask flushes it.
     */
    private SingleRoomSelectDialog activeDialog = null;

    SharedPreferences prefs;
    DeviceManager manager;

    /**
     * Key under which profileObserver is registered with settings.subscribe.
     */
    private static final String listenerKey = "e";

    // ------------------------------------------------------------------------
    // Change Observer
    y3.d_2<CommandMessage> profileObserver = new y3.d_2<CommandMessage>() {
        @Override
        public void a(CommandMessage message) {
            // Messages for which isAtMaxLevel is true are ignored. Any other message redraws every
            // label.
            if (!HaikuUtils.isAtMaxLevel(message)) {
                refreshAllLabels();
            }
        }
    };

    // ------------------------------------------------------------------------
    // Checkbox Observer
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Each user toggle sends a command. refreshToggle detaches this listener so that
            // setting the switch from code sends none.
            socket.setTimeZone(HaikuUtils.getOnOffText(isChecked));
        }
    };

    // ------------------------------------------------------------------------
    // Status Summary
    private String buildSummary() {
        // Order is status, abbreviation zone, time. For "A", "B", "C", "D" the result is "A, B C,
        // D".
        String format = "%s, %s %s, %s";
        String time = settings.getInfoController().getTime();
        String abbreviation = settings.getInfoController().getAbbreviation();
        String zone = settings.getInfoController().getZone();
        String status = settings.getInfoController().getStatus();
        return String.format(format, status, abbreviation, zone, time);
    }

    // ------------------------------------------------------------------------
    // UI Binding
    private void bindNameLabels() {
        binding.nameSection.fanNameRow.label.setText(c0(R.string.fan_name));
        binding.nameSection.roomNameRow.label.setText(c0(R.string.room_name));
        binding.temperatureSection.unitRow.label.setText(c0(R.string.label_temp_unit));
        binding.temperatureSection.summaryRow.label.setText(c0(R.string.label_light));
        binding.infoSection.modelRow.label.setText(c0(R.string.label_model));
        binding.infoSection.locationRow.label.setText(c0(R.string.device_location));
        binding.infoSection.typeRow.label.setText(c0(R.string.device_type));
    }

    private void setupClickHandlers() {
        bindSecondaryDialog();
        bindPrimaryDialog();
        setupLanguagePicker();
        bindShareButton();
        bindOptInSwitch();
    }

    private void setupLanguagePicker() {
        // The chosen index is used for SCALE_FACTORS or ANDROID_VERSION_CODES, so both arrays need
        // at least as many entries as this label list.
        ArrayList<String> labelList = HaikuUtils.getTempLabels(B(), prefs);
        final String[] items = labelList.toArray(new String[labelList.size()]);
        binding.temperatureSection.unitRow.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = settings.getModeController().getValue();
                String current = HaikuUtils.formatTemperature(B(), value);
                new ListChoiceDialog(B(), c0(R.string.label_temp_unit), current, items) {
                    @Override public void onItemSelected(DialogInterface dialog, int value) {
                        // The table is picked by the unit preference at selection time, not when
                        // the dialog opened.
                        if (HaikuUtils.isCelsiusSelected(ProfileFragment.this.B(), prefs)) {
                            socket.setTimerValue(HaikuUtils.scaleToHundreds(AppConstants.SCALE_FACTORS[value]));
                        } else {
                            socket.setTimerValue(HaikuUtils.feetToCm(AppConstants.ANDROID_VERSION_CODES[value]));
                        }
                        dialog.dismiss();
                    }

                    @Override public void onButtonClicked(DialogInterface dialog, int value) {}
                };

            }
        });
    }

    private void bindSecondaryDialog() {
        binding.nameSection.fanNameRow.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Not stored in activeDialog, so cancelPendingTask never flushes this dialog.
                NameEditDialog dialog =
                        new NameEditDialog(B(), u(), socket);
            }
        });
    }

    private void bindPrimaryDialog() {
        binding.nameSection.roomNameRow.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                activeDialog =
                        new SingleRoomSelectDialog(B(), u(), socket);
            }
        });
    }

    private void updateVisibility() {
        // Only ever hides the card; nothing here makes it visible again.
        boolean hasLight = socket.getDeviceInfo().getMainController().hasLight();
        if (!hasLight) {
            binding.lightSection.card.setVisibility(View.GONE);
        }
    }

    private void bindOptInSwitch() {
        binding.lightSection.toggle.setOnCheckedChangeListener(checkedListener);
    }

    private void bindShareButton() {
        binding.infoSection.modelRow.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                InfoFragment fragment = new InfoFragment();
                fragment.attachData(socket);
                mainActivity.showFragment(fragment);
            }
        });
    }

    private void refreshSummary() {
        // Guards calls that come before the view is inflated.
        if (binding == null) return;
        String template = c0(R.string.device_status_online);
        binding.temperatureSection.summaryRow.value.setText(String.format(template, buildSummary()));
    }

    private void refreshPrimaryLabel() {
        if (binding == null) return;
        binding.nameSection.fanNameRow.value.setText(settings.getStatusController().getName());
    }

    private void refreshLocation() {
        if (binding == null) return;
        binding.infoSection.locationRow.value.setText(HaikuUtils.getModeLabel(B(), settings.getDeviceType()));
    }

    private void refreshToggle() {
        if (binding == null) return;
        boolean checked = settings.getMainController().isOn();
        // Detach the listener so restoring the state sends no command
        binding.lightSection.toggle.setOnCheckedChangeListener(null);
        binding.lightSection.toggle.setChecked(checked);
        binding.lightSection.toggle.setOnCheckedChangeListener(checkedListener);
    }

    private void refreshSubtitle() {
        if (binding == null) return;
        // Non-fan devices get the unit row and its divider hidden. Fans show the current value
        // formatted by formatTemperature.
        if (!settings.isFan()) {
            binding.temperatureSection.unitDivider.setVisibility(View.GONE);
            binding.temperatureSection.unitRow.container.setVisibility(View.GONE);
        } else {
            int value = settings.getModeController().getValue();
            String template = c0(R.string.msg_temp_unit_detail);
            String temp = HaikuUtils.formatTemperature(B(), value);
            binding.temperatureSection.unitRow.value.setText(String.format(template, temp));
        }
    }

    private void refreshEmail() {
        if (binding == null) return;
        binding.infoSection.typeRow.value.setText(settings.getToken());
    }

    private void refreshCategory() {
        if (binding == null) return;
        binding.infoSection.modelRow.value.setText(settings.getTimeController().getLabel());
    }

    private void refreshTertiary() {
        if (binding == null) return;
        binding.nameSection.roomNameRow.value.setText(settings.getIdentityController().getName());
    }

    // ------------------------------------------------------------------------
    // Labels
    private void refreshAllLabels() {
        // The title carries the device name, so it is refreshed on every change along with the
        // rows.
        setActionBarTitle(String.format(c0(R.string.fan_delete_title),
                settings.getStatusController().getName()));
        refreshPrimaryLabel();
        refreshTertiary();
        refreshSubtitle();
        refreshEmail();
        refreshLocation();
        refreshCategory();
        refreshSummary();
        refreshToggle();
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    @Override public View D0(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        HaikuApp.from(B());
        HaikuApp.getComponent().inject(this);

        binding = DataBindingUtil.inflate(
                inflater, R.layout.base_toolbar, parent, false);
        View view = binding.getRoot();
        return view;
    }

    @Override public void E0() {
        // Pending room changes are flushed before the superclass step runs.
        cancelPendingTask();
        super.E0();
    }

    @Override public void P0() {
        // Pending room changes are flushed before the superclass step runs.
        cancelPendingTask();
        super.P0();
    }

    @Override public void U0() {
        super.U0();
        // Stored values are drawn right away, then subscribing brings later updates. Handlers are
        // rebound each time this runs.
        socket.requestStatus();
        updateVisibility();
        setupClickHandlers();
        bindNameLabels();
        refreshAllLabels();
        disposar = settings.subscribe(listenerKey, profileObserver);
    }

    @Override public int getNavigationMode() {
        cancelPendingTask();
        return 1;
    }

    @Override public void X0() {
        // Skips a handle that is null, meaning U0 never ran, or whose f() is already true.
        if (disposar != null && !disposar.f()) disposar.dispose();
        super.X0();
    }

    // ------------------------------------------------------------------------
    // Cleanup
    public void cancelPendingTask() {
        // A local copy keeps the null check and the flush on the same dialog.
        SingleRoomSelectDialog dialog = activeDialog;
        if (dialog != null) {
            dialog.flushChanges();
        }
    }

    /**
     * settings is fetched from the client once, here.
     */
    public void attachProfile(DeviceClient deviceClient) {
        socket = deviceClient;
        settings = socket.getDeviceInfo();
    }
}
