/*
 * Common base for the app's activities that ties screen lifecycle to a shared background manager
 * and holds back fragment changes while the activity is paused. onStart checks whether the
 * background timer expired. If so, it runs a simulated launch and reconnects all devices, then
 * registers the concrete class as foreground; onStop and onDestroy unregister it. A running flag
 * is set in onResume and onResumeFragments and cleared in onPause. While it is false,
 * navigateToFragment and popBackStackSafely store one pending request instead of acting, and
 * onResumeFragments replays it. Subclasses must implement simulateApplicationLaunch.
 */
package com.garvefen.haiku.ui.activities;

import android.content.SharedPreferences;
import android.os.StrictMode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.R;
import com.garvefen.haiku.http.cloud.models.BASAuthInfo;
import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import com.garvefen.haiku.managers.BackgroundManager;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.models.DeferredFragmentTransaction;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.utils.Utils;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {
    //================================================================================//
    // Constants                                                                      //
    //================================================================================//

    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Default for whether fragment transactions are committed allowing state loss.
     *
     * For more info, search the WWW for "Can not perform this action after onSaveInstanceState".
     */
    private static boolean COMMIT_ALLOWING_STATE_LOSS = false;

    //================================================================================//
    // Injected Resources                                                             //
    //================================================================================//

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    DeviceDiscoverer deviceDiscoverer;

    @Inject
    DeviceManager deviceManager;

    /**
     * Receives the concrete activity class in the foreground bookkeeping below, and answers
     * whether the background timer has expired.
     */
    @Inject
    BackgroundManager backgroundManager;

    //================================================================================//
    // Private Members                                                                //
    //================================================================================//

    // Logging flag
    private boolean mLoggingOn = false;

    // This custom field determines whether this Activity is running based on the
    // triggers from the classic onResume() and onPause() lifecycle event callbacks.
    // To be specific, this value will be true in between onResume() and onPause().
    private boolean mIsRunning = false;

    // Flag to indicate that there is a deferred transaction
    private boolean mWasFragmentTransactionDeferred = false;

    // Reference to your pending deferred transaction
    private DeferredFragmentTransaction mDeferredFragmentTransaction = null;

    //================================================================================//
    // App Initialization Helper Methods                                              //
    //================================================================================//

    protected void setUpStrictMode() {
        // Only debug builds enable StrictMode. Both policies only log violations through
        // penaltyLog, so detected disk, network or leaked-resource issues are reported in the log
        // rather than crashing the app.
        if (Utils.isDebugBuild()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().detectCustomSlowCalls().detectAll().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().detectAll().penaltyLog().build());
        }
    }

    protected void setUpFabric() {
        // Fabric is started with Crashlytics only when CrashlyticsLog reports it as enabled.
        if (CrashlyticsLog.isFabricEnabled()) {
            Fabric.with(this, new Crashlytics());
        }
    }

    //================================================================================//
    // App Navigation & Fragment Transaction Helper Methods                           //
    //================================================================================//

    protected boolean hasUserLoginInfo(BASAuthInfo userAuthInfo) {
        // True only when both email and password are non-empty. TextUtils.isEmpty treats null as
        // empty, so a null password gives false. userAuthInfo itself must not be null.
        boolean hasUserLoginInfo = false;
        if (!TextUtils.isEmpty(userAuthInfo.getEmail()) && !TextUtils.isEmpty(userAuthInfo.getPassword())) {
            hasUserLoginInfo = true;
        }
        return hasUserLoginInfo;
    }

    protected void clearBackStack() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry
        // synchronously. The result is false when the stack was already empty, and it is only
        // logged.
        boolean didItGetPopped = fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Log.d(TAG, "clearBackStack = " + didItGetPopped);
    }

    //================================================================================//
    // Activity Lifecycle                                                             //
    //================================================================================//

    @Override
    protected void onStart() {
        if (mLoggingOn) {
            Log.d(TAG, "onStart()");
        }

        super.onStart();

        // Checked before this activity registers itself as foreground, so an expired timer runs
        // the relaunch path first.
        if (backgroundManager.isTimerExpired()) {
            handleOnStartAfterTimerExpired();
        }

        // getClass() gives the concrete subclass, so the background manager receives that type
        // rather than BaseActivity.
        backgroundManager.addToForeground(getClass());
    }

    @Override
    protected void onStop() {
        if (mLoggingOn) {
            Log.d(TAG, "onStop()");
        }

        backgroundManager.removeFromForeground(getClass());

        super.onStop();
    }

    @Override
    public void onDestroy() {
        backgroundManager.removeFromForeground(getClass());
        super.onDestroy();
    }

    /**
     * Subclasses may override this. The default first runs the subclass's
     * simulateApplicationLaunch and then asks the device manager to connect all devices.
     */
    protected void handleOnStartAfterTimerExpired() {
        simulateApplicationLaunch();
        deviceManager.connectAll();
    }

    public abstract void simulateApplicationLaunch();

    public boolean isFirstTimeSetupComplete() {
        // Reads a stored flag with a default of false, so a fresh install with no saved value
        // reports setup as incomplete.
        return sharedPreferences.getBoolean("BAF_APP_PRESENTATION_COMPLETION_STATUS", false);
    }

    public boolean areDevicesPresent() {
        // Counts the device manager's proxy list; an empty list gives false.
        int deviceCount = deviceManager.getDeviceProxyList().size();

        return deviceCount > 0;
    }

    public void navigateToFragment(final Fragment destinationFragment, boolean addToBackStack, boolean animateTransition, boolean allowStateLoss) {
        // A null destination is ignored, and nothing is deferred for it.
        if (destinationFragment == null) {
            return;
        }

        // While the activity isn't running, the transaction is deferred instead of committed.
        if (shouldDeferFragmentTransaction(destinationFragment, addToBackStack, animateTransition, allowStateLoss)) {
            return;
        }

        // The destination replaces whatever fragment currently sits in the content_main container.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().replace(R.id.content_main, destinationFragment);

        if (animateTransition) {
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        }

        if (addToBackStack) {
            // The back-stack entry is named after the fragment's simple class name, so it can
            // later be popped by that name through popBackStackSafely.
            fragmentTransaction.addToBackStack(destinationFragment.getClass().getSimpleName());
        }

        // commit throws IllegalStateException once the activity state has been saved.
        // commitAllowingStateLoss avoids that, but the change can be lost if the activity is later
        // restored from saved state.
        if (allowStateLoss) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    public void navigateToFragment(Fragment destinationFragment, boolean addToBackStack, boolean animateTransition) {
        // Uses the class default, which is false, so the transaction is committed with a plain
        // commit.
        navigateToFragment(destinationFragment, addToBackStack, animateTransition, COMMIT_ALLOWING_STATE_LOSS);
    }

    public void animateToFragment(final Fragment destinationFragment) {
        // Always adds to the back stack and animates. The two-argument form below also lets the
        // caller choose the state-loss behaviour.
        navigateToFragment(destinationFragment, true, true, COMMIT_ALLOWING_STATE_LOSS);
    }

    public void animateToFragment(final Fragment destinationFragment, boolean allowStateLoss) {
        navigateToFragment(destinationFragment, true, true, allowStateLoss);
    }

    /**
     * Determines whether the parameters should be retained in a DeferredFragmentTransaction object
     * representing a deferred fragment transaction.  If the activity is not running, this method
     * returns true and sets up the DeferredFragmentTransaction member variable with the
     * transaction parameters.
     *
     * @return true if the activity is not running and the transaction was deferred.
     */
    private boolean shouldDeferFragmentTransaction(
            Fragment destinationFragment,
            boolean addToBackStack,
            boolean animateTransition,
            boolean allowStateLoss) {
        // Only one request is kept. Deferring again while paused overwrites the earlier request,
        // so navigating to A and then B while paused replays only B. When the activity is running,
        // any pending request is discarded.
        if (!mIsRunning) {
            if (mLoggingOn) {
                Log.d(TAG, "shouldDeferFragmentTransaction()=true --> " +
                        destinationFragment.getClass().getSimpleName());
            }
            mDeferredFragmentTransaction = new DeferredFragmentTransaction(
                    destinationFragment, addToBackStack, animateTransition, allowStateLoss);
            mWasFragmentTransactionDeferred = true;
        } else {
            mDeferredFragmentTransaction = null;
            mWasFragmentTransactionDeferred = false;
        }
        return mWasFragmentTransactionDeferred;
    }

    /**
     * Executes any deferred fragment transactions.
     */
    private void executeDeferredFragmentTransaction() {
        // By the time onResumeFragments runs, onResume has already set the running flag. The
        // replayed navigateToFragment therefore commits instead of deferring again.
        if (mWasFragmentTransactionDeferred) {
            switch (mDeferredFragmentTransaction.getDeferType()) {
                // Deferred fragment replacement
                case 1:
                    if (mLoggingOn) {
                        Log.d(TAG, "executeDeferredFragmentTransaction() --> " +
                                mDeferredFragmentTransaction.getFragment().getClass().
                                        getSimpleName());
                    }
                    navigateToFragment(
                            mDeferredFragmentTransaction.getFragment(),
                            mDeferredFragmentTransaction.isAddToBackStack(),
                            mDeferredFragmentTransaction.isAnimateTransition(),
                            mDeferredFragmentTransaction.isAllowStateLoss());
                    break;
                // Deferred back stack pop
                case 2:
                    if (mLoggingOn) {
                        Log.d(TAG, "executeDeferredFragmentTransaction() --> " +
                                mDeferredFragmentTransaction.getName());
                    }
                    getSupportFragmentManager().popBackStack(
                            mDeferredFragmentTransaction.getName(), mDeferredFragmentTransaction.getFlags());
                    break;
                // Any other defer type does nothing, but the request is still cleared below.
                default:
                    break;
            }
            // Cleared after the switch so a pending request is replayed once; a later
            // onResumeFragments finds nothing to do.
            mWasFragmentTransactionDeferred = false;
            mDeferredFragmentTransaction = null;
        }
    }

    /**
     * name and flags follow FragmentManager.popBackStack. For example, a name taken from
     * navigateToFragment's back-stack entries, combined with POP_BACK_STACK_INCLUSIVE, also
     * removes that entry.
     */
    public void popBackStackSafely(final String name, final int flags) {
        // While the activity isn't running, the pop is deferred instead of executed.
        if (shouldDeferPopBackStackTransaction(name, flags)) {
            return;
        }
        // popBackStack is asynchronous: the pop is queued and runs later on the main thread,
        // unlike the immediate pop in clearBackStack.
        getSupportFragmentManager().popBackStack(name, flags);
    }

    private boolean shouldDeferPopBackStackTransaction(final String name, final int flags) {
        // Shares the single pending slot with fragment navigation, so a deferred pop replaces a
        // deferred navigation and the reverse.
        if (!mIsRunning) {
            if (mLoggingOn) {
                Log.d(TAG, "shouldDeferPopBackStackTransaction()=true --> " + name);
            }
            mDeferredFragmentTransaction = new DeferredFragmentTransaction(name, flags);
            mWasFragmentTransactionDeferred = true;
        } else {
            mDeferredFragmentTransaction = null;
            mWasFragmentTransactionDeferred = false;
        }
        return mWasFragmentTransactionDeferred;
    }

    //================================================================================//
    // Android Callbacks                                                              //
    //================================================================================//

    @Override
    public void onResumeFragments() {
        // Execute any deferred fragment transactions
        executeDeferredFragmentTransaction();
        super.onResumeFragments();
        mIsRunning = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From here until onPause, fragment changes are applied immediately instead of being
        // deferred.
        mIsRunning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after super.onPause, so any navigation requested between now and the next resume
        // is deferred.
        mIsRunning = false;
    }
}
