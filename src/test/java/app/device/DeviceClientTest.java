package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.device4.SmartDevice;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.network.message_handlers.DeviceServerMessageHandler;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.device.DeviceStandIn;

/**
 * A device client against the stand-in: commands reach the device and its answers reach the model.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceClientTest {
    private static final String MAC = "20:F8:5E:00:00:01";
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<DeviceStatus> statuses = new CopyOnWriteArrayList<>();

    /** How many changes with this code and value the model reported; the main looper's clock keeps pace. */
    private int reported(int code, String value) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        int count = 0;
        for (DeviceStatus s : statuses) {
            if (s.getUpdatedComponent() == code && s.getValue().equals(value)) count++;
        }
        return count;
    }

    private void await(int code, String value, int count) throws InterruptedException {
        for (int i = 0; reported(code, value) < count && i < 1000; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void fanSpeedAndLightLevelGoToTheDeviceAndBack() throws Exception {
        DeviceStandIn standIn = new DeviceStandIn("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");
        SmartDevice device = new SmartDevice("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");
        device.setIpString("127.0.0.2");
        device.subscribe("test", statuses::add);
        // The phone is on Wi-Fi: the client's socket goes through the Wi-Fi network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DeviceClient client = new DeviceClient(context);
        try {
            client.connect(device);
            // GETALL fills the model: 430 is the group name.
            await(430, "Living Room", 1);
            client.setFanSpeed("3");
            client.setLightLevel("9");
            // Each value is reported twice: once as sent, once as the device answers it.
            await(301, "3", 2);
            await(321, "9", 2);
        } finally {
            client.disconnect();
            standIn.stop();
        }
        assertEquals("Living Room", device.getIdentityController().getPrimaryLabel());
        assertEquals("3", standIn.value(MAC, "FAN;SPD;ACTUAL"));
        assertEquals("9", standIn.value(MAC, "LIGHT;LEVEL;ACTUAL"));
        assertEquals(2, reported(301, "3"));
        assertEquals(2, reported(321, "9"));
        assertEquals(3, device.getMainController().getFanSpeed());
        assertEquals(9, client.getLightLevel());
    }

    @Test
    public void theDeviceGetsThePhonesTimeZoneRule() throws Exception {
        DateTimeZone phoneZone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/Berlin"));
        DeviceStandIn standIn = new DeviceStandIn("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");
        SmartDevice device = new SmartDevice("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");
        device.setIpString("127.0.0.2");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DeviceClient client = new DeviceClient(context);
        // The device reports UTC0, so the phone's rule is sent: summer time from the last Sunday of
        // March at 02:00 standard time to the last Sunday of October at 03:00 summer time.
        String rule = "CET-1:00:00CEST-2:00:00,M03.05.00/02:00:00,M10.05.00/03:00:00";
        try {
            client.connect(device);
            for (int i = 0; !rule.equals(standIn.value(MAC, "TIME;ZONE")) && i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
        } finally {
            client.disconnect();
            standIn.stop();
            DateTimeZone.setDefault(phoneZone);
        }
        assertEquals(rule, standIn.value(MAC, "TIME;ZONE"));
    }

    @Test
    public void errorAndMalformedRepliesLeaveTheModelAsItWas() {
        SmartDevice device = new SmartDevice("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");
        device.setMonitoring(false);
        DeviceClient client = new DeviceClient(context);
        client.setDevice(device);
        new DeviceServerMessageHandler(context, client)
                .parseMessage("(Living Room Fan;ERROR;BADCMD)(Living Room Fan;FAN;SPD;ACTUAL)(Living Room Fan;FAN;SPD;SET;x)");
        assertEquals(0, device.getMainController().getFanSpeed());
        // Every reply, even a refused command, counts as a sign of life.
        assertTrue(device.isMonitoring());
    }

    @Test
    public void aSignalReplyWithoutValueLeavesTheNextRepliesApplied() {
        SmartDevice device = new SmartDevice("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");
        DeviceClient client = new DeviceClient(context);
        client.setDevice(device);
        new DeviceServerMessageHandler(context, client)
                .parseMessage("(Living Room Fan;DEVICE;SIGNAL)(Living Room Fan;FAN;SPD;ACTUAL;3)");
        assertEquals(3, device.getMainController().getFanSpeed());
    }
}
