/*
 * Keeps the app's in-memory view of devices: DeviceProxy objects for devices being connected,
 * devices that did not respond, and MAC ids known from the database or from discovery. Devices
 * arrive from the database when the manager is built and from the discoverer stream through
 * addDevice. addDevice passes each one to setupDevice, which creates or reconnects a proxy, and
 * then writes the device to the database as an insert or an update depending on whether its MAC id
 * is already known. Changes to the proxy and no-response lists go through private helpers that
 * notify DeviceManagerListener objects and then reconcile devices found in both lists.
 * mIsUpdateNeeded is shared state that callers set just before a database update, and connected
 * proxies are also pushed to subscribers of a shared observable.
 */
package com.garvefen.haiku.managers;

import android.content.Context;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.database.DevicesDatabaseHelper;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.network.DeviceProxyListener;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * It registers itself as the DeviceProxyListener of every proxy it creates, so lostDevice calls
 * from those proxies come back here.
 */
public class DeviceManager implements DeviceProxyListener {
    private static final String TAG = DeviceManager.class.getSimpleName();
    private static DeviceManager sInstance = null;
    private boolean mLoggingOn = false;
    /**
     * Only updateDeviceInDatabase reads this flag, and only that method's write depends on it.
     * setupDevice, updateDatabase and disconnectAll set it; removeDevice and markDeviceOffline do
     * not, so they use whatever value the last setter left.
     */
    private boolean mIsUpdateNeeded;

    @Inject
    DeviceDiscoverer deviceDiscoverer;
    @Inject
    Scheduler mainThread;
    @Inject
    DevicesDatabaseHelper devicesDatabaseHelper;
    @Inject
    RoomManager roomManager;

    private Context mContext;
    private List<DeviceProxy> mDeviceProxyList; // Contains all DeviceProxies connected and in database
    private List<Device> mNoResponseDevicesList; // Contains all disconnected devices
    /**
     * This list decides between insert and update in addOrUpdateDeviceInDatabase.
     */
    private List<String> mKnownDeviceMacIds; // Contains all macIds for devices in database & being discovered
    private List<DeviceManagerListener> mDeviceManagerListener;

    //Observers
    private Disposable mDeviceDiscovererDisposable;

    /**
     * Each subscription to mConnectedDevicesObservable adds one emitter here, and
     * emitConnectedDevice drops the disposed ones while it iterates.
     */
    private List<ObservableEmitter<? super DeviceProxy>> mConnectedDevicesEmitterList;
    private Observable<DeviceProxy> mConnectedDevicesObservable;

    // Initializers
    public DeviceManager(Context context) {
        // Injection must run first so that devicesDatabaseHelper and roomManager are set before
        // getAllDevicesFromDatabase runs at the end of the constructor.
        HaikuApp.get(context).getDatabaseComponent().inject(this);
        mContext = context;

        // The list is synchronized because, with subscribeOn(Schedulers.io()), emitters are added
        // from an io thread while emitConnectedDevice reads the list on the caller's thread.
        mConnectedDevicesEmitterList = Collections.synchronizedList(new ArrayList<ObservableEmitter<? super DeviceProxy>>());
        // Subscribing only stores the emitter; values are pushed later by emitConnectedDevice, and
        // nothing in this class completes the stream.
        mConnectedDevicesObservable = Observable.create(new ObservableOnSubscribe<DeviceProxy>() {
            @Override
            public void subscribe(ObservableEmitter<DeviceProxy> emitter) throws Exception {
                mConnectedDevicesEmitterList.add(emitter);
            }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        mDeviceProxyList = Collections.synchronizedList(new ArrayList<DeviceProxy>());
        mNoResponseDevicesList = Collections.synchronizedList(new ArrayList<Device>());
        mKnownDeviceMacIds = Collections.synchronizedList(new ArrayList<String>());
        // Unlike the three lists above, the listener list is a plain ArrayList.
        mDeviceManagerListener = new ArrayList<>();

        // Results arrive through observeOn on the main thread, so the known MAC ids and the
        // no-response list are filled after the constructor returns.
        getAllDevicesFromDatabase();
    }

    /**
     * getInstance is synchronized so that concurrent first calls build only one instance, and it
     * passes the application context rather than the caller's.
     */
    public synchronized static DeviceManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * A new subscription is made only when none exists or the last one was disposed, as happens in
     * disconnectAll. Each discovered device then goes to addDevice.
     */
    public void startLookingForDevicesOnNetwork() {
        if (mDeviceDiscovererDisposable == null || mDeviceDiscovererDisposable.isDisposed()) {
            mDeviceDiscovererDisposable = deviceDiscoverer.subscribe(TAG, mDeviceDiscovererObserver);
        }
    }

    /**
     * Each proxy reconnects with the Device it already holds.
     */
    public void connectAll() {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            DeviceProxy dp = mDeviceProxyList.get(i);
            dp.connect(dp.getDevice());
        }
    }

    /**
     * The flag is set before every call so that updateDeviceInDatabase does not skip the write. A
     * device whose MAC id is not known is inserted instead.
     */
    public void updateDatabase() {
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            Device device = mDeviceProxyList.get(i).getDevice();
            mIsUpdateNeeded = true;
            addOrUpdateDeviceInDatabase(device);
        }
    }

