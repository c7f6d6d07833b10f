package app.setup;

import static app.account.AccountScreensTest.assertReadable;
import static app.account.AccountScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.AddDeviceBinding;
import app.databinding.BaseEditFieldBinding;
import app.databinding.BasePasswordFormBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.DeviceConnectBinding;
import app.databinding.EditCyanButtonBase;
import app.databinding.PasswordPanelBinding;
import app.databinding.RadioGroupBaseBinding;
import app.databinding.RecyclerTitleBinding;
import app.device.SpecifierWifiConnector;
import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.util.HaikuUtils;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import onboarding.DeviceDiscoveryFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.device.DeviceStandIn;

/**
 * Adding a light to the home Wi-Fi from the drawer's "install" entry, against the device
 * stand-in: the phone joins the light's own access point, the light is given a room and the home
 * network, and it is then found on the home network and listed among the rooms. Each step is read
 * and tapped as a user sees it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
// The timeout test leaves the stopped flow's timers running in this JVM, so it runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnboardingTest {
    private static final String FAN = "20:F8:5E:00:00:01";
    private static final String LIGHT = "20:F8:5E:00:00:02";
    private static final String LIGHT_AP = "Haiku_Light_00:00:02";
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private Network network;
    private DeviceStandIn standIn;
    private ActivityController<MainActivity> main;
    private ActivityController<IntroActivity> intro;
    private Intent started;

    @Before
    public void start() throws Exception {
        System.setProperty("haiku.lan.broadcast", DeviceStandIn.BROADCAST);
        standIn = new DeviceStandIn("Living Room Fan", FAN, "FAN,HAIKU,SENSEME", "Light", LIGHT, "LIGHT,HAIKU");
        standIn.setHomePassword("home-password");
        standIn.leaveNetwork(LIGHT);
        // The phone is on the home Wi-Fi, which sees the light's own access point.
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        for (Network n : connectivity.getAllNetworks()) {
            if (connectivity.getNetworkInfo(n).getType() == ConnectivityManager.TYPE_WIFI) network = n;
        }
        shadowOf(connectivity).addNetwork(network, wifiInfo);
        shadowOf(connectivity).setActiveNetworkInfo(wifiInfo);
        onWifi("Home", 1);
        shadowOf(wifi).setScanResults(Arrays.asList(scanResult("Home", "00:11:22:33:44:55"), scanResult(LIGHT_AP, "20:f8:5e:00:00:02")));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The controller and the device list are one per process: each test starts afresh.
        for (Class<?> single : new Class<?>[] {OnboardingController.class, DeviceManager.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        HaikuApp.getComponent().inject(OnboardingController.getInstance(app));
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("MainPurpose", "Home")).setup();
    }

    @After
    public void stop() {
        if (intro != null) intro.pause().stop().destroy();
        main.pause().stop().destroy();
        standIn.stop();
    }

    @Test
    public void addALightToTheHomeWifi() {
        joinTheLightToTheHomeWifi("home-password");
        until(() -> "Home".equals(standIn.value(LIGHT, "NW;SSID")));
        // The light leaves its access point for the home network, and so does the phone.
        backOnTheHomeWifi();
        ButtonTextBinding done = binding(shown(DeviceInfoFragment.class));
        assertEquals("Living Room Light", standIn.value(LIGHT, "NAME;VALUE"));
        tap(done.secondaryButton);
        assertEquals(Activity.RESULT_OK, shadowOf(intro.get()).getResultCode());
        assertTrue(intro.get().isFinishing());
        shadowOf(main.get()).receiveResult(started, Activity.RESULT_OK, null);
        until(() -> row(main.get(), "Living Room") != null && DeviceManager.getInstance(app).findConnectionByMac(LIGHT) != null);
    }

    @Test
    public void theWrongHomePasswordEndsOnTheTimeoutScreenAndARetryJoins() throws Exception {
        joinTheLightToTheHomeWifi("wrong-password");
        // The light stays off the home network on its access point: the code looks twice, 30 s
        // each, then gives up.
        backOnTheHomeWifi();
        for (int i = 0; i < 200 && !(current() instanceof TimeoutFragment); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        DeviceConnectBinding timeout = binding(shown(TimeoutFragment.class));
        assertEquals("", standIn.value(LIGHT, "NW;SSID"));
        assertTrue(timeout.primaryButton.isShown());

        // Trying again joins the light's access point and goes back to the password.
        tap(timeout.secondaryButton);
        onWifi(LIGHT_AP, 3);
        specifierCallback().onAvailable(network);
        PasswordPanelBinding password = binding(shown(ConnectNetworkFragment.class));
        password.cyanButton.editText.setText("home-password");
        tap(password.passwordControl.button);
        shown(RetryOnboardingFragment.class);
        until(() -> "Home".equals(standIn.value(LIGHT, "NW;SSID")));
        backOnTheHomeWifi();
        shown(DeviceInfoFragment.class);
    }

    @Test
    public void aNewRoomTypeIsOfferedAsTheRoomName() {
        toTheRoomList();
        RecyclerTitleBinding rooms = binding(shown(RoomListFragment.class));
        tap(rooms.firstLabel);
        shown(RoomListFragment2.class);
        until(() -> row(intro.get(), "Bedroom") != null);
        tap(row(intro.get(), "Bedroom"));
        EditCyanButtonBase name = binding(shown(RoomNameFragment.class));
        assertEquals("Bedroom", name.editText.getText().toString());
    }

    @Test
    public void aFansHeightAndANetworkNotListedAreAskedForOnScreensThatSayWhat() {
        openOnboarding();
        intro.get().showFragment(new DisplayUnitsFragment());
        RadioGroupBaseBinding height = binding(shown(DisplayUnitsFragment.class));
        tap(height.secondRadio);
        tap(height.firstRadio);
        assertTrue(HaikuUtils.isFahrenheitSelected(app, app.getSharedPreferences("HAIKU_SETTINGS", Context.MODE_PRIVATE)));
        tap(height.headerBinding.frameLayout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        intro.get().showFragment(new HiddenNetworkFragment());
        BasePasswordFormBinding network = binding(shown(HiddenNetworkFragment.class));
        assertTrue(network.passwordLayout.getBottom() <= network.controlPasswordBinding.getRoot().getTop());
        assertTrue(network.controlPasswordBinding.getRoot().getBottom() <= network.cyanButtonWideBinding.getRoot().getTop());
    }

    /** From the drawer to the moment the light is told to join the home network with the password given. */
    private void joinTheLightToTheHomeWifi(String homePassword) {
        toTheRoomList();
        until(() -> row(intro.get(), "Living Room") != null);
        tap(row(intro.get(), "Living Room"));
        until(() -> "Living Room".equals(standIn.value(LIGHT, "GROUP;LIST")));
        BaseEditFieldBinding name = binding(shown(RoomNameEditFragment.class));
        tap(name.includedHeader.button);
        shown(NetworkScanFragment.class);
        until(() -> row(intro.get(), "Home") != null);
        tap(row(intro.get(), "Home"));
        PasswordPanelBinding password = binding(shown(ConnectNetworkFragment.class));
        assertTrue(password.cyanButton.editText.isShown());
        password.cyanButton.editText.setText(homePassword);
        tap(password.passwordControl.button);
        shown(RetryOnboardingFragment.class);
    }

    private void backOnTheHomeWifi() {
        onWifi("Home", 1);
        specifierCallback().onLost(network);
    }

    /** From the drawer to the list of rooms, with the phone on the light's access point. */
    private void toTheRoomList() {
        openOnboarding();
        AddDeviceBinding powerUp = binding(shown(DeviceDiscoveryFragment.class));
        tap(powerUp.leftButton);
        shown(AccessPointListFragment.class);
        until(() -> row(intro.get(), "(00:00:02)") != null);
        tap(row(intro.get(), "(00:00:02)"));
        // The phone joins the light's access point; the light is reached at the Wi-Fi gateway.
        onWifi(LIGHT_AP, 3);
        specifierCallback().onAvailable(network);
        shown(RoomListFragment.class);
    }

    private void openOnboarding() {
        // The fan's room is on the list before the light is added.
        until(() -> row(main.get(), "Living Room") != null);
        NavigationView drawer = main.get().findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_install_halo, 0);
        started = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals("Onboarding", started.getStringExtra("IntroPurpose"));
        intro = Robolectric.buildActivity(IntroActivity.class, started).setup();
    }

    /** The phone is on the network named; its gateway is 127.0.0.host. */
    private void onWifi(String ssid, int host) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // The first byte of the address is the lowest.
        dhcp.serverAddress = 127 | host << 24;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    private static ScanResult scanResult(String ssid, String bssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.frequency = 2437;
        result.level = -50;
        return result;
    }

    /** The request the app made last for the device's access point. */
    private ConnectivityManager.NetworkCallback specifierCallback() {
        until(() -> shadowOf(connectivity).getNetworkCallbacks().stream().anyMatch(c -> c.getClass().getEnclosingClass() == SpecifierWifiConnector.class));
        return shadowOf(connectivity).getNetworkCallbacks().stream().filter(c -> c.getClass().getEnclosingClass() == SpecifierWifiConnector.class).reduce((first, last) -> last).get();
    }

    private static View row(Activity activity, String text) {
        return find(activity.findViewById(R.id.content_frame), text);
    }

    /** The list row (a clickable view) whose text ends with the given text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            View row = view;
            while (row != null && !row.hasOnClickListeners()) row = (View) row.getParent();
            return row;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The step is on screen, and each text on it says something. */
    private <T extends Fragment> T shown(Class<T> type) {
        until(() -> type.isInstance(current()) && current().isResumed());
        assertReadable(current().requireView());
        return type.cast(current());
    }

    private Fragment current() {
        return intro.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Runs the main looper until the check holds; the devices answer on their own threads. */
    private static void until(BooleanSupplier check) {
        for (int i = 0; i < 3000 && !check.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(check.getAsBoolean());
    }
}
