package app.device3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListProgressBinding;
import app.discovery.MdnsDiscovery;
import app.ui2.DeviceListFragment;
import app.ui2.HtmlInfoFragment;
import app.ui2.ItemListFragment;
import app.ui2.PlaceholderFragment;

import com.garvefen.haiku.R;
import com.garvefen.haiku.services.FirmwareUpdateService;
import com.garvefen.haiku.ui.activities.MainActivity;

import firmware.FirmwareFragment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.cloud.CloudStandIn;
import standin.device.DeviceStandIn;

/**
 * The firmware update as MainActivity runs it: its check finds the stand-in fan behind the cloud's
 * version, the prompt leads to the release notes and the update service, and the fan is updated;
 * for the cloud's gen-3 firmware, through the gen-3 screen and the device's mDNS announcement.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    private static final String MAC = "20:F8:5E:00:00:01";
    private final Application app = RuntimeEnvironment.getApplication();
    private DeviceStandIn device;
    private CloudStandIn cloud;
    private ActivityController<MainActivity> main;

    @Before
    public void startHosts() throws Exception {
        device = new DeviceStandIn("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");
        cloud = new CloudStandIn(0);
        System.setProperty("haiku.lan.broadcast", DeviceStandIn.BROADCAST);
        System.setProperty("haiku.cloud.url", cloud.url());
        // The phone is on Wi-Fi, and the Wi-Fi reaches the internet.
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        NetworkCapabilities internet = network.getNetworkCapabilities(network.getActiveNetwork());
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        // The managers live in statics; each test starts the app afresh.
        for (Class<?> manager : new Class<?>[] {FirmwareUpdateManager.class, DeviceManager.class}) {
            Field instance = manager.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void stopHosts() {
        if (main != null) main.pause().stop().destroy();
        device.stop();
        cloud.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean() && i < 3000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Starts the app and returns the firmware prompt its check shows ten seconds after the start. */
    private AlertDialog prompt() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("MainPurpose", "Home"));
        main.setup();
        DeviceManager devices = DeviceManager.getInstance(app);
        await(() -> !devices.getConnectedDevices().isEmpty()
                && "3.1.0".equals(devices.getConnectedDevices().get(0).getDeviceInfo().getToken()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    private static String releaseNotes(Fragment screen, int webView) {
        return shadowOf((WebView) screen.getView().findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    /** Publishes the file as FW000007 3.2.0 and runs the app from its start to the end of the update. */
    private MainActivity update(String file) throws Exception {
        cloud.publishFirmware("FW000007", "3.2.0", "<p>Faster start</p>", file.getBytes(StandardCharsets.UTF_8));
        AlertDialog prompt = prompt();
        MainActivity activity = main.get();
        assertEquals("Update", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shown(activity) instanceof HtmlInfoFragment);
        assertEquals("<p>Faster start</p>", releaseNotes(shown(activity), R.id.title_text_view));
        // The notes' link lists the devices, each with its model.
        shown(activity).getView().findViewById(R.id.image_view).performClick();
        await(() -> shown(activity) instanceof ItemListFragment);
        RecyclerView devices = shown(activity).getView().findViewById(R.id.recycler_view);
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 1000);
        assertEquals("Smart fan PRODUCTION", ((TextView) devices.getChildAt(0).findViewById(R.id.subtitle_text_view)).getText().toString());
        activity.onBackPressed();
        await(() -> shown(activity) instanceof HtmlInfoFragment);
        shown(activity).getView().findViewById(R.id.wpad_button_active).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FirmwareUpdateService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(FirmwareUpdateService.class, started).create();
        await(() -> shown(activity) instanceof PlaceholderFragment || shown(activity) instanceof DeviceListFragment);
        return activity;
    }

    @Test
    public void outOfDateDeviceIsPromptedAndUpdated() throws Exception {
        MainActivity activity = update(Base64.getEncoder().encodeToString("3.2.0".getBytes(StandardCharsets.UTF_8)));
        assertTrue(shown(activity) instanceof PlaceholderFragment);
        assertEquals("3.2.0", device.value(MAC, "FW;FW000007"));
        assertEquals("3.2.0", DeviceManager.getInstance(app).findConnectionByMac(MAC).getDeviceInfo().getToken());
    }

    @Test
    public void refusedUploadTakesTheFailurePath() throws Exception {
        MainActivity activity = update("not a firmware image");
        assertTrue(shown(activity) instanceof DeviceListFragment);
        assertEquals("3.1.0", device.value(MAC, "FW;FW000007"));
        assertEquals(272, FirmwareUpdateManager.getInstance(app).getActiveUpdaters().get(0)
                .getFirmwareUpdaterStatus().getCode());
    }

    @Test
    public void gen3DeviceIsUpdatedThroughTheFirmwareScreenAndFoundAgainByMdns() throws Exception {
        cloud.publishFirmware("FW000007-GEN3", "4.0.0", "<p>Gen 3</p>", Base64.getEncoder().encode("4.0.0".getBytes(StandardCharsets.UTF_8)));
        AlertDialog prompt = prompt();
        MainActivity activity = main.get();
        assertEquals("Upgrade", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shown(activity) instanceof FirmwareFragment);
        assertEquals("<p>Gen 3</p>", releaseNotes(shown(activity), R.id.release_notes));
        View update = shown(activity).getView().findViewById(R.id.update_button);
        assertTrue(update.isShown());
        update.performClick();
        // The updaters of the pending devices are rebuilt five seconds later, which starts the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Robolectric.buildService(FirmwareUpdateService.class, shadowOf(app).getNextStartedService()).create();
        ListProgressBinding progress = DataBindingUtil.getBinding(shown(activity).getView());
        await(() -> progress.titleText.getText().toString().equals("Installing"));
        assertEquals("Your devices are installing the firmware and restarting.", progress.emptyText.getText().toString());
        assertFalse(progress.progressBar.progressBar.isIndeterminate());
        assertEquals(FirmwareUpdateManager.getInstance(app).getStatus().getProgress(), String.valueOf(progress.progressBar.progressBar.getProgress()));

        // Back from its reboot, the device announces itself over mDNS.
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("Living Room Fan");
        found.setServiceType("_http._tcp.");
        found.setAttribute("mac", MAC);
        MdnsDiscovery.getInstance(app).resolveListener.onServiceResolved(found);
        await(() -> shown(activity) instanceof PlaceholderFragment);
        assertTrue(shown(activity) instanceof PlaceholderFragment);
        assertEquals("4.0.0", device.value(MAC, "FW;FW000007"));
        assertEquals("4.0.0", DeviceManager.getInstance(app).findConnectionByMac(MAC).getDeviceInfo().getToken());
    }
}
