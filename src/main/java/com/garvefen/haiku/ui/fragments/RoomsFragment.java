/*
 * Shows the home list of rooms plus a separate section of devices that are not responding, and an
 * in-place prompt that asks the user to rate the app or send feedback. On each resume it builds a
 * two-section adapter. It subscribes to each listed room's status so that a change redraws just
 * that row, registers with the device and room managers, and fills both sections from freshly
 * sorted copies of their lists. On pause it unregisters and disposes the subscriptions. Manager
 * callbacks wait until the list's layout animation has finished. The review prompt moves through
 * three steps and rewires the same three buttons at each step.
 */
package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.garvefen.haiku.AppReview;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentRoomsBinding;
import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceManagerListener;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.managers.RoomManagerListener;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.ui.adapters.TaggedSectionedRecyclerViewAdapter;
import com.garvefen.haiku.ui.external_intents.EmailIntent;
import com.garvefen.haiku.ui.fragments.troubleshooting.ThingsToTryFragment;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;
import com.garvefen.haiku.ui.sections.NoResponseDevicesSection;
import com.garvefen.haiku.ui.sections.RoomsSection;
import com.garvefen.haiku.utils.Utils;
import com.routethis.androidsdk.RouteThisApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RoomsFragment extends BaseFragment implements AdapterView.OnItemClickListener, DeviceManagerListener, RoomManagerListener {

    private static final String TAG = RoomsFragment.class.getSimpleName();
    /**
     * When true, updateItem logs each refresh; nothing in this class sets it to true.
     */
    private boolean mLoggingOn = false;

    // Tags used for dynamically adding sections to the adapter. Must be unique
    private static final String ROOM_SECTION_TAG = "RoomsSection";
    /**
     * Used as keys both in the adapter and in mDividerInsetMap, so the divider decoration can look
     * up each section's inset by the same tag.
     */
    private static final String NO_RESPONSE_DEVICES_SECTION_TAG = "NoResponseDevicesSection";

    @Inject
    DeviceDiscoverer deviceDiscoverer;
    @Inject
    DeviceManager deviceManager;
    @Inject
    RoomManager roomManager;
    @Inject
    RouteThisApi routeThisApi;

    /**
     * Latest sorted snapshots; the update methods push a new list to the section first and then
     * clear and refill these lists in place.
     */
    private List<Room> mSortedRooms = new ArrayList<>();
    private List<Device> mNoResponseDevices = new ArrayList<>();
    private FragmentRoomsBinding mBinding;
    private TaggedSectionedRecyclerViewAdapter mTaggedSectionedRecyclerViewAdapter;
    private RoomsSection mRoomsSection;
    private NoResponseDevicesSection mNoResponseDevicesSection;
    /**
     * Maps a section tag to its divider inset in pixels. It is recreated on every resume and
     * filled as the sections are added, which happens before setUpSmartDivider hands it to the
     * decoration.
     */
    private HashMap<String, Integer> mDividerInsetMap;
    private EmailIntent mEmailIntent;
    private AppReview mAppReview;
    private SmartInsetDividerItemDecoration mSmartDivider;

    /**
     * Maps a room name to its status subscription. A room is subscribed only while its name is
     * absent, and every entry is disposed and removed on pause.
     */
    private HashMap<String, Disposable> mRoomObserverMap;

    public RoomsFragment() {
        mEmailIntent = new EmailIntent();
    }

    /**
     * Builds the subscriber for one room's status stream; the emitted status is ignored and only
     * the captured room's row is redrawn.
     */
    private Consumer<RoomStatus> createRoomConsumer(final Room room) {

        return new Consumer<RoomStatus>() {
            @Override
            public void accept(@NonNull RoomStatus roomStatus) throws Exception {
                updateItem(room);
            }
        };
    }

    private void updateItem(final Room room) {
        if (mLoggingOn) Log.e(TAG, "updateItem(room)" + room.getName());
        // Refreshes a single row in the rooms section instead of the whole adapter, so a status
        // change does not rebind the other rows.
        mTaggedSectionedRecyclerViewAdapter.notifyItemChangedInSection(ROOM_SECTION_TAG, getItemPositionInSection(room));
    }

    /**
     * Linear scan that compares by reference, not equals, and returns the last matching index, or
     * 0 when the room is not in the section. For example, with items [A, B, C] and room C it
     * returns 2.
     */
    private int getItemPositionInSection(Room room){
        int retval = 0;
        for(int i = 0; i < mRoomsSection.getContentItemsTotal(); i++){
            if(mRoomsSection.getItem(i) == room){
                retval = i;
            }
        }
        return retval;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Receive binding object for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rooms, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs before anything that uses the injected fields; whether to show the review
        // prompt is decided once per view creation.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setTitle(getString(R.string.haiku_home));
        setupAppReviewRequest();
    }

    /**
     * Asks AppReview whether the prompt is due, then either shows it with its first-step listeners
     * or hides the prompt view.
     */
    public void setupAppReviewRequest() {
        mAppReview = new AppReview(getContext());
        boolean showReviewRequest = mAppReview.showAppReviewRequest();
        // if app should show review request, setup the review request view prompting users to respond
        if (showReviewRequest){
            setupAppReviewFragment();
        } else {
            showAppReview(false);
        }
    }

    private void setupAppReviewFragment() {
        showAppReview(true);
        setupEnjoyingAppClickListeners();
    }

    private void showAppReview(boolean show) {
        // Both animations are loaded on every call. Showing sets the view visible before animating
        // so the slide-up can be seen; hiding starts the slide-down and then sets GONE straight
        // away.
        Animation animShow = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        Animation animHide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);

        if (show) {
            mBinding.reviewRequestView.setVisibility(View.VISIBLE);
            mBinding.reviewRequestView.startAnimation(animShow);
        } else {
            mBinding.reviewRequestView.startAnimation(animHide);
            mBinding.reviewRequestView.setVisibility(View.GONE);
        }
    }

    /**
     * First step: positive moves to the rating step, negative to the feedback step, and exit
     * closes the prompt and records response 2.
     */
    private void setupEnjoyingAppClickListeners() {
        mBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupLeaveRating();
            }
        });

        mBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupLeaveFeedback();
            }
        });

        mBinding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsLog.sReviewRequestShownEvent.cancelledByUser();
                showAppReview(false);
                mAppReview.recordInitialPromptResponse(2);
            }
        });
    }

    /**
     * Step reached from a positive first answer. It retitles the prompt and relabels the buttons,
     * then replaces the listeners so the same buttons act for this step.
     */
    private void setupLeaveRating() {
        mBinding.reviewRequestTitle.setText(R.string.leave_rating_question);
        mBinding.positiveButton.setText(R.string.ok_sure);
        mBinding.negativeButton.setText(R.string.not_now);

        setupLeaveRatingClickListeners();
    }

    /**
     * OK records response 1 and opens the store page; Not now moves on to the feedback step
     * without recording anything; exit records response 2.
     */
    private void setupLeaveRatingClickListeners() {
        mBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsLog.sReviewRequestShownEvent.rateAppOkSelected();
                showAppReview(false);
                mAppReview.recordInitialPromptResponse(1);
                launchPlaystore();
            }
        });

        mBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsLog.sReviewRequestShownEvent.rateAppNotNowSelected();
                setupLeaveFeedback();
            }
        });

        mBinding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsLog.sReviewRequestShownEvent.rateAppCancelled();
                showAppReview(false);
                mAppReview.recordInitialPromptResponse(2);
            }
        });
    }

    /**
     * Reached from a negative first answer or from Not now on the rating step; it rewrites the
     * text and listeners in the same way.
     */
    private void setupLeaveFeedback() {
        mBinding.reviewRequestTitle.setText(R.string.leave_feedback_question);
        mBinding.positiveButton.setText(R.string.ok_sure);
        mBinding.negativeButton.setText(R.string.not_now);

        setupLeaveFeedbackClickListeners();

    }

    /**
     * OK records response 1 and opens an email with diagnostics; Not now and exit both close the
     * prompt and record response 2.
     */
    private void setupLeaveFeedbackClickListeners() {
        mBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsLog.sReviewRequestShownEvent.leaveFeedbackOkSelected();
                showAppReview(false);
                mAppReview.recordInitialPromptResponse(1);
                launchEmail();
            }
        });

        mBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsLog.sReviewRequestShownEvent.leaveFeedbackNotNowSelected();
                showAppReview(false);
                mAppReview.recordInitialPromptResponse(2);

            }
        });

        mBinding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashlyticsLog.sReviewRequestShownEvent.leaveFeedbackCancelled();
                showAppReview(false);
                mAppReview.recordInitialPromptResponse(2);
            }
        });
    }

    private void launchEmail() {
        // A fresh EmailIntent is built each time, and the RouteThis user id is passed along with
        // the diagnostic files.
        mEmailIntent = new EmailIntent();
        mEmailIntent.launchEmailIntentWithDiagnosticFiles(getContext(), routeThisApi.getUserId());
    }

    private void launchPlaystore() {
        Utils.launchPlaystoreForApp(getContext());
    }

    /**
     * Setup application specific smart divider for RecyclerView
     * This will make the divider line extend to the edge of the header view
     * for each section, but still be inset for the content items.
     */
    private void setUpSmartDivider() {
        // Setup divider line that extends under headers
        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_recyclerview);
        // The 0 passed here is the default inset; per-section insets come from the map that the
        // section setup methods have just filled.
        SmartInsetDividerItemDecoration divider = new SmartInsetDividerItemDecoration(dividerDrawable, 0, mDividerInsetMap);
        // Removes the decoration added on the previous resume so the dividers are not drawn twice.
        if (mSmartDivider != null) {
            mBinding.roomsRecyclerView.removeItemDecoration(mSmartDivider);
        }
        mSmartDivider = divider;
        mBinding.roomsRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void onResume() {
        // Injected again so the managers are set before the setup calls below use them.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        super.onResume();

        // Setup the maps for this fragment's life cycle
        mRoomObserverMap = new HashMap<>();
        mDividerInsetMap = new HashMap<>();

        // Order matters here. The list view creates both sections and fills the inset map before
        // the divider reads it. Rooms are subscribed for the snapshot held at this point. The two
        // update calls at the end push fresh sorted lists into the sections and subscribe any
        // rooms that were missing.
        setupRoomListView();
        setupRoomObservables();
        setUpSmartDivider();
        setupDeviceManager();
        setupRoomManager();
        updateNoResponseDevices();
        updateSortedRoomsList();
    }

    @Override
    public void onPause() {
        super.onPause();
        cleanup();
    }

    /**
     * Undoes the registrations made in onResume; the room manager holds a single listener, so
     * setting it to null detaches this fragment.
     */
    private void cleanup() {
        deviceManager.removeDeviceManagerListener(this);
        roomManager.setRoomManagerListener(null);
        clearAllRoomObservers();
    }

    private void clearAllRoomObservers() {
        // Removes entries through the iterator so the map can be emptied while looping; null or
        // already-disposed entries are simply removed.
        Iterator it = mRoomObserverMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Disposable> pair = (Map.Entry<String, Disposable>) it.next();
            Disposable disposable = pair.getValue();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.remove();
        }
    }

    private List<Device> fetchSortedNoResponseDevices() {
        // Sorts a copy by Device's natural ordering, which leaves the manager's own list order
        // untouched.
        List<Device> sortedNoResponseDevices = new ArrayList<>();
        sortedNoResponseDevices.addAll(deviceManager.getNoResponseDevicesList());
        Collections.sort(sortedNoResponseDevices);
        return sortedNoResponseDevices;
    }

    private List<Room> fetchSortedRooms() {
        // Same approach for rooms: copy, then sort by Room's natural ordering.
        List<Room> sortedRooms = new ArrayList<>();
        sortedRooms.addAll(roomManager.getRoomsList());
        Collections.sort(sortedRooms);
        return sortedRooms;
    }

    private void setupDeviceManager() {
        // Loads proxies and offline devices from the database before taking the snapshot, then
        // starts listening for changes.
        deviceManager.loadDeviceProxyListFromDatabase();
        deviceManager.loadOfflineDevicesFromDatabase();
        mNoResponseDevices = fetchSortedNoResponseDevices();
        deviceManager.addDeviceManagerListener(this);
    }

    private void setupRoomManager() {
        // Registers first, then takes the sorted snapshot that setupRoomObservables will later
        // subscribe to.
        roomManager.setRoomManagerListener(this);
        mSortedRooms = fetchSortedRooms();
    }

    /**
     * Setup structure of List View and add items
     */
    private void setupRoomListView() {
        // Setup View of RecyclerView. Use a linear layout manager.
        mBinding.roomsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Setup content of RecyclerView. Use a sectioned adapter that supports multiple types of components within a section.
        // These sections include the header and content including items which can be clicked.
        mTaggedSectionedRecyclerViewAdapter = new TaggedSectionedRecyclerViewAdapter();
        setupRoomsSection();
        setupNoResponseDevicesSection();
        mBinding.roomsRecyclerView.setAdapter(mTaggedSectionedRecyclerViewAdapter);
    }

    private void setupRoomsSection() {
        mRoomsSection = new RoomsSection(getContext(),mSortedRooms, this);
        // getDimension returns a float in pixels, which is truncated to int for the decoration.
        int inset = (int) getResources().getDimension(R.dimen.room_list_room_divider_inset);
        mDividerInsetMap.put(ROOM_SECTION_TAG, inset);
        mTaggedSectionedRecyclerViewAdapter.addSection(ROOM_SECTION_TAG, mRoomsSection);
    }

    private void setupNoResponseDevicesSection() {
        mNoResponseDevicesSection = new NoResponseDevicesSection(getContext(), mNoResponseDevices, this);
        int inset = (int) getResources().getDimension(R.dimen.room_list_no_response_divider_inset);
        mDividerInsetMap.put(NO_RESPONSE_DEVICES_SECTION_TAG, inset);
        mTaggedSectionedRecyclerViewAdapter.addSection(NO_RESPONSE_DEVICES_SECTION_TAG, mNoResponseDevicesSection);
    }

    /**
     * Subscribes only rooms that have no entry yet, so repeated calls after list updates never
     * subscribe a room twice.
     */
    private void setupRoomObservables() {
        for (int i = 0; i < mSortedRooms.size(); i++) {
            if (isRoomObservableNeededForRoom(mSortedRooms.get(i))) {
                createRoomObservableForRoom(mSortedRooms.get(i));
            }
        }
    }

    private boolean isRoomObservableNeededForRoom(Room room) {
        // Keyed by name, so if two rooms share a name only the first one reached is subscribed.
        return !mRoomObserverMap.containsKey(room.getName());
    }

    private void createRoomObservableForRoom(Room room){
        // Subscribes with TAG as the label and keeps the Disposable so it can be disposed on pause
        // or when the room disappears.
        Disposable disposable = room.subscribe(TAG, createRoomConsumer(room));
        mRoomObserverMap.put(room.getName(), disposable);
    }

    /**
     * Customize the Activity's response to the back button being pressed.
     *
     * @return an integer telling how the back press is handled
     */
    @Override
    public int onBackPressed() {
        return 0;
    }

    public void addDeviceToView(Device device) {
        // Only delegates to the DeviceManager; no section is changed directly here.
        deviceManager.addDevice(device);
    }

    /**
     * The clicked row's view decides the section: a row containing roomContainerView is treated as
     * a room, and any other row as a no-response device. position is used directly as an index
     * into that section's items.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If room list item clicked, go to room's fragment details
        if (view.findViewById(R.id.roomContainerView) != null) {
            Room room = mRoomsSection.getItem(position);

            RoomsDevicesFragment roomsDevicesFragment = new RoomsDevicesFragment();
            roomsDevicesFragment.setRoom(room);
            // Replaces the main content and adds the transaction to the back stack, so Back
            // returns to this list.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.content_main, roomsDevicesFragment)
                    .addToBackStack(null)
                    .commit();
        }
        // Else no response click clicked, go to no response detail fragment
        else {

            Device device = mNoResponseDevicesSection.getItem(position);

            ThingsToTryFragment thingsToTryFragment = new ThingsToTryFragment();
            thingsToTryFragment.setDevice(device);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.content_main, thingsToTryFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Pushes the fresh sorted list into the section, redraws the whole adapter, then refills
     * mNoResponseDevices in place.
     */
    private void updateNoResponseDevices() {
        List<Device> noResponseDevicesList = fetchSortedNoResponseDevices();
        mNoResponseDevicesSection.updateDevices(noResponseDevicesList);
        if(mBinding.roomsRecyclerView.getAdapter() != null) {
            mBinding.roomsRecyclerView.getAdapter().notifyDataSetChanged();
        }
        mNoResponseDevices.clear();
        mNoResponseDevices.addAll(noResponseDevicesList);
    }

    /**
     * After refreshing the rooms section, drops subscriptions for rooms that are gone and
     * subscribes new ones, which keeps mRoomObserverMap in step with the manager's list.
     */
    private void updateSortedRoomsList() {
    List<Room> sortedRoomsList = fetchSortedRooms();
          mRoomsSection.updateRooms(sortedRoomsList);
          if (mBinding.roomsRecyclerView.getAdapter() != null) {
              mBinding.roomsRecyclerView.getAdapter().notifyDataSetChanged();
          }
          mSortedRooms.clear();
          mSortedRooms.addAll(sortedRoomsList);
          cleanupRoomObserverMap();
          setupRoomObservables();
    }

    @Override
    public void deviceListUpdated() {
        // Update once the Recycler View layout animation is done
        if (mBinding.roomsRecyclerView.getLayoutAnimation().isDone()) {
            updateNoResponseDevices();
        }else {
            mBinding.roomsRecyclerView.getLayoutAnimation().getAnimation().setAnimationListener(getDeviceListUpdateAnimationListener());
        }
    }

    @Override
    public void roomListUpdated() {
        // Same deferral as deviceListUpdated, but it runs only the rooms update when no animation
        // is pending.
        if (mBinding.roomsRecyclerView.getLayoutAnimation().isDone()) {
            updateSortedRoomsList();
        } else {
            mBinding.roomsRecyclerView.getLayoutAnimation().getAnimation().setAnimationListener(getRoomListUpdateAnimationListener());
        }
    }

    /**
     * Both deferred listeners refresh devices and rooms together, so whichever callback set the
     * listener last, both sections are updated when the animation ends.
     */
    private Animation.AnimationListener getDeviceListUpdateAnimationListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                updateNoResponseDevices();
                updateSortedRoomsList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    private Animation.AnimationListener getRoomListUpdateAnimationListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                updateNoResponseDevices();
                updateSortedRoomsList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    // method to clean up observers where rooms were removed from the room manager
    private void cleanupRoomObserverMap(){
        //iterate through roomObserverMap to verify that observer exists in room manager
        //if not, find observer and dispose
        if(!mRoomObserverMap.isEmpty()){
            // The key set is copied so entries can be removed from the map during the loop. For
            // example, with observers for Kitchen and Den and a manager that lists only Kitchen,
            // Den is disposed and removed.
            List<String> roomObserverIds = new ArrayList<>(mRoomObserverMap.keySet());
            List<String> connectedRooms = new ArrayList<>(getRoomNameList());
            for (int i = 0; i < roomObserverIds.size(); ++i) {
                if(!connectedRooms.contains(roomObserverIds.get(i))){
                    Disposable disposable = mRoomObserverMap.get(roomObserverIds.get(i));
                    disposable.dispose();
                    mRoomObserverMap.remove(roomObserverIds.get(i));
                }
            }
        }
    }

    /**
     * Collects names from the manager's current list in its own order; removal is decided by name,
     * matching the map keys.
     */
    private List<String> getRoomNameList(){
        List<String> roomsList = new ArrayList<>();
        for(int i = 0; i < roomManager.getRoomsList().size(); ++i){
            roomsList.add(roomManager.getRoomsList().get(i).getName());
        }
        return roomsList;
    }
}
