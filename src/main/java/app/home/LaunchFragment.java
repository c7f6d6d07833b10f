package app.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;

import app.databinding.BaseProgressBinding;
import app.device3.DeviceChangeListener;
import app.device3.DeviceManager;
import app.update.AdFragment;
import app.util.HaikuUtils;
import haiku.ui.RouterSetupFragment;

/**
 * Intro sequence first fragment.
 */
public class LaunchFragment extends BaseIntroFragment implements DeviceChangeListener {
    /**
     * Debug flag.
     */
    private boolean debug = false;

    /**
     * Tag.
     */
    private static final String TAG = "t";

    /**
     * Data binding.
     */
    private BaseProgressBinding binding;

    /**
     * Manages device events.
     */
    DeviceManager eventHub;

    /**
     * Reads app preferences.
     */
    SharedPreferences prefs;

    /**
     * A delay.
     */
    private Handler delayHandler;

    /**
     * Guard.
     */
    private boolean navigated = false;

    /**
     * Initial delay.
     */
    private Handler updateHandler = new Handler();

    /**
     * Longer delay to show UI elements.
     */
    private Handler visibilityHandler = new Handler();

    /**
     * Prevents timeout forever.
     */
    private Handler timeoutHandler = new Handler();

    /**
     * Navigates home after the exit delay.
     */
    private final Runnable exitRunnable = new Runnable() {
        /**
         * Navigates forward.
         */
        @Override
        public void run() {
            // navigateHome ignores every call after the first, so this runnable and the timeout
            // path can both reach it.
            navigateHome();
        }
    };

    /**
     * Cancel waiting on devices to appear.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the other handlers and the device listener first, so no queued callback runs
            // after this decision.
            cancelPending();
            // Reached about 9000 ms after onResume: 2000 ms for the visibility runnable plus the 7000 ms
            // guard that runnable schedules.
            if (!introActivity.hasPendingFragments()) {
                // No devices yet.
                introActivity.replaceFragment(new RouterSetupFragment(),
                        false, true);
            } else {
                navigateHome();
            }
        }
    };

    /***
     * Cancels delayed operations.
     */
    private void cancelPending() {
        // A null token removes every callback and message queued on each handler. delayHandler is
        // not touched, so an already posted exitRunnable still fires.
        updateHandler.removeCallbacksAndMessages(null);
        visibilityHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        eventHub.removeListener(this);
    }

    /**
     * Schedule a delay for exiting.
     */
    private void delayBeforeExit2() {
        if (debug) Log.e(TAG, "delayBeforeExit() ");

        // The handler is created once per fragment, so exitRunnable is posted at most once however
        // many device changes arrive.
        if (delayHandler == null) {
            if (debug) Log.e(TAG, "delayBeforeExit() create the delay handler1750");
            delayHandler = new Handler();
            final int delayMillis = 1750;
            delayHandler.postDelayed(exitRunnable, delayMillis);
        }
    }

    /**
     * Schedule the timeout to cancel forever.
     */
    private void scheduleTimeout() {
        final int timeoutGuardMillis = 7000;
        timeoutHandler.postDelayed(timeoutRunnable, timeoutGuardMillis);
    }

    /**
     * Schedule the runnable.
     */
    private void scheduleShowOptions() {
        final int delayShowMillis = 2000;
        visibilityHandler.postDelayed(createVisibilityRunnable(),
                delayShowMillis);
    }

    /**
     * Schedule the update check runnable.
     */
    private void scheduleUpdateCheck() {
        final int updateCheckMillis = 2000;
        updateHandler.postDelayed(createNavigateRunnable(),
                updateCheckMillis);
    }

