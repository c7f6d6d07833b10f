package app.device3;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.android.scheduler.MainThreadSchedulers;
import app.data.DeviceDatabase;
import app.device.DeviceClient;
import app.device.StaleListener;
import app.device4.DeviceGroup;
import app.device4.SmartDevice;
import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;
import app.util.HaikuUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A helper class to keep track of LAN devices: the devices that are connected, the devices that
 * are known but not connected and the devices found via mDNS. Devices are stored in the
 * {@link DeviceDatabase}.
 *
 *      A discovered device is stored, its ID is added to {@link DeviceManager#macAddresses}
 *      and a connection for it is added to {@link DeviceManager#connectedDevices}.
 *
 *      A device that becomes unreachable is added to {@link DeviceManager#knownDevices}.
 */
public class DeviceManager implements StaleListener {

    private final static String TAG = "f";
    private static DeviceManager instance;

    private boolean verbose = false;
    // Context used to pass along for every new {@link DeviceClient}
    private Context context;

    // Disposables of the discovery subscriptions used in this class
    private Disposable deviceDisposable;
    private Disposable macDisposable;
    private Disposable uuidDisposable;

    // Devices that are connected to the network
    private List<DeviceClient> connectedDevices;
    // Devices that are known but not connected
    private List<SmartDevice> knownDevices;
    // List of device listeners that will be triggered when devices change
    private List<DeviceChangeListener> listeners;
    /**
     * Holds the emitters of subscribers to connectedDevicesObservable. They are added on
     * subscription and dropped in notifyObservers once isDisposed() is true.
     */
    private List<ObservableEmitter<? super DeviceClient>> observers;
    // Devices found via mDNS by their uuid
    private List<SmartDevice> savedDevices;
    // IDs of the devices that are stored in the database
    private List<String> macAddresses;

    private Observable<DeviceClient> connectedDevicesObservable;

    /**
     * Read by updateDatabase. Rows for existing IDs are rewritten only while this flag is true.
     */
    private boolean needsUpdate;

    Discoverer discoveryService;
    MdnsDiscovery nsdHelper;
    NetworkDeviceList deviceStore;

    DeviceDatabase database;

    Scheduler databaseScheduler;

    /**
     * The manager is built on the application context. Every DeviceClient receives this context.
     */
    public static synchronized DeviceManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new DeviceManager(ctx.getApplicationContext());
        }
        return instance;
    }

    public DeviceManager(Context context) {
        HaikuApp.from(context).getAppComponent().inject(this);
        this.context = context;

        // The synchronized wrappers make single add, remove and contains calls atomic. A check
        // followed by an add below is two separate calls.
        observers = Collections.synchronizedList(new ArrayList<ObservableEmitter<? super DeviceClient>>());
        // The callback passed to Observable.create only stores each subscriber's emitter. Values reach
        // subscribers only through notifyObservers.
        connectedDevicesObservable = Observable.create(new ObservableOnSubscribe<DeviceClient>() {

            @Override
            public void subscribe(ObservableEmitter<DeviceClient> e) {
                observers.add(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.getMainThreadScheduler());

        connectedDevices = Collections.synchronizedList(new ArrayList<DeviceClient>());
        knownDevices = Collections.synchronizedList(new ArrayList<SmartDevice>());
        macAddresses = Collections.synchronizedList(new ArrayList<String>());
        savedDevices = Collections.synchronizedList(new ArrayList<SmartDevice>());
        // Unlike the other lists, this one is a plain ArrayList with no synchronization.
        listeners = new ArrayList<>();
        // Loading runs last because its callback fills the lists created above.
        loadSavedDevices();
    }

    /**
     * This returns the live synchronized list, not a copy, so callers that iterate it must
     * synchronize on it.
     */
    public List<DeviceClient> getConnectedDevices() {
        return connectedDevices;
    }

    /**
     * Only knownDevices is searched, never connected devices. It returns null when the ID is
     * absent.
     */
    public SmartDevice findDeviceByMac(String macAddress) {
        for (int i = 0; i < knownDevices.size(); i++) {
            if (knownDevices.get(i).getDeviceId().equals(macAddress)) {
                return knownDevices.get(i);
            }
        }
        return null;
    }

    public List<SmartDevice> getSavedDevices() {
        return savedDevices;
    }

    public List<SmartDevice> getKnownDevices() {
        return knownDevices;
    }

    /**
     * Matches the client's identity id against the deviceStore entries. A null client or no match
     * gives null.
     */
    public DeviceGroup findDeviceModel(DeviceClient client) {
        DeviceGroup result = null;
        if (client == null) {
            return null;
        }

        String uuid = client.getDeviceInfo().getIdentityController().getPrimaryLabel();
        List<DeviceGroup> deviceStoreEntries = deviceStore.getEntries();
        for (int i = 0; i < deviceStoreEntries.size(); i++) {
            if (deviceStoreEntries.get(i).getDeviceId().equals(uuid)) {
                result = deviceStoreEntries.get(i);
                break;
            }
        }

        return result;
    }

    public boolean containsDevice(SmartDevice device) {
        for (int i = 0; i < knownDevices.size(); i++) {
            if (knownDevices.get(i).getDeviceId().equals(device.getDeviceId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The connection is removed before the device joins knownDevices. needsUpdate is set so the
     * changed reachability is always written.
     */
    protected void disconnectDevice(SmartDevice device) {
        DeviceClient firmware = findConnection(device);
        removeConnection(connectedDevices, firmware);
        deviceStore.removeEntryFor(firmware);
        device.setMonitoring(false);
        needsUpdate = true;
        updateDatabase(device);
        if (!containsDevice(device)) {
            addDevice(knownDevices, device);
        }
    }

    public void removeListener(DeviceChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * A subscription is replaced only when it is absent or isDisposed() reports it disposed, so repeated
     * calls do not double-subscribe live streams.
     */
    public void subscribeDiscovery() {
        if ((this.deviceDisposable == null) || this.deviceDisposable.isDisposed()) {
            deviceDisposable = discoveryService.subscribe(TAG, onDeviceFound);
        }
        if ((this.macDisposable == null) || this.macDisposable.isDisposed()) {
            macDisposable = nsdHelper.subscribeFwu(TAG, onMacFound);
        }
        if ((this.uuidDisposable == null) || this.uuidDisposable.isDisposed()) {
            uuidDisposable = nsdHelper.subscribeApi(TAG, onUuidFound);
        }
    }

    public Disposable observeConnectedDevices(String src, Consumer<DeviceClient> messageConsumer) {
        if (verbose) Log.e(TAG, "ConnectedDevicesObservable: " + src + " subscribed");
        return connectedDevicesObservable.subscribe(messageConsumer);
    }

    /**
     * Forcing needsUpdate makes persistDevice rewrite rows for IDs that are already recorded.
     */
    public void refreshConnections() {
        for (int i = 0; i < connectedDevices.size(); i++) {
            SmartDevice deviceInfo = connectedDevices.get(i).getDeviceInfo();
            needsUpdate = true;
            persistDevice(deviceInfo);
        }
    }

    @Override
    public void onStale(SmartDevice device) {
        disconnectDevice(device);
    }

    /**
     * Handles a discovered device: stores it, remembers its ID and connects to it.
     * Devices with the ID "InvalidDevice" are ignored.
     * To listen for connected devices, see {@link DeviceManager#observeConnectedDevices(String, Consumer)}
     */
    public void handleDevice(SmartDevice deviceInfo) {
        // Persisting comes before the ID is recorded. persistDevice uses macAddresses to pick an
        // insert for a new ID or an update for a known one.
        if (!deviceInfo.getDeviceId().equals("InvalidDevice")) {
            DeviceClient existing = findConnection(deviceInfo);
            needsUpdate = existing == null || !existing.isConnected();
            persistDevice(deviceInfo);
            if (!macAddresses.contains(deviceInfo.getDeviceId())) {
                macAddresses.add(deviceInfo.getDeviceId());
            }
            // A rediscovered device leaves knownDevices before its connection is updated.
            if (containsDevice(deviceInfo)) {
                removeDevice(knownDevices, deviceInfo);
            }
            // Passing true also registers a newly created client with deviceStore.
            updateConnection(deviceInfo, true);
        }
    }

    public void addListener(DeviceChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean hasLightDevice() {
        for (int i = 0; i < connectedDevices.size(); i++) {
            if (connectedDevices.get(i).getDeviceInfo().getDeviceType().equals("LIGHT,HAIKU")) {
                return true;
            }
        }

        return false;
    }

    public void refreshDevices() {
        for (int i = 0; i < connectedDevices.size(); i++) {
            DeviceClient client = connectedDevices.get(i);
            client.connect(client.getDeviceInfo());
        }
    }

    /**
     * The device leaves knownDevices at once, without waiting for the database delete. The
     * callback only logs.
     */
    public void deleteDevice(final SmartDevice device) {
        database.deleteDevice(device)
                .observeOn(databaseScheduler)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isCreated) {
                        if (isCreated) {
                            if (verbose) Log.i(TAG, "Deleted device in database " + device.getStatusController().getName());
                            if (verbose)  Log.i(TAG, "device reachability is " + device.isMonitoring());
                        }
                    }
                });

        macAddresses.remove(device.getDeviceId());
        removeDevice(knownDevices, device);
    }

    public void release() {
        // The loop runs over a copy because markUnreachable notifies listeners, and syncLists can
        // then remove entries from connectedDevices during the loop.
        List<DeviceClient> connectedDevicesCopy = new ArrayList<>();
        connectedDevicesCopy.addAll(connectedDevices);
        for (int i = 0; i < connectedDevicesCopy.size(); i++) {
            SmartDevice deviceInfo = connectedDevicesCopy.get(i).getDeviceInfo();
            // needsUpdate is set on every pass so both persistDevice and markUnreachable actually
            // write.
            needsUpdate = true;
            persistDevice(deviceInfo);
            connectedDevicesCopy.get(i).disconnect();
            markUnreachable(deviceInfo);
        }

        // Fields are kept after dispose. subscribeDiscovery replaces a subscription only when isDisposed()
        // reports it disposed.
        if ((deviceDisposable != null) && !deviceDisposable.isDisposed()) {
            deviceDisposable.dispose();
        }

        if ((macDisposable != null) && !macDisposable.isDisposed()) {
            macDisposable.dispose();
        }

        if ((uuidDisposable != null) && !uuidDisposable.isDisposed()) {
            uuidDisposable.dispose();
        }
    }

    /**
     - @param deviceInfo Device to look for in the connectedDevices list
     - @return a DeviceClient if the device was found in the list; null otherwise
     */
    public DeviceClient findConnection(SmartDevice deviceInfo) {
        DeviceClient result = null;
        for (int i = 0; i < connectedDevices.size(); i++) {
            // This compares with SmartDevice.equals, while findConnectionByMac compares device
            // IDs.
            if (connectedDevices.get(i).getDeviceInfo().equals(deviceInfo)) {
                result = connectedDevices.get(i);
                break;
            }
        }
        return result;
    }

    public DeviceClient findConnectionByMac(String mac) {
        DeviceClient result = null;
        for (int i = 0; i < connectedDevices.size(); i++) {
            if (connectedDevices.get(i).getDeviceInfo().getDeviceId().equals(mac)) {
                result = connectedDevices.get(i);
                break;
            }
        }
        return result;
    }

    //---- All members after this point should be private

    /**
     - @param deviceInfo Device to look for in the connectedDevices list
     - @return true if the device was not in the list; false otherwise
     */
    private boolean isNotConnected(SmartDevice deviceInfo) {
        // The whole list is scanned without breaking. The result matches
        // findConnection(deviceInfo) == null.
        boolean shouldMakeConnection = true;
        for (int i = 0; i < connectedDevices.size(); i++) {
            if (connectedDevices.get(i).getDeviceInfo().equals(deviceInfo)) {
                shouldMakeConnection = false;
            }
        }

        return shouldMakeConnection;
    }

    /**
     * These fields hold single consumer objects, so every subscribeDiscovery call passes the same
     * instances.
     */
    private final Consumer<SmartDevice> onDeviceFound = deviceInfo -> onDeviceFound(deviceInfo);

    /**
     * A meeting point for a discovered device event from a {@link Discoverer}
     * calls for {@link DeviceManager#handleDevice(SmartDevice)}
     */
    private void onDeviceFound(SmartDevice deviceInfo) {
        handleDevice(deviceInfo);
    }

    private final Consumer<NsdServiceInfo> onMacFound = nsdServiceInfo -> onMacFound(nsdServiceInfo);

    /**
     * A meeting point for a discovered mac address event from a {@link MdnsDiscovery}
     * once the mac address of a stored device is found, that known device is deleted
     */
    private void onMacFound(NsdServiceInfo nsdServiceInfo) {
        // A missing mac attribute defaults to empty and is ignored.
        String macAddress = HaikuUtils.getServiceAttribute(nsdServiceInfo, "mac", "");
        if (verbose) Log.d(TAG, "found macAddress: " + macAddress);
        if (!macAddress.isEmpty()) {
            if (macAddresses.contains(macAddress)) {
                if (verbose) Log.d(TAG, "found macAddress in database: " + macAddress);
                // Only knownDevices is searched, so a mac belonging to a connected device leaves
                // both the database row and macAddresses untouched.
                SmartDevice knownDevice = findDeviceByMac(macAddress);
                if (knownDevice == null) {
                    return;
                }
                deleteDevice(knownDevice);
                macAddresses.remove(macAddress);
            }
        }
    }

    private final Consumer<NsdServiceInfo> onUuidFound = nsdServiceInfo -> onUuidFound(nsdServiceInfo);

    /**
     * A meeting point for a discovered uuid event from a {@link MdnsDiscovery}
     * once it is found, a SmartDevice for it is added to the saved devices
     */
    private void onUuidFound(NsdServiceInfo nsdServiceInfo) {
        String uuid = HaikuUtils.getServiceAttribute(nsdServiceInfo, "uuid", "");
        if (verbose) Log.d(TAG, "found uuid: " + uuid);


        if (!uuid.isEmpty()) {
            // The name falls back to the service name, and the model falls back to empty.
            String name = HaikuUtils.getServiceAttribute(nsdServiceInfo, "name", nsdServiceInfo.getServiceName());
            String model = HaikuUtils.getServiceAttribute(nsdServiceInfo, "model", "");

            SmartDevice device = new SmartDevice(name, uuid, model);
            // Each event builds a new SmartDevice, so duplicates are filtered only as far as
            // SmartDevice.equals matches them.
            if (!savedDevices.contains(device)) {
                addDevice(savedDevices, device);
            }
        }
    }

    /**
     * This always appends to knownDevices, without the containsDevice check that disconnectDevice
     * makes.
     */
    private void markUnreachable(SmartDevice device) {
        device.setMonitoring(false);
        updateDatabase(device);
        addDevice(knownDevices, device);
    }

    /**
     * Every list change calls notifyListeners, which can re-enter this class through syncLists, so
     * callers must expect the lists to change beneath them.
     */
    private void removeDevice(List<SmartDevice> list, SmartDevice device) {
        list.remove(device);
        notifyListeners();
    }

    private void removeConnection(List<DeviceClient> connecteDevices, DeviceClient require) {
        connecteDevices.remove(require);
        notifyListeners();
    }

    /**
     * Updates a device connection or creates one if there is none.
     * @param deviceInfo Device to look for and update/connect in the connectedDevices list
     */
    private void updateConnection(SmartDevice deviceInfo, boolean notifyListeners) {
        if (isNotConnected(deviceInfo)) {
            DeviceClient client = createConnection(deviceInfo);
            addConnection(connectedDevices, client);

            if (notifyListeners) {
                connectDevice(client);
            }
            // needsUpdate is set after addConnection. Any writes triggered by that notification
            // still see the previous value.
            needsUpdate = true;
        } else {
            DeviceClient deviceClient = findConnection(deviceInfo);
            // For an already connected client, observers get it again. needsUpdate false then
            // suppresses row updates until another path sets it.
            if (deviceClient.isConnected()) {
                // Device is connected.
                notifyObservers(deviceClient);
                deviceClient.getDeviceInfo().setMonitoring(true);
                needsUpdate = false;
            } else {
                // Device is not connected; connect with the new device info.
                needsUpdate = true;
                // The existing client reconnects with the newer info, and no second client is
                // created.
                deviceClient.connect(deviceInfo);
            }
        }
    }

    /**
     Notifies {@link DeviceManager#listeners} and then syncs the connected and known devices.
     */
    private void notifyListeners() {
        // Listeners run before syncLists. syncLists may call removeDevice or disconnectDevice,
        // which notify again recursively.
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                DeviceChangeListener listener = listeners.get(i);
                listener.onDevicesChanged();
            }
        }
        syncLists(connectedDevices, knownDevices);
    }

    private void updateDatabase(final SmartDevice device) {
        // Only updates are gated by needsUpdate. saveDevice inserts unconditionally.
        if (needsUpdate) {
            database.updateDevice(device)
                    .observeOn(databaseScheduler)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isCreated) {
                            if (isCreated) {
                                if (verbose) Log.i(TAG, "Updated database for device " + device.getStatusController().getName());
                                if (verbose)  Log.i(TAG, "Updated database device reachability is " + device.isMonitoring());
                            }
                        }
                    });
        } else {
            if (verbose) Log.e(TAG, "No database update needed for " + device.getStatusController().getName());
        }
    }

    private void addConnection(List<DeviceClient> connecteDevices, DeviceClient client) {
        connecteDevices.add(client);
        notifyListeners();
    }

    private void connectDevice(DeviceClient deviceClient) {
        deviceStore.addOrUpdateDevice(deviceClient);
    }

    private void saveDevice(final SmartDevice device) {

        database.addDevice(device)
                .observeOn(databaseScheduler)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isCreated) {
                        if (isCreated) {
                            if (verbose) Log.i(TAG, "Added device to database " + device.getStatusController().getName());
                            if (verbose) Log.i(TAG, "device reachability is " + device.isMonitoring());
                        }
                    }
                });
    }

    private void addDevice(List<SmartDevice> list, SmartDevice device) {
        list.add(device);
        notifyListeners();
    }

    private void persistDevice(SmartDevice device) {
        // macAddresses decides between update and insert. An ID not yet recorded is inserted.
        if (macAddresses.contains(device.getDeviceId())) {
            updateDatabase(device);
        } else {
            saveDevice(device);
        }
    }

    /**
     Sync currently connected devices in {@link DeviceManager#connectedDevices} and {@link DeviceManager#knownDevices}
     The event is triggered inside {@link DeviceManager#notifyListeners()}.
     * @param connectedDevices A list of devices that are connected, which are entries of {@link DeviceManager#connectedDevices}.
     * @param knownDevices A list of devices that are unreachable, which are entries of {@link DeviceManager#knownDevices}
     * @return true if a connected device was also found among the known devices; false otherwise
     */
    private boolean syncLists(List<DeviceClient> connectedDevices, List<SmartDevice> knownDevices) {
        // Only the first connected device also found in knownDevices is handled before returning.
        // When both copies agree on monitoring, an unmonitored one is disconnected and a monitored
        // one leaves knownDevices.
        for (int i = 0; i < connectedDevices.size(); i++) {
            if (containsDevice(connectedDevices.get(i).getDeviceInfo())) {
                boolean isDeviceReachable = connectedDevices.get(i).getDeviceInfo().isMonitoring();
                // indexOf uses equals while containsDevice matches device IDs, so the two must
                // agree for this index to exist.
                SmartDevice device = knownDevices.get(knownDevices.indexOf(connectedDevices.get(i).getDeviceInfo()));

                if (isDeviceReachable == device.isMonitoring()) {
                    if (!isDeviceReachable) {
                        disconnectDevice(device);
                    } else {
                        removeDevice(knownDevices, device);
                    }
                }
                return true;
            }
        }

        return false;
    }

    private DeviceClient createConnection(SmartDevice deviceInfo) {
        DeviceClient client = new DeviceClient(context);
        client.connect(deviceInfo);
        // Each client reports staleness back to onStale, which disconnects that device.
        client.setStaleListener(this);
        return client;
    }

    private void notifyObservers(DeviceClient client) {
        if (observers.size() == 0) {
            return;
        }

        // Emitters with isDisposed() true are removed in place. The i-- keeps the next emitter from being
        // skipped.
        for (int i = 0; i < observers.size(); i++) {
            ObservableEmitter<? super DeviceClient> emitter = observers.get(i);
            if (!emitter.isDisposed()) {
                emitter.onNext(client);
            } else {
                observers.remove(i);
                i--;
            }
        }
    }

    private void loadSavedDevices() {

        database.loadDevices()
                .observeOn(MainThreadSchedulers.getMainThreadScheduler())
                .subscribe(new Consumer<List<SmartDevice>>() {
                    @Override
                    public void accept(List<SmartDevice> devices) {
                        // An empty result only logs. Each new ID is recorded once, and deviceNames
                        // gets every returned device, including IDs already recorded.
                        if (devices.size() > 0) {
                            List<String> deviceNames = new ArrayList<>();
                            for (int i = 0; i < devices.size(); i++) {
                                SmartDevice device = devices.get(i);
                                if (!macAddresses.contains(device.getDeviceId())) {
                                    macAddresses.add(device.getDeviceId());
                                    // TextUtils.isEmpty treats null as empty. Only devices with an
                                    // IP get a connection, and that connection is not registered
                                    // with deviceStore.
                                    if (!TextUtils.isEmpty(device.getIpString())) {
                                        updateConnection(device, false);
                                    }
                                }
                                deviceNames.add(device.getIdentityController().getPrimaryLabel());
                            }
                            deviceStore.addNames(deviceNames);
                        } else {
                            if (verbose) Log.e(TAG, "got nothing from the database");
                        }
                    }
                });

    }
}
