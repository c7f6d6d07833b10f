/*
 * Shows predefined room names in two titled sections, one popular and one other, during device
 * onboarding. Tapping a name sends its room-type value through DeviceOnboardingManager and opens
 * RoomNameFragment with that name. onCreateView inflates the data-bound layout first.
 * onViewCreated then injects the manager before building the list, so the manager field is set
 * before any row can be tapped. Both sections use the same click-listener factory, and the divider
 * decoration skips chosen adapter positions so section boundaries get no divider line.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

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
import com.garvefen.haiku.databinding.FragmentAddRoomBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;
import com.garvefen.haiku.ui.sections.PreDefinedRoomNamesSection;
import com.garvefen.haiku.utils.Utils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AddRoomFragment extends BaseIntroFragment {

    /**
     * Keys under which the two sections are registered in the SectionedRecyclerViewAdapter.
     */
    private static final String POPULAR_ROOMS_TAG = "PopularRooms";
    private static final String OTHER_ROOMS_TAG = "OtherRooms";
    private final static String TAG = AddRoomFragment.class.getSimpleName();
    @Inject
    DeviceOnboardingManager deviceOnboardingManager;
    private FragmentAddRoomBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_room, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection must run before any click, because the click listener reads
        // deviceOnboardingManager.
        HaikuApp.get(getContext()).getApplicationComponent().inject(AddRoomFragment.this);
        setupPopularAndOtherRoomsRecyclerView();
    }

    private void setupPopularAndOtherRoomsRecyclerView() {
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
        // An inset of 0 makes dividers span the full row width.
        SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable, 0);
        mBinding.roomsRecyclerView.addItemDecoration(dividerItemDecoration);
        mBinding.roomsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Both lists come from string-array resources, so their size and order follow the resource
        // files.
        List<String> popularRoomsList = Arrays.asList(getResources().getStringArray(R.array.popular_room_types));
        List<String> otherRoomsList = Arrays.asList(getResources().getStringArray(R.array.other_room_types));

        PreDefinedRoomNamesSection popularSection = new PreDefinedRoomNamesSection(popularRoomsList,
                getString(R.string.popular_rooms),
                setupRoomOnItemClickListener());
        PreDefinedRoomNamesSection otherSection = new PreDefinedRoomNamesSection(otherRoomsList,
                getString(R.string.other_rooms),
                setupRoomOnItemClickListener());

        // Position 0 is the first row. popularRoomsList.size() is the last popular row if each
        // section starts with one title row, and size()+1 is the title of the second section. For
        // example, with 4 popular rooms, positions 0, 4 and 5 get no divider.
        dividerItemDecoration.addListPositionToIgnore(0);
        dividerItemDecoration.addListPositionToIgnore(popularRoomsList.size());
        dividerItemDecoration.addListPositionToIgnore(popularRoomsList.size() + 1);

        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        adapter.addSection(POPULAR_ROOMS_TAG, popularSection);
        adapter.addSection(OTHER_ROOMS_TAG, otherSection);

        mBinding.roomsRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns a new listener on each call, so each section gets its own instance with the same
     * behaviour.
     */
    private AdapterView.OnItemClickListener setupRoomOnItemClickListener() {
        return (parent, view, position, id) -> {
            // Rows without a text view are ignored entirely, so no room type is sent for them.
            if (view.findViewById(R.id.text) != null) {
                String roomName = ((TextView) view.findViewById(R.id.text)).getText().toString();
                // Maps the displayed, possibly localized name back to the value sent to the
                // device.
                String roomTypeValue = Utils.getRoomTypeValue(AddRoomFragment.this.getContext(), roomName);
                deviceOnboardingManager.sendRoomType(roomTypeValue);
                // The room type is already sent at this point. Navigation happens only when the
                // tapped row also has a container view.
                View containerView = view.findViewById(R.id.container);
                if (containerView != null) {
                    RoomNameFragment roomNameFragment = new RoomNameFragment();
                    Bundle bundle = new Bundle();
                    // RoomNameFragment receives the chosen display name under the key "RoomName".
                    bundle.putString("RoomName", roomName);
                    roomNameFragment.setArguments(bundle);
                    mIntroActivity.animateToFragment(roomNameFragment);
                }
            }
        };
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
