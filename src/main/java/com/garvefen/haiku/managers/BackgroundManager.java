package com.garvefen.haiku.managers;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.models.FirmwareUpdateManagerStatus;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Tracks which registered classes are in the foreground. Once the set empties, a countdown starts;
 * when it finishes, all devices are disconnected and discovery is stopped.
 */
public class BackgroundManager {
    private static final String TAG = BackgroundManager.class.getSimpleName();
    private static BackgroundManager sInstance;
    private boolean mLoggingOn = false;

    @Inject
    DeviceManager deviceManager;
    @Inject
    DeviceDiscoverer deviceDiscoverer;

    private Context mContext;
    private Set<Class<?>> mForegroundSet;
    private CountDownTimer mAppInBackgroundCountdownTimer = null;
    private boolean mIsTimerExpired = false;
    private Disposable mWatcherDisposable = null;
    /**
     * 180000 ms = 180 s = 3 minutes in the background before devices are disconnected.
     */
    private static final long APP_IN_BACKGROUND_TIMEOUT_MILLIS = 180000;

    public BackgroundManager(Context context){
        HaikuApp.get(context).getApplicationComponent().inject(this);
        mForegroundSet = new HashSet<>();
        mContext = context;
    }

    public static synchronized BackgroundManager getInstance(Context context) {
        if (null == sInstance) {
            // Keeps the application context, so the singleton does not hold on to the caller's
            // context.
            sInstance = new BackgroundManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private void attemptToStartBackgroundTimer() {
        if (mLoggingOn) Log.d(TAG, "attemptToStartBackgroundTimer");
        // If a timer is already running, don't start another one
        if (mAppInBackgroundCountdownTimer == null) {
            // If OTA process is active, set watcher/wait for OTA manager to go inactive on its own before starting timer
            if (HaikuApp.get(mContext).isFirmwareUpdateProcessActive()) {
                // A matching status on the bus calls this method again, and the checks run afresh.
                // Nothing starts until then.
                setupWatcherDisposableForStatusType(FirmwareUpdateManagerStatus.class);
            // If Onboarding process is active, just don't start timer
            } else if (HaikuApp.get(mContext).isOnboardingProcessActive()) {
                return;
            // Otherwise, just start the background timer
            } else {
                // create a timer that performs the background actions when time is up
                mIsTimerExpired = false;
                // Ticks every 1000 ms. The ticks only log and keep the expired flag false; the
                // real work happens in onFinish.
                mAppInBackgroundCountdownTimer = new CountDownTimer(APP_IN_BACKGROUND_TIMEOUT_MILLIS,
                        1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mLoggingOn)
                            Log.e(TAG, "BackgroundTimer has " + millisUntilFinished / 1000 + " seconds left");
                        mIsTimerExpired = false; // Is assigned again just in case
                    }

                    @Override
                    public void onFinish() {
                        if (mLoggingOn) Log.d(TAG, "BackgroundTimer timed out");
                        performExpiredTimerActions();
                    }
                };
                mAppInBackgroundCountdownTimer.start();
            }
        }
    }

    private void performExpiredTimerActions() {
        if (mLoggingOn) Log.d(TAG, "performExpiredTimerActions()");
        // Assign for later use
        mIsTimerExpired = true;
        // Nulling lets the next empty foreground set start a fresh timer.
        mAppInBackgroundCountdownTimer = null;

        // Perform necessary actions
        deviceManager.disconnectAll();
        deviceDiscoverer.stop();
    }

    // Allows for the optional restarting of things that were stopped on a background event
    private void cancelBackgroundTimer(boolean shouldRestartServices) {
        // Discovery is restarted only if the timer already fired; a timer cancelled while running
        // never stopped it.
        if (mLoggingOn) Log.d(TAG, "cancelBackgroundTimer()");

        // If the timer just expired and we're going back to the foreground, then we want
        // to restart services
        if (mIsTimerExpired && shouldRestartServices) {
            // Start the necessary things connected to being brought to the foreground
            deviceDiscoverer.start();
        }

        // As the timer is not expired
        mIsTimerExpired = false;

        if (mAppInBackgroundCountdownTimer != null) {
            mAppInBackgroundCountdownTimer.cancel();
            mAppInBackgroundCountdownTimer = null;
        }
    }

    private void setupWatcherDisposableForStatusType(Class<?> clazz){
        if (mLoggingOn) Log.d(TAG, "setupWatcherDisposableForStatusType");
        if (mWatcherDisposable != null) mWatcherDisposable.dispose();
        mWatcherDisposable = HaikuApp.get(mContext).getRxBus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // The first bus event of this class ends the watch and retries the start
                        // if nothing is in the foreground. If a timer is already running, the
                        // retry does nothing.
                        if(clazz.isInstance(object)){
                            if (mWatcherDisposable != null) mWatcherDisposable.dispose();
                            if (mForegroundSet.isEmpty()) {
                                attemptToStartBackgroundTimer();
                            }
                        }
                    }
                });
    }

    public void addToForeground(Class<?> clazz){
        if (mLoggingOn) Log.d(TAG, "addToForeground : " + clazz.getSimpleName());
        // If timer is running when we come to the foreground, stop and reset the timer
        cancelBackgroundTimer(true);

        // The set holds classes, so adding the same class twice counts once, and a single removal
        // then empties it.
        mForegroundSet.add(clazz);
    }

    public void removeFromForeground(Class<?> clazz){
        if (mLoggingOn) Log.d(TAG, "removeFromForeground : " + clazz.getSimpleName());
        // Remove the clazz
        mForegroundSet.remove(clazz);

        // If the set is empty
        if (mForegroundSet.isEmpty()){
            // Only an empty set starts the timer. Removing a class that was never added still
            // reaches this check.
            attemptToStartBackgroundTimer();
        }
    }

    public boolean isTimerRunning() {
        // True from start until the timer finishes or is cancelled.
        return mAppInBackgroundCountdownTimer != null;
    }

    public boolean isTimerExpired() {
        return mIsTimerExpired;
    }
}
