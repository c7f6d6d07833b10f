/*
 * Routes the app's intro and setup flow from the "IntroPurpose" intent extra to one of several
 * fragments, or skips straight to the launch screen or MainActivity. onCreate injects dependencies
 * and copies any stored access token into preferences and ApiService. It then sets up the layout
 * and a back stack listener, and reads the intent to decide the first screen. Fragments drive
 * later steps by calling the public methods (continueAfterSignIn, handleActivationResult,
 * proceedToNextStage, finishOnboardingFlow). These either move to another fragment or finish with
 * a result for the caller. The shared state is introPurpose, mainPurpose, the onBoardingDone flag
 * and the currentFragment reported by fragments, which together decide action bar visibility, back
 * handling and result codes.
 */
package com.garvefen.haiku.ui.activities;

import app.setup.AccessPointListFragment;
import app.setup.OnboardingHostFragment;

import app.account.LegalFragment;
import app.account.IntroFragment;
import app.account.LoginFragment;

import haiku.ui.WifiWaitFragment;

import app.util.HaikuUtils;
import app.util.AccessPointManager;

import app.device3.SettingsStore;
import app.device3.ForegroundTracker;

import app.api.ApiService;

import app.home.BaseIntroFragment;
import app.home.LaunchFragment;

import onboarding.DeviceDiscoveryFragment;

import app.update.AdFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.other.LockableScrollView;

public class IntroActivity extends BaseFragmentActivity implements BaseIntroFragment.IntroBackStackHost {

    /**
     * Gates debug-only logging; a static boolean starts as false.
     */
    private static boolean DEBUG;
    private static final String TAG = IntroActivity.class.getSimpleName();