    /**
     * Create the the runnable.
     *
     * @return The runnable.
     */
    private Runnable createVisibilityRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Devices already known, so skip the progress UI and go home at once.
                if (introActivity.hasPendingFragments()) {
                    cancelPending();
                    navigateHome();
                } else {
                    // The spinner and message appear only when no device has shown up within the
                    // first 2000 ms.
                    scheduleTimeout();
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Create the navigation runnable.
     *
     * @return The runnable.
     */
    private Runnable createNavigateRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // On the update branch no device listener or timeout is registered, so only this
                // runnable moves on.
                introActivity.showFragment(new AdFragment());
            }
        };
    }

    /**
     * True if the update version is current.
     *
     * @return Version is current.
     */
    private boolean isCurrentVersion() {
        boolean result;
        String currentVersion = HaikuUtils.getAppVersion(getContext());
        if (debug) Log.e(TAG, "currentVersion:  " + currentVersion);
        // Any version string containing "2.7." counts: "2.7.4" gives true and "2.8.0" gives false.
        if (currentVersion.contains("2.7.")) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Exits into the main activity.
     */
    private void navigateHome() {
        // Guards against a second navigation from exitRunnable, the timeout or the visibility
        // runnable.
        if (!navigated) {
            navigated = true;
            introActivity.launchMainActivity("Home");
        }
    }

    /**
     * Register for update.
     */
    private void registerListener() {
        eventHub.addListener(this);
    }

    /**
     * See if an update is occurring.
     *
     * @return True if this is app update.
     */
    private boolean isUpdateFlow() {
        // All three must hold: what's-new not yet recorded, a version containing "2.7.", and a
        // stored launch count.
        return !isWhatsNewComplete()
                && isCurrentVersion() && isAppUpdate();
    }

    /**
     * Initialize the UI.
     *
     * @param inflater       Instantiates layout XML files into View objects.
     * @param container      If non-null, this is the parent view that the fragment's UI should be
     *                       attached to.
     * @param savedInstState If non-null, this fragment is being re-constructed from a previous saved
     *                       state as given here.
     * @return The inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle savedInstState) {
        HaikuApp.from(getContext());
        // eventHub and prefs are package-private so LaunchFragmentBinder can assign them.
        HaikuApp.getComponent().injectLaunchFragment(this);
        binding = DataBindingUtil.inflate(inflater, 2131558584, container, false);
        return binding.getRoot();
    }

    /**
     * Calls through to the superclass.
     *
     * @param savedInstState Instance.
     */
    @Override
    public void onCreate(Bundle savedInstState) {
        super.onCreate(savedInstState);
    }

    /**
     * Starts the update flow or waits for devices.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Exactly one branch runs; the update branch never registers the device listener.
        if (isUpdateFlow()) {
            scheduleUpdateCheck();
        } else {
            registerListener();
            scheduleShowOptions();
        }
    }

    /**
     * Required method.
     *
     * @return Mode.
     */
    @Override
    public int getNavigationMode() {
        return -1;
    }

    /**
     * Stops the timeout and the device listener.
     */
    @Override
    public void onStop() {
        super.onStop();
        timeoutHandler.removeCallbacks(timeoutRunnable);
        updateHandler.removeCallbacksAndMessages(null);
        visibilityHandler.removeCallbacksAndMessages(null);
        eventHub.removeListener(this);
    }

    /**
     * Continues after the current model has devices.
     */
    @Override
    public void onDevicesChanged() {
        if (introActivity.hasPendingFragments()) {
            // cancelPending also removes this listener, so later device changes are not handled
            // here.
            cancelPending();
            delayBeforeExit2();
        }
    }

    /**
     * Indicates if this is an update.
     *
     * @return True if app updated.
     */
    public boolean isAppUpdate() {
        // Only the key's presence counts, not its stored value.
        boolean launchCountPresent = HaikuUtils.hasPreference(prefs, "AppLaunchCount");
        if (debug) Log.e(TAG, "isAppUpdate:  " + launchCountPresent);
        return launchCountPresent;
    }

    /**
     * See if the navigation has completed before.
     *
     * @return True if navigation occurred.
     */
    public boolean isWhatsNewComplete() {
        // Exact, case-sensitive match against the marker string.
        boolean whatsNewDone = HaikuUtils.getWhatsNew(prefs).equals(
                "WhatsNewNest");
        if (debug) Log.e(TAG, "isWhatsNewComplete:  " + whatsNewDone);
        return whatsNewDone;
    }
}
