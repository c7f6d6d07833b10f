/*
 * Lists the devices returned by getConnectedDevices in a card list with dividers, and refreshes it
 * whenever itemRepository reports a device change. The fragment registers itself as
 * DeviceChangeListener in onResume and removes itself in onPause and onDestroy. Each resume also
 * rebuilds the adapter, so the list is current after returning to the screen.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.List;

import app.adapters.SortedTitleAdapter;
import app.databinding.RecyclerCardBinding;
import app.device3.DeviceChangeListener;
import app.device3.DeviceManager;
import app.haiku.DividerDecoration;
import app.home.BaseBackStackFragment;
import app.device.DeviceClient;

public class ItemListFragment extends BaseBackStackFragment implements DeviceChangeListener {
    DeviceManager itemRepository;
    private SortedTitleAdapter adapter;
    private RecyclerCardBinding binding;

    private void setupRecyclerView() {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.line_6dp);
        // getDimension returns pixels as a float; the int cast truncates the fraction.
        DividerDecoration dividerDecoration = new DividerDecoration(drawable, (int) getResources().getDimension(R.dimen.l_g));
        // Because setupRecyclerView repeats on each resume, this check keeps dividers from
        // stacking up.
        if (this.binding.itemList.getItemDecorationCount() == 0) {
            this.binding.itemList.addItemDecoration(dividerDecoration);
        }
        // Orientation 1 is vertical; false keeps normal order.
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter is built from the current connected-device list, replacing any adapter from
        // an earlier resume.
        SortedTitleAdapter sortedTitleAdapter = new SortedTitleAdapter(getContext(), this.itemRepository.getConnectedDevices());
        this.adapter = sortedTitleAdapter;
        this.binding.itemList.setAdapter(sortedTitleAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RecyclerCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_versions, container, false);
        setActionBarTitle(getString(R.string.m_list_title_finished));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing here pairs with addListener in onResume; keep both so each add is undone.
        this.itemRepository.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.itemRepository.addListener(this);
        // Runs on every onResume call, building a fresh adapter from the connected devices each time.
        setupRecyclerView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // No change callbacks reach this fragment between onPause and the next onResume.
        this.itemRepository.removeListener(this);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // itemRepository must be injected here before onResume or onDevicesChanged use it.
        HaikuApp.getComponent().injectItemListFragment(this);
    }

    @Override
    public void onDevicesChanged() {
        // Uses the adapter built in onResume; notifyDataSetChanged rebinds every row rather than
        // diffing.
        List<DeviceClient> connectedDevices = this.itemRepository.getConnectedDevices();
        this.adapter.setTitles(connectedDevices);
        this.adapter.notifyDataSetChanged();
    }
}
