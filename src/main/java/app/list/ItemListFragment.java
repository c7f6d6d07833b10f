package app.list;

import com.garvefen.haiku.R;
import app.adapters.DeviceAdapter;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.databinding.ListScreenBaseBinding;
import app.haiku.DividerDecoration;
import app.home.BaseBackStackFragment;
import disposables.b_2;
import y3.d_2;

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
    private static final String tag = "a";
    private DeviceAdapter adapter;
    private ListScreenBaseBinding binding;
    private b_2 subscription;
    private DeviceGroup repository;
    private ViewSwitcher switcher;
    d_2<ItemEvent> observer = new d_2<ItemEvent>() {
        @Override
        public void a(ItemEvent input) {
            // Reload only while the subscription is still active
            if (subscription != null && !subscription.f()) {
                loadContent();
            }
        }
    };

    private void cancelSubscription() {
        // Null until U0 subscribes, so calling this earlier does nothing.
        if (subscription != null && !subscription.f()) {
            subscription.dispose();
        }
    }

    private void showDetailFragment(DeviceGroup repository, boolean newItem, int position) {
        // Stop event-driven reloads before leaving for the detail screen; U0 subscribes again when
        // it runs.
        cancelSubscription();
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setDeviceGroup(repository);
        // A new item gets no routine, so position is unused and the add button passes 0.
        if(!newItem)
            fragment.setRoutine(adapter.getItem(position));
        u().U().p()
                .s(0)
                .o(R.id.fragment_frame_layout, fragment)
                .f(null)
                .g();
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
        Drawable d = ContextCompat.getDrawable(u(), R.drawable.list_divider);
        DividerDecoration dividerDecoration = new DividerDecoration(d, (int) W().getDimension(R.dimen.divider_height));
        binding.itemList.h(dividerDecoration);
        binding.itemList.setLayoutManager(new LinearLayoutManager(B(), LinearLayoutManager.VERTICAL, false));
        adapter = new DeviceAdapter(B(), repository.getDeviceInfoList(), this);
        // Relies on switcher, which D0 assigns; child 1 when the repository has settings,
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
        setTitle(c0(R.string.title_activity_list));
        refreshList();
    }

    @Override
    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListScreenBaseBinding)
                DataBindingUtil.inflate(inflater, R.layout.list_screen_base, container, false);
        View rootView = binding.getRoot();
        switcher = (ViewSwitcher) rootView.findViewById(R.id.base_switcher);
        return rootView;
    }

    /**
     * Must be called before U0, which dereferences repository without a null check.
     */
    public void setRepository(DeviceGroup repository) {
        this.repository = repository;
    }


    @Override
    public void Y0(View view, Bundle savedInstanceState) {

    }

    @Override
    public void U0() {
        super.U0();

        setupClickListener();
        // This must precede loadContent, since refreshList uses the adapter created here.
        setupRecyclerView();

        loadContent();
        // Subscribe only after the first load, so events arrive with the list already filled.
        subscription = repository.subscribe(tag, observer);
    }

    @Override
    public int getNavigationMode() {
        // Querying the navigation mode also stops event-driven reloads of this list.
        cancelSubscription();
        return 1;
    }

    @Override
    public void X0() {
        // Cancel before the superclass call so events no longer reload the list during teardown.
        cancelSubscription();
        super.X0();
    }

    public void refreshList() {
        ArrayList<Routine> list = repository.getDeviceInfoList();
        updateSwitcher();
        adapter.setDevices(list);
        adapter.j();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows containing device_info_view open the detail screen.
        if (view.findViewById(R.id.device_info_view) != null) {
            showDetailFragment(repository, false, position);
        }
    }

}
