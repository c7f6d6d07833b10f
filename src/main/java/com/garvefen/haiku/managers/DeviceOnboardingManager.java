/*
 * Walks a new device onto a Wi-Fi network: the phone joins the device's own access point, opens a
 * session to the device and makes it signal, then sends names and network credentials and watches
 * for the device to show up among connected devices. Each step is asynchronous. RxJava observables
 * wrap the connector and the finder, which get the emitter and report through it. Results arrive
 * on the main thread in consumer fields, and these pass progress or a fail reason to the one
 * registered listener. A listener, and for the device steps an access point from setAccessPoint,
 * must be set first, because the consumers and the MAC derivation read them without null checks.
 */
package com.garvefen.haiku.managers;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.network.AccessPointConnector;
import com.garvefen.haiku.network.AccessPointFinder;
import com.garvefen.haiku.network.DeviceOnboardingProxy;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.fragments.device_onboarding.FoundDeviceFragment;
import com.garvefen.haiku.ui.other.AccessPointHelper;
import com.garvefen.haiku.utils.WifiUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * getInstance hands out one lazily created instance tied to the application context. The
 * constructor is also public, and each instance keeps its own onboarding state in the fields
 * below.
 */
public class DeviceOnboardingManager {
    private static final String TAG = DeviceOnboardingManager.class.getSimpleName();
    private static DeviceOnboardingManager sInstance;
    private Context mContext;
    @Inject
    AccessPointConnector accessPointConnector;
    @Inject
    DeviceDiscoverer deviceDiscoverer;
    private AccessPoint mAccessPoint;
    private AccessPointFinder mAccessPointFinder;
    /**
     * Set by setupDeviceProxyWithDevice from the device built out of the access point. The
     * device-manager and room-info consumers match incoming updates against this MAC id.
     */
    private String mDeviceMacId, mDeviceType;

    private DeviceOnboardingManagerListener mListener;
    private DeviceOnboardingProxy mDeviceOnboardingProxy;
    /**
     * initDeviceAccessPointConnection sets this and listenForDeviceAccessPointDisconnect clears
     * it. initWifiNetworkConnection leaves it as is, so a connect success there reaches for the
     * device only if the former ran last.
     */
    private boolean mIsDeviceCommunicationNeeded;

    @Inject
    WifiUtils wifiUtils;

    @Inject
    DeviceManager deviceManager;
    /**
     * Each disposable holds one live subscription, so the matching remove method can end it.
     */
    private Disposable mDeviceManagerDisposable;
    private Disposable mAccessPointConnectorDisposable;
    private Disposable mAccessPointDisconnectDisposable;
    private Disposable mDeviceAccessPointDisposable;
    private Disposable mHaikuAccessPointDisposable;
    private Disposable mNewOnboardedDeviceDisposable;
    /**
     * Gates only the two name-sending log lines, and nothing in this class changes it.
     */
    private boolean mLogging = false;
    /**
     * Set when the signal command goes out, so later statuses on the device subscription don't
     * send it again. initDeviceAccessPointConnection resets it.
     */
    private boolean mIsSignalCommandSentToDevice = false;
    /**
     * Kept so that a scan match can cancel the 15-second finder countdown before it fires.
     */
    private CountDownTimer mAccessPointFinderCountdownTimer = null;

    /**
     * Chosen by the user. joinDeviceToChosenNetwork and createDeviceAp send the network name and
     * password to the device.
     */
    private String mChosenNetworkName, mChosenNetworkPassword, mChosenDeviceName, mChosenRoomName;

    public DeviceProxy getNewOnboardedDevice() {
        return mNewOnboardedDeviceProxy;
    }

    /**
     * Null until the device-manager consumer sees the device with mDeviceMacId.
     * subscribeToNewOnboardedDevice checks for that null.
     */
    private DeviceProxy mNewOnboardedDeviceProxy = null;

    private int mNumberOfDiscoveryAttempts;

    public DeviceOnboardingManager(Context context) {
        // Injection must run first, because every later step uses the injected connector, wifi
        // utils or device manager.
        HaikuApp.get(context).getApplicationComponent().inject(this);
        mContext = context;
    }

    public AccessPointConnector getAccessPointConnector() {
        return accessPointConnector;
    }