    /**
     * The loop works on a copy because markDeviceOffline triggers signalDeviceListUpdated, and its
     * reconciliation can remove proxies from mDeviceProxyList while the loop runs.
     */
    public void disconnectAll() {
        List<DeviceProxy> tempDeviceProxyList = new ArrayList<>();
        tempDeviceProxyList.addAll(mDeviceProxyList);
        for (int i = 0; i < tempDeviceProxyList.size(); i++) {
            Device device = tempDeviceProxyList.get(i).getDevice();
            // Ensures device reachability is changed in database
            mIsUpdateNeeded = true;
            addOrUpdateDeviceInDatabase(device);
            tempDeviceProxyList.get(i).disconnect();
            // The device is marked unreachable and written using the flag set above, then listed
            // as not responding.
            markDeviceOffline(device);
        }
        // This ends the discovery subscription; startLookingForDevicesOnNetwork must be called to
        // resume discovery.
        mDeviceDiscovererDisposable.dispose();
    }

    /**
     * Reachability is set before updateDeviceInDatabase so the write records it; adding to the
     * list then notifies listeners and runs reconciliation.
     */
    private void markDeviceOffline(Device device) {
        device.setIsReachable(false);
        updateDeviceInDatabase(device);
        addDeviceToList(mNoResponseDevicesList, device);
    }

    /**
     * A device whose MAC id is the literal "InvalidDevice" is ignored. The order matters: the
     * device leaves the no-response list, setupDevice sets the flag, the write picks update or
     * insert by MAC id, and only then is the id recorded. So a device's first sighting is inserted
     * and its later sightings are updated.
     */
    public void addDevice(Device device) {
        if (!device.getMacId().equals("InvalidDevice")) {
            if (isDeviceInNoResponseList(device)) {
                removeDeviceFromList(mNoResponseDevicesList, device);
            }
            setupDevice(device);
            addOrUpdateDeviceInDatabase(device);
            if (!mKnownDeviceMacIds.contains(device.getMacId())) {
                mKnownDeviceMacIds.add(device.getMacId());
            }
        }
    }

    /**
     * For example, a MAC id loaded from the database or already passed through addDevice leads to
     * an update, while an unseen one leads to an insert. Inserts do not look at mIsUpdateNeeded.
     */
    private void addOrUpdateDeviceInDatabase(Device device) {
        if (mKnownDeviceMacIds.contains(device.getMacId())) {
            updateDeviceInDatabase(device);
        } else {
            addDeviceToDatabase(device);
        }
    }

