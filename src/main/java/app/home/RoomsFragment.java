/*
 * Lists three sections in one RecyclerView, each sorted by natural order: room groups from the
 * NetworkDeviceList, and saved and known devices from the DeviceManager. It also drives a prompt
 * shown in listContainer with yes, no and close buttons. onResume rebuilds the sectioned adapter,
 * divider and room subscriptions, registers this fragment with both presenters and refreshes every
 * section; onPause removes the registrations and disposes the subscriptions. Per-room
 * subscriptions redraw a single row, while list-level callbacks refresh whole sections and wait
 * for the layout animation to finish. Row clicks open a screen or a dialog, chosen by the section
 * the row belongs to.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import app.adapters.SectionListAdapter;
import app.databinding.ToolbarListBinding;
import app.device3.DeviceChangeListener;
import app.device3.DeviceManager;
import app.device3.ListChangeListener;
import app.device3.NetworkDeviceList;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.device4.SmartDevice;
import app.diagnostics.DiagnosticsSharer;
import app.factory.PromptManager;
import app.haiku.DividerDecoration;
import app.ui.devices.AnotherDeviceListAdapter;
import app.ui.devices.DeviceListAdapter;
import app.ui.devices.DeviceStatusAdapter;
import app.util.HaikuUtils;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import haiku.ui.DeviceDetailFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoomsFragment extends BaseBackStackFragment implements AdapterView.OnItemClickListener, DeviceChangeListener, ListChangeListener {

    private static final String TAG = "l";
    private boolean isDebug = false;
    /**
     * Package-private so they can be set from outside the class. Both are used from onResume on
     * with no null check, so injection must have filled them by then.
     */
    DeviceManager devicePresenter;
    NetworkDeviceList roomPresenter;
    private ToolbarListBinding binding;
    private PromptManager networkMonitor;
    private DiagnosticsSharer discovery;

    private SectionListAdapter sectionAdapter;
    private DeviceStatusAdapter roomsSection;
    private DeviceListAdapter mdnsSection;
    private AnotherDeviceListAdapter noResponseSection;
    /**
     * Row height per section name. It is created in onResume, filled by the setup*Section methods
     * and handed to the divider decoration.
     */
    private HashMap<String, Integer> sectionHeights;

    private List<DeviceGroup> rooms;
    private List<SmartDevice> mdnsDevices;
    private List<SmartDevice> unresponsiveDevices;
    /**
     * Room subscriptions keyed by getDeviceId. isRoomNotSubscribed and disposeRemovedRooms check
     * this key set, so one room id never holds two subscriptions.
     */
    private HashMap<String, Disposable> subscriptions;

    /**
     * The lists start empty and non-null, so the first onResume can build adapters and loop over
     * rooms before any presenter data is loaded.
     */
    public RoomsFragment() {
        rooms = new ArrayList<>();
        unresponsiveDevices = new ArrayList<>();
        mdnsDevices = new ArrayList<>();
        discovery = new DiagnosticsSharer();
    }

    @Override
    public int getNavigationMode() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rooms, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection runs here and again in onResume, so the presenters are set before the resume
        // path reads them.
        HaikuApp.getComponent().inject(this);
        setActionBarTitle(getString(R.string.app_name));
        checkNetworkAndLoad();
    }

    @Override
    public void onResume() {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
        super.onResume();

        // Both maps are rebuilt here because onPause empties the subscriptions and setupRecycler fills
        // the heights.
        subscriptions = new HashMap<>();
        sectionHeights = new HashMap<>();

        // Order matters here. setupRecycler fills sectionHeights before addDivider passes it on,
        // and loadLists and registerRoomPresenter reload the data that the three refresh calls
        // then push to the adapters. subscribeOfflineRooms here still sees the rooms from the
        // previous load, which is empty the first time; refreshRooms repeats it against the fresh
        // list.
        setupRecycler();
        subscribeOfflineRooms();
        addDivider();
        loadLists();
        registerRoomPresenter();

        refreshNoResponseSection();
        refreshMdnsSection();
        refreshRooms();
    }

    public void checkNetworkAndLoad() {
        networkMonitor = new PromptManager(getContext());

        // When the prompt should show, the container fades in and the first set of button
        // listeners is bound. Otherwise the container is faded out and hidden.
        if (networkMonitor.shouldShowPrompt()) {
            showContent();
        } else {
            animateContent(false);
        }
    }

    /**
     * Stops device callbacks and disposes every room subscription; onResume sets both up again.
     */
    @Override
    public void onPause() {
        super.onPause();
        detachPresenter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The section is chosen by which container view the clicked row holds. A row holding none
        // of the three ids does nothing.
        if (view.findViewById(R.id.roomContainerView) != null) {
            // Rooms section
            DeviceGroup room = roomsSection.getDevice(position);

            ThermostatFragment thermostatFragment = new ThermostatFragment();
            thermostatFragment.setThermostat(room);
            getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).replace(R.id.content_frame, thermostatFragment).addToBackStack(null).commit();
        } else if (view.findViewById(R.id.noResponseDeviceContainerView) != null) {
            // No response section
            SmartDevice device = noResponseSection.getItem(position);

            DeviceDetailFragment deviceDetailFragment = new DeviceDetailFragment();
            deviceDetailFragment.setDevice(device);
            getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).replace(R.id.content_frame, deviceDetailFragment).addToBackStack(null).commit();
        } else if (view.findViewById(R.id.mdnsDeviceContainerView) != null) {
            // The positive button tries to open the companion app; the negative button only closes
            // the dialog.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.title_app_not_install)
                    .setMessage(R.string.desc_app_not_install)
                    .setPositiveButton(R.string.open_app_store, this::launchCompanionApp)
                    .setNegativeButton(R.string.no, RoomsFragment::ignoreDialog)
                    .show();
        }
    }

    private static void ignoreDialog(final DialogInterface dialog, final int which) {
        // Nothing to do
    }

    private void launchCompanionApp(final DialogInterface dialog, final int which) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launch activity. In that case the store page for the same package opens instead.
        Intent intent = mainActivity.getPackageManager().getLaunchIntentForPackage("com.garvefen.i6");
        if (intent == null) {
            openPlayStore();
        } else {
            launchIntent(intent);
        }
    }

    private void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.garvefen.i6"));
        startActivity(intent);
    }

    private void launchIntent(final Intent intent) {
        startActivity(intent);
    }

    private void startDiscovery() {
        // A fresh DiagnosticsSharer is created for each send and replaces the one built in the
        // constructor.
        discovery = new DiagnosticsSharer();
        discovery.sendDiagnostics(getContext());
    }

    private void openSettingsScreen() {
        HaikuUtils.openAppStore(getContext());
    }

    private void addDivider() {
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.shadow);
        DividerDecoration decoration = new DividerDecoration(divider, 0, sectionHeights);
        // Existing decorations are removed first because onResume runs on every return to the
        // screen; without this each resume would stack another divider.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(decoration);
    }

    private void showContent() {
        animateContent(true);
        bindClickListeners();
    }

    private void loadLists() {
        // Both fields are reassigned to new sorted lists. devicePresenter will then call
        // onDevicesChanged on this fragment until detachPresenter removes it.
        unresponsiveDevices = getSortedNoResponseDevices();
        mdnsDevices = getSortedDevices();
        devicePresenter.addListener(this);
    }

    private void bindClickListeners() {
        // First prompt step: secondary moves to the mdns question, primary to the no-response
        // question, and close records choice 2 and hides the prompt. Later steps rebind all three
        // buttons, and each setOnClickListener replaces the earlier listener.
        binding.secondaryButton.setOnClickListener((View v) -> {
            showMdnsActions();
        });
        binding.primaryButton.setOnClickListener((View v) -> {
            showNoResponseActions();
        });
        binding.closeButton.setOnClickListener((View v) -> {
            CrashlyticsLog.sReviewRequestShownEvent.cancelledByUser();
            animateContent(false);
            networkMonitor.setInitialPromptChoice(2);
        });
    }

    private void showNoResponseActions() {
        binding.titleView.setText(R.string.not_responding_desc);
        binding.secondaryButton.setText(R.string.yes);
        binding.primaryButton.setText(R.string.no);
        bindNoResponseListeners();
    }

    private void bindNoResponseListeners() {
        binding.secondaryButton.setOnClickListener((View view) -> {
            // Yes records choice 1 and starts a diagnostics send; no and close both record 2.
            CrashlyticsLog.sReviewRequestShownEvent.leaveFeedbackOkSelected();
            animateContent(false);
            networkMonitor.setInitialPromptChoice(1);
            startDiscovery();
        });
        binding.primaryButton.setOnClickListener((View view) -> {
            CrashlyticsLog.sReviewRequestShownEvent.leaveFeedbackNotNowSelected();
            animateContent(false);
            networkMonitor.setInitialPromptChoice(2);
        });
        binding.closeButton.setOnClickListener((View view) -> {
            CrashlyticsLog.sReviewRequestShownEvent.leaveFeedbackCancelled();
            animateContent(false);
            networkMonitor.setInitialPromptChoice(2);
        });
    }

    private void showMdnsActions() {
        binding.titleView.setText(R.string.default_wifi_desc);
        binding.secondaryButton.setText(R.string.yes);
        binding.primaryButton.setText(R.string.no);
        bindMdnsListeners();
    }

    private void bindMdnsListeners() {
        binding.secondaryButton.setOnClickListener((View view) -> {
            // Yes records choice 1 and opens the store through openSettingsScreen.
            CrashlyticsLog.sReviewRequestShownEvent.rateAppOkSelected();
            animateContent(false);
            networkMonitor.setInitialPromptChoice(1);
            openSettingsScreen();
        });
        binding.primaryButton.setOnClickListener((View view) -> {
            // No records no choice here; it moves on to the no-response question, whose buttons
            // then decide.
            CrashlyticsLog.sReviewRequestShownEvent.rateAppNotNowSelected();
            showNoResponseActions();
        });
        binding.closeButton.setOnClickListener((View view) -> {
            CrashlyticsLog.sReviewRequestShownEvent.rateAppCancelled();
            animateContent(false);
            networkMonitor.setInitialPromptChoice(2);
        });
    }

    private void setupMdnsSection() {
        mdnsSection = new DeviceListAdapter(getContext(), mdnsDevices, this);
        // getDimension returns pixels as a float, and the cast truncates the fraction.
        int rowHeight = (int) getResources().getDimension(R.dimen.device_list_row_height);
        sectionHeights.put("MdnsDevicesSection", rowHeight);
        sectionAdapter.addSection("MdnsDevicesSection", mdnsSection);
    }

    private void setupNoResponseSection() {
        noResponseSection = new AnotherDeviceListAdapter(getContext(), unresponsiveDevices, this );

        int rowHeight = (int) getResources().getDimension(R.dimen.device_list_row_height);

        sectionHeights.put("NoResponseDevicesSection", rowHeight);
        sectionAdapter.addSection("NoResponseDevicesSection", noResponseSection);
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // A new SectionListAdapter is built on every resume. Sections are added in this order:
        // rooms, mdns devices, no-response devices.
        sectionAdapter = new SectionListAdapter();

        setupRoomsSection();
        setupMdnsSection();
        setupNoResponseSection();

        binding.recyclerView.setAdapter(sectionAdapter);
    }

    private void registerRoomPresenter() {
        roomPresenter.setListener(this);
        rooms = getSortedRooms();
    }

    private void subscribeOfflineRooms() {
        // Only rooms with no subscription under their device id get one, so repeated calls add
        // nothing for rooms already subscribed.
        for (int i = 0; i < rooms.size(); i++) {
            if (isRoomNotSubscribed(rooms.get(i))) {
                subscribeRoom(rooms.get(i));
            }
        }
    }

    private void setupRoomsSection() {
        roomsSection = new DeviceStatusAdapter(getContext(), rooms, this);

        int rowHeight = (int) getResources().getDimension(R.dimen.device_list_status_row_height);

        sectionHeights.put("RoomsSection", rowHeight);
        sectionAdapter.addSection("RoomsSection", roomsSection);
    }

    @Override
    public void onListChanged() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While the layout animation is still running, the refresh waits for its end.
                // setAnimationListener keeps only one listener, so a later deferral replaces an
                // earlier one; either listener refreshes all three sections.
                if (binding.recyclerView.getLayoutAnimation().isDone()) {
                    refreshRooms();
                } else {
                    binding.recyclerView.getLayoutAnimation().getAnimation().setAnimationListener(createRefreshAnimationListener());
                }
            }
        });
    }

    @Override
    public void onDevicesChanged() {
        if (binding.recyclerView.getLayoutAnimation().isDone()) {
            refreshNoResponseSection();
            refreshMdnsSection();
        } else {
            // When the refresh is deferred, the end listener refreshes the rooms section as well
            // as the two device sections.
            binding.recyclerView.getLayoutAnimation().getAnimation().setAnimationListener(createAnimationEndListener());
        }
    }

    private void animateContent(boolean doFadeIn) {
        Animation animFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        Animation animFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        // Fading in sets VISIBLE before the animation starts. Fading out starts the animation and
        // then sets GONE.
        if (doFadeIn) {
            binding.listContainer.setVisibility(View.VISIBLE);
            binding.listContainer.startAnimation(animFadeIn);
        } else {
            binding.listContainer.startAnimation(animFadeOut);
            binding.listContainer.setVisibility(View.GONE);
        }
    }

    private void updateRoom(final DeviceGroup room) {
        if (isDebug)
            Log.e(TAG, "updateItem(room)" + room.getDeviceId());
        // indexOfRoom compares by reference and yields the last matching position, or 0 when the
        // room is not in the section.
        sectionAdapter.notifyItemChangedInSection("RoomsSection", indexOfRoom(room));
    }

    private void refreshMdnsSection() {
        List<SmartDevice> updateData = getSortedDevices();
        mdnsSection.setItems(updateData);
        if (binding.recyclerView.getAdapter() != null) {
            // notifyDataSetChanged redraws the whole sectioned adapter, not only this section.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The field list is refilled in place after the adapter receives its new items.
        mdnsDevices.clear();
        mdnsDevices.addAll(updateData);
    }

    private void refreshNoResponseSection() {
        List<SmartDevice> updateData = getSortedNoResponseDevices();
        noResponseSection.setItems(updateData);
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        unresponsiveDevices.clear();
        unresponsiveDevices.addAll(updateData);
    }

    private void refreshRooms() {
        List<DeviceGroup> updateData = getSortedRooms();
        roomsSection.setDevices(updateData);
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        rooms.clear();
        rooms.addAll(updateData);

        // Subscriptions are pruned before new ones are added. A room that left the presenter loses
        // its subscription, and each new room gains one.
        disposeRemovedRooms();
        subscribeOfflineRooms();
    }

    private void detachPresenter() {
        // Both presenters stop calling back before the subscriptions are disposed, undoing
        // loadLists and registerRoomPresenter.
        devicePresenter.removeListener(this);
        roomPresenter.setListener(null);
        disposeAllSubscriptions();
    }

    private void disposeRemovedRooms() {
        // Every subscription whose id is not among the presenter entries is disposed, even when
        // the counts are equal.
        if (!subscriptions.isEmpty()) {
            // Example: subscribed {a, b} and presenter ids {b, c}. Here a is disposed and removed,
            // then subscribeOfflineRooms subscribes c. Looping over a copy of the keys lets
            // entries be removed from the map inside the loop.
            List<String> currentlySubscribed = new ArrayList<>(subscriptions.keySet());
            List<String> observed = new ArrayList<>(getRoomNames());

            for (int i = 0; i < currentlySubscribed.size(); i++) {
                if (!observed.contains(currentlySubscribed.get(i))) {
                    subscriptions.get(currentlySubscribed.get(i)).dispose();
                    subscriptions.remove(currentlySubscribed.get(i));
                }
            }
        }
    }

    private void disposeAllSubscriptions() {
        // Disposes each non-null subscription that is not yet disposed. Every entry is removed
        // through the iterator, leaving the map empty for the next resume.
        Iterator<Map.Entry<String, Disposable>> iterator = subscriptions.entrySet().iterator();
        while(iterator.hasNext()) {
            Disposable d = iterator.next().getValue();
            if (null != d && !d.isDisposed()) {
                d.dispose();
            }
            iterator.remove();
        }
    }

    private Consumer<ItemEvent> createRoomCallback(DeviceGroup room) {
        // The lambda captures the room, so each event redraws only that room's row and ignores the
        // event's payload.
        return (ItemEvent data) -> updateRoom(room);
    }

    private void subscribeRoom(final DeviceGroup room) {
        Disposable subscription = room.subscribe(TAG, createRoomCallback(room));
        subscriptions.put(room.getDeviceId(), subscription);
    }

    private List<SmartDevice> getSortedDevices() {
        List<SmartDevice> sortedData = new ArrayList<>();
        sortedData.addAll(devicePresenter.getSavedDevices());
        // Elements are sorted by their natural ordering; Collections.sort is stable, so equal
        // devices keep the presenter's order.
        Collections.sort(sortedData);

        return sortedData;
    }

    private List<SmartDevice> getSortedNoResponseDevices() {
        List<SmartDevice> sortedData = new ArrayList<>();
        // Same as getSortedDevices but over getKnownDevices, which feeds the no-response section.
        sortedData.addAll(devicePresenter.getKnownDevices());
        Collections.sort(sortedData);

        return sortedData;
    }

    private List<DeviceGroup> getSortedRooms() {
        List<DeviceGroup> sortedData = new ArrayList<>();
        sortedData.addAll(roomPresenter.getEntries());
        Collections.sort(sortedData);

        return sortedData;
    }

    private Animation.AnimationListener createAnimationEndListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs when the layout animation ends and refreshes all three sections.
                refreshNoResponseSection();
                refreshMdnsSection();
                refreshRooms();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    private int indexOfRoom(final DeviceGroup room) {
        int result = 0;
        // The loop does not stop at a match, so with duplicates the last position wins. A room
        // that is not found leaves result at 0.
        for (int i = 0; i < roomsSection.getContentItemsTotal(); i++) {
            if (roomsSection.getDevice(i) == room) {
                result = i;
            }
        }

        return result;
    }

    private Animation.AnimationListener createRefreshAnimationListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                refreshNoResponseSection();
                refreshMdnsSection();
                refreshRooms();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    private List<String> getRoomNames() {
        List<String> observed = new ArrayList<>();

        for (int i = 0; i < roomPresenter.getEntries().size(); i++) {
            // Collects the getDeviceId of each presenter entry, the same key subscribeRoom uses.
            // getEntries is called again on each step.
            observed.add(roomPresenter.getEntries().get(i).getDeviceId());
        }

        return observed;
    }

    private boolean isRoomNotSubscribed(DeviceGroup room) {
        return !subscriptions.containsKey(room
                .getDeviceId());
    }
}
