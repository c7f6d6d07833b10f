/*
 * Drives the progress screen during a firmware update. onViewCreated injects dependencies, then
 * subscribes mFirmwareUpdateManagerConsumer to an Observable whose subscribe step hands its
 * emitter to the manager. The manager pushes FirmwareUpdateManagerStatus values, which reach
 * handleUpdate on the main thread. handleUpdate picks by status code: it updates the progress bar,
 * the text lines and the per-device list, or, for 303 and 304, cleans up the manager and replaces
 * this screen with the success or failure screen. Five taps on the congratulations image swap the
 * spinning fan for the device list. The subscription is disposed in onDestroy.
 */
package com.garvefen.haiku.ui.fragments.firmware;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentFirmwareUpdateProgressBinding;
import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.models.FirmwareUpdateManagerStatus;
import com.garvefen.haiku.ui.adapters.FirmwareUpdateFailureDeviceListAdapter;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.other.AnimationHelper;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FirmwareUpdateProgressFragment extends BaseFragment {

    /**
     * Both injected fields stay null until onViewCreated runs the injection.
     */
    @Inject
    AnimationHelper animationHelper;

    @Inject
    FirmwareUpdateManager firmwareUpdateManager;

    private static final String TAG = FirmwareUpdateProgressFragment.class.getSimpleName();
    private FragmentFirmwareUpdateProgressBinding mBinding;
    /**
     * Latest status received; written by the consumer and read back only for the log line.
     */
    private FirmwareUpdateManagerStatus mFirmwareUpdateManagerStatus;
    private FirmwareUpdateFailureDeviceListAdapter mFirmwareUpdateFailureDeviceListAdapter;

    /**
     * Created in onViewCreated and disposed in onDestroy.
     */
    private Disposable mFirmwareUpdateManagerDisposable;
    /**
     * When true, every received status is logged with its code and message; it starts false and
     * nothing here changes it.
     */
    private boolean mLoggingOn = false;

    //clicks to show detailed status
    private static final int CLICKS_TO_SHOW_DETAILED_STATUS = 5; // turn on detailed firmware status after CLICKS_TO_SHOW_DETAILED_STATUS clicks on the logo
    /**
     * Taps counted on the congratulations image; reset to 0 in onCreateView, so a recreated view
     * starts counting again.
     */
    private int mClicksToShowDetailedStatus = 0;

    /**
     * Runs on the main thread because of observeOn, so it may touch views directly; it records the
     * status and then dispatches it.
     */
    Consumer<FirmwareUpdateManagerStatus> mFirmwareUpdateManagerConsumer = new Consumer<FirmwareUpdateManagerStatus>() {
        @Override
        public void accept(@NonNull FirmwareUpdateManagerStatus firmwareUpdateManagerStatus) {
            mFirmwareUpdateManagerStatus = firmwareUpdateManagerStatus;
            if (mLoggingOn) {
                Log.e(TAG, "FirmwareUpdateManagerStatus <code> message = <" + mFirmwareUpdateManagerStatus.getStatusCode() + "> " + mFirmwareUpdateManagerStatus.getStatusMessage());
            }
            handleUpdate(firmwareUpdateManagerStatus);
        }
    };

    public void handleUpdate(FirmwareUpdateManagerStatus firmwareUpdateManagerStatus) {
        // Trace: 223 and 260 refresh only the bar and list, leaving the text as it was. 300, 301
        // and 302 fall to default and set text plus progress. For 303, updateTextControls has no
        // matching case, so only the bar and list change before navigation. 304 skips every view
        // update.
        switch (firmwareUpdateManagerStatus.getStatusCode()) {
            case 223:
            case 260: {
                updateProgressAndDetailedStatus(firmwareUpdateManagerStatus);
                break;
            }
            case 303: {
                updateTextControls(firmwareUpdateManagerStatus);
                updateProgressAndDetailedStatus(firmwareUpdateManagerStatus);
                // The manager is cleaned up before the screen is left; Back does the same.
                firmwareUpdateManager.cleanupForReentrancy();
                showSuccessFragment();
                break;
            }
            case 304: {
                firmwareUpdateManager.cleanupForReentrancy();
                showFailureFragment();
                break;
            }
            default: {
                updateTextControls(firmwareUpdateManagerStatus);
                updateProgressAndDetailedStatus(firmwareUpdateManagerStatus);
                break;
            }
        }
    }

    public void updateProgressAndDetailedStatus(FirmwareUpdateManagerStatus firmwareUpdateManagerStatus) {
        updateDetailedStatus(firmwareUpdateManagerStatus);
        updateProgressControl(firmwareUpdateManagerStatus);
    }

    public Observable<FirmwareUpdateManagerStatus> getFirmwareManagerObservable() {
        // Each subscription runs this body on an io thread, where it only passes the new emitter
        // to the manager. Values the manager then emits, from any thread, are moved to the main
        // thread by observeOn.
        return Observable.create(new ObservableOnSubscribe<FirmwareUpdateManagerStatus>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<FirmwareUpdateManagerStatus> emitter) throws Exception {
                firmwareUpdateManager.setEmitter(emitter);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_update_progress, container, false);
        View view = mBinding.getRoot();
        setTitle(getString(R.string.firmware_update));
        // Restarts the tap count for each new view.
        mClicksToShowDetailedStatus = 0;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        // Subscription needs the injection above, since its subscribe step calls
        // firmwareUpdateManager. Statuses are posted to the main thread, so none is handled until
        // this method returns, and by then setupView has built the adapter that
        // updateDetailedStatus uses.
        mFirmwareUpdateManagerDisposable = getFirmwareManagerObservable().subscribe(mFirmwareUpdateManagerConsumer);
        setupView();
        setupClickListeners();
    }

    private void setupView() {
        // The bar spins without a value until the first status reaches updateProgressControl.
        mBinding.progressLayout.progressControl.setIndeterminate(true);
        animateFanImage(true);
        setupDetailedStatus();
    }

    private void animateFanImage(boolean active) {
        // The active flag is passed through with the rotation animation resource;
        // showDetailedStatus passes false before hiding the spinner.
        animationHelper.animateImage(getActivity(), mBinding.spinningFanSpinner, R.anim.rotate_ccw_infinite, active);
    }

    private void setupClickListeners() {
        mBinding.congratulationsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count keeps growing after the fifth tap, so taps 5, 6, 7 and on each call
                // showDetailedStatus and show the snackbar again.
                mClicksToShowDetailedStatus += 1;
                if (mClicksToShowDetailedStatus >= 5) {
                    showDetailedStatus();
                }
            }
        });
    }

    private void showDetailedStatus() {
        showSnackBar(getString(R.string.unlock_detailed_firmware_update_status));
        // The animation is stopped before the spinner is set to GONE.
        animateFanImage(false);
        mBinding.spinningFanSpinner.setVisibility(View.GONE);
        mBinding.deviceDetailedRecyclerView.setVisibility(View.VISIBLE);
    }

    private void updateProgressControl(FirmwareUpdateManagerStatus firmwareUpdateManagerStatus) {
        if (mBinding != null) {
            // Only the first status switches the bar to determinate; later ones skip this.
            if (mBinding.progressLayout.progressControl.isIndeterminate()) {
                mBinding.progressLayout.progressControl.setIndeterminate(false);
            }
            // The percentage arrives as a string and is converted by Utils before being used as
            // the bar's progress.
            int currentPercentage = Utils.convertStringToInt(firmwareUpdateManagerStatus.getUpdatePercentageComplete());
            mBinding.progressLayout.progressControl.setProgress(currentPercentage);
        }
    }

    private void updateTextControls(FirmwareUpdateManagerStatus firmwareUpdateManagerStatus) {
        if (mBinding != null) {
            int currentProgressState = firmwareUpdateManagerStatus.getStatusCode();
            // Only 300, 301 and 302 change the labels; any other code leaves both text views as
            // they were.
            switch (currentProgressState) {
                case 300: {
                    mBinding.progressTextView.setText(getString(R.string.preparing_update));
                    mBinding.timeEstimateTextView.setText(getString(R.string.about_5_mins_remain));
                    break;
                }
                case 301: {
                    mBinding.progressTextView.setText(getString(R.string.updating));
                    mBinding.timeEstimateTextView.setText(getString(R.string.about_3_mins_remain));
                    break;
                }
                case 302: {
                    mBinding.progressTextView.setText(getString(R.string.verifying));
                    mBinding.timeEstimateTextView.setText(getString(R.string.about_1_min_remain));
                    break;
                }
            }
        }
    }

    private void updateDetailedStatus(FirmwareUpdateManagerStatus firmwareUpdateManagerStatus) {
        // Swaps in the manager's current full updater list and redraws every row, since
        // notifyDataSetChanged gives no finer change information.
        mFirmwareUpdateFailureDeviceListAdapter.setFailedUpdaterList(firmwareUpdateManager.getUpdaterArrayList());
        mFirmwareUpdateFailureDeviceListAdapter.notifyDataSetChanged();
    }

    private void setupDetailedStatus() {
        mBinding.deviceDetailedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Reuses the failure-list adapter but feeds it getUpdaterArrayList, so it covers all
        // updaters rather than just failed ones; showDetailedStatus makes the list visible.
        mFirmwareUpdateFailureDeviceListAdapter = new FirmwareUpdateFailureDeviceListAdapter(getContext(), firmwareUpdateManager.getUpdaterArrayList());
        mBinding.deviceDetailedRecyclerView.setAdapter(mFirmwareUpdateFailureDeviceListAdapter);
    }

    private void showSuccessFragment() {
        FirmwareSuccessFragment firmwareUpdateProgressFragment = new FirmwareSuccessFragment();
        // commitAllowingStateLoss lets this run even after the activity has saved its state, where
        // commit would throw; the change may then be lost if the activity is restored.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.content_main, firmwareUpdateProgressFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void showFailureFragment() {
        FirmwareFailureFragment firmwareFailureFragment = new FirmwareFailureFragment();
        // Committed the same way as the success screen, for the same reason.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.content_main, firmwareFailureFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Stops further statuses reaching the consumer once the fragment is destroyed.
        mFirmwareUpdateManagerDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public int onBackPressed() {
        // Back cleans up the manager, as codes 303 and 304 do, before returning home.
        firmwareUpdateManager.cleanupForReentrancy();
        mainActivity.returnToHome();
        //if a back press is trying to happen on firmware update, it should go to home screen
        return Constants.ON_BACK_PRESS_IGNORE;
    }
}
