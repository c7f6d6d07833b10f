/*
 * Shows one room's away-mode switch and two rows that open more settings screens for the same
 * DeviceGroup. setRoom must supply the group before onResume. onResume binds the group as the
 * layout's view model, syncs the switch from allAwayModeOn, attaches the check and click listeners
 * and subscribes to the group's events. Each event re-syncs the switch. The subscription lasts
 * from onResume until onStop disposes it.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.CardBaseBinding;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import com.garvefen.haiku.R;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DeviceSettingsFragment extends BaseBackStackFragment {

    private static final String TAG = "n";
    private CardBaseBinding binding;
    private DeviceGroup room;
    private Disposable subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in a field because every later refresh and listener goes through it.
        // refreshIfBound and updateSwitchState return early while it is still null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_mode, container, false);
        setActionBarTitle(getString(R.string.device_include));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // room is read here with no null check, so setRoom must have been called before the
        // fragment resumes; room.subscribe below needs the same.
        binding.setViewModel(room);
        refreshIfBound();
        bindListeners();

        // A new subscription is taken on every call; onStop disposes it.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = room.subscribe(TAG, roomListener);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onStop() {
        // subscription is null if onResume never ran.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onStop();
    }

    private void bindListeners() {
        bindSwitch();
        bindDetailsButton();
        bindScheduleButton();
    }

    private void bindSwitch() {
        binding.switchInclude.toggleSwitch.setOnCheckedChangeListener(switchListener);
    }

    private void bindDetailsButton() {
        // The activity is captured when the listener is bound, not when the row is clicked. Its
        // fragment manager replaces the content frame and adds the step to the back stack, so Back
        // returns here.
        final FragmentActivity fragmentManager = getActivity();
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplaySettingsFragment displaySettingsFragment = new DisplaySettingsFragment();
                // The detail screen works on the same DeviceGroup instance as this screen.
                displaySettingsFragment.setViewModel(room);
                fragmentManager.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).replace(R.id.content_frame, displaySettingsFragment).addToBackStack(null).commit();
            }
        });
    }

    private void bindScheduleButton() {
        final FragmentActivity fragmentManager = getActivity();
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertSettingsFragment alertSettingsFragment = new AlertSettingsFragment();
                alertSettingsFragment.setModel(room);
                fragmentManager.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).replace(R.id.content_frame, alertSettingsFragment).addToBackStack(null).commit();
            }
        });
    }

    /**
     * Only stores the reference; it must be called before the fragment reaches onResume.
     */
    public void setRoom(final DeviceGroup room) {
        this.room = room;
    }

    private void refreshIfBound() {

        if (binding == null) {
            return;
        }

        refreshSwitch();
    }

    private void refreshSwitch() {
        updateSwitchState();
    }

    private void updateSwitchState() {
        if (binding == null) {
            return;
        }

        // The switch is checked exactly when allAwayModeOn reports true, whatever position the
        // user last tapped.
        boolean isAwayModeOn = room.allAwayModeOn();
        // Detach the listener so that setting the state does not trigger a toggle
        binding.switchInclude.toggleSwitch.setOnCheckedChangeListener(null);
        binding.switchInclude.toggleSwitch.setChecked(isAwayModeOn);
        binding.switchInclude.toggleSwitch.setOnCheckedChangeListener(switchListener);
    }

    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isChecked is not used. The new value is the opposite of what the group reports now,
            // so a tap while allAwayModeOn is true broadcasts false. updateSwitchState then
            // re-reads the group, so the switch shows what the group reports after the broadcast.
            room.broadcastOverride(!room.allAwayModeOn());
            updateSwitchState();
        }
    };

    /**
     * Each ItemEvent from the group only re-syncs the switch; the event's payload is ignored.
     */
    Consumer<ItemEvent> roomListener = new Consumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent data) {
            refreshIfBound();
        }
    };
}
