/*
 * Shows and edits a room's wake-up light settings through an on/off switch and a brightness seek
 * bar. onResume binds the Room given earlier through setRoom, sets up the bar, refreshes both
 * controls, attaches listeners and subscribes to room status. Each status update redraws both
 * controls, and onStop ends the subscription. User changes go straight to the Room, and the switch
 * is then redrawn from the Room's state rather than from the touch. setRoom has to be called
 * before the fragment resumes, because onResume uses the room with no null check.
 */
package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentWakeUpSettingsBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class WakeUpSettingsFragment extends BaseFragment
{
    private static final String TAG = WakeUpSettingsFragment.class.getSimpleName();

    private FragmentWakeUpSettingsBinding mBinding;

    private Room  mRoom;

    private Disposable mRoomDisposable;

    /**
     * Ignores isChecked and flips the room's current wake-up light flag instead, then redraws the
     * switch, so it shows what the Room reports after the set call rather than the raw tap.
     */
    private CompoundButton.OnCheckedChangeListener mLightSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // update the UI with our requested change
            mRoom.setWakeUpLightPowerSetting(!mRoom.isLightWakeUpPower());
            updateWakeUpSettingsButton();
        }
    };

    /**
     * Runs for each RoomStatus the room emits; the status argument is not read, and the screen is
     * redrawn from mRoom.
     */
    Consumer<RoomStatus> mRoomConsumer = new Consumer<RoomStatus>() {
        @Override
        public void accept(RoomStatus roomStatus)
        {
            updateScreen();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wake_up_settings, container, false);

        // set up the title in the action bar
        setTitle(getString(R.string.wake_up_settings));

        return mBinding.getRoot();
    }

    /**
     * The range is 1 to 16 with a start value of 8. Because onResume calls this before
     * updateScreen, a room that has a light and wake-up on overwrites the 8 with its last received
     * level.
     */
    private void setUpWakeUpLightBrightnessBar()
    {
        mBinding.wakeUpSettingsControl.wakeUpBrightnessBar.setMin(1);
        mBinding.wakeUpSettingsControl.wakeUpBrightnessBar.setMax(16);
        mBinding.wakeUpSettingsControl.wakeUpBrightnessBar.setProgress(8);
    }

    private void setUpClickListeners()
    {
        setupWakeUpLightPowerOnCheckedListener();
        setupWakeUpLightBrightnessClickListener();
    }

    private void setupWakeUpLightPowerOnCheckedListener()
    {
        mBinding.wakeUpSettingsControl.lightSwitch.setOnCheckedChangeListener(mLightSwitchOnCheckedListener);
    }

    private void setupWakeUpLightBrightnessClickListener()
    {
        mBinding.wakeUpSettingsControl.wakeUpBrightnessBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener()
        {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
            {

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar)
            {

            }

            // Only the final position is sent, on release, so a drag across several steps sends
            // one request; the call passes true together with the level.
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar)
            {
                // change the light setting
                mRoom.setWakeUpLightPowerSetting(true, seekBar.getProgress());
            }
        });
    }

    /**
     * Removes the listener around setChecked so the programmatic change does not run
     * mLightSwitchOnCheckedListener, which would flip the room again and call back into this
     * method. The switch is checked only when wake-up is on and the room has a light.
     */
    private void updateWakeUpSettingsButton()
    {
        // TODO - reviist!!! - there is another button check isLightWakeUpPower below!!!!
        if (mBinding != null)
        {
            boolean isLightSupported = mRoom.hasLight();
            boolean isWakeUpSettingsModeOn = mRoom.isLightWakeUpPower();

            // remove the listener
            mBinding.wakeUpSettingsControl.lightSwitch.setOnCheckedChangeListener(null);

            // update the switch
            mBinding.wakeUpSettingsControl.lightSwitch.setChecked(isWakeUpSettingsModeOn && isLightSupported);

            // add the listener
            mBinding.wakeUpSettingsControl.lightSwitch.setOnCheckedChangeListener(mLightSwitchOnCheckedListener);

            enableLightControl(isLightSupported);
        }
    }

    private void enableLightControl(boolean isLightSupported)
    {
        mBinding.wakeUpSettingsControl.lightImage.setEnabled(isLightSupported);
        mBinding.wakeUpSettingsControl.lightTitle.setEnabled(isLightSupported);
        mBinding.wakeUpSettingsControl.lightSwitch.setEnabled(isLightSupported);

        // Colors change only in the unsupported case; when the light is supported, the current
        // tint and text color are left as they are.
        if (!isLightSupported)
        {
            Utils.setDrawableTintColor(getContext(), mBinding.wakeUpSettingsControl.lightImage.getDrawable(), R.color.haikuLightGrey);
            mBinding.wakeUpSettingsControl.lightTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.haikuLightGrey));
        }
    }

    private void updateWakeUpSettingsSeekBar()
    {
        // TODO - reviist!!! - there is another button check isLightWakeUpPower above!!!!
        if (mBinding != null)
        {
            boolean isLightSupported = mRoom.hasLight();
            boolean isWakeUpSettingsModeOn = mRoom.isLightWakeUpPower();

            // update the the enablement on the progress bar
            mBinding.wakeUpSettingsControl.wakeUpBrightnessBar.setEnabled(isLightSupported);

            // Example: with hasLight true and wake-up on, the container is shown and the bar moves
            // to the last received level. If either is false, the container is GONE and the bar
            // keeps its value.
            if (isWakeUpSettingsModeOn && isLightSupported)
            {
                // get the last one that was set in the last status
                int wakeUpBrightness = mRoom.getLastReceivedLightWakeUpPowerLevel();

                // in this case, show when wake up settings is on and showing the control is true
                mBinding.wakeUpSettingsControl.wakeUpBrightnessContainer.setVisibility(View.VISIBLE);

                mBinding.wakeUpSettingsControl.wakeUpBrightnessBar.setProgress(wakeUpBrightness);
            }
            else
            {
                // hide the seek bar
                mBinding.wakeUpSettingsControl.wakeUpBrightnessContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has to be set before onResume, which binds and subscribes to this room without a null check.
     */
    public void setRoom(Room room)
    {
        mRoom = room;
    }

    private void updateScreen()
    {
        if (mBinding != null)
        {
            updateWakeUpSettingsControls();
        }
    }

    private void updateWakeUpSettingsControls()
    {
        updateWakeUpSettingsButton();
        updateWakeUpSettingsSeekBar();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The bar range is set before updateScreen puts the room's level on it, and the listeners
        // are attached after the first redraw.
        mBinding.setRoom(mRoom);
        setUpWakeUpLightBrightnessBar();
        updateScreen();
        setUpClickListeners();

        // set up the room disposable to receive callbacks
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed())
        {
            mRoomDisposable.dispose();
        }
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);
    }

    @Override
    public void onStop()
    {
        // unsubsribe from room yo
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed())
        {
            mRoomDisposable.dispose();
        }

        super.onStop();
    }

    @Override
    public int onBackPressed()
    {
        // Returns 1; what the code means is decided by whoever calls onBackPressed.
        return 1;
    }
}
