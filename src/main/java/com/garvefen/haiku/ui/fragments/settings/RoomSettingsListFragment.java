package com.garvefen.haiku.ui.fragments.settings;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentRoomSettingsListBinding;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.managers.RoomManagerListener;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.ui.adapters.RoomSettingsListAdapter;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists rooms (without ungrouped devices) and opens RoomSettingsFragment for a tapped or newly
 * added room, refreshing when RoomManager reports a change.
 */
public class RoomSettingsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, RoomManagerListener {

    @SuppressWarnings("UnusedParameters")
    private final static String TAG = RoomSettingsListFragment.class.getSimpleName();
    private FragmentRoomSettingsListBinding mBinding;
    private RoomSettingsListAdapter mRoomSettingsListAdapter;

    @Inject
    RoomManager roomManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        this.setTitle(getString(R.string.rooms));
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_room_settings_list, container, false);

        return mBinding.getRoot();
    }

    /**
     * roomManager stays null until this runs after onCreateView, and onResume depends on it being
     * set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Inject dependencies
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater  inflater) {
        inflater.inflate(R.menu.menu_room_settings_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        boolean isSuccessful;
        if (item.getItemId() == R.id.add_room) {
            // The user is creating a new room, so let's instantiate a fresh copy
            RoomSettingsFragment roomSettingsFragment = new RoomSettingsFragment();
            roomSettingsFragment.setRoom(new Room("", "1"));
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.content_main, roomSettingsFragment)
                    .addToBackStack(null)
                    .commit();
            isSuccessful = true;
        } else {
            isSuccessful = super.onOptionsItemSelected(item);
        }
        return isSuccessful;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers this fragment as RoomManager's listener, so roomListUpdated keeps
        // the list current while it is shown.
        roomManager.setRoomManagerListener(this);
        setupView();
    }

    @Override
    public void onPause() {
        roomManager.setRoomManagerListener(null);
        super.onPause();
    }

    /**
     * Runs on every resume and builds a new adapter from the room list as it is at that moment.
     */
    private void setupView() {
        // Setup recyclerview
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
        SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(
                dividerDrawable,
                (int) getResources().getDimension(R.dimen.medium_padding));
        if (mBinding.roomSettingsListRecyclerView.getItemDecorationCount() == 0) {
            mBinding.roomSettingsListRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        mBinding.roomSettingsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRoomSettingsListAdapter = new RoomSettingsListAdapter(getContext(), roomManager.getRoomsListExcludingUnGroupedDevices(), this);

        // If the list is still empty, the spinner stays visible until roomListUpdated delivers
        // rooms.
        configureViewVisibility();

        mBinding.roomSettingsListRecyclerView.setAdapter(mRoomSettingsListAdapter);
    }

    /**
     * With at least one room, this hides the spinner and shows the card. With none, it shows the
     * spinner and leaves the card's visibility unchanged.
     */
    private void configureViewVisibility() {
        if (roomManager.getRoomsListExcludingUnGroupedDevices().size() > 0) {
            mBinding.progressBarSpinner.setVisibility(View.GONE);
            mBinding.roomSettingsListCard.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBarSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onBackPressed() {
        // Returns 1, as the other settings fragments do; BaseFragment gives the value its meaning.
        return 1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows that contain room_settings_list_container_view open a room; clicks on other
        // views are ignored.
        if (view.findViewById(R.id.room_settings_list_container_view) != null) {
            // The user clicked on an item in the list.  Let's display the new fragment
            RoomSettingsFragment roomSettingsFragment = new RoomSettingsFragment();
            // position indexes the adapter's current list, which roomListUpdated replaces.
            roomSettingsFragment.setRoom(mRoomSettingsListAdapter.getRoom(position));
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.content_main, roomSettingsFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void roomListUpdated() {
        // Visibility is updated before the adapter is swapped, so an empty result brings the
        // spinner back.
        configureViewVisibility();
        List<Room> roomsList = roomManager.getRoomsListExcludingUnGroupedDevices();
        mRoomSettingsListAdapter.updateRooms(roomsList);
        mRoomSettingsListAdapter.notifyDataSetChanged();
    }
}
