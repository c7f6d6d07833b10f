/*
 * Shows a room's whoosh mode as a single switch and keeps it in step with the room. onResume binds
 * the room passed to setRoom, syncs the switch, attaches the listener and subscribes to room
 * status. Every status update redraws the switch, and onStop ends the subscription. A tap asks the
 * Room to flip its whoosh mode and then resets the switch from the Room's reported state.
 */
package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentWhooshBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WhooshFragment extends BaseFragment
{
    private static final String TAG = WhooshFragment.class.getSimpleName();

    private FragmentWhooshBinding mBinding;

    private Room  mRoom;

    private Disposable mRoomDisposable;

    /**
     * isChecked is not used; the new mode is the inverse of what the room currently reports, and
     * the switch is then redrawn from the room.
     */
    private CompoundButton.OnCheckedChangeListener mWhooshSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // update the UI with our requested change
            mRoom.setWhooshMode(!mRoom.isWhooshModeOn());
            updateWhooshButton();
        }
    };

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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_whoosh, container, false);

        // set up the title in the action bar
        setTitle(getString(R.string.whoosh));

        return mBinding.getRoot();
    }

    private void setUpClickListeners()
    {
        setupWhooshOnCheckedListener();
    }

    private void setupWhooshOnCheckedListener()
    {
        mBinding.whooshControl.whooshSwitch.setOnCheckedChangeListener(mWhooshSwitchOnCheckedListener);
    }

    /**
     * Detaches the listener while calling setChecked; otherwise the programmatic change would run
     * mWhooshSwitchOnCheckedListener, flip the mode again and call back into this method.
     */
    private void updateWhooshButton()
    {
        if (mBinding != null)
        {
            boolean isWhooshModeOn = mRoom.isWhooshModeOn();

            // remove the listener
            mBinding.whooshControl.whooshSwitch.setOnCheckedChangeListener(null);

            // update the switch
            mBinding.whooshControl.whooshSwitch.setChecked(isWhooshModeOn);

            // add the listener
            mBinding.whooshControl.whooshSwitch.setOnCheckedChangeListener(mWhooshSwitchOnCheckedListener);
        }
    }

    public void setRoom(Room room)
    {
        mRoom = room;
    }

    private void updateScreen()
    {
        if (mBinding != null)
        {
            updateWhooshControls();
        }
    }

    private void updateWhooshControls()
    {
        updateWhooshButton();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // mRoom has to have been set through setRoom, since it is bound here and subscribed to
        // below without a null check.
        mBinding.setRoom(mRoom);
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
        return 1;
    }
}
