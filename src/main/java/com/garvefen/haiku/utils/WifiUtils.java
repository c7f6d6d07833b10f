package com.garvefen.haiku.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

import javax.inject.Inject;

/**
 * Wraps WifiManager and ConnectivityManager. At most one pending network callback is tracked, in
 * mNetworkCallback.
 */
public class WifiUtils {
    public interface NetworkStateChangeListener {
        void onNetworkBound();

        void onIncompleteInfo();
    }

    /**
     * These are matched as substrings of interface names, so "tun0" or "ppp0" count.
     */
    private static final String TUN_INTERFACE_ID = "tun";
    private static final String PPP_INTERFACE_ID = "ppp";
    private static final String PPTP_INTERFACE_ID = "pptp";

    private static final String TAG = WifiUtils.class.getSimpleName();

    @Inject
    WifiManager wifiManager;
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    public WifiUtils(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Returns Wifi SSID information.
     *
     * @return The SSID of the connected network, or null if Wifi is off or not fully connected
     */
    public String getWifiName() {
        String wifiName = null;

        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                SupplicantState supState = wifiInfo.getSupplicantState();
                // Only a fully completed association counts. While authenticating or scanning, the
                // result is null.
                if (supState == SupplicantState.COMPLETED) {
                    wifiName = wifiInfo.getSSID();
                }
            }
        }

