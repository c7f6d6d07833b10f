/*
 * Keeps one connection to a device and exposes its state and commands to the app. connect hands
 * the device's address to an injected DeviceClient and subscribes to the strings it emits on an io
 * thread, delivering each to a consumer on the Android main thread. The first "Connected" string
 * sets the shared connected flag and starts two Handler loops: one watches the device's
 * last-reachable timestamp, and one fetches missing info. Every other string goes to
 * DeviceServerMessageHandler. Query and send methods build Command objects and pass them through
 * executeCommand, which drops them unless connected; many send methods also write the new value
 * into the Device model first.
 */
package com.garvefen.haiku.network;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Command;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.models.services.BaseService;
import com.garvefen.haiku.network.haiku_api.HaikuAPIAction;
import com.garvefen.haiku.network.haiku_api.HaikuApiGet;
import com.garvefen.haiku.network.haiku_api.HaikuApiSet;
import com.garvefen.haiku.network.message_handlers.DeviceServerMessageHandler;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class DeviceProxy {

    private static final String TAG = DeviceProxy.class.getSimpleName();

    /**
     * Gates the verbose Log.e traces in the vital loop and the consumer; the constructor sets it
     * to false again.
     */
    private boolean mLoggingOn = false;

    /**
     * Injected by the application component in the constructor; connect configures it and
     * disconnect stops it, and executeCommand is the only place that hands it commands.
     */
    @Inject
    DeviceClient deviceClient;

    /**
     * Guard flags for the three loops: a start method does nothing while its flag is set, and each
     * loop clears its own flag when it stops.
     */
    private boolean mIsPresenceTrackerRunning;
    private boolean mIsVitalInformationTrackerRunning;
    /**
     * Set once a stale reachability check has sent the DEVICE ID query; a second stale check while
     * it is set ends the presence loop.
     */
    private boolean mLastDitchEffortTried;
    private boolean mIsConnectionTimerRunning;
    /**
     * Written by the consumer, handleDeviceMessage and disconnect, and read before every command
     * and in each runnable; the atomic holder makes each read see the latest write.
     */
    private AtomicBoolean mIsConnected;

    /**
     * Holds the latest string from the client; the consumer stores it before calling
     * handleDeviceMessage, which reads it from here rather than taking a parameter.
     */
    private String mDeviceMessage;
    /**
     * The device every command targets by MAC id; set by connect or setDevice, and must be
     * non-null before any query, send or getter runs, since they all dereference it.
     */
    private Device mDevice;

    /**
     * Separate Handlers let each loop be cancelled on its own; disconnect clears only the
     * reachability one.
     */
    private Handler mDeviceConnectionHandler;
    private Handler mDeviceReachabilityHandler;
    private Handler mDeviceVitalInformationHandler;

    private DeviceProxyListener mDeviceProxyListener;

    /**
     * Presence check period. With the 20 s threshold, a device whose timestamp stops advancing is
     * first found stale on a check 20 to 24 s later, gets one DEVICE ID query, and is dropped on
     * the next check, 24 to 28 s after its last timestamp.
     */
    private static final long DEVICE_REACHABILITY_INTERVAL_MILLIS        = 4000L;
    /**
     * Connection timer spacing; with the retry count of 5, the first check runs at once and five
     * reposts follow 1 s apart, so a device still not "Connected" at about 5 s, on the sixth
     * check, is dropped.
     */
    private static final long DEVICE_CONNECTION_HANDLER_DELAY_MILLIS    = 1000L;
    /**
     * A strict bound: a delta of exactly 20000 ms still counts as reachable, as does a timestamp
     * later than the current clock, which gives a negative delta.
     */
    private static final long LAST_SEEN_THRESHOLD_MILLIS                = 20000L;// milliseconds
    /**
     * Vital-information retry period; a pass reposts only while connected and something is still
     * missing.
     */
    private static final long DEVICE_INFORMATION_TRACKER_INTERVAL_MILLIS = 10000L;
    private static final int DEVICE_CONNECTION_HANDLER_RETRY             = 5;

    /**
     * Static and not final, so one value is shared by every proxy; sendAlcLightLevels sends it as
     * the ALC method and stores it in the light service.
     */
    private static int ALC_METHOD_VALUE = 0;
    /**
     * Subscription made by connect; disconnect disposes it before stopping the client, so the
     * consumer receives nothing further.
     */
    private Disposable mDeviceClientDisposable;

    /**
     * All loops start stopped and the flag starts false. The no-argument Handler constructor binds
     * each Handler to the Looper of the calling thread, so the proxy must be built on a thread
     * that has one, and every loop runnable runs there. Injection here fills deviceClient before
     * connect needs it.
     */
    public DeviceProxy(Context context) {
        mLoggingOn = false;
        mIsPresenceTrackerRunning = false;
        mIsVitalInformationTrackerRunning = false;
        mLastDitchEffortTried = false;
        mIsConnectionTimerRunning = false;
        mIsConnected = new AtomicBoolean();

        mDeviceReachabilityHandler = new Handler();
        mDeviceVitalInformationHandler = new Handler();
        mDeviceConnectionHandler = new Handler();

        HaikuApp.get(context).getApplicationComponent().inject(this);

        mContext = context;
    }

    /**
     * Only writer of mIsConnected: called with true by the consumer on "Connected", and with false
     * by disconnect and on a failed-connection message.
     */
    public void setConnected ( boolean bConnected ) {
        mIsConnected.set( bConnected );
    }

    /**
     * Gate for executeCommand and the loop runnables; reads the atomic flag without any locking.
     */
    public boolean isConnected() {

            return mIsConnected.get();
    }

    /**
     * Started by the first "Connected"; the first pass runs synchronously inside the consumer, and
     * later passes come from mDeviceVitalInformationHandler.
     */
    private void startVitalInformationTracker() {
        if ( !mIsVitalInformationTrackerRunning ) {

            mIsVitalInformationTrackerRunning = true;

            // Each pass sends a time zone query whenever the zone is missing. It then sends
            // GETALL, or, once that info is in, the cloud token query, and reposts itself every 10
            // s while connected and anything is still missing. It stops when vital info, token and
            // time zone are all present, or when the connection is gone.
            Runnable deviceVitalInformationRunnable = new Runnable() {

                @Override
                public void run() {

                    boolean bHasVitalInfo;
                    boolean bHasTimeZone;
                    boolean bHasCloudToken;

                    // The three checks are read once at the top of each pass, so queries sent
                    // during this pass don't change its decisions; with both time zone and vital
                    // info missing, a single pass sends the time zone query and GETALL together.
                    bHasVitalInfo = mDevice.hasAllVitalInformationFromGetall();
                    bHasTimeZone  = mDevice.hasTimeZone();
                    bHasCloudToken = hasCloudToken( mDevice );

                    if( isConnected() ) {
                        if ( !bHasTimeZone ){
                            queryDateTimeZone();
                        }

                        if ( !bHasVitalInfo ) {
                            if ( mLoggingOn ) { Log.e ( TAG, "Sending GETALL to " + getDevice().getNameService().getDeviceName() ); }

                            queryAllDeviceStatus();
                            mDeviceVitalInformationHandler.postDelayed(this, DEVICE_INFORMATION_TRACKER_INTERVAL_MILLIS);
                        }
                        else if ( !bHasCloudToken ) {
                            // we don't want to do this if there is no Internet connection
                            queryDeviceCloudTokenIfPossible( mDevice );

                            mDeviceVitalInformationHandler.postDelayed(this, DEVICE_INFORMATION_TRACKER_INTERVAL_MILLIS);

                        }
                        else if ( !bHasTimeZone ) {
                            mDeviceVitalInformationHandler.postDelayed(this, DEVICE_INFORMATION_TRACKER_INTERVAL_MILLIS);
                        }
                    }
                    else {
                        // Disconnected: the flag is cleared and nothing is reposted, so the next
                        // "Connected" can start a fresh loop; a pass never queries while
                        // disconnected.
                        mIsVitalInformationTrackerRunning = false;
                    }

                    // Runs on both the connected and disconnected paths; when all three are
                    // present no repost was made above, and removeCallbacks also drops any pending
                    // copy still queued.
                    if ( bHasVitalInfo && bHasCloudToken && bHasTimeZone ) {
                        mDeviceVitalInformationHandler.removeCallbacks(this);
                        mIsVitalInformationTrackerRunning = false;
                    }
                }

            };

            deviceVitalInformationRunnable.run();
        }
    }

    /**
     * The token query goes out only when Reachability reports Internet access; otherwise the vital
     * loop keeps reposting every 10 s and tries again on each pass.
     */
    private void queryDeviceCloudTokenIfPossible(Device device) {
        if(Reachability.isInternetAvailable(mContext)) {
            queryDeviceCloudToken();
        }
    }

    /**
     * A null or empty token counts as missing, as TextUtils.isEmpty treats both alike.
     */
    private boolean hasCloudToken(Device device) {
        return !TextUtils.isEmpty(device.getNetworkService().getToken());
    }

    /**
     * Starts the 4 s reachability loop; its first check runs synchronously before this method
     * returns.
     */
    private void startPresenceTracker() {

        // we are assuming that we are reachable.
        getDevice().setIsReachable(true);

        if ( !mIsPresenceTrackerRunning ) {

            mIsPresenceTrackerRunning = true;

            // The loop ignores the reachable flag set above and checks only the last-reachable
            // timestamp, so a device whose timestamp is already more than 20 s old goes straight
            // to the DEVICE ID query on the first pass.
            Runnable deviceReachabilityRunnable = new Runnable() {                
                @Override
                public void run() {
                    if ( isDeviceReachable() ) {
                        // Fresh timestamp: clearing the last-ditch flag means a later stale period
                        // again gets its own query before any disconnect.
                        mLastDitchEffortTried = false;
                        mDeviceReachabilityHandler.postDelayed(this, DEVICE_REACHABILITY_INTERVAL_MILLIS);
                    }
                    else if ( !mLastDitchEffortTried ) {
                        // First stale check: send DEVICE ID once and look again in 4 s, giving the
                        // device a chance to refresh its timestamp before it is dropped.
                        mLastDitchEffortTried = true;

                        queryDeviceId();

                        mDeviceReachabilityHandler.postDelayed(this, DEVICE_REACHABILITY_INTERVAL_MILLIS);
                    }
                    else {
                        // Second stale check in a row: isDeviceReachable has already called
                        // lostDevice, and now the proxy disconnects and stops the loop. disconnect
                        // resets the same flags, and they are cleared again here.
                        disconnect();
                        mLastDitchEffortTried = false;
                        mIsPresenceTrackerRunning = false;
                        mDeviceReachabilityHandler.removeCallbacks(this);
                    }
                }

            };

            deviceReachabilityRunnable.run();
        }
    }

    /**
     * Returns whether the timestamp is within the threshold. As a side effect it calls lostDevice
     * when the timestamp is stale and the last-ditch query was already sent, so in the runnable
     * the listener hears of the loss before disconnect runs.
     */
    private boolean isDeviceReachable() {

        boolean retval;

        if ( deviceIsUnreachable( getDevice() ) ) {
            if ( mLastDitchEffortTried ) {
                // not working => lost the device
                if ( mDeviceProxyListener != null ) {
                    mDeviceProxyListener.lostDevice(getDevice());
                }

            }

            retval = false;
        }
        else {

            retval = true;
        }

        return retval;
    }

    /**
     * Compares wall-clock time with the device's timestamp. With now at 100000 and a timestamp of
     * 75000, the delta is 25000, above 20000, so unreachable; a timestamp of 85000 gives 15000,
     * reachable.
     */
    private boolean deviceIsUnreachable( Device device ) {
        long currentSystemTime  = System.currentTimeMillis();
        long lastTestedTimeStamp = device.getLastReachableTimestamp();
        long delta = currentSystemTime - lastTestedTimeStamp;

        boolean retval = false;

        if ( delta > LAST_SEEN_THRESHOLD_MILLIS ) {
            retval = true;
        }

        return retval;
    }

    /**
     * mDevice must be set first, because the timer and the observable both read it. The timer's
     * first pass runs before the subscription exists; it only reposts if not yet connected.
     */
    public void connect( Device device ) {
        mDevice = device;

        startDeviceConnectionTimer();
        mDeviceClientDisposable = getDeviceClientObservable().subscribe( mDeviceClientConsumer );
    }

    /**
     * Gives the client about 5 s to emit "Connected". The counter lives in the runnable instance,
     * so each newly started timer counts from zero; calling connect while a timer is running does
     * not start a second one or reset the count.
     */
    private void startDeviceConnectionTimer() {
        if(!mIsConnectionTimerRunning) {
            mIsConnectionTimerRunning = true;
            Runnable connectionRunnable = new Runnable() {

                int count = 0;

                @Override
                public void run() {
                    // Connected in time: stop without telling the listener.
                    if(isConnected()) {
                        mIsConnectionTimerRunning = false;
                        mDeviceConnectionHandler.removeCallbacks(this);
                    }
                    else if ( count < DEVICE_CONNECTION_HANDLER_RETRY){
                        count++;
                        mDeviceConnectionHandler.postDelayed(this, DEVICE_CONNECTION_HANDLER_DELAY_MILLIS);
                    }
                    else {
                        // Timed out: disconnect first, then report the current device to the
                        // listener if one is set.
                        disconnect();
                        if ( mDeviceProxyListener != null ) {
                            mDeviceProxyListener.lostDevice(getDevice());
                        }
                        mIsConnectionTimerRunning = false;
                        mDeviceConnectionHandler.removeCallbacks(this);
                    }

                }

            };

            connectionRunnable.run();
        }
    }

    /**
     * Can be called more than once: the subscription is disposed only while still live, and the
     * flag is simply set false again. The vital-information and connection runnables are not
     * removed here; each reads isConnected on its next pass.
     */
    public void disconnect() {

         // Clears every pending presence check and resets the tracker state, so a later
         // "Connected" starts the presence tracker again.
         mDeviceReachabilityHandler.removeCallbacksAndMessages(null);
         mIsPresenceTrackerRunning = false;
         mLastDitchEffortTried = false;

        // Disposing before stopClient ends delivery to the consumer first, so strings emitted
        // while the client shuts down are not handled.
        if(mDeviceClientDisposable != null && !mDeviceClientDisposable.isDisposed()) {
            mDeviceClientDisposable.dispose();
        }
        setConnected(false);

        deviceClient.stopClient();
    }

    /**
     * Copies the device's IP, MAC and type into the client when called, so the client keeps them
     * even if setDevice later replaces mDevice. The subscribe callback gives the client the
     * emitter for its strings and starts its run loop only if it is not already running; a running
     * client just receives the new emitter. subscribeOn runs that callback on an io thread, and
     * observeOn moves each emitted string to the main thread.
     */
    private Observable<String> getDeviceClientObservable() {
        deviceClient.setServerIp(mDevice.getStringIpAddress());
        deviceClient.setMacId(mDevice.getMacId());
        deviceClient.setDeviceType(mDevice.getDeviceType());

        return Observable.<String>create
                (new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        deviceClient.setEmitter(emitter);

                        if (!deviceClient.isRun()) {
                            deviceClient.run();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Runs on the main thread for each string. Only a "Connected" that arrives while disconnected
     * starts the trackers; a "Connected" that arrives while already connected goes to
     * handleDeviceMessage like every other string.
     */
    private Consumer<String> mDeviceClientConsumer 
    = new Consumer<String>() {

        @Override
        public void accept(@io.reactivex.annotations.NonNull String deviceMessage) {
            mDeviceMessage = deviceMessage;
            if ( mLoggingOn ) {                
                Log.e ( TAG , "DeviceClientConsumer Received: " + mDeviceMessage );
            }
            if ( mDeviceMessage.equals("Connected") && !isConnected() ) {
                setConnected(true);

                startPresenceTracker();
                startVitalInformationTracker();
            }

            else {

                handleDeviceMessage();
            }
        }

    };

    /**
     * Used for the Internet check before the token query and for building each
     * DeviceServerMessageHandler.
     */
    private Context mContext;

    /**
     * GETALL request; the vital loop resends it every 10 s until the Device reports all vital
     * information.
     */
    private void queryAllDeviceStatus() {
        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("GETALL");

        executeCommand(deviceCommand);
    }

    /**
     * NW TOKEN GET; sent only from queryDeviceCloudTokenIfPossible.
     */
    private void queryDeviceCloudToken() {
        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("NW")
        .withType("TOKEN")
        .withArgument("GET");

        executeCommand(deviceCommand);
    }

    @SuppressWarnings("unused")
    private void queryFanPowerStatus() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("FAN")
        .withType("PWR")
        .withArgument("GET");

        executeCommand(deviceCommand);
    }

    @SuppressWarnings("unused")
    private void queryFanSpeed() {

        // Built with two withArgument calls, GET and then ACTUAL; the light level query below
        // follows the same form.
        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("FAN")
        .withType("SPD")
        .withArgument("GET")
        .withArgument("ACTUAL");

        executeCommand(deviceCommand);
    }

    private void queryLightPresence() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("DEVICE")
        .withType("LIGHT")
        .withArgument("GET");

        executeCommand(deviceCommand);
    }

    @SuppressWarnings("unused")
    private void queryLightPowerStatus() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("LIGHT")
        .withType("PWR")
        .withArgument("GET");

        executeCommand(deviceCommand);
    }

    @SuppressWarnings("unused")
    private void queryLightLevel() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("LIGHT")
        .withType("LEVEL")
        .withArgument("GET")
        .withArgument("ACTUAL");

        executeCommand(deviceCommand);
    }

    /**
     * DEVICE ID GET, sent by the presence loop as its single probe before a stale device is
     * dropped.
     */
    private void queryDeviceId() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("DEVICE")
        .withType("ID")
        .withArgument("GET");

        executeCommand(deviceCommand);
    }

    /**
     * Motion AUTO query for whichever subdevice name is passed; the name goes into the command
     * without any check.
     */
    private void queryMotionSensorStatus(String subdevice) {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice(subdevice)
        .withType("AUTO")
        .withArgument("GET");

        executeCommand(deviceCommand);

    }

    /**
     * Only FAN and LIGHT map to a service; any other name sends nothing and changes nothing. For
     * those two, the model's power flag is set from Utils.isThisOn on the same string before
     * executeCommand, so it changes even when the command is dropped because the proxy is not
     * connected.
     */
    public void setPower(String subdevice, String pwrEnabled) {
        BaseService deviceService = provideService(subdevice);

        if(deviceService != null) {
            Command deviceCommand = new Command()
            .withDestination(mDevice.getMacId())
            .withSubdevice(subdevice)
            .withType("PWR");

            deviceCommand.withArgument(pwrEnabled);

            deviceService.setPowerEnabled(Utils.isThisOn(pwrEnabled));

            executeCommand(deviceCommand);
        }

    }

    /**
     * Same pattern as setPower, with type AUTO: unknown subdevices are ignored, and the motion
     * flag is stored before sending.
     */
    public void setMotionSensor(String subdevice, String autoEnabled) {
        BaseService deviceService = provideService(subdevice);

        if(deviceService != null) {
            Command deviceCommand = new Command()
            .withDestination(mDevice.getMacId())
            .withSubdevice(subdevice)
            .withType("AUTO");

            deviceCommand.withArgument(autoEnabled);

            deviceService.setMotionSensorEnabled(Utils.isThisOn(autoEnabled));
            executeCommand(deviceCommand);
        }

    }

    /**
     * Maps a subdevice name to its Device service by exact, case-sensitive match and returns null
     * for any other name; subdevice must not be null, because equals is called on it.
     */
    private BaseService provideService(String subdevice) {
        BaseService deviceService = null;

        if(subdevice.equals("FAN")) {
            deviceService = mDevice.getFanService();
        }
        else if(subdevice.equals("LIGHT")) {
            deviceService = mDevice.getLightService();
        }

        return deviceService;
    }

    /**
     * Color temperature query with the arguments TEMP, VALUE and GET; the MAX and MIN variants
     * below differ only in the second argument.
     */
    private void queryLightColorTemperatureLevel() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("LIGHT")
        .withType("COLOR")
        .withArgument("TEMP")
        .withArgument("VALUE")
        .withArgument("GET");

        executeCommand(deviceCommand);

    }

    private void queryLightColorTemperatureMaxLevel() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("LIGHT")
        .withType("COLOR")
        .withArgument("TEMP")
        .withArgument("MAX")
        .withArgument("GET");

        executeCommand(deviceCommand);

    }

    private void queryLightColorTemperatureMinLevel() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("LIGHT")
        .withType("COLOR")
        .withArgument("TEMP")
        .withArgument("MIN")
        .withArgument("GET");

        executeCommand(deviceCommand);


    }

    private void queryWhooshMode() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("FAN")
        .withType("WHOOSH")
        .withArgument("GET")
        .withArgument("STATUS");

        executeCommand(deviceCommand);

    }

    /**
     * Sends three separate TIMEOUT GET commands, for CURR, MAX and MIN, reusing one variable; each
     * passes through executeCommand on its own.
     */
    private void queryMotionSensorTimeouts() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("SNSROCC")
                .withType("TIMEOUT")
        .withArgument("GET")
        .withArgument("CURR");

        executeCommand(deviceCommand);

        deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("SNSROCC")
                .withType("TIMEOUT")
        .withArgument("GET")
        .withArgument("MAX");

        executeCommand(deviceCommand);

        deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("SNSROCC")
                .withType("TIMEOUT")
        .withArgument("GET")
        .withArgument("MIN");

        executeCommand(deviceCommand);

    }

    private void querySleepMode() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("SLEEP")
        .withType("STATE")
        .withArgument("GET");

        executeCommand(deviceCommand);

    }

    /**
     * Asks for the OFF wake-up event before the ON one, as two separate commands.
     */
    private void querySleepModeWakeUpSettings() {

        querySleepModeWakeUpOffSettings();
        querySleepModeWakeUpOnSettings();

    }

    private void querySleepModeWakeUpOnSettings() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("SLEEP")
        .withType("EVENT")
        .withArgument("ON")
        .withArgument("GET");

        executeCommand(deviceCommand);

    }

    private void querySleepModeWakeUpOffSettings() {

        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("SLEEP")
        .withType("EVENT")
        .withArgument("OFF")
        .withArgument("GET");

        executeCommand(deviceCommand);

    }

    /**
     * From here the queries use HaikuApiGet builders keyed by MAC id instead of building each
     * Command inline.
     */
    private void querySmartSleepIdealTemperature() {

        Command deviceCommand = HaikuApiGet.smartSleepIdealTemperatureWithDestination(mDevice.getMacId());

        executeCommand(deviceCommand);

    }

    private void querySmartSleepMaximumFanSpeed() {

        Command deviceCommand = HaikuApiGet.smartSleepMaximumFanSpeedWithDestination(mDevice.getMacId());

        executeCommand(deviceCommand);

    }

    private void querySmartSleepMinimumFanSpeed() {

        Command deviceCommand = HaikuApiGet.smartSleepMinimumFanSpeedWithDestination(mDevice.getMacId());

        executeCommand(deviceCommand);

    }

    private void queryDeviceLightSupported() {

        Command deviceCommand = HaikuApiGet.lightSupport(mDevice.getMacId());

        executeCommand(deviceCommand);

    }

    private void querySmartModeState() {

        Command deviceCommand = HaikuApiGet.smartModeState(mDevice.getMacId());

        executeCommand(deviceCommand);

    }

    private void querySmartModeActualState() {

        Command deviceCommand = HaikuApiGet.smartModeActualState(mDevice.getMacId());

        executeCommand(deviceCommand);

    }

    private void queryLightAlcSettings() {

        Command deviceCommand = HaikuApiGet.lightAlcSettings(mDevice.getMacId());

        executeCommand(deviceCommand);

    }

    /**
     * Two commands, capabilities and then the event list; both are logged at error level whether
     * or not mLoggingOn is set.
     */
    private void queryScheduleSettings() {

        Command deviceCommand = HaikuApiGet.scheduleEventCapabilities(mDevice.getMacId());
        Log.e(TAG, "queryScheduleSettings, scheduleEventCapabilities >> " + deviceCommand.toString());
        executeCommand(deviceCommand);

        deviceCommand = HaikuApiGet.scheduleEventList(mDevice.getMacId());
        Log.e(TAG, "queryScheduleSettings, scheduleEventList >> " + deviceCommand.toString());
        executeCommand(deviceCommand);

    }

    /**
     * Three learn queries in order: zero temperature, minimum speed, maximum speed.
     */
    public void queryLearnSettings() {
        Command deviceCommand = HaikuApiGet.learnZeroTemp(mDevice.getMacId());
        executeCommand(deviceCommand);

        deviceCommand = HaikuApiGet.learnMinSpeed(mDevice.getMacId());
        executeCommand(deviceCommand);

        deviceCommand = HaikuApiGet.learnMaxSpeed(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    /**
     * Minimum and maximum light levels as two separate commands.
     */
    public void queryLightMinMaxLevels() {
        Command deviceCommand = HaikuApiGet.lightMinLevel(mDevice.getMacId());
        executeCommand(deviceCommand);

        deviceCommand = HaikuApiGet.lightMaxLevel(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    public void queryFirmwareName() {
        Command deviceCommand = HaikuApiGet.firmwareName(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    public void queryFirmwareVersion() {
        // Only send the command if firmware name is returned as the arguments are the name
        if(getDevice().getFirmwareName() != null) {
            Command deviceCommand = HaikuApiGet.firmwareVersion(mDevice.getMacId(), getDevice().getFirmwareName());
            executeCommand(deviceCommand);
        }
    }

    public void queryDateTime() {
        Command deviceCommand = HaikuApiGet.dateTime(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    public void queryDateTimeLocal() {
        Command deviceCommand = HaikuApiGet.dateTimeLocal(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    /**
     * Also sent by the vital loop on each pass while the device has no time zone.
     */
    public void queryDateTimeZone() {
        Command deviceCommand = HaikuApiGet.timeZone(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    public void queryFanBookends() {
        Command deviceCommand = HaikuApiGet.fanBookends(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    public void queryLightBookends() {
        Command deviceCommand = HaikuApiGet.lightBookends(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    public void queryGroupList() {
        Command deviceCommand = HaikuApiGet.groupList(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    public void queryNetworkScanList() {
        Command deviceCommand = HaikuApiGet.networkScanList(mDevice.getMacId());
        executeCommand(deviceCommand);
    }

    /**
     * The one gate between this class and the client: while disconnected, a command is logged at
     * debug level and discarded, never queued for later. Model updates made by the send methods
     * before this call stay in place either way.
     */
    protected void executeCommand(Command command){
        if ( isConnected() ){
            deviceClient.execute(command);

        } else {
            Log.d(TAG, "we are not connected to the device");
        }
    }

    /**
     * A new DeviceServerMessageHandler is built for every message. A string that contains "Failed
     * Connection" anywhere marks the device unreachable and clears the connected flag, but neither
     * disposes the subscription nor stops the client, so a later "Connected" string passes the
     * consumer's check again. All other strings go to the parser.
     */
    private void handleDeviceMessage() {
        DeviceServerMessageHandler deviceServerMessageHandler = new DeviceServerMessageHandler(mContext, this);

        if(mDeviceMessage.contains("Failed Connection")) {
            Log.e(TAG, "<" + mDevice.getNameService().getDeviceName() + "> got a failed message : " + mDeviceMessage);
            mDevice.setIsReachable(false);
            setConnected(false);

        }
        else {
            deviceServerMessageHandler.parseMessage(mDeviceMessage);

        }

    }

    /**
     * These getters read the cached Device model, not the device, so they return whatever was last
     * stored, including values the send methods below write before sending.
     */
    public boolean isFanPowerOn() {
        return mDevice.getFanService().isPowerEnabled();
    }

    public boolean isLightPowerOn() {
        return mDevice.getLightService().isPowerEnabled();
    }

    public boolean isFanMotionSensorOn() {
        return mDevice.getFanService().isMotionSensorEnabled();
    }

    public boolean isLightMotionSensorOn() {
        return mDevice.getLightService().isMotionSensorEnabled();
    }

    public Device getDevice() {
        return mDevice;
    }

    public int getFanSpeedAsInteger() {
        return mDevice.getFanService().getCurrentSpeed();
    }

    /**
     * The String forms pass the matching int getter through Utils.convertIntToString.
     */
    public String getFanSpeedAsString() {
        return  Utils.convertIntToString(getFanSpeedAsInteger());
    }

    /**
     * Despite the set prefix, this sends the command through sendFanSpeed and also updates the
     * model; the light level and color temperature setters below do the same.
     */
    public void setFanSpeedAsInteger(int newSpeed) {
        sendFanSpeed(newSpeed);
    }

    public void setFanSpeedAsString(String newSpeed) {
        sendFanSpeed(newSpeed);
    }

    public int getLightLevelAsInteger() {
        return mDevice.getLightService().getCurrentLevel();
    }

    public String getLightLevelAsString() {
        return  Utils.convertIntToString(getLightLevelAsInteger());
    }

    public void setLightLevelAsInteger(int newLevel) {
        sendLightLevel(newLevel);
    }

    public void setLightLevelAsString(String newLevel) {
        sendLightLevel(newLevel);
    }

    public int getLightColorTemperatureAsInteger() {
        return mDevice.getLightService().getCurrentColorTemperature();
    }

    public String getLightColorTemperatureAsString() {
        return  Utils.convertIntToString(getLightColorTemperatureAsInteger());
    }

    public void setLightColorTemperatureAsInteger(int newColorTemperature) {
        sendLightColorTemperature(newColorTemperature);
    }

    public void setLightColorTemperatureAsString(String newColorTemperature) {
        sendLightColorTemperature(newColorTemperature);
    }

    public int getLightColorTemperatureMaxLevelAsInteger() {
        return mDevice.getLightService().getMaxColorTemperature();
    }

    public String getLightColorTemperatureMaxLevelAsString() {
        return  Utils.convertIntToString(getLightColorTemperatureMaxLevelAsInteger());
    }

    public int getLightColorTemperatureMinLevelAsInteger() {
        return mDevice.getLightService().getMinColorTemperature();
    }

    public String getLightColorTemperatureMinLevelAsString() {
        return  Utils.convertIntToString(getLightColorTemperatureMinLevelAsInteger());
    }

    public boolean isSmartModeCapable() {
        return mDevice.isSmartModeCapable();
    }

    public boolean isMotionModeCapable() {
        return mDevice.getMotionSensorService().isMotionCapable();
    }

    /**
     * True when the device has a fan or a light; the non-short-circuit | evaluates both.
     */
    public boolean isScheduleModeCapable() {
        return mDevice.hasFan() | mDevice.hasLight();
    }

    /**
     * Requires a fan, plus either plain or smart sleep capability.
     */
    public boolean isSleepModeCapable() {
        return mDevice.hasFan() && ( mDevice.getSleepModeService().isSleepModeCapable() || mDevice.getSmartSleepService().isSmartSleepModeCapable() );
    }

    public boolean isWhooshModeCapable() {
        return mDevice.hasFan();
    }

    /**
     * The wall-switch term is fixed at false, so the result is true exactly when the fan or the
     * light service has smart mode enabled.
     */
    public boolean isSmartModeOn() {
        boolean isFanSmartModeOn = mDevice.getFanService().isSmartModeEnabled();
        boolean isLightSmartModeOn = mDevice.getLightService().isSmartModeEnabled();
        boolean isWallSwitchSmartModeOn = false;

        return isFanSmartModeOn | isLightSmartModeOn | isWallSwitchSmartModeOn;
    }

    /**
     * Unlike smart mode, this check includes the separate motion sensor service; any one of the
     * three being enabled makes it true.
     */
    public boolean isMotionModeOn() {
        boolean isFanMotionOn = mDevice.getFanService().isMotionSensorEnabled();
        boolean isLightMotionOn = mDevice.getLightService().isMotionSensorEnabled();
        boolean isWallSwitchMotionOn = mDevice.getMotionSensorService().isMotionSensorEnabled();

        return isFanMotionOn | isLightMotionOn | isWallSwitchMotionOn;
    }

    public boolean isScheduleModeOn() {
        return mDevice.getScheduleService().isScheduleEnabled();
    }

    public boolean isWhooshModeOn() {
        return mDevice.getFanService().isWhooshModeEnabled();
    }

    /**
     * Changes the model only and sends nothing; sendWhooshMode stores the flag and also sends it.
     */
    public void setWhooshMode( boolean whooshMode ) {
        mDevice.getFanService().setWhooshModeEnabled( whooshMode );
    }

    /**
     * Maps true to ON and false to OFF for the FAN WHOOSH command, storing the flag before
     * sending.
     */
    public void sendWhooshMode( boolean whooshMode ) {
        String whooshModeArgument;
        if ( whooshMode ) {
            whooshModeArgument = "ON";
        } else {
            whooshModeArgument = "OFF";
        }

        Command deviceCommand = new Command()
                .withDestination(mDevice.getMacId())
                .withSubdevice("FAN")
                .withType("WHOOSH")
                .withArgument(whooshModeArgument);

        mDevice.getFanService().setWhooshModeEnabled(whooshMode);

        executeCommand(deviceCommand);
    }


    public boolean isSleepModeOn() {
        return mDevice.getFanService().isSleepModeEnabled();
    }

    /**
     * Changes the model only; sendSleepMode stores the flag and also sends the SLEEP STATE
     * command.
     */
    public void setSleepMode( boolean sleepMode ) {
        mDevice.getFanService().setSleepModeEnabled( sleepMode );
    }

    /**
     * The four predicates are mutually exclusive, so at most one assignment runs and their order
     * doesn't matter; a device with no fan, light or switch keeps the wall-controller default. A
     * device with both fan and light gets ic_fan_light.
     */
    public int getDeviceImageResourceId() {

	    int retval = R.drawable.ic_wall_controller;

        if ( isSwitchOnly() ) {
	        retval = R.drawable.ic_wall_controller;
        }

        if ( isLightOnly()) {
	        retval = R.drawable.ic_light;
        }


        if ( hasFanAndLight() ) {
	        retval = R.drawable.ic_fan_light;
        }

        if ( isFanOnly() ) {
	        retval = R.drawable.ic_fan;
        }

	    return retval;

    }

	public boolean isSwitchOnly() {
		return mDevice.hasSwitch() && !mDevice.hasFan() && !mDevice.hasLight();
	}

	public boolean hasFanAndLight() {
		return mDevice.hasLight() && mDevice.hasFan();
	}

	public boolean isFanOnly() {
		return !mDevice.hasLight() && mDevice.hasFan();
	}

	public boolean isLightOnly() {
		return mDevice.hasLight() && !mDevice.hasFan();
	}

    /**
     * SLEEP STATE ON or OFF; the fan service's sleep flag is set before sending.
     */
    public void sendSleepMode( boolean sleepMode ) {
        String sleepModeArgument;
        if ( sleepMode ) {
            sleepModeArgument = "ON";
        } else {
            sleepModeArgument = "OFF";
        }

        Command deviceCommand = new Command()
                .withDestination(mDevice.getMacId())
                .withSubdevice("SLEEP")
                .withType("STATE")
                .withArgument(sleepModeArgument);

        mDevice.getFanService().setSleepModeEnabled(sleepMode);

        executeCommand(deviceCommand);
    }

    /**
     * The int overloads convert with Utils.convertIntToString and delegate to the String forms.
     */
    public void sendFanSpeed ( int speed ) {
        String newSpeed = Utils.convertIntToString(speed);

        sendFanSpeed(newSpeed);
    }

    /**
     * SPD SET plus the speed string; the model stores Utils.convertStringToInt of that same
     * string, so the cached speed is parsed from what was sent.
     */
    public void sendFanSpeed( String speed ) {
        Command deviceCommand = new Command()
                .withDestination(mDevice.getMacId())
                .withSubdevice("FAN")
                .withType("SPD")
                .withArgument("SET");

        deviceCommand.withArgument(speed);

        mDevice.getFanService().setCurrentSpeed(Utils.convertStringToInt(speed));

        executeCommand(deviceCommand);
    }

    public void sendLightLevel( int level ) {
        String newLevel = Utils.convertIntToString(level);

        sendLightLevel(newLevel);
    }

    /**
     * LIGHT LEVEL SET, with the level cached as the parsed int before sending.
     */
    public void sendLightLevel( String level ) {
        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("LIGHT")
        .withType("LEVEL")
        .withArgument("SET");

        deviceCommand.withArgument(level);

        mDevice.getLightService().setCurrentLevel(Utils.convertStringToInt(level));

        executeCommand(deviceCommand);
    }

    public void sendLightColorTemperature( int level ) {
        String newLevel = Utils.convertIntToString(level);

        sendLightColorTemperature(newLevel);
    }

    /**
     * LIGHT COLOR with TEMP, VALUE and SET followed by the level; the level is cached as the
     * parsed int.
     */
    public void sendLightColorTemperature( String level ) {
        Command deviceCommand = new Command()
        .withDestination(mDevice.getMacId())
        .withSubdevice("LIGHT")
        .withType("COLOR")
        .withArgument("TEMP")
        .withArgument("VALUE")
        .withArgument("SET");

        deviceCommand.withArgument(level);

        mDevice.getLightService().setCurrentColorTemperature(Utils.convertStringToInt(level));

        executeCommand(deviceCommand);

    }

    /**
     * The device takes milliseconds: 5 minutes becomes 5 * 60 * 1000 = 300000. The int product
     * fits for inputs up to 35791 minutes. The model stores the millisecond value, not the
     * minutes.
     */
    public void sendMotionTimeoutSetting( int timeoutInMinutes ) {
        int timeoutInMilliseconds = timeoutInMinutes * 60 * 1000;

        Command deviceCommand = new Command()
                .withDestination(mDevice.getMacId())
                .withSubdevice("SNSROCC")
                .withType("TIMEOUT")
                .withArgument("SET");

        deviceCommand.withArgument(Utils.convertIntToString(timeoutInMilliseconds));

        mDevice.getMotionSensorService().setCurrentTimeout(timeoutInMilliseconds);

        executeCommand(deviceCommand);
    }

    /**
     * The final argument is one comma-joined string: "LIGHT,LEVEL," followed by the converted
     * level when power is on, or "LIGHT,PWR,OFF" when off. The stored level changes only in the on
     * case, so turning off keeps the last level for the one-argument overload to reuse.
     */
    public void sendWakeUpLightPowerSetting(boolean powerSetting, int powerLevel) {
        String powerLevelArgument;
        String powerArgument;

        Command deviceCommand = new Command()
                .withDestination(mDevice.getMacId())
                .withSubdevice("SLEEP")
                .withType("EVENT")
                .withArgument("OFF")
                .withArgument("SET");

        String lightArgument = "LIGHT,";

        if ( powerSetting ) {
            powerLevelArgument = Utils.convertIntToString( powerLevel );

            lightArgument += "LEVEL," + powerLevelArgument;

            mDevice.getSleepModeService().setLightWakeUpPowerLevel(powerLevel);
        } else {
            powerArgument = "OFF";

            lightArgument += "PWR," + powerArgument;
        }

        deviceCommand.withArgument(lightArgument);

        mDevice.getSleepModeService().setLightWakeUpPower(powerSetting);

        executeCommand(deviceCommand);
    }

    /**
     * Resends using the level already stored in the sleep mode service.
     */
    public void sendWakeUpLightPowerSetting(boolean powerSetting) {
        int powerLevel = mDevice.getSleepModeService().getLightWakeUpPowerLevel();

        sendWakeUpLightPowerSetting(powerSetting, powerLevel);
    }

    /**
     * The model keeps hundredths as an int: 21.456 becomes round(2145.6) = 2146. The command
     * itself receives the double unchanged.
     */
    public void sendSmartSleepIdealTemperature(double idealTemperature) {
        Command deviceCommand = HaikuApiSet.setSmartSleepIdealTemperatureWithDestination(mDevice.getMacId(), idealTemperature);

        mDevice.getSmartSleepService().setIdealTemperature((int) Math.round(idealTemperature * 100));

        executeCommand(deviceCommand);
    }

    /**
     * Same hundredths scaling as the ideal temperature, stored as the fan service's learn zero
     * temperature.
     */
    public void sendLearnZeroTemp(double ambientTemperature) {
        Command deviceCommand = HaikuApiSet.setLearnZeroTemperatureWithDestination(mDevice.getMacId(), ambientTemperature);

        mDevice.getFanService().setLearnZeroTemp((int) Math.round(ambientTemperature * 100));

        executeCommand(deviceCommand);
    }

    /**
     * The smart sleep and learn speed senders store the value in the model unchanged and then send
     * it.
     */
    public void sendSmartSleepMaximumFanSpeed(int maximumFanSpeed) {
        Command deviceCommand = HaikuApiSet.setSmartSleepMaximumFanSpeedWithDestination(mDevice.getMacId(), maximumFanSpeed);

        mDevice.getSmartSleepService().setMaximumFanSpeed(maximumFanSpeed);

        executeCommand(deviceCommand);
    }

    public void sendLearnMinimumFanSpeed(int minimumFanSpeed) {
        Command deviceCommand = HaikuApiSet.setLearnMinimumFanSpeedWithDestination(mDevice.getMacId(), minimumFanSpeed);

        mDevice.getFanService().setLearnMinSpeed(minimumFanSpeed);

        executeCommand(deviceCommand);
    }

    public void sendLearnMaximumFanSpeed(int maximumFanSpeed) {
        Command deviceCommand = HaikuApiSet.setLearnMaximumFanSpeedWithDestination(mDevice.getMacId(), maximumFanSpeed);

        mDevice.getFanService().setLearnMaxSpeed(maximumFanSpeed);

        executeCommand(deviceCommand);
    }

    public void sendSmartSleepMinimumFanSpeed(int minimumFanSpeed) {
        Command deviceCommand = HaikuApiSet.setSmartSleepMinimumFanSpeedWithDestination(mDevice.getMacId(), minimumFanSpeed);

        mDevice.getSmartSleepService().setMinimumFanSpeed(minimumFanSpeed);

        executeCommand(deviceCommand);
    }

    /**
     * Stores the mode string on the fan service as given, before sending.
     */
    public void sendSmartModeState(String state) {
        Command deviceCommand = HaikuApiSet.setSmartModeState(mDevice.getMacId(), state);

        mDevice.getFanService().setSmartModeState(state);

        executeCommand(deviceCommand);
    }

    /**
     * Listener for lostDevice; it may stay null, and both places that call it check for that.
     */
    public void setDeviceProxyListener(DeviceProxyListener deviceProxyListener) {
        mDeviceProxyListener = deviceProxyListener;
    }

    /**
     * Besides the levels, this sets the light's smart mode flag to true and records the method,
     * minimum and maximum in the model before sending.
     */
    public void sendAlcLightLevels(int mimimumLightLevel, int maximumLightLevel) {
        Command deviceCommand = HaikuApiSet.setLightModeAlcLightLevels(mDevice.getMacId(), ALC_METHOD_VALUE, mimimumLightLevel, maximumLightLevel);

        mDevice.getLightService().setSmartModeEnabled(true);
        mDevice.getLightService().setAlcMethod(ALC_METHOD_VALUE);
        mDevice.getLightService().setAlcMinimumValue(mimimumLightLevel);
        mDevice.getLightService().setAlcMaximumValue(maximumLightLevel);

        executeCommand(deviceCommand);
    }

    /**
     * Smart mode is on in the model only for the exact string "ALC", and any other mode clears it;
     * mode must not be null.
     */
    public void sendLightMode(String mode) {
        Command deviceCommand = HaikuApiSet.setLightMode(mDevice.getMacId(), mode);
        mDevice.getLightService().setSmartModeEnabled(mode.equals("ALC"));
        executeCommand(deviceCommand);
    }

    /**
     * Seconds become milliseconds, so 10 gives "10000". The signal flag is cleared only for a zero
     * duration and set otherwise; here the model is updated after executeCommand, not before.
     */
    public void sendSignalCommandWithDurationInSeconds(int durationInSeconds) {
        int durationInMilliseconds = durationInSeconds * 1000;

        String durationInMillisecondsString = Integer.toString(durationInMilliseconds);

        Command deviceCommand = HaikuApiSet.setSignalDuration(mDevice.getMacId(), durationInMillisecondsString);
        Log.e(TAG, "Sending command" + deviceCommand);
        executeCommand(deviceCommand);

        mDevice.setSignalEnabled(!durationInMillisecondsString.equals("0"));
    }

    /**
     * Stores the height on the winter mode service after the command has been passed on.
     */
    public void sendFanHeightWithHeightInCentimeters(int heightInCentimeters) {
        Command deviceCommand = HaikuApiSet.setFanHeight(mDevice.getMacId(), heightInCentimeters);

        executeCommand(deviceCommand);

        getDevice().getWinterModeService().setFanHeightInCentimeters(heightInCentimeters);
    }

    /**
     * Sends the network credentials as given, in a HaikuAPIAction command; nothing is stored
     * locally.
     */
    public void joinNetworkWithSsidAndPassword(String ssid, String password) {
        Command deviceCommand = HaikuAPIAction.joinNetwork(mDevice.getMacId(), ssid, password);

        executeCommand(deviceCommand);
    }

    public void createNetworkWithSsidAndPassword(String ssid, String password, String ipAddress, String netMask, String gateway, String dhcp) {
        Command deviceCommand = HaikuAPIAction.createNetwork(mDevice.getMacId(), ssid, password, ipAddress, netMask, gateway, dhcp, "1");

        executeCommand(deviceCommand);
    }

    /**
     * Changes the target of later commands and getters without touching the client, which keeps
     * the address set by connect.
     */
    public void setDevice(Device device) {
        mDevice = device;
    }

    /**
     * The senders from here down only pass a built command to executeCommand; they leave the
     * Device model unchanged, so the getters keep their old values.
     */
    public void sendDeviceName(String deviceName) {
        Command deviceCommand = HaikuApiSet.setDeviceName(mDevice.getMacId(), deviceName);

        executeCommand(deviceCommand);
    }

    public void sendRoomName(String roomName) {
        Command deviceCommand = HaikuApiSet.setRoomName(mDevice.getMacId(), roomName);

        executeCommand(deviceCommand);
    }

    public void sendDeviceLeaveRoom() {
        Command deviceCommand = HaikuApiSet.setDeviceLeaveRoom(mDevice.getMacId());

        executeCommand(deviceCommand);
    }

    public void sendRoomType(String roomType) {
        Command deviceCommand = HaikuApiSet.setRoomType(mDevice.getMacId(), roomType);

        executeCommand(deviceCommand);
    }

    public void sendLedIndicators(String ledIndicators) {
        Command deviceCommand = HaikuApiSet.setIndicators(mDevice.getMacId(), ledIndicators);

        executeCommand(deviceCommand);
    }

    public void sendFanBeeper(String fanBeeper) {
        Command deviceCommand = HaikuApiSet.setBeeper(mDevice.getMacId(), fanBeeper);

        executeCommand(deviceCommand);
    }

    public void sendFanDirection(String fanDirection) {
        Command deviceCommand = HaikuApiSet.setFanDirection(mDevice.getMacId(), fanDirection);

        executeCommand(deviceCommand);
    }

    public void sendServer(String server) {
        Command deviceCommand = HaikuApiSet.setServer(mDevice.getMacId(), server);

        executeCommand(deviceCommand);
    }

    public void sendUtcTime(String utcTime) {
        Command deviceCommand = HaikuApiSet.setUtcTime(mDevice.getMacId(), utcTime);

        executeCommand(deviceCommand);
    }

    public void sendTimeZone(String timeZone) {
        Command deviceCommand = HaikuApiSet.setTimeZone(mDevice.getMacId(), timeZone);

        executeCommand(deviceCommand);
    }

    public void sendFanBookends(String min, String max) {
        Command deviceCommand = HaikuApiSet.setFanBookends(mDevice.getMacId(), min, max);

        executeCommand(deviceCommand);
    }

    public void sendLightBookends(String min, String max) {
        Command deviceCommand = HaikuApiSet.setLightBookends(mDevice.getMacId(), min, max);

        executeCommand(deviceCommand);
    }

    /**
     * Schedule commands are logged at error level before sending, whatever mLoggingOn is.
     */
    public void sendSchedule(Schedule schedule) {
        Command deviceCommand = HaikuApiSet.setSchedule(mDevice.getMacId(), schedule);
        Log.e(TAG, "sendSchedule: " + deviceCommand.toString());
        executeCommand(deviceCommand);
    }

    /**
     * Deletes by the firmware index string passed in; nothing is removed from the local model.
     */
    public void deleteSchedule(String fwIndex) {
        Command deviceCommand = HaikuAPIAction.deleteSchedule(mDevice.getMacId(), fwIndex);

        executeCommand(deviceCommand);
    }

    /**
     * row and configuration go to the builder unchanged, and the built command is logged before
     * sending.
     */
    public void sendWallControlConfiguration(String row, String configuration) {
        Command deviceCommand = HaikuApiSet.setWallControlConfiguration(mDevice.getMacId(), row, configuration);
        Log.e(TAG, "sendWallControlConfiguration: " + deviceCommand.toString());
        executeCommand(deviceCommand);
    }
}
