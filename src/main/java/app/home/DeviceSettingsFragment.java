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
import disposables.Disposable;
import functions.MessageConsumer;

/**
 * Settings card for one room. The away-mode switch follows the room, and two rows open further
 * settings screens.
 */
public class DeviceSettingsFragment extends BaseBackStackFragment {

    private static final String TAG = "n";
    private CardBaseBinding binding;
    private DeviceGroup room;
    private Disposable subscription;

    @Override
    public void z0(Bundle savedInstanceState) {
        super.z0(savedInstanceState);
    }

    @Override
    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.card_base, container, false);
        setActionBarTitle(c0(R.string.device_include));

        return binding.o();
    }

    @Override
    public void U0() {
        super.U0();

        // room must be set through setRoom before this runs, or this line and the subscribe below
        // throw.
        binding.setViewModel(room);
        refreshIfBound();
        bindListeners();

        // A new subscription is taken on every call; X0 disposes it.
        subscription = room.subscribe(TAG, roomListener);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void X0() {
        // subscription is null if U0 never ran.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.X0();
    }

    private void bindListeners() {
        bindSwitch();
        bindDetailsButton();
        bindScheduleButton();
    }

    private void bindSwitch() {
        binding.switchInclude.switchView.setOnCheckedChangeListener(switchListener);
    }

    private void bindDetailsButton() {
        // The activity is captured when the listener is bound and reused on every tap.
        final FragmentActivity fragmentManager = u();
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplaySettingsFragment displaySettingsFragment = new DisplaySettingsFragment();
                displaySettingsFragment.setRoom(room);
                fragmentManager.U().p().s(FragmentTransaction.TRANSIT_NONE).o(R.id.fragment_container, displaySettingsFragment).f(null).g();
            }
        });
    }

    private void bindScheduleButton() {
        final FragmentActivity fragmentManager = u();
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertSettingsFragment alertSettingsFragment = new AlertSettingsFragment();
                alertSettingsFragment.setRoom(room);
                fragmentManager.U().p().s(FragmentTransaction.TRANSIT_NONE).o(R.id.fragment_container, alertSettingsFragment).f(null).g();
            }
        });
    }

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

        // The switch always mirrors the room's own state, not the last user input.
        boolean isAwayModeOn = room.allAwayModeOn();
        // Detach the listener so that setting the state does not trigger a toggle
        binding.switchInclude.switchView.setOnCheckedChangeListener(null);
        binding.switchInclude.switchView.setChecked(isAwayModeOn);
        binding.switchInclude.switchView.setOnCheckedChangeListener(switchListener);
    }

    /**
     * isChecked is ignored. The new value is the inverse of allAwayModeOn, and the switch is then
     * reset from the room.
     */
    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            room.broadcastOverride(!room.allAwayModeOn());
            updateSwitchState();
        }
    };

    /**
     * Any room event re-syncs the switch. refreshIfBound skips it while no binding exists.
     */
    MessageConsumer<ItemEvent> roomListener = new MessageConsumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent data) {
            refreshIfBound();
        }
    };
}
