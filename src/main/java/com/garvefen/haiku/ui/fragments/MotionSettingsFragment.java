/*
 * Shows and edits one Room's motion-sensor settings: a fan switch, a light switch and a "turn off
 * after" timeout. On each resume it refreshes the views from the room and subscribes to room
 * updates. Each emitted status rereads the whole screen, and the switch and dialog listeners are
 * installed. The subscription is disposed in onStop. The timeout is kept in whole minutes in
 * mTimeoutInMinutes, while the room's reported value, the Constants duration list and the display
 * helpers use milliseconds, so values are multiplied or divided by 60000 at each boundary.
 */
package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.Constants;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentMotionSettingsBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;

public class MotionSettingsFragment extends BaseFragment {

    private static final String TAG = MotionSettingsFragment.class.getSimpleName();
    private FragmentMotionSettingsBinding mBinding;
    private Room mRoom;
    private Disposable mRoomDisposable;
    /**
     * Whole minutes; multiplied back by 60000 whenever it is matched against the duration list or
     * formatted for display.
     */
    private int mTimeoutInMinutes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The switch updaters and updateScreen test mBinding for null to know whether the views
        // exist yet.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_motion_settings, container, false);
        setTitle(getString(R.string.motion));
        return mBinding.getRoot();
    }

    private void setUpMotionTimeoutContainer() {
        mBinding.motionTimeoutContainer.header.setText(getString(R.string.motion_turn_off_after_title));
        updateTimeout();
    }

    private void updateScreen() {
        // Only update once the view has been created
        if (mBinding != null) {
            // The three refreshes run only inside this callback, so they happen only when
            // getAvailableActivity delivers an activity.
            getAvailableActivity(new ActivityListener() {
                @Override
                public void onActivityEnabled(FragmentActivity activity) {
                    updateFanControls();
                    updateLightControls();
                    updateTimeout();
                }
            });
        }
    }

    private void updateTimeout() {
        // Display the motion sensor settings

        // Timeout (convert milliseconds to minutes)
        mTimeoutInMinutes = mRoom.getLastReceivedMotionSensorTimeout() / 60000;
        // Integer division truncates, so a 90000 ms room timeout becomes 1 minute and the field
        // shows 60000 ms; that rounded value is also what the dialog tries to preselect.
        mBinding.motionTimeoutContainer.field.setText(Utils.getDurationStringFromMilliseconds(getContext(), mTimeoutInMinutes * 60000));
    }

    private void setUpMotionTimeoutClickListener() {
        // Timeout
        mBinding.motionTimeoutContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf gives -1 when the rounded timeout is not one of the listed durations.
                int preselectedIndex = Arrays.asList(Constants.MOTION_TIMEOUT_DURATIONS).indexOf(mTimeoutInMinutes * 60000);
                        // With alwaysCallSingleChoiceCallback, onSelection runs on each tap, so a
                        // choice is applied and the dialog closed without a positive button.
                        new MaterialDialog.Builder(getContext())
                        .negativeText(R.string.Cancel)
                        .title(R.string.motion_turn_off_after_title)
                        .items(Utils.getDurationStringList(getContext(), Constants.MOTION_TIMEOUT_DURATIONS))
                        .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // For example, a listed 300000 ms becomes 5, and that minute count
                                // is the unit handed to setMotionTimeoutSetting.
                                mTimeoutInMinutes = Constants.MOTION_TIMEOUT_DURATIONS[which] / 60000; // convert milliseconds to minutes
                                mBinding.motionTimeoutContainer.field.setText(text);
                                mRoom.setMotionTimeoutSetting(mTimeoutInMinutes);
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

    /**
     * A room without a fan gets the fan row and its divider hidden; otherwise the switch is synced
     * to the room.
     */
    private void updateFanControls() {
        if(mRoom.hasFan()) {
            updateFanMotionSwitch();
        } else {
            hideFanControls();
        }
    }

    /**
     * Same split as the fan controls, based on whether the room has a light.
     */
    private void updateLightControls() {
        if(mRoom.hasLight()) {
            updateLightMotionSwitch();
        } else {
            hideLightControls();
        }
    }

    private void hideFanControls() {
        mBinding.motionFanControl.fanControlContainer.setVisibility(View.GONE);
        mBinding.motionFanControlDivider.setVisibility(View.GONE);
    }

    private void hideLightControls() {
        mBinding.motionLightControl.lightControlContainer.setVisibility(View.GONE);
        mBinding.motionLightControlDivider.setVisibility(View.GONE);
    }

    private void setUpClickListeners() {
        setupMotionFanSensorSwitchOnCheckedListener();
        setupMotionLightSensorSwitchOnCheckedListener();
        setUpMotionTimeoutClickListener();
    }

    /**
     * The room's sensor is toggled rather than set from isChecked, and the switch is then
     * resynced, so it shows what the room reports afterwards.
     */
    private CompoundButton.OnCheckedChangeListener mMotionFanSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mRoom.switchFanMotionSensor();
            updateFanMotionSwitch();
        }
    };

    private void setupMotionFanSensorSwitchOnCheckedListener() {
        mBinding.motionFanControl.motionFanSensorSwitch.setOnCheckedChangeListener(mMotionFanSwitchOnCheckedListener);
    }

    private void updateFanMotionSwitch() {
        if (mBinding != null) {
            boolean isFanMotionSensorOn = mRoom.isFanMotionSensorOn();
            // Temporarily remove listener when syncing the switch state
            mBinding.motionFanControl.motionFanSensorSwitch.setOnCheckedChangeListener(null);
            // Without the detach, setChecked would fire the listener, which would toggle the
            // room's sensor again.
            mBinding.motionFanControl.motionFanSensorSwitch.setChecked(isFanMotionSensorOn);
            mBinding.motionFanControl.motionFanSensorSwitch.setOnCheckedChangeListener(mMotionFanSwitchOnCheckedListener);
        }
    }

    private CompoundButton.OnCheckedChangeListener mMotionLightSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mirrors the fan listener: toggle in the room, then resync the switch from the room's
            // state.
            mRoom.switchLightMotionSensor();
            updateLightMotionSwitch();
        }
    };

    private void setupMotionLightSensorSwitchOnCheckedListener() {
        mBinding.motionLightControl.motionLightSensorSwitch.setOnCheckedChangeListener(mMotionLightSwitchOnCheckedListener);
    }

    private void updateLightMotionSwitch() {
        if (mBinding != null) {
            boolean isLightMotionSensorOn = mRoom.isLightMotionSensorOn();
            // Temporarily remove listener when syncing the switch state
            mBinding.motionLightControl.motionLightSensorSwitch.setOnCheckedChangeListener(null);
            // Same detach-set-reattach order as the fan switch, for the same reason.
            mBinding.motionLightControl.motionLightSensorSwitch.setChecked(isLightMotionSensorOn);
            mBinding.motionLightControl.motionLightSensorSwitch.setOnCheckedChangeListener(mMotionLightSwitchOnCheckedListener);
        }
    }

    /**
     * Runs for each RoomStatus the room emits; the status value is ignored and the whole screen is
     * reread from mRoom.
     */
    Consumer<RoomStatus> mRoomConsumer = new Consumer<RoomStatus>(){
        @Override
        public void accept(RoomStatus roomStatus) {
            updateScreen();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        updateScreen();
        setUpMotionTimeoutContainer();
        // Disposes any earlier subscription first, so repeated resumes keep only one consumer
        // attached to the room.
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed()) mRoomDisposable.dispose();
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);
        // Sets the same listener objects each time, replacing the ones already on the views.
        setUpClickListeners();
    }

    @Override
    public void onStop() {
        // Pairs with the subscribe in onResume; between stop and the next resume, room updates do
        // not reach this screen.
        if(mRoomDisposable != null && !mRoomDisposable.isDisposed()) {
            mRoomDisposable.dispose();
        }
        super.onStop();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    /**
     * Must be called before the fragment resumes, because onResume and every update method read
     * mRoom without a null check.
     */
    public void setRoom(Room room) {
        mRoom = room;
    }
}
