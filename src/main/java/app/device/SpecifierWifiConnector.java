/*
 * Connects to an access point on Android Q and later by requesting a network described by a
 * WifiNetworkSpecifier. connect builds the request and returns at once; the system answers through
 * networkCallback, whose onAvailable binds the whole process to the new network and then checks
 * the SSID before calling reportSuccess. onLost also emits true through the emitter.
 * restorePrevious unregisters the callback, which releases the request.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiNetworkSpecifier;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.device4.AccessPoint;
import app.util.HaikuUtils;

@RequiresApi(android.os.Build.VERSION_CODES.Q)
public class SpecifierWifiConnector extends AccessPointConnector {

    private final static String TAG = "g";
    private final ConnectivityManager connectivityManager;
    private Network network;
    private AccessPoint accessPoint;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
            Log.e(TAG, "AccessPointConnector - onAvailable: " + network);
            if (nc != null) {
                Log.v(TAG, "AccessPointConnector - onAvailable: " + nc.toString());
            }

            // Specify that we want all requests from the app to go over this network
            SpecifierWifiConnector.this.network = network;
            // Any earlier process binding is dropped before binding to the new network; the result
            // of binding is only logged.
            connectivityManager.bindProcessToNetwork(null);
            boolean bound = connectivityManager.bindProcessToNetwork(network);
            Log.v(TAG, "Bound? " + bound + " - " + network);
            verifyConnection();
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
            Log.e(TAG, "AccessPointConnector - onLost: " + network);
            if (nc != null) {
                Log.e(TAG, "AccessPointConnector - onLost: " + nc.toString());
            }
            success2();
        }
    };

    public SpecifierWifiConnector(Context ctx) {
        super(ctx);
        connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void connectToNetwork(AccessPoint accessPoint) {
        Log.e(TAG,"connectToNetwork");

        WifiNetworkSpecifier.Builder builder = WifiSpecifierFactory.newSpecifierBuilder();
        builder.setSsid(accessPoint.getNetworkName());

        // A passphrase is set only when the security type is non-empty and not
        // "AccessPointNoPassword"; otherwise the specifier describes an open network.
        if ((!"AccessPointNoPassword".equals(accessPoint.getSecurityType())) && (!TextUtils.isEmpty(accessPoint.getSecurityType()))) {
            builder.setWpa2Passphrase(accessPoint.getSecurityType());
        }

        WifiNetworkSpecifier wifiNetworkSpecifier = builder.build();

        // The base request builder is supplied by the AccessPointManager; only the specifier is
        // added here.
        NetworkRequest networkRequest = listener.newNetworkRequestBuilder()
                .setNetworkSpecifier(wifiNetworkSpecifier)
                .build();

        // If the system service was unavailable no request is made and nothing is ever emitted.
        if (connectivityManager != null) {
            // Non-blocking network request
            connectivityManager.requestNetwork(networkRequest, networkCallback);
        }
    }

    private void success (boolean result) {
        callback.onNext(result);
        callback.onComplete();
    }

    private void success2()
    {
        success (true);
    }

    private void verifyConnection() {
        WifiInfo info = wifiManager.getConnectionInfo();

        String ssid = HaikuUtils.stripQuotes(info.getSSID());
        if (ssid.equals(HaikuUtils.stripQuotes(accessPoint.getNetworkName()))) {
            Log.e(TAG, "hooray: we are connected to " + ssid);
            // The manager is notified before reportSuccess completes the emitter; on a mismatch
            // nothing is emitted and the callback stays registered.
            listener.notifyEvent("onSuccessfulConnection");
            reportSuccess();
        } else {
            Log.e(TAG, "wtf: we are connected to " + ssid);
        }
    }

    @Override
    public void stop() {
        //no op
    }

    @Override
    public void connect(AccessPoint accessPoint) {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        Log.e(TAG,"connecting to accessPoint " + accessPoint.toString());
        this.accessPoint = accessPoint;
        connectToNetwork(accessPoint);
    }

    @Override
    public Network getNetwork() {
        return network;
    }

    @Override
    public void listenForDisconnect() {

    }


    @Override
    public void removeSavedAccessPoint() {
        //takes no action on specifier networks
    }

    @Override
    public void restorePrevious() {
        //TODO: are we connected to previous network? hmm
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
    
}
