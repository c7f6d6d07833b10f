/*
 * Shows one room's fan, light and mode controls and writes the user's changes back to the Room
 * model. onResume binds the room, subscribes to its status stream, sets up the sliders, draws the
 * screen and attaches listeners. Each status event calls updateScreen, which re-reads Room state
 * and chooses between the fan/light panel and a wall-control-only panel. Switch and slider
 * listeners push values into the Room, and two time windows govern light sliders: while dragging,
 * outgoing light messages are spaced more than 250 ms apart, and incoming updates are not applied
 * while a slider is pressed or for 2 s after release. setRoom must be called before the fragment
 * resumes or builds its menu, because mRoom is used there without a null check.
 */
package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentRoomsDevicesBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.dialogs.IncludedDevicesDialog;
import com.garvefen.haiku.ui.dialogs.NewRoomDialog;
import com.garvefen.haiku.ui.fragments.scheduling.ScheduleListFragment;
import com.garvefen.haiku.ui.fragments.settings.DeviceSettingsFragment;
import com.garvefen.haiku.ui.fragments.settings.RoomSettingsFragment;
import com.garvefen.haiku.ui.other.DiscreteSeekBarTransformer;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class RoomsDevicesFragment extends BaseFragment {
    private static final String TAG = RoomsDevicesFragment.class.getSimpleName();

    /**
     * Child indexes of roomControlViewSwitcher passed to setDisplayedChild: 0 is the
     * wall-control-only panel, 1 the fan and light panel.
     */
    public static final int WC_ONLY_INDEX = 0;
    public static final int FAN_AND_OR_LIGHT_INDEX = 1;

    /**
     * Incoming status is kept off a light slider for this long after the finger lifts, so a stale
     * status does not snap the thumb back to an older value.
     */
    public static final int SLIDER_TOUCH_DEBOUNCE_MILLIS = 2000;
    /**
     * Minimum spacing, in uptime milliseconds, between light messages sent while a brightness or
     * colour temperature slider is being dragged.
     */
    public static final int SLIDER_MESSAGE_DEBOUNCE_MILLIS = 250;

    /**
     * Set through setRoom before the fragment resumes; every update method reads this object
     * rather than the RoomStatus values it receives.
     */
    private Room mRoom;

    private FragmentRoomsDevicesBinding mBinding;
    /**
     * Gates the Log.e calls in the light slider listeners.
     */
    private boolean mLoggingOn = false;

    /**
     * Created on each onResume and disposed in onPause and onStop; mRoomConsumer also checks it so
     * late events are dropped.
     */
    private Disposable mRoomDisposable;
    /**
     * The release times start at minus the window, so uptimeMillis() minus the stamp already
     * exceeds 2000 ms at the first check and updates are applied at once.
     */
    long mBrightnessSliderReleaseTime = -SLIDER_TOUCH_DEBOUNCE_MILLIS;
    long mColorTemperatureSliderReleaseTime = -SLIDER_TOUCH_DEBOUNCE_MILLIS;
    /**
     * Shared by brightness and colour temperature, so a brightness send also holds back colour
     * temperature sends for the next 250 ms, and the reverse.
     */
    long mLightMessageTimeStamp = -SLIDER_MESSAGE_DEBOUNCE_MILLIS;

    @Inject
    DeviceManager deviceManager;

    /**
     * Writes the new power state to the room, then redraws the switch from the room, so the UI
     * shows what the model accepted and not just the tap.
     */
    private CompoundButton.OnCheckedChangeListener mFanSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            mRoom.setFanPower(Utils.isThisOn(isChecked));

            // Refresh the switch and slider from the room state.
            updateFanSwitch();
        }
    };

    /**
     * Same pattern as the fan listener; updateLightSwitch also refreshes brightness and colour
     * temperature, because their visibility depends on light power.
     */
    private CompoundButton.OnCheckedChangeListener mLightSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mRoom.setLightPower(Utils.isThisOn(isChecked));

            // Refresh the switch and sliders from the room state.
            updateLightSwitch();
        }
    };

    /**
     * The RoomStatus argument itself is unused; an event only means "something changed", and
     * updateScreen pulls current values from mRoom.
     */
    Consumer<RoomStatus> mRoomConsumer = new Consumer<RoomStatus>() {
        @Override
        public void accept(RoomStatus roomStatus) {
            // Ignore messages that arrive after the subscription was disposed.
            if (mRoomDisposable != null && !mRoomDisposable.isDisposed()) {
                updateScreen();
            }
        }
    };

    /**
     * Does nothing before onCreateView has built the binding. The panel defaults to fan/light; it
     * switches to wall-control-only only when the room has no fan and no light but does have a
     * wall control. A room with none of the three keeps index 1 and its spinner.
     */
    private void updateScreen() {
        if(mBinding != null) {
            int targetViewSwitcherChild = FAN_AND_OR_LIGHT_INDEX;
            if (mRoom.hasFan() || mRoom.hasLight()) {
                updateFanControls();
                updateLightControls();
                updateButtonBar();

                // The spinner is hidden only once a fan or light is present, which also clears the
                // spinner shown after products are assigned from the wall-control-only panel.
                mBinding.progressBarSpinner.setVisibility(View.GONE);
            } else if (mRoom.hasWallControl()) {
                targetViewSwitcherChild = WC_ONLY_INDEX;
            }

            // Comparing first means the animated transition runs only on a real panel change, not
            // on every status event.
            if (targetViewSwitcherChild != mBinding.roomControlViewSwitcher.getDisplayedChild()) {
                TransitionManager.beginDelayedTransition(mBinding.roomControlViewSwitcher);
                mBinding.roomControlViewSwitcher.setDisplayedChild(targetViewSwitcherChild);
            }
        }
    }

    /**
     * Text, switch and sliders are refreshed only when the room has a light; otherwise the whole
     * light container is removed from the layout.
     */
    private void updateLightControls() {
        if (mRoom.hasLight()) {
            updateLightSmartText();
            updateLightSwitch();
            showLightControls(true);
        } else {
            showLightControls(false);
        }
    }

    private void updateFanControls() {
        // If the room has a fan, display fan controls. Otherwise, don't
        if (mRoom.hasFan()) {
            updateFanSmartText();
            updateFanSwitch();
            updateFanSpeed();
            showFanControls(true);
        } else {
            showFanControls(false);
        }
    }


    /**
     * Uses GONE rather than INVISIBLE, so a missing light gives up its space to the fan controls.
     */
    private void showLightControls(boolean show) {
        if (show) {
            mBinding.lightControlLayout.lightControlContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.lightControlLayout.lightControlContainer.setVisibility(View.GONE);
        }
    }

    private void showFanControls(boolean show) {
        if (show) {
            mBinding.fanControlLayout.fanControlContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.fanControlLayout.fanControlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be called before the fragment is resumed; there is no fallback when mRoom is null.
     */
    public void setRoom(Room room) {
        mRoom = room;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Injection runs here, before any listener or dialog reads deviceManager.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        // Without this, onCreateOptionsMenu is not called and the settings entry never appears.
        setHasOptionsMenu(true);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rooms_devices, container, false);

        return mBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_rooms_devices, menu);

        // One menu item serves both cases; an ungrouped room stands for a single device, so the
        // title reads as device settings.
        MenuItem item = menu.findItem(R.id.roomDeviceSettings);
        if (mRoom.isUngrouped()) {
            item.setTitle(getString(R.string.settings_device));
        } else {
            item.setTitle(getString(R.string.settings_room));
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success = true;

        switch (item.getItemId()) {
            case R.id.roomDeviceSettings:
                // An ungrouped room opens settings for its single device proxy; any other room
                // opens room settings. Menu items not handled here go to the superclass, and its
                // result is returned.
                if (mRoom.isUngrouped()) {
                    DeviceSettingsFragment deviceSettingsFragment = new DeviceSettingsFragment();
                    deviceSettingsFragment.setDeviceProxy(mRoom.getUngroupedDeviceProxy());

                    mainActivity.animateToFragment(deviceSettingsFragment);
                } else {
                    RoomSettingsFragment roomSettingsFragment = new RoomSettingsFragment();
                    roomSettingsFragment.setRoom(mRoom);
                    mainActivity.animateToFragment(roomSettingsFragment);
                }
                break;
            default:
                success = super.onOptionsItemSelected(item);
                break;
        }
        return success;
    }

    /**
     * Wires the three buttons of the wall-control-only panel, then hides the buttons that do not
     * fit: an ungrouped wall control can only be assigned to a room, while a room holding only a
     * wall control can get more products or start onboarding.
     */
    private void setUpWallControlOnlyUi() {
        mBinding.assignToRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the first entry of the room's device list as the wall control to place in a
                // room; the list must not be empty, and its first element must be a DeviceProxy or
                // the cast throws.
                NewRoomDialog roomSelectDialog = new NewRoomDialog(getContext(), getActivity(), (DeviceProxy) mRoom.getDeviceList().get(0));

                roomSelectDialog.subscribe(new SingleObserver<Room>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Room value) {

                        // The chosen room replaces this screen without a back stack entry, so Back
                        // does not return to the unassigned wall control.
                        RoomsDevicesFragment roomsDevicesFragment = new RoomsDevicesFragment();
                        roomsDevicesFragment.setRoom(value);
                        // Replace whatever is in the content view with this fragment.
                        mainActivity.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                                .replace(R.id.content_main, roomsDevicesFragment)
                                .commit();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
        });

        mBinding.assignProductsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers every known device proxy, with the room's current devices passed as the
                // existing selection.
                IncludedDevicesDialog roomAssignmentDialog = new IncludedDevicesDialog(getContext(),
                        deviceManager.getDeviceProxyList(),
                        mRoom,
                        mRoom.getDeviceList());
                roomAssignmentDialog.subscribe(new SingleObserver<Room>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Room value) {
                        // Only shows the spinner; it is hidden again when a later status event
                        // reaches updateScreen and the room then has a fan or light.
                        mBinding.progressBarSpinner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

            }
        });

        mBinding.connectADeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.startIntroActivityForDeviceOnboarding();
            }
        });

        if (mRoom.isUngrouped()) {
            mBinding.assignProductsButton.setVisibility(View.GONE);
            mBinding.connectADeviceButton.setVisibility(View.GONE);
            mBinding.wcOnlyMessageTextView.setText(getString(R.string.wc_no_room_message));
        } else {
            mBinding.assignToRoomButton.setVisibility(View.GONE);
            mBinding.wcOnlyMessageTextView.setText(getString(R.string.room_with_wc_only_message));
        }
    }

    /**
     * Only tints the thumb; range and listener for this bar are set in
     * setupLightColorTemperatureClickListener.
     */
    private void setUpLightColorTemperatureBar() {
        mBinding.lightControlLayout.colorTemperatureControl.lightColorTemperatureBar.setThumbColor(getResources().getColorStateList(R.color.haikuCyan), getResources().getColor(R.color.haikuCyan));
    }

    /**
     * Called from onResume after updateScreen, so the first render does not fire any user
     * listeners.
     */
    private void setUpClickListeners() {
        setupFanPowerOnCheckedListener();
        setupLightPowerOnCheckedListener();
        setupLightColorTemperatureClickListener();
        setupButtonBarClickListeners();
    }

    private void setupButtonBarClickListeners() {
        setupSmartModeClickListener();
        setupMotionClickListener();
        setupWhooshClickListener();
        setupSleepModeClickListener();
        setupScheduleClickListener();
    }

    private void setupSmartModeClickListener() {

        // The activity is captured when the listener is set up, not when it is clicked; every
        // button-bar listener below does the same.
        final FragmentActivity activity = getActivity();

        mBinding.buttonBar.smartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each mode button opens its own screen for the same Room instance and adds the
                // swap to the back stack, so Back returns here and onResume subscribes again.
                SmartModeFragment smartModeFragment = new SmartModeFragment();
                smartModeFragment.setRoom(mRoom);

                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack so the user can navigate back
                activity.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, smartModeFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setupMotionClickListener() {

        final FragmentActivity activity = getActivity();

        mBinding.buttonBar.motionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MotionSettingsFragment motionSettingsFragment = new MotionSettingsFragment();
                motionSettingsFragment.setRoom(mRoom);

                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack so the user can navigate back
                activity.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, motionSettingsFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

    }

    private void setupWhooshClickListener() {

        final FragmentActivity activity = getActivity();

        mBinding.buttonBar.whooshButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WhooshFragment whooshFragment = new WhooshFragment();
                whooshFragment.setRoom(mRoom);

                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack so the user can navigate back
                activity.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, whooshFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setupSleepModeClickListener() {

        final FragmentActivity activity = getActivity();

        mBinding.buttonBar.sleepModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SleepModeFragment sleepModeFragment = new SleepModeFragment();
                sleepModeFragment.setRoom(mRoom);

                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack so the user can navigate back
                activity.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, sleepModeFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

    }

    private void setupScheduleClickListener() {

        final FragmentActivity activity = getActivity();

        mBinding.buttonBar.scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ScheduleListFragment scheduleListFragment = new ScheduleListFragment();
                scheduleListFragment.setRoom(mRoom);

                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack so the user can navigate back
                activity.getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, scheduleListFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

    }


    private void setupLightPowerOnCheckedListener() {
        mBinding.lightControlLayout.lightSwitch.setOnCheckedChangeListener(mLightSwitchOnCheckedListener);
    }

    private void setupFanPowerOnCheckedListener() {
        mBinding.fanControlLayout.fanSwitch.setOnCheckedChangeListener(mFanSwitchOnCheckedListener);
    }


    /**
     * Fan speed runs from 1 to 7. Progress is set to 1, then 2, then the room's last received
     * speed. This bar sends a value only when the finger lifts, with no throttling or post-release
     * hold.
     */
    private void setupFanSpeedBar() {
        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setThumbColor(getResources().getColorStateList(R.color.haikuCyan), getResources().getColor(R.color.haikuCyan));
        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setNumericTransformer(new DiscreteSeekBarTransformer());

        // Set the range and nudge the progress before applying the real value.
        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setMax(7);
        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setMin(1);
        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setProgress(1);
        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setProgress(2);

        // The initial position comes from the room's last received speed whether or not the fan is
        // on; updateFanSpeed later touches progress only when power is on.
        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setProgress(mRoom.getLastReceivedFanSpeed());

        mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // The value comes from the bar itself at release, so only the final position of a
                // drag is sent.
                mRoom.setFanSpeedAsInteger(seekBar.getProgress());
            }
        });
    }

    /**
     * Brightness runs from 1 to 16 with the same range setup as the fan bar. Unlike the fan,
     * changes are also sent during the drag, throttled by shouldSendMessage.
     */
    private void setupLightBrightnessBar() {

        DiscreteSeekBar seekBar = mBinding.lightControlLayout.speedBrightnessControl.speedBrightnessSeekbar;

        seekBar.setThumbColor(getResources().getColorStateList(R.color.haikuCyan), getResources().getColor(R.color.haikuCyan));

        seekBar.setMax(16);
        seekBar.setMin(1);
        seekBar.setProgress(1);
        seekBar.setProgress(2);

        seekBar.setProgress(mRoom.getLastReceivedLightLevel());

        seekBar.setOnProgressChangeListener(getBrightnessOnProgressChangeListener());
    }

    @NonNull
    private DiscreteSeekBar.OnProgressChangeListener getBrightnessOnProgressChangeListener() {
        return new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                // Programmatic changes, such as updateLightBrightness applying a status, are never
                // sent back. User changes within 250 ms of the last light message are dropped. For
                // example, last send at 10,000 ms: a change at 10,200 is dropped (200 is not over
                // 250); one at 10,300 is sent.
                if (!fromUser || !shouldSendMessage()) {
                    if (mLoggingOn) {
                        Log.e(TAG, "ignore brightness change");
                    }
                } else {
                    // The stamp is taken before sending, so the window runs from when this message
                    // was issued.
                    mLightMessageTimeStamp = SystemClock.uptimeMillis();
                    mRoom.setLightLevelAsInteger(seekBar.getProgress());
                }

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            // The release always sends the final position, even if the last drag change was
            // throttled. It then stamps the release time, which keeps incoming status off this
            // slider for 2 s.
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Set light level extra message on release of the finger.
                mRoom.setLightLevelAsInteger(seekBar.getProgress());
                // Then prevent any incoming messages on the status from changing the state
                // normally.
                mBrightnessSliderReleaseTime = SystemClock.uptimeMillis();
            }
        };
    }

    /**
     * True only when strictly more than 250 ms of uptime have passed since mLightMessageTimeStamp;
     * exactly 250 ms still blocks.
     */
    private boolean shouldSendMessage() {
        boolean shouldSendMessage;
        final long currentTimestamp = SystemClock.uptimeMillis();
        if (currentTimestamp - mLightMessageTimeStamp > SLIDER_MESSAGE_DEBOUNCE_MILLIS) {
            shouldSendMessage = true;

        } else {
            shouldSendMessage = false;
        }

        return shouldSendMessage;
    }

    /**
     * Sets only the listener; thumb colour comes from setUpLightColorTemperatureBar, and the bar's
     * range is not set here.
     */
    private void setupLightColorTemperatureClickListener() {
        DiscreteSeekBar seekBar = mBinding.lightControlLayout.colorTemperatureControl.lightColorTemperatureBar;
        seekBar.setOnProgressChangeListener(getColorTemperatureProgressChangeListener());
    }

    @NonNull
    private DiscreteSeekBar.OnProgressChangeListener getColorTemperatureProgressChangeListener() {
        return new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                // Same throttle as brightness, using the same shared timestamp, so the two light
                // sliders together send at most one message per window.
                if (!fromUser || !shouldSendMessage()) {
                    if (mLoggingOn) {
                        Log.e(TAG, "ignore brightness change");
                    }
                } else {
                    mLightMessageTimeStamp = SystemClock.uptimeMillis();
                    // Slider units are hundreds: progress 27 sends 2700.
                    // updateLightColorTemperature divides by 100 on the way back.
                    mRoom.setLightColorTemperatureAsInteger(seekBar.getProgress() * 100);
                }

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            // As with brightness, the release sends unconditionally and then starts the 2 s window
            // used by updateLightColorTemperature.
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                mRoom.setLightColorTemperatureAsInteger(seekBar.getProgress() * 100);
                // Then prevent any incoming messages on the status from changing the state
                // normally.
                mColorTemperatureSliderReleaseTime = SystemClock.uptimeMillis();
            }
        };
    }

    /**
     * Shows the smart-lighting label only when light smart mode is enabled; otherwise the label is
     * hidden and its text cleared to an empty string.
     */
    private void updateLightSmartText() {
        if (mBinding != null) {
            int visibility;
            String newSmartText = "";
            if (mRoom.isLightSmartModeEnabled()) {
                newSmartText = getResources().getString(R.string.smarter_lighting);
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            mBinding.lightControlLayout.lightSmartText.setVisibility(visibility);
            mBinding.lightControlLayout.lightSmartText.setText(newSmartText);
        }
    }

    /**
     * Only COOLING and HEATING show a label; every other state, including unknown ones, hides it
     * and clears the text. The state must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private void updateFanSmartText() {
        if (mBinding != null) {
            int visibility;
            String newSmartText = "";
            String smartModeState = mRoom.getLastReceivedFanSmartModeState();
            switch (smartModeState) {
                case "COOLING":
                    newSmartText = getResources().getString(R.string.smarter_cooling);
                    visibility = View.VISIBLE;
                    break;
                case "HEATING":
                    newSmartText = getResources().getString(R.string.smarter_heating);
                    visibility = View.VISIBLE;
                    break;
                case "FOLLOWTSTAT":
                    visibility = View.GONE;
                    break;
                case "OFF":
                    visibility = View.GONE;
                    break;
                default:
                    visibility = View.GONE;
                    break;
            }

            mBinding.fanControlLayout.fanSmartText.setVisibility(visibility);
            mBinding.fanControlLayout.fanSmartText.setText(newSmartText);
        }
    }

    /**
     * The listener is detached around setChecked; otherwise the programmatic change would call
     * mFanSwitchOnCheckedListener, write power back to the room and call this method again.
     */
    private void updateFanSwitch() {
        if (mBinding != null) {
            boolean isFanPowerOn = mRoom.isFanPowerOn();

            mBinding.fanControlLayout.fanSwitch.setOnCheckedChangeListener(null);
            mBinding.fanControlLayout.fanSwitch.setChecked(isFanPowerOn);

            // Reattach the on checked change listener.
            mBinding.fanControlLayout.fanSwitch.setOnCheckedChangeListener(mFanSwitchOnCheckedListener);
            // Speed is refreshed here because the slider's visibility follows fan power.
            updateFanSpeed();
        }
    }

    /**
     * Same detach and reattach pattern as updateFanSwitch, followed by the two light sliders whose
     * visibility depends on light power.
     */
    private void updateLightSwitch() {
        if (mBinding != null) {
            boolean isLightPowerOn = mRoom.isLightPowerOn();

            mBinding.lightControlLayout.lightSwitch.setOnCheckedChangeListener(null);
            mBinding.lightControlLayout.lightSwitch.setChecked(isLightPowerOn);

            // Reattach the on checked change listener.
            mBinding.lightControlLayout.lightSwitch.setOnCheckedChangeListener(mLightSwitchOnCheckedListener);

            updateLightBrightness();
            updateLightColorTemperature();
        }
    }

    /**
     * Unlike the light sliders, this applies the received speed even while the bar is being
     * dragged.
     */
    private void updateFanSpeed() {
        if (mBinding != null) {
            int fanSpeed = mRoom.getLastReceivedFanSpeed();
            boolean isFanPowerOn = mRoom.isFanPowerOn();

            // If the fan switch is on, the slider really should be visible with possibly a
            // new progress.

            if (isFanPowerOn && fanSpeed != 0) {
                // A speed of 0, or power off, leaves the thumb where it was, so turning the fan
                // back on shows the last non-zero speed until a new one arrives.
                mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setProgress(fanSpeed);
            }

            // INVISIBLE rather than GONE keeps the layout from shifting when the fan is switched.
            int seekBarVisibility = isFanPowerOn ? View.VISIBLE : View.INVISIBLE;
            mBinding.fanControlLayout.fanSpeedBar.speedBrightnessSeekbar.setVisibility(seekBarVisibility);
        }
    }

    /**
     * Skips the update entirely while the user holds the slider or within 2 s of release, so
     * visibility is not touched either during that time.
     */
    private void updateLightBrightness() {
        if (mBinding != null) {
            DiscreteSeekBar seekBar = mBinding.lightControlLayout.speedBrightnessControl.speedBrightnessSeekbar;

            // Don't update anything if the user is playing with the slider.
            if (!ignoreUpdates(seekBar, mBrightnessSliderReleaseTime)) {

                int lightBrightness = mRoom.getLastReceivedLightLevel();
                boolean isLightPowerOn = mRoom.isLightPowerOn();
                // A level of 0 is not applied to the thumb, because 0 lies below the bar's minimum
                // of 1.
                if (isLightPowerOn && lightBrightness != 0) {
                    seekBar.setProgress(lightBrightness);
                }

                seekBar.setVisibility(isLightPowerOn ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Ignores while the bar is pressed, or until strictly more than 2000 ms have passed since the
     * given release time. For example, release at 5,000 ms: a status at 6,500 is ignored (1,500 is
     * not over 2,000); one at 7,100 is applied.
     */
    private boolean ignoreUpdates(DiscreteSeekBar seekBar, long timeStamp) {
        boolean ignore;
        final long currentTimestamp = SystemClock.uptimeMillis();
        boolean isTimedOut = false;
        if (currentTimestamp - timeStamp > SLIDER_TOUCH_DEBOUNCE_MILLIS) {
            isTimedOut = true;
        }

        ignore = seekBar.isPressed() || !isTimedOut;

        return ignore;
    }

    /**
     * Progress is always written, from the received value divided by 100 with integer truncation,
     * so 2750 becomes 27. Visibility is then set by capability and power.
     */
    private void updateLightColorTemperature() {
        if (mBinding != null) {
            DiscreteSeekBar seekBar = mBinding.lightControlLayout.colorTemperatureControl.lightColorTemperatureBar;

            // Don't update anything if the user is playing with the slider.
            if (!ignoreUpdates(seekBar, mColorTemperatureSliderReleaseTime)) {

                int lightColorTemperature = mRoom.getLastReceivedLightColorTemperature();
                boolean hasColorTemp = mRoom.isColorTemperatureControlPresent();
                boolean isLightPowerOn = mRoom.isLightPowerOn();

                seekBar.setProgress(lightColorTemperature / 100);

                // Without colour temperature control, the whole container is made invisible but
                // still takes up its space.
                if (!hasColorTemp) {
                    mBinding.lightControlLayout.colorTemperatureControl.lightColorTemperatureContainer.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.lightControlLayout.colorTemperatureControl.lightColorTemperatureContainer.setVisibility(View.VISIBLE);

                    // A received temperature of 0 leaves the slider's visibility as it was.
                    if (lightColorTemperature != 0) {
                        seekBar.setVisibility(isLightPowerOn ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Each mode is shown only when the room reports it as capable, and its icon reflects whether
     * that mode is on.
     */
    private void updateButtonBar() {
        // Refresh visibility and on-state of each mode button.

        updateSingleButtonBarMode(mBinding.buttonBar.smartButtonLayout, mBinding.buttonBar.smartButton,
                mRoom.isSmartModeCapable(),
                mRoom.isSmartModeOn());

        updateSingleButtonBarMode(mBinding.buttonBar.motionButtonLayout, mBinding.buttonBar.motionButton,
                mRoom.isMotionModeCapable(),
                mRoom.isMotionModeOn());

        updateSingleButtonBarMode(mBinding.buttonBar.scheduleButtonLayout, mBinding.buttonBar.scheduleButton,
                mRoom.isScheduleModeCapable(),
                mRoom.isScheduleModeOn());

        updateSingleButtonBarMode(mBinding.buttonBar.sleepModeButtonLayout, mBinding.buttonBar.sleepModeButton,
                mRoom.isSleepModeCapable(),
                mRoom.isSleepModeOn());

        updateSingleButtonBarMode(mBinding.buttonBar.whooshButtonLayout, mBinding.buttonBar.whooshButton,
                mRoom.isWhooshModeCapable(),
                mRoom.isWhooshModeOn());

    }

    /**
     * Hidden modes use GONE so the remaining buttons close up. The on state is applied by changing
     * the button's current drawable through Utils.setDrawableOnState.
     */
    private void updateSingleButtonBarMode(RelativeLayout layout, ImageButton modeButton, boolean isCapable, boolean isOn) {
        if (isCapable) {
            layout.setVisibility(View.VISIBLE);

            Drawable buttonDrawable = modeButton.getDrawable();
            Utils.setDrawableOnState(getContext(), buttonDrawable, isOn);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * The binding already exists here, because onCreateView runs before onResume. The subscription
     * is made before updateScreen, so status events arriving during setup are drawn too. The fan
     * and brightness bars are set up once before and once after updateScreen and the listener
     * wiring.
     */
    @Override
    public void onResume() {
        super.onResume();

        mBinding.setRoom(mRoom);
        // A new subscription is made on every resume, matching the disposal in onPause.
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);

        setTitle(mRoom.getName());

        setupFanSpeedBar();
        setupLightBrightnessBar();

        updateScreen();
        setUpClickListeners();

        setupFanSpeedBar();
        setupLightBrightnessBar();
        setUpLightColorTemperatureBar();
        setUpWallControlOnlyUi();
    }

    @Override
    public void onPause() {

        // Stops status events while the fragment is not in the foreground; the Disposable check in
        // mRoomConsumer drops any event already in flight.
        disposeDisposables();

        super.onPause();
    }

    @Override
    public void onStop() {

        // Also runs after onPause; disposeDisposables skips a subscription that is already
        // disposed, so the second call does nothing.
        disposeDisposables();

        super.onStop();
    }

    private void disposeDisposables() {
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed()) {
            mRoomDisposable.dispose();
        }
    }

    /**
     * Always returns 1, the count that its local variable names as back stack entries to pop.
     */
    @Override
    public int onBackPressed() {
        int popStackCount = 1;

        return popStackCount;
    }
}
