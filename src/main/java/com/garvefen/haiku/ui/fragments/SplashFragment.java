package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentSplashBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceManagerListener;
import com.garvefen.haiku.ui.fragments.troubleshooting.NothingHereFragment;

import javax.inject.Inject;

public class SplashFragment extends BaseIntroFragment  implements DeviceManagerListener
{
    private static final String TAG = SplashFragment.class.getSimpleName();

    private boolean mLoggingOn = false;

    public static final int NOTHING_HERE_DELAY_MILLIS = 7000;
    public static final int SHOW_LOADING_DELAY_MILLIS = 1000;
    public static final int FULL_DISCOVERY_DELAY_MILLIS = 750;

    FragmentSplashBinding mBinding;

    Handler mChangeTextHandler = new Handler();
    Handler mNothingHereHandler = new Handler();
    Handler mExitHandler;

    private final Runnable mExitRunnable = new Runnable() {
        @Override
        public void run() {
            launchMainActivity();
        }
    };

    @Inject
    DeviceManager deviceManager;

    private boolean mHasMainActivityBeenCalled = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        HaikuApp.get(getContext())
                .getApplicationComponent().inject(this);

        View view = null;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        view = mBinding.getRoot();

        return view;
    }

    @Override
    public void deviceListUpdated()
    {
        // add a delay before exiting
        if (mIntroActivity.areDevicesPresent())
        {
            cleanup();
            delayBeforeExit();
        }
    }

    private void delayBeforeExit()
    {
        if (mLoggingOn) Log.e(TAG, "delayBeforeExit() ");
        if (mExitHandler == null)
        {
            if (mLoggingOn) Log.e(TAG, "delayBeforeExit() create the delay handler" + FULL_DISCOVERY_DELAY_MILLIS);
            mExitHandler = new Handler();
            mExitHandler.postDelayed(mExitRunnable, FULL_DISCOVERY_DELAY_MILLIS);
        }
    }

    private void cleanup()
    {
        mChangeTextHandler.removeCallbacksAndMessages(null);
        mNothingHereHandler.removeCallbacksAndMessages(null);
        deviceManager.removeDeviceManagerListener(this);
    }

    private void setupDeviceManager()
    {
        deviceManager.addDeviceManagerListener(this);
    }

    private void delayBeforeNothingHereCheck()
    {
        mNothingHereHandler.postDelayed(nothingHereRunnable, NOTHING_HERE_DELAY_MILLIS);
    }

    private void delayBeforeShowingLoadingText()
    {
        // We will be starting the process of getting devices, so let's postpone showing
        // a loading circle to the user for X milliseconds.
        // 1.  If a device is found within the delay X--skip showing the user the loading circle.
        // 2.  If a device is not found within the delay X--show the user the loading circle and
        //     start the check for devices being present.
        mChangeTextHandler.postDelayed(getChangeTextRunnable(), SHOW_LOADING_DELAY_MILLIS);
    }

    @NonNull
    private Runnable getChangeTextRunnable()
    {
        return new Runnable() {
            @Override
            public void run() {
                if (mIntroActivity.areDevicesPresent())
                {
                    // navigate to the main activity dashboard
                    cleanup();
                    launchMainActivity();
                }
                else
                {
                    // start a delay before checking for nothing here
                    delayBeforeNothingHereCheck();

                    // set the spinner to visible
                    mBinding.progressBarSpinner.setVisibility(View.VISIBLE);

                    // set the text to visible
                    mBinding.title.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public void onResume()
    {
        super.onResume();

        setupDeviceManager();
        // add a small delay between now and showing the loading indicator
        delayBeforeShowingLoadingText();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // undo what onResume() set up; it is set up again on the next resume
        cleanup();
        if (mExitHandler != null)
        {
            mExitHandler.removeCallbacks(mExitRunnable);
            mExitHandler = null;
        }
    }

    /**
     * onBackPressed() -- Override the super class then do NOT allow user to go back...
     */
    @Override
    public int onBackPressed()
    {
        return -1;
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // cleanup
        mNothingHereHandler.removeCallbacks(nothingHereRunnable);
        mChangeTextHandler.removeCallbacksAndMessages(null);
        if (mExitHandler != null)
        {
            mExitHandler.removeCallbacks(mExitRunnable);
            mExitHandler = null;
        }
        deviceManager.removeDeviceManagerListener(this);
    }

    private final Runnable nothingHereRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            cleanup();

            if (deviceManager.getDeviceProxyList().size() == 0)
            {
                mIntroActivity.navigateToFragment(new NothingHereFragment(), false, true);
            }
            else
            {
                // navigate to the main activity dashboard
                launchMainActivity();
            }
        }
    };

    private void launchMainActivity()
    {
        if (!mHasMainActivityBeenCalled)
        {
            mHasMainActivityBeenCalled = true;
            mIntroActivity.launchMainActivity("Home");
        }
    }
}
