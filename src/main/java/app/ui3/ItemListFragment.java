/*
 * Shows the device manager's connected devices in a vertical RecyclerView and opens a
 * ProfileFragment for a tapped row. The fragment is registered as a DeviceChangeListener while it
 * is resumed. Each resume builds a fresh adapter from manager.getConnectedDevices(), and each
 * change callback swaps the adapter's items and redraws the whole list. Progress bar and card
 * visibility follow mainActivity.hasPendingFragments().
 */
package app.ui3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.List;

import app.adapters.SortedClickAdapter;
import app.databinding.RecyclerCardBaseBinding;
import app.device.DeviceClient;
import app.device3.DeviceChangeListener;
import app.device3.DeviceManager;
import app.haiku.DividerDecoration;
import app.home.BaseBackStackFragment;

/***************************************************************************************************
 * ItemListFragment
 *
 * Main Devices List: displays a list of available ceiling fan devices
 */
public class ItemListFragment extends BaseBackStackFragment
                              implements AdapterView.OnItemClickListener, DeviceChangeListener {

    // ------------------------------------------------------------------------
    // Fields
    private RecyclerCardBaseBinding binding;
    /**
     * Rebuilt on every onResume; onDevicesChanged and onItemClick use whichever one is current.
     */
    private SortedClickAdapter adapter;

    /**
     * Package-private for ItemListFragmentInjector; it is assigned in onViewCreated, which runs
     * before onResume first uses it.
     */
    DeviceManager manager;

    // ------------------------------------------------------------------------
    // UI Helpers
    private void updateEmptyState() {
        // When true, the spinner is hidden and the card shown; when false, the spinner is shown
        // and the card is left as it was.
        if (mainActivity.hasPendingFragments()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    // ------------------------------------------------------------------------
    // Listbox
    private void setupList() {
        // Runs from onResume, so on every resume it builds a new adapter from the connected devices at
        // that moment.
        Drawable d = ContextCompat.getDrawable(getActivity(), R.drawable.item_divider);
        int margin = (int) getResources().getDimension(R.dimen.center_gap);
        DividerDecoration divider = new DividerDecoration(d, margin);
        // The check stops repeated resumes from stacking another divider on the same RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(divider);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));

        // Passes this fragment as the click listener, so taps arrive at onItemClick.
        adapter = new SortedClickAdapter(getContext(), manager.getConnectedDevices(), this);
        updateEmptyState();
        binding.recyclerView.setAdapter(adapter);
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The title is set while the view is being created, before injection in onViewCreated.
        setActionBarTitle(getString(R.string.screen_main_fan_list));

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_device_settings_list, parent, false);
        View view = binding.getRoot();
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onResume; onPause also removes it, so change callbacks arrive only while resumed.
        manager.removeListener(this);
    }

    @Override public void onResume() {
        super.onResume();
        manager.addListener(this);
        setupList();
    }

    @Override public void onPause() {
        super.onPause();
        manager.removeListener(this);
    }

    @Override public int getNavigationMode() { return 1; }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
    }

    // ------------------------------------------------------------------------
    // DeviceChangeListener
    @Override public void onDevicesChanged() {
        // Refreshes the spinner and card state before the new list is shown.
        updateEmptyState();
        List<DeviceClient> devices = manager.getConnectedDevices();
        // Replaces the adapter's items with the manager's current list and redraws every row, with
        // no per-item diff.
        adapter.setItems(devices);
        adapter.notifyDataSetChanged();
    }

    // ------------------------------------------------------------------------
    // Click Handler
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows without a profile_check view ignore the tap.
        View checkbox = view.findViewById(R.id.profile_check);
        if (checkbox != null) {
            ProfileFragment fragment = new ProfileFragment();
            DeviceClient client = adapter.getItem(position);
            // The device is attached before the fragment is shown, because
            // ProfileFragment.onResume reads it.
            fragment.attachProfile(client);
            mainActivity.showFragment(fragment);
        }
    }
}
