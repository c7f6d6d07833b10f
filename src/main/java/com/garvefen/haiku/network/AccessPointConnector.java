/*
 * Connects the device to a chosen Wi-Fi access point, or waits for the current one to drop, and
 * reports the outcome through an RxJava emitter. connect first records the current connection as
 * the previous one. It then removes any saved entry with the same SSID, adds a fresh configuration
 * ranked above every saved one, registers a network-state receiver and switches to the new
 * network. The receiver reacts to CONNECTED or DISCONNECTED depending on mPurpose, and a matching
 * connection is bound through WifiUtils, whose callbacks emit true or false and complete.
 * setObservableEmitter must be called before any state change arrives, and cleanup unregisters the
 * receiver.
 */
package com.garvefen.haiku.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import androidx.annotation.NonNull;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.utils.Utils;
import com.garvefen.haiku.utils.WifiUtils;

import io.reactivex.ObservableEmitter;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the WifiUtils listener so that bindToNetwork can report back through onNetworkBound
 * or onIncompleteInfo on this same object.
 */
public class AccessPointConnector implements WifiUtils.NetworkStateChangeListener {
    private final static String TAG = AccessPointConnector.class.getSimpleName();

    private Context mContext;
    private BroadcastReceiver mWifiNetworkStateChangeReceiver;

    /**
     * Set from addNetwork or, failing that, updateNetwork, and overwritten with the live network
     * id once onSuccessfulConnection runs; negative when both WifiManager calls fail.
     */
    private int mChosenAccessPointId;
    /**
     * Id of the network active when connect or listenForAccessPointDisconnect ran;
     * reconnectToPreviousAccessPoint does nothing while it is -1, the value WifiInfo reports with
     * no network.
     */
    private int mPreviousAccessPointId;
    private AccessPoint mChosenAccessPoint;
    private AccessPoint mPreviousAccessPoint;
    /**
     * Each outcome path sends one value and then completes; no path checks it for null, so it has
     * to be set before a broadcast or WifiUtils callback arrives.
     */
    private ObservableEmitter<? super Boolean> mObservableEmitter;
    /**
     * mPurpose holds one of these two markers and decides which network state the receiver acts
     * on.
     */
    private String LISTEN_FOR_CONNECT = "connect";
    private String LISTEN_FOR_DISCONNECT = "disconnect";
    private String mPurpose;

    @Inject WifiManager wifiManager;
    @Inject WifiUtils wifiUtils;

    /**
     * Injection runs first so wifiManager and wifiUtils exist before any other method; the same
     * context is kept so receivers are registered and unregistered on one object.
     */
    public AccessPointConnector( Context context ) {
        HaikuApp.get(context).getApplicationComponent().inject(this);
        mContext = context;
    }

    /**
     * Order matters: the previous connection is read before the new network is added and enabled,
     * otherwise it would record the chosen one, and the receiver is registered before
     * enableNetwork so the CONNECTED broadcast from the switch is not missed.
     */
    public void connect(AccessPoint accessPoint) {

        // Only requests Wi-Fi on; the method does not wait for the radio before adding the
        // network.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        mPurpose = LISTEN_FOR_CONNECT;
        Log.e(TAG, "connecting to accessPoint " + accessPoint.toString());

        setupPreviousAccessPoint();
        addOrUpdateChosenAccessPointInWiFiManager(accessPoint);
        setupWifiNetworkStateChangeReceiver();
        enableNetwork();
    }

    /**
     * Records the current network and registers the receiver without touching any configuration;
     * the emitter gets true on the first DISCONNECTED broadcast.
     */
    public void listenForAccessPointDisconnect() {
        mPurpose = LISTEN_FOR_DISCONNECT;
        Log.e(TAG, "listening for access point disconnect" );

        setupPreviousAccessPoint();
        setupWifiNetworkStateChangeReceiver();
    }

