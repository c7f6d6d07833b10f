/*
 * Shows a room's sleep mode as a switch and opens two settings screens for that room. The room
 * must be supplied through setRoom before the fragment resumes. onResume binds the room to the
 * layout, syncs the switch from it and subscribes to its updates, and onStop ends that
 * subscription. Each room update reruns the screen refresh, which rereads sleep mode from the room
 * rather than from the update's payload. Tapping either settings row replaces the main content
 * with a settings fragment that gets the same room and returns here on back.
 */
package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentSleepModeBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SleepModeFragment extends BaseFragment
{
    private final static String TAG = SleepModeFragment.class.getSimpleName();

    private Room mRoom;
    private FragmentSleepModeBinding mBinding;
    private Disposable mRoomDisposable;

    /**
     * Flips the room's sleep mode starting from the room's own current value, not from isChecked.
     * It then resets the switch to whatever the room now reports, so the switch always mirrors the
     * room.
     */
    private CompoundButton.OnCheckedChangeListener mSleepModeSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener()
    {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            mRoom.setSleepMode(!mRoom.isSleepModeOn());
            updateSleepModeSwitch();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_mode, container, false);
        setTitle(getString(R.string.sleep));
        return mBinding.getRoot();
    }

    /**
     * Called from every onResume; setting a listener again replaces the earlier one, so repeated
     * resumes don't stack handlers.
     */
    private void setUpClickListeners()
    {
        setupSleepModeOnCheckedListener();
        setupSleepSettingsClickListener();
        setupWakeUpSettingsClickListener();
    }

    private void setupSleepModeOnCheckedListener()
    {
        mBinding.sleepModeControl.sleepModeSwitch.setOnCheckedChangeListener(mSleepModeSwitchOnCheckedListener);
    }

    private void setupSleepSettingsClickListener()
    {
        // The activity is captured when the listener is installed, not when the row is tapped.
        final FragmentActivity activity = getActivity();
        mBinding.sleepSettingsListItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SmartSleepModeSettingsFragment smartSleepModeSettingsFragment = new SmartSleepModeSettingsFragment();
                // The new fragment needs the room before it resumes, because its onResume uses the
                // room without a null check.
                smartSleepModeSettingsFragment.setRoom(mRoom);
                // addToBackStack lets the back action bring this fragment back after the settings
                // screen.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.content_main, smartSleepModeSettingsFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setupWakeUpSettingsClickListener()
    {
        final FragmentActivity activity = getActivity();
        mBinding.wakeUpSettingsListItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                WakeUpSettingsFragment wakeUpSettingsFragment = new WakeUpSettingsFragment();
                wakeUpSettingsFragment.setRoom(mRoom);
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.content_main, wakeUpSettingsFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void updateSleepModeSwitch()
    {
        // Skipped while no view has been created yet, for example when a room update arrives
        // before onCreateView.
        if (mBinding != null)
        {
            boolean isSleepModeOn = mRoom.isSleepModeOn();
            // The listener is detached while setChecked runs. Otherwise setting the switch would
            // fire the listener, toggle the room again and call back into this method.
            mBinding.sleepModeControl.sleepModeSwitch.setOnCheckedChangeListener(null);
            mBinding.sleepModeControl.sleepModeSwitch.setChecked(isSleepModeOn);
            mBinding.sleepModeControl.sleepModeSwitch.setOnCheckedChangeListener(mSleepModeSwitchOnCheckedListener);
        }
    }

    /**
     * Must be called before the fragment resumes, since onResume dereferences the room without a
     * null check.
     */
    public void setRoom(Room room)
    {
        mRoom = room;
    }

    /**
     * The status payload is ignored; each update triggers a fresh read of everything from mRoom.
     */
    Consumer<RoomStatus> mRoomConsumer = new Consumer<RoomStatus>()
    {
        @Override
        public void accept(RoomStatus roomStatus)
        {
            updateScreen();
        }
    };

    private void updateScreen()
    {
        if (mBinding != null)
        {
            updateSleepModeControls();
        }
    }

    private void updateSleepModeControls()
    {
        updateSleepModeSwitch();
    }

    @Override
    public int onBackPressed()
    {
        return 1;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mBinding.setRoom(mRoom);
        updateScreen();
        setUpClickListeners();
        // Disposes any subscription left from an earlier resume, so two consumers never run for
        // the same fragment.
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed())
        {
            mRoomDisposable.dispose();
        }
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);
    }

    @Override
    public void onStop()
    {
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed())
        {
            mRoomDisposable.dispose();
        }

        super.onStop();
    }
}
