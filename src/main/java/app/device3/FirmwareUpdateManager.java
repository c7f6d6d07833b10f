/*
 * Runs firmware updates for the connected devices in three stages, sharing one
 * FirmwareUpdateStatus object that every step rewrites and re-sends to a single registered
 * emitter. startCollection gathers firmware info from the cloud, or from SharedPreferences when
 * offline or when login fails, and checks that each connected device reports a model and a version
 * token. startLegacyUpdate or startGen3Update then creates an updater for each device whose token
 * differs from the available version. Updater statuses reach statusCallback on the main thread,
 * which drives progress, device rediscovery, the aggregate codes and stopping the update service.
 * Collection must run before either start method, because both read firmware info by slot index.
 */
package app.device3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.android.scheduler.MainThreadSchedulers;
import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.FirmwareInfo;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;
import app.device.AccessPointConnector;
import app.device.DeviceClient;
import com.garvefen.haiku.network.FirmwareUpdater;
import app.device.NetworkUtils;
import app.device.NsdFirmwareUpdater;
import app.device2.AccountApi;
import app.device2.FileDownloadTask;
import app.device4.DeviceGroup;
import app.device4.FirmwareUpdateStatus;
import app.device4.SmartDevice;
import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;
import app.api.ApiResult;
import app.util.AccessPointManager;
import app.util.HaikuUtils;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.services.FirmwareUpdateService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * One process-wide coordinator holding a single update session at a time; reset and the two start
 * methods clear the per-session state before a new run.
 */
public class FirmwareUpdateManager {
    /**
     * Also passed as the subscriber key when subscribing to devices and discoverers, not only used
     * for logging.
     */
    private static final String TAG = "m";
    /**
     * Created lazily by getInstance with the application context.
     */
    private static FirmwareUpdateManager instance;
    /**
     * Filled by the component injection in the constructor; startDeviceDiscoverer uses it when the
     * first updater is not an NsdFirmwareUpdater.
     */
    @Inject
    Discoverer deviceDiscovererFactory;
    /**
     * Chosen by startDeviceDiscoverer when the first updater is an NsdFirmwareUpdater.
     */
    @Inject
    MdnsDiscovery nsdDiscovererFactory;
    /**
     * Supplies the Wi-Fi name compared against ssid and the IP address logged by startDiscovery.
     */
    @Inject
    AccessPointManager networkInfo;
    /**
     * Only gates extra log output; behaviour is the same either way.
     */
    private boolean debug = false;
    /**
     * Updaters of the current session, filled by the start methods or by rebuildUpdaters;
     * getUpdaterList hands out this same list, not a copy.
     */
    private ArrayList<FirmwareUpdater> updaters = new ArrayList<>();
    /**
     * Non-null only while this class has started FirmwareUpdateService; stopUpdateService uses it
     * and then clears it.
     */
    private Intent serviceIntent;
    /**
     * The one status object that emitStatus mutates and notifyStatusListener re-sends, so
     * listeners always receive the same instance holding the latest code, message, progress and
     * firmware info.
     */
    private FirmwareUpdateStatus status;
    private Handler handler = new Handler();
    /**
     * Both strings grow with each appendFirmwareEntry call and are emptied at the start of each
     * start method.
     */
    private String releaseNotes = "";
    private String deviceNames = "";
    /**
     * Keyed by device id so each device is subscribed at most once while its model or token is
     * missing; created lazily by queryDeviceFirmwareInfo.
     */
    private HashMap<String, Disposable> deviceObservers;
    /**
     * Keyed by the device id of each updater's device proxy, so a second updater for the same
     * device is not subscribed.
     */
    private HashMap<String, Disposable> updaterObservers;
    /**
     * Non-null means discovery is running; startDiscovery returns early and reset stops it.
     */
    private Disposable discoverySubscription;
    /**
     * Wi-Fi name recorded by onNetworkChanged, which isOnApNetwork later compares against.
     */
    private String ssid = "";
    /**
     * -1 marks "not yet recorded"; recordStartTime sets it on the first updater status and reset
     * puts it back.
     */
    private long startTimestamp = -1;
    /**
     * The only listener for status updates; setStatusObserver replaces any earlier one.
     */
    private ObservableEmitter<? super FirmwareUpdateStatus> statusObserver;
    /**
     * Set by any failed cloud call and cleared by any successful one; while true,
     * fetchAllFirmwareInfo does nothing.
     */
    private boolean cloudFailed = false;
    @Inject
    SharedPreferences prefs;
    @Inject
    DeviceManager deviceManager;
    @Inject
    NetworkDeviceList localDeviceStore;
    /**
     * Most recent status received from any updater through statusCallback.
     */
    private FirmwareUpdateStatus lastStatus;
    /**
     * Sent to the login call exactly as the constructor built it.
     */
    private LoginRequest authRequest;
    protected OAuthToken authResult;
    private Context context;
    private boolean cloudRetry = false;
    /**
     * When false, areAllFirmwareDownloadsComplete reports true without checking the per-slot
     * flags, so cached info alone can complete collection.
     */
    private boolean cloudEnabled = true;
    @Inject
    AccessPointConnector cloudService;
    /**
     * Starts false and is set only by the login callbacks; startDiscovery refuses to start
     * discovery while it is false.
     */
    boolean internetAvailable = false;

