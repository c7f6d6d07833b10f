/*
 * Finds nearby access points with AccessPointFinder during onboarding and hands the one the user
 * taps to FoundDeviceFragment. Each onResume asks for fine-location permission. A grant checks
 * location services on Marshmallow or later and starts at most one scan, whose lists arrive on the
 * main thread and replace the adapter contents. A denial navigates back and is saved across
 * recreation, so the next resume pops the back stack instead of asking again. The scanning flag,
 * the finder and the subscription are shared state reset by cleanup(), which runs on stop, on
 * selection and when the user opens location settings.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.Constants;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentConnectToYourDeviceBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.network.AccessPointFinder;
import com.garvefen.haiku.ui.adapters.HaikuAccessPointsAdapter;
import com.garvefen.haiku.ui.fragments.ActivityListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.RequestPermissionUtils;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConnectToYourDeviceFragment extends BaseIntroFragment implements AdapterView.OnItemClickListener {

    public static final String TAG = ConnectToYourDeviceFragment.class.getSimpleName();
    /**
     * Bundle key used to carry permissionDenied across recreation.
     */
    private static final String PERMISSION_DENIED = "PERMISSION_DENIED";
    @Inject
    DeviceManager deviceManager;
    @Inject
    DeviceOnboardingManager deviceOnboardingManager;
    private AccessPointFinder mAccessPointFinder;
    private Disposable mHaikuAccessPointDisposable;
    private FragmentConnectToYourDeviceBinding mFragmentConnectToYourDeviceBinding;
    private HaikuAccessPointsAdapter mHaikuAccessPointsAdapter;
    private MaterialDialog mLocationServicesDialog;
    private MaterialDialog.Builder mLocationServicesBuilder;
    @Inject
    RequestPermissionUtils mRequestPermissionUtils;
    /**
     * Set by the permission callback, saved in onSaveInstanceState, restored in onViewCreated and
     * read in onResume.
     */
    private boolean permissionDenied = false;
    /**
     * The same callback is passed when requesting permission and when forwarding the result, so
     * both paths end in Granted or Denied.
     */
    private RequestPermissionUtils.RequestPermissionCallback mRequestPermissionCallback = new RequestPermissionUtils.RequestPermissionCallback() {
        @Override
        public void Granted(int requestCode) {
            permissionDenied = false;
            // Scanning starts even when location services are off; the dialog is only shown
            // alongside it.
            if (Utils.isSystemMarshmallowOrGreater())
                checkLocationServicesAndAskToEnable();
            startScanningForHaikuAccessPoints();
        }

        @Override
        public void Denied(int requestCode) {
            permissionDenied = true;
            // Going back can throw IllegalStateException when the fragment is detached, and that
            // case is swallowed.
            try {
                onBackPressedWhenActivityIsAvailable();
            } catch (IllegalStateException e) {
                // Ignored: the activity may not be attached.
            }
        }
    };
    /**
     * Guards against a second subscription while a scan is running; cleanup() clears it.
     */
    private boolean mScanning = false;
    /**
     * Runs on the main thread because of observeOn. The list becomes visible once a non-empty
     * result arrives and is not hidden again here, while an empty result still clears the adapter.
     */
    Consumer<List<AccessPoint>> mHaikuAccessPointConsumer = new Consumer<List<AccessPoint>>() {

        @Override
        public void accept(List<AccessPoint> accessPointList) {
            if (accessPointList.size() > 0) {
                mFragmentConnectToYourDeviceBinding.haikuAccessPointRecyclerView.setVisibility(View.VISIBLE);
            }
            mHaikuAccessPointsAdapter.updateAccessPoints(accessPointList);
        }
    };

    /**
     * Delegates to getAvailableActivity so back navigation waits until an activity is reachable.
     */
    private void onBackPressedWhenActivityIsAvailable() {
        getAvailableActivity(new ActivityListener() {
            @Override
            public void onActivityEnabled(FragmentActivity activity) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * The builder and dialog are created lazily once and reused. Later calls only call show()
     * again while location is still off.
     */
    private void checkLocationServicesAndAskToEnable() {
        if (!isLocationServiceEnabled()) {
            if (mLocationServicesBuilder == null) {
                mLocationServicesBuilder = new MaterialDialog.Builder(getContext())
                        .title(R.string.enable_location_services)
                        .content(R.string.enable_location_services_explanation)
                        .positiveText(R.string.OK)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Opening settings also stops the scan. Because mScanning becomes
                                // false, a later Granted callback can start a fresh scan.
                                startActivity(intent);
                                cleanup();
                            }
                        })
                        .negativeText(R.string.Cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                onBackPressedWhenActivityIsAvailable();
                            }
                        })
                        .canceledOnTouchOutside(false);
            }
            if (mLocationServicesDialog == null) {
                // Overrides the dialog's back handling to close it and leave this screen, matching
                // the Cancel button.
                mLocationServicesDialog = new MaterialDialog(mLocationServicesBuilder) {
                    @Override
                    public void onBackPressed() {
                        dismiss();
                        onBackPressedWhenActivityIsAvailable();
                    }
                };
            }

            mLocationServicesDialog.show();
        }
    }

    public boolean isLocationServiceEnabled() {
        LocationManager locationManager = (LocationManager) getContext()
                .getSystemService(Context.LOCATION_SERVICE);

        // True if either the network provider or the GPS provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(PERMISSION_DENIED, permissionDenied);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentConnectToYourDeviceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_to_your_device, container, false);
        View view = mFragmentConnectToYourDeviceBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Restores the denial before onResume reads it, so a recreated fragment does not ask
        // again.
        if (savedInstanceState != null) {
            permissionDenied = savedInstanceState.getBoolean(PERMISSION_DENIED, false);
        }

        HaikuApp.get(getContext()).getApplicationComponent().inject(ConnectToYourDeviceFragment.this);
        mFragmentConnectToYourDeviceBinding.progressBarSpinner.setVisibility(View.VISIBLE);

        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
        // The divider inset equals the list-item-with-icon height dimension.
        SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable, (int) getResources().getDimension(R.dimen.list_item_with_icon_height));
        mFragmentConnectToYourDeviceBinding.haikuAccessPointRecyclerView.addItemDecoration(dividerItemDecoration);
        mFragmentConnectToYourDeviceBinding.haikuAccessPointRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        List<AccessPoint> accessPointList = new ArrayList<>();
        // The adapter starts empty and reports taps to this fragment's onItemClick.
        mHaikuAccessPointsAdapter = new HaikuAccessPointsAdapter(accessPointList, this);

        mFragmentConnectToYourDeviceBinding.haikuAccessPointRecyclerView.setAdapter(mHaikuAccessPointsAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to RequestPermissionUtils, which decides between Granted and Denied.
        mRequestPermissionUtils.onRequestPermissionsResult(mRequestPermissionCallback, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a denial, pops the back stack instead of requesting permission again, which would
        // loop.
        if (permissionDenied) {
            mIntroActivity.getSupportFragmentManager().popBackStack();
        } else {
            mRequestPermissionUtils.requestPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, mRequestPermissionCallback, Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops scanning and closes the dialog so neither outlives the visible fragment.
        cleanup();
        if (mLocationServicesDialog != null && mLocationServicesDialog.isShowing()) {
            mLocationServicesDialog.dismiss();
        }
    }

    private void cleanup() {
        mScanning = false;
        // Null checks are needed because cleanup can run before any scan has created these
        // objects.
        if (mAccessPointFinder != null)
            mAccessPointFinder.cleanUp();
        if (mHaikuAccessPointDisposable != null) {
            mHaikuAccessPointDisposable.dispose();
        }
    }

    private void startScanningForHaikuAccessPoints() {
        if (!mScanning) {
            // The flag is set before subscribing, so a re-entrant call cannot subscribe twice.
            mScanning = true;
            mHaikuAccessPointDisposable = getHaikuAccessPointObservable().subscribe(mHaikuAccessPointConsumer);
        }
    }

    private Observable<List<AccessPoint>> getHaikuAccessPointObservable() {
        // Builds a new finder on each call and replaces the field, so cleanup() reaches only the
        // latest one.
        mAccessPointFinder = new AccessPointFinder(getContext());
        // The subscribe body runs on an io thread and hands the emitter to the finder, which
        // pushes access-point lists through it; results are delivered on the main thread.
        return Observable.create(
                new ObservableOnSubscribe<List<AccessPoint>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AccessPoint>> emitter) {
                        mAccessPointFinder.setObservableEmitter(emitter);
                        mAccessPointFinder.setupScanReceiverAndStartScanning("Haiku");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Negative positions, such as a missing selection, are ignored.
        if (position >= 0) {
            // Disconnects existing devices and stops the scan before moving on, so no scan or
            // connection continues into FoundDeviceFragment.
            deviceManager.disconnectAll();
            cleanup();
            AccessPoint selectedAccessPoint = mHaikuAccessPointsAdapter.getItem(position);
            FoundDeviceFragment foundDeviceFragment = new FoundDeviceFragment();
            Bundle bundle = new Bundle();
            // FoundDeviceFragment receives the chosen access point as a Parcelable under the key
            // "AccessPoint".
            bundle.putParcelable("AccessPoint", selectedAccessPoint);
            foundDeviceFragment.setArguments(bundle);
            mIntroActivity.animateToFragment(foundDeviceFragment);
            mIntroActivity.unregisterDeviceSuccessfullyOnboarded();
        }
    }

    @Override
    public int onBackPressed() {
        // Pops back to the OnboardingPowerUpFragment entry, then reports the press as handled here
        // with ON_BACK_PRESS_IGNORE.
        mIntroActivity.popBackStackSafely(OnboardingPowerUpFragment.class.getSimpleName(), 0);
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    /**
     * Exposes the adapter to outside callers.
     */
    public HaikuAccessPointsAdapter getHaikuAccessPointsAdapter() {
        return mHaikuAccessPointsAdapter;
    }
}
