/*
 * Lists the rooms RoomManager already knows so the user can place the device being onboarded, with
 * an option to add a new room instead. onCreateView injects the managers and inflates the layout;
 * onViewCreated fills the device-specific instruction text, builds the room list and wires the
 * add-room button. Choosing a row sends its name through DeviceOnboardingManager and opens
 * ProductNameFragment with the name under "RoomName". The add-room button opens AddRoomFragment
 * instead. Back hands the exit from onboarding to the onboarding manager.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentRoomSetupBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.ui.adapters.TextListAdapter;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.AccessPointHelper;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

public class RoomSetupFragment extends BaseIntroFragment {
    private final static String TAG = RoomSetupFragment.class.getSimpleName();
    private FragmentRoomSetupBinding mBinding;

    @Inject
    DeviceManager deviceManager;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    @Inject
    RoomManager roomManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before inflation so roomManager and deviceOnboardingManager are set by
        // the time onViewCreated builds the list and its click listener.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        //Instantiate the databinding object for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_setup, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupView() {
        setupRoomInstructionsTextView();
        setupRoomRecyclerView();
        setupAddARoomButton();
    }

    private void setupRoomInstructionsTextView() {
        TextView roomInstructionsTextView = mBinding.roomInstructionsTextView;
        roomInstructionsTextView.setText(getRoomInstructionsForDeviceType());
    }

    /**
     * The device type from AccessPointHelper picks the word filled into the shared instructions
     * format: for "FAN" the fan string is lowercased and inserted. Any type other than the three
     * cases leaves the result as the empty string.
     */
    private String getRoomInstructionsForDeviceType() {
        //Switches for string value and assign device for room instructions
        String deviceType = AccessPointHelper.getInstance().getDeviceType();

        String roomInstructions = "";
        switch (deviceType) {
            case "FAN":
                roomInstructions = String.format(getString(R.string.room_setup_instructions), getString(R.string.fan).toLowerCase());
                break;
            case "LIGHT":
                roomInstructions = String.format(getString(R.string.room_setup_instructions), getString(R.string.light).toLowerCase());
                break;
            case "SWITCH":
                roomInstructions = String.format(getString(R.string.room_setup_instructions), getString(R.string.wall_control).toLowerCase());
                break;
        }

        return roomInstructions;
    }

    private void setupRoomRecyclerView() {
        //Add Divider to the recycler view
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
        SmartInsetDividerItemDecoration dividerItemDecoration =
                new SmartInsetDividerItemDecoration(dividerDrawable, 0);
        mBinding.roomsRecyclerView.addItemDecoration(dividerItemDecoration);

        mBinding.roomsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The same list object goes to the adapter and to the click listener, so a tapped position
        // indexes the name shown in that row.
        ArrayList<String> roomsList = getRooms();
        TextListAdapter roomsAdapter = new TextListAdapter(getContext(), roomsList, setupRoomOnItemClickListener(roomsList));
        mBinding.roomsRecyclerView.setAdapter(roomsAdapter);
    }

    private ArrayList<String> getRooms() {
        // Copies the known rooms into a new list, so later changes to RoomManager's collection
        // don't change what this screen shows or indexes.
        return new ArrayList(roomManager.getKnownRooms());
    }

    private AdapterView.OnItemClickListener setupRoomOnItemClickListener(final ArrayList<String> roomList) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View containerView = view.findViewById(R.id.container);

                // Only a clicked view that has a child with the container id acts; any other view
                // is ignored.
                if (containerView != null) {
                    String roomName = roomList.get(position);

                    //Set chosen room name on onboarding manager
                    deviceOnboardingManager.setAndSendChosenRoomName(roomName);

                    ProductNameFragment productNameFragment = new ProductNameFragment();

                    //Create bundle for fragment to be used for passing selected room name from user
                    Bundle args = new Bundle();
                    // Same "RoomName" key RoomNameFragment uses, so ProductNameFragment gets the
                    // name the same way whether it was picked here or typed.
                    args.putString("RoomName", roomName);
                    productNameFragment.setArguments(args);

                    mIntroActivity.animateToFragment(productNameFragment);
                }
            }
        };
    }

    private void setupAddARoomButton() {
        mBinding.addRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a row tap, this sends nothing to the onboarding manager before moving on.
                mIntroActivity.animateToFragment(new AddRoomFragment());
            }
        });
    }

    @Override
    public int onBackPressed() {
        // Leaving is delegated to the onboarding manager with the activity, and the
        // ON_BACK_PRESS_IGNORE constant is returned to the caller.
        deviceOnboardingManager.backOutOfOnboarding(mIntroActivity);
        return Constants.ON_BACK_PRESS_IGNORE;
    }
}
