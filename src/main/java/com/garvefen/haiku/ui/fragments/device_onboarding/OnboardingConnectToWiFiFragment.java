/*
 * Lists nearby Wi-Fi networks so the user can pick one for the device being onboarded, or go on to
 * enter another network or create a new one. setupView builds a fresh adapter and starts an
 * AccessPointFinder scan wrapped in an Observable. The scan's lists are pushed into the current
 * adapter on the main thread. Each navigation path and onDetach call cleanup, which stops the
 * finder and disposes the subscription so scanning ends when the screen is left. Subclasses can
 * change the device label and the screens reached through the protected create methods.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentConnectToWifiBinding;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.network.AccessPointFinder;
import com.garvefen.haiku.ui.adapters.AvailableAccessPointsAdapter;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.AccessPointHelper;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnboardingConnectToWiFiFragment extends BaseIntroFragment {

    private static final String TAG = OnboardingConnectToWiFiFragment.class.getSimpleName();
    private FragmentConnectToWifiBinding mBinding;
    private RecyclerView mChooseNetworkRecyclerView;

    private AccessPointFinder mAccessPointFinder;
    private Disposable mAvailableAccessPointDisposable;

    private AvailableAccessPointsAdapter mAvailableAccessPointsAdapter;

    /**
     * Human-readable device type label, filled in onCreateView and used in both the title and the
     * choose-network prompt.
     */
    private String mDeviceId = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_to_wifi, container, false);
        mDeviceId = getDeviceId();
        mBinding.title.setText(getString(R.string.title_connect_to_wi_fi, mDeviceId));
        mBinding.chooseNetworkTextView.setText(getString(R.string.choose_network_to_connect_to, mDeviceId));
        return mBinding.getRoot();
    }

    protected String getDeviceId() {
        return AccessPointHelper.getInstance().getDeviceTypeHumanReadable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Together with onResume, this runs setupView twice on first display. The disposable check
        // in findAvailableAccessPoints keeps the second pass from starting a second scan.
        setupView();
        setupCreateWirelessNetworkButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupView();
    }

    /**
     * Each call replaces the adapter with an empty one, so the list is blank until the running
     * scan emits again. The consumer reads the adapter field when each list arrives, so results
     * always reach the newest adapter.
     */
    private void setupView() {
        setupChooseNetworkList();
        findAvailableAccessPoints();
    }

    private void setupChooseNetworkList() {
        mChooseNetworkRecyclerView = mBinding.networksRecyclerView;
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
        // The divider inset is two paddings plus one icon width, and each dimension is truncated
        // to int first. For example, padding 16.5 and icon 24.0 give 16 * 2 + 24 = 56 pixels.
        SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable,
                (int) getResources().getDimension(R.dimen.medium_padding) * 2 + (int) getResources().getDimension(R.dimen.medium_icon_size));
        // This method runs on every resume, so a decoration is added only when none exists;
        // otherwise dividers would stack.
        if (mChooseNetworkRecyclerView.getItemDecorationCount() == 0) {
            mChooseNetworkRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        mChooseNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        List<AccessPoint> accessPointList = new ArrayList<>();

        mAvailableAccessPointsAdapter = new AvailableAccessPointsAdapter(getContext(), accessPointList, setupOnItemClickListener(),
                setupOtherOnClickListener());
        mChooseNetworkRecyclerView.setAdapter(mAvailableAccessPointsAdapter);

    }

    @NonNull
    private AdapterView.OnItemClickListener setupOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read before cleanup. It is passed under the "AccessPoint" key, which
                // OnboardingEnterPasswordFragment reads back in setupSsidName.
                AccessPoint selectedAccessPoint = mAvailableAccessPointsAdapter.getItem(position);
                cleanup();
                OnboardingEnterPasswordFragment onboardingEnterPasswordFragment = createEnterPasswordFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("AccessPoint", selectedAccessPoint);
                onboardingEnterPasswordFragment.setArguments(bundle);
                mIntroActivity.animateToFragment(onboardingEnterPasswordFragment);
            }
        };
    }

    @NonNull
    protected OnboardingEnterPasswordFragment createEnterPasswordFragment() {
        return new OnboardingEnterPasswordFragment();
    }

    @NonNull
    private View.OnClickListener setupOtherOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanup();
                mIntroActivity.animateToFragment(createOtherNetworkFragment());
            }
        };
    }

    @NonNull
    protected Fragment createOtherNetworkFragment() {
        return new OnboardingOtherNetworkFragment();
    }

    private void findAvailableAccessPoints() {

        // Subscribes only when no subscription exists or cleanup has disposed the last one, so
        // repeated resumes share one running scan.
        if (mAvailableAccessPointDisposable == null || mAvailableAccessPointDisposable.isDisposed()) {
            mAvailableAccessPointDisposable = getHaikuAccessPointObservable().subscribe(mAvailableAccessPointConsumer);
        }

    }

    /**
     * Replaces the adapter's contents with each complete list the finder emits.
     */
    Consumer<List<AccessPoint>> mAvailableAccessPointConsumer = new Consumer<List<AccessPoint>>() {
        @Override
        public void accept(List<AccessPoint> accessPointList) {
            mAvailableAccessPointsAdapter.updateAccessPoints(accessPointList);
        }
    };

    private Observable<List<AccessPoint>> getHaikuAccessPointObservable() {

        // A new finder is made for each subscription. The field keeps the latest one so cleanup
        // can stop it.
        mAccessPointFinder = new AccessPointFinder(getContext());

        return Observable.create(new ObservableOnSubscribe<List<AccessPoint>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AccessPoint>> emitter) throws Exception {
                // The finder pushes scan results through this emitter. The subscribe body runs on
                // an io thread, and results are observed on the main thread because they update
                // the adapter.
                mAccessPointFinder.setObservableEmitter(emitter);
                mAccessPointFinder.setupScanReceiverAndStartScanning("Available");
                Log.e(TAG, "starting ssid scan " + mAccessPointFinder + " for " + AccessPointHelper.getInstance().getDeviceTypeHumanReadable());

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void setupCreateWirelessNetworkButton() {
        mBinding.createWirelessNetworkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mIntroActivity.animateToFragment(createCreateWirelessNetworkFragment());
                cleanup();
            }
        });
    }

    @NonNull
    protected Fragment createCreateWirelessNetworkFragment() {
        return new OnboardingCreateWirelessNetworkFragment();
    }

    /**
     * Each step is skipped when its object was never created, as when the fragment detaches before
     * its view set up a scan.
     */
    private void cleanup() {
        if (mAccessPointFinder != null) {
            Log.e(TAG, "stopping ssid scan " + mAccessPointFinder + " for " + AccessPointHelper.getInstance().getDeviceTypeHumanReadable());
            mAccessPointFinder.cleanUp();
        }
        if (mAvailableAccessPointDisposable != null) {
            mAvailableAccessPointDisposable.dispose();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "detaching");
        cleanup();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
