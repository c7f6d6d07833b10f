/*
 * Lists the names returned by NetworkDeviceList.getNames and lets the user pick one to name the
 * device being set up. onCreateView injects dependencies and inflates the layout. onViewCreated
 * then fills the header label for the current mode, sets up the recycler with its divider, adapter
 * and click handler, and sets up the add button. Picking a row sends that name to the
 * OnboardingController as the pending device name and opens RoomNameEditFragment with the name as
 * its RoomName argument. The add button opens RoomListFragment2 instead.
 */
package app.setup;

import com.garvefen.haiku.Constants;
import app.home.BaseIntroFragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapters.TextListAdapter;
import app.databinding.RecyclerTitleBinding;
import app.device3.DeviceManager;
import app.device3.NetworkDeviceList;
import app.device3.OnboardingController;
import app.haiku.DividerDecoration;
import app.haiku.HaikuModeManager;

public class RoomListFragment extends BaseIntroFragment {

    @Inject
    OnboardingController networkController;

    @Inject
    DeviceManager roomStore;

    @Inject
    NetworkDeviceList deviceTypeRepository;

    private RecyclerTitleBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injecting here, before onViewCreated, makes the injected fields ready for initViews.
        HaikuApp.getComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_setup, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getNavigationMode() {
        // Asking for the navigation mode also calls proceedToIntro on the controller, and back
        // presses are ignored.
        networkController.proceedToIntro(introActivity);
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        showDeviceType();
        setupRecycler();
        setupAddButton();
    }

    private void setupAddButton() {
        binding.firstLabel.setOnClickListener((v) -> {
            introActivity.showFragment(new RoomListFragment2());
        });

    }

    private void showDeviceType() {
        String deviceTypeText = getDeviceTypeLabel();
        binding.secondLabel.setText(deviceTypeText);
    }

    private void setupRecycler() {
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider);

        DividerDecoration decoration = new DividerDecoration(divider, LinearLayoutManager.HORIZONTAL);
        binding.list.addItemDecoration(decoration);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(mLayoutManager);

        // The same list goes to both the adapter and the click listener, so a position from the
        // adapter indexes the matching name in items.
        ArrayList<String> roomNames = getRoomNames();
        TextListAdapter deviceAdapter = new TextListAdapter(getContext(), roomNames, createRoomClickListener(roomNames));
        binding.list.setAdapter(deviceAdapter);
    }

    private AdapterView.OnItemClickListener createRoomClickListener(ArrayList<String> items) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View delete = view.findViewById(R.id.device_delete);

                // Tapping a row that has no device_delete child does nothing: no name is sent and
                // no screen opens.
                if (delete == null) {
                    return;
                }

                // Example: with the names Kitchen and Office, tapping position 1 sends Office and
                // passes it on as RoomName.
                String roomName = (String) items.get(position);

                networkController.sendPendingDeviceName(roomName);

                Fragment nextFragment = new RoomNameEditFragment();

                Bundle nameBundle = new Bundle();
                nameBundle.putString("RoomName", roomName);
                nextFragment.setArguments(nameBundle);

                introActivity.showFragment(nextFragment);
            }
        };
    }

    private ArrayList<String> getRoomNames() {
        List<String> existingRoomNames = deviceTypeRepository.getNames();
        // The names are copied into an ArrayList because TextListAdapter and
        // createRoomClickListener both take an ArrayList.
        return new ArrayList<>(existingRoomNames);
    }

    private String getDeviceTypeLabel() {
        HaikuModeManager modeManager = HaikuModeManager.getInstance();
        String modeType = modeManager.getModeType();
        String label = "";

        // modeType must not be null, because a switch on a null String throws
        // NullPointerException; any type other than FAN, SWITCH or LIGHT leaves the label empty.
        switch (modeType) {
            case "FAN":
                // Example: in FAN mode the fans string is lowercased and put into
                // roomnames_on_this_network_1 with String.format.
                label = String.format(getString(R.string.roomnames_on_this_network_1), getString(R.string.fans).toLowerCase());
                break;
            case "SWITCH":
                label = String.format(getString(R.string.roomnames_on_this_network_1), getString(R.string.switches).toLowerCase());
                break;
            case "LIGHT":
                label = String.format(getString(R.string.roomnames_on_this_network_1), getString(R.string.lights).toLowerCase());
                break;
        }

        return label;
    }
}