    /**
     * Injection runs first because the injected fields, prefs and deviceManager among them, are
     * used by almost every method.
     */
    public FirmwareUpdateManager(Context context) {
        HaikuApp.from(context);
        HaikuApp.getComponent().injectFirmwareUpdateManager(this);
        status = new FirmwareUpdateStatus();
        lastStatus = new FirmwareUpdateStatus();
        authRequest = new LoginRequest();
        authResult = new OAuthToken();
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls create a single instance; the application context is
     * stored, so the singleton holds no Activity.
     */
    public static synchronized FirmwareUpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new FirmwareUpdateManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True when the current Wi-Fi name equals the ssid recorded by onNetworkChanged.
     */
    private boolean isOnApNetwork() {
        return ssid.equals(networkInfo.getWifiName());
    }

    /**
     * Replaces the session's updaters with NSD updaters for the given clients, called through
     * scheduleRebuild. Clients whose model suffix has no firmware info in status are skipped.
     */
    private void rebuildUpdaters(List<DeviceClient> deviceClients) {
        // updaterObservers is cleared so that subscribeUpdaterIfNew subscribes every new updater.
        // It is created here if no update has made it yet.
        stopUpdaters();
        updaters.clear();
        clearUpdaterObservers();
        if (updaterObservers == null) {
            updaterObservers = new HashMap<>();
        }

        // An unrecognised suffix maps to index 0 in firmwareIndex, so it looks up the FW000003
        // slot.
        for (DeviceClient deviceClient : deviceClients) {
            int firmwareIndex = firmwareIndex(
                    HaikuUtils.getFirmwareSuffix(deviceClient.getDeviceInfo().getModel()));
            FirmwareInfo info = status.getInfo(firmwareIndex);

            if (info == null) {
                continue;
            }

            // The slot's version string is handed to the updater as its firmware key.
            addNsdUpdater(deviceClient, info.getVersion());
        }

        // The service is started even if no client produced an updater.
        startUpdateService();
    }

    /**
     * For example "FW000004" gives "FW000004.B64"; downloadFirmware saves the downloaded file
     * under this name.
     */
    private String base64FileName(String firmwareType) {
        return firmwareType + ".B64";
    }

    /**
     * Release notes are concatenated with no separator, while versions are joined with ", ".
     * Appending "1.2" and then "1.3" leaves deviceNames as "1.2, 1.3".
     */
    private void appendFirmwareEntry(String firmwareType, String version) {
        releaseNotes += releaseNotesFor(firmwareIndex(firmwareType));
        if (deviceNames.isEmpty()) {
            deviceNames += version;
        } else {
            deviceNames += ", " + version;
        }
    }

    /**
     * Only the first call in a session stores the time; later calls keep it, so updateProgress
     * measures from the first updater status.
     */
    private void recordStartTime() {
        if (startTimestamp == -1) {
            startTimestamp = System.currentTimeMillis();
            if (debug) {
                Log.d(TAG, "record initial timestamp = " + startTimestamp);
            }
        }
    }

    /**
     * Called once every connected device reports a model and token. It always emits 107, and emits
     * 200 only if every firmware slot has finished downloading. The device subscriptions are
     * dropped because their only use was waiting for that info.
     */
    private void finishCollection() {
        boolean allFirmwareDownloaded = areAllFirmwareDownloadsComplete();
        emitStatus("GET_ALL_DEVICE_FW_INFO_SUCCESSFUL", 107);
        clearDeviceObservers();
        if (debug) {
            Log.e(TAG, "---> areAllCloudFirmwareDownloadsComplete = " + allFirmwareDownloaded);
        }
        if (allFirmwareDownloaded) {
            emitStatus("FW_UPDATE_INFORMATION_COLLECTION_COMPLETE", 200);
        }
    }


    /**
     * Writes under firmwareType + "VERSION" and + "REL_NOTES", the same keys that needsDownload
     * and loadCachedFirmwareInfo read. apply writes asynchronously.
     */
    private void saveFirmwareVersion(String firmwareType, int firmwareIndex) {

        SharedPreferences.Editor editor = prefs.edit();
        if (debug) {
            Log.d(TAG, "fwtype " + firmwareType + " version " +
                  status.getInfo(firmwareIndex).getVersion());
        }
        editor.putString(firmwareType + "VERSION", status.getInfo(firmwareIndex).getVersion());
        editor.putString(firmwareType + "REL_NOTES", releaseNotesFor(firmwareIndex));
        editor.apply();
    }

    /**
     * Asks each updater to clean up but leaves the list intact; callers clear it themselves when
     * needed.
     */
    private void stopUpdaters() {
        for (int i = 0; i < updaters.size(); i++) {
            updaters.get(i).cleanup();
        }
    }

    /**
     * The slot is taken from the firmware key in the response, not from the type that was
     * requested.
     */
    private void storeFirmwareInfo(FirmwareInfo info) {
        status.setInfo(info, firmwareIndex(info.getFirmwareKey()));
    }

    /**
     * Disposes each live subscription and removes the entry through the iterator, which is the
     * only removal allowed during iteration; the emptied map is kept for reuse.
     */
    private void clearDeviceObservers() {
        if (deviceObservers == null) {
            return;
        }
        if (debug) {
            Log.e(TAG, "clearDeviceObservers");
        }
        Iterator it = deviceObservers.entrySet().iterator();
        if (it == null) {
            return;
        }
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            Disposable disposable = (Disposable) pair.getValue();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.remove();
        }
    }

    /**
     * Starts discovery at most once per session. Without internet, as recorded by the login
     * callbacks, it emits 270 instead.
     */
    private void startDiscovery() {
        if (discoverySubscription != null) {
            return;
        }
        String ipOfAndroid = networkInfo.getCurrentIpAddress();
        Log.d(TAG, "ip of your android device is " + ipOfAndroid);
        if (internetAvailable) {
            startDeviceDiscoverer();
        } else {
            Log.d(TAG,
                  "ERROR: internet not available on this network. We cannot start the device discoverer!!");
            emitStatus("Problem during device rediscovery, DEVICE_NETWORK_PROBLEM", 270);
        }
    }