    public static final String FAIL_REASON_DEVICE_OFFLINE = "FailReasonDeviceOnline";
    public static final String FAIL_REASON_INVALID_PASSWORD = "FailReasonInvalidPassword";
    public static final String FAIL_REASON_UNKNOWN = "FailReasonUnknown";

    private static final long FIND_HAIKU_ACCESS_POINT_TIMEOUT_MILLIS = 15000; // 15 seconds
    /**
     * Used for both the connect and the disconnect observables. If no value comes within 30
     * seconds, the fallback emits false, which both consumers treat as failure.
     */
    private static final int ACCESS_POINT_CONNECTOR_TIMEOUT_SECONDS = 30;

    /**
     * Sent as the signal duration; stopSignalingDevice sends 0 instead.
     */
    private static final int SIGNAL_DURATION_IN_SECONDS = 120;

    /**
     * Receives each connect result, including the false from the timeout fallback. On success, and
     * when device communication is wanted, it reaches for the device over the new link; on false
     * it reports the device offline.
     */
    private Consumer<Boolean> mAccessPointConnectorConsumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean isConnected) {
            Log.e(TAG, "access point connector");
            if (isConnected) {
                mListener.onAccessPointConnectSuccess();
                if (mIsDeviceCommunicationNeeded) {
                    // This consumer runs on the main thread, so the retry loop's sleeps, up to ten
                    // of 200 ms, hold that thread.
                    setupDeviceCommunicationWithRetries();
                }
            } else {
                // failed to connect to the device's access point
                Log.e(TAG, "Error: device is not connected to this network. " +
                        "We are on " + wifiUtils.getWifiName());
                mListener.onFail(FAIL_REASON_DEVICE_OFFLINE);
            }
        }
    };

    /**
     * Once the phone has left the access point the subscription is dropped, so no later value,
     * such as the timeout's false, reaches the listener.
     */
    private Consumer<Boolean> mAccessPointDisconnectConsumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean isDisconnected) {
            if (isDisconnected) {
                // disconnected from access point, activate next step
                mListener.onAccessPointDisconnect();
                removeAccessPointDisconnectSubscription();
            } else {
                // failed to disconnect from access point
                Log.e(TAG, "Error: device did not disconnect");
                mListener.onFail(FAIL_REASON_UNKNOWN);
            }
        }
    };

    /**
     * Watches every device the device manager reports as connected, but acts only on the one whose
     * MAC id matches. On a match it keeps that proxy and ends the subscription, so later reports
     * are ignored.
     */
    private Consumer<DeviceProxy> mDeviceManagerConsumer = new Consumer<DeviceProxy>() {
        @Override
        public void accept(DeviceProxy deviceProxy) {
            // If mDeviceMacId is still null, equals returns false and nothing matches.
            if (deviceProxy.getDevice().getMacId().equals(mDeviceMacId)) {
                setNewOnboardedDevice(deviceProxy);
                mListener.onDeviceConnectSuccess();
                mDeviceManagerDisposable.dispose();
            }
        }
    };

    /**
     * Receives statuses from the device reached over its access point. The first status other than
     * 500 counts as a successful sync: the connector is cleaned up, success is reported, and the
     * signal is sent once. The flag turns later statuses into no-ops.
     */
    private Consumer<DeviceStatus> mDeviceAccessPointConsumer = new Consumer<DeviceStatus>() {
        @Override
        public void accept(DeviceStatus status) {
            if (status.getUpdatedComponent() == 500) {
                // failed to get component status through device communication
                Log.e(TAG, "Error: Device connection failure");
                mListener.onFail(FAIL_REASON_DEVICE_OFFLINE);
            } else if (!mIsSignalCommandSentToDevice){
                // sync successful, signal the device to let user know it's being configured
                accessPointConnector.cleanup();
                mListener.onDeviceConnectSuccess();
                startSignalingDeviceForTwoMinutes();
            }
        }
    };

    /**
     * Waits for a 430 status that carries the onboarded device's MAC id. A 430 from another device
     * is ignored; any other component sends a new group-list query, so each unrelated update asks
     * again until the answer arrives.
     */
    private Consumer<DeviceStatus> mNewOnboardedDeviceConsumer = new Consumer<DeviceStatus>() {
        @Override
        public void accept(DeviceStatus status) {
            Log.e(TAG, "watching for room info " + status.toString());

            if (status.getUpdatedComponent() == 430) {
                // Only respond to device group updates from the onboarded device
                if (status.getMacId().equals(mDeviceMacId)) {
                    Log.e(TAG, "found it!!  Got the room info!!");
                    mListener.onNewOnboardedDeviceRoomInfoReceived();
                    removeNewOnboardedDeviceSubscription();
                }
            } else {
                queryRoomInfo();
            }
        }
    };

    /**
     * True only when the status has updated component 440, a session exists, and its device
     * reports signalling off; every other case, including no session, gives false.
     */
    private boolean isSignalDisabled(DeviceStatus status) {
        boolean returnValue = false;
        if (status.getUpdatedComponent() == 440
                && mDeviceOnboardingProxy != null &&
                !mDeviceOnboardingProxy.getDevice().isSignalEnabled()) {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * This class follows the singleton Pattern.
     * This is the static method that controls the access to the singleton
     * instance. On first run, it creates a singleton
     */
    public static synchronized DeviceOnboardingManager getInstance(Context context) {
        // Stores the application context rather than the caller's. Once the instance exists, the
        // context passed on later calls is ignored.
        if (sInstance == null) {
            sInstance = new DeviceOnboardingManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Connects the phone to the access point set by setAccessPoint and, on success, opens
     * communication with the device there. Existing device connections are dropped first, and the
     * signal flag is reset so the next good status signals the device again.
     */
    public void initDeviceAccessPointConnection() {
        // disconnect from all devices
        deviceManager.disconnectAll();

        mIsSignalCommandSentToDevice = false;
        mIsDeviceCommunicationNeeded = true;
        // mAccessPoint must be set; its network name is read when the subscription starts.
        mAccessPointConnectorDisposable = getAccessPointConnectorObservable(mAccessPoint)
                .timeout(
                        ACCESS_POINT_CONNECTOR_TIMEOUT_SECONDS,
                        TimeUnit.SECONDS,
                        onTimeoutAccessPointConnectorObservable())
                .subscribe(mAccessPointConnectorConsumer);
    }

    /**
     * Joins the phone to a network by name and password, using the name for both name fields and
     * WPA security. The result goes to the same consumer as the device access-point connect.
     */
    public void initWifiNetworkConnection(String wifiName, String wifiPassword) {
        // disconnect from all devices
        deviceManager.disconnectAll();

        AccessPoint accessPoint = new AccessPoint(wifiName, wifiName, "WPA", wifiPassword,
                20, 21);
        mAccessPointConnectorDisposable = getAccessPointConnectorObservable(accessPoint)
                .timeout(
                        ACCESS_POINT_CONNECTOR_TIMEOUT_SECONDS,
                        TimeUnit.SECONDS, onTimeoutAccessPointConnectorObservable())
                .subscribe(mAccessPointConnectorConsumer);
    }

    public void removeAccessPointFromSavedList() {
        accessPointConnector.removeSavedAccessPointIfAble();
    }

    /**
     * Waits, with the same 30-second timeout, for the phone to leave the device's access point.
     * Clearing the flag stops a later connect success from reaching for the device.
     */
    public void listenForDeviceAccessPointDisconnect() {
        mIsDeviceCommunicationNeeded = false;
        mAccessPointDisconnectDisposable = getAccessPointDisconnectObservable()
                .timeout(
                        ACCESS_POINT_CONNECTOR_TIMEOUT_SECONDS,
                        TimeUnit.SECONDS, onTimeoutAccessPointConnectorObservable())
                .subscribe(mAccessPointDisconnectConsumer);
    }

    /**
     * Fallback for timeout: after 30 seconds with no value, the subscriber switches here and gets
     * a single false, then completion.
     */
    private Observable<Boolean> onTimeoutAccessPointConnectorObservable() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Log.e(FoundDeviceFragment.class.getSimpleName(), "timed out");
                emitter.onNext(false);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing happens until subscription. Then, on an io thread, the connector gets the emitter
     * and starts connecting, and its values are delivered on the main thread.
     */
    private Observable<Boolean> getAccessPointConnectorObservable(final AccessPoint accessPoint) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                accessPointConnector.setObservableEmitter(emitter);
                Log.e(TAG, "connect to accesspoint: " + accessPoint.getNetworkName());
                accessPointConnector.connect(accessPoint);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as the connect observable, but the connector watches for the phone leaving the
     * access point.
     */
    private Observable<Boolean> getAccessPointDisconnectObservable() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                accessPointConnector.setObservableEmitter(emitter);
                Log.e(TAG, "did we disconnect from accesspoint?");
                accessPointConnector.listenForAccessPointDisconnect();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Try to sync up with device a handful of times
    private static final int DEVICE_COMMUNICATION_RETRY_DELAY_MILLIS = 200;
    /**
     * With the 200 ms delay, ten tries wait about 2000 ms in all before failure is reported.
     */
    private static final int DEVICE_COMMUNICATION_RETRIES = 10;

    /**
     * Returns on the first try that finds the network available. A sleep follows every failed
     * check, the last one too, so failure is reported after 10 × 200 = 2000 ms.
     */
    private void setupDeviceCommunicationWithRetries() {
        for (int triesCount = 0; triesCount < DEVICE_COMMUNICATION_RETRIES; triesCount++) {
            if (isDeviceCommunicationEstablished()) {
                return;
            }
            SystemClock.sleep(DEVICE_COMMUNICATION_RETRY_DELAY_MILLIS);
        }

        Log.e(TAG, "Error: could not establish device communication");
        mListener.onFail(FAIL_REASON_DEVICE_OFFLINE);
    }

    /**
     * Counts as established once the network is available and the session is set up. Whether the
     * device really answers shows up later, through the status consumer.
     */
    private boolean isDeviceCommunicationEstablished() {
        boolean isEstablished = false;
        if (wifiUtils.isNetworkAvailable()) {
            establishDeviceCommunication(wifiUtils);
            isEstablished = true;
        }
        return isEstablished;
    }

    /**
     * Targets the IP address that WifiUtils reports for the access point. The proxy setup also
     * records the MAC id and type that later steps read.
     */
    private void establishDeviceCommunication(WifiUtils wifiUtils) {
        String ipAddress = wifiUtils.getAccessPointIpAddress();
        Device device = setupDeviceWithIpAddress(ipAddress);
        setupDeviceProxyWithDevice(device);

        mDeviceAccessPointDisposable = device.subscribe(TAG, mDeviceAccessPointConsumer);
    }

    private Device setupDeviceWithIpAddress(String ipAddress) {
        // Takes the name from the access point, the MAC id from its SSID address and name, and the
        // type from AccessPointHelper, which setAccessPoint bound to the same access point.
        Device device = new Device(mAccessPoint.getNetworkName(), getDeviceMacIdFromAccessPointComponents(), AccessPointHelper.getInstance().getDeviceType());
        device.setStringIpAddress(ipAddress);
        return device;
    }

    /**
     * Creates a new session on each call and records the device's MAC id and type for later
     * matching.
     */
    public void setupDeviceProxyWithDevice(Device device) {
        mDeviceOnboardingProxy = new DeviceOnboardingProxy(mContext);
        mDeviceOnboardingProxy.connect(device);

        mDeviceMacId = device.getMacId();
        mDeviceType = device.getDeviceType();
    }

    /**
     * Joins the first 9 characters of the SSID address with the last 8 of the network name, then
     * uppercases the result. Example: "ab:cd:ef:12:34:56" and "Haiku-12:34:56" (14 chars, last 8
     * from index 6) give "AB:CD:EF:12:34:56". An address shorter than 9 or a name shorter than 8
     * throws StringIndexOutOfBoundsException.
     */
    private String getDeviceMacIdFromAccessPointComponents() {
        String macIdPart1 = mAccessPoint.getSsidAddress().substring(0,9);
        String macIdPart2 = mAccessPoint.getNetworkName().substring(
                mAccessPoint.getNetworkName().length() - 8,
                mAccessPoint.getNetworkName().length());

        String macId = (macIdPart1 + macIdPart2).toUpperCase();
        return macId;
    }

    private void startSignalingDeviceForTwoMinutes() {
        // Set before sending, so the status consumer won't send again.
        mIsSignalCommandSentToDevice = true;
        mDeviceOnboardingProxy.sendSignalCommandWithDurationInSeconds(SIGNAL_DURATION_IN_SECONDS);
    }

    /**
     * A 0-second signal command ends signalling; with no session, nothing is sent.
     */
    public void stopSignalingDevice() {
        if (mDeviceOnboardingProxy != null) {
            mDeviceOnboardingProxy.sendSignalCommandWithDurationInSeconds(0);
        }
    }

    /**
     * Ends the connect, disconnect and device-status subscriptions and closes the session. The
     * device-manager, finder and new-device subscriptions are left alone, and afterwards
     * getDeviceOnboardingProxy returns null.
     */
    public void cancelSubscriptions() {
        removeAccessPointConnectorSubscription();
        removeAccessPointDisconnectSubscription();
        removeDeviceAccessPointSubscription();
        if (mDeviceOnboardingProxy != null) {
            mDeviceOnboardingProxy.disconnect();
            mDeviceOnboardingProxy = null;
        }
    }

    /**
     * Each remove method checks for null and for disposal, so it can run repeatedly or before any
     * subscription exists.
     */
    private void removeAccessPointConnectorSubscription() {
        if (mAccessPointConnectorDisposable != null && !mAccessPointConnectorDisposable.isDisposed()) {
            Log.e(TAG, "disposing of access point connector subscription");
            mAccessPointConnectorDisposable.dispose();
        }
    }

    private void removeAccessPointDisconnectSubscription() {
        if (mAccessPointDisconnectDisposable != null && !mAccessPointDisconnectDisposable.isDisposed()) {
            Log.e(TAG, "disposing of access point disconnector subscription");
            mAccessPointDisconnectDisposable.dispose();
        }
    }

    private void removeDeviceAccessPointSubscription() {
        if (mDeviceAccessPointDisposable != null && !mDeviceAccessPointDisposable.isDisposed()) {
            Log.e(TAG, "disposing of device access point subscription");
            mDeviceAccessPointDisposable.dispose();
        }
    }

    private void removeNewOnboardedDeviceSubscription() {
        if (mNewOnboardedDeviceDisposable != null && !mNewOnboardedDeviceDisposable.isDisposed()) {
            Log.e(TAG, "disposing of new device subscription");
            mNewOnboardedDeviceDisposable.dispose();
        }
    }

    /**
     * If the network name from setAccessPoint shows up in a scan result, onboarding fails with the
     * invalid-password reason. Lists without it are ignored, and scanning goes on until the timer
     * ends it.
     */
    private Consumer<List<AccessPoint>> mHaikuAccessPointFinderConsumer = new Consumer<List<AccessPoint>>() {
        @Override
        public void accept(List<AccessPoint> accessPointList) {
            if (isTheChosenAccessPointInThisList(accessPointList)) {
                killAccessPointFinderWithReason(FAIL_REASON_INVALID_PASSWORD);
            }
        }
    };

    /**
     * Scanning, the subscription and the timer are all stopped before the listener is notified, so
     * whichever of the match and the timeout comes second doesn't report another reason.
     */
    private void killAccessPointFinderWithReason(String failReason) {
        mAccessPointFinder.cleanUp();
        removeHaikuAccessPointDisposable();
        cancelAccessPointFinderTimer();
        mListener.onFail(failReason);
    }

    private void removeHaikuAccessPointDisposable() {
        mAccessPointFinder.cleanUp();
        if (mHaikuAccessPointDisposable != null && !mHaikuAccessPointDisposable.isDisposed()) {
            Log.e(TAG, "disposing of haiku access point subscription");
            mHaikuAccessPointDisposable.dispose();
        }
    }

    /**
     * Starts the 15-second countdown and a finder scan given "Haiku". A match or the timeout,
     * whichever comes first, calls killAccessPointFinderWithReason.
     */
    private void findHaikuAccessPoint() {
        startAccessPointFinderTimer();
        mHaikuAccessPointDisposable = getHaikuAccessPointFinderObservable().subscribe(mHaikuAccessPointFinderConsumer);
    }

    private void startAccessPointFinderTimer() {
        // Ticks every 1000 ms only to log whole seconds left. After 15000 ms it fails with the
        // offline reason.
        mAccessPointFinderCountdownTimer = new CountDownTimer(FIND_HAIKU_ACCESS_POINT_TIMEOUT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(TAG, "AccessPointFinder has " + (millisUntilFinished / 1000) + " seconds left");
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "AccessPointFinder timed out");
                killAccessPointFinderWithReason(FAIL_REASON_DEVICE_OFFLINE);
            }
        };
        mAccessPointFinderCountdownTimer.start();
    }

    private void cancelAccessPointFinderTimer() {
        if (mAccessPointFinderCountdownTimer != null) {
            mAccessPointFinderCountdownTimer.cancel();
        }
    }

    /**
     * Compares network names exactly and stops at the first match; an empty list gives false.
     */
    private boolean isTheChosenAccessPointInThisList(List<AccessPoint> accessPointList) {
        boolean isInList = false;
        for (int c = 0; c < accessPointList.size(); c++) {
            if (accessPointList.get(c).getNetworkName().equals(mAccessPoint.getNetworkName())) {
                // chosen network is in this list
                isInList = true;
                break;
            }
        }
        return isInList;
    }


    /**
     * Creates a new finder on every call, so mAccessPointFinder points at the newest one, and the
     * cleanup methods act on that field.
     */
    private Observable<List<AccessPoint>> getHaikuAccessPointFinderObservable() {
        mAccessPointFinder = new AccessPointFinder(mContext);

        return Observable.create(new ObservableOnSubscribe<List<AccessPoint>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AccessPoint>> emitter) {
                mAccessPointFinder.setObservableEmitter(emitter);
                mAccessPointFinder.setupScanReceiverAndStartScanning("Haiku");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public AccessPoint getAccessPoint() {
        return mAccessPoint;
    }

    /**
     * Binding AccessPointHelper here matters: setupDeviceWithIpAddress later reads the device type
     * from it.
     */
    public void setAccessPoint(AccessPoint accessPoint) {
        mAccessPoint = accessPoint;

        AccessPointHelper.getInstance().bindToAccessPoint(mAccessPoint, mContext);
    }

    public void setListener(DeviceOnboardingManagerListener listener) {
        mListener = listener;
    }

    /**
     * Null before a session opens and after cancelSubscriptions. The send methods below call it
     * without a null check.
     */
    public DeviceProxy getDeviceOnboardingProxy() {
        return mDeviceOnboardingProxy;
    }

    /**
     * Lets other code feed connect results into the same success and failure handling.
     */
    public Consumer<Boolean> getAccessPointConnectorConsumer() {
        return mAccessPointConnectorConsumer;
    }

    public String getChosenNetworkName() {
        return mChosenNetworkName;
    }

    public void setChosenNetworkName(String chosenNetworkName) {
        mChosenNetworkName = chosenNetworkName;
    }

    public String getChosenNetworkPassword() {
        return mChosenNetworkPassword;
    }

    public void setChosenNetworkPassword(String password) {
        mChosenNetworkPassword = password;
    }

    /**
     * Needs an open session. The name is stored and sent in one step.
     */
    public void setAndSendChosenRoomName(String roomName) {
        mChosenRoomName = roomName;
        if (mLogging) {
            Log.e(TAG, "Sending device name \"" + roomName + "\" to onboarding device");
        }
        getDeviceOnboardingProxy().sendRoomName(roomName);
    }

    public String getChosenDeviceName() {
        return mChosenDeviceName;
    }

    public void setAndSendChosenDeviceName(String deviceName) {
        setChosenDeviceName(deviceName);
        if (mLogging) {
            Log.e(TAG, "Sending device name \"" + deviceName + "\" to onboarding device");
        }
        getDeviceOnboardingProxy().sendDeviceName(deviceName);
    }

    public void setChosenDeviceName(String chosenDeviceName) {
        mChosenDeviceName = chosenDeviceName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String type) {
        mDeviceType = type;
    }

    public void sendRoomType(String roomType) {
        getDeviceOnboardingProxy().sendRoomType(roomType);
    }

    /**
     * Starts watching connected devices for the one with mDeviceMacId; the consumer ends this
     * subscription itself on a match.
     */
    public void subscribeToDeviceManager() {
        mDeviceManagerDisposable = deviceManager.subscribeToConnectedDevicesObservable(TAG, mDeviceManagerConsumer);
    }

    /**
     * Must follow subscribeToDeviceManager, because the disposable is used without a null check.
     * If no match has happened yet, the subscription ends and the scan for the device's access
     * point starts; after a match, nothing happens.
     */
    public void unsubscribeFromDeviceManager() {
        if (!mDeviceManagerDisposable.isDisposed()) {
            mDeviceManagerDisposable.dispose();
            findHaikuAccessPoint();
        }
    }

    /**
     * Needs the proxy kept from a device-manager match. When it is present, this subscribes to
     * that device's statuses and sends the first group-list query; the consumer repeats the query
     * until the 430 answer comes.
     */
    public void subscribeToNewOnboardedDevice() {
        if (mNewOnboardedDeviceProxy == null) {
            Log.e(TAG, "it's null? why??");
        } else {
            Log.e(TAG, "subscribe to the new device");
            mNewOnboardedDeviceDisposable = mNewOnboardedDeviceProxy.getDevice().subscribe(TAG, mNewOnboardedDeviceConsumer);

            Log.e(TAG, "mNewOnboardedDeviceDisposable = " + mNewOnboardedDeviceDisposable);


            queryRoomInfo();
        }
    }

    /**
     * mNewOnboardedDeviceProxy must be non-null. Both callers get here only through the non-null
     * branch of subscribeToNewOnboardedDevice.
     */
    private void queryRoomInfo() {
        Log.d(TAG, "queryRoomInfo " + mDeviceMacId);

        mNewOnboardedDeviceProxy.queryGroupList();
    }

    public void setNewOnboardedDevice(DeviceProxy onboardedDevice) {
        mNewOnboardedDeviceProxy = onboardedDevice;
    }

    /**
     * Results go to an emitter built here rather than to an observable, so no timeout applies and
     * values arrive on whatever thread the connector calls from.
     */
    public void restorePreviousConnection() {
        // Hand-built emitter: it always reports itself as not disposed, reports success only for a
        // true onNext value, and ignores errors and completion.
        ObservableEmitter<Boolean> listener = new ObservableEmitter<Boolean>() {
            @Override
            public void setDisposable(Disposable disposable) {

            }

            @Override
            public void setCancellable(Cancellable cancellable) {

            }

            @Override
            public boolean isDisposed() {
                return false;
            }

            @Override
            public ObservableEmitter<Boolean> serialize() {
                return null;
            }

            @Override
            public void onNext(Boolean isConnectedToHaikuNetwork) {
                if (mListener != null && Boolean.TRUE.equals(isConnectedToHaikuNetwork)) {
                    mListener.onAccessPointConnectSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        };
        accessPointConnector.setObservableEmitter(listener);
        accessPointConnector.restorePreviousConnection();
    }

    /**
     * Stops signalling at once. After 125 ms it forgets the saved network, restores the earlier
     * connection and restarts discovery, and 125 ms after that it restarts the activity's
     * workflow. new Handler() binds to the calling thread's looper, so the caller needs a looper
     * thread.
     */
    public void backOutOfOnboarding(final IntroActivity context) {
        stopSignalingDevice();

        final long POST_OBSERVABLE_MILLIS_MAGIC_NUMBER = 125L;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                removeAccessPointFromSavedList();
                restorePreviousConnection();
                deviceManager.startLookingForDevicesOnNetwork();

                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        context.restartConnectDeviceWorkflow();
                    }
                }, POST_OBSERVABLE_MILLIS_MAGIC_NUMBER);
            }
        }, POST_OBSERVABLE_MILLIS_MAGIC_NUMBER);
    }

    /**
     * Needs an open session, with the network name and password chosen beforehand.
     */
    public void joinDeviceToChosenNetwork() {
        mDeviceOnboardingProxy.joinNetworkWithSsidAndPassword(mChosenNetworkName, mChosenNetworkPassword);
    }

    /**
     * Asks the device to create a network with the chosen name and password, passing the fixed
     * address strings as given.
     */
    public void createDeviceAp() {
        mDeviceOnboardingProxy.createNetworkWithSsidAndPassword(mChosenNetworkName, mChosenNetworkPassword,
                "192.168.1.1", "255.255.255.0",
                "192.168.1.1", "ON");
    }
}
