package app.util;

import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.utils.WifiUtils;

/**
 * The phone's Wi-Fi state and network binding (WifiUtils) as the app's classes inject it, plus the
 * few calls the access point connectors make on it.
 */
public class AccessPointManager extends WifiUtils {
    private static final String TAG = "AccessPointManager";

    /**
     * Told by bindToNetwork whether the process could be bound to the joined access point.
     */
    public interface ConnectionCallback extends NetworkStateChangeListener {
        void reportSuccess();

        void reportFailure();

        @Override
        default void onNetworkBound() {
            reportSuccess();
        }

        @Override
        default void onIncompleteInfo() {
            reportFailure();
        }
    }

    public AccessPointManager(Context context) {
        super(context);
        // Injection must run before any method touches wifiManager.
        HaikuApp.getComponent().injectAccessPointManager(this);
    }

    /**
     * True when the phone's current Wi-Fi network is the given one; a null network never matches.
     */
    public boolean isOnNetwork(Network network) {
        return network != null && network.equals(getCurrentWifiNetwork());
    }

    public NetworkRequest.Builder newNetworkRequestBuilder() {
        return new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void notifyEvent(String event) {
        Log.i(TAG, event);
    }
}
