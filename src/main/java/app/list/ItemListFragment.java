/*
 * Shows a DeviceGroup's routines in a RecyclerView and opens a ScheduleFragment to add a new
 * routine or edit a tapped one. setRepository must supply the group before onResume, and
 * onCreateView must have inflated the binding and found the ViewSwitcher. Each onResume wires the
 * add button, rebuilds the adapter, loads the list and then subscribes to repository events, whose
 * observer reloads the list. Leaving for the detail screen, onStop and getNavigationMode all
 * dispose that subscription.
 */
package app.list;

import com.garvefen.haiku.R;
import app.adapters.DeviceAdapter;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.databinding.ListScreenBaseBinding;
import app.haiku.DividerDecoration;
import app.home.BaseBackStackFragment;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import home.device.Routine;

public class ItemListFragment extends BaseBackStackFragment implements AdapterView.OnItemClickListener {
    /**
     * Passed as the first argument to repository.subscribe in onResume.
     */
    private static final String tag = "a";
    private DeviceAdapter adapter;
    private ListScreenBaseBinding binding;
    private Disposable subscription;
    private DeviceGroup repository;
    private ViewSwitcher switcher;
    /**
     * The event's contents are ignored; every event triggers a full reload through loadContent.
     */
    Consumer<ItemEvent> observer = new Consumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent input) {
            // Reload only while the subscription is still active
            if (subscription != null && !subscription.isDisposed()) {
                loadContent();
            }
        }
    };

    private void cancelSubscription() {
        // Null until onResume subscribes, so calling this earlier does nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void showDetailFragment(DeviceGroup repository, boolean newItem, int position) {
        // Stop event-driven reloads before leaving for the detail screen; onResume subscribes again when
        // it runs.
        cancelSubscription();
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setSession(repository);
        // With newItem true (the add button) the schedule is left unset; otherwise the routine at
        // the clicked position is handed over.
        if(!newItem)
            fragment.setSchedule(adapter.getDevice(position));
        // Adding to the back stack means Back returns to this list, where onResume rebuilds the
        // adapter and subscribes again.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(0)
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    private View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetailFragment(repository, true, 0);
            }
        };
    }

    private void setupRecyclerView() {
        Drawable d = ContextCompat.getDrawable(getActivity(), R.drawable.list_divider);
        DividerDecoration dividerDecoration = new DividerDecoration(d, (int) getResources().getDimension(R.dimen.divider_height));
        // setupRecyclerView runs on every onResume, so this check keeps repeated resumes from
        // stacking extra dividers on the same list.
        if (binding.itemList.getItemDecorationCount() == 0)
            binding.itemList.addItemDecoration(dividerDecoration);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A fresh adapter is built on each resume from the repository's current list, with this
        // fragment as its item click listener.
        adapter = new DeviceAdapter(getContext(), repository.getDeviceInfoList(), this);
        // Relies on switcher, which onCreateView assigns; child 1 when the repository has settings,
        // otherwise 0.
        updateSwitcher();
        binding.itemList.setAdapter(adapter);
    }

    private void setupClickListener() {
        binding.addButton.setOnClickListener(createClickListener());
    }

    private void updateSwitcher() {
        if (repository.hasSettings())
            switcher.setDisplayedChild(1);
        else
            switcher.setDisplayedChild(0);
    }

    private void loadContent() {
        setActionBarTitle(getString(R.string.title_activity_list));
        refreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListScreenBaseBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_list, container, false);
        View rootView = binding.getRoot();
        switcher = (ViewSwitcher) rootView.findViewById(R.id.fab_recyclerview);
        return rootView;
    }

    /**
     * Must be called before onResume, which dereferences repository without a null check.
     */
    public void setRepository(DeviceGroup repository) {
        this.repository = repository;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();

        setupClickListener();
        setupRecyclerView();

        // The list is loaded before subscribing, and any earlier subscription is disposed before
        // the field is overwritten, so no previous one is left active.
        loadContent();
        cancelSubscription();
        subscription = repository.subscribe(tag, observer);
    }

    @Override
    public int getNavigationMode() {
        cancelSubscription();
        // Besides returning mode 1, this call also stops event-driven reloads.
        return 1;
    }

    @Override
    public void onStop() {
        cancelSubscription();
        super.onStop();
    }

    /**
     * Needs the adapter created in setupRecyclerView; before the first onResume it is null. The
     * whole data set is replaced and redrawn rather than updated per item.
     */
    public void refreshList() {
        ArrayList<Routine> list = repository.getDeviceInfoList();
        updateSwitcher();
        adapter.setDevices(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows containing device_root_view open the detail screen.
        if (view.findViewById(R.id.device_root_view) != null) {
            showDetailFragment(repository, false, position);
        }
    }

}
