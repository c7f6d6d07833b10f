/*
 * Settings screen for a DeviceGroup: two switches drive its fan and light toggles, and a row picks
 * the purge timer in minutes. The group must be given through setViewModel before onResume.
 * onResume refreshes the rows, subscribes dataObserver so every group event refreshes them again,
 * and attaches the listeners; onStop disposes the subscription. After a tap, each switch is
 * written back from the group's own state with its listener detached, so the shown value follows
 * the group rather than the tap.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garvefen.haiku.R;

import java.util.Arrays;

import app.databinding.MotionControlsBaseBinding;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.factory.AppConstants;
import app.util.HaikuUtils;
import io.reactivex.functions.Consumer;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.disposables.Disposable;

public class SettingsFragment extends BaseBackStackFragment {
    /**
     * Key passed with dataObserver when subscribing to the group.
     */
    private static final String KEY = "g";
    private MotionControlsBaseBinding binding;
    private Disposable subscription;
    private DeviceGroup viewModel;
    /**
     * Timer value in whole minutes; the group and AppConstants work in milliseconds.
     */
    private int minutes;
    private CompoundButton.OnCheckedChangeListener autoSyncListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // After the toggle the switch is reset from allOnline, so it can end up different from
            // what the user tapped.
            viewModel.toggleFan();
            updateAutoSyncSwitch();
        }
    };

    private CompoundButton.OnCheckedChangeListener notificationListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Likewise reset from allHaveSchedule after the toggle.
            viewModel.toggleLight();
            updateNotificationSwitch();
        }
    };
    Consumer<ItemEvent> dataObserver = new Consumer<ItemEvent>() {
        public void accept(ItemEvent deviceUpdate) {
            refreshWhenAttached();
        }
    };

    private void hideAutoSyncRow() {
        binding.fanControl.rootLayout.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.GONE);
    }

    private void hideNotificationRow() {
        binding.lightControl.rootLayout.setVisibility(View.GONE);
        binding.separatorView.setVisibility(View.GONE);
    }

    private void setupListeners() {
        attachAutoSyncListener();
        attachNotificationListener();
        attachMinutesClickListener();
    }

    private void attachMinutesClickListener() {
        binding.headerFieldControl.container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Integer[] delays = AppConstants.TIMER_DELAYS_AFTER_FIRST;
                // indexOf gives -1 when the current minutes, turned back into milliseconds, match
                // no listed delay; for example 30 minutes looks for 1800000.
                int i = Arrays.asList(delays).indexOf(minutes * 1000 * 60);
                new MaterialDialog.Builder(getContext())
                .title(R.string.timer)
                .content(R.string.purge_ducts_every)
                .items(HaikuUtils.formatDurations(getContext(), delays))
                .itemsCallbackSingleChoice(i,
                        new MaterialDialog.ListCallbackSingleChoice() {
                    public boolean onSelection(MaterialDialog dialog, View parentView, int position, CharSequence text) {
                        // Milliseconds to minutes, e.g. 900000 gives 15; integer division drops
                        // any remainder.
                        minutes = AppConstants.TIMER_DELAYS_AFTER_FIRST[position] / 1000 / 60;
                        binding.headerFieldControl.title.setText(text);
                        viewModel.broadcastDehumidifier(minutes);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show()
                .setProgress(1);
            }
        });
    }

    private void initViews() {
        binding.headerFieldControl.subtitle.setText(getString(R.string.purge_ducts_every));
        loadMinutes();
    }

    private void attachNotificationListener() {
        binding.lightControl.toggle.setOnCheckedChangeListener(notificationListener);
    }

    private void attachAutoSyncListener() {
        binding.fanControl.toggle.setOnCheckedChangeListener(autoSyncListener);
    }

    private void updateAutoSync() {
        // Shown and synced only while allHaveFan is true; otherwise the row and its divider are
        // hidden.
        if (viewModel.allHaveFan()) {
            updateAutoSyncSwitch();
        } else {
            hideAutoSyncRow();
        }
    }

    // Sets the switch without triggering its listener
    private void updateAutoSyncSwitch() {
        // Does nothing until onCreateView has created the binding.
        if (binding == null) { return; }

        boolean on = viewModel.allOnline();

        // Detaching the listener keeps setChecked from calling toggleFan again and looping back
        // here.
        binding.fanControl.toggle.setOnCheckedChangeListener(null);
        binding.fanControl.toggle.setChecked(on);
        binding.fanControl.toggle.setOnCheckedChangeListener(autoSyncListener);
    }

    private void updateNotification() {
        if (viewModel.allHaveLight()) {
            updateNotificationSwitch();
        } else {
            hideNotificationRow();
        }
    }

    // Sets the switch without triggering its listener
    private void updateNotificationSwitch() {
        if (binding == null) { return; }

        boolean on = viewModel.allHaveSchedule();

        binding.lightControl.toggle.setOnCheckedChangeListener(null);
        binding.lightControl.toggle.setChecked(on);
        binding.lightControl.toggle.setOnCheckedChangeListener(notificationListener);
    }

    private void refreshWhenAttached() {
        // Events that come before the view exists are dropped, not deferred.
        if (binding == null) { return; }

        // Put off until attach if the activity is gone, since loadMinutes needs a context.
        runWhenAttached(new HostAttachListener() {
            public void onHostAttached(FragmentActivity activity) {
                updateAutoSync();
                updateNotification();
                loadMinutes();
            }
        });
    }

    private void loadMinutes() {
        // Truncates to whole minutes: 150000 ms gives 2, which is then shown as 120000 ms.
        minutes = viewModel.getVentLevel() / 1000 / 60;
        binding.headerFieldControl.title.setText(HaikuUtils.formatDuration(getContext(), minutes * 1000 * 60));
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (MotionControlsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_motion_settings, container, false);
        // Needs the host activity, which is attached by the time the view is created.
        setActionBarTitle(getString(R.string.action_settings));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh and initViews both read viewModel, so setViewModel must have been called
        // first.
        refreshWhenAttached();
        initViews();
        // Stored so that onStop can dispose it.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = viewModel.subscribe(KEY, dataObserver);

        // Listeners are attached last, after the switches already hold the group's state.
        setupListeners();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onStop() {
        // The subscription is null when onResume never ran. The check also avoids disposing it twice.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onStop();
    }

    public void setViewModel(DeviceGroup parent) {
        // Must be called before the fragment resumes.
        viewModel = parent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