    /**
     * Only the sign-in purpose returns RESULT_OK to the caller; any other purpose moves on through
     * proceedToNextStage.
     */
    public void continueAfterSignIn() {
        if (isSignInOrCreateAccount()) {
            setResult(RESULT_OK);
            finish();
        } else {
            proceedToNextStage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public void initLayout() {
        if (DEBUG) {
            Log.d(TAG, "simulateApplicationLaunch()");
        }
    }

    /**
     * For onboarding, the result is RESULT_OK only if markOnboardingDone was called earlier,
     * otherwise RESULT_CANCELED. Any other purpose falls back to completePresentation(null), which
     * shows LaunchFragment. The Firebase-ready flag set by markSetupInProgress is cleared in both
     * cases.
     */
    public void finishOnboardingFlow() {
        if (isOnboarding()) {
            if(onBoardingDone)
                setResult(RESULT_OK);
            else
                setResult(RESULT_CANCELED);

            finish();
        } else {
            completePresentation(null);
        }

        HaikuApp.from(this).setFirebaseReady(false);
    }

    /**
     * Invoked from the back stack listener on every back stack change, not only when the stack
     * empties.
     */
    static void onBackStackEmptied(IntroActivity activity) {
        activity.updateActionBarVisibility();
    }

    public void disableScrolling() {
        LockableScrollView scrollView = findViewById(R.id.lockable_scrollview);
        if (scrollView != null) {
            scrollView.setScrollingEnabled(false);
        }
    }


    public void enableScrolling() {
        LockableScrollView scrollView = findViewById(R.id.lockable_scrollview);
        if(scrollView != null) {
            scrollView.setScrollingEnabled(true);
        }
    }

    /**
     * Posted to the UI thread so fragments may call it from any thread.
     */
    public void setActionBarVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
                getSupportActionBar().setDisplayShowHomeEnabled(visible);
            }
        });
    }



    public void showPresentation() {
        replaceFragment(new LaunchFragment(), false, true);
    }





    /**
     * Set by completePresentation and preferred over the argument given to launchMainActivity.
     */
    public String mainPurpose;
    /**
     * Read from the intent; shouldSkipIntro may rewrite it to "TryingToConnect".
     */
    public String introPurpose;
    public int splashDelay;
    /**
     * Chooses the result code in finishOnboardingFlow and the back stack target in
     * showCurrentFragment.
     */
    private boolean onBoardingDone = false;
    /**
     * Null until a fragment reports itself through setCurrentFragment.
     */
    private BaseIntroFragment currentFragment;

    AccessPointManager networkMonitor;

    ForegroundTracker sessionManager;

    SettingsStore settingsStore;

    /**
     * Besides answering, a non-empty stored token is pushed into ApiService as a side effect; a
     * missing token reads as "" and gives false.
     */
    public boolean hasStoredAccessToken() {
        String token = preferences.getString("HaikuAccountUserAccessToken", "");
        if (TextUtils.isEmpty(token)) {
            return false;
        } else {
            ApiService.setUserAccessToken(token);
            return true;
        }
    }

    /**
     * TextUtils.equals accepts null, so with no purpose extra every one of these checks is false.
     */
    public boolean isAccountActivation() {
        return TextUtils.equals(introPurpose, "AccountActivation");
    }

    public boolean isMigration() {
        return TextUtils.equals(introPurpose, "Migration");
    }

    public boolean isOnboarding() {
        return TextUtils.equals(introPurpose, "Onboarding");
    }

    public boolean isSignInOrCreateAccount() {
        return TextUtils.equals(introPurpose, "SignInOrCreateAccount");
    }

    public boolean isTryingToConnect() {
        return TextUtils.equals(introPurpose, "TryingToConnect");
    }

    public boolean isWifiConnected() {
        boolean is = (networkMonitor.getCurrentWifiNetwork() != null);
        if (is) {
            Log.e(TAG, "wifi connected");
        }
        return is;
    }

    /**
     * Clears any activities above an existing MainActivity and passes the chosen purpose, then
     * fades out and finishes this activity.
     */
    public void launchMainActivity(final String purpose) {
        if (DEBUG) {
            Log.e(TAG, "launchMainActivity " + purpose);
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MainPurpose", mainPurposeOrDefault(purpose));
        System.gc();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }



    /**
     * For example, with mainPurpose "Home" and argument "Settings" the result is "Home"; with
     * mainPurpose null or "" it is "Settings".
     */
    private String mainPurposeOrDefault(final String defaultPurpose) {
        return !TextUtils.isEmpty(mainPurpose) ? mainPurpose : defaultPurpose;
    }

    public void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    public void markSetupInProgress() {
        HaikuApp.from(this).setFirebaseReady(true);
    }

    /**
     * Scrolls to the top, hands the action bar to the scroll view and locks scrolling again.
     */
    public void resetScroll() {
        LockableScrollView scrollView = findViewById(R.id.lockable_scrollview);
        if(scrollView != null) {
            scrollView.setScrollY(0);
            scrollView.setActionBar(getSupportActionBar());
            scrollView.setScrollingEnabled(false);
        }
    }

    public void clearOnboardingDone() {
        onBoardingDone = false;
    }

    public void markOnboardingDone() {
        onBoardingDone = true;
    }

    /**
     * Pops back to the DeviceDiscoveryFragment entry once onboarding is done, otherwise to
     * AccessPointListFragment, using the class simple name as the back stack name.
     */
    public void showCurrentFragment() {
        if(onBoardingDone)
            popBackStack(DeviceDiscoveryFragment.class.getSimpleName(), 0);
        else
            popBackStack(AccessPointListFragment.class.getSimpleName(), 0);

        updateActionBarVisibility();
    }

    /**
     * Only a non-empty token is copied, so an empty store never overwrites a token already in
     * preferences.
     */
    private void restoreAccessToken() {
        String accessToken = settingsStore.readAndClose();
        if(!TextUtils.isEmpty(accessToken)) {
            preferences.edit().putString("HaikuAccountUserAccessToken", accessToken).apply();
        }
    }

    /**
     * The action bar shows only when the back stack is non-empty or one of four purposes is set,
     * and even then stays hidden over IntroFragment or AdFragment. For example, with an empty
     * stack and purpose "TryingToConnect" it is hidden.
     */
    private void updateActionBarVisibility() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 || isSignInOrCreateAccount() || isOnboarding()
                || isMigration() || isAccountActivation()) {
            if (currentFragment instanceof IntroFragment
                    || currentFragment instanceof AdFragment) {
                setActionBarVisible(false);
            } else {
                setActionBarVisible(true);
            }
        } else {
            setActionBarVisible(false);
        }
    }

    /**
     * A missing or unrecognised purpose falls through to IntroFragment.
     */
    private void loadContent() {
        if (isSignInOrCreateAccount()) {
            Log.e(TAG, "loadContent new AccountSigninOrCreateFragment()");
            LegalFragment fragment = new LegalFragment();
            replaceFragment(fragment, false, false);
        } else if (isOnboarding()) {
            replaceFragment(new DeviceDiscoveryFragment(), true, false);
        } else if (isMigration()) {
            replaceFragment(new OnboardingHostFragment(), true, false);
        } else if (isAccountActivation()) {
            replaceFragment(new LoginFragment(), false, false);
        } else if (isTryingToConnect()) {
            replaceFragment(new WifiWaitFragment(), false, false);
        } else {
            replaceFragment(new IntroFragment(), false, false);
        }
    }

    /**
     * The listener keeps the action bar in step with every back stack change.
     */
    private void setupLayout() {
        enableStrictMode();
        setLightStatusBar();

        setContentView(R.layout.activity_intro);

        setTitle("");

        // Keep the action bar in sync with the fragment back stack
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                IntroActivity.onBackStackEmptied(IntroActivity.this);
            }
        });
    }

    /**
     * Returns true only when the presentation was already completed and no recognised purpose is
     * set. If Wi-Fi is off, the purpose becomes "TryingToConnect", which forces false and leads
     * loadContent to WifiWaitFragment. For example, with the presentation complete, no extra and
     * Wi-Fi on, it returns true and the launch screen is shown. With Wi-Fi off, WifiWaitFragment
     * is shown, even when the extra said "Onboarding".
     */
    private boolean shouldSkipIntro() {
        boolean skipPresentation = isPresentationComplete();

        // Without wifi the flow falls back to waiting for a connection
        if (skipPresentation && !isWifiConnected()) {
            Log.e(TAG, "override activity purpose to INTRO_PURPOSE_TRYING_TO_CONNECT");
            introPurpose = "TryingToConnect";
        }

        boolean bTrueIfNeedOnboarding = (skipPresentation
                && !isSignInOrCreateAccount()
                && !isOnboarding()
                && !isMigration()
                && !isAccountActivation()
                && !isTryingToConnect());

        return bTrueIfNeedOnboarding;
    }

    private void readIntentAndRoute() {
        introPurpose = getIntent().getStringExtra("IntroPurpose");
        // A missing extra gives 0.
        splashDelay = getIntent().getIntExtra("ExtraSplashDelay", 0 /* defaults to 0 sec */);

        if (shouldSkipIntro()) {
            completePresentation(null);
        } else {
            loadContent();
        }
    }

    /**
     * Persists the completion flag before branching, so shouldSkipIntro sees the presentation as
     * complete on later launches. An empty or null purpose shows LaunchFragment; any other value
     * records the what's-new marker and starts MainActivity.
     */
    public void completePresentation(final String purpose) {
        mainPurpose = purpose;

        //mark that presentation was shown. This way, it will be skipped in future iterations.
        preferences.edit().putBoolean("BAF_APP_PRESENTATION_COMPLETION_STATUS", true).apply();

        if (TextUtils.isEmpty(mainPurpose)) {
            showPresentation();
        } else {
            HaikuUtils.saveWhatsNew(preferences, "WhatsNewNest");
            launchMainActivity(mainPurpose);
        }
    }

    /**
     * Only the activation purpose finishes with a result; others continue the flow.
     */
    public void handleActivationResult(boolean success) {
        if (isAccountActivation()) {
            if (success) {
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        } else {
            proceedToNextStage();
        }
    }

    /**
     * Without a stored token the flow goes to LegalFragment. With a token and pending fragments it
     * goes straight to MainActivity with "Home". With a token and nothing pending, the back stack
     * is cleared and the flow goes to WifiWaitFragment when Wi-Fi is off, or to a
     * DeviceDiscoveryFragment marked as having found no devices.
     */
    public void proceedToNextStage() {
        if (hasStoredAccessToken()) {
            if (hasPendingFragments()) {
                Log.e(TAG, "nice...we see devices");
                completePresentation("Home");
            } else {
                if (!isWifiConnected()) {
                    Log.e(TAG, "no wifi connected");
                    clearBackStack();
                    replaceFragment(new WifiWaitFragment(), false, false);

                } else {
                    Log.e(TAG, "no devices on network");
                    clearBackStack();
                    DeviceDiscoveryFragment fragment = new DeviceDiscoveryFragment();
                    fragment.setNoDevicesFound(true);
                    showFragment(fragment);
                }
            }
        } else {
            Log.e(TAG, "proceedToNextStageOfFirstTimeUse new AccountSigninOrCreateFragment()");
            showFragment(new LegalFragment());
        }
    }


    /**
     * Permission results are forwarded to whichever fragment last reported itself as current.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Injection comes first, then the stored token is restored into preferences before ApiService
     * reads it. Routing runs last because it replaces fragments in the layout that setupLayout has
     * just set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HaikuApp app = HaikuApp.from(this);
        app.getComponent().inject(this);
        restoreAccessToken();
        ApiService.setUserAccessToken(preferences.getString("HaikuAccountUserAccessToken", ""));
        setupLayout();
        readIntentAndRoute();
    }

    public void setCurrentFragment(BaseIntroFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * For the navigation mode of currentFragment, -1 finishes the activity, 1 performs the default
     * back action and any other value consumes the press without navigating. After a completed
     * onboarding, back from AccessPointListFragment ends the flow instead.
     */
    @Override
    public void onBackPressed() {
        HaikuUtils.hideKeyboard(this);
        resetScroll();
        if (currentFragment instanceof AccessPointListFragment
                && onBoardingDone) {
            finishOnboardingFlow();
        } else {
            if (currentFragment != null) {
                int mode = currentFragment.getNavigationMode();
                if (mode == -1) {
                    finish();
                } else if (mode == 1) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }

        // Checks the fragment recorded before any navigation above, so leaving discovery clears
        // the Firebase-ready flag.
        if (currentFragment instanceof DeviceDiscoveryFragment) {
            HaikuApp.from(this).setFirebaseReady(false);
        }
    }


    @Override
    protected void onResume() {
        if (DEBUG) {
            Log.d(TAG, "onResume()");
        }

        super.onResume();
        presenter.start();
        settings.start();
        navigator.subscribeDiscovery();
        // Refreshes the action bar because the back stack or purpose may have changed while the
        // activity was paused.
        updateActionBarVisibility();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through the same back handling as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
