package com.garvefen.haiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseWebPageBinding;
import app.databinding.CardListBindingBase;
import app.databinding.ListScreenBaseBinding;
import app.databinding.RecyclerButtonBaseBinding;
import app.databinding.ScheduleBaseBinding;
import app.databinding.ScrollFormBaseBinding;
import app.databinding.SleepModeBaseBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.WebProgressBindingBase;
import app.discovery.MdnsDiscovery;
import app.factory.PromptManager;
import app.home.InfoFragment;
import app.home.SettingsFragment2;
import app.home.SimpleTitleFragment;
import app.home.ThermostatFragment;
import app.home.WebPageFragment;
import app.list.ItemListFragment;
import app.list.ScheduleFragment;
import app.ui.screens.HomeFragment;
import app.ui2.HtmlInfoFragment;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.garvefen.haiku.ui.activities.MigrationActivity;
import com.google.android.material.navigation.NavigationView;
import haiku.ui.SupportFragment;

import java.io.File;
import java.util.function.Supplier;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudStandIn;
import standin.device.DeviceStandIn;

/**
 * Support, the review prompt, the companion-app hand-off, the home screen and schedules, each
 * reached from the room list as the app starts against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    private static final String FAN = "20:F8:5E:00:00:01";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("HAIKU_SETTINGS", 0);
    private DeviceStandIn devices;
    private CloudStandIn cloud;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startStandIns() throws Exception {
        devices = new DeviceStandIn("Living Room Fan", FAN, "FAN,HAIKU,SENSEME");
        System.setProperty("haiku.lan.broadcast", DeviceStandIn.BROADCAST);
        cloud = new CloudStandIn(0);
        System.setProperty("haiku.cloud.url", cloud.url());
        StartTest.returningUserOnWifi(app);
    }

    @After
    public void stopStandIns() {
        if (controller != null) controller.pause().stop().destroy();
        if (devices != null) devices.stop();
        if (cloud != null) cloud.stop();
    }

    private void launch() throws InterruptedException {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Intent next = StartTest.await(() -> shadowOf(intro).getNextStartedActivity());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void supportSendsTheDiagnosticsEmailWithItsFile() throws Exception {
        launch();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_support_info, 0);
        CardListBindingBase support = binding(shown(SupportFragment.class));
        support.firstControl.layout.performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri file = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.garvefen.haiku/cache/diagnosticInfo.txt", file.toString());
        assertTrue(new File(app.getCacheDir(), "diagnosticInfo.txt").isFile());

        // The other two rows: the help page and the phone dialog, which dials on a phone that can.
        assertEquals("Contact us", support.titleText.getText().toString());
        support.secondControl.layout.performClick();
        WebProgressBindingBase help = binding(shown(WebPageFragment.class));
        // The progress shows until the page has loaded, then gives way to the page.
        assertTrue(help.progressBar.isShown() && !help.webView.isShown());
        shadowOf(help.webView).getWebViewClient().onPageFinished(help.webView, "https://www.company.example/support/");
        assertTrue(help.webView.isShown() && !help.progressBar.isShown());
        main.onBackPressed();
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        binding(shown(SupportFragment.class), CardListBindingBase.class).headerItem.layout.performClick();
        AlertDialog phone = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("CANCEL", phone.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Call", phone.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        phone.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("tel:1-800-555-0100", StartTest.await(() -> shadowOf(app).getNextStartedActivity()).getDataString());
    }

    @Test
    public void reviewPromptAfterTenLaunchesOnThreeDaysOpensTheStore() throws Exception {
        prefs.edit().putInt("AppLaunchCount", 10).putInt("AppLaunchDayCount", 3).apply();
        launch();
        ToolbarListBinding rooms = binding(shown(app.home.RoomsFragment.class));
        assertEquals(View.VISIBLE, rooms.listContainer.getVisibility());
        rooms.secondaryButton.performClick();
        assertEquals("Would you rate the app in the store?", rooms.titleView.getText().toString());
        rooms.secondaryButton.performClick();

        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.garvefen.haiku", store.getDataString());
        assertEquals(View.GONE, rooms.listContainer.getVisibility());
        assertEquals(1, prefs.getInt("AppInitialPromptChoice", 0));
    }

    @Test
    public void reviewPromptNotEnjoyedAsksForFeedback() throws Exception {
        prefs.edit().putInt("AppLaunchCount", 10).putInt("AppLaunchDayCount", 3).apply();
        launch();
        ToolbarListBinding rooms = binding(shown(app.home.RoomsFragment.class));
        rooms.primaryButton.performClick();
        assertEquals("Would you send us your feedback?", rooms.titleView.getText().toString());
        rooms.primaryButton.performClick();
        assertEquals(View.GONE, rooms.listContainer.getVisibility());
        assertEquals(2, prefs.getInt("AppInitialPromptChoice", 0));
    }

    @Test
    public void noReviewPromptBeforeTheTenthLaunch() throws Exception {
        prefs.edit().putInt("AppLaunchCount", 9).putInt("AppLaunchDayCount", 3).apply();
        launch();
        ToolbarListBinding rooms = binding(shown(app.home.RoomsFragment.class));
        assertEquals(View.GONE, rooms.listContainer.getVisibility());
        assertEquals(10, prefs.getInt("AppLaunchCount", 0));
    }

    @Test
    public void reviewPromptAgainAfterNotNowOrANewVersion() {
        PromptManager prompt = new PromptManager(app);
        String twelveWeeksAgo = LocalDate.now().minusWeeks(12).toString();
        // "Not now" asks again after twelve weeks, twice at most.
        prefs.edit().putInt("AppInitialPromptChoice", 2).putString("AppInitialPromptVersion", "2.7.0")
                .putString("AppInitialPromptDate", twelveWeeksAgo).putInt("AppPromptCountAfterNotNow", 1).apply();
        assertTrue(prompt.shouldShowPrompt());
        prefs.edit().putString("AppInitialPromptDate", twelveWeeksAgo).apply();
        assertFalse(prompt.shouldShowPrompt());
        // "Later" asks again after a year, once the app version has changed.
        prefs.edit().putInt("AppInitialPromptChoice", 1).putString("AppInitialPromptDate", LocalDate.now().minusWeeks(52).toString()).apply();
        assertFalse(prompt.shouldShowPrompt());
        prefs.edit().putString("AppInitialPromptVersion", "0.9").apply();
        assertTrue(prompt.shouldShowPrompt());
    }

    @Test
    public void reviewPromptAfterNotNowCountsAfreshOnANewVersion() {
        // Asked twice after "not now" on an older version: the new version asks again.
        prefs.edit().putInt("AppInitialPromptChoice", 2).putString("AppInitialPromptVersion", "2.6.0")
                .putString("AppInitialPromptDate", LocalDate.now().minusWeeks(12).toString()).putInt("AppPromptCountAfterNotNow", 2).apply();
        assertTrue(new PromptManager(app).shouldShowPrompt());
        assertEquals(1, prefs.getInt("AppPromptCountAfterNotNow", 0));
    }

    @Test
    public void aDeviceFoundByMdnsOffersTheCompanionApp() throws Exception {
        launch();
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("Office Fan");
        found.setServiceType("_api._tcp");
        found.setAttribute("uuid", "0d4a6b7c");
        found.setAttribute("name", "Office Fan");
        found.setAttribute("model", "i6");
        MdnsDiscovery.getInstance(app).resolveListener.onServiceResolved(found);

        View row = StartTest.await(() -> row("Office Fan"));
        assertNotNull("the found device is listed", row);
        // The row shows the icon of the device's model.
        ImageView icon = ((View) row.getParent()).findViewById(R.id.device_image);
        assertEquals(R.drawable.ic_fan_ceiling, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ((View) row.getParent()).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The companion app is not installed, so its store page opens.
        Intent store = StartTest.await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("market://details?id=com.garvefen.i6", store.getDataString());

        // Once it is installed, the app itself opens.
        ComponentName companion = new ComponentName("com.garvefen.i6", "com.garvefen.i6.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(companion);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(companion, launcher);
        ((View) row.getParent()).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(companion, StartTest.await(() -> shadowOf(app).getNextStartedActivity()).getComponent());
    }

    @Test
    public void migrationRefusesACallerWithoutTheKey() {
        prefs.edit().putString("HaikuAccountEmail", "ann@example.com").putString("HaikuAccountPassword", "secret").apply();
        Intent call = new Intent("com.garvefen.haiku.action.MIGRATE").setType("text/plain").putExtra("secretKey", "bm90IHRoZSBrZXk=");
        Activity migration = Robolectric.buildActivity(MigrationActivity.class, call).create().get();
        assertTrue(migration.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(migration).getResultCode());
        assertNull(shadowOf(migration).getResultIntent().getStringExtra("Info1"));
    }

    @Test
    public void homeRetriesTheFirmwareUpdate() throws Exception {
        launch();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_fw_update, 0);
        // No device needs the update, so the release notes give way to the up-to-date view.
        BaseWebPageBinding notes = binding(shown(HtmlInfoFragment.class));
        assertEquals(1, notes.viewSwitcher.getDisplayedChild());
        assertTrue(notes.footerText.isShown());
        drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
        RecyclerButtonBaseBinding home = binding(shown(HomeFragment.class));
        assertEquals("Devices not updated", main.getTitle().toString());
        assertEquals(0, home.recyclerView.getAdapter().getItemCount());
        assertEquals("Try again", home.retryButton.getText().toString());
        assertTrue(home.retryButton.isShown());
        home.retryButton.performClick();
        assertNotNull(shown(HtmlInfoFragment.class));
    }

    @Test
    public void addAndRemoveASchedule() throws Exception {
        launch();
        View room = StartTest.await(() -> row("Living Room"));
        ((View) room.getParent()).performClick();
        binding(shown(ThermostatFragment.class), ScrollFormBaseBinding.class).headerSection.secondButton.performClick();
        binding(shown(ItemListFragment.class), ListScreenBaseBinding.class).addButton.performClick();
        ScheduleBaseBinding edit = binding(shown(ScheduleFragment.class));
        edit.fanSection.titleSection.mondayButton.fieldIcon.performClick();
        main.findViewById(R.id.save_action).performClick();
        assertNotNull(StartTest.await(() -> devices.value(FAN, "SCHEDULE;EVENT;INDEX;Living Room Fan")));

        ListScreenBaseBinding list = binding(shown(ItemListFragment.class));
        View saved = StartTest.await(() -> list.itemList.getChildCount() > 0 ? list.itemList.getChildAt(0) : null);
        saved.performClick();
        shown(ScheduleFragment.class);
        shadowOf(main).clickMenuItem(R.id.commit_action);
        assertEquals("NONE", StartTest.await(() -> "NONE".equals(devices.value(FAN, "SCHEDULE;EVENT;LIST")) ? "NONE" : null));
    }

    @Test
    public void theSettingsInfoPagesOpen() throws Exception {
        launch();
        View room = StartTest.await(() -> row("Living Room"));
        ((View) room.getParent()).performClick();
        binding(shown(ThermostatFragment.class), ScrollFormBaseBinding.class).headerSection.fourthButton.performClick();
        binding(shown(SettingsFragment2.class), SleepModeBaseBinding.class).infoRow.iconView.performClick();
        shown(SimpleTitleFragment.class);
        assertEquals(main.getString(R.string.device_history_title), main.getTitle().toString());
        main.onBackPressed();
        binding(shown(SettingsFragment2.class), SleepModeBaseBinding.class).switchRow.iconImage.performClick();
        shown(InfoFragment.class);
        assertEquals(main.getString(R.string.main_info), main.getTitle().toString());
    }

    /** A row of the room list whose text reads the name, once the list has laid it out. */
    private View row(String name) {
        RecyclerView list = main.findViewById(R.id.rooms_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return StartTest.find(list, name);
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        Supplier<Fragment> current = () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue("shown: " + type.getSimpleName(), Boolean.TRUE.equals(StartTest.await(() -> type.isInstance(current.get()) && current.get().isResumed())));
        return type.cast(current.get());
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment, Class<T> type) {
        return type.cast(DataBindingUtil.getBinding(fragment.requireView()));
    }
}