    /**
     * Snapshot of the connection at call time, with placeholder security and password values, kept
     * with its network id so reconnectToPreviousAccessPoint can switch back.
     */
    private void setupPreviousAccessPoint() {
        WifiInfo previousWifiInfo = wifiManager.getConnectionInfo();
        Log.e(TAG, "We were connected to "+  previousWifiInfo.getSSID());

        mPreviousAccessPointId = previousWifiInfo.getNetworkId();
        mPreviousAccessPoint = new AccessPoint(previousWifiInfo.getSSID(), previousWifiInfo.getBSSID(), "unknown", "", previousWifiInfo.getRssi(), 0);
    }

    /**
     * A saved entry with the same SSID is removed first so addNetwork registers the new settings;
     * if addNetwork still returns a negative id, updateNetwork is tried with the same
     * configuration.
     */
    private void addOrUpdateChosenAccessPointInWiFiManager(AccessPoint accessPoint) {
        mChosenAccessPoint = accessPoint;
        removeSavedAccessPointIfAble();
        WifiConfiguration chosenAccessPointWifiConfiguration = setupWifiConfiguration();

        mChosenAccessPointId = wifiManager.addNetwork(chosenAccessPointWifiConfiguration);
        if (mChosenAccessPointId < 0) {
            mChosenAccessPointId = wifiManager.updateNetwork(chosenAccessPointWifiConfiguration);
        }
    }

    /**
     * Removes only the first saved entry whose SSID equals the chosen name in quotes, for example
     * Office against "Office", then returns. It reads mChosenAccessPoint, so that field must be
     * set before the call.
     */
    public void removeSavedAccessPointIfAble() {

        List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();
        if (wifiConfigurationList != null) {
            for (WifiConfiguration wifiConfig: wifiConfigurationList) {
                if (wifiConfig.SSID != null && wifiConfig.SSID.equals("\"" + mChosenAccessPoint.getNetworkName() + "\"")) {
                    wifiManager.removeNetwork(wifiConfig.networkId);
                    return;
                }
            }
        }
    }

