package app.device3;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import java.util.HashSet;
import java.util.Set;

import app.android.scheduler.MainThreadSchedulers;
import app.device4.FirmwareUpdateStatus;
import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A helper to track the classes that are in the foreground.
 * Once none is left, a background timer may be started; when it expires, the device connections
 * and discovery are stopped. Discovery is started again once a class is added to the foreground.
 */
public class ForegroundTracker {

    private final static String TAG = "a";
    private boolean debug = false;
    private CountDownTimer backgroundTimer = null;
    private Context context;
    private boolean timerExpired = false;
    private Disposable statusWatcher = null;
    private static ForegroundTracker instance;
    /**
     * This is a set of Class objects, so adding the same class twice counts once, and a single
     * remove drops it.
     */
    private Set<Class<?>> foregroundClasses = new HashSet<>();

    /**
     * These fields must be set, by injection or ForegroundTrackerAccess, before the timer expires
     * or before addToForeground resumes after expiry.
     */
    Discoverer callbacks;
    MdnsDiscovery secondaryCallbacks;
    DeviceManager deviceManager;

    /**
     * The tracker is built on the application context, so it never holds an Activity. synchronized
     * guards the first creation.
     */
    public static synchronized ForegroundTracker getInstance(Context ctx) {
        if (instance == null) {
            instance = new ForegroundTracker(ctx.getApplicationContext());
        }
        return instance;
    }

    public ForegroundTracker(Context context) {
        HaikuApp.from(context);
        HaikuApp.getComponent().inject(this);
        this.context = context;
    }

    public void addToForeground(Class<?> aClass) {
        if (debug) Log.d(TAG, "addToForeground : " + aClass.getSimpleName());
        // Any pending timer is cancelled first, so it never fires while a class is in the
        // foreground. Discovery restarts only if a timer had already expired.
        cancelBackgroundTimer2(true);
        foregroundClasses.add(aClass);
    }

    /**
     * Attempt to start the background timer that stops discovery. It is safe to call multiple times.
     * It is executed once foregroundClasses is empty.
     */
    public void removeFromForeground(Class<?> aClass) {
        if (debug) Log.d(TAG, "removeFromForeground : " + aClass.getSimpleName());
        foregroundClasses.remove(aClass);
        if (foregroundClasses.isEmpty()) {
            startBackgroundTimer();
        }
    }

    public boolean isTimerExpired() {
        return timerExpired;
    }

    //---- All members after this point should be private

    private void startBackgroundTimer() {
        if (debug) Log.d(TAG, "attemptToStartBackgroundTimer");
        if (backgroundTimer != null) {
            // Already running, ignore the request
            return;
        }
        // If neither branch applies, nothing is scheduled and backgroundTimer stays null, so a
        // later removeFromForeground can try again.
        if (HaikuApp.from(context).isInitialized()) {
            // wait for a status of this type before trying again
            setupStatusWatcher(FirmwareUpdateStatus.class);
        } else if (!HaikuApp.from(context).isFirebaseReady()) {
            timerExpired = false; //reset when this timer has been scheduled
            // The timer runs 3*60*1000 = 180000 ms and ticks every 1000 ms, giving about 180
            // onTick calls before onFinish.
            backgroundTimer = new CountDownTimer(3*60*1000, 1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    if (debug) {
                        Log.e(TAG, "BackgroundTimer has " + millisUntilFinished / 1000 + " seconds left");
                    }
                    timerExpired = false; //reset on every tick
                }

                @Override
                public void onFinish()
                {
                    if (debug) Log.d(TAG, "BackgroundTimer timed out");
                    // Expiry releases the devices and stops both discoveries. A later
                    // addToForeground sees timerExpired and starts discovery again.
                    performExpiredTimerActions2();
                }
            }.start();
        }
    }

    /**
     * Attempts to cancel the background timer if necessary
     * resumes discovery is requested
     * @param allowResume - whether or not discovery should resume if the timer has expired
     */
    private void cancelBackgroundTimer2(boolean allowResume) {
        if (debug) Log.d(TAG, "cancelBackgroundTimer()");
        if (timerExpired && allowResume) {
            callbacks.start();
            secondaryCallbacks.start();
        }
        timerExpired = false;
        if (backgroundTimer != null)
        {
            backgroundTimer.cancel();
            backgroundTimer = null;
        }
    }

    private void performExpiredTimerActions2() {
        if (debug) Log.d(TAG, "performExpiredTimerActions()");
        // backgroundTimer is cleared so the next removeFromForeground can start a new timer.
        timerExpired = true;
        backgroundTimer = null;
        deviceManager.release();
        callbacks.stop();
        secondaryCallbacks.stop();
    }

    private void setupStatusWatcher(Class<?> statusType) {
        if (debug) Log.d(TAG, "setupWatcherDisposableForStatusType");

        HaikuApp x = HaikuApp.from(context);
        // Statuses arrive through the main-thread scheduler, so the retried CountDownTimer is
        // created on a Looper thread.
        if (statusWatcher != null) {
            statusWatcher.dispose();
        }
        statusWatcher = x.getAppState().getEvents().observeOn(MainThreadSchedulers.getMainThreadScheduler()).subscribe(new Consumer<Object>() {
            @Override public void accept(Object o) {
                if (statusType.isInstance(o)) {
                    if (statusWatcher != null) {
                        statusWatcher.dispose();
                        statusWatcher = null;
                    }
                    if (foregroundClasses.isEmpty()) {
                        startBackgroundTimer();
                    }
                }
            }
        });
    }
}
