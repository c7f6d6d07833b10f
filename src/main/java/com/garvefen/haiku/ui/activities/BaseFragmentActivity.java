/*
 * Swaps fragments into R.id.content_frame, but while the activity is not resumed it stores one
 * fragment replace or back-stack pop and replays it from onResumeFragments. The resumed flag
 * decides whether each request commits now or is stored. onResume and onResumeFragments set it,
 * and onPause clears it. Dependencies are package-private fields assigned from outside by
 * BaseFragmentActivityFieldSetter: onStart needs activityTracker, and onAppReady needs navigator,
 * set beforehand. Subclasses supply the layout id and initLayout, which onAppReady runs when the
 * tracker reports its timer expired.
 */
package com.garvefen.haiku.ui.activities;

import app.device3.DeviceManager;
import app.device3.ForegroundTracker;
import app.device4.FragmentTarget;
import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;
import app.util.HaikuUtils;

import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvefen.haiku.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseFragmentActivity extends AppCompatActivity {
    private static final String TAG = "a";

    public abstract void initLayout();

    protected abstract int getLayoutId();

    /**
     * Guards the Log.d calls; clearBackStack is the only method that logs regardless of it.
     */
    private boolean debug = false;
    private boolean resumed = false;
    /**
     * Only one request is held: a later deferral overwrites the stored one, and any request made
     * while resumed discards it.
     */
    private boolean transactionDeferred = false;
    private FragmentTarget deferredTransaction = null;

    /**
     * Passed as the checked flag by replaceFragment and showFragment, so while false those commits
     * use commit() rather than commitAllowingStateLoss.
     */
    private static boolean animateByDefault = false;

    SharedPreferences preferences;

    Discoverer presenter;

    DeviceManager navigator;

    ForegroundTracker activityTracker;

    MdnsDiscovery settings;

    private static void showSnackbar(View view, String message) {
        Snackbar.make(
                view,
                message,
                Snackbar.LENGTH_LONG)
                .show();
    }

    // Remembers the transaction while the activity is not resumed, so it can run later.
    private boolean deferFragmentTransaction(Fragment fragment, boolean visible, boolean enabled, boolean checked) {
        // Returns true when the request was stored, so the caller must skip its own commit.
        if (!resumed) {
            if (debug)
                Log.d(TAG, "shouldDeferFragmentTransaction()=true --> " + fragment.getClass().getSimpleName());
            deferredTransaction = new FragmentTarget(fragment, visible, enabled, checked);
            transactionDeferred = true;
        } else {
            deferredTransaction = null;
            transactionDeferred = false;
        }
        return transactionDeferred;
    }

    /**
     * Same rule as the fragment case, but it stores the back-stack name and pop flags instead of a
     * fragment.
     */
    private boolean deferPopBackStackTransaction(String name, int type) {
        if (!resumed) {
            if (debug)
                Log.d(TAG, "shouldDeferPopBackStackTransaction()=true --> " + name);
            deferredTransaction = new FragmentTarget(name, type);
            transactionDeferred = true;
        } else {
            deferredTransaction = null;
            transactionDeferred = false;
        }
        return transactionDeferred;
    }

    /**
     * Runs the stored request at most once, then clears both fields so a later resume does not
     * repeat it.
     */
    private void executeDeferredTransaction() {
        if (transactionDeferred) {
            switch (deferredTransaction.getType()) {
                case 1:
                    if (debug)
                        Log.d(TAG, "executeDeferredFragmentTransaction() --> " + deferredTransaction.getFragment().getClass().getSimpleName());
                    // commitFragment checks resumed again, so this only commits if onResume has
                    // already set the flag; otherwise the request is stored again.
                    commitFragment(deferredTransaction.getFragment(), deferredTransaction.isVisible(), deferredTransaction.isEnabled(), deferredTransaction.isChecked());
                    break;
                case 2:
                    if (debug)
                        Log.d(TAG, "executeDeferredFragmentTransaction() --> " + deferredTransaction.getTitle());
                    // Calls the fragment manager directly, so unlike popBackStack this replay
                    // cannot be deferred a second time.
                    getSupportFragmentManager().popBackStack(deferredTransaction.getTitle(), deferredTransaction.getIconRes());
                    break;
                default:
                    break;
            }
            transactionDeferred = false;
            deferredTransaction = null;
        }
    }

    /**
     * Runs from onStart when the tracker's timer has expired, so layout setup and the device
     * refresh repeat on such restarts.
     */
    protected void onAppReady() {
        initLayout();
        navigator.refreshDevices();
    }

    public boolean isPresentationComplete() {
        // A missing key reads as false, so the presentation counts as incomplete until the flag is
        // written.
        return preferences.getBoolean("BAF_APP_PRESENTATION_COMPLETION_STATUS", false);
    }

    /**
     * Passes animateByDefault as checked, so the transaction uses commit() while that flag is
     * false.
     */
    public void replaceFragment(Fragment fragment, boolean visible, boolean enabled) {
        commitFragment(fragment, visible, enabled, animateByDefault);
    }

    public void commitFragment(Fragment fragment, boolean visible, boolean enabled, boolean checked) {
        // A null fragment is ignored, and any stored request is left untouched.
        if (fragment == null) return;
        if (!deferFragmentTransaction(fragment, visible, enabled, checked)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment);
            // enabled sets transition code 0; visible pushes a back-stack entry named by the
            // fragment's simple class name, which popBackStack can later target by name.
            if (enabled)
                transaction.setTransition(0);
            if (visible)
                transaction.addToBackStack(fragment.getClass().getSimpleName());

            // commitAllowingStateLoss lets the commit proceed even if state was already saved;
            // commit() would throw in that case.
            if (checked)
                transaction.commitAllowingStateLoss();
            else
                transaction.commit();
        }
    }

    public void popBackStack(String name, int type) {
        // Returns early when stored; onResumeFragments then replays the pop with the same name and
        // flags.
        if (deferPopBackStackTransaction(name, type))
            return;
        getSupportFragmentManager().popBackStack(name, type);
    }

    public void setToolbarVisibility(int visibility) {
        Toolbar appToolbar = findViewById(R.id.main_app_toolbar);
        appToolbar.setVisibility(visibility);
    }

    protected void enableStrictMode() {
        if (HaikuUtils.isTestBuild()) {
            // detectAll turns on every detection, so the explicit ones are already included;
            // penaltyLog only writes violations to the log.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectNetwork()
                    .detectCustomSlowCalls()
                    .detectAll()
                    .penaltyLog()
                    .build());

            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }

    /**
     * Shows the message in a snackbar over the current content view.
     */
    public void showMessage(String message) {
        // The root view is looked up on the calling thread, and only the snackbar itself is posted
        // to the UI thread.
        final View root = findViewById(android.R.id.content);
        runOnUiThread(() -> showSnackbar(root, message));
    }

    @Override
    public void onResumeFragments() {
        // Replays before resumed is set here, so the earlier onResume must have set it for the
        // replayed commit to go through.
        executeDeferredTransaction();
        super.onResumeFragments();
        resumed = true;
    }

    @Override
    public void onDestroy() {
        // Unlike onStart and onStop, this tolerates a tracker that was never set.
        if (activityTracker != null)
            activityTracker.removeFromForeground(this.getClass());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onStart() {
        if (debug) Log.d(TAG, "onStart()");
        super.onStart();
        // Reads the timer before this class is registered as foreground, so the check reflects the
        // state before this start.
        if (activityTracker.isTimerExpired())
            onAppReady();
        activityTracker.addToForeground(this.getClass());
    }

    @Override
    protected void onStop() {
        if (debug) Log.d(TAG, "onStop()");
        // Paired with addToForeground in onStart, so each start and stop adds and removes this
        // class once.
        activityTracker.removeFromForeground(this.getClass());
        super.onStop();
    }

    public void showFragment(Fragment target) {
        // Always adds a back-stack entry and sets transition 0, so Back returns to the previous
        // fragment.
        commitFragment(target, true, true, animateByDefault);
    }

    public void replaceFragment(Fragment fragment) {
        showFragment(fragment);
    }

    public void navigateBack() {
        // A null name with flags 0 pops only the top back-stack entry.
        popBackStack(null, 0);
    }

    public boolean hasPendingFragments() {
        // True if either the connected or the saved device list is non-empty.
        if (!navigator.getConnectedDevices().isEmpty() || !navigator.getSavedDevices().isEmpty())
            return true;
        return false;
    }

    public void clearLightStatusBar() {
        if (HaikuUtils.isAlwaysEnabled()) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, 2131099704));
            int flags = window.getDecorView().getSystemUiVisibility();
            // Clears only the light-status-bar bit and keeps every other system UI flag.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    public void setLightStatusBar() {
        if (HaikuUtils.isAlwaysEnabled()) {
            Window window = getWindow();
            // setStatusBarColor takes effect only while the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, 2131100496));
            int flags = window.getDecorView().getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    protected void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry at once; success is false
        // when the stack was already empty.
        boolean success = getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Log.d(TAG, "clearBackStack = " + success);
    }
}
