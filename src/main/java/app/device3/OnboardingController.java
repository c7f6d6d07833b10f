/*
 * Drives onboarding of a device. It joins the phone to the device's access point through
 * AccessPointConnector, opens a DeviceConnection to send network settings, then watches discovery
 * for the device to reappear and report its room info. Each step is an Rx Observable, delivered on
 * the main thread, whose Consumer field reports to the single OnboardingListener. Most callbacks
 * use that listener without a null check, so setListener must run first. setAccessPoint must also
 * run before the access-point steps, and initDeviceConnection supplies the deviceLabel that later
 * callbacks match against.
 */
package app.device3;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import app.device.AccessPointConnector;
import app.device.DeviceClient;
import app.device.DeviceConnection;
import app.device.WifiScanner;
import app.device4.AccessPoint;
import app.device4.SmartDevice;
import app.discovery.Discoverer;
import app.haiku.HaikuModeManager;
import app.util.AccessPointManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.ui.activities.IntroActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OnboardingController
{
  private static final String LOG_TAG = "i";

  /**
   * Created lazily by getInstance from the application context.
   */
  private static OnboardingController instance;
  private boolean debugLogging = false;
  /**
   * Reset by startDeviceAccessPointConnection; set by startDeviceWait so deviceConnectionListener
   * acts on only the first non-failure status.
   */
  private boolean timedOut = false;

  private AccessPoint accessPoint;
  private String deviceName;
  private String networkName, networkPassword;

  private String deviceId;
  private String deviceLabel;
  private String pendingDeviceName;

  /**
   * True from startDeviceAccessPointConnection until startAccessPointDisconnection. It decides
   * whether a successful connect goes on to waitForDeviceCommunication; startWifiNetworkConnection
   * leaves it unchanged.
   */
  private boolean connectingToAccessPoint;

  private WifiScanner haikuScanner;
  private Disposable haikuAccessPointSubscription;

  private Disposable accessPointSubscription;
  private Disposable disconnectSubscription;
  private Disposable deviceAccessPointSubscription;

  private Disposable newDeviceSubscription;
  private Disposable roomInfoSubscription;


  private OnboardingListener listener;

  private CountDownTimer accessPointTimer = null;

  private Context context;
  /**
   * The injected fields are package-visible so ControllerFieldSetter can assign them; the
   * constructor fills them through the component's inject call.
   */
  @Inject
  DeviceManager networkCoordinator;
  @Inject
  AccessPointManager wifiNetwork;
  @Inject
  AccessPointConnector accessPointConnector;
  @Inject
  Discoverer connectivityMonitor;

  private DeviceClient connectedDevice = null;
  private DeviceConnection deviceConnection;

  public OnboardingController(Context context)
  {
    HaikuApp.from(context);
    HaikuApp.getComponent().inject(this);
    this.context = context;
  }

  public static synchronized OnboardingController getInstance(Context context)
  {
    if (instance == null)
    {
      instance = new OnboardingController(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * Handles connect results. A false value, including the single FALSE from the timeout fallback,
   * is reported as FailReasonDeviceOffline.
   */
  private Consumer<Boolean> wifiConnectListener = new Consumer<Boolean>()
  {
    @Override
    public void accept(Boolean connected)
    {
      Log.e(LOG_TAG, "access point connector");
      if (connected)
      {
        listener.onConnected();

        // reset connectivity monitor
        connectivityMonitor.stop();
        // Because of observeOn, this runs on the main thread, so waitForDeviceCommunication blocks
        // it for up to 10 × 200 ms while the monitor is stopped. The monitor is restarted
        // afterwards.
        if (connectingToAccessPoint)
        {
          waitForDeviceCommunication();
        }
        connectivityMonitor.start();
      }
      else
      {
        Log.e(LOG_TAG, "Error: device is not connected to this network. We are on " + wifiNetwork.getWifiName());
        listener.onFailure("FailReasonDeviceOffline");
      }
    }
  };
  /**
   * A false value, including the FALSE from the 30 s timeout fallback, is reported as
   * FailReasonUnknown.
   */
  private Consumer<Boolean> disconnectListener = new Consumer<Boolean>()
  {
    @Override
    public void accept(Boolean disconnected)
    {
      if (disconnected)
      {
        listener.onDisconnected();
        disposeAccessPointDisconnector();
      }
      else
      {
        Log.e(LOG_TAG, "Error: device did not disconnect");
        listener.onFailure("FailReasonUnknown");
      }
    }
  };
  /**
   * Matches a discovered device's id against deviceLabel from initDeviceConnection. On a match it
   * stores the device for subscribeToNewDevice and stops watching, which requires
   * subscribeRoomInfo to have set roomInfoSubscription.
   */
  private Consumer<DeviceClient> deviceFoundListener = new Consumer<DeviceClient>()
  {
    @Override
    public void accept(DeviceClient device)
    {
      if (device.getDeviceInfo().getDeviceId().equals(deviceLabel))
      {
        setConnectedDevice(device);
        listener.onDeviceFound();
        // disconnect connected devices subscription
        roomInfoSubscription.dispose();
      }
    }
  };
  /**
   * Status 500 reports a failure every time it arrives. Any other status acts only while timedOut
   * is false: it stops the connector, reports the device as found, and startDeviceWait then sets
   * timedOut so later statuses are ignored.
   */
  private Consumer<DeviceStatus> deviceConnectionListener = new Consumer<DeviceStatus>()
  {
    @Override
    public void accept(DeviceStatus msg)
    {
      if (msg.getUpdatedComponent() == 500)
      {
        Log.e(LOG_TAG, "Error: Device connection failure");
        listener.onFailure("FailReasonDeviceOffline");
      }
      else if (!timedOut)
      {
        accessPointConnector.stop();
        listener.onDeviceFound();
        startDeviceWait();
      }
    }
  };
  /**
   * Status 430 with a MAC id equal to deviceLabel ends the watch. A 430 for another device is
   * ignored, and any other status sends another room-info request, so requests repeat until a
   * match arrives or the subscription is disposed.
   */
  private Consumer<DeviceStatus> newDeviceListener = new Consumer<DeviceStatus>()
  {
    @Override
    public void accept(DeviceStatus deviceInfoMessage)
    {
      Log.e(LOG_TAG, "watching for room info " + deviceInfoMessage.toString());

      if (deviceInfoMessage.getUpdatedComponent() == 430)
      {
        if (deviceInfoMessage.getMacId().equals(deviceLabel))
        {
          Log.e(LOG_TAG, "found it!!  Got the room info!!");
          listener.onRoomInfoReceived();
          disposeNewDevice();
        }
      }
      else
      {
        queryRoomInfo();
      }
    }
  };
  /**
   * If the target network still appears in a scan, the failure is reported as
   * FailReasonInvalidPassword; an empty or non-matching list does nothing.
   */
  private Consumer<List<AccessPoint>> accessPointsListener = new Consumer<List<AccessPoint>>()
  {
    @Override
    public void accept(List<AccessPoint> accessPoints)
    {
      if (containsAccessPoint(accessPoints))
      {
        reportFailure("FailReasonInvalidPassword");
      }
    }
  };

  /**
   * Takes the first 9 characters of the SSID address and the last 8 of the network name,
   * upper-cased. For example, "abcdefghijk" and "Device-1234abcd" give "ABCDEFGHI1234ABCD".
   * Shorter inputs throw StringIndexOutOfBoundsException.
   */
  private String buildHotspotName()
  {
    return (accessPoint.getSsidAddress().substring(0, 9) + accessPoint.getNetworkName().substring(accessPoint.getNetworkName().length() - 8, accessPoint.getNetworkName().length())).toUpperCase();
  }

  /**
   * Each call replaces haikuScanner. The emitter is handed to the scanner so it can push result
   * lists; scanning starts on an io thread and results arrive on the main thread.
   */
  private Observable<List<AccessPoint>> scanAccessPoints()
  {
    haikuScanner = new WifiScanner(context);

    return Observable.create(new ObservableOnSubscribe<List<AccessPoint>>()
    {
      @Override
      public void subscribe(final ObservableEmitter<List<AccessPoint>> emitter)
      {
        haikuScanner.setCallback(emitter);
        haikuScanner.start("Haiku");
      }
    })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * On Android Q and later this counts as success only when the current network is the connector's
   * network; earlier versions accept any available network. On success the device connection opens
   * immediately.
   */
  private boolean tryConnectToNetwork()
  {
    boolean connected = false;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    {
      if (wifiNetwork.isOnNetwork(accessPointConnector.getNetwork()))
      {
        connected = true;
        connectDevice(wifiNetwork);
      }
    }
    else if (wifiNetwork.isNetworkAvailable())
    {
      connected = true;
      connectDevice(wifiNetwork);
    }

    return connected;
  }

  /**
   * Compares network names exactly and case-sensitively.
   */
  private boolean containsAccessPoint(List<AccessPoint> accessPoints)
  {
    boolean containsAccessPoint = false;

    for (int i = 0; i < accessPoints.size(); ++i)
    {
      if (accessPoints.get(i).getNetworkName().equals(accessPoint.getNetworkName()))
      {
        containsAccessPoint = true;
        break;
      }
    }

    return containsAccessPoint;
  }

  /**
   * Requires startAccessPointScan to have created haikuScanner. The timer is cancelled so that a
   * failure reported from a scan is not followed by the timer's own failure.
   */
  private void reportFailure(String result)
  {
    haikuScanner.stop();
    disposeHaikuAccessPoint();
    cancelAccessPointTimer();
    listener.onFailure(result);
  }

  /**
   * Used as the timeout() fallback. When the timeout fires, subscribers receive one FALSE and a
   * completion instead of an error, so the Consumer's false branch handles it.
   */
  private Observable<Boolean> createTimeoutObservable()
  {
    return Observable.create(new ObservableOnSubscribe<Boolean>()
    {
      @Override
      public void subscribe(final ObservableEmitter<Boolean> emitter)
      {
        Log.e(LOG_TAG, "timed out");
        emitter.onNext(Boolean.FALSE);
        emitter.onComplete();
      }
    })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Requires connectedDevice, set by deviceFoundListener or setConnectedDevice; otherwise it
   * throws NullPointerException.
   */
  private void queryRoomInfo()
  {
    Log.d(LOG_TAG, "queryRoomInfo " + deviceLabel);
    connectedDevice.requestSensor();
  }

  private void disposeAccessPointConnector()
  {
    if (accessPointSubscription != null && !accessPointSubscription.isDisposed())
    {
      Log.e(LOG_TAG, "disposing of access point connector subscription");
      accessPointSubscription.dispose();
    }
  }

  private void disposeAccessPointDisconnector()
  {
    if (disconnectSubscription != null && !disconnectSubscription.isDisposed())
    {
      Log.e(LOG_TAG, "disposing of access point disconnector subscription");
      disconnectSubscription.dispose();
    }
  }

  private void disposeDeviceAccessPoint()
  {
    if (deviceAccessPointSubscription != null && !deviceAccessPointSubscription.isDisposed())
    {
      Log.e(LOG_TAG, "disposing of device access point subscription");
      deviceAccessPointSubscription.dispose();
    }
  }

  /**
   * Requires haikuScanner to be non-null, meaning a scan has been started at least once.
   */
  private void disposeHaikuAccessPoint()
  {
    haikuScanner.stop();

    if (haikuAccessPointSubscription != null && !haikuAccessPointSubscription.isDisposed())
    {
      Log.e(LOG_TAG, "disposing of haiku access point subscription");
      haikuAccessPointSubscription.dispose();
    }
  }

  private void disposeNewDevice()
  {
    if (newDeviceSubscription != null && !newDeviceSubscription.isDisposed())
    {
      Log.e(LOG_TAG, "disposing of new device subscription");
      newDeviceSubscription.dispose();
    }
  }

  /**
   * The mode comes from HaikuModeManager, which setAccessPoint initialises. Together with
   * buildHotspotName, this requires accessPoint to be set.
   */
  private SmartDevice buildDeviceRequest(String deviceAddress)
  {
    SmartDevice deviceRequest;

    String networkName = accessPoint.getNetworkName();
    String deviceName = buildHotspotName();
    String mode = HaikuModeManager.getInstance().getModeType();
    deviceRequest = new SmartDevice(networkName, deviceName, mode);
    deviceRequest.setIpString(deviceAddress);

    return deviceRequest;
  }

  /**
   * Counts down 15 s with 1 s ticks. Unless reportFailure cancels it first, it ends the scan with
   * FailReasonDeviceOffline.
   */
  private void startAccessPointTimer()
  {
    accessPointTimer = new CountDownTimer(15000, 1000)
    {
      public void onTick(long millisUntilFinished)
      {
        Log.e(LOG_TAG, "AccessPointFinder has " + millisUntilFinished / 1000 + " seconds left");
      }

      public void onFinish()
      {
        Log.e(LOG_TAG, "AccessPointFinder timed out");
        reportFailure("FailReasonDeviceOffline");
      }
    };
    accessPointTimer.start();
  }

  /**
   * Despite the name, setting timedOut here is what makes deviceConnectionListener handle only one
   * success.
   */
  private void startDeviceWait()
  {
    timedOut = true;
    deviceConnection.setSleepTimer(120);
  }

  /**
   * Makes up to 10 attempts 200 ms apart, about 2 s in all, and reports FailReasonDeviceOffline
   * only after every attempt fails.
   */
  private void waitForDeviceCommunication()
  {
    for (int i = 0; i < 10; ++i)
    {
      if (tryConnectToNetwork())
      {
        return;
      }
      SystemClock.sleep(200);
    }
    Log.e(LOG_TAG, "Error: could not establish device communication");
    listener.onFailure("FailReasonDeviceOffline");
  }

  private void cancelAccessPointTimer()
  {
    if (accessPointTimer != null)
    {
      accessPointTimer.cancel();
    }
  }

  private void connectDevice(AccessPointManager wifiNetwork)
  {
    // The parameter shadows the field, and callers pass the field. The subscription is made
    // before the connection starts, so its "Connected" status is not missed.
    SmartDevice deviceRequest = buildDeviceRequest(wifiNetwork.getAccessPointIpAddress());
    deviceAccessPointSubscription = deviceRequest.subscribe(LOG_TAG, deviceConnectionListener);
    initDeviceConnection(deviceRequest);
  }

  /**
   * The timer starts first, so the 15 s limit applies even if the scan never emits.
   */
  private void startAccessPointScan()
  {
    startAccessPointTimer();
    haikuAccessPointSubscription = scanAccessPoints().subscribe(accessPointsListener);
  }

  /**
   * The callback is set before connect() so the connector's result can reach this subscriber.
   */
  private Observable<Boolean> connectToAccessPoint(final AccessPoint accessPoint)
  {
    return Observable.create(new ObservableOnSubscribe<Boolean>()
    {
      @Override
      public void subscribe(final ObservableEmitter<Boolean> emitter)
      {
        accessPointConnector.setCallback(emitter);
        Log.e(LOG_TAG, "connect to accesspoint: " + accessPoint.getNetworkName());
        accessPointConnector.connect(accessPoint);
      }
    })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private Observable<Boolean> disconnectFromAccessPoint()
  {
    return Observable.create(new ObservableOnSubscribe<Boolean>()
    {
      @Override
      public void subscribe(final ObservableEmitter<Boolean> emitter)
      {
        accessPointConnector.setCallback(emitter);
        Log.e(LOG_TAG, "did we disconnect from accesspoint?");
        accessPointConnector.listenForDisconnect();
      }
    })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Returns the DeviceConnection typed as DeviceClient; it is null before initDeviceConnection and
   * after disposeAll.
   */
  public DeviceClient getDeviceConnection()
  {
    return deviceConnection;
  }

  public String getDeviceId()
  {
    return deviceId;
  }

  /**
   * Releases the coordinator, restarts the monitor and resubscribes discovery before connecting to
   * the access point set by setAccessPoint. Only before Q is a 30 s timeout added; from Q on the
   * chain waits for the connector.
   */
  public void startDeviceAccessPointConnection()
  {
    Log.i(LOG_TAG, "initDeviceAccessPointConnection");

    networkCoordinator.release();
    resetConnectivityMonitor();

    networkCoordinator.subscribeDiscovery();
    timedOut = false;
    connectingToAccessPoint = true;
    Observable<Boolean> networkConnection = connectToAccessPoint(accessPoint);
    // initialization of connection
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
    {
      // timeout after 30 seconds, if pre-Q
      networkConnection = networkConnection.timeout(30, TimeUnit.SECONDS, createTimeoutObservable());
    }

    accessPointSubscription = networkConnection.subscribe(wifiConnectListener);
  }

  /**
   * Runs the same reset sequence, but builds the AccessPoint from the given name and password and
   * always applies the 30 s timeout.
   */
  public void startWifiNetworkConnection(String networkName, String networkPass){
    Log.i(LOG_TAG, "initWifiNetworkConnection");

    networkCoordinator.release();
    resetConnectivityMonitor();
    networkCoordinator.subscribeDiscovery();

    Observable<Boolean> networkConnection = connectToAccessPoint(new AccessPoint(networkName, networkName, "WPA", networkPass, 20, 21));
    networkConnection = networkConnection.timeout(30, TimeUnit.SECONDS, createTimeoutObservable());

    accessPointSubscription = networkConnection.subscribe(wifiConnectListener);

  }

  public void joinDeviceToChosenNetwork(){
    Log.v(LOG_TAG, "joinDeviceToChosenNetwork " + networkName);
    // Uses the values stored by setNetworkName and setNetworkPassword and requires an open
    // deviceConnection.
    deviceConnection.setDeviceSetting(networkName, networkPassword);
  }

  /**
   * Clearing the flag first means a later successful connect result skips
   * waitForDeviceCommunication.
   */
  public void startAccessPointDisconnection()
  {
    connectingToAccessPoint = false;
    disconnectSubscription = disconnectFromAccessPoint().timeout(30, TimeUnit.SECONDS, createTimeoutObservable()).subscribe(disconnectListener);
  }

  public void stopConnector(){
    accessPointConnector.removeSavedAccessPoint();
  }

  /**
   * Replaces the connector's callback with a local emitter and asks the connector to restore the
   * previous network. Unlike the Consumer fields, this path checks listener for null.
   */
  public void startAccessPointMonitor(){


    // Forwards a true onNext value to onConnected when a listener is set. onError and onComplete
    // do nothing.
    Emitter<Boolean> emitter = new Emitter<Boolean>()
    {
      @Override
      public void onNext(Boolean t)
      {
        if(listener != null && Boolean.TRUE.equals(t)) {
          listener.onConnected();
        }
      }
      @Override
      public void onError(Throwable e)
      {
      }
      @Override
      public void onComplete()
      {

      }

    };
    accessPointConnector.setCallback(emitter);
    accessPointConnector.restorePrevious();
  }

  /**
   * Requires deviceConnection from initDeviceConnection; otherwise it throws NullPointerException.
   */
  public void sendWifiSsid(String networkName)
  {
    getDeviceConnection().setSpeedMode(networkName);
  }

  public void setAccessPoint(AccessPoint item)
  {
    if (debugLogging) Log.v(LOG_TAG, "setAccessPoint");
    accessPoint = item;
    HaikuModeManager.getInstance().init(accessPoint, context);
  }

  /**
   * Stores the name before sending it, so getDeviceName reflects it even if sending throws.
   */
  public void sendDeviceName(String deviceName)
  {
    setDeviceName(deviceName);
    if (debugLogging) Log.e(LOG_TAG, "Sending device name \"" + deviceName + "\" to onboarding device");
    getDeviceConnection().setBacklight(deviceName);
  }

  /**
   * Keeps the value only in pendingDeviceName, leaving deviceName unchanged.
   */
  public void sendPendingDeviceName(String deviceName)
  {
    pendingDeviceName = deviceName;
    if (debugLogging) Log.e(LOG_TAG, "Sending device name \"" + deviceName + "\" to onboarding device");
    getDeviceConnection().setPowerMode(deviceName);
  }

  public void setDeviceName(String deviceName)
  {
    this.deviceName = deviceName;
  }

  public void setNetworkName(String networkName)
  {
    this.networkName = networkName;
  }

  public void setNetworkPassword(String networkPassword)
  {
    this.networkPassword = networkPassword;
  }

  public void setListener(OnboardingListener listener)
  {
    this.listener = listener;
  }

  public void setConnectedDevice(DeviceClient connectedDevice)
  {
    this.connectedDevice = connectedDevice;
  }

  /**
   * Connects first, then records the request's id as deviceLabel, which deviceFoundListener and
   * newDeviceListener match against. The request's type becomes deviceId.
   */
  public void initDeviceConnection(SmartDevice device)
  {
    deviceConnection = new DeviceConnection(context);
    deviceConnection.connect(device);
    deviceLabel = device.getDeviceId();
    deviceId = device.getDeviceType();
  }
  /**
   * Subscribes before the first queryRoomInfo so that the reply is not missed.
   */
  public void subscribeToNewDevice()
  {
    if (connectedDevice == null)
    {
      Log.e(LOG_TAG, "it's null? why??");
      return;
    }
    Log.e(LOG_TAG, "subscribe to the new device");

    newDeviceSubscription = connectedDevice.getDeviceInfo().subscribe(LOG_TAG, newDeviceListener);
    Log.e(LOG_TAG, "mNewOnboardedDeviceDisposable = " + newDeviceSubscription);

    queryRoomInfo();
  }

  /**
   * Sets the subscription that deviceFoundListener and checkRoomInfoSubscription later dispose.
   */
  public void subscribeRoomInfo()
  {
    roomInfoSubscription = networkCoordinator.observeConnectedDevices(LOG_TAG, deviceFoundListener);
  }

  public void resetConnectivityMonitor()
  {
    connectivityMonitor.stop();
    connectivityMonitor.start();
  }

  public void stopDeviceWait() {
    if (deviceConnection != null)
    {
      deviceConnection.setSleepTimer(0);
    }
  }

  public void checkRoomInfoSubscription()
  {
    // Throws if subscribeRoomInfo never ran. When isDisposed() is false the room-info subscription is
    // dropped and an access point scan begins.
    if (!roomInfoSubscription.isDisposed())
    {
      roomInfoSubscription.dispose();
      startAccessPointScan();
    }
  }

  /**
   * Both delays are posted to the calling thread's Looper, so the teardown runs after about 125 ms
   * and the fragment appears after about 250 ms in total.
   */
  public void proceedToIntro(final IntroActivity activity){
    stopDeviceWait();
    final Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          networkCoordinator.release();
          wifiNetwork.clearNetworkBinding();
          stopConnector();
          startAccessPointMonitor();
          networkCoordinator.subscribeDiscovery();


          // show next fragment/activity
          final Handler nextHandler = new Handler();
          nextHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              activity.showCurrentFragment();
            }
          }, 125);

        }
    }, 125);
  }

  /**
   * Disposes the connection subscriptions and disconnects from the device.
   */
  public void disposeAll()
  {
    disposeAccessPointConnector();
    disposeAccessPointDisconnector();
    disposeDeviceAccessPoint();
    if (deviceConnection != null)
    {
      deviceConnection.disconnect();
      deviceConnection = null;
    }
  }

  public void configureDeviceNetwork()
  {
    // Sends the stored network credentials along with fixed literal address values; requires an
    // open deviceConnection.
    deviceConnection.setScheduleGroup(networkName, networkPassword,"192.168.1.1", "255.255.255.0", "192.168.1.1", "ON");
  }

  public AccessPoint getAccessPoint()
  {
    return accessPoint;
  }

  public String getDeviceName()
  {
    return deviceName;
  }

  public String getNetworkName()
  {
    return networkName;
  }

  public String getNetworkPassword()
  {
    return networkPassword;
  }

}