    /**
     * The subscription is not kept, and the result only feeds logging.
     */
    private void addDeviceToDatabase(final Device device) {
        devicesDatabaseHelper.makeAddDeviceObservable(device)
                .observeOn(mainThread)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (success) {
                            if (mLoggingOn)
                                Log.i(TAG, "Added device to database " + device.getNameService().getDeviceName());
                            if (mLoggingOn)
                                Log.i(TAG, "device reachability is " + device.isReachable());
                        }
                    }
                });
    }

    /**
     * The write happens only when mIsUpdateNeeded is true at call time; otherwise the device is
     * skipped with a log line.
     */
    private void updateDeviceInDatabase(final Device device) {
        if (mIsUpdateNeeded) {
            devicesDatabaseHelper.makeUpdateDeviceObservable(device)
                    .observeOn(mainThread)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean success) throws Exception {
                            if (success) {
                                if (mLoggingOn)
                                    Log.i(TAG, "Updated database for device " + device.getNameService().getDeviceName());
                                if (mLoggingOn)
                                    Log.i(TAG, "Updated database device reachability is " + device.isReachable());
                            }
                        }
                    });
        } else {
            if (mLoggingOn)
                Log.e(TAG, "No database update needed for " + device.getNameService().getDeviceName());
        }

    }

    /**
     * The MAC id and the no-response entry are dropped at once, without waiting for the
     * asynchronous delete, so a later addDevice for the same device inserts it again. Any proxy
     * for the device stays in mDeviceProxyList.
     */
    public void deleteDeviceInDatabase(final Device device) {
        devicesDatabaseHelper.makeDeleteDeviceObservable(device)
                .observeOn(mainThread)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (success) {
                            if (mLoggingOn)
                                Log.i(TAG, "Deleted device in database " + device.getNameService().getDeviceName());
                            if (mLoggingOn)
                                Log.i(TAG, "device reachability is " + device.isReachable());
                        }

                    }
                });
        mKnownDeviceMacIds.remove(device.getMacId());
        removeDeviceFromList(mNoResponseDevicesList, device);
    }

    /**
     * The discoverer calls this consumer, and every discovered device, repeats included, goes
     * through addDevice.
     */
    private Consumer<Device> mDeviceDiscovererObserver = new Consumer<Device>() {
        @Override
        public void accept(Device device) {
            addDevice(device);
        }

    };

    /**
     * Handles three cases. An unknown device gets a new proxy that starts connecting and is placed
     * in a room, and a write is requested. A known, connected proxy is announced again to
     * subscribers and marked reachable, with no write requested. A known but disconnected proxy is
     * reconnected and a write is requested.
     */
    private void setupDevice(Device device) {
        if (isNewDeviceProxy(device)) {
            DeviceProxy dp = createDeviceProxyForDevice(device);
            addDeviceProxyToList(mDeviceProxyList, dp);
            addDeviceProxyToRoom(dp);
            // Update the database
            mIsUpdateNeeded = true;
        } else {
            // The result is not null here, because isNewDeviceProxy just found a proxy whose
            // device equals this one.
            DeviceProxy deviceProxy = getDeviceProxyForDevice(device);
            if (deviceProxy.isConnected()) {
                emitConnectedDevice(deviceProxy);
                // Mark the device as reachable
                deviceProxy.getDevice().setIsReachable(true);
                mIsUpdateNeeded = false;
            } else {
                // Update the database
                mIsUpdateNeeded = true;
                // The proxy reconnects with the incoming Device object rather than the one it
                // currently holds.
                deviceProxy.connect(device);
            }
        }
    }

    /**
     * Emitters are walked by index. When one is disposed, it is removed and the index steps back
     * so the emitter that shifts into that slot is not skipped. For example, with emitters A, B
     * (disposed) and C, at i=1 B is removed and i drops to 0, then rises to 1, so C still receives
     * the proxy.
     */
    private void emitConnectedDevice(DeviceProxy deviceProxy) {
        for (int i = 0; i < mConnectedDevicesEmitterList.size(); i++) {
            ObservableEmitter<? super DeviceProxy> emitter = mConnectedDevicesEmitterList.get(i);
            if (!emitter.isDisposed()) {
                emitter.onNext(deviceProxy);
            } else {
                mConnectedDevicesEmitterList.remove(i);
                i--;
            }
        }
    }

    private void addDeviceProxyToRoom(DeviceProxy deviceProxy) {
        roomManager.addDeviceProxyToRoom(deviceProxy);
    }

    /**
     * Reached from lostDevice and from reconciliation. The proxy is found by equals, and if none
     * matches, null is passed on to the list removal and to RoomManager. The database write
     * depends on whatever mIsUpdateNeeded last held.
     */
    protected void removeDevice(Device device) {
        // Remove DeviceProxy if device is no longer connected
        DeviceProxy offlineDeviceProxy = getDeviceProxyForDevice(device);
        removeDeviceProxyFromList(mDeviceProxyList, offlineDeviceProxy);
        roomManager.removeDeviceProxy(offlineDeviceProxy);
        device.setIsReachable(false);
        updateDeviceInDatabase(device);
        // The check is by MAC id, so this path lists a device as not responding at most once.
        if (!isDeviceInNoResponseList(device)) {
            addDeviceToList(mNoResponseDevicesList, device);
        }
    }

    /**
     * Handles only the first proxy whose device MAC id is also in the no-response list, then
     * returns true. If both reachability values are false, removeDevice drops the proxy; if both
     * are true, the no-response entry is removed; if they differ, both lists stay unchanged. Each
     * removal calls signalDeviceListUpdated, which reruns this check, so pairs are resolved one
     * per nested pass. The caller ignores the return value.
     */
    private boolean areAnyDevicesOnlineAndOffline(List<DeviceProxy> deviceProxyList, List<Device> noResponseDevicesList) {
        for (int i = 0; i < deviceProxyList.size(); i++) {
            if (isDeviceInNoResponseList(deviceProxyList.get(i).getDevice())) {
                boolean isItOnline = deviceProxyList.get(i).getDevice().isReachable();
                int noResponseIndex = noResponseDevicesList.indexOf(deviceProxyList.get(i).getDevice());
                Device noResponseDevice = noResponseDevicesList.get(noResponseIndex);
                boolean isItReallyOnline = noResponseDevice.isReachable();

                if (isItOnline == isItReallyOnline) {
                    if (!isItOnline) {
                        // in reachable list and no response list and there is no response - remove it
                        removeDevice(noResponseDevice);
                    } else {
                        // in reachable list and no response list and there is a response
                        removeDeviceFromList(noResponseDevicesList, noResponseDevice);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only the proxy list is cleared; listeners are not notified, and rooms, the no-response list
     * and known MAC ids are untouched.
     */
    public void removeAllDevices() {
        mDeviceProxyList.clear();
    }

    private DeviceProxy createDeviceProxyForDevice(Device device) {
        // The proxy starts connecting before this manager is set as its listener.
        DeviceProxy newDeviceProxy = new DeviceProxy(mContext);
        newDeviceProxy.connect(device);
        newDeviceProxy.setDeviceProxyListener(this);
        return newDeviceProxy;
    }

    /**
     * Returns the first proxy whose device equals the argument, or null when none does;
     * getDeviceProxyForMacId matches by MAC id string instead.
     */
    public DeviceProxy getDeviceProxyForDevice(Device device) {
        DeviceProxy deviceProxy = null;
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            if (mDeviceProxyList.get(i).getDevice().equals(device)) {
                deviceProxy = mDeviceProxyList.get(i);
                break;
            }
        }
        return deviceProxy;
    }

    public DeviceProxy getDeviceProxyForMacId(String macId) {
        // A null macId or an unknown one yields null.
        DeviceProxy deviceProxy = null;
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            if (mDeviceProxyList.get(i).getDevice().getMacId().equals(macId)) {
                deviceProxy = mDeviceProxyList.get(i);
                break;
            }
        }
        return deviceProxy;
    }

    /**
     * Every stored device, whatever its reachability, starts in the no-response list until
     * addDevice takes it out. Each device's group name is collected, duplicates included, and the
     * whole list goes to RoomManager in one call.
     */
    private void getAllDevicesFromDatabase() {
        devicesDatabaseHelper.getAllDevicesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Device>>() {
                    @Override
                    public void accept(List<Device> devices) throws Exception {
                        // An empty result only logs, and RoomManager receives no names.
                        if (devices.size() > 0) {
                            List<String> roomNames = new ArrayList<>();
                            for (int i = 0; i < devices.size(); i++) {
                                Device device = devices.get(i);
                                // Add all device macIds to a list of known macIds
                                if (!mKnownDeviceMacIds.contains(device.getMacId())) {
                                    mKnownDeviceMacIds.add(device.getMacId());
                                    // Use this to add all devices in database to no response
                                    // and list of known macIds
                                    addDeviceToList(mNoResponseDevicesList, device);
                                }
                                String groupName = device.getGroupService().getGroupName();
                                roomNames.add(groupName);
                            }
                            roomManager.addKnownRooms(roomNames);
                        } else {
                            if (mLoggingOn) Log.e(TAG, "got nothing from the database");
                        }
                    }
                });
    }

    /**
     * Runs setupDevice on each device the helper reports as online, creating or reconnecting
     * proxies. No database write happens here, and mIsUpdateNeeded is left as the last device set
     * it.
     */
    public void loadDeviceProxyListFromDatabase() {
        devicesDatabaseHelper.getAllOnlineDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Device>>() {
                    @Override
                    public void accept(List<Device> devices) throws Exception {
                        for (int i = 0; i < devices.size(); i++) {
                            setupDevice(devices.get(i));
                        }
                    }
                });

    }

    /**
     * Offline devices are added to the no-response list unless their MAC id is already there, and
     * each add notifies listeners separately.
     */
    public void loadOfflineDevicesFromDatabase() {
       devicesDatabaseHelper.getAllOfflineDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Device>>() {
                    @Override
                    public void accept(List<Device> devices) throws Exception {
                        for (int i = 0; i < devices.size(); i++) {
                            if (!isDeviceInNoResponseList(devices.get(i))) {
                                addDeviceToList(mNoResponseDevicesList, devices.get(i));
                            }
                        }
                    }
                });
    }

    private boolean isNewDeviceProxy(Device device) {
        // A device counts as new when no proxy's device equals it; the loop scans the whole list
        // without stopping early.
        boolean retval = true;
        for (int i = 0; i < mDeviceProxyList.size(); i++) {
            if (mDeviceProxyList.get(i).getDevice().equals(device)) {
                retval = false;
            }
        }
        return retval;
    }

    // Listener methods
    public void addDeviceManagerListener(DeviceManagerListener deviceManagerListener) {
        // Duplicates are judged by equals and ignored.
        if (!mDeviceManagerListener.contains(deviceManagerListener)) {
            mDeviceManagerListener.add(deviceManagerListener);
        }
    }

    public void removeDeviceManagerListener(DeviceManagerListener deviceManagerListener) {
        mDeviceManagerListener.remove(deviceManagerListener);
    }

    // Getter and Setter Methods
    public List<DeviceProxy> getDeviceProxyList() {
        // This returns the live synchronized list, not a copy, so callers iterating it should hold
        // its lock.
        return mDeviceProxyList;
    }

    public List<Device> getNoResponseDevicesList() {
        // Also the live synchronized list; iteration should hold its lock.
        return mNoResponseDevicesList;
    }


    /**
     * The match is by MAC id string, not equals, so a different Device object with the same MAC id
     * counts as present.
     */
    public boolean isDeviceInNoResponseList(Device device) {
        boolean result = false;
        for (int i = 0; i < mNoResponseDevicesList.size(); i++) {
            if (mNoResponseDevicesList.get(i).getMacId().equals(device.getMacId())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * A DeviceProxy that this manager listens to calls this when its device is lost.
     */
    @Override
    public void lostDevice(Device device) {
        removeDevice(device);
    }

    /**
     * The empty string and the literal "EMPTY" are rejected, and any other name, including
     * whitespace only, passes. A null name throws.
     */
    public boolean isValidRoomName(String roomname) {
        boolean defaultName = roomname.equals("EMPTY");
        boolean emptyName = roomname.isEmpty();
        return (!defaultName && !emptyName);
    }

    public List<String> getKnownDeviceMacIds() {
        // This is the live synchronized list that decides between insert and update.
        return mKnownDeviceMacIds;
    }


    // Private setter methods - Single spot for changing values in list and calling update
    private void addDeviceProxyToList(List<DeviceProxy> deviceProxyList, DeviceProxy deviceProxy) {
        deviceProxyList.add(deviceProxy);
        signalDeviceListUpdated();
    }

    private void removeDeviceProxyFromList(List<DeviceProxy> deviceProxyList, DeviceProxy deviceProxy) {
        deviceProxyList.remove(deviceProxy);
        signalDeviceListUpdated();
    }

    private void addDeviceToList(List<Device> deviceList, Device device) {
        deviceList.add(device);
        signalDeviceListUpdated();
    }

    private void removeDeviceFromList(List<Device> deviceList, Device device) {
        deviceList.remove(device);
        signalDeviceListUpdated();
    }

    private void signalDeviceListUpdated() {
        // Notifies listeners, then reconciles devices that are both connected and in the no response list
        if (mDeviceManagerListener != null) {
            for (int i = 0; i < mDeviceManagerListener.size(); i++) {
                mDeviceManagerListener.get(i).deviceListUpdated();
            }
        }

        // This runs after the listeners, so they see the lists before reconciliation. Any
        // reconciliation change calls back into this method and notifies them again.
        areAnyDevicesOnlineAndOffline(mDeviceProxyList, mNoResponseDevicesList);
    }

    /**
     * The device's group name is compared with the room names from RoomManager; the result is null
     * for a null proxy or when no room matches.
     */
    public Room getRoomForDeviceProxy(DeviceProxy deviceProxy) {
        Room room = null;
        if (deviceProxy != null) {
            String roomName = deviceProxy.getDevice().getGroupService().getGroupName();
            List<Room> roomsList = roomManager.getRoomsList();
            for (int i = 0; i < roomsList.size(); i++) {
                if (roomsList.get(i).getName().equals(roomName)) {
                    room = roomsList.get(i);
                    break;
                }
            }
        }
        return room;
    }
    /**
     * Each call adds a new subscription and a new emitter. Disposing the returned Disposable stops
     * delivery, and the emitter is dropped on the next emitConnectedDevice.
     */
    public Disposable subscribeToConnectedDevicesObservable(String subscriber, Consumer<DeviceProxy> consumer){
        if (mLoggingOn) Log.e(TAG, "ConnectedDevicesObservable: " + subscriber + " subscribed");
        return mConnectedDevicesObservable.subscribe(consumer);
    }

}
