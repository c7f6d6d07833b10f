/*
 * Broadcasts a device ID query on the shared socket so that devices reply to the Listener. start
 * sends once at once and then every 4 seconds on the io scheduler. Each send builds the query,
 * works out the subnet broadcast address from the Wi-Fi DHCP info and sends to mListeningPort. A
 * send is skipped when DHCP info is missing or the socket is null or closed.
 */
package com.garvefen.haiku.network.device_discovery;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.garvefen.haiku.models.Command;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

class Sender {
    private static final String TAG = Sender.class.getSimpleName();
    /**
     * Interval between broadcasts; the first broadcast goes out at time zero.
     */
    private static final int TIME_BETWEEN_BROADCASTS_SECONDS = 4;

    private DatagramSocket mDeviceDiscoverySocket;
    private boolean mLoggingOn = false;

    private int mListeningPort;
    private WifiManager mWifi;


    Sender(int listeningPort, WifiManager wifi) {
        mListeningPort = listeningPort;
        mWifi = wifi;
    }


    Disposable start(DatagramSocket deviceDiscoverySocket) {
        if (mLoggingOn) Log.e(TAG, "breadcrumb: startSender");
        mDeviceDiscoverySocket = deviceDiscoverySocket;

        return Observable.interval(0, TIME_BETWEEN_BROADCASTS_SECONDS, TimeUnit.SECONDS)
                         .map(new Function<Object, Object>() {
                             @Override
                             public Object apply(Object intervalNumber) throws Exception {
                                 try {
                                     sendDiscoveryRequest();
                                 } catch (IOException e) {
                                     // "Network is unreachable" errors are silenced and any other
                                     // IOException is printed. Either way the interval keeps
                                     // running.
                                     if (!e.getMessage().contains("Network is unreachable")) {
                                         e.printStackTrace();
                                     }
                                 }

                                 return intervalNumber;
                             }
                         })
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe();
    }


    private void sendDiscoveryRequest() throws IOException {
        // A query addressed to ALL, with subdevice DEVICE, type ID and argument GET; Command.build
        // produces the text that is sent.
        String deviceGetAllCommandString = new Command().withDestination("ALL")
                                                        .withSubdevice("DEVICE")
                                                        .withType("ID")
                                                        .withArgument("GET")
                                                        .build();
        InetAddress broadcastAddress = getBroadcastAddress();
        if (broadcastAddress == null) {
            return;
        }
        DatagramPacket sendPacket = new DatagramPacket(deviceGetAllCommandString.getBytes(),
                                                       deviceGetAllCommandString.length(),
                                                       broadcastAddress,
                                                       mListeningPort);

        if (mDeviceDiscoverySocket != null && !mDeviceDiscoverySocket.isClosed()) {
            if (mLoggingOn) Log.e(TAG, "breadcrumb: sending command " + deviceGetAllCommandString);
            mDeviceDiscoverySocket.send(sendPacket);
        }
    }


    private InetAddress getBroadcastAddress() throws IOException {
        DhcpInfo dhcp = mWifi.getDhcpInfo();
        if (dhcp == null) {
            if (mLoggingOn) Log.d(TAG, "Could not get dhcp info");
            return null;
        }

        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        // Writes the low byte first, which matches DhcpInfo's packing where the first octet sits
        // in the int's lowest byte.
        for (int k = 0; k < 4; k++)
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        return InetAddress.getByAddress(quads);
    }

}
