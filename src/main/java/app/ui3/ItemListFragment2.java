/*
 * Lists the presenter's available device groups and opens a ConfigFragment, either for a tapped
 * group or for a new group from the options menu. onResume registers this fragment as the
 * presenter's ListChangeListener and rebuilds the list, and onPause unregisters it, so updates
 * arrive only while it is resumed. onListChanged pushes the current entries into the adapter on
 * the UI thread and toggles the loading indicator.
 */
package app.ui3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.List;

import app.adapters.SortedItemAdapter;
import app.databinding.RecyclerViewBindingBase;
import app.device3.ListChangeListener;
import app.device3.NetworkDeviceList;
import app.device4.DeviceGroup;
import app.haiku.DividerDecoration;
import app.home.BaseBackStackFragment;

public class ItemListFragment2 extends BaseBackStackFragment implements AdapterView.OnItemClickListener, ListChangeListener {

    /**
     * Set through ItemListFragmentAccessor and used from onResume until onPause.
     */
    NetworkDeviceList presenter;

    /**
     * Recreated by every setupList; onListChanged and onItemClick use the current instance.
     */
    private SortedItemAdapter adapter;

    private RecyclerViewBindingBase binding;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
        setActionBarTitle(getString(R.string.select_room));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_settings_list, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.group_add) {
            ConfigFragment fragment = new ConfigFragment();
            // The new group is built with an empty first argument and is disabled by setModel
            // until that screen is destroyed.
            fragment.setModel(new DeviceGroup("", "1"));

            // Replacing the content frame and adding to the back stack lets Back return to this
            // list.
            getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setTransition(0)
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();


            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Registered before setupList, so changes reported from here on reach onListChanged.
        presenter.setListener(this);

        setupList();
    }

    @Override
    public void onPause() {
        // Unregistering stops onListChanged from touching the views after pause.
        presenter.setListener(null);
        super.onPause();
    }

    private void setupList() {
        Drawable shape = ContextCompat.getDrawable(getActivity(), R.drawable.round_corners);
        DividerDecoration dividerDecoration = new DividerDecoration(shape, (int) getResources().getDimension(R.dimen.haiku_large_small_margin));

        // The count check keeps repeated resumes from stacking a second divider decoration.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(dividerDecoration);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Each resume builds a fresh adapter from the current entries.
        adapter = new SortedItemAdapter(getContext(), presenter.getAvailableEntries(), this);

        refreshEmptyView();

        binding.recyclerView.setAdapter(adapter);
    }

    private void refreshEmptyView() {
        // With entries, the progress bar is hidden and the card shown; with none, the progress bar
        // is shown and the card is left as it was.
        if (presenter.getAvailableEntries().size() > 0) {
            binding.progressBar.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection runs here, ahead of onResume, which dereferences presenter.
        HaikuApp.getComponent().inject(this);
    }

    @Override
    public void onListChanged() {
        // Posted to the UI thread, so view and adapter updates run there whatever thread the
        // presenter notifies from.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                refreshEmptyView();

                List<DeviceGroup> deviceList = presenter.getAvailableEntries();
                // Replaces the adapter's items wholesale and redraws every row.
                adapter.setItems(deviceList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a row containing report_icon opens settings, for the adapter item at that position.
        View config = view.findViewById(R.id.report_icon);

        if (config != null) {
            ConfigFragment fragment = new ConfigFragment();
            fragment.setModel(adapter.getItem(position));
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(0)
                    .replace(R.id.content_frame, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
