/*
 * Sends a device-ID query as a UDP broadcast on the current Wi-Fi subnet every four seconds.
 * startSender stores the caller's socket and starts an Rx interval whose ticks call sendCommand.
 * sendCommand builds the query text, works out the target address through getBroadcastAddress and
 * sends one packet. The socket belongs to the caller, and a tick sends nothing once it is closed.
 */
package app.discovery;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.device4.CommandBuilder;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class BroadcastSender{
    private static final String logTag = "j";
    private boolean debugLogging = false;
    /**
     * Read only for its DHCP lease, from which the subnet's broadcast address is derived.
     */
    private WifiManager wifiManager;
    private int port;
    /**
     * Set by startSender; stays null until then, so sendCommand does nothing before the sender is
     * started.
     */
    private DatagramSocket socket;

    BroadcastSender(int port, WifiManager wifiManager){
        this.port = port;
        this.wifiManager = wifiManager;
    }

    /**
     * Returns null when there is no DHCP info, and sendCommand then skips that tick.
     */
    private InetAddress getBroadcastAddress() throws UnknownHostException {
        // The system property haiku.lan.broadcast, when set, names the address instead.
        String address = System.getProperty("haiku.lan.broadcast");
        if (address != null) {
            return InetAddress.getByName(address);
        }

        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if (dhcp == null) {
            if(debugLogging) {
                Log.d(logTag, "Could not get dhcp info");
            }
            return null;
        }

        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++) {
            // Takes the lowest byte first to match DhcpInfo's byte order, so quads[0] is the first
            // octet.
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }
        return InetAddress.getByAddress(quads);
    }

    private void sendCommand() throws IOException {
        CommandBuilder commandBuilder = new CommandBuilder();
        String commandStr = commandBuilder
            .withTarget("ALL")
            .withCommand("DEVICE")
            .withValue("ID")
            .withParam("GET")
            .build();

        // The address is recomputed on every send, so a change of network is picked up on the next
        // tick.
        InetAddress broadcastAddress = getBroadcastAddress();
        if (broadcastAddress == null) {
            return;
        }
        DatagramPacket packet = new DatagramPacket(
            commandStr.getBytes(),
            commandStr.length(),
            broadcastAddress,
            port);

            // A closed or missing socket drops this tick quietly instead of throwing.
            if (socket != null && !socket.isClosed()) {
                if(debugLogging) {
                    Log.e(logTag, "gen2: sending command " + commandStr);
                }
                socket.send(packet);
            }
    }

    Disposable startSender(DatagramSocket socket) {
        if(debugLogging) {
            Log.e(logTag, "gen2: startSender");
        }

        this.socket = socket;

        // The first tick fires at once and then every four seconds. Disposing the returned handle
        // stops sending but does not close the socket.
        return Observable.interval(0L, 4L, TimeUnit.SECONDS)
            .map (new Function<Object, Object>() {
                @Override
                public Object apply(Object time) {
                    try {
                        sendCommand();
                    } catch (IOException e) {
                        // Failures whose message says the network is unreachable, which happens
                        // while Wi-Fi is down, are dropped silently; any other IOException is
                        // printed and the interval keeps going.
                        if(!e.getMessage().contains("Network is unreachable")) {
                            e.printStackTrace();
                        }
                    }
                    return time;
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();

    }
}
