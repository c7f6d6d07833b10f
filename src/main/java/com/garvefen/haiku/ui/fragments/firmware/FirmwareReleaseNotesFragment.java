/*
 * Opens the firmware update flow. After injection in onViewCreated, it reads release notes from
 * the manager and switches a ViewSwitcher: empty notes show the up-to-date page, and other notes
 * are loaded as HTML into a WebView. Update All first tells the manager to update every device,
 * then replaces the main content with the progress screen. The more-info link replaces it with the
 * versions screen. Both transactions are added to the back stack, so popping them returns here.
 */
package com.garvefen.haiku.ui.fragments.firmware;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentFirmwareReleaseNotesBinding;
import com.garvefen.haiku.managers.FirmwareUpdateManager;
import com.garvefen.haiku.ui.fragments.BaseFragment;

import javax.inject.Inject;

public class FirmwareReleaseNotesFragment extends BaseFragment {
    /**
     * Child positions inside firmwareUpdateViewSwitcher; they must match the order of the
     * switcher's children in the layout.
     */
    public final static int RELEASE_NOTES_INDEX = 0;
    public final static int UP_TO_DATE_INDEX = 1;
    private static final String TAG = FirmwareReleaseNotesFragment.class.getSimpleName();

    @Inject
    FirmwareUpdateManager firmwareUpdateManager;

    private FragmentFirmwareReleaseNotesBinding mBinding;
    private boolean isFirmwareUpdateAvailable = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_release_notes, container, false);
        setTitle(getString(R.string.firmware_update));
        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        isFirmwareUpdateAvailable = firmwareUpdateManager.isFirmwareUpdateAvailable();
        updateScreen();
        setUpClickListeners();
    }

    private void updateScreen() {
        // mBinding is assigned in onCreateView, which precedes onViewCreated, so this check only
        // matters if the method is called outside that order.
        if (mBinding != null) {
            String releaseNotes = firmwareUpdateManager.getReleaseNotes();
            // Example: notes "" give index 1 (up to date), and the WebView is left unloaded; notes
            // "<p>x</p>" give index 0, and the text is loaded. getReleaseNotes must not return
            // null, since isEmpty is called on it directly.
            mBinding.firmwareUpdateViewSwitcher.setDisplayedChild(releaseNotes.isEmpty() ? UP_TO_DATE_INDEX : RELEASE_NOTES_INDEX);
            if (!releaseNotes.isEmpty()) {
                updateReleaseNotes(releaseNotes);
            }
        }
    }

    private void updateReleaseNotes(String notes) {
        // A transparent WebView lets the layout's own background show behind the notes.
        mBinding.releaseNotesWebView.setBackgroundColor(Color.TRANSPARENT);
        // The string is rendered as HTML decoded as UTF-8; with null base and history URLs, no
        // page origin is set for it.
        mBinding.releaseNotesWebView.loadDataWithBaseURL(null, notes, "text/html", "utf-8", null);
    }

    private void setUpClickListeners() {
        setupUpdateAllButtonClickListener();
        setUpMoreInfoClickListener();
    }

    private void setUpMoreInfoClickListener() {
        mBinding.moreInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The versions screen replaces this one in content_main under an unnamed
                // back-stack entry, so a single pop returns here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, new FirmwareVersionsFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setupUpdateAllButtonClickListener() {
        mBinding.updateAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAllButton();
            }
        });
    }

    /**
     * The update is started before the progress screen exists; that screen hands its emitter to
     * the manager only once its own view is created.
     */
    private void updateAllButton() {
        startUpdate();
        showFirmwareUpdateFragment();
    }

    private void showFirmwareUpdateFragment() {
        FirmwareUpdateProgressFragment firmwareUpdateProgressFragment = new FirmwareUpdateProgressFragment();
        // Same replace-and-push pattern as the more-info link, but the target is the progress
        // screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.content_main, firmwareUpdateProgressFragment)
                .addToBackStack(null)
                .commit();
    }

    private void startUpdate() {
        firmwareUpdateManager.performFirmwareUpdateForAllDevices();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
