/*
 * Runs UDP device discovery over Wi-Fi. start builds one BroadcastSender and one DeviceListener,
 * queues setupTask and registers a Wi-Fi state receiver. setupTask opens a broadcast socket and
 * ties it to the current Wi-Fi Network. It then hands that socket to both the sender and the
 * listener, and retries every 250 ms on failure. CONNECTED events queue setup again and
 * DISCONNECTED events close the socket. Because subscribers are served by the listener, start must
 * run before subscribe.
 */
package app.discovery;

import com.garvefen.haiku.Constants;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import app.device4.SmartDevice;
import app.factory.AppConstants;
import app.util.AccessPointManager;

import java.net.BindException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Main class to manage device discovery.
 */
public class LegacyDiscoverer extends Discoverer {
  private static final String TAG = "b";

  private boolean debug = true;

  private BroadcastSender sender;
  private DeviceListener listener;
  private Disposable senderSubscription;
  private Disposable listenerSubscription;
  private WifiManager wifiManager;
  private Context context;
  private BroadcastReceiver stateReceiver;
  private DatagramSocket socket = null;
  /**
   * Starts at the fixed discovery port. Once setupSocket sets it to 0, it stays 0 for every later
   * setup, since nothing restores it.
   */
  private int port = Constants.BAS_PORT_ID;
  /**
   * Counts BindExceptions across setups. A successful bind does not clear it; only the fallback to
   * port 0 does.
   */
  private int bindFailures = 0;
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that creates
   * this object. setupTask and all its retries run there.
   */
  private Handler handler = new Handler();


  @Inject
  AccessPointManager networkProvider;


  public LegacyDiscoverer(Context context, WifiManager wifiManager) {
    this.context = context;
    this.wifiManager = wifiManager;

    HaikuApp.getComponent().injectLegacyDiscoverer(this);
  }

  /**
   * Generate device listener.
   * Class that is responsible for discovering devices on the network.
   *
   */
  private void createListener() {
    if(debug) {
      Log.e(TAG, "gen2: createListener");
    }
    if(listener == null) {
      listener = new DeviceListener();
    }
  }

  /**
   * Generate device sender.
   * Class that is responsible for broadcasting to the network for device discovery
   *
   */
  private void createSender() {
    if(debug) {
      Log.e(TAG, "gen2: createSender");
    }
    if(sender == null) {
      sender = new BroadcastSender(Constants.BAS_PORT_ID, wifiManager);
    }
  }

  /**
   * Unregister our receiver.
   */
  private void unregisterReceiver() {
    if(stateReceiver != null) {
      context.unregisterReceiver(stateReceiver);
      stateReceiver = null;
    }
  }

  /**
   * Disconnect and close the listening socket.
   * This is to be called when the network is lost.
   *
   */
  private void closeSockets() {
    if(debug) {
      Log.e(TAG, "gen2: disconnect");
    }

    // The subscriptions are disposed before the socket closes, so the repeat loops stop. Closing
    // the socket also makes a blocked receive throw, and the listener catches that.
    if(listenerSubscription != null && !listenerSubscription.isDisposed()) {
      listenerSubscription.dispose();
    }
    if(senderSubscription != null && !senderSubscription.isDisposed()) {
      senderSubscription.dispose();
    }

    if(this.socket != null) {
      if(socket.isConnected()) {
        socket.disconnect();
      }
      if(!socket.isClosed()) {
        socket.close();
      }
    }
  }

  private static LegacyDiscoverer instance;
  /**
   * Returns one shared instance, and the arguments matter only on the first call. It keeps the
   * application context so that no shorter-lived context is held.
   */
  public static synchronized LegacyDiscoverer getInstance(Context context, WifiManager wifiManager) {
    if(instance == null) {
      instance = new LegacyDiscoverer(context.getApplicationContext(), wifiManager);
    }
    return instance;
  }

