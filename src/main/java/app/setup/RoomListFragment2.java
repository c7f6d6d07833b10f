/*
 * Lists room names in two sections, popular rooms and all rooms, and turns a tap into the room
 * naming step. Both sections come from string arrays in resources and use the same kind of click
 * listener. That listener sends the mode index for the tapped name through the controller and
 * opens RoomNameFragment with the name as its argument.
 */
package app.setup;

import app.home.BaseIntroFragment;

import app.device3.OnboardingController;
import app.databinding.RecyclerBaseBinding;
import app.haiku.DividerDecoration;
import app.ui.devices.StringListAdapter;
import app.util.HaikuUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RoomListFragment2 extends BaseIntroFragment {

    private RecyclerBaseBinding binding;

    @Inject
    OnboardingController deviceController;

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.fragment_add_room, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Injection runs before the list is built, so deviceController is set before any row can
        // be tapped.
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
        setupRoomList();
    }

    private void setupRoomList() {
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider_line);
        DividerDecoration dividerDecoration = new DividerDecoration(divider, 0);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<String> popularRooms = Arrays.asList(getResources().getStringArray(R.array.popular_room_list));
        List<String> otherRooms = Arrays.asList(getResources().getStringArray(R.array.new_mode_list));
        // Each section gets its own listener instance, built the same way.
        StringListAdapter popularRoomsAdapter = new StringListAdapter(popularRooms, getString(R.string.popular_rooms_header), createRoomClickListener());
        StringListAdapter otherRoomsAdapter = new StringListAdapter(otherRooms, getString(R.string.all_rooms_header), createRoomClickListener());

        // Positions count across both sections. Example: with 5 popular rooms the dividers at 0, 5
        // and 6 are hidden, and these indexes shift with the length of popular_room_list.
        dividerDecoration.hidePosition(0);
        dividerDecoration.hidePosition(popularRooms.size());
        dividerDecoration.hidePosition(popularRooms.size() + 1);

        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        // Sections appear in the order they are added, popular first, which the hidden positions
        // above depend on.
        adapter.addSection("PopularRooms", popularRoomsAdapter);
        adapter.addSection("OtherRooms", otherRoomsAdapter);
        binding.recyclerView.setAdapter(adapter);
    }

    private AdapterView.OnItemClickListener createRoomClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                // Only rows containing the text view are handled, and the room name is its text.
                if (view.findViewById(R.id.text) != null) {
                    String roomName = ((TextView) view.findViewById(R.id.text)).getText().toString();
                    // The visible room name is mapped back to a mode index, and that index is what
                    // the controller receives through sendWifiSsid.
                    String modeIndex = HaikuUtils.getModeIndex(getContext(), roomName);
                    deviceController.sendWifiSsid(modeIndex);
                    if (view.findViewById(R.id.text) != null) {
                        Fragment roomNaming = new RoomNameFragment();
                        Bundle args = new Bundle();
                        // RoomNameFragment receives the display name under the key "RoomName".
                        args.putString("RoomName", roomName);
                        roomNaming.setArguments(args);
                        introActivity.showFragment(roomNaming);
                    }
                }
            }
        };
    }
}
