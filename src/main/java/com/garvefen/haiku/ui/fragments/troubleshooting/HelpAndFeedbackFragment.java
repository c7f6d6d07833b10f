/*
 * Builds the help screen with three rows (a FAQ web page, an email with diagnostic files, and a
 * phone call) and runs a RouteThis quick network analysis each time its view is created. Before
 * the analysis starts, background device discovery is stopped and the signed-in user's email and
 * name are handed to the RouteThis API. The handler from getRouteThisHandler restarts discovery
 * when the analysis completes and on most of its error callbacks. The email row passes the
 * RouteThis user id along with the diagnostic files.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.ui.dialogs.CallDialog;
import com.garvefen.haiku.ui.external_intents.EmailIntent;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.fragments.HaikuWebViewFragment;
import com.garvefen.haiku.ui.other.RequestPermissionUtils;
import com.routethis.androidsdk.RouteThisAnalysisHandler;
import com.routethis.androidsdk.RouteThisApi;

import javax.inject.Inject;

public class HelpAndFeedbackFragment extends BaseFragment {
    private static final String TAG = HelpAndFeedbackFragment.class.getSimpleName();

    @Inject
    DeviceDiscoverer deviceDiscoverer;

    @Inject
    RequestPermissionUtils mRequestPermissionUtils;

    @Inject
    RouteThisApi routeThisApi;

    private FragmentHelpAndFeedbackBinding mBinding;
    private EmailIntent mEmailIntent = new EmailIntent();

    public HelpAndFeedbackFragment() {
        // Required empty public constructor
    }

    /**
     * Gates every log call in this class, including the one in setRouteThisUserInformation that
     * writes the user's email and name.
     */
    private boolean mLoggingOn = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection must come first because startRouteThisScan, two lines below, uses
        // deviceDiscoverer and routeThisApi right away.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_and_feedback, container, false);

        // Runs each time the view is created rather than once per fragment instance, so a
        // recreated view starts a new analysis; if one is still running, the SDK reports it
        // through onErrorAnalysisAlreadyRunning.
        startRouteThisScan();

        initScreen();
        View view = mBinding.getRoot();
        return view;
    }

    private void initScreen() {
        setTitle(getString(R.string.help_and_feedback));
        setupFaqAndDocs();
        setupEmail();
        setupCall();
    }

    private void setupFaqAndDocs() {
        mBinding.faqAndDocs.leftImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_faqs_and_docs_40dp));
        mBinding.faqAndDocs.header.setText(R.string.faqs_and_docs);
        // The listener sits on the row's image-and-header container, so the whole row is the tap
        // target and not just the text.
        mBinding.faqAndDocs.imageAndHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String helpUrl = "https://resources.fanmaker.example/help";
                HaikuWebViewFragment faqWebViewFragment =
                        HaikuWebViewFragment.newInstance(getString(R.string.help_and_feedback), helpUrl);
                // The web view is pushed through the main activity and carries the same help title
                // as this screen.
                mainActivity.animateToFragment(faqWebViewFragment);
            }
        });
    }

    private void setupEmail() {
        mBinding.email.leftImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_email_24dp));
        mBinding.email.header.setText(R.string.email);
        mBinding.email.imageAndHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new EmailIntent is built on every tap, and the RouteThis user id is read at
                // tap time rather than when the screen opened.
                mEmailIntent = new EmailIntent();
                mEmailIntent.launchEmailIntentWithDiagnosticFiles(getContext(), routeThisApi.getUserId());
            }
        });
    }

    private void setupCall() {
        mBinding.call.leftImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_phone_24dp));
        mBinding.call.header.setText(R.string.call);
        mBinding.call.imageAndHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the constructor is called and no reference is kept, so this fragment never
                // dismisses the dialog itself.
                new CallDialog(getContext(), getActivity());
            }
        });
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    ///////////////////////////////////////////////////////////////
    //
    // RouteThis SDK Helper Methods
    //
    ///////////////////////////////////////////////////////////////

    private void startRouteThisScan() {

        // Turn off Background DeviceDiscoverer Scans while RouteThis scan running
        deviceDiscoverer.stop();

        // Set RouteThisApi information
        setRouteThisUserInformation();

        // Run Quick Scan
        routeThisApi.runQuickAnalysis(getRouteThisHandler());
    }

    /**
     * onAnalysisComplete and the error callbacks that end the analysis restart deviceDiscoverer,
     * which startRouteThisScan stopped. Every other callback only logs, and only when mLoggingOn is set.
     */
    private RouteThisAnalysisHandler getRouteThisHandler() {

        // Each scan gets a new anonymous handler that refers back to this fragment, so its
        // callbacks use this fragment's deviceDiscoverer and mLoggingOn even if they arrive after
        // the view is gone.
        return new RouteThisAnalysisHandler() {
            @Override
            public void onAnalysisStarted() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onAnalysisStarted() id=" + routeThisApi.getUserId());
            }

            @Override
            public void onAnalysisComplete() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onAnalysisComplete() id=" + routeThisApi.getUserId());

                // Turn on Background DeviceDiscoverer Scans while RouteThis not scanning
                deviceDiscoverer.start();
            }

            @Override
            public void onDataPersisted() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onDataPersisted()");
            }

            @Override
            public void onAnalysisProgress(float progress, int step) {
                if(mLoggingOn) Log.e(TAG, "RouteThis onAnalysisProgress() " + progress + " " + step);
            }

            @Override
            public void onErrorAnalysisAlreadyRunning() {
                // Unlike the other error callbacks, this one leaves deviceDiscoverer stopped; the
                // analysis already running restarts it through its own completion or error
                // callback.
                if(mLoggingOn) Log.e(TAG, "RouteThis onErrorAnalysisAlreadyRunning()");
            }

            @Override
            public void onErrorNoWifi() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onErrorNoWifi()");
                deviceDiscoverer.start();
            }

            @Override
            public void onErrorNoInternetConnection() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onErrorNoInternetConnection()");
                deviceDiscoverer.start();
            }

            @Override
            public void onErrorInvalidApiKey() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onErrorInvalidApiKey()");
                deviceDiscoverer.start();
            }

            @Override
            public boolean onMissingLocationPermission() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onMissingLocationPermission()");
                deviceDiscoverer.start();
                // Returns false after restarting discovery, and onLocationServicesDisabled below
                // does the same.
                return false;
            }

            @Override
            public boolean onLocationServicesDisabled() {
                if(mLoggingOn) Log.e(TAG, "RouteThis onLocationServicesDisabled()");
                deviceDiscoverer.start();
                return false;
            }
        };
    }

    /**
     * Copies the cached cloud user's email and first and last name into the RouteThis API; when
     * there is no user, nothing is set and the analysis runs without them.
     */
    private void setRouteThisUserInformation() {

        if(CloudInformationContainer.getInstance().getBASUserInfo().getUser() != null) {
            String email = CloudInformationContainer.getInstance().getBASUserInfo().getUser().getEmail();
            routeThisApi.setEmail(email);

            String firstName = CloudInformationContainer.getInstance().getBASUserInfo().getUser().getFirstName();
            String lastName  = CloudInformationContainer.getInstance().getBASUserInfo().getUser().getLastName();
            routeThisApi.setName(firstName, lastName);

            if(mLoggingOn) Log.d(TAG, "RouteThis " + email + " " + firstName + " " + lastName);
        }
    }

}
