/*
 * Connects to an access point with the pre-Q WifiConfiguration API and reports the outcome through
 * the inherited emitter. connect records the current network, deletes any saved entry with the
 * same SSID, adds a fresh top-priority configuration, registers a network-state receiver and then
 * enables the matching saved network. The receiver acts according to currentAction: in connect
 * mode a CONNECTED event is checked against the wanted SSID and handed to the AccessPointManager,
 * while in disconnect mode a DISCONNECTED event emits true. restorePrevious re-enables the network
 * remembered by the last connect or listenForDisconnect.
 */
package app.device;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.device4.AccessPoint;
import app.util.HaikuUtils;

import java.util.List;

public class LegacyWifiConnector extends AccessPointConnector {

    private final static String TAG = "a";
    private BroadcastReceiver receiver;
    private AccessPoint accessPoint;
    private AccessPoint previousAccessPoint;
    private int networkId;
    /**
     * restorePreviousConnection does nothing while this is -1.
     */
    private int previousNetworkId;
    private String connectAction = "connect";
    private String disconnectAction = "disconnect";
    /**
     * Set by connect or listenForDisconnect before they register the receiver, which compares it
     * with connectAction or disconnectAction.
     */
    private String currentAction;
    public LegacyWifiConnector(Context ctx) {
        super(ctx);
    }

