package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;

import app.device4.SmartDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.device.DeviceStandIn;

/**
 * The app's discovery broadcast, pointed at this machine, finds the stand-in's two devices.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {

    @Test
    public void findsTwoDevices() throws Exception {
        DeviceStandIn standIn = new DeviceStandIn("Living Room Fan", "20:F8:5E:00:00:01", "FAN,HAIKU,SENSEME",
                "Kitchen Light", "20:F8:5E:00:00:02", "LIGHT,HAIKU");
        System.setProperty("haiku.lan.broadcast", DeviceStandIn.BROADCAST);
        Context context = RuntimeEnvironment.getApplication();
        NetworkDiscoverer discoverer = new NetworkDiscoverer(context, (WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        Map<String, SmartDevice> found = new ConcurrentHashMap<>();
        try {
            discoverer.start();
            discoverer.subscribe("test", device -> found.put(device.getDeviceId(), device));
            for (int i = 0; found.size() < 2 && i < 1000; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            discoverer.stop();
            standIn.stop();
        }
        SmartDevice fan = found.get("20:F8:5E:00:00:01");
        SmartDevice light = found.get("20:F8:5E:00:00:02");
        assertEquals("127.0.0.2", fan.getIpString());
        assertTrue(fan.isFan());
        assertEquals("127.0.0.3", light.getIpString());
        assertTrue(light.isLightDevice());
    }
}
