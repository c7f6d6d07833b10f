/*
 * Shows the screen reached when a firmware update fails. It lists the devices from the firmware
 * update manager's failed-updater list and offers two buttons: Done returns to the home screen,
 * and Try Again pops the back stack toward the release-notes screen. The manager is injected in
 * onViewCreated before setupView runs, because building the list reads from it. The buttons are
 * looked up through getView, so setup only works once the view exists. A back press does the same
 * as Done.
 */
package com.garvefen.haiku.ui.fragments.firmware;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentFirmwareFailureBinding;
import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.ui.adapters.FirmwareUpdateFailureDeviceListAdapter;
import com.garvefen.haiku.ui.fragments.BaseFragment;

import javax.inject.Inject;

public class FirmwareFailureFragment extends BaseFragment {

    /**
     * Null until the injection in onViewCreated; setupFailedDeviceList reads it, so it must be
     * called after that injection.
     */
    @Inject
    FirmwareUpdateManager firmwareUpdateManager;
    private static final String TAG = FirmwareFailureFragment.class.getSimpleName();
    private FragmentFirmwareFailureBinding mBinding;
    private FirmwareUpdateFailureDeviceListAdapter mFirmwareUpdateFailureDeviceListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not attached to the container; the fragment manager adds the returned
        // root itself. mBinding is kept for the recycler view setup.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_failure, container, false);
        View view = mBinding.getRoot();
        setTitle(getString(R.string.firmware_update));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection happens here rather than in onCreate, so nothing may touch
        // firmwareUpdateManager before this point.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setupView();
    }

    private void setupView() {
        setupDoneButton();
        setupTryAgainButton();
        setupFailedDeviceList();
    }

    private void setupDoneButton() {
        // getView returns the root made in onCreateView, so this lookup depends on running from
        // onViewCreated or later.
        Button doneButton = getView().findViewById(R.id.doneButton);
        doneButton.setText(getString(R.string.done));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.returnToHome();
            }
        });
    }

    private void setupTryAgainButton() {
        Button tryAgainButton = getView().findViewById(R.id.tryAgainButton);
        tryAgainButton.setText(getString(R.string.try_again));
        // popBackStack with a name and flags 0 pops every entry above the most recent one recorded
        // under that name and leaves that entry on top. If no entry has that name, nothing is
        // popped.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //pressing try again should go back to the firmware release notes screen
                mainActivity.getSupportFragmentManager().popBackStack(FirmwareReleaseNotesFragment.class.getSimpleName(), 0);
            }
        });
    }

    private void setupFailedDeviceList() {
        mBinding.deviceFailureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built once from the list the manager returns at setup time; nothing in
        // this fragment refreshes it afterwards.
        mFirmwareUpdateFailureDeviceListAdapter = new FirmwareUpdateFailureDeviceListAdapter(getContext(), firmwareUpdateManager.getFailedUpdaterList());
        mBinding.deviceFailureRecyclerView.setAdapter(mFirmwareUpdateFailureDeviceListAdapter);
    }

    @Override
    public int onBackPressed() {
        // Back behaves like Done: it goes home, and ON_BACK_PRESS_IGNORE is returned to the
        // caller.
        mainActivity.returnToHome();
        return Constants.ON_BACK_PRESS_IGNORE;
    }
}
