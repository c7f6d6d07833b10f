/*
 * Discovers devices by UDP broadcast on a single socket that a Sender and a Listener share. start
 * creates the Sender and Listener once, then posts a setup runnable to a Handler. That runnable
 * closes any previous socket and streams, binds a new broadcast socket to LISTENING_PORT, binds it
 * to the current Wi-Fi network on API 22+, and starts both streams. If any step fails, it reposts
 * itself after 250 ms. A Wi-Fi state receiver reruns setup on connect and tears the socket down on
 * disconnect. stop undoes all three. subscribe needs start to have run first, because only
 * createListener sets mListener.
 */
package com.garvefen.haiku.network.device_discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.utils.WifiUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

import javax.inject.Inject;

/**
 * A singleton class used to discover Haiku devices on the network.
 * Call {@link #subscribe(String, Consumer)} to subscribe to device discovery.
 * Call {@link #start()} before subscribing, and call {@link #stop()} when finished.
 */

public class DeviceDiscoverer {

    private static final String TAG = DeviceDiscoverer.class.getSimpleName();
    /**
     * The socket binds to this port, and Sender also broadcasts to it, so requests and replies
     * travel through the same socket.
     */
    private static final int LISTENING_PORT = 31415;
    /**
     * A failed setup waits this long, then retries with no attempt limit.
     */
    private static final long SOCKET_SETUP_RETRY_DELAY_MILLIS = 250;

    /**
     * Set by the injection call in the constructor and read only by bindSocketToNetwork.
     */
    @Inject WifiUtils mWifiUtils;

    private static DeviceDiscoverer sInstance = null;

    private Context mContext;
    private WifiManager mWifi;
    private BroadcastReceiver mWifiNetworkStateChangeReceiver;
    private boolean mLoggingOn = false;

    /**
     * Replaced on every setup pass; Sender and Listener each hold a reference to the socket
     * current when they were started.
     */
    private DatagramSocket mDeviceDiscoverySocket = null;
    private Listener mListener;
    private Sender mSender;

    /**
     * Handles for the streams running on the current socket; disconnect disposes them before the
     * socket is closed.
     */
    private Disposable mListenerDisposable;
    private Disposable mSenderDisposable;


    public DeviceDiscoverer(Context context, WifiManager wifiManager) {
        mContext = context;
        mWifi = wifiManager;
        HaikuApp.get(mContext).getApplicationComponent().inject(this);
    }


    /**
     * @return a singleton instance of {@link DeviceDiscoverer}
     */
    public static synchronized DeviceDiscoverer getInstance(Context context, WifiManager wifiManager) {
        if (sInstance == null) {
            // Only the application context is stored, so the singleton holds no activity. Calls
            // after the first ignore their arguments and return the existing instance.
            sInstance = new DeviceDiscoverer(context.getApplicationContext(), wifiManager);
        }
        return sInstance;
    }


