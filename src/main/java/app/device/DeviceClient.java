/*
 * Drives one smart device over a SocketClient and keeps a local SmartDevice model in step with the
 * commands it sends. connect stores the device, starts a five-second connect poll and subscribes
 * to a stream that points the socket at the device and starts it on an RxJava io thread. Each
 * message is reposted to a Handler on the constructing thread. A "Connected" arriving while the
 * flag is clear sets the flag and starts the keep-alive and sync loops; other text goes to a
 * DeviceServerMessageHandler. Many setters also write the model, which changes even when
 * sendCommand drops a command because the client is disconnected.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.command.DeviceCommands;
import app.command.NetworkCommands;
import app.command.QueryCommands;
import com.garvefen.haiku.network.message_handlers.DeviceServerMessageHandler;
import app.device4.CommandBuilder;
import app.device4.SmartDevice;
import app.thermostat.state.AbstractThermostatState;
import app.util.HaikuUtils;
import com.garvefen.haiku.HaikuApp;
import home.device.Routine;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.ObservableEmitter;

public class DeviceClient {
    private static final String TAG = "r";
    // Light mode sent with a time range; never assigned, so it stays 0.
    private static int mode;

    /**
     * Package-private so ConnectionBinder can assign it; connect and disconnect use it without a
     * null check, so it must be set before either runs.
     */
    SocketClient connection;
    /**
     * Set by connect or setDevice; every command and query method reads it, so it must be set
     * before they run.
     */
    private SmartDevice device;

    private Disposable subscription;

    /**
     * Handlers built with the no-argument constructor bind to the constructing thread's Looper, so
     * that thread needs one and every timer loop runs on it.
     */
    private Handler keepAliveHandler = new Handler(), syncHandler = new Handler();
    /**
     * Socket messages arrive on an io thread and are reposted here, so lastMessage and the loop
     * flags change on the Looper thread rather than the io thread.
     */
    private final Handler consumerHandler = new Handler();
    /**
     * timeoutPending records one failed keep-alive check with a probe already sent; mIsMonitoring
     * stops a second keep-alive loop from starting.
     */
    private boolean timeoutPending, mIsMonitoring;

    /**
     * Latest received text; processMessage reads this field instead of taking a parameter.
     */
    private String lastMessage;
    /**
     * Keeps startConnectPolling from stacking a second poll while one is running.
     */
    private boolean connectPending;

    /**
     * Told about the device when the connect poll or the keep-alive loop gives up.
     */
    private StaleListener staleListener;
    /**
     * When true, received messages and GETALL sends are logged at error level.
     */
    private boolean verbose = false;
    private Handler connectHandler = new Handler();

    /**
     * Field Handlers are created before this body runs, so construction must happen on a thread
     * that has a Looper.
     */
    public DeviceClient(Context context) {
        HaikuApp.from(context);
        HaikuApp.getComponent().inject(this);
        this.context = context;
        timeoutPending = false;
        mIsMonitoring = false;
        connectPending = false;
    }

    // A device whose last update is older than 20 seconds counts as timed out.
    private boolean isTimedOut(SmartDevice device) {
        // Example: a timestamp of 1,000 ms read at 21,001 ms gives 20,001, so timed out; a gap of
        // exactly 20,000 ms still counts as alive.
        return System.currentTimeMillis() - device.getTimestamp() > 20000L;
    }

    private Context context;
    /**
     * Atomic so isConnected from any thread sees the flag as set by the message handler or by
     * disconnect.
     */
    private AtomicBoolean connected = new AtomicBoolean();

    /**
     * Copies host, name and token from the current device into the socket when the stream is
     * built, before anyone subscribes.
     */
    private Observable<String> createStatusStream() {
        connection.setHost(device.getIpString());
        connection.setDeviceName(device.getDeviceId());
        connection.setDeviceToken(device.getDeviceType());

        // On subscription, which subscribeOn moves to an io thread, the emitter becomes the
        // socket's observer and start2 runs only if the socket is not already running, so a
        // running socket just gets the new emitter.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                connection.setObserver(emitter);
                if (!connection.isRunning()) {
                    connection.start2();
                }
            }
        })
        .subscribeOn(Schedulers.io());
    }

    /**
     * Bridges the socket stream to consumerHandler; accept itself does nothing but post.
     */
    private class SocketClientConsumer implements Consumer<String> {
        @Override
        public void accept(final String message) {
            consumerHandler.post(new Runnable() {
                @Override
                public void run() {
                    lastMessage = message;
                    if (verbose) {
                        Log.e(TAG, "DeviceClientConsumer Received: " + lastMessage);
                    }

                    // Only a "Connected" arriving while the flag is clear starts the loops; a
                    // repeat while connected falls through to processMessage like any other text.
                    if (lastMessage.equals("Connected") && !isConnected()) {
                        // The flag goes up before the loops start, because startSync sends
                        // requests only when isConnected is true.
                        setConnected(true);
                        startKeepAlive();
                        startSync();
                    } else {
                        processMessage();
                    }
                }
            });
        }
    }

    private SocketClientConsumer messageConsumer = new SocketClientConsumer();
    /**
     * A message containing "Failed Connection" anywhere only clears the monitoring and connected
     * flags; the socket is not stopped here. Everything else goes to a fresh DeviceServerMessageHandler.
     */
    private void processMessage() {
        final DeviceServerMessageHandler messageHandler = new DeviceServerMessageHandler(context, this);
        if (lastMessage.contains("Failed Connection")) {
            Log.e(TAG, "<" + device.getStatusController().getName() + "> got a failed message : " + lastMessage);
            device.setMonitoring(false);
            // With the flag clear, sendCommand drops everything, including the keep-alive probe,
            // until another "Connected" arrives.
            setConnected(false);
        } else {
            messageHandler.parseMessage(lastMessage);
        }
    }

    private boolean hasToken(SmartDevice device) {
        // TextUtils.isEmpty covers both null and empty, so a missing MAC address counts as no
        // token and keeps startSync going.
        return !TextUtils.isEmpty(device.getTimeController().getMacAddress());
    }

    /**
     * Returns false on every stale check, but calls the listener only when the previous check had
     * already failed, which is the pass right before keep-alive disconnects.
     */
    private boolean checkAlive() {
        SmartDevice info = getDeviceInfo();
        if (isTimedOut(info)) {
            if (timeoutPending) {
                if (staleListener != null) {
                    staleListener.onStale(getDeviceInfo());
                }
            }
            return false;
        }

        return true;
    }

    /**
     * "FAN" selects the main controller, "LIGHT" the speed controller, anything else null, which
     * makes both schedule setters send nothing; a null model throws NullPointerException.
     */
    private AbstractThermostatState getCapability(String model) {
        return model.equals("FAN") ? device.getMainController()
                : model.equals("LIGHT") ? device.getSpeedController() : null;
    }

    private void requestAllStatus() {
        sendCommand(new CommandBuilder().withTarget(device.getDeviceId())
                .withCommand("GETALL"));
    }

    private void requestToken() {
        sendCommand(new CommandBuilder().withTarget(device.getDeviceId())
                .withCommand("NW")
                .withValue("TOKEN")
                .withParam("GET"));
    }

    private void requestTokenIfNeeded(SmartDevice device) {
        // Sends only when NetworkUtils.isNetworkAvailable is true; otherwise the sync loop tries
        // again on its next pass.
        if (NetworkUtils.isNetworkAvailable(context)) {
            requestToken();
        }
    }

    // Waits up to five seconds for the connection, then reports the device as stale.
    private void startConnectPolling() {
        if (!connectPending) {
            connectPending = true;

            Runnable timer = new Runnable() {
                // The counter lives in this runnable, so each poll starts from zero.
                int attempts = 0;

                @Override
                public void run() {
                    if (isConnected()) {
                        connectPending = false;
                        connectHandler.removeCallbacks(this);
                    } else {
                        // Trace: a run at 0 s, then five retries one second apart push attempts to
                        // 5; the sixth run, about five seconds in, gives up.
                        if (attempts < 5) {
                            attempts++;
                            connectHandler.postDelayed(this, 1000L);
                        } else {
                            // disconnect runs before the listener, so the listener sees a client
                            // that is already torn down.
                            disconnect();
                            staleListener.onStale(getDeviceInfo());
                            connectPending = false;
                            connectHandler.removeCallbacks(this);
                        }
                    }
                }
            };

            // The first check runs synchronously inside connect, before the stream is subscribed.
            timer.run();
        }
    }

    /**
     * Doubles as the keep-alive probe sent after the first stale check.
     */
    private void requestDeviceId() {
        sendCommand(new CommandBuilder().withTarget(device.getDeviceId())
                                        .withCommand("DEVICE")
                                        .withValue("ID")
                                        .withParam("GET"));
    }

    // Every 4 seconds checks the device; a timeout gets one device id request before disconnecting.
    private void startKeepAlive() {
        // Marks the device as monitored on every call, even when a loop is already running.
        getDeviceInfo().setMonitoring(true);

        if (!mIsMonitoring) {
            mIsMonitoring = true;

            Runnable timer = new Runnable() {
                @Override
                public void run() {

                    // Trace: the loop ticks every 4 s; once the last update is over 20 s old, one
                    // DEVICE ID GET probe is sent and the loop waits a tick; if the device is
                    // still stale 4 s later, checkAlive notifies the listener and the client
                    // disconnects.
                    if (checkAlive()) {
                        // A fresh update clears the pending mark, so a later stall gets its own
                        // probe.
                        timeoutPending = false;
                        keepAliveHandler.postDelayed(this, 4000L);
                    } else {

                        if (!timeoutPending) {
                            timeoutPending = true;
                            requestDeviceId();
                            keepAliveHandler.postDelayed(this, 4000L);
                        } else {
                            disconnect();
                            timeoutPending = false;
                            mIsMonitoring = false;
                            keepAliveHandler.removeCallbacks(this);
                        }
                    }
                }
            };

            // The first check runs synchronously in the message handler that saw "Connected".
            timer.run();
        }
    }

    /**
     * Never reset, so a later sync resumes with the delay the previous one reached.
     */
    private int syncAttempts;
    /**
     * Keeps a second "Connected" from starting another sync loop while one runs.
     */
    private boolean syncRunning;
    // Repeats the initial requests with a growing delay until status, token and schedule are known.
    private void startSync() {
        if (!syncRunning) {
            syncRunning = true;
            Runnable syncRunnable = new Runnable() {
                private long computeDelay() {
                    // Example: 0 attempts gives 1,000 ms, 3 gives 4,000 ms, and 9 or more give the
                    // 10,000 ms cap.
                    return Math.min((syncAttempts + 1) * 1000L, 10000L);
                }

                @Override
                public void run() {
                    boolean initialized = device.isConfigured();
                    boolean hasInfo = device.hasDateTime();
                    boolean hasToken = hasToken(device);

                    // While disconnected nothing is sent, but the loop keeps rescheduling until
                    // all three states are present.
                    if (isConnected()) {
                        if (!hasInfo) {
                            requestSchedule();
                        }
                        // GETALL comes first; the token is asked for only on passes where the
                        // device is already configured.
                        if (!initialized) {
                            if (verbose) {
                                SmartDevice info = getDeviceInfo();
                                Log.e(TAG, "Sending GETALL to " + info.getStatusController()
                                        .getName());
                            }

                            requestAllStatus();
                        } else if (!hasToken) {
                            requestTokenIfNeeded(device);
                        }
                    }

                    if (!initialized ||
                            !hasToken ||
                            !hasInfo) {
                        // The delay uses the count from before this pass's increment below: the
                        // first retry waits 1 s, the next 2 s.
                        syncHandler.postDelayed(this, computeDelay());
                    } else {
                        syncHandler.removeCallbacks(this);
                        syncRunning = false;
                    }

                    syncAttempts++;
                }
            };

            syncRunnable.run();
        }
    }

    protected void sendCommand(CommandBuilder builder) {
        // Every command goes through here: while disconnected, a command is logged at debug level
        // and dropped, not queued.
        if (isConnected()) {
            connection.send(builder);
        } else {
            Log.d(TAG, "we are not connected to the device");
        }
    }

    public void setDeviceName(String deviceName) {
        sendCommand(NetworkCommands.removeSchedule(device.getDeviceId(), deviceName));
    }

    public void setTimeZone(String tz) {
        sendCommand(DeviceCommands.setFanEco(device.getDeviceId(), tz));
    }

    public void setTimerValue(int interval) {
        sendCommand(DeviceCommands.setWinterModeHeight(device.getDeviceId(), interval));
        // The zone index is written even when sendCommand drops the command for lack of a
        // connection.
        getDeviceInfo().getModeController().setZoneIndex(interval);
    }

    /**
     * Clears only keep-alive state; the sync and connect-poll runnables keep their own schedules
     * on their own Handlers.
     */
    public void disconnect() {
        // A null token removes every pending callback and message on this Handler.
        keepAliveHandler.removeCallbacksAndMessages(null);
        timeoutPending = false;
        mIsMonitoring = false;

        if (subscription != null &&
                !subscription.isDisposed()) {
            subscription.dispose();
        }

        setConnected(false);

        // Runs even when connect was never called, so connection must already be set.
        connection.stopClient();
    }

    public void setFanSpeedLevel(int progress) {
        // Converts with HaikuUtils.intToString and goes through setFanSpeed, which also writes the
        // model.
        setFanSpeed(HaikuUtils.intToString(progress));
    }

    public int getLightLevel() {
        return device.getSpeedController().getCurrentTemp();
    }

    public SmartDevice getDeviceInfo() {
        return device;
    }

    public void setFanRatio(double newRatio) {
        CommandBuilder command = DeviceCommands.setLearnZeroTemp(device.getDeviceId(), newRatio);
        // Stored as whole hundredths, rounded as the command sends it: 0.755 becomes 76.
        device.getMainController().setDehumidSetpoint((int) Math.round(newRatio * 100.0));
        sendCommand(command);
    }

    /**
     * The three tests are mutually exclusive by the speed-control and fan flags; with neither flag
     * set, none holds and the default id is returned.
     */
    public int getIconResId() {
        boolean isAutoMode = isAutoMode();
        // Drawable resource ids for the current mode
        int iconResId = (isFanCoolMode()) ? 2131230962 : 2131231010;
        iconResId = (isHeatMode()) ? 2131230946 : iconResId;
        iconResId = (isFanOnly()) ? 2131230943 : iconResId;
        return iconResId;
    }

    public void setOperatingMode(String mode) {
        CommandBuilder command = DeviceCommands.setDeviceIndicators(device.getDeviceId(), mode);
        sendCommand(command);
    }

    public void setLightColorTempValue(int progress) {
        setLightColorTemp(HaikuUtils.intToString(progress));
    }

    /**
     * Mode table from isSpeedControl and isFan: both means heat, fan alone means fan-only, speed
     * alone means fan-cool, and neither together with isSwitchDevice means auto mode.
     */
    public boolean isHeatMode() {
        return device.isSpeedControl() && device.isFan();
    }

    public boolean isPowered() {
        return device.isLightControl();
    }

    public boolean isLightOn() {
        // Reads the same speed-controller flag as isLightDimmed.
        return device.getSpeedController().isPrimaryFlag();
    }

    public boolean isConnected() {
        return connected.get();
    }

    public boolean isSleepMode() {
        return device.isSensorEnabled();
    }

    public boolean isFanEnabled() {
        return device.getMainController().isOverrideEnabled();
    }

    public boolean isFanLocked() {
        return device.getMainController().isOccupied();
    }

    public boolean isFanOnly() {
        return !device.isSpeedControl() && device.isFan();
    }

    public boolean isFanTimerOn() {
        return device.getMainController().isPrimaryFlag();
    }

    public boolean isLightModeOn() {
        return device.getSpeedController().isSecondaryFlag();
    }

    public boolean isFanCoolMode() {
        return device.isSpeedControl() && !device.isFan();
    }

    public boolean isLightDimmed() {
        return device.getSpeedController().isPrimaryFlag();
    }

    public boolean isSensorActive() {
        return device.getFanController().isEnabled();
    }

    public boolean isAnyActive() {
        // Uses non-short-circuit |=, so all three controllers are read; true if any flag is set.
        boolean anyActive = device.getMainController().isOccupied();
        anyActive |= device.getSpeedController().isSecondaryFlag();
        anyActive |= device.getFanController().isSecondaryFlag();
        return anyActive;
    }

    public boolean isHeatingOrCooling() {
        return device.isFan() | device.isSpeedControl();
    }

    public boolean isTimerEnabled() {
        return device.getSleepController().isEnabled();
    }

    public boolean hasPendingState() {
        // True only for a fan device whose light controller is in auto mode or whose timer
        // controller allows override.
        return device.isFan() &&
                (device.getLightController().isAutoMode() ||
                device.getTimerController().isOverrideAllowed());
    }

    public boolean isFanSleep() {
        return device.getMainController().isAuxEnabled();
    }

    public boolean isDeviceActive() {
        return device.getMainController().isHeatEnabled() | device.getSpeedController().isVentEnabled();
    }

    public boolean isAutoMode() {
        return device.isSwitchDevice() && !device.isFan() && !device.isSpeedControl();
    }

    public boolean isDeviceBusy() {
        return device.isFan();
    }

    public void setConnected(boolean connected) {
        // Public, so code outside the message handler can also change what sendCommand lets
        // through.
        this.connected.set(connected);
    }

    public boolean isFanOscillating() {
        return device.getMainController().isCoolEnabled();
    }

    public void setDevice(SmartDevice device) {
        this.device = device;
    }

    public void setTimeRange(int startIndex, int endIndex) {
        CommandBuilder command = DeviceCommands.setLightModeAlc(device.getDeviceId(), mode, startIndex, endIndex);
        // Mode, start and end go into stages one to three, with vent enabled, before the command
        // is sent.
        device.getSpeedController().setVentEnabled(true);
        device.getSpeedController().setStageOne(mode);
        device.getSpeedController().setStageTwo(startIndex);
        device.getSpeedController().setStageThree(endIndex);
        sendCommand(command);
    }

    public void setDeviceSetting(String field, String message) {
        sendCommand(NetworkCommands.joinNetwork(device.getDeviceId(), field, message));
    }

    public void setStaleListener(StaleListener listener) {
        staleListener = listener;
    }

    public void setPowerModeSchedule(String fieldId, String newValue) {
        // fieldId picks both the command name and the controller, so an unrecognised field sends
        // nothing.
        AbstractThermostatState capability = getCapability(fieldId);
        if (capability != null) {
            CommandBuilder command = new CommandBuilder().withTarget(device.getDeviceId())
                    .withCommand(fieldId)
                    .withValue("PWR");
            // Builds fieldId PWR newValue; the controller's primary flag is set from
            // HaikuUtils.isOnState of that value.
            command.withParam(newValue);

            capability.setPrimaryFlag(HaikuUtils.isOnState(newValue));
            sendCommand(command);
        }
    }

    public void requestSchedule() {
        sendCommand(QueryCommands.getTimeZone(device.getDeviceId()));
    }

    public void setConfigPair(String key, String progress) {
        sendCommand(DeviceCommands.setLightBookends(device.getDeviceId(), key, progress));
    }

    public void setFanSpeed(String speed) {
        CommandBuilder builder = new CommandBuilder()
                .withTarget(device.getDeviceId())
                .withCommand("FAN")
                .withValue("SPD")
                .withParam("SET");
        // speed follows SET as a further parameter; the model stores HaikuUtils.parseIntOrZero of
        // the same string.
        builder.withParam(speed);
        device.getMainController().setFanSpeed(HaikuUtils.parseIntOrZero(speed));
        sendCommand(builder);
    }

    public void setFanMode(int mode) {
        CommandBuilder command = DeviceCommands.setLearnMaxSpeed(device.getDeviceId(), mode);
        device.getMainController().setCoolSetpoint(mode);
        sendCommand(command);
    }

    public void setFanWhoosh(boolean whooshEnabled) {
        // Maps the flag to ON or OFF for the command and mirrors it into the main controller's
        // cool-enabled flag.
        String state = whooshEnabled ? "ON" : "OFF";

        CommandBuilder command = new CommandBuilder().withTarget(device.getDeviceId())
                .withCommand("FAN")
                .withValue("WHOOSH")
                .withParam(state);
        device.getMainController().setCoolEnabled(whooshEnabled);
        sendCommand(command);
    }

    public void sendSchedule(Routine schedule) {
        CommandBuilder command = DeviceCommands.addSchedule(device.getDeviceId(), schedule);
        Log.e(TAG, "sendSchedule: " + command.toString());
        sendCommand(command);
    }

    public void setFanTimer(int mode) {
        CommandBuilder command = DeviceCommands.setLearnMinSpeed(device.getDeviceId(), mode);
        device.getMainController().setHeatSetpoint(mode);
        sendCommand(command);
    }

    public void sendWallControlConfiguration(String mac, String code) {
        CommandBuilder command = DeviceCommands.configureWallControl(device.getDeviceId(), mac,
                code);
        Log.e(TAG, "sendWallControlConfiguration: " + command.toString());
        sendCommand(command);
    }

    public void setSleepTimer(int progress) {
        // Multiplies by 1000: 30 is sent as "30000"; above 2,147,483 the int product overflows.
        int delay = progress * 1000;
        String sleepId = Integer.toString(delay);

        CommandBuilder command = DeviceCommands.setDeviceSignal(device.getDeviceId(), sleepId);
        Log.e(TAG, "Sending command" + command);
        sendCommand(command);

        // Only a delay of "0" clears mode support; any other value, negative included, sets it.
        device.setModeSupported(!sleepId.equals("0"));
    }

    /**
     * Adds OFF and SET, then either LIGHT,LEVEL,<level> or LIGHT,PWR,OFF as the last parameter.
     */
    public void setLightPowerAtLevel(boolean isPowered, int level) {
        CommandBuilder command = new CommandBuilder().withTarget(device.getDeviceId())
                .withCommand("SLEEP")
                .withValue("EVENT")
                .withParam("OFF")
                .withParam("SET");

        String param;
        if (isPowered) {
            param = "LIGHT,LEVEL," + HaikuUtils.intToString(level);
            // The level is stored only when powering on, so switching off keeps it for
            // setLightPower to reuse next time.
            device.getLightController().setBoostTime(level);
        } else {
            param = "LIGHT,PWR,OFF";
        }

        command.withParam(param);
        device.getLightController().setBoostActive(isPowered);
        sendCommand(command);
    }

    public void setLightLevel(String progress) {
        CommandBuilder builder = new CommandBuilder()
                .withTarget(device.getDeviceId())
                .withCommand("LIGHT")
                .withValue("LEVEL")
                .withParam("SET");
        builder.withParam(progress);
        // The speed controller's current temp holds the light level that getLightLevel returns.
        device.getSpeedController().setCurrentTemp(HaikuUtils.parseIntOrZero(progress));
        sendCommand(builder);
    }

    public void setSensorTimeout(int timeout) {
        // Times 60,000: 5 is sent and stored as 300000; above 35,791 the int product overflows.
        int actualTimeout = timeout * 60 * 1000;
        CommandBuilder builder = new CommandBuilder().withTarget(device.getDeviceId())
                .withCommand("SNSROCC")
                .withValue("TIMEOUT")
                .withParam("SET");
        builder.withParam(HaikuUtils.intToString(actualTimeout));
        device.getFanController().setDamperPosition(actualTimeout);
        sendCommand(builder);
    }

    public void connect(SmartDevice device) {
        // Order matters: the device is stored first because polling and the stream read it, and
        // polling starts before subscribing so its five seconds cover socket startup.
        this.device = device;
        startConnectPolling();
        subscription = createStatusStream().subscribe(messageConsumer);
    }

    public void setLightColorTempIndex(int index) {
        setLightColorTempValue(index);
    }

    /**
     * Chain: the index goes to setFanSpeedLevel, then to a string, then to setFanSpeed.
     */
    public void setFanSpeedIndex(int index) {
        setFanSpeedLevel(index);
    }

    public void setLabel(String label) {
        sendCommand(DeviceCommands.setTimeAdjust(device.getDeviceId(), label));
    }

    public void setDeviceTitle(String name) {
        sendCommand(DeviceCommands.setCleanModeState(device.getDeviceId(), name));
    }

    public void resetDevice() {
        sendCommand(DeviceCommands.leaveGroup(device.getDeviceId()));
    }

    public void setWallControlValue(int progress) {
        CommandBuilder command = DeviceCommands.setSmartSleepMinSpeed(device.getDeviceId(),
                progress);
        device.getTimerController().setStepSize(progress);
        sendCommand(command);
    }

    public void setScheduleGroup(String group, String name, String schedule, String flags,
                                 String data, String secret) {
        CommandBuilder command = NetworkCommands.createNetworkWithExtra(device.getDeviceId(),
                group, name, schedule, flags,
                data, secret, "1");
        sendCommand(command);
    }

    public void setAutoModeSchedule(String fieldId, String newValue) {
        AbstractThermostatState capability = getCapability(fieldId);
        if (capability != null) {
            CommandBuilder command = new CommandBuilder().withTarget(device.getDeviceId())
                    .withCommand(fieldId)
                    .withValue("AUTO");
            command.withParam(newValue);

            // Same shape as setPowerModeSchedule, but with AUTO and the controller's secondary
            // flag.
            capability.setSecondaryFlag(HaikuUtils.isOnState(newValue));
            sendCommand(command);
        }
    }

    public void setIntervalValue(int interval) {
        sendCommand(DeviceCommands.setCleanModeOnTime(device.getDeviceId(), interval));
    }

    public void requestWallControl() {
        sendCommand(QueryCommands.getFwName(device.getDeviceId()));
    }

    public void requestScheduleFor() {
        SmartDevice info = getDeviceInfo();
        // Sends nothing when the device model is null.
        if (info.getModel() == null) {
            return;
        }

        sendCommand(QueryCommands.getFwField(device.getDeviceId(), getDeviceInfo().getModel()));
    }

    public void requestConfiguration() {
        sendCommand(QueryCommands.getTimeValue(device.getDeviceId()));
    }

    public void setSleepState(boolean enabled) {
        String sleepEnabled = enabled ? "ON" : "OFF";
        CommandBuilder builder = new CommandBuilder().withTarget(device.getDeviceId())
                .withCommand("SLEEP")
                .withValue("STATE")
                .withParam(sleepEnabled);
        // Mirrors the state into the main controller's aux flag, which isFanSleep reads.
        device.getMainController().setAuxEnabled(enabled);
        sendCommand(builder);
    }

    public void requestSensor() {
        sendCommand(QueryCommands.listGroups(device.getDeviceId()));
    }

    public void setWallControlLevel(int progress) {
        CommandBuilder command = DeviceCommands.setSmartSleepMaxSpeed(device.getDeviceId(),
                progress);
        device.getTimerController().setMaxLimit(progress);
        sendCommand(command);
    }

    public void setPairValue(String key, String progress) {
        sendCommand(DeviceCommands.setFanBookends(device.getDeviceId(), key, progress));
    }

    public void setBrightnessRatio(double newRatio) {
        CommandBuilder command = DeviceCommands.setSmartSleepIdealTemp(device.getDeviceId(),
                newRatio);
        // Stored as whole hundredths, rounded as the command sends it.
        device.getTimerController().setMinLimit((int) Math.round(newRatio * 100.0));
        sendCommand(command);
    }

    public void setPowerMode(String mode) {
        sendCommand(DeviceCommands.joinGroup(device.getDeviceId(), mode));
    }

    public void setName(String newName) {
        sendCommand(DeviceCommands.setFanDirection(device.getDeviceId(), newName));
    }

    public void setSpeedMode(String mode) {
        sendCommand(DeviceCommands.setGroupRoomType(device.getDeviceId(), mode));
    }

    public void setTimerMode(String mode) {
        sendCommand(DeviceCommands.setTimeZone(device.getDeviceId(), mode));
    }

    public void setNightMode(String nightMode) {
        sendCommand(DeviceCommands.setDeviceBeeper(device.getDeviceId(), nightMode));
    }

    public void setMode(String string) {
        CommandBuilder command = DeviceCommands.setSmartModeState(device.getDeviceId(), string);
        // Stores the raw string as the main controller's system mode.
        device.getMainController().setSystemMode(string);
        sendCommand(command);
    }

    public void setUnitMode(String unit) {
        sendCommand(DeviceCommands.setDeviceServer(device.getDeviceId(), unit));
    }

    public void setBacklight(String unit) {
        sendCommand(DeviceCommands.setNameValue(device.getDeviceId(), unit));
    }

    public void setLightMode(String mode) {
        CommandBuilder command = DeviceCommands.setLightMode(device.getDeviceId(), mode);
        // Vent is enabled only for exactly "ALC", case-sensitive; a null mode throws.
        device.getSpeedController().setVentEnabled(mode.equals("ALC"));
        sendCommand(command);
    }

    public void setLightPower(boolean isPowered) {
        // Reuses the last stored boost time as the level.
        setLightPowerAtLevel(isPowered, device.getLightController().getBoostTime());
    }

    public void setLightLevelIndex(int index) {
        setLightLevelValue(index);
    }

    public void setLightColorTemp(String colorTemp) {
        CommandBuilder builder = new CommandBuilder()
                .withTarget(device.getDeviceId())
                .withCommand("LIGHT")
                .withValue("COLOR")
                .withParam("TEMP")
                .withParam("VALUE")
                .withParam("SET");
        // colorTemp follows TEMP, VALUE and SET; the model keeps its parsed value in the speed
        // controller's dehumid setpoint.
        builder.withParam(colorTemp);
        device.getSpeedController().setDehumidSetpoint(HaikuUtils.parseIntOrZero(colorTemp));
        sendCommand(builder);
    }

    public void setLightLevelValue(int progress) {
        // End of the setLightLevelIndex chain: the int is converted with HaikuUtils.intToString
        // and handed to setLightLevel.
        setLightLevel(HaikuUtils.intToString(progress));
    }
}
