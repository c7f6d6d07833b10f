/*
 * Shows a room's schedules in a RecyclerView, or an empty-state child of the ViewSwitcher when the
 * room has none, and opens ScheduleNewEventFragment to add or edit one. setRoom must be called
 * before the fragment resumes, because onResume builds the list from mRoom and subscribes to it.
 * Each resume rebuilds the adapter, refreshes the screen and opens one room subscription whose
 * status events redraw the list. That subscription is disposed on stop, on back and before
 * navigating away.
 */
package com.garvefen.haiku.ui.fragments.scheduling;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ViewSwitcher;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentScheduleListBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.ui.adapters.ScheduleListAdapter;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ScheduleListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private static final String TAG = ScheduleListFragment.class.getSimpleName();
    /**
     * These are child positions inside the ViewSwitcher, so they must match the order of the
     * switcher's children in the layout: 0 is the empty-state view and 1 is the list.
     */
    public static final int NO_SCHEDULES_FOUND_INDEX = 0;
    public static final int SCHEDULE_LIST_INDEX = 1;


    private FragmentScheduleListBinding mBinding;
    private ViewSwitcher mViewSwitcher;

    private Room mRoom;
    private ScheduleListAdapter mScheduleListAdapter;
    /**
     * Opened in onResume; the consumer checks this handle to decide whether an update still
     * applies.
     */
    private Disposable mRoomDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_list, container, false);
        View view = mBinding.getRoot();
        mViewSwitcher = (ViewSwitcher) view.findViewById(R.id.scheduleViewSwitcher);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    private void showCorrectView() {
        if (mRoom.doesRoomHaveAnySchedules()) {
            mViewSwitcher.setDisplayedChild(SCHEDULE_LIST_INDEX);
        } else {
            mViewSwitcher.setDisplayedChild(NO_SCHEDULES_FOUND_INDEX);
        }
    }

    private void setupListView() {
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
        SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable, (int) getResources().getDimension(R.dimen.medium_padding));
        // onResume calls this every time, so the divider is added only when the RecyclerView has
        // none; otherwise dividers would stack on each return to this screen.
        if (mBinding.scheduleRecyclerView.getItemDecorationCount() == 0) {
            mBinding.scheduleRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        mBinding.scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on each call from the room's current list, with this fragment as
        // its item click listener.
        mScheduleListAdapter = new ScheduleListAdapter(getContext(), mRoom.getRoomScheduleList(), this);

        showCorrectView();

        mBinding.scheduleRecyclerView.setAdapter(mScheduleListAdapter);
    }

    private void setupOnClickListeners() {
        mBinding.floatingActionButton.setOnClickListener(setupFloatingActionButtonOnClickListener());
    }

    private View.OnClickListener setupFloatingActionButtonOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is not read when isNewSchedule is true, so this 0 is never used.
                goToScheduleNewEventScreen(mRoom, true, 0);
            }
        };
    }

    private void updateScreen() {
        setTitle(getString(R.string.schedules));
        updateScheduleList();
    }

    @Override
    public void onResume() {
        super.onResume();

        setupOnClickListeners();
        setupListView();
        updateScreen();
        // Disposing before subscribing keeps at most one room subscription open at a time.
        disposeDisposables();
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);
    }

    @Override
    public void onStop() {
        disposeDisposables();
        super.onStop();
    }

    @Override
    public int onBackPressed() {
        disposeDisposables();
        return 1;
    }

    public void setRoom(Room room) {
        mRoom = room;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows that contain the schedule list container navigate; other clicked views are
        // ignored. The position indexes the adapter's list.
        if (view.findViewById(R.id.schedule_list_container_view) != null) {
            goToScheduleNewEventScreen(mRoom, false, position);
        }
    }

    private void goToScheduleNewEventScreen(Room room, boolean isNewSchedule, int position) {
        // Room updates stop first, so the list does not redraw while this fragment is being
        // replaced.
        disposeDisposables();

        ScheduleNewEventFragment scheduleNewEventFragment = new ScheduleNewEventFragment();
        scheduleNewEventFragment.setRoom(room);
        if (!isNewSchedule) {
            scheduleNewEventFragment.setOriginalSchedule(mScheduleListAdapter.getSchedule(position));
        }

        // Because content_main is replaced and the transaction goes on the back stack, Back
        // returns here, and onResume then rebuilds the list and subscribes again.
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.content_main, scheduleNewEventFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Needs the adapter that setupListView creates, so it must not run before the first onResume.
     * The switcher child is chosen from the room, and the adapter is then given the room's current
     * list.
     */
    public void updateScheduleList() {
        ArrayList<Schedule> scheduleList = mRoom.getRoomScheduleList();
        showCorrectView();
        mScheduleListAdapter.updateSchedules(scheduleList);
        mScheduleListAdapter.notifyDataSetChanged();
    }

    private void disposeDisposables() {
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed()) mRoomDisposable.dispose();
    }

    @SuppressWarnings("WeakerAccess")
    Consumer<RoomStatus> mRoomConsumer = new Consumer<RoomStatus>() {
        @Override
        public void accept(RoomStatus roomStatus) {
            // While mRoom.subscribe is still running, mRoomDisposable holds the previous, already
            // disposed handle or null. Any event delivered during that subscribe call is therefore
            // skipped, as is any event after disposal.
            if (mRoomDisposable != null && !mRoomDisposable.isDisposed()) updateScreen();
        }
    };
}
