package com.garvefen.haiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.RoomsFragment;
import app.update.AdFragment;
import app.ui2.HtmlInfoFragment;
import app.ui.screens.HomeFragment;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import haiku.ui.SupportFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.cloud.CloudStandIn;
import standin.device.DeviceStandIn;

/**
 * The launch, as a returning user's phone on Wi-Fi starts the app: IntroActivity, the launch screen,
 * then MainActivity with the room list of the devices the stand-in announces.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private DeviceStandIn devices;
    private ActivityController<MainActivity> mainController;
    private CloudStandIn cloud;

    @Before
    public void startStandIns() throws Exception {
        devices = new DeviceStandIn("Living Room Fan", "20:F8:5E:00:00:01", "FAN,HAIKU,SENSEME",
                "Kitchen Light", "20:F8:5E:00:00:02", "LIGHT,HAIKU", "Porch Fan", "20:F8:5E:00:00:03", "FAN,HAIKU,SENSEME");
        devices.silence("20:F8:5E:00:00:03");
        System.setProperty("haiku.lan.broadcast", DeviceStandIn.BROADCAST);
        cloud = new CloudStandIn(0);
        System.setProperty("haiku.cloud.url", cloud.url());
    }

    @After
    public void stopStandIns() {
        devices.stop();
        cloud.stop();
        mainController.pause().stop().destroy();
    }

    /** The phone is on Wi-Fi and the app ran before (its intro was shown then). */
    public static void returningUserOnWifi(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.getSharedPreferences("HAIKU_SETTINGS", 0).edit().putBoolean("BAF_APP_PRESENTATION_COMPLETION_STATUS", true).apply();
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        return null;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private MainActivity launch() throws InterruptedException {
        returningUserOnWifi(RuntimeEnvironment.getApplication());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Intent next = await(() -> shadowOf(intro).getNextStartedActivity());
        assertNotNull("IntroActivity starts MainActivity", next);
        assertEquals("Home", next.getStringExtra("MainPurpose"));
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void launchListsTheStandInsRooms() throws Exception {
        MainActivity main = launch();
        assertTrue(shown(main) instanceof RoomsFragment);
        RecyclerView rooms = main.findViewById(R.id.rooms_recycler_view);
        List<String> listed = await(() -> {
            rooms.measure(0, 0);
            rooms.layout(0, 0, 1000, 2000);
            List<String> t = texts(rooms);
            return t.contains("Living Room") && t.contains("Kitchen") ? t : null;
        });
        assertNotNull("rooms listed: " + texts(rooms), listed);
        // The device that is found but does not answer is listed as not responding.
        View porch = await(() -> find(rooms, "Porch Fan"));
        assertEquals(R.id.noResponseDeviceContainerView, ((View) porch.getParent()).getId());
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity main = launch();
        NavigationView drawer = main.findViewById(R.id.nav_view);

        drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertTrue(await(() -> shown(main) instanceof HomeFragment));
        drawer.getMenu().performIdentifierAction(R.id.nav_support_info, 0);
        assertTrue(await(() -> shown(main) instanceof SupportFragment));
        drawer.getMenu().performIdentifierAction(R.id.nav_fw_update, 0);
        assertTrue(await(() -> shown(main) instanceof HtmlInfoFragment));

        drawer.getMenu().performIdentifierAction(R.id.nav_account, 0);
        assertEquals("SignInOrCreateAccount", shadowOf(main).getNextStartedActivity().getStringExtra("IntroPurpose"));
        drawer.getMenu().performIdentifierAction(R.id.nav_install_halo, 0);
        assertEquals("Onboarding", shadowOf(main).getNextStartedActivity().getStringExtra("IntroPurpose"));
    }

    @Test
    public void storedCredentialsWithoutATokenSignTheUserIn() throws Exception {
        cloud.addUser("fay@example.com", "password1");
        RuntimeEnvironment.getApplication().getSharedPreferences("HAIKU_SETTINGS", 0).edit()
                .putString("HaikuAccountEmail", "fay@example.com").putString("HaikuAccountPassword", "password1").apply();
        MainActivity main = launch();
        TextView email = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.subTextView);
        assertNotNull("signed in: " + email.getText(), await(() -> "fay@example.com".equals(email.getText().toString()) ? email : null));
    }

    @Test
    public void afterAnAppUpdateTheLaunchShowsWhatsNewAndGoesOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        returningUserOnWifi(app);
        // The app as built is installed over an earlier version that ran and signed in.
        app.getSharedPreferences("HAIKU_SETTINGS", 0).edit().putInt("AppLaunchCount", 4).putString("HaikuAccountUserAccessToken", "token").apply();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Fragment whatsNew = await(() -> intro.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AdFragment
                ? intro.getSupportFragmentManager().findFragmentById(R.id.content_frame) : null);
        assertNotNull("the after-update screen shows", whatsNew);
        View gotIt = whatsNew.requireView().findViewById(R.id.skipButton);
        assertTrue(gotIt.isShown());
        assertEquals("Got it", ((TextView) gotIt).getText().toString());
        gotIt.performClick();
        Intent next = await(() -> shadowOf(intro).getNextStartedActivity());
        assertEquals("Home", next.getStringExtra("MainPurpose"));
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(shown(mainController.get()) instanceof RoomsFragment);
    }
}