    /**
     * Begins device discovery functionality.
     * At the conclusion of this call, the listener should receive current device statuses,
     * emitting the updates to whatever methods are subscribed to this device discoverer instance.
     * Call {@link #stop()} to clean up.
     */
    public void start() {
        // Sender and Listener must exist before the posted runnable uses them. Setup is only
        // queued here, so the socket does not yet exist when start returns.
        createSender();
        createListener();
        setupSocketAndStart();

        // The helper first unregisters any receiver left by an earlier start, so calling start
        // twice does not leave two receivers registered.
        mWifiNetworkStateChangeReceiver = getWifiNetworkStateChangeReceiver();
        mContext.registerReceiver(mWifiNetworkStateChangeReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }


    /*
* Instantiates the network state receiver that will set up the discovery socket upon
* connecting & tear it down upon disconnecting
*/
    private BroadcastReceiver getWifiNetworkStateChangeReceiver() {
        destroyWifiNetworkStateChangeReceiver();

        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mLoggingOn) Log.e(TAG, "broadcaster receiver : onReceive");
                final String action = intent.getAction();

                if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                    if (mLoggingOn) Log.e(TAG, "got a network state changed action");
                    final NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    // Only the CONNECTED and DISCONNECTED states act. Other states, such as
                    // CONNECTING, are ignored.
                    if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                        NetworkInfo.State state = info.getState();
                        if (mLoggingOn) Log.e(TAG, "type is wifi");
                        if (state == NetworkInfo.State.CONNECTED) {
                            if (mLoggingOn) Log.e(TAG, "CONNECTED");
                            // Rerunning the full teardown and setup gives the new connection a
                            // fresh socket bound to the new network.
                            setupSocketAndStart();
                        } else if (state == NetworkInfo.State.DISCONNECTED) {
                            if (mLoggingOn) Log.e(TAG, "DISCONNECTED");
                            disconnect();
                        }
                    }
                }
            }
        };
    }


    private void destroyWifiNetworkStateChangeReceiver() {
        if (mWifiNetworkStateChangeReceiver != null) {
            mContext.unregisterReceiver(mWifiNetworkStateChangeReceiver);
            // Clearing the field makes a second call a no-op, so stop can run again without
            // unregistering twice.
            mWifiNetworkStateChangeReceiver = null;
        }

    }


    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructed
     * this object. Setup and retries all run there.
     */
    private Handler mSocketSetupHandler = new Handler();
    private Runnable mSocketSetupRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The previous streams and socket are closed first, which frees the port before
                // the new bind.
                disconnect();
                setupListenerSocket();
                bindSocketToNetwork();
                mSenderDisposable = mSender.start(mDeviceDiscoverySocket);
                mListenerDisposable = mListener.start(mDeviceDiscoverySocket);
                // Cancels a retry that an earlier failed pass or a duplicate post may still have
                // queued.
                mSocketSetupHandler.removeCallbacks(this);
            } catch (Exception e) {
                if (mLoggingOn) Log.e(TAG, "Socket setup error: ", e);
                // Reposts itself until every step succeeds or stop removes the callback.
                mSocketSetupHandler.postDelayed(this, SOCKET_SETUP_RETRY_DELAY_MILLIS);
            }
        }
    };


    private void setupSocketAndStart() {
        mSocketSetupHandler.post(mSocketSetupRunnable);
    }


    /**
     * On API levels below 22 this does nothing, and the socket follows default routing. A null
     * network throws, which makes the runnable retry.
     */
    void bindSocketToNetwork() throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (mLoggingOn) Log.e(TAG, "breadcrumb: bindSocketToNetwork");
            Network network = mWifiUtils.getCurrentWifiNetwork();
            if (network == null) {
                throw new Exception("Unable to bind to null Network");
            }

            try {
                network.bindSocket(mDeviceDiscoverySocket);
            } catch (SocketException se) {
                // A SocketException whose message contains the permission-denied constant is
                // swallowed, and setup continues with the socket unbound. Any other bind failure
                // is rethrown, which triggers a retry.
                if (!se.getMessage().contains(Constants.EXCEPTION_NETWORK_PERMISSION_DENIED)) {
                    throw new Exception("Unable to bind to Network: " + network);
                }
            }
        }
    }


    private void setupListenerSocket() throws SocketException {
        if (mLoggingOn) Log.e(TAG, "breadcrumb: setup device discovery socket");
        // The socket is created unbound so SO_REUSEADDR can be set before bind; the option has no
        // effect once the socket is bound.
        mDeviceDiscoverySocket = new DatagramSocket(null);
        mDeviceDiscoverySocket.setReuseAddress(true);
        mDeviceDiscoverySocket.setBroadcast(true);
        // Binds to the wildcard address, so replies arriving on any interface reach this socket.
        mDeviceDiscoverySocket.bind(new InetSocketAddress(LISTENING_PORT));
    }


    private void createListener() {
        if (mLoggingOn) Log.e(TAG, "breadcrumb: createListener");
        // Made only once and reused across restarts, so existing subscriptions keep getting
        // devices after Wi-Fi reconnects.
        if (mListener == null) {
            mListener = new Listener();
        }
    }


    private void createSender() {
        if (mLoggingOn) Log.e(TAG, "breadcrumb: createSender");
        if (mSender == null) {
            mSender = new Sender(LISTENING_PORT, mWifi);
        }
    }


    /**
     * Stops all functionality (listener, sender) used for device discovery.
     * Clean up.
     */
    public void stop() {
        if (mLoggingOn) Log.e(TAG, "breadcrumb: stopping device discoverer");
        // The receiver is removed first so a late connect broadcast cannot restart setup. Removing
        // callbacks afterwards drops any queued or retrying setup pass.
        destroyWifiNetworkStateChangeReceiver();
        disconnect();
        mSocketSetupHandler.removeCallbacks(mSocketSetupRunnable);
    }


    private void disconnect() {
        if (mLoggingOn) Log.e(TAG, "breadcrumb: disconnect");
        // Closing the socket below also makes a blocked receive in the Listener throw, and that
        // IOException is logged there.
        if (mListenerDisposable != null && !mListenerDisposable.isDisposed()) {
            mListenerDisposable.dispose();
        }
        if (mSenderDisposable != null && !mSenderDisposable.isDisposed()) {
            mSenderDisposable.dispose();
        }
        if (mDeviceDiscoverySocket != null) {
            if (mDeviceDiscoverySocket.isConnected()) {
                mDeviceDiscoverySocket.disconnect();
            }
            if (!mDeviceDiscoverySocket.isClosed()) {
                mDeviceDiscoverySocket.close();
            }
        }
    }


    // API for Subscriber
    /**
     * Specify a {@link Consumer} to subscribe to device discovery results.
     *
     * @param caller call location string
     * @param onDeviceFound called when a new {@link com.garvefen.haiku.models.Device} is found
     * @return a {@link Disposable} that can be disposed once the subscription is no longer needed.
     */
    public Disposable subscribe(String caller, Consumer<Device> onDeviceFound) {
        // Each call adds an independent subscription. Devices found earlier are not replayed to
        // it.
        if (mLoggingOn) Log.e(TAG, "breadcrumb: " + caller + " subscribed");
        return mListener.subscribe(caller, onDeviceFound);
    }

}