    /*
     * remember the network that was in use prior to this connect request
     * so that we can revert to the previously connected network
     */
    private void rememberCurrentConnection() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        Log.e(TAG, "We were connected to " + wifiInfo.getSSID());
        previousNetworkId = wifiInfo.getNetworkId();
        // Only SSID, BSSID and signal strength come from the live connection;
        // restorePreviousConnection later makes this the current accessPoint.
        previousAccessPoint = new AccessPoint(wifiInfo.getSSID(), wifiInfo.getBSSID(), "unknown", "", wifiInfo.getRssi(),0);
    }

    private WifiConfiguration createPrioritizedConfiguration() {
        WifiConfiguration configuration = createWifiConfiguration();
        // One above the highest saved priority, e.g. saved priorities 3 and 7 give 8, so the new
        // network is preferred when several are in range.
        configuration.priority = getMaxPriority(wifiManager) + 1;
        return configuration;
    }

    private void allowOpenNetwork(WifiConfiguration config) {
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
    }

    private void setWpaSecurity(WifiConfiguration config) {
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

        //WPA PSK only
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);

        // Names containing the device-network prefix get the fixed device key; any other network
        // takes its key from getSecurityType.
        if (accessPoint.getNetworkName().contains("Haiku_"))
        {
            Log.e(TAG,"using default device password");
            config.preSharedKey = "\"" + "DEVICE_AP_PASSWORD" + "\"";
        }
        else {
            Log.e(TAG,"using access point password");
            config.preSharedKey = "\"" + accessPoint.getSecurityType() + "\"";
        }
    }

    private void registerStateReceiver() {
        receiver = createStateReceiver();
        // Only NETWORK_STATE_CHANGED_ACTION is delivered, so the action check in onReceive always
        // passes for this registration.
        context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    private void unregisterStateReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private boolean isOpenNetwork() {
        // Any capabilities string containing "WPA", such as one listing WPA2-PSK, counts as
        // secured; everything else is configured as open.
        return !accessPoint.getCapabilities().contains("WPA");
    }

    private int getMaxPriority(final WifiManager wifiManager) {
        // Without fine location permission the saved list is not read and 0 is returned, so the
        // new network gets priority 1; a null list gives 0 as well.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "getMaxWifiPriority - Permission not granted");
            return 0;
        }
        final List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        int maxPriority = 0;
        if (configurations == null) {
            return maxPriority;
        }
        for (final WifiConfiguration config : configurations) {
            if (config.priority > maxPriority) {
                maxPriority = config.priority;
            }
        }
        return maxPriority;
    }

    private WifiConfiguration createWifiConfiguration() {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + accessPoint.getNetworkName() + "\"";
        config.status = WifiConfiguration.Status.ENABLED;
        config.priority = getMaxPriority(wifiManager) + 1;
        if (isOpenNetwork()) {
            Log.e(TAG, "this is  an open network");
            allowOpenNetwork(config);
        }
        else
        {
            Log.e(TAG, "this is a closed network");
            setWpaSecurity(config);
        }
        return config;
    }

    private boolean enableMatchingNetwork(WifiConfiguration config) {
        // Saved SSIDs are quoted, so the access point name is quoted before comparing; on a match
        // the radio disconnects, enables this network with the others disabled, then reconnects.
        if (config.SSID != null && config.SSID.equals("\"" + accessPoint.getNetworkName() + "\"")) {
            wifiManager.disconnect();
            wifiManager.enableNetwork(config.networkId, true);
            wifiManager.reconnect();
            return true;
        }
        return false;
    }
    private void enableConfiguredNetwork() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "enableNetwork - Permission not granted");
            return;
        }

        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();
        if (networks == null) {
            return;
        }

        // Only the first matching saved entry is enabled, since the loop stops there.
        for (WifiConfiguration network : networks) {
            if (enableMatchingNetwork(network)) {
                Log.e(TAG,"chosen network enabled. you want to connect to " + accessPoint.toString() + " right?");
                break;
            }
        }
    }

    private void connectToNetwork(AccessPoint acccessPoint) {
        this.accessPoint = acccessPoint;
        // Deleting the old saved entry first lets addNetwork create a new one carrying the current
        // security settings.
        removeSavedAccessPoint();
        WifiConfiguration configuration = createPrioritizedConfiguration();
        networkId = wifiManager.addNetwork(configuration);
        // A negative id means addNetwork failed, so updateNetwork is tried with the same
        // configuration and its result is kept even if also negative.
        if (networkId < 0) {    //failed to add
            networkId = wifiManager.updateNetwork(configuration);
        }
    }

    private BroadcastReceiver createStateReceiver() {
        // Unregistering first keeps at most one state receiver registered by this connector.
        unregisterStateReceiver();
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e(TAG, "broadcaster receiver : onReceive");
                String action = intent.getAction();
                if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                    Log.e(TAG, "got a network state changed action");
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    int type = info.getType();
                    if (ConnectivityManager.TYPE_WIFI == type) {
                        NetworkInfo.State state = info.getState();
                        Log.e(TAG, "type is wifi");
                        // Events that don't fit the current mode, such as DISCONNECTED while
                        // connecting, are only logged and the receiver stays registered.
                        if (state == NetworkInfo.State.CONNECTED && currentAction.equals(connectAction)) {
                            Log.e(TAG, "connected");
                            verifyConnection();
                        } else if (state == NetworkInfo.State.DISCONNECTED && currentAction.equals(disconnectAction)) {
                            Log.e(TAG, "disconnected");
                            completeConnection();
                        } else {
                            Log.e(TAG, "#####");
                            Log.e(TAG, "network info " + info.getDetailedState());
                            Log.e(TAG, "#####");
                        }
                    }
                }
            }
        };
    }

    private void completeConnection() {
        // The receiver is removed before emitting, so later broadcasts cannot emit again.
        unregisterStateReceiver();
        callback.onNext(true);
        callback.onComplete();
    }

    private void verifyConnection() {
        WifiInfo info = wifiManager.getConnectionInfo();
        networkId = info.getNetworkId();
        // Quotes are stripped from both names, since getSSID returns a quoted name for UTF-8
        // SSIDs.
        String ssid = HaikuUtils.stripQuotes(info.getSSID());
        if (ssid.equals(HaikuUtils.stripQuotes(accessPoint.getNetworkName()))) {
            Log.e(TAG, "hooray: we are connected to " + ssid);
            unregisterStateReceiver();
            // On a match the receiver is removed and the manager rebinds, receiving this connector
            // as the ConnectionCallback that gets the outcome; a mismatch leaves the receiver
            // waiting for another CONNECTED event.
            listener.clearNetworkBinding();
            listener.bindToNetwork(this);
        } else {
            Log.e(TAG, "wtf: we are connected to " + ssid);
        }
    }

    private void restorePreviousConnection() {
        // Restoring needs a current access point, a remembered one and a known previous id;
        // otherwise nothing happens.
        if (accessPoint == null || previousAccessPoint == null || previousNetworkId == -1) {
            return;
        }
        if (wifiManager.disconnect()) {
            Log.e(TAG,"successfully disconnected from '"+accessPoint.getNetworkName()+"'");
        }
        wifiManager.enableNetwork(previousNetworkId, true);
        wifiManager.reconnect();
        // The remembered access point becomes current and is cleared, so a second restorePrevious
        // returns early.
        accessPoint = previousAccessPoint;
        previousAccessPoint = null;
        // currentAction is left unchanged, so in connect mode the restored network's CONNECTED
        // event is checked against its own name.
        registerStateReceiver();
    }

    @Override
    public void stop() {
        unregisterStateReceiver();
    }

    @Override
    public void connect(AccessPoint accessPoint) {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        currentAction = connectAction;
        Log.e(TAG,"connecting to accessPoint " + accessPoint.toString());
        // Order matters: the current network is recorded before saved networks change, and the
        // receiver is registered before enableConfiguredNetwork triggers the reconnect so the
        // CONNECTED event is not missed.
        rememberCurrentConnection();
        connectToNetwork(accessPoint);
        registerStateReceiver();
        enableConfiguredNetwork();
    }

    @Override
    public Network getNetwork() {
        //legacy connections have a null network
        return null;
    }

    @Override
    public void listenForDisconnect() {
        currentAction = disconnectAction;
        Log.e(TAG,"listening for access point disconnect");
        // The current network is remembered so restorePrevious can return to it, while the
        // receiver waits for DISCONNECTED to emit true.
        rememberCurrentConnection();
        registerStateReceiver();
    }


    @Override
    public void removeSavedAccessPoint() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "removeSavedAccessPointIfAble - Permission not granted");
            return;
        }

        // Relies on accessPoint already being set, which connectToNetwork does before calling
        // this; only the first quoted-SSID match is removed.
        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();

        if (networks != null) {
            for (WifiConfiguration config : networks) {
                if (config.SSID != null && config.SSID.equals("\"" + accessPoint.getNetworkName() + "\"")) {
                    wifiManager.removeNetwork(config.networkId);
                    break;
                }
            }
        }
    }

    @Override
    public void restorePrevious() {
        Log.e(TAG,"restore previous connection");
        restorePreviousConnection();
    }

}
