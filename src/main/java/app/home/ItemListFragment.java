package app.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.haiku.HaikuApp;

import java.util.List;

import app.adapters.UsageAdapter;
import app.databinding.SimpleListBaseBinding;
import app.device.DeviceClient;
import app.device3.DeviceChangeListener;
import app.device3.DeviceManager;
import app.device4.DeviceGroup;
import app.haiku.DividerDecoration;

/**
 * Show a list of devices.
 */
public class ItemListFragment extends BaseBackStackFragment
        implements AdapterView.OnItemClickListener, DeviceChangeListener {
    /**
     * Decorates with divider.
     */
    private void setupRecyclerView() {
        Drawable divider = ContextCompat.getDrawable(
                getActivity(), 2131230888);
        DividerDecoration decoration = new DividerDecoration(divider,
                (int) getResources().getDimension(2131165869));
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(decoration);
        }
        RecyclerView.LayoutManager manager =
                new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        // model must already be set through setModel. The adapter starts from the active devices
        // at this moment.
        adapter = new UsageAdapter(getContext(),
                model.getActiveDevices(), this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Data binding.
     */
    private SimpleListBaseBinding binding;

    /**
     * Model.
     */
    private DeviceGroup model;

    /**
     * Device events.
     */
    DeviceManager eventHub;

    /**
     * Shows devices.
     */
    private UsageAdapter adapter;

    /**
     * Initialize the UI.
     *
     * @param inflater  Instantiates layout XML files into View objects.
     * @param container If non-null, this is the parent view that the fragment's UI should be
     *                  attached to.
     * @param instState If non-null, this fragment is being re-constructed from a previous saved
     *                  state as given here.
     * @return The inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle instState) {
        setActionBarTitle(getString(2131951823));
        binding = DataBindingUtil.inflate(inflater, 2131558587,
                container, false);
        return binding.getRoot();
    }

    /**
     * Stops listening for device events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventHub.removeListener(this);
    }

    /**
     * Listens for device events and fills the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Added on each call and removed in onDestroy, which keeps one registration per pair of calls.
        eventHub.addListener(this);
        // Rebuilt on every call, so the list, layout manager and adapter reflect the devices at
        // that point.
        setupRecyclerView();
    }

    /**
     * Required method.
     *
     * @return Mode.
     */
    @Override
    public int getNavigationMode() {
        return 1;
    }

    /**
     * Sets the model.
     *
     * @param aModel Model.
     */
    public void setModel(DeviceGroup aModel) {
        this.model = aModel;
    }

    /**
     * Injects dependencies once the view exists.
     *
     * @param view           The created view.
     * @param savedInstState If non-null, this fragment is being re-constructed from a previous
     *                       saved state as given here.
     */
    @Override
    public void onViewCreated(View view,
                   Bundle savedInstState) {
        HaikuApp.from(getContext());
        // eventHub is package-private so ItemListFragmentBinder can assign it.
        HaikuApp.getComponent().injectItemListFragment(this);
    }

    /**
     * When the model updates.
     */
    @Override
    public void onDevicesChanged() {
        // Re-reads the whole list rather than applying a change, so additions and removals are
        // both picked up. Needs adapter, which only setupRecyclerView creates.
        List<DeviceClient> devices = model.getActiveDevices();
        adapter.setDevices(devices);
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles clicks.
     *
     * @param parent   Parent where click happened.
     * @param v        View clicked.
     * @param position position
     * @param id       id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent,
                            View v, int position, long id) {
        // Rows without this child view ignore the click. position indexes the adapter's device
        // list.
        if (v.findViewById(2131362141) != null) {
            SupportFragment fragment = new SupportFragment();
            fragment.setItem(adapter.getDevice(position));
            mainActivity.replaceFragment(fragment, true, true);
        }
    }
}