  /**
   * Create BroadcastReceiver object.
   *
   * @return receiver
   */
  private BroadcastReceiver createReceiver(){
    BroadcastReceiver receiver;
    unregisterReceiver();
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent i) {
        if(debug) {
          Log.e(TAG, "broadcaster receiver : onReceive");
        }
        String action = i.getAction();
        if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
          if(debug) {
            Log.e(TAG, "got a network state changed action");
          }
          NetworkInfo networkInfo;
          networkInfo = i.getParcelableExtra (WifiManager.EXTRA_NETWORK_INFO);
          // Only Wi-Fi network info is acted on. Other types, and any state other than CONNECTED
          // or DISCONNECTED, are ignored.
          if(ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
            NetworkInfo.State networkState;
            networkState = networkInfo.getState();
            if(debug) {
              Log.e(TAG, "type is wifi");
            }
            if(networkState == NetworkInfo.State.CONNECTED) {
              if(debug) {
                Log.e(TAG, "CONNECTED");
              }
              postSetupTask();
            } else if(networkState == NetworkInfo.State.DISCONNECTED) {
              if(debug) {
                Log.e(TAG, "DISCONNECTED");
              }
              closeSockets();
            }
          }
        }
      }
    };
    return receiver;
  }

  /**
   * Setup the discovery socket to send/receive device broadcasts.
   *
   * @throws SocketException when the socket can't be created or bound
   */
  private void setupSocket() throws SocketException {
    if(debug) {
      Log.e(TAG, "gen2: setup device discovery socket");
    }

    // The socket is created unbound so reuse-address can be set before bind, because the effect of
    // changing it after binding is undefined.
    socket = new DatagramSocket(null);
    socket.setReuseAddress(true);
    socket.setBroadcast(true);
    try {
      // Example: six failed binds leave bindFailures at 6. The seventh attempt therefore binds
      // port 0 and resets the counter.
      if (bindFailures > 5) {
        port = 0; // let the system pick
        bindFailures = 0;
      }
      socket.bind(new InetSocketAddress(port));
    } catch (BindException e) {
      // The failed socket stays in the socket field, and the next run's closeSockets closes it.
      bindFailures++;
      throw e;
    }
  }

  // Retries the socket setup every quarter second until it succeeds.
  private Runnable setupTask = new Runnable() {
    @Override
    public void run() {
      try {
        // Closing first releases the previous socket and stops the old sender and listener loops
        // before they get a new socket.
        closeSockets();
        setupSocket();
        bindSocketToNetwork();
        senderSubscription = sender.startSender(socket);
        listenerSubscription = listener.startListener(socket);
        // Removes any retry or receiver-posted copy still queued, so one success ends the loop.
        handler.removeCallbacks(this);
      } catch (Exception e) {
        if(debug) {
          Log.e(TAG, "Socket setup error: ", e);
        }
        // Any failure, such as a null Wi-Fi network or a refused bind, retries in 250 ms until
        // setup succeeds or stop runs.
        handler.postDelayed(this, 250);
      }
    }
  };

  private void postSetupTask() {
    handler.post(setupTask);
  }

  @Override
  public void start() {
    createSender();
    createListener();

    postSetupTask();

    stateReceiver = createReceiver();
    context.registerReceiver(stateReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
  }

  @Override
  public void stop() {
    if(debug) {
      Log.e(TAG, "gen2: stopping device discoverer");
    }
    // The receiver is removed first so no CONNECTED event can queue a new setup after teardown.
    // The pending task is removed last.
    unregisterReceiver();
    closeSockets();
    handler.removeCallbacks(setupTask);
  }

  @Override
  public Disposable subscribe(String key, Consumer<SmartDevice> action) {
    if(debug) {
      Log.e(TAG, "gen2: " + key + " subscribed");
    }
    return listener.subscribe(key, action);
  }

  void bindSocketToNetwork() throws Exception {
    if(debug) {
      Log.e(TAG, "gen2: bindSocketToNetwork");
    }
    Network network = networkProvider.getCurrentWifiNetwork();
    if (network == null) {
      throw new Exception("Unable to bind to null Network");
    }
    try {
      network.bindSocket(socket);
    } catch (SocketException e) {
      String message = e.getMessage();
      // A not-permitted error is tolerated, and the socket is used without the network binding.
      // Any other SocketException becomes a plain Exception, which makes setupTask retry.
      if (!message.contains(AppConstants.ERROR_NOT_PERMITTED)) {
        throw new Exception("Unable to bind to Network: " + network);
      }
    }

  }
}
