/*
 * Shows the access points that a background Wi-Fi scan reports and starts onboarding for the one
 * the user taps. Each resume first runs the location check through the injected permission helper,
 * and only its ready callback starts the scan; a denial recorded earlier makes the next resume pop
 * this step instead. Scan results come from a new thread, through an emitter handed to a fresh
 * WifiScanner, and are delivered on the main thread, where they replace the adapter's list. On
 * Android Q and later a tap hands the access point to the onboarding controller and waits for
 * onDeviceFound. Earlier versions open the older connect step with the access point as an
 * argument.
 */
package app.setup;

import com.garvefen.haiku.Constants;
import app.home.BaseIntroFragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.adapters.BindingItemAdapter;
import app.databinding.RecyclerProgressBindingBase;
import app.device.WifiScanner;
import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.device3.OnboardingListener;
import app.device4.AccessPoint;
import app.haiku.DividerDecoration;
import app.util.LocationPermissionHelper;

import onboarding.DeviceDiscoveryFragment;

/**
 * Lists the Haiku access points found by a Wi-Fi scan so the user can pick
 * a device to set up.
 */
public class AccessPointListFragment extends BaseIntroFragment implements AdapterView.OnItemClickListener, OnboardingListener {
    private RecyclerProgressBindingBase binding;
    private BindingItemAdapter adapter;
    /**
     * Guards startScanOnce so a repeated ready callback does not create a second subscription;
     * only stopScanning clears it.
     */
    private boolean isScanning = false;
    private Disposable scanSubscription;
    /**
     * Replaced by each createScanObservable call, so stopScanning stops whichever scanner was
     * built last.
     */
    private WifiScanner scanner;
    /**
     * Set by the denied callback, restored from saved state in onViewCreated and read by onResume.
     */
    private boolean locationPermissionDenied = false;
    /**
     * These three collaborators are package-private so AccessPointListFragmentInjector can assign
     * them; onResume already needs permissionHelper.
     */
    LocationPermissionHelper permissionHelper;
    DeviceManager wifiRepository;
    OnboardingController deviceController;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_connect_to_your_device, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] results) {
        permissionHelper.onRequestPermissionsResult(introActivity, permissionCallback, requestCode, results);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationPermissionDenied) {
            introActivity.getSupportFragmentManager().popBackStack();
        } else {
            checkLocationPermission();
        }
    }

    @Override
    public int getNavigationMode() {
        // popBackStack with flags 0 pops every entry above the DeviceDiscoveryFragment entry but
        // leaves that entry itself in place.
        introActivity.popBackStack(DeviceDiscoveryFragment.class.getSimpleName(), 0);
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so the denied state survives recreation; onViewCreated reads it back, defaulting to false.
        outState.putBoolean("LOCATION_PERMISSION_DENIED", locationPermissionDenied);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here releases both the scanner and the scan subscription whenever onStop runs.
        stopScanning();
        permissionHelper.dismissDialogs();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (bundle != null) {
            locationPermissionDenied = bundle.getBoolean("LOCATION_PERMISSION_DENIED", false);
        }

        // Injection comes before any use of permissionHelper, wifiRepository or deviceController.
        HaikuApp.getComponent().inject(this);
        binding.progressBar.setVisibility(View.VISIBLE);
        Drawable divider = ContextCompat.getDrawable(introActivity, R.drawable.divider_line);
        int extraSpace = (int) getResources().getDimension(R.dimen.divider_extension);
        DividerDecoration dividerDecoration = new DividerDecoration(divider, extraSpace);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; scanObserver swaps in each list the scan emits.
        ArrayList<AccessPoint> connections = new ArrayList<>();
        adapter = new BindingItemAdapter(connections, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void checkLocationPermission() {
        permissionHelper.checkLocationReady(introActivity, permissionCallback);
    }

    private void retryPermissionCheck() {
        checkLocationPermission();
    }

    private void startScanning() {
        startScanOnce();
    }

    private void startScanOnce() {
        // Example: if onLocationReady fires twice while a scan runs, one subscription remains,
        // because the second call sees isScanning already true.
        if (!isScanning) {
            isScanning = true;
            // The Disposable is kept so stopScanning can end the stream.
            scanSubscription = createScanObservable().subscribe(scanObserver());
        }
    }

    private void stopScanning() {
        // Clearing the flag first lets a later ready callback start a fresh scan with a new
        // scanner.
        isScanning = false;
        if (scanner != null) {
            scanner.stop();
        }
        if (scanSubscription != null) {
            scanSubscription.dispose();
        }
    }

    private Consumer<List<AccessPoint>> scanObserver() {
        return new Consumer<List<AccessPoint>>() {
            @Override
            public void accept(List<AccessPoint> connections) {
                // An empty list still clears the adapter but does not hide the list once it has
                // been shown.
                if (connections.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                adapter.setItems(connections);
            }
        };
    }

    private void openLegacyConnectStep(AccessPoint accessPoint) {
        // On Q and later this method does nothing, matching the version branch in onItemClick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        }
        wifiRepository.release();
        stopScanning();
        Fragment step = new OnboardingFragment();
        // The access point reaches OnboardingFragment as a Parcelable under the key "AccessPoint".
        Bundle args = new Bundle();
        args.putParcelable("AccessPoint", accessPoint);
        step.setArguments(args);
        introActivity.showFragment(step);
    }

    private void connectToAccessPoint(AccessPoint accessPoint) {
        // Registering this fragment as listener is what lets onDeviceFound below open the room
        // list; the other callbacks do nothing here.
        deviceController.setAccessPoint(accessPoint);
        deviceController.setListener(this);
        deviceController.startDeviceAccessPointConnection();
    }

    private Observable<List<AccessPoint>> createScanObservable() {
        // A new scanner is built for each subscription, and it replaces the field that
        // stopScanning reads.
        scanner = new WifiScanner(getContext());
        // Observable.create defers emitScanResults until subscription. subscribeOn starts it on a
        // new thread, and observeOn delivers each list on the main thread, where views and the
        // adapter may be touched.
        return Observable
                .create(this::emitScanResults)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void emitScanResults(ObservableEmitter<List<AccessPoint>> emitter) {
        // The emitter becomes the scanner's callback, so after start the scanner pushes its lists
        // of access points into the stream.
        scanner.setCallback(emitter);
        scanner.start("Haiku");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Negative positions are ignored, so no access point is read from the adapter for them.
        if (position >= 0) {
            AccessPoint selectedAccessPoint = adapter.getItem(position);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                connectToAccessPoint(selectedAccessPoint);
            } else {
                openLegacyConnectStep(selectedAccessPoint);
            }
            // Marked for both paths once an access point has been handed on.
            introActivity.markSetupInProgress();
        }
    }

    /**
     * Used by onResume's check and by onRequestPermissionsResult, so both routes reach the same
     * ready and denied handling.
     */
    private final LocationPermissionHelper.LocationCallback permissionCallback = new LocationPermissionHelper.LocationCallback() {
        @Override
        public void onLocationReady() {
            locationPermissionDenied = false;
            startScanning();
        }

        @Override
        public void onLocationDenied() {
            // The flag stays true while the check repeats at once, so the next onResume leaves the step
            // instead of asking again.
            locationPermissionDenied = true;
            retryPermissionCheck();
        }
    };

    @Override
    public void onConnected() {
        // not available here
    }

    @Override
    public void onDisconnected() {
        // not available here
    }

    @Override
    public void onFailure(String reason) {
        // not available here
    }

    @Override
    public void onRoomInfoReceived() {
        // not available here
    }

    @Override
    public void onDeviceFound() {
        // Only the Q and later path registers this fragment with the controller, and only that
        // path moves to the room list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            introActivity.showFragment(new RoomListFragment());
        }
    }
}