    /**
     * Same disposal pattern as clearDeviceObservers, applied to the updater status subscriptions.
     */
    private void clearUpdaterObservers() {
        if (updaterObservers == null) {
            return;
        }
        Iterator it = updaterObservers.entrySet().iterator();
        if (it == null) {
            return;
        }
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            Disposable disposable = (Disposable) pair.getValue();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.remove();
        }
    }

    /**
     * setPackage restricts the intent to this app's package. A new intent replaces any earlier
     * one, so stopUpdateService stops the service through the latest intent.
     */
    private void startUpdateService() {

        if (debug) {
            Log.e(TAG, "startFirmwareUpdateService");
        }
        serviceIntent = new Intent(context, FirmwareUpdateService.class);
        if (debug) {
            Log.e(TAG, "intent = " + serviceIntent.toString());
        }
        serviceIntent.setPackage(context.getPackageName());
        context.startService(serviceIntent);
    }

    /**
     * Inverse of firmwareIndex for slots 0 to 9; any other index returns an empty string.
     */
    private String firmwareTypeName(int firmwareIndex) {
        String firmwareType = "";
        switch (firmwareIndex) {
            case 0: {
                firmwareType = "FW000003";
                break;
            }
            case 1: {
                firmwareType = "FW000004";
                break;
            }
            case 2: {
                firmwareType = "FW000005";
                break;
            }
            case 3: {
                firmwareType = "FW000006";
                break;
            }
            case 4: {
                firmwareType = "FW000007";
                break;
            }
            case 5: {
                firmwareType = "FW999999";
                break;
            }
            case 6: {
                firmwareType = "FW000004-GEN3";
                break;
            }
            case 7: {
                firmwareType = "FW000005-GEN3";
                break;
            }
            case 8: {
                firmwareType = "FW000006-GEN3";
                break;
            }
            case 9: {
                firmwareType = "FW000007-GEN3";
                break;
            }
        }
        return firmwareType;
    }

    /**
     * Does nothing when the service was not started here; clearing the intent makes a second call
     * a no-op.
     */
    private void stopUpdateService() {
        if (serviceIntent != null) {
            context.stopService(serviceIntent);
            serviceIntent = null;
        }
    }

    /**
     * Maps a firmware type to its slot in status, ignoring case, so "fw000005-gen3" gives 7.
     * Unknown types return 0, the FW000003 slot. The type must not be null because toUpperCase is
     * called on it.
     */
    private int firmwareIndex(String type) {
        int index = 0;
        switch (type.toUpperCase()) {
            case "FW000003": {
                index = 0;
                break;
            }
            case "FW000004": {
                index = 1;
                break;
            }
            case "FW000005": {
                index = 2;
                break;
            }
            case "FW000006": {
                index = 3;
                break;
            }
            case "FW000007": {
                index = 4;
                break;
            }
            case "FW999999": {
                index = 5;
                break;
            }
            case "FW000004-GEN3": {
                index = 6;
                break;
            }
            case "FW000005-GEN3": {
                index = 7;
                break;
            }
            case "FW000006-GEN3": {
                index = 8;
                break;
            }
            case "FW000007-GEN3": {
                index = 9;
                break;
            }
        }
        return index;
    }

    /**
     * Requires deviceObservers to exist; queryDeviceFirmwareInfo creates it before any call here.
     */
    private void observeDevice(SmartDevice device) {
        Disposable disp = device.subscribe(TAG, deviceStateCallback);
        deviceObservers.put(device.getDeviceId(), disp);
    }

    /**
     * queryDeviceFirmwareInfo can reach this twice for one device, when both model and token are
     * missing, and the check keeps that to one subscription.
     */
    private void subscribeIfNew(SmartDevice device) {
        if (isNotObserved(device)) {
            observeDevice(device);
        }
    }

    /**
     * Later checks overwrite earlier ones, so installing (302) beats updating (301), which beats
     * preparing (300), and the final result beats all three. Example: two updaters at codes 225
     * and 231 are both at least 211 and at least 220, but not both at least 230, giving 301. If
     * nothing matches and updaters are still active, code -1 with an empty message is emitted.
     */
    private void updateAggregateStatus(FirmwareUpdateStatus status2) {
        boolean preparing = allUpdatersAtStage(211);
        boolean updating = allUpdatersAtStage(220);
        boolean installing = allUpdatersAtStage(230);
        boolean allUpdatersStopped = !hasActiveUpdaters();
        int code = -1;
        String message = "";
        if (preparing) {
            message = "Aggregate Preparing";
            code = 300;
        }
        if (updating) {
            message = "Aggregate Updating";
            code = 301;
        }
        if (installing) {
            message = "Aggregate Installing";
            code = 302;
        }
        // Once no updater is active, the session ends: a 303 or 304 result, the status posted to
        // the app-state bus when the app is in the background, the service stopped and progress
        // forced to 100.
        if (allUpdatersStopped) {
            code = computeUpdateStatus();
            HaikuApp.from(context).setInitialized(false);
            if (HaikuUtils.isAppInBackground(context)) {
                Log.d(TAG, "APP IS IN BACKGROUND");
                Log.d(TAG, "get on the bus...the RxBus...");
                HaikuApp.from(context).getAppState().post(status);
            }
            stopUpdateService();
            status.setProgress("100");
            message = "Aggregate Final";
        }

        emitStatus(message, code);
    }

    /**
     * Subscription is keyed by device id, so only the first updater for a device is subscribed.
     */
    private void subscribeUpdaterIfNew(FirmwareUpdater updater) {
        if (isNotSubscribed(updater.getDeviceProxy())) {
            subscribeUpdater(updater);
        }
    }

    /**
     * Overwrites code and message on the shared status before notifying, so the listener sees both
     * values together.
     */
    private void emitStatus(String message, int code) {
        if (debug) {
            Log.e(TAG, "FWUpdateManager, emit status -- " + message + " FirmwareUpdateManagerStatus = " +
                  HaikuUtils.intToString(code));
        }
        status.setCode(code);
        status.setMessage(message);
        notifyStatusListener();
    }

    /**
     * Legacy and Gen3 sessions use plain FirmwareUpdater instances; only rebuildUpdaters creates
     * NSD updaters.
     */
    private void addUpdater(DeviceClient deviceClient) {
        FirmwareUpdater updater =
                new FirmwareUpdater(context, deviceClient);
        updaters.add(updater);
        subscribeUpdaterIfNew(updater);
    }

    /**
     * Progress is time-based, assuming 380000 ms (380 s) for a full update. After 190000 ms it
     * reports 50. From 100 upward it reports 95, so 100 only appears when updateAggregateStatus
     * finishes the session.
     */
    private void updateProgress() {
        int percentEllapsed = (int) ((System.currentTimeMillis() - startTimestamp) /
                380000.0 * 100.0);
        String currentProgress = HaikuUtils.intToString(percentEllapsed >= 100 ? 95 : percentEllapsed);
        Log.e(TAG, "current progress = " + currentProgress);
        status.setProgress(currentProgress);
    }
    /**
     * Same as addUpdater, but it creates an NsdFirmwareUpdater and gives it the version as its
     * firmware key.
     */
    private void addNsdUpdater(DeviceClient deviceClient, String version) {
        NsdFirmwareUpdater updater =
                new NsdFirmwareUpdater(context, deviceClient);
        updater.setFirmwareKey(version);
        updaters.add(updater);
        subscribeUpdaterIfNew(updater);
    }

    /**
     * Requires updaterObservers to exist. The subscription is stored by device id so
     * clearUpdaterObservers can dispose of it later.
     */
    private void subscribeUpdater(FirmwareUpdater updater) {
        Disposable statusObserver = createUpdateObservable(updater).subscribe(statusCallback);
        updaterObservers.put(updater.getDeviceProxy().getDeviceInfo().getDeviceId(),
                             statusObserver);
    }

    /**
     * Returns false without touching devices when the type's slot has no info. Otherwise each
     * connected device that matches is flagged as updating and given an updater, and the type's
     * entry is appended once if at least one was added.
     */
    private boolean addGen3Updaters(String type) {
        if (updaterObservers == null) {
            updaterObservers = new HashMap<>();
        }
        int firmwareIndex = firmwareIndex(type);
        FirmwareInfo info = status.getInfo(firmwareIndex);
        if (info == null) {
            return false;
        }
        String version = info.getVersion();
        // Works on a copy, so changes to the device manager's list during the loop do not affect
        // the iteration.
        List<DeviceClient> deviceClients = new ArrayList<>(deviceManager.getConnectedDevices());
        boolean added = false;
        for (int i = 0; i < deviceClients.size(); i++) {
            if (deviceClients.get(i).isConnected()) {
                SmartDevice device = deviceClients.get(i).getDeviceInfo();
                if (matchesGen3Firmware(device, type, version)) {
                    added = true;
                    device.setUpdating(true);
                    addUpdater(deviceClients.get(i));
                }
            }
        }

        if (added) {
            appendFirmwareEntry(type, version);
        }

        return added;
    }

    private boolean addLegacyUpdaters(String type) {
        if (updaterObservers == null) {
            updaterObservers = new HashMap<>();
        }
        // with a CBE study selected, FW000007 and FW999999 take each other's firmware
        String cbeSelection = prefs.getString("CbeStudy", "");
        int firmwareIndex = 0;
        // Example: with the alternate code selected, type FW000007 reads its version from slot 5
        // (FW999999); with the primary code, type FW999999 reads slot 4.
        if (cbeSelection.equals(context.getString(R.string.alternate_cbe_code)) && type.equals("FW000007")) {
            firmwareIndex = firmwareIndex("FW999999");
        }else if (cbeSelection.equals(context.getString(R.string.primary_cbe_code)) && type.equals("FW999999")) {
            firmwareIndex = firmwareIndex("FW000007");
        }else {
            firmwareIndex = firmwareIndex(type);
        }
        FirmwareInfo info = status.getInfo(firmwareIndex);
        if (info == null) {
            return false;
        }
        String version = info.getVersion();
        List<DeviceClient> deviceClients = new ArrayList<>(deviceManager.getConnectedDevices());
        boolean added = false;
        for (int i = 0; i < deviceClients.size(); i++) {
            if (deviceClients.get(i).isConnected()) {
                SmartDevice device = deviceClients.get(i).getDeviceInfo();
                // Matching uses the requested type with the possibly swapped version, so devices
                // are still chosen by their own model.
                if (matchesFirmwareForDevice(device, type, version)) {
                    added = true;
                    device.setUpdating(true);
                    addUpdater(deviceClients.get(i));
                }
            }
        }

        if (added) {
            appendFirmwareEntry(type, version);
        }

        return added;
    }

    /**
     * A device matches when its model equals the type, or in the CBE cross cases, and its token
     * differs from the version ignoring case. Example: model FW000004 with token "2.0" against
     * version "2.1" matches; token "2.1" does not.
     */
    private boolean matchesFirmwareForDevice(SmartDevice device, String firmwareType,
                                             String version) {
        boolean match = false;
        String cbeSelection = prefs.getString("CbeStudy", "");
        if (cbeSelection.equals(context.getString(R.string.alternate_cbe_code)) &&
                device.getModel().equals("FW000007") &&
                firmwareType.equals("FW999999")) {
            match = HaikuUtils.isDifferentIgnoreCase(device.getToken(), version);
        } else if (cbeSelection.equals(context.getString(R.string.primary_cbe_code)) &&
                device.getModel().equals("FW999999") &&
                firmwareType.equals("FW000007")) {
            match = HaikuUtils.isDifferentIgnoreCase(device.getToken(), version);
        }else if (device.getModel().equals(firmwareType)) {
            match = HaikuUtils.isDifferentIgnoreCase(device.getToken(), version);
        }
        return match;
    }

    /**
     * Only the four GEN3 types can match. A device belonging to a group that contains an FW000003
     * member is excluded. Otherwise the model must appear inside the type, so model FW000005 fits
     * FW000005-GEN3, and the token must differ from the version.
     */
    private boolean matchesGen3Firmware(SmartDevice device, String type, String version) {
        boolean match = false;

        switch (type.toUpperCase()) {
            case "FW000004-GEN3":
            case "FW000005-GEN3":
            case "FW000006-GEN3":
            case "FW000007-GEN3": {
                if (isLegacyFanGroup(device)) {
                    match = false;
                } else {
                    if (type.toUpperCase().contains(device.getModel().toUpperCase())) {
                        match = HaikuUtils.isDifferentIgnoreCase(device.getToken(), version);
                    }
                }
                break;
            }
            default:
                match = false;
        }

        return match;
    }

    /**
     * Downloads the slot's firmware file only when needsDownload reports the cached version
     * differs. On success or failure the slot's downloaded flag becomes true, so the flag means
     * "attempt finished" and one failed type cannot block completion.
     */
    private void downloadFirmware(String firmwareType, int index) {
        FileDownloadTask fileDownloadTask = new FileDownloadTask();
        String url = status.getInfo(index).getFirmwareUrl();
        String fileName = base64FileName(firmwareType);
        if (needsDownload(firmwareType)) {
            Log.e(TAG, "download " + firmwareType + " from " + url);
            fileDownloadTask.downloadFile(url, fileName, context,
                                          new ApiService.ApiCallback() {
                                              @Override
                                              public void onSuccess(ApiResult success) {
                                                  cloudFailed = false;
                                                  status.downloaded[firmwareIndex(
                                                          firmwareType)] = true;
                                                  // The version and notes are cached, and 109 emitted,
                                                  // only when the result carries data.
                                                  if (success.getData() != null) {
                                                      saveFirmwareVersion(firmwareType, index);
                                                      emitStatus(success.getRequestId() +
                                                                         ", GET_SINGLE_CLOUD_FW_DOWNLOAD_SUCCESSFUL, " +
                                                                         firmwareType,
                                                                 109);
                                                  }
                                                  // Both checks can pass in one callback, in which
                                                  // case 111 is emitted before 200.
                                                  if (areAllFirmwareDownloadsComplete()) {
                                                      emitStatus(success.getRequestId() +
                                                                         ", GET_ALL_CLOUD_FW_DOWNLOAD_SUCCESSFUL",
                                                                 111);
                                                  }
                                                  if (areAllFirmwareDownloadsComplete() && hasAllDeviceInfo()) {
                                                      emitStatus(success.getRequestId() +
                                                                         ", FW_UPDATE_INFORMATION_COLLECTION_COMPLETE " +
                                                                         firmwareType,
                                                                 200);
                                                  }
                                              }

                                              @Override
                                              public void onFailure(ErrorResponse error) {
                                                  cloudFailed = true;
                                                  status.downloaded[firmwareIndex(
                                                          firmwareType)] = true;
                                                  emitStatus(error.getMessage() +
                                                                     ", GET_SINGLE_CLOUD_FW_DOWNLOAD_FAILURE, " +
                                                                     firmwareType,
                                                             110);
                                              }
                                          });
        } else { // we can skip the download if already have it.
            // With the file already cached, the slot counts as downloaded immediately. Anything
            // else still missing triggers checkFirmwareReady to keep collecting device info.
            status.downloaded[firmwareIndex(firmwareType)] = true;
            if (areAllFirmwareDownloadsComplete() && hasAllDeviceInfo()) {
                emitStatus("no download, FW_UPDATE_INFORMATION_COLLECTION_COMPLETE " +
                                   firmwareType,
                           200);
            } else {
                emitStatus("no download, GET_SINGLE_CLOUD_FW_DOWNLOAD_SUCCESSFUL " +
                                   firmwareType,
                           109);
                checkFirmwareReady();
            }
        }
    }

    /**
     * Does nothing until setStatusObserver has supplied an emitter; otherwise it sends the shared
     * status instance.
     */
    private void notifyStatusListener() {
        if (statusObserver != null) {
            statusObserver.onNext(status);
        }
    }

    /**
     * 304 if any updater ended with a code from 270 to 273, otherwise 303.
     */
    private int computeUpdateStatus() {
        int code = 303;
        for (int i = 0; i < updaters.size(); i++) {
            switch (updaters.get(i).getFirmwareUpdaterStatus().getCode()) {
                case 270:
                case 271:
                case 272:
                case 273: {
                    code = 304;
                    break;
                }
            }
        }
        return code;
    }

    /**
     * For each connected device missing a model it calls requestWallControl, and for each missing
     * a token it calls requestScheduleFor. It then subscribes to the device, so replies re-enter
     * checkFirmwareReady through deviceStateCallback.
     */
    private void queryDeviceFirmwareInfo() {
        String fwname = null, token;
        if (deviceObservers == null) {
            deviceObservers = new HashMap<>();
        }
        List<DeviceClient> deviceClients = new ArrayList<>(deviceManager.getConnectedDevices());
        for (int i = 0; i < deviceClients.size(); i++) {
            if (deviceClients.get(i).isConnected()) {
                SmartDevice device = deviceClients.get(i).getDeviceInfo();
                token = device.getToken();
                fwname = device.getModel();
                if (fwname == null || fwname.isEmpty()) {
                    deviceClients.get(i).requestWallControl();
                    if (debug) {
                        Log.d(TAG, "query fw name for " + device.getStatusController().getName());
                    }
                    subscribeIfNew(device);
                }
                if (token == null || token.isEmpty()) {
                    deviceClients.get(i).requestScheduleFor();
                    if (debug) {
                        Log.d(TAG, "query fw version for " + device.getStatusController().getName());
                    }
                    subscribeIfNew(device);
                }
            }
        }
        if (debug) {
            Log.d(TAG, "getAllDeviceFirmwareVersions exiting");
        }
    }

    /**
     * Returns the last updater whose device id matches, or null if none does.
     */
    private FirmwareUpdater findUpdaterByDeviceId(String deviceId) {
        FirmwareUpdater foundUpdater = null;
        for (int i = 0; i < updaters.size(); i++) {
            if (updaters.get(i).getDeviceProxy().getDeviceInfo().getDeviceId().equals(deviceId)) {
                foundUpdater = updaters.get(i);
            }
        }
        return foundUpdater;
    }

    /**
     * Each subscription hands the emitter to the updater, which then pushes its own statuses. The
     * work subscribes on the io scheduler, but delivery is on the main thread, so statusCallback
     * runs there.
     */
    private Observable<FirmwareUpdateStatus> createUpdateObservable(final FirmwareUpdater updater) {
        return Observable.create(new ObservableOnSubscribe<FirmwareUpdateStatus>() {
            @Override
            public void subscribe(ObservableEmitter<FirmwareUpdateStatus> s) {
                updater.setEmitter(s);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.getMainThreadScheduler());
    }

    /**
     * Lists connected devices that a Gen3 update would pick up; the firmware type comes from the
     * suffix of the upper-cased model. Devices whose slot has no info are skipped.
     */
    public List<DeviceClient> getPendingDevices() {

        List<DeviceClient> deviceClientList =
                new ArrayList<DeviceClient>(deviceManager.getConnectedDevices());
        List<DeviceClient> pendingList = new ArrayList<>();
        for (DeviceClient deviceClient : deviceClientList) {
            String model = deviceClient.getDeviceInfo().getModel();
            String type = HaikuUtils.getFirmwareSuffix(model.toUpperCase());

            int firmwareIndex = firmwareIndex(type);
            FirmwareInfo info = status.getInfo(firmwareIndex);
            if (info == null) {
                continue;
            }

            String version = info.getVersion();
            if (matchesGen3Firmware(deviceClient.getDeviceInfo(), type, version)) {
                pendingList.add(deviceClient);
            }
        }
        return pendingList;
    }

    /**
     * Returns a new list, so callers can change it without affecting the session.
     */
    public ArrayList<FirmwareUpdater> getActiveUpdaters() {
        ArrayList<FirmwareUpdater> activeUpdaters = new ArrayList<FirmwareUpdater>();
        for (int i = 0; i < updaters.size(); i++) {
            if (updaters.get(i).getFirmwareUpdaterStatus().isActive()) {
                activeUpdaters.add(updaters.get(i));
            }
        }
        return activeUpdaters;
    }

    /**
     * Order matters. onStatus stamps the start time and progress first, so the re-emitted updater
     * status already carries current progress. updateAggregateStatus then overwrites code and
     * message with the aggregate and emits again. A reboot-complete status (213) finally starts
     * the firmware upload.
     */
    public Consumer<FirmwareUpdateStatus> statusCallback = new Consumer<FirmwareUpdateStatus>() {
        @Override
        public void accept(FirmwareUpdateStatus status) {
            lastStatus = status;
            if (debug) {
                Log.e(TAG, "got it!  FirmwareUpdaterStatus <code> message = <" + status.getCode() +
                        "> " + status.getMessage());
            }
            onStatus(status);
            emitStatus(status.getMessage(), status.getCode());
            updateAggregateStatus(status);
            handleRebootComplete(status);
        }
    };

    /**
     * Starts ten independent asynchronous requests, one per slot, whose callbacks can arrive in
     * any order.
     */
    private void fetchAllFirmwareInfo() {
        if (!cloudFailed) {
            fetchFirmwareInfo("FW000003");
            fetchFirmwareInfo("FW000004");
            fetchFirmwareInfo("FW000005");
            fetchFirmwareInfo("FW000006");
            fetchFirmwareInfo("FW000007");
            fetchFirmwareInfo("FW999999");
            fetchFirmwareInfo("FW000004-GEN3");
            fetchFirmwareInfo("FW000005-GEN3");
            fetchFirmwareInfo("FW000006-GEN3");
            fetchFirmwareInfo("FW000007-GEN3");
        }
    }

    /**
     * On success it emits 101 and fetches all firmware info. On failure it falls back exactly like
     * the offline branch of startCollection: cached info, a readiness check, then 200. Disabling
     * the cloud lets areAllFirmwareDownloadsComplete pass without downloads.
     */
    private void authenticateCloud() {
        AccountApi authenticator = new AccountApi();
        authenticator.login(authRequest, new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult success) {
                cloudFailed = false;
                internetAvailable = true;
                cloudEnabled = true;
                if (HaikuUtils.isInstanceOf(success.getData(), OAuthToken.class)) {
                    authResult = (OAuthToken) success.getData();
                    emitStatus(success.getRequestId() + ", CLOUD_AUTHENTICATION_SUCCESSFUL",
                               101);
                    fetchAllFirmwareInfo();
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                emitStatus(error.getMessage() + ", CLOUD_AUTHENTICATION_FAILURE",
                           102);
                cloudFailed = true;
                internetAvailable = false;
                cloudEnabled = false;
                loadCachedFirmwareInfo();
                checkFirmwareReady();
                emitStatus("from cache, FW_UPDATE_INFORMATION_COLLECTION_COMPLETE ",
                           200);

            }
        });
    }

    /**
     * On success it stores the info, emits 103, checks device readiness and continues to
     * downloadFirmware. On failure the slot is marked done so the remaining types can still
     * complete, emitting 200 if all are finished or 104 otherwise.
     */
    private void fetchFirmwareInfo(final String firmwareType) {
        final FileDownloadTask fileDownloadTask = new FileDownloadTask();
        fileDownloadTask.fetchFirmware(firmwareType,
                                       new ApiService.ApiCallback() {
                                           @Override
                                           public void onSuccess(ApiResult success) {
                                               cloudFailed = false;
                                               if (HaikuUtils.isInstanceOf(success.getData(),
                                                                           FirmwareInfo.class)) {
                                                   FirmwareInfo info =
                                                           (FirmwareInfo) success.getData();
                                                   storeFirmwareInfo(info);
                                                   emitStatus(success.getRequestId() +
                                                                      ", GET_SINGLE_CLOUD_FW_INFO_SUCCESSFUL, " +
                                                                      firmwareType,
                                                              103);
                                                   checkFirmwareReady();
                                                   downloadFirmware(firmwareType,
                                                                    firmwareIndex(firmwareType));
                                               }
                                           }

                                           @Override
                                           public void onFailure(ErrorResponse error) {
                                               cloudFailed = true;
                                               status.downloaded[firmwareIndex(
                                                       firmwareType)] = true;
                                               if (areAllFirmwareDownloadsComplete() &&
                                                       hasAllDeviceInfo()) {
                                                   emitStatus("fw does not exist, FW_UPDATE_INFORMATION_COLLECTION_COMPLETE " +
                                                                      firmwareType,
                                                              200);
                                               } else {
                                                   emitStatus(error.getMessage() +
                                                                      ", GET_SINGLE_CLOUD_FW_INFO_FAILURE, " +
                                                                      firmwareType,
                                                              104);
                                                   checkFirmwareReady();
                                               }
                                           }
                                       });
    }

    /**
     * Captures the client list as passed, so the delayed rebuild uses whatever that list holds
     * when it runs.
     */
    private Runnable createRebuildTask(final List<DeviceClient> newClients) {
        return new Runnable() {
            @Override
            public void run() {
                rebuildUpdaters(newClients);
            }

        };
    }

    /**
     * Any device message not at full level re-runs checkFirmwareReady, which either asks again for
     * missing info or finishes collection.
     */
    private Consumer<DeviceStatus> deviceStateCallback =
            new Consumer<DeviceStatus>() {
                @Override
                public void accept(DeviceStatus message) {
                    if (!HaikuUtils.isAtFullLevel(message)) {
                        checkFirmwareReady();
                    }
                }
            };

    /**
     * For each updater waiting on a device to return (codes 230, 232, 233, 234), passes the
     * discovered device to it. The inner break only leaves the switch, so a device with id
     * "InvalidDevice" is skipped for that updater and the loop goes on.
     */
    private Consumer<SmartDevice> deviceCallback = new Consumer<SmartDevice>() {
        @Override
        public void accept(SmartDevice device) {
            int code;
            if (debug) {
                Log.d(TAG, "updaterArrayList.size = " + updaters.size());
            }
            for (int i = 0; i < updaters.size(); i++) {
                code = updaters.get(i).getFirmwareUpdaterStatus().getCode();
                switch (code) {
                    case 230:
                    case 232:
                    case 233:
                    case 234: {
                        if (device.getDeviceId().equals("InvalidDevice")) {
                            break;
                        }
                        if (debug) {
                            Log.d(TAG, "checkForDeviceBackOnline for " +
                                    device.getStatusController().getName()
                            );
                        }
                        updaters.get(i).checkForDeviceBackOnline(device);
                        break;
                    }
                }
            }
        }
    };
    /**
     * NSD discovery results go to checkDeviceBackOnline, which matches them by MAC.
     */
    private final Consumer<NsdServiceInfo> nsdCallback = serviceInfo -> checkDeviceBackOnline(serviceInfo);
    private Consumer<Boolean> apCallback = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean networkOk) {
            Log.e(TAG, "access point connector");
            if (networkOk) {
                if (isOnApNetwork()) {
                    cloudService.listenForDisconnect();
                    Log.d(TAG, "Back on the AP " + networkInfo.getWifiName() + " " +
                          ssid);
                }
            } else {
                Log.e(TAG, "Error: AP not back yet. We are on " +
                        networkInfo.getWifiName());
                cloudService.reportFailure();
            }
        }
    };

    /**
     * The Handler was created when this object was built, so the rebuild runs on that thread's
     * looper after 5000 ms.
     */
    public void scheduleRebuild(List<DeviceClient> newClients) {
        handler.postDelayed(createRebuildTask(newClients), 5 * 1000);
    }

    /**
     * deviceNames holds the versions added by appendFirmwareEntry; returns nothing when no updater
     * was added.
     */
    public String getFirmwareDeviceSummary() {
        if (!deviceNames.isEmpty()) {
            return context.getString(R.string.id_gui_fan_firmware_devices, deviceNames);
        } else {
            return "";
        }
    }

    /**
     * Collection finishes only when every connected device has both model and token; otherwise the
     * missing info is requested and this method is re-entered from deviceStateCallback.
     */
    public void checkFirmwareReady() {
        if (!hasAllDeviceInfo()) {
            if (debug) {
                Log.e(TAG, "FWUpdate -- don't have all device info");
            }
            queryDeviceFirmwareInfo();
        } else {
            finishCollection();
        }
    }

    /**
     * Unlike reset alone, it also stops the service and drops device subscriptions; the updater
     * list itself is left in place.
     */
    public void cleanup() {

        if (debug) {
            Log.e(TAG, "cleanup() called");
        }
        stopUpdateService();
        clearDeviceObservers();
        reset();
    }

    /**
     * Only one listener is kept; a new call replaces the previous emitter.
     */
    public void setStatusObserver(ObservableEmitter<? super FirmwareUpdateStatus> statusObservable) {
        this.statusObserver = statusObservable;
    }

    /**
     * Cleans up the updaters and disposes their subscriptions but leaves the list for the caller
     * to clear. The start time is reset so the next session measures progress from zero.
     */
    public void reset() {
        HaikuApp.from(context).setInitialized(false);
        stopUpdaters();
        clearUpdaterObservers();
        if (discoverySubscription != null) {
            stopDiscovery();
        }
        startTimestamp = -1;
    }

    /**
     * With internet the result arrives later through authenticateCloud. Without it, cached info is
     * loaded and 200 is emitted at once, after the readiness check.
     */
    public void startCollection() {
        if (NetworkUtils.isInternetAvailable(context)) {
            cloudEnabled = true;
            authenticateCloud();
        } else {
            cloudEnabled = false;
            loadCachedFirmwareInfo();
            checkFirmwareReady();
            emitStatus("from cache, FW_UPDATE_INFORMATION_COLLECTION_COMPLETE ",
                       200);

        }
    }

    /**
     * The discoverer is chosen from the class of the first updater; an empty list uses the device
     * discoverer.
     */
    public void startDeviceDiscoverer() {
        if (updaters.size() > 0 && updaters.get(0) instanceof NsdFirmwareUpdater) {
            discoverySubscription = nsdDiscovererFactory.subscribeFwu(TAG, nsdCallback);
        } else {
            discoverySubscription = deviceDiscovererFactory.subscribe(TAG, deviceCallback);
        }
    }

    /**
     * Requires discovery to be running, as reset checks before calling it.
     */
    public void stopDiscovery() {
        discoverySubscription.dispose();
        discoverySubscription = null;
    }

    /**
     * Fills all ten slots from SharedPreferences, replacing any info fetched from the cloud. Slots
     * never cached receive the default values.
     */
    public void loadCachedFirmwareInfo() {
        for (int i = 0; i < 10; i++) {
            String fwName = firmwareTypeName(i);
            String version = prefs.getString(fwName + "VERSION", "");
            String notes = prefs.getString(fwName + "REL_NOTES", "");
            if (debug) {
                Log.d(TAG, "version from sharedpref " + version + " " + notes);
            }
            FirmwareInfo info = new FirmwareInfo();
            info.setVersion(version);
            info.setReleaseNotes(notes);
            getStatus().setInfo(info, i);
        }
    }

    public FirmwareUpdateStatus getStatus() {
        return status;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    /**
     * Applies the same CBE swap as addLegacyUpdaters. With the alternate code, slot 4 takes slot
     * 5's notes; with the primary code, slot 5 takes slot 4's notes.
     */
    private String releaseNotesFor(int firmwareIndex) {
        String cbeSelection = prefs.getString("CbeStudy", "");
        if (cbeSelection.equals(context.getString(R.string.alternate_cbe_code)) && firmwareIndex == 4) {
            return status.getInfo(5).getReleaseNotes();
        }
        if (cbeSelection.equals(context.getString(R.string.primary_cbe_code)) && firmwareIndex == 5) {
            return status.getInfo(4).getReleaseNotes();
        }
        return status.getInfo(firmwareIndex).getReleaseNotes();
    }

    /**
     * Returns the live list, so callers see and affect later changes.
     */
    public ArrayList<FirmwareUpdater> getUpdaterList() {
        return updaters;
    }

    /**
     * Each type is tried in its own statement before the results are combined, so all four run
     * even after one returns true.
     */
    public boolean startGen3Update() {
        boolean added4, added5, added6, added7;
        reset();
        updaters.clear();
        releaseNotes = "";
        deviceNames = "";

        added4 = addGen3Updaters("FW000004-GEN3");
        added5 = addGen3Updaters("FW000005-GEN3");
        added6 = addGen3Updaters("FW000006-GEN3");
        added7 = addGen3Updaters("FW000007-GEN3");

        return (added4 || added5 || added6 || added7);
    }

    /**
     * As with Gen3, every type is evaluated before the OR. A type skipped because of the CBE
     * selection counts as false.
     */
    public boolean startLegacyUpdate() {
        boolean added3, added4, added5, added6, added7, addedD;
        reset();
        updaters.clear();
        releaseNotes = "";
        deviceNames = "";
        String cbeSelection = prefs.getString("CbeStudy", "");
        added3 = addLegacyUpdaters("FW000003");
        added4 = addLegacyUpdaters("FW000004");
        added5 = addLegacyUpdaters("FW000005");
        added6 = addLegacyUpdaters("FW000006");
        // skipped while the alternate CBE study is selected
        added7 = !cbeSelection.equals(context.getString(R.string.alternate_cbe_code))? addLegacyUpdaters("FW000007"):false;
        // skipped while the primary CBE study is selected
        addedD = !cbeSelection.equals(context.getString(R.string.primary_cbe_code))? addLegacyUpdaters("FW999999"):false;

        return (added3 || added4 || added5 || added6 || added7 || addedD);
    }

    public boolean needsDownload(String firmwareType) {
        // if out of date or haven't downloaded previously
        String cloudversion = getStatus().getInfo(firmwareIndex(firmwareType)).getVersion();
        String cachedversion = prefs.getString(firmwareType + "VERSION", "");
        // Compared exactly, case-sensitive. Cloud "3.1" against cached "3.0" gives true, so the
        // file is downloaded again.
        boolean diff = !cloudversion.equals(cachedversion);
        if (debug) {
            Log.d(TAG, "fwtype " + firmwareType + " cloudVersion " + cloudversion +
                    " cachedVersion " + cachedversion + " return " + diff);
        }
        return diff;
    }

    /**
     * Records the network joined now as the ssid later checked by isOnApNetwork, and asks each
     * updater to delete its firmware.
     */
    public void onNetworkChanged() {
        HaikuApp.from(context).setInitialized(true);
        this.ssid = networkInfo.getWifiName();
        if (debug) {
            Log.e(TAG, "initial ssid = " + ssid);
        }
        for (int i = 0; i < updaters.size(); i++) {
            updaters.get(i).deleteFirmware();
        }
    }

    /**
     * For NSD updaters waiting on their device (codes 230, 232, 233, 234), the service's "mac"
     * attribute is compared with the updater's device id. The loop ends at the first updater that
     * is not an NsdFirmwareUpdater.
     */
    private void checkDeviceBackOnline(NsdServiceInfo serviceInfo) {
        for (int i = 0; i < updaters.size(); i++) {
            FirmwareUpdater updater = updaters.get(i);
            if (updater instanceof NsdFirmwareUpdater) {
                NsdFirmwareUpdater nsdUpdater = (NsdFirmwareUpdater) updater;
                int code = nsdUpdater.getFirmwareUpdaterStatus().getCode();
                switch (code) {
                    case 230:
                    case 232:
                    case 233:
                    case 234: {
                        String mac = HaikuUtils.getServiceAttribute(serviceInfo, "mac", "");
                        String deviceId =
                                updaters.get(i).getDeviceProxy().getDeviceInfo().getDeviceId();

                        if (debug) {
                            Log.d(TAG, "checkForDeviceBackOnline for " + deviceId);
                        }

                        if (mac.equals(deviceId)) {
                            nsdUpdater.onDeviceBackOnline();
                        }

                        break;
                    }
                }
            } else {
                break;
            }
        }
    }

    /**
     * Same as startUpdateService, but reachable from outside this class.
     */
    public void restartUpdateService() {
        startUpdateService();
    }

    /**
     * With the cloud disabled, it is always true. Otherwise all ten flags must be set; nine
     * finished with FW000007-GEN3 still pending gives false.
     */
    private boolean areAllFirmwareDownloadsComplete() {
        if (!cloudEnabled) {
            return true;
        }
        for (int i = 0; i < 10; i++) {
            if (!status.downloaded[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * The first updater to reach 230 starts discovery, so returning devices can be noticed; later
     * 230s find discovery already running.
     */
    private void onStatus(FirmwareUpdateStatus status) {
        recordStartTime();
        updateProgress();
        if (status.getCode() == 230) {
            startDiscovery();
        }
    }

    /**
     * 213 is handled by finding the updater for the status's device id and starting its upload.
     */
    private void handleRebootComplete(FirmwareUpdateStatus status) {
        if (status.getCode() == 213) {
            String deviceId = status.getDeviceId();
            FirmwareUpdater updater = findUpdaterByDeviceId(deviceId);
            updater.uploadFirmware();
        }
    }

    /**
     * Only connected devices count; with none connected it returns true.
     */
    private boolean hasAllDeviceInfo() {
        List<DeviceClient> deviceClientList =
                new ArrayList<DeviceClient>(deviceManager.getConnectedDevices());
        for (int i = 0; i < deviceClientList.size(); i++) {
            if (deviceClientList.get(i).isConnected()) {
                SmartDevice device = deviceClientList.get(i).getDeviceInfo();
                String token = device.getToken();
                String fwname = device.getModel();
                if (fwname == null || token == null || fwname.isEmpty() || token.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The group is looked up by the device's primary label; a match means some member reports
     * model FW000003.
     */
    private boolean isLegacyFanGroup(SmartDevice device) {
        final String deviceId = device.getIdentityController().getPrimaryLabel();
        DeviceGroup group = localDeviceStore.findEntryByName(deviceId);
        if (group != null) {
            List<DeviceClient> deviceList = group.getDevices();
            for (DeviceClient deviceClient : deviceList) {
                SmartDevice member = deviceClient.getDeviceInfo();
                if (TextUtils.equals("FW000003", member.getModel())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Requires deviceObservers to exist; it is created before any caller runs.
     */
    private boolean isNotObserved(SmartDevice device) {
        return !deviceObservers.containsKey(device.getDeviceId());
    }

    /**
     * Requires updaterObservers to exist; the add and rebuild paths create it first.
     */
    private boolean isNotSubscribed(DeviceClient deviceClient) {
        return !updaterObservers.containsKey(deviceClient.getDeviceInfo().getDeviceId());
    }

    /**
     * Codes 232 and 270 to 273 count as stopped; any other code marks the session active. An empty
     * list gives false.
     */
    private boolean hasActiveUpdaters() {
        boolean active = false;
        for (int i = 0; i < updaters.size(); i++) {
            int currStatus = updaters.get(i).getFirmwareUpdaterStatus().getCode();
            switch (currStatus) {
                case 232:
                case 270:
                case 271:
                case 272:
                case 273:
                    break;
                default: {
                    active = true;
                }
            }
        }
        return active;
    }

    /**
     * True only if every updater's code is at least the stage, stopping at the first one below it;
     * an empty list gives true.
     */
    private boolean allUpdatersAtStage(int stage) {
        boolean allMatch = true;
        for (int i = 0; i < updaters.size(); i++) {
            boolean match = updaters.get(i).getFirmwareUpdaterStatus().getCode() >= stage;
            allMatch = match ? true : false;
            if (!allMatch) {
                break;
            }
        }
        return allMatch;
    }

}