        return wifiName;
    }

    /**
     * @return The IP address of the access point, or null if it could not be determined
     */
    public String getAccessPointIpAddress() {
        // Uses the DHCP server address as the access point address.
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        byte[] bIpAddr = convert2Bytes(dhcpInfo.serverAddress);
        String ipAddr = null;

        try {
            ipAddr = InetAddress.getByAddress(bIpAddr).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ipAddr;
    }

    /**
     * @return The IP address of the current device, or null if it could not be determined
     */
    public String getCurrentIpAddress() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        byte[] bIpAddr = convert2Bytes(wifiInfo.getIpAddress());
        String ipAddr = null;

        try {
            ipAddr = InetAddress.getByAddress(bIpAddr).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ipAddr;
    }

    /**
     * Returns the first address of the requested family on the interface holding the current Wi-Fi
     * IPv4 address. Returns null if no such interface or address exists.
     */
    public InetAddress getCurrentInetAddress(boolean IPv6) {
        final NetworkInterface networkInterface = getCurrentWifiInterface();

        if (networkInterface != null) {
            final Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();

            while (inetAddresses.hasMoreElements()) {
                final InetAddress inetAddress = inetAddresses.nextElement();

                if ((IPv6 && inetAddress instanceof Inet6Address) || (!IPv6 && inetAddress instanceof Inet4Address)) {
                    return inetAddress;
                }
            }
        }

        return null;
    }

    /**
     * Splits an address held as a little-endian int into its four bytes.
     *
     * @param inputAddress address as reported by WifiManager
     * @return the address bytes in network order
     */
    private static byte[] convert2Bytes(int inputAddress) {
        // WifiManager stores the first octet in the low byte. For example, 0x0101A8C0 gives C0 A8
        // 01 01, which is 192.168.1.1.
        byte[] addressBytes = {
                (byte) ((inputAddress) & 0xff),
                (byte) ((inputAddress >> 8) & 0xff),
                (byte) ((inputAddress >> 16) & 0xff),
                (byte) ((inputAddress >> 24) & 0xff)};

        return addressBytes;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @TargetApi(21)
    @Nullable
    public Network getCurrentWifiNetwork() {
        // Returns the first connected Wi-Fi network in getAllNetworks order, or null if there is
        // none.
        Network[] nets = mConnectivityManager.getAllNetworks();
        for (int i = 0; i < nets.length; i++) {
            Network net = nets[i];
            NetworkInfo netinfo = mConnectivityManager.getNetworkInfo(net);
            if (netinfo != null && netinfo.getType() == ConnectivityManager.TYPE_WIFI && netinfo.isConnected())
                return net;
        }
        return null;
    }

    @TargetApi(21)
    @Nullable
    public NetworkInterface getCurrentWifiInterface() {

        // Finds the interface by comparing the textual IPv4 address from WifiInfo. The first
        // interface holding that address wins.
        String currentAddress = getCurrentIpAddress();

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    if (inetAddress.getHostAddress().equals(currentAddress))
                        return intf;
                }
            }
        } catch (SocketException e) {
            // no interface could be determined
        }

        return null;
    }

    /**
     * <p>
     * This method binds to currently connected WiFi network.
     * It registers for Wifi network availability and, once the available network
     * has the SSID that was connected at call time, binds the process to it.
     * If for any reason, SDK version is below Lollipop, log message is shown at info level.
     * Callback is notified when binding has been completed.
     * </p>
     *
     * @param listener Callback used to let caller know that binding is completed and
     *                 application could proceed with its tasks.
     */
    @TargetApi(21)
    public void bindToNetwork(@NonNull NetworkStateChangeListener listener) {

        // Below Lollipop nothing is registered, so the listener is never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Log.i(TAG, "SDK version is below Lollipop. No need to bind process to network.");
        } else {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The SSID is captured now. Binding waits until an available Wi-Fi network reports
            // this same SSID.
            String currentNetworkName = wifiInfo.getSSID();
            Log.e(TAG, "current network name is " + currentNetworkName);
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
            // Kept in a field so that unregisterNetworkCallback and clearNetworkBinding can remove
            // it.
            unregisterNetworkCallback();
            mNetworkCallback = networkCallback(currentNetworkName, listener);
            mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
        }
    }

    /**
     * @param listener Provides a way to notify the caller when network binding has been done successfully.
     */
    @TargetApi(21)
    private ConnectivityManager.NetworkCallback networkCallback(final String networkSSID, final NetworkStateChangeListener listener) {
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // onAvailable can fire for several Wi-Fi networks. Missing network info ends the
                // wait and reports incomplete info instead.
                NetworkInfo netInfo = mConnectivityManager.getNetworkInfo(network);
                Log.i(TAG, "Network is Available. Network Info: " + netInfo);
                if (netInfo != null) {
                    createNetworkBinding(network, networkSSID, listener);
                } else {
                    unregisterNetworkCallback();
                    listener.onIncompleteInfo();
                }
            }
        };
    }

    @TargetApi(21)
    private void createNetworkBinding(Network network, String networkSSID, NetworkStateChangeListener listener) {
        // Compares the SSID WifiManager reports now. Both sides come from getSSID, so quoting is
        // consistent. On a mismatch the callback stays registered and waits for the next
        // onAvailable.
        String connectedToSSID = wifiManager.getConnectionInfo().getSSID();

        if (TextUtils.equals(connectedToSSID, networkSSID)) {
            // Unregistered before binding so that a later onAvailable cannot bind again or notify
            // the listener twice.
            unregisterNetworkCallback();
            bindToRequiredNetwork(network);
            Log.i(TAG, "Bound application to use " + networkSSID + " network");
            listener.onNetworkBound();
        }
    }

    private void unregisterNetworkCallback() {
        // Safe to call repeatedly. If the system rejects the callback as not registered, the field
        // is still cleared.
        if (mNetworkCallback != null) {
            try {
                mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            }
            mNetworkCallback = null;
        }
    }

    @TargetApi(21)
    public void bindToRequiredNetwork(Network network) {
        // M and later use the instance method, and Lollipop uses the static one. Passing null
        // removes the binding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mConnectivityManager.bindProcessToNetwork(network);
        } else {
            ConnectivityManager.setProcessDefaultNetwork(network);
        }
    }

    @TargetApi(21)
    public void clearNetworkBinding() {
        if (mNetworkCallback != null) {
            unregisterNetworkCallback();
            Log.d(TAG, "Un-registering for network available callback");
        }

        // The binding is only cleared when the process is currently bound to a network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isBoundToNetwork()) {
            bindToRequiredNetwork(null);
            Log.d(TAG, "Cleared network binding. Preference to network would now be given by OS");
        } else {
            Log.d(TAG, "Not bound to any network, would not attempt to clear binding");
        }
    }

    @TargetApi(21)
    private boolean isBoundToNetwork() {
        return getBoundNetworkForProcess() != null;
    }

    @TargetApi(21)
    private Network getBoundNetworkForProcess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? mConnectivityManager.getBoundNetworkForProcess() : ConnectivityManager.getProcessDefaultNetwork();
    }

    public boolean isVpnActive(Fragment callingFragment) {
        boolean isVpnActive = false;

        // Reports a VPN only when a tunnel interface or VPN network exists and the socket probe
        // shows the app cannot bypass it. The event is logged for each detection.
        if ((hasTunnelInterface() || hasVpnConnectionType()) && isAppWhiteListedFromVpn() == false) {
            // VPN is active and blocking application from participating in network
            CrashlyticsLog.sVpnDetectedEvent.vpnDetected(callingFragment);
            isVpnActive = true;
        }

        return isVpnActive;
    }

    private boolean hasVpnConnectionType() {
        boolean hasVpnConnectionType = false;

        Network[] nets = mConnectivityManager.getAllNetworks();
        for (int i = 0; i < nets.length; i++) {
            Network net = nets[i];
            NetworkInfo netinfo = mConnectivityManager.getNetworkInfo(net);
            // Stops at the first VPN-type network.
            if (netinfo != null && netinfo.getType() == ConnectivityManager.TYPE_VPN) {
                hasVpnConnectionType = true;
                break;
            }
        }

        return hasVpnConnectionType;
    }

    private boolean hasTunnelInterface() {
        boolean hasTunnelInterface = false;

        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaceEnumeration != null) {
                while (networkInterfaceEnumeration.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                    if (networkInterface.getName().contains(TUN_INTERFACE_ID)
                            || networkInterface.getName().contains(PPP_INTERFACE_ID)
                            || networkInterface.getName().contains(PPTP_INTERFACE_ID)) {
                        hasTunnelInterface = true;
                        break;
                    }
                }
            }
        } catch (final SocketException e) {
            e.printStackTrace();
        }

        return hasTunnelInterface;
    }

    /**
     * Tries to create a socket on the current Wifi network. A VPN that does not let the app
     * bypass it makes the socket creation fail with a network permission error.
     *
     * @return whether app is is whitelisted for VPN tunnel - i.e if it can send traffic to outside world
     * irrespective of whether the app uses network bindings or not.
     */
    private boolean isAppWhiteListedFromVpn() {
        // Defaults to true, so having no Wi-Fi network or creating the socket successfully both
        // count as not blocked.
        boolean isAppWhitelistedFromVpn = true;
        Socket tempSocket = null;

        Network currentWifiNetwork = getCurrentWifiNetwork();
        if (currentWifiNetwork != null) {
            try {

                tempSocket = currentWifiNetwork.getSocketFactory().createSocket();
                if (tempSocket == null) {
                    return true;
                }

            } catch (IOException e) {
                e.printStackTrace();
                // Only an IOException whose message contains the permission-denied text counts as
                // blocked. Other failures, or a null message, count as whitelisted.
                isAppWhitelistedFromVpn = e.getMessage() != null && e.getMessage().contains(Constants.EXCEPTION_NETWORK_PERMISSION_DENIED) ? false : true;
                //return true in case the message does not contain constant
                //this may have been changed by a future android release

            } finally {
                // The socket is never connected. It is closed on every path, including the early
                // return, and close failures are only printed.
                if (tempSocket != null) {
                    try {
                        tempSocket.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        return isAppWhitelistedFromVpn;
    }
}
