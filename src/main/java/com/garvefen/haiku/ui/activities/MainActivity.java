/*
 * Hosts the main screen: a fragment container under a toolbar and navigation drawer, starting on
 * RoomsFragment and routing drawer picks, back presses and IntroActivity results to fragments or
 * new intro screens. On create it checks stored sign-in data, then logs in or fetches the account
 * so the drawer header and the shared SessionManager hold the user, devices and thermostats. A
 * firmware status stream from mainPresenter is subscribed at once and a collection run starts ten
 * seconds later. A status with code 200 may raise one migration or update dialog, and the
 * last-shown date saved in preferences limits how often that dialog reappears. The toolbar
 * switches between a drawer icon and an up arrow as the fragment back stack fills and empties.
 */
package com.garvefen.haiku.ui.activities;

import app.account.DevicesFragment;
import app.api.model.DeviceListResponse;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;
import app.api.model.SessionManager;
import app.api.model.ThermostatListResponse;
import app.api.model.UserResponse;
import app.device2.AccountApi;
import app.device2.DeviceManager;
import app.device3.FirmwareUpdateManager;
import app.device4.FirmwareUpdateStatus;
import app.home.BaseBackStackFragment;
import app.home.RoomsFragment;
import firmware.FirmwareFragment;
import app.ui2.HtmlInfoFragment;
import app.ui.screens.HomeFragment;
import app.ui3.ItemListFragment;
import haiku.ui.SupportFragment;
import app.util.HaikuUtils;
import app.api.ApiService;
import app.api.ApiResult;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import app.android.scheduler.MainThreadSchedulers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.facebook.stetho.Stetho;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends BaseFragmentActivity implements
        NavigationView.OnNavigationItemSelectedListener, BaseBackStackFragment.BackStackHost {

    /************************ Constants *******************************/

    private static final String TAG3 = MainActivity.class.getSimpleName();


    /**
     * Minimum days between firmware prompts. isFwPromptDue compares the days since the saved
     * prompt date against it, so with 182 a prompt shown 181 days ago is not yet due and one shown
     * 182 days ago is.
     */
    public static int FW_PROMPT_INTERVAL_DAYS = 182;

    /*********************** Data members *******************************/

    private boolean debugEnabled = true;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private AccountApi loginManager = new AccountApi();
    /**
     * Refilled from preferences on each checkLoginState call, and passed to loginManager when no
     * access token is held.
     */
    private LoginRequest credentials = new LoginRequest();
    /**
     * Replaced by the token from a successful login callback.
     */
    private OAuthToken account = new OAuthToken();
    /**
     * Shared session store that receives the user info, device list and thermostat list fetched
     * after sign-in.
     */
    private SessionManager dataStore = SessionManager.getInstance();
    /**
     * Set by fragments through setCurrentFragment; back presses and permission results are routed
     * to it.
     */
    private BaseBackStackFragment currentFragment;
    /**
     * Firmware presenter: it emits statuses to the observable and runs collection, and its
     * startGen3Update and startLegacyUpdate results choose which prompt or screen is shown.
     */
    FirmwareUpdateManager mainPresenter;
    private FirmwareUpdateStatus firmwareStatus;
    private Disposable firmwareSubscription;
    /**
     * Set when a migration or update prompt is shown, so later statuses do not stack another
     * dialog on top. Only a successful onboarding result clears it.
     */
    private boolean firmwareDialogShowing = false;
    /**
     * Kept so onDestroy can cancel the delayed firmware check if the activity goes away first.
     */
    private Handler firmwareCheckHandler;
    /**
     * Read from the MainPurpose intent extra; here it is only logged.
     */
    public String mainPurpose;


    @Override
    protected void onCreate(Bundle bundle) {

        /****** Configuration Options *********/

        mainPurpose = getIntent().getStringExtra("MainPurpose");

        if (debugEnabled) Log.e(TAG3, "onCreate " + mainPurpose);

        enableStrictMode();

        /****** Dependencies *****************/

        super.onCreate(bundle);

        // The app object is prepared from this activity before getComponent is used to inject it.
        HaikuApp.from(this);
        HaikuApp.getComponent().inject(this);

        Stetho.initializeWithDefaults(this);

        /******  Activity Specific Layout   ******/

        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        /***** Listeners ********************/

        // Add fragment to container
        replaceFragment(new RoomsFragment(), false, false);

        // Setup Drawer navigation
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Binds the drawer to the toolbar icon. With slide animation off, the icon does not morph
        // while the drawer is dragged, and syncState sets its starting state.
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.open_navigation_drawer, R.string.close_navigation_drawer);
        drawerToggle.setDrawerSlideAnimationEnabled(false);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        // Listen for changes to back stack so Up arrow can be set appropriately
        registerBackStackListener();

        // Initiate presenter (don't check for firmware immediately)
        firmwareSubscription = createFirmwareObservable().subscribe(firmwareStatusListener);

        // Signs in or fetches the account if stored data allows it; otherwise the drawer header
        // shows the sign-in prompt.
        checkLoginState();

        // Adds a listener that refreshes the login state whenever the drawer closes.
        setupDrawer();

        scheduleFirmwareCheck();
    }

    /**
     * Posts one firmware collection run 10000 ms (ten seconds) later on the looper of the thread
     * running onCreate. The handler is kept so onDestroy can remove the pending run.
     */
    private void scheduleFirmwareCheck() {

        // Prompt user about firmware (if necessary)
        firmwareCheckHandler = new Handler();
        firmwareCheckHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startFirmwareCheck();
            }
        }, 10000);
    }


    /**
     * Each subscription hands its emitter to mainPresenter through setStatusObserver, so values
     * arrive only when the presenter emits them. That handoff runs on the io scheduler, and
     * delivery moves to the main thread, which the dialog code in the listener needs.
     */
    public Observable<FirmwareUpdateStatus> createFirmwareObservable(){
        return Observable.create(new ObservableOnSubscribe<FirmwareUpdateStatus>() {
            @Override
            public void subscribe(ObservableEmitter<FirmwareUpdateStatus> subscriber) {
                mainPresenter.setStatusObserver(subscriber);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.getMainThreadScheduler());
    }

    /**
     * Keeps the latest status. Only a status with code 200 tries to show a firmware dialog; other
     * codes are logged and dropped.
     */
    Consumer<FirmwareUpdateStatus> firmwareStatusListener = new Consumer<FirmwareUpdateStatus>(){

        @Override
        public void accept(FirmwareUpdateStatus status) {

            firmwareStatus = status;

                if (debugEnabled) Log.e(TAG3,"FirmwareUpdateManagerStatus <code> message = <" +
                        firmwareStatus.getStatusCode() + "> " + firmwareStatus.getMessage());

                if (firmwareStatus.getStatusCode() == 200) {
                    firmwareStatus = status;
                    showPendingDialogs();
                }

        }
    };

    /**
     * Shows at most one dialog. If a prompt is already up, nothing happens. Otherwise
     * startGen3Update decides on the migration prompt, and only when it returns false is
     * startLegacyUpdate asked about the update prompt; when both return false, no dialog appears.
     */
    public void showPendingDialogs(){

        if (firmwareDialogShowing) {
            return;
        }

        if (mainPresenter.startGen3Update()){

            showMigrationPrompt();

        } else {

            if (mainPresenter.startLegacyUpdate()){

                showFwUpdatePrompt();

            }
        }

    }


    @Override
    protected void onStop() {

        // Stop monitoring navigation state
        navigator.release();

        super.onStop();
    }

    /**
     * Each drawer close re-runs checkLoginState, which may log in again or refetch the account.
     */
    private void setupDrawer(){

        // Listen for navigation drawer events
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {}

            @Override
            public void onDrawerOpened(View drawerView) {}

            @Override
            public void onDrawerClosed(View drawerView) {

                // Refresh the login state whenever the drawer closes
                checkLoginState();
            }

            @Override
            public void onDrawerStateChanged(int newState) {}

        });

    }

    /**
     * When the last prompt is at least FW_PROMPT_INTERVAL_DAYS old, it saves today's date, marks a
     * dialog as showing and offers the upgrade, which opens FirmwareFragment. Otherwise a features
     * dialog is shown once ever, tracked by the FwUpdateMigrationFeaturesShown flag, and that
     * dialog does not set firmwareDialogShowing.
     */
    private void showMigrationPrompt(){

        DialogInterface.OnClickListener promptPositiveClickListener;
        DialogInterface.OnClickListener promptNegativeClickListener;

        // If enough days have passed since the last prompt present user with firmware version prompt
        // otherwise just show a simple list of features if user has not seen it yet
        if (isFwPromptDue()) {

            promptPositiveClickListener = this::onMigrationPositive;
            promptNegativeClickListener = MainActivity::onMigrationNegative;
            // The date is saved before the dialog shows, so a dismissed prompt still counts as
            // seen and waits a full interval.
            saveFwUpdatePromptDate();
            firmwareDialogShowing = true;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.firmware_prompt_title3)
                    .setMessage(R.string.firmware_prompt_text)
                    .setPositiveButton(R.string.upgrade_label, promptPositiveClickListener)
                    .setNegativeButton(R.string.cancel_label, promptNegativeClickListener)
                    .show();

        } else {

            boolean userSawFwListPrompt = preferences.getBoolean("FwUpdateMigrationFeaturesShown", false);
            if (!userSawFwListPrompt) {

                // The flag is written before the dialog appears, so the dialog never returns even
                // if the user leaves without answering.
                preferences.edit().putBoolean("FwUpdateMigrationFeaturesShown", true).apply();

                promptPositiveClickListener = this::onFeaturesPositive;
                promptNegativeClickListener = MainActivity::onFeaturesNegative;

                new AlertDialog.Builder(this)
                        .setTitle(R.string.fw_upgrade_title)
                        .setMessage(R.string.fw_upgrade_features_available)
                        .setPositiveButton(R.string.more_options, promptPositiveClickListener)
                        .setNegativeButton(R.string.cancel_label, promptNegativeClickListener)
                        .show();

            }
        }

    }

    /**
     * Uses the presenter's device summary as the message, and the positive button opens
     * HtmlInfoFragment. Unlike the migration prompt, it does not check isFwPromptDue, though it
     * still saves today's date.
     */
    private void showFwUpdatePrompt(){

        String updateMsg = mainPresenter.getFirmwareDeviceSummary();

        firmwareDialogShowing = true;
        saveFwUpdatePromptDate();
        DialogInterface.OnClickListener promptPositiveClickListener = this::onFwPromptPositive;
        DialogInterface.OnClickListener promptNegativeClickListener = MainActivity::onFwPromptNegative;
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.fw_update_available))
                .setMessage(updateMsg)
                .setPositiveButton(R.string.launch_report, promptPositiveClickListener)
                .setNegativeButton(R.string.cancel_label, promptNegativeClickListener)
                .setIcon(R.drawable.haiku_logo)
                .show();
    }

    /**
     * Opens IntroActivity in activation mode under request code 2 after clearing the fragments; a
     * RESULT_OK return shows DevicesFragment.
     */
    private void launchAccountActivation(){

        // Clear the back stack
        clearBackStack2();

        Intent intent = new Intent(MainActivity.this,
                IntroActivity.class);
        intent.putExtra("IntroPurpose", "AccountActivation");
        startActivityForResult(intent, 2);
    }

    /**
     * Maps a fragment's navigation mode to an action: 0 clears the back stack, 2 starts
     * onboarding, 3 shows HtmlInfoFragment and 4 starts sign-in. Any other value, such as 5, does
     * nothing; 1 and -1 are handled in onBackPressed before reaching here.
     */
    private void navigateByCode(int code) {

        switch(code) {

            case 0: clearBackStack2();
                    break;

            case 2: launchOnboarding();
                    break;

            case 3: showFragment(new HtmlInfoFragment());
                    break;

            case 4: launchSignIn();
                    break;
        }

    }

    /**
     * Request code 1: onActivityResult refreshes the nav icon, and on RESULT_OK it resets the
     * dialog flag and runs a firmware check.
     */
    public void launchOnboarding(){

        Intent intent = new Intent(MainActivity.this,
                IntroActivity.class);
        intent.putExtra("IntroPurpose", "Onboarding");
        startActivityForResult(intent, 1);

    }

    /**
     * Request code 4: on RESULT_OK the back stack is popped to the ItemListFragment entry.
     */
    public void launchMigration(){

        Intent intent = new Intent(MainActivity.this,
                IntroActivity.class);
        intent.putExtra("IntroPurpose", "Migration");
        startActivityForResult(intent, 4);

    }

    /**
     * Request code 0: on RESULT_OK DevicesFragment is committed.
     */
    public void launchSignIn(){

        // Clear the back stack
            clearBackStack2();

        Intent intent = new Intent(MainActivity.this,
                IntroActivity.class);
        intent.putExtra("IntroPurpose", "SignInOrCreateAccount");
        startActivityForResult(intent, 0);

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {


    }


    /**
     * The mode goes straight to DrawerLayout, so it takes that class's lock-mode constants.
     */
    public void setDrawerLockMode(int mode){

        drawerLayout.setDrawerLockMode(mode);
    }

    /**
     * The base class runs first, then currentFragment gets the result; a fragment must have been
     * set through setCurrentFragment before a permission request returns.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Notify current fragment that permission status changed:
        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * A press that closes the drawer does nothing more. Otherwise RoomsFragment gets default back
     * handling, and any other fragment's getNavigationMode decides: 1 is default back, -1
     * finishes, anything else goes to navigateByCode. With no current fragment, default handling
     * runs. The keyboard is hidden in every case.
     */
    @Override
    public void onBackPressed() {

        // If drawer navigation is open, close it and do nothing else
        boolean drawerClosed = closeDrawerIfOpen();

        // If room fragment is showing, handle back press with super()
        if (!drawerClosed && currentFragment instanceof RoomsFragment){

            super.onBackPressed();
        }

        // Let the current fragment decide how back is handled
        else if (!drawerClosed) {

            if (currentFragment != null) {

                int result = currentFragment.getNavigationMode();

                if (result == 1) {
                    super.onBackPressed();
                } else if (result == -1) {
                    finish();
                } else {

                    navigateByCode(result);
                }
            } else {

                super.onBackPressed();
            }

        }

        HaikuUtils.hideKeyboard(this);

    }

    /**
     * A missing date reads as empty, which daysSincePrompt treats as the epoch, so the first
     * prompt is always due.
     */
    private boolean isFwPromptDue(){

        String prevPromptDate = preferences.getString("FwUpdatePreviousPromptDate", "");

        return daysSincePrompt(prevPromptDate) >= FW_PROMPT_INTERVAL_DAYS;
    }

    /**
     * Counts whole days from the stored ISO date to today with Joda daysBetween. A date saved 30
     * days ago gives 30, and a date in the future would give a negative count.
     */
    private int daysSincePrompt(String prevPromptDate){

        if (TextUtils.isEmpty(prevPromptDate)) {
            prevPromptDate = "1970-01-01"; // Dialog should always be shown on first run
        }
        LocalDate d2 = new LocalDate();
        LocalDate d1 = new LocalDate(prevPromptDate);
        Days period = Days.daysBetween(d1,d2);

        return period.getDays();

    }

    /**
     * Update prompt accepted: replaces the fragment stack with HtmlInfoFragment and closes the
     * drawer if it is open.
     */
    private void onFwPromptPositive(DialogInterface dialog, int which){

        clearBackStack2();
        showFragment(new HtmlInfoFragment());
        closeDrawerIfOpen();

    }

    /**
     * Dismiss only; the saved prompt date still holds off the next prompt.
     */
    private static void onFwPromptNegative(DialogInterface dialog, int which){

    }

    /**
     * Migration prompt accepted: clears the fragments and opens FirmwareFragment.
     */
    private void onMigrationPositive(DialogInterface dialog, int which){

        clearBackStack2();
        showFragment(new FirmwareFragment());
        closeDrawerIfOpen();

    }

    private static void onMigrationNegative(DialogInterface dialog, int which){

    }

    /**
     * Same outcome as accepting the migration prompt.
     */
    private void onFeaturesPositive(DialogInterface dialog, int which){

        clearBackStack2();
        showFragment(new FirmwareFragment());
        closeDrawerIfOpen();


    }

    private static void onFeaturesNegative(DialogInterface dialog, int which){

    }

    /**
     * Stores today in ISO form, which daysSincePrompt parses back.
     */
    private void saveFwUpdatePromptDate(){

        LocalDate datetime = new LocalDate();
        preferences.edit().putString("FwUpdatePreviousPromptDate", datetime.toString()).apply();

    }

    /**
     * Reloads credentials from preferences on every call. Login goes ahead if an access token is
     * held or if both email and password are stored; otherwise the header shows the sign-in
     * prompt.
     */
    private void checkLoginState(){

        credentials.setEmail(preferences.getString("HaikuAccountEmail", ""));
        credentials.setPassword(preferences.getString("HaikuAccountPassword", ""));

        if (!TextUtils.isEmpty(ApiService.getUserAccessToken().getAccessToken())
                || (!TextUtils.isEmpty(preferences.getString("HaikuAccountEmail", ""))
                    && !TextUtils.isEmpty(preferences.getString("HaikuAccountPassword", "")))) {
            if (debugEnabled) Log.d(TAG3, "has user info...log in");
            login();
        } else {
            updateNavHeader(getString(R.string.sign_in_create_account), getString(R.string.tap_to_get_started));
        }
    }

    /**
     * Called by fragments as they are shown.
     */
    public void setCurrentFragment(BaseBackStackFragment currentFragment){

        this.currentFragment = currentFragment;
    }

    /**
     * Restarts the app flow: clears the fragments, opens IntroActivity as a new task with
     * CLEAR_TOP, and finishes this activity.
     */
    @Override
    public void initLayout() {

        if (debugEnabled) Log.e(TAG3, "simulateApplicationLaunch()");

        clearBackStack2();

        Intent i = new Intent(this, IntroActivity.class);
        //Clear all activities and start new task
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        System.gc();
        startActivity(i);
        finish();
    }


    /**
     * Returning false leaves the drawer item unhighlighted; handleMenuSelection does the work and
     * closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        handleMenuSelection(item.getItemId());
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Every back-stack change re-runs updateNavigationIcon, so the toolbar shows an up arrow while
     * entries exist.
     */
    private void registerBackStackListener() {

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                updateNavigationIcon();
            }
        });

    }



    /**
     * Account: active users see DevicesFragment, users with user info who are not active go to
     * activation, and anyone without user info goes to sign-in. Firmware: when startGen3Update is
     * false the legacy path starts and HtmlInfoFragment opens; otherwise FirmwareFragment opens.
     * The drawer closes after every choice, including ids not listed.
     */
    private void handleMenuSelection(int id){

        switch(id){

            case R.id.nav_home:

                showFragment(new HomeFragment());

                break;
            case R.id.nav_account:

                if (SessionManager.getInstance().hasUserInfo()){

                    if (SessionManager.getInstance().getUserInfo().isActive()){
                        showFragment(new DevicesFragment());
                    } else {
                        launchAccountActivation();
                    }

                }

                // If user has not yet logged in, send them to intro
                else {
                    launchSignIn();
                }

                break;

            case R.id.nav_fw_update:

                boolean legacy = !mainPresenter.startGen3Update();

                if (legacy){

                    mainPresenter.startLegacyUpdate();
                    showFragment(new HtmlInfoFragment());

                } else {
                    showFragment(new FirmwareFragment());
                }

                break;

            case R.id.nav_support_info:

                showFragment(new SupportFragment());

                break;

            case R.id.nav_install_halo:

                launchOnboarding();

                break;
        }

        // Close the navigation drawer
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
    }

    /**
     * Returns true only when it closed an open drawer, so onBackPressed treats that press as used
     * up.
     */
    private boolean closeDrawerIfOpen(){

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }

        return false;
    }

    /**
     * A null name with INCLUSIVE pops every entry, leaving the back stack empty.
     */
    public void clearBackStack2(){

        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * A held access token skips login and goes straight to fetching the account. Otherwise
     * loginManager logs in with the stored credentials, and only a result carrying an OAuthToken
     * is kept and leads to the account fetch.
     */
    private void login(){

        String localAccessToken = ApiService.getUserAccessToken().getAccessToken();

        if (!TextUtils.isEmpty(localAccessToken)){
            // Have user info
            fetchAccountInfo();
            return;
        }

        // No access token/user info, initiate log in
        loginManager.login(credentials, preferences,
                new ApiService.ApiCallback() {


                    @Override
                    public void onSuccess(ApiResult result) {

                        if (HaikuUtils.isInstanceOf(result.getData(), OAuthToken.class)){

                            account = (OAuthToken) result.getData();
                            if (debugEnabled) Log.d(TAG3, "login success");

                            fetchAccountInfo();

                        }
                    }

                @Override
                public void onError(ErrorResponse response) {

                }
            });

    }

    /**
     * Writes into the drawer's first header view; callers pass a name and email, or the two
     * sign-in prompt lines.
     */
    public void updateNavHeader(String name, String email) {

        View navHeaderView = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);
        TextView userTextView = (TextView) navHeaderView.findViewById(R.id.userTextView);
        TextView subTextView = (TextView) navHeaderView.findViewById(R.id.subTextView);

        userTextView.setText(name);
        subTextView.setText(email);
    }

    /**
     * On a UserResponse result it stores the response in the session, shows first and last name
     * joined by a space plus the email in the header, then starts device and thermostat fetches.
     * These run independently, and each stores its own result.
     */
    private void fetchAccountInfo() {


        DeviceManager manager = new DeviceManager();

        manager.fetchAccount(new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult result) {

                if (HaikuUtils.isInstanceOf(result.getData(), UserResponse.class)) {

                    UserResponse userResponse = (UserResponse) result.getData();
                    dataStore.setUserInfo(userResponse);

                    Log.d(TAG3, "getUserAccountInfo success");
                    Log.d(TAG3, userResponse.toString());
                    updateNavHeader(userResponse.getUser().getFirstName() + " "
                            + userResponse.getUser().getLastName(), userResponse.getUser().getEmail());

                    fetchDevices();
                    fetchThermostats();


                }
            }

            @Override
            public void onError(ErrorResponse response) {

            }
        });

    }


    // Handle responses from embedded activities
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){

        if (debugEnabled) Log.d(TAG3, "onActivityResult");

        if (debugEnabled) Log.d(TAG3, "request, result = " + requestCode + " " + resultCode);

        // Request codes match the launchers: 0 is sign-in, 1 onboarding, 2 account activation and
        // 4 migration. Any other code, including 3, goes to the base class.
        switch (requestCode) {

            case 0:

                if (resultCode == RESULT_OK){

                    commitFragment(new DevicesFragment(), true, false, true);
                }

                break;

            case 2:

                if (resultCode == RESULT_OK){

                    commitFragment(new DevicesFragment(), true, false, true);
                }

                break;


            case 1:

                updateNavigationIcon();

                // After Halo setup is complete, check for firmware upgrades
                handleFirmwareUpdateResult(resultCode);

                break;

            case 4:

                if (resultCode == RESULT_OK){

                    // Flag 0 pops down to the named entry and keeps that entry.
                    popBackStack(ItemListFragment.class.getSimpleName(), 0);
                }

                break;

            default: super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    /**
     * Only RESULT_OK clears firmwareDialogShowing and runs a new collection, so a later status 200
     * can prompt again.
     */
    private void handleFirmwareUpdateResult(int resultCode) {

        // If user completed onboarding, clear flag and perform a firmware check
        if (resultCode == RESULT_OK){

            firmwareDialogShowing = false;
            startFirmwareCheck();
        }

    }

    private void startFirmwareCheck() {

        mainPresenter.startCollection();
    }

    /**
     * Posted with runOnUiThread because it is reached from back-stack and activity-result
     * callbacks. With entries, the toolbar shows an up arrow whose click runs onBackPressed; with
     * none, it shows the resynced drawer icon, whose click opens the drawer.
     */
    private void updateNavigationIcon(){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (getSupportFragmentManager().getBackStackEntryCount() > 0){
                    // Show back button
                    drawerToggle.setDrawerIndicatorEnabled(false);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                } else {
                    // Show hamburger
                    drawerToggle.setDrawerIndicatorEnabled(true);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    drawerToggle.syncState();
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Handle drawer opening ...
                             drawerLayout.openDrawer(GravityCompat.START);
                        }
                    });
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }


    /**
     * Stores a DeviceListResponse in the session; errors are only logged.
     */
    private ApiService.ApiCallback createDeviceCallback(){

        ApiService.ApiCallback callback = new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {

                if (HaikuUtils.isInstanceOf(result.getData(), DeviceListResponse.class)) {

                    DeviceListResponse deviceResponse = (DeviceListResponse) result.getData();
                    dataStore.setDevices(deviceResponse);
                }
            }

            @Override
            public void onError(ErrorResponse response) {

                if(debugEnabled) Log.e(TAG3, "Unable to retrieve User Devices: " + response.getMessage());
            }
        };

        return callback;
    }

    /**
     * Stores a ThermostatListResponse in the session; it is requested through fetchProfile.
     */
    private ApiService.ApiCallback createThermostatCallback(){

        ApiService.ApiCallback callback = new ApiService.ApiCallback() {

            @Override
            public void onSuccess(ApiResult result) {

                if (HaikuUtils.isInstanceOf(result.getData(), ThermostatListResponse.class)) {

                    ThermostatListResponse response = (ThermostatListResponse) result.getData();
                    dataStore.setThermostats(response);
                }
            }

            @Override
            public void onError(ErrorResponse response) {

                if(debugEnabled) Log.e(TAG3, "Unable to retrieve User Thermostats: " + response.getMessage());
            }
        };

        return callback;
    }

    /**
     * Each fetch uses its own new DeviceManager.
     */
    private void fetchDevices(){

        DeviceManager manager = new DeviceManager();

        manager.fetchDeviceList(createDeviceCallback());

    }
    private void fetchThermostats(){

        DeviceManager manager = new DeviceManager();

        manager.fetchProfile(createThermostatCallback());

    }


    /**
     * Starts settings, presenter and discovery on every resume; discovery is released again in
     * onStop.
     */
    @Override
    protected void onResume() {

        if (debugEnabled) {
            Log.d(TAG3, "onResume()");
        }

        super.onResume();

        settings.start();

        presenter.start();

        navigator.subscribeDiscovery();
    }

    /**
     * Clears the fragment back stack once the base class reports the app ready.
     */
    @Override
    protected void onAppReady(){

        super.onAppReady();

        clearBackStack2();

    }

    /**
     * Cancels the pending firmware check, lets the presenter clean up and disposes the status
     * subscription. The null checks cover an onCreate that never reached them.
     */
    @Override
    public void onDestroy(){

        if (debugEnabled) {
            Log.d(TAG3, "onDestroy()");
        }

        if (firmwareCheckHandler != null) {
            firmwareCheckHandler.removeCallbacksAndMessages(null);
        }

        if (mainPresenter != null) {

            mainPresenter.cleanup();
        }

        if (firmwareSubscription != null) {
            firmwareSubscription.dispose();
        }

        super.onDestroy();

    }

    /**
     * For the app title it hides the text and shows the logo; any other title shows as text with
     * no logo.
     */
    @Override
    public void setTitle(CharSequence title) {

        super.setTitle(title);

        if (title.equals(getString(R.string.app_title))){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setLogo(R.drawable.haiku_logo24);
        } else {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            toolbar.setLogo(null);
        }
    }

    /**
     * Takes a View, as a layout onClick handler does, and acts like picking the account item in
     * the drawer.
     */
    public void signInCreateAccount(View view) {

        handleMenuSelection(R.id.nav_account);
    }



}