    /**
     * getWifiNetworkStateChangeReceiver unregisters any earlier receiver before this registers the
     * new one, so at most one is active.
     */
    private void setupWifiNetworkStateChangeReceiver() {
        mWifiNetworkStateChangeReceiver = getWifiNetworkStateChangeReceiver();
        mContext.registerReceiver(mWifiNetworkStateChangeReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    /**
     * Acts on the first saved entry with a matching SSID only; the loop stops there. A null list
     * counts as nothing to enable.
     */
    private void enableNetwork() {
        List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();
        if (wifiConfigurationList == null) {
            return;
        }

        for (WifiConfiguration wifiConfiguration : wifiConfigurationList ) {
            // The check is not read-only: a match switches the device to that network before the
            // loop breaks.
            if (isChosenNetworkEnabled(wifiConfiguration)) {
                Log.e(TAG, "chosen network enabled. you want to connect to " + mChosenAccessPoint.toString() + " right?");
                break;
            }
        }
    }

    /**
     * On a match it disconnects, enables the saved entry with disableOthers set to true and
     * reconnects, then returns true; a non-match changes nothing.
     */
    private boolean isChosenNetworkEnabled(WifiConfiguration wifiConfiguration) {

        if (wifiConfiguration.SSID != null && wifiConfiguration.SSID.equals("\"" + mChosenAccessPoint.getNetworkName() + "\"")) {
            wifiManager.disconnect();
            wifiManager.enableNetwork(wifiConfiguration.networkId, true);

            wifiManager.reconnect();

            return true;
        } else {
            return false;
        }
    }

    private WifiConfiguration setupWifiConfiguration() {
        WifiConfiguration wifiConfiguration = createNewWifiConfiguration();
        // One above the highest saved priority makes the new entry outrank every saved one; saved
        // priorities 3 and 7 give 8.
        wifiConfiguration.priority = getMaxWifiPriority( wifiManager ) + 1;
        return wifiConfiguration;
    }

    private WifiConfiguration createNewWifiConfiguration() {

        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        // Saved configurations hold the SSID in quotes, so the name Office is stored as "Office".
        wifiConfiguration.SSID = "\"" + mChosenAccessPoint.getNetworkName() + "\"";
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
        wifiConfiguration.priority = getMaxWifiPriority( wifiManager ) + 1;

        if (isAccessPointOpen()) {

            Log.e(TAG, "this is  an open network");
            setupWifiConfigurationFieldsForOpenNetwork(wifiConfiguration);

        } else {

            Log.e(TAG, "this is a closed network");
            setupWifiConfigurationFieldsForSecureNetwork(wifiConfiguration);
        }

        return wifiConfiguration;
    }

    private boolean isAccessPointOpen() {
        // Any capabilities string containing WPA counts as secured; a string without it, such as
        // "[ESS]", is treated as open.
        boolean isWpaPskSecured = mChosenAccessPoint.getCapabilities().contains("WPA");
        return !isWpaPskSecured;
    }

    private void setupWifiConfigurationFieldsForOpenNetwork(WifiConfiguration wifiConfiguration) {
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
    }

    /**
     * Allows WPA and RSN with PSK keys and each listed cipher so one configuration fits either
     * protocol.
     */
    private void setupWifiConfigurationFieldsForSecureNetwork(WifiConfiguration wifiConfiguration) {
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);

        // Networks whose name contains Haiku_ get a fixed built-in key; others use the password on
        // the AccessPoint, quoted as the platform expects for a passphrase.
        if (mChosenAccessPoint.getNetworkName().contains("Haiku_")) {
            Log.e(TAG, "using default device password");
            wifiConfiguration.preSharedKey = "\"HAIKU_AP_PASSWORD\"";
        } else {
            Log.e(TAG, "using password of chosen access point");
            wifiConfiguration.preSharedKey = "\"" + mChosenAccessPoint.getPassword() + "\"";
        }
    }

    /**
     * Has an effect only when reconnectToPreviousAccessPoint's conditions hold, for example after
     * connect has run.
     */
    public void restorePreviousConnection() {
        Log.e(TAG, "restore previous connection" );
        reconnectToPreviousAccessPoint();
    }

    /**
     * The field is cleared after unregistering, so calling this again does nothing.
     */
    public void cleanup() {
        destroyWifiNetworkStateChangeReceiver();
    }

    /**
     * Does nothing unless both a chosen and a previous access point exist, and the previous one has a
     * network id. The previous access point becomes the chosen one and is then cleared, so a second
     * call does nothing. mPurpose is not changed, so the new receiver keeps the purpose from the last
     * connect or listen call.
     */
    private void reconnectToPreviousAccessPoint()  {

        if (mChosenAccessPoint != null && mPreviousAccessPoint != null && mPreviousAccessPointId != -1) {
            // The result is only logged; enabling the previous network goes ahead even if the
            // disconnect reports failure.
            if (wifiManager.disconnect()) {
                Log.e(TAG, "successfully disconnected from '" + mChosenAccessPoint.getNetworkName() + "'");
            }

            // Passing true disables the other saved networks so the device falls back to the
            // previous one.
            wifiManager.enableNetwork(mPreviousAccessPointId, true);
            wifiManager.reconnect();

            mChosenAccessPoint = mPreviousAccessPoint;
            mPreviousAccessPoint = null;

            // With mPurpose still set to connect, the next CONNECTED broadcast runs
            // onSuccessfulConnection against the previous access point.
            setupWifiNetworkStateChangeReceiver();
        }
    }

    public void setObservableEmitter(ObservableEmitter<? super Boolean> observableEmitter) {
        this.mObservableEmitter = observableEmitter;
    }

    /**
     * Unregisters the current receiver first; the returned receiver is not registered until the
     * caller does it.
     */
    private BroadcastReceiver getWifiNetworkStateChangeReceiver() {
        destroyWifiNetworkStateChangeReceiver();

        return new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e(TAG, "broadcaster receiver : onReceive");
                String action = intent.getAction();

                if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {

                    Log.e(TAG, "got a network state changed action");

                    // Read without a null check, so the broadcast must carry network info.
                    NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                    if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {

                        NetworkInfo.State netState = networkInfo.getState();

                        Log.e(TAG, "type is wifi");

                        // Only the state matching mPurpose is acted on; any other state, such as
                        // CONNECTING, is just logged and the receiver stays registered for the
                        // next broadcast.
                        if (netState == NetworkInfo.State.CONNECTED && mPurpose.equals(LISTEN_FOR_CONNECT)) {

                            Log.e(TAG, "connected");

                            onSuccessfulConnection();

                        } else if (netState == NetworkInfo.State.DISCONNECTED && mPurpose.equals(LISTEN_FOR_DISCONNECT)) {

                            Log.e(TAG, "disconnected");

                            onDisconnectConnection();

                        } else {

                            Log.e(TAG, "#####");
                            Log.e(TAG, "network info " + networkInfo.getDetailedState());
                            Log.e(TAG, "#####");
                        }
                    }
                }
            }
        };
    }

    private void onSuccessfulConnection() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        // Updated before the SSID check, so it changes even when the device joined a different
        // network.
        mChosenAccessPointId = wifiInfo.getNetworkId();
        // Quotes are stripped on both sides, so "Office" from WifiInfo matches a stored name of
        // Office.
        String currentSsid = Utils.unDoubleQuotedString(wifiInfo.getSSID());

        if (currentSsid.equals(Utils.unDoubleQuotedString(mChosenAccessPoint.getNetworkName()))) {

            Log.e(TAG, "hooray: we are connected to " + currentSsid);

            // The receiver is dropped before binding so later state changes cannot start a second
            // bind.
            destroyWifiNetworkStateChangeReceiver();
            // Any earlier binding is cleared first; wifiUtils then calls onNetworkBound or
            // onIncompleteInfo on this object.
            wifiUtils.clearNetworkBinding();
            wifiUtils.bindToNetwork(this);

        } else {

            // On a mismatch the receiver stays registered and waits for a later broadcast.
            Log.e(TAG, "wtf: we are connected to " + currentSsid);
        }
    }

    @Override
    public void onNetworkBound() {

        Log.e(TAG, "network bound");
        mObservableEmitter.onNext(true);
        mObservableEmitter.onComplete();
    }

    @Override
    public void onIncompleteInfo() {

        // Reported when WifiUtils cannot finish the bind, so the attempt is emitted as false.
        Log.e(TAG, "incomplete info");
        mObservableEmitter.onNext(false);
        mObservableEmitter.onComplete();
    }

    private void onDisconnectConnection() {
        // Unregistering before emitting stops a repeated DISCONNECTED broadcast from emitting
        // after completion.
        destroyWifiNetworkStateChangeReceiver();
        mObservableEmitter.onNext(true);
        mObservableEmitter.onComplete();
    }

    private void destroyWifiNetworkStateChangeReceiver() {
        // Clearing the field keeps repeated calls from unregistering an unknown receiver, which
        // throws IllegalArgumentException.
        if (mWifiNetworkStateChangeReceiver != null) {
            mContext.unregisterReceiver(mWifiNetworkStateChangeReceiver);
            mWifiNetworkStateChangeReceiver = null;
        }
    }

    /**
     * Starts from 0, so negative priorities are ignored and an empty list gives 0. A null list
     * also gives 0.
     */
    private static int getMaxWifiPriority(@NonNull WifiManager wifiManager) {

        final List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();

        int maxPriority = 0;
        if (configurations == null) {
            return maxPriority;
        }
        // Priorities 2, 9 and -1 give 9.
        for( final WifiConfiguration config : configurations) {
            if(config.priority > maxPriority) {
                maxPriority = config.priority;
            }
        }
        return maxPriority;
    }

    public AccessPoint getChosenAccessPoint() {
        return mChosenAccessPoint;
    }

    /**
     * After a successful connection this is the live network id rather than the one from
     * addNetwork.
     */
    public int getChosenAccessPointId() {
        return mChosenAccessPointId;
    }

    /**
     * Null once reconnectToPreviousAccessPoint has switched back.
     */
    public AccessPoint getPreviousAccessPoint() {
        return mPreviousAccessPoint;
    }

    public int getPreviousAccessPointId() {
        return mPreviousAccessPointId;
    }
}
