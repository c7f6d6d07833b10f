package app.discovery;

import com.garvefen.haiku.Constants;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import app.device4.SmartDevice;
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
public class NetworkDiscoverer extends Discoverer {
  private static final String TAG = "c";

  private boolean debug = true;

  private BroadcastSender sender;
  private DeviceListener listener;
  private Disposable senderSubscription;
  private Disposable listenerSubscription;
  private WifiManager wifiManager;
  private Context context;
  private DatagramSocket socket = null;
  private int port = Constants.BAS_PORT_ID;
  private int bindFailures = 0;
  /**
   * Set only inside setupTask, so a run that starts while another is still executing returns
   * without touching the socket.
   */
  private boolean setupInProgress = false;
  private Handler handler = new Handler();



  @Inject
  AccessPointManager networkProvider;
  private Network network;
  private final ConnectivityManager connectivityManager;




  public NetworkDiscoverer(Context context, WifiManager wifiManager) {
    this.context = context;
    this.wifiManager = wifiManager;

    HaikuApp.getComponent().injectNetworkDiscoverer(this);
    // Looked up once; the same manager must register and unregister the callback.
    connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

  }

  /**
   * Generate device listener.
   * Class that is responsible for discovering devices on the network.
   *
   */
  private void createListener() {
    if(this.debug) {
      Log.e(TAG, "gen2: createListener");
    }
    if(this.listener == null) {
      this.listener = new DeviceListener();
    }
  }

  /**
   * Generate device sender.
   * Class that is responsible for broadcasting to the network for device discovery
   *
   */
  private void createSender() {
    if(this.debug) {
      Log.e(TAG, "gen2: createSender");
    }
    if(this.sender == null) {
      this.sender = new BroadcastSender(Constants.BAS_PORT_ID, this.wifiManager);
    }
  }

  /**
   * Unregister our callback.
   */
  private void unregisterCallback() {
    // Unregistering a callback that was never registered throws, so stop must follow start.
    this.connectivityManager.unregisterNetworkCallback(networkCallback);
  }

  /**
   * Disconnect and close the listening socket.
   * This is to be called when the network is lost.
   *
   */
  private void closeSockets() {
    if(this.debug) {
      Log.e(TAG, "gen2: disconnect");
    }

    if(this.listenerSubscription != null && !this.listenerSubscription.isDisposed()) {
      this.listenerSubscription.dispose();
    }
    if(this.senderSubscription != null && !this.senderSubscription.isDisposed()) {
      this.senderSubscription.dispose();
    }

    if(this.socket != null) {
      if(this.socket.isConnected()) {
        this.socket.disconnect();
      }
      if(!this.socket.isClosed()) {
        this.socket.close();
      }
    }
  }

  private static NetworkDiscoverer instance;
  public static synchronized NetworkDiscoverer getInstance(Context context, WifiManager wifiManager) {
    if(instance == null) {
      instance = new NetworkDiscoverer(context.getApplicationContext(), wifiManager);
    }
    return instance;
  }


  private final ConnectivityManager.NetworkCallback networkCallback;

  {
    // Built in an instance initializer so the final field is set before the constructor body runs.
    networkCallback = new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable (Network network){
        super.onAvailable(network);
        NetworkDiscoverer.this.network = network;
        // The socket check runs on the handler too, after any close that onLost queued before it.
        handler.post(new Runnable() {
          @Override
          public void run() {
            setupSocketAndStart();
          }
        });
      }

      @Override
      public void onLost(Network network) {
        super.onLost(network);
        // Losing the default network only closes the socket; setup is queued again only on the
        // next onAvailable.
        handler.post(new Runnable() {
          @Override
          public void run() {
            closeSockets();
          }
        });
      }
    };
  }

  private boolean isSocketConnected() {
    return this.socket != null && this.socket.isBound() && (! this.socket.isClosed());
  }

  /**
   * Setup the discovery socket to send/receive device broadcasts.
   */
  private void setupSocket() throws SocketException {
    if(this.debug) {
      Log.e(TAG, "gen2: setup device discovery socket");
    }


    this.socket = new DatagramSocket(null);
    this.socket.setReuseAddress(true);
    this.socket.setBroadcast(true);
    try {
      // After six failed binds, the seventh attempt uses port 0; port then stays 0 for later
      // setups.
      if (this.bindFailures > 5) {
        this.port = 0; // let the system pick
        this.bindFailures = 0;

      }
      this.socket.bind(new InetSocketAddress(this.port));
    } catch (BindException e) {
      this.bindFailures++;
      throw e;
    }
  }

  // Retries the socket setup every quarter second until it succeeds;
  // does nothing while a setup is already running.
  private Runnable setupTask = new Runnable() {
    @Override
    public void run() {
      // A run that finds a setup in progress returns immediately and queues no retry.
      if( ! setupInProgress) {
        setupInProgress = true;
        try {
          closeSockets();
          setupSocket();
          senderSubscription = sender.startSender(socket);
          listenerSubscription = listener.startListener(socket);
          // Cancels any copy queued meanwhile, so a later run cannot undo this success.
          handler.removeCallbacks(this);
        } catch (Exception e) {
          if (debug) {
            Log.e(TAG, "Socket setup error: ", e);
          }
          handler.postDelayed(this, 250);
        }
        // Cleared on both paths, so the retry posted from the catch can run.
        setupInProgress = false;
      }
    }
  };


  private void registerCallback() {
    this.connectivityManager.registerDefaultNetworkCallback(networkCallback);
  }

  private void setupSocketAndStart() {
    Log.e(TAG, "setupSocketAndStart - gen2");
    if( ! isSocketConnected() ) {
      // Removing before posting keeps at most one setup queued.
      this.handler.removeCallbacks(this.setupTask);
      this.handler.post(this.setupTask);
    }
  }

  @Override
  public void start() {
    Log.i(TAG, "start - gen2");
    createSender();
    createListener();

    setupSocketAndStart();

    // Registering the default callback calls onAvailable at once when a network exists; its check
    // runs after the setup queued above, so a bound socket is kept.
    registerCallback();
  }

  @Override
  public void stop() {
    if(this.debug) {
      Log.e(TAG, "stop: stopping gen2 device discoverer");
    }
    unregisterCallback();
    closeSockets();
    handler.removeCallbacks(setupTask);
  }

  @Override
  public Disposable subscribe(String key, Consumer<SmartDevice> action) {
    if(this.debug) {
      Log.e(TAG, "gen2: " + key + " subscribed");
    }
    // Must follow start(), which creates the listener.
    return this.listener.subscribe(key, action);
  }
}
