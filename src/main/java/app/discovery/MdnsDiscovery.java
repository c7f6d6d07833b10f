/*
 * Finds devices on the local network by DNS-SD for two service types, "_api._tcp." and
 * "_http._tcp.", and publishes each resolved service to subscribers of one Rx stream per type.
 * start posts restartTask, which alternates between running discovery for 10 seconds and pausing
 * for 1 second, and holds a Wi-Fi multicast lock while discovery runs. Both discovery listeners
 * pass found services to one shared resolve listener. An atomic busy flag and a queue keep only
 * one resolve in flight: resolves that arrive while busy wait in the queue and are started one
 * after another from the resolve callbacks. Resolved services are routed by type to the emitters
 * registered through subscribeApi or subscribeFwu.
 */
package app.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MdnsDiscovery {
    private static final String logTag = "i";
    /**
     * Filled lazily by getInstance with the application context.
     */
    private static MdnsDiscovery instance;

    /**
     * Evaluates to "_api._tcp."; the trailing dot matters because onServiceFound compares types
     * exactly.
     */
    public static final String apiServiceType = String.format("%s.%s.", "_api", "_tcp");

    private WifiManager.MulticastLock multicastLock;

    private final Context context;

    private final NsdManager nsdManager;

    private boolean debugLogging = false;

    /**
     * True between startDiscovery and stopDiscovery; restartTask reads it to pick the next phase.
     */
    private boolean discovering = false;
    /**
     * Makes repeated start calls post restartTask only once until stop clears it.
     */
    private boolean started = false;
    private final Observable<NsdServiceInfo> apiObservable;
    /**
     * Emitters are added on subscription and removed only when a dispatch finds them disposed.
     */
    private final List<ObservableEmitter<NsdServiceInfo>> apiSubscribers
        = Collections.synchronizedList(new ArrayList<ObservableEmitter<NsdServiceInfo>>());

    private final NsdManager.DiscoveryListener apiDiscoveryListener
        = createDiscoveryListener(MdnsDiscovery.apiServiceType);


    // For FWU Service
    public static final String httpServiceType = String.format("%s.%s.", "_http", "_tcp");
    private final Observable<NsdServiceInfo> fwuObservable;
    private final List<ObservableEmitter<NsdServiceInfo>> fwuSubscribers
        = Collections.synchronizedList(new ArrayList<ObservableEmitter<NsdServiceInfo>>());

    private final NsdManager.DiscoveryListener fwuDiscoveryListener
        = createDiscoveryListener(MdnsDiscovery.httpServiceType);


    /**
     * Services found while a resolve is running; each is resolved later, in arrival order.
     */
    private final ConcurrentLinkedQueue<NsdServiceInfo> pendingResolves
        = new ConcurrentLinkedQueue<>();

    /**
     * True while a resolveService call using resolveListener is in flight. It is claimed in
     * onServiceFound and cleared only when the queue is found empty.
     */
    private final AtomicBoolean resolverBusy = new AtomicBoolean(false);


    /**
     * One listener object serves every resolve, which is why resolves are serialized through
     * resolverBusy and pendingResolves.
     */
    public final NsdManager.ResolveListener resolveListener
        = new NsdManager.ResolveListener() {
        public void onResolveFailed(final NsdServiceInfo serviceInfo, int errorCode) {
            android.util.Log.e(MdnsDiscovery.logTag,
                String.format("Resolve failed: %d - %s", errorCode, serviceInfo));
            // A failure also moves on to the queue; without this the busy flag would stay set and
            // no later service would be resolved.
            resolveNextInQueue();
        }

        public void onServiceResolved(final NsdServiceInfo serviceInfo) {
            // The API check runs first, so a type that contains both "_api" and "_http" goes to
            // API subscribers only.
            if(isApiService(serviceInfo)) {
                if (MdnsDiscovery.this.debugLogging) {
                    android.util.Log.i(MdnsDiscovery.logTag,
                        String.format("Resolved: %s", serviceInfo));
                }
                MdnsDiscovery.this.dispatchApiService(serviceInfo);
            } else if(isHttpService(serviceInfo)){
                if(MdnsDiscovery.this.debugLogging) {
                    android.util.Log.i(MdnsDiscovery.logTag,
                        String.format("Resolved: %s", serviceInfo));
                }
                MdnsDiscovery.this.dispatchFwuService(serviceInfo);
            }else{
                if(MdnsDiscovery.this.debugLogging) {
                    android.util.Log.e(MdnsDiscovery.logTag,
                        String.format("\t\tUnknown service: %s", serviceInfo));
                }
            }
            resolveNextInQueue();
        }

        // A case-insensitive substring test, so "_HTTP._tcp." and "_http._tcp" both count.
        private boolean isHttpService(NsdServiceInfo serviceInfo) {
            if (serviceInfo.getServiceType() == null) {
                return false;
            }
            String serviceType = serviceInfo.getServiceType().toLowerCase();
            return serviceType.contains("_http".toLowerCase())
                && serviceType.contains("_tcp".toLowerCase());
        }

        private boolean isApiService(NsdServiceInfo serviceInfo) {
            if (serviceInfo.getServiceType() == null) {
                return false;
            }
            String serviceType = serviceInfo.getServiceType().toLowerCase();
            return serviceType.contains("_api".toLowerCase())
                && serviceType.contains("_tcp".toLowerCase());
        }


        // Hands the shared listener to the next queued service, or releases the busy flag so the
        // next onServiceFound can start a resolve directly.
        private void resolveNextInQueue() {
            NsdServiceInfo nextService = MdnsDiscovery.this.pendingResolves.poll();
            if (MdnsDiscovery.this.debugLogging) {
                android.util.Log.d(MdnsDiscovery.logTag,
                    String.format("resolveNextInQueue: %s", nextService));
            }
            if (nextService != null) {
                if (MdnsDiscovery.this.debugLogging) {
                    android.util.Log.d(MdnsDiscovery.logTag,
                        String.format("resolveNextInQueue - resolveService: %s", nextService));
                }
                MdnsDiscovery.this.nsdManager.resolveService(
                    nextService, MdnsDiscovery.this.resolveListener);
            } else {
                MdnsDiscovery.this.resolverBusy.set(false);
            }
            if (MdnsDiscovery.this.debugLogging) {
                android.util.Log.d(MdnsDiscovery.logTag,
                    String.format("resolveNextInQueue - mIsResolverBusy: %s",
                        MdnsDiscovery.this.resolverBusy));
            }
        }
    };

    private NsdManager.DiscoveryListener createDiscoveryListener(final String serviceType) {
        return new NsdManager.DiscoveryListener() {
            public void onDiscoveryStarted(String regType) {
                android.util.Log.i(MdnsDiscovery.logTag, "Service discovery started");
            }

            public void onDiscoveryStopped(final String serviceType) {
                android.util.Log.i(MdnsDiscovery.logTag,
                    String.format("Discovery stopped: %s", serviceType));
            }

            public void onServiceFound(NsdServiceInfo serviceDiscovered) {
                if (MdnsDiscovery.this.debugLogging) {
                    android.util.Log.i(MdnsDiscovery.logTag,
                        String.format("onServiceFound: (%s) %s",
                            serviceDiscovered.getServiceType(), serviceDiscovered));
                }
                // Exact match against the type this listener was created for: "_api._tcp." matches
                // apiServiceType, while "_api._tcp" without the dot does not.
                if (TextUtils.equals(serviceDiscovered.getServiceType(), serviceType)) {
                    // Only the caller that flips the flag from false to true starts a resolve; the
                    // others queue.
                    if (MdnsDiscovery.this.resolverBusy.compareAndSet(false, true)) {
                        if (MdnsDiscovery.this.debugLogging) {
                            android.util.Log.d(MdnsDiscovery.logTag,
                                String.format("onServiceFound - resolveService: %s",
                                    serviceDiscovered));
                        }
                        MdnsDiscovery.this.nsdManager.resolveService(
                            serviceDiscovered, MdnsDiscovery.this.resolveListener);
                    } else {
                        if (MdnsDiscovery.this.debugLogging) {
                            android.util.Log.d(MdnsDiscovery.logTag,
                                String.format("onServiceFound - pending resolution: %s",
                                    serviceDiscovered));
                        }
                        MdnsDiscovery.this.pendingResolves.add(serviceDiscovered);
                    }
                }
            }

            public void onServiceLost(NsdServiceInfo serviceLost) {
                android.util.Log.i(MdnsDiscovery.logTag,
                    String.format("onServiceLost: %s", serviceLost));
            }

            public void onStartDiscoveryFailed(final String serviceType, int errorCode) {
                android.util.Log.i(MdnsDiscovery.logTag,
                    String.format("Discovery failed: Error code:%s", errorCode));
                // After a failed start, this listener is unregistered. Any exception is swallowed
                // so the restart cycle can register it again.
                try {
                    MdnsDiscovery.this.nsdManager.stopServiceDiscovery(this);
                }catch(Exception e){

                }
            }

            public void onStopDiscoveryFailed(final String serviceType, int errorCode) {
                android.util.Log.i(MdnsDiscovery.logTag,
                    String.format("Discovery failed: Error code:%s", errorCode));
                try {
                    MdnsDiscovery.this.nsdManager.stopServiceDiscovery(this);
                }catch(Exception e){

                }
            }
        };
    }

    /**
     * Walks by index so disposed emitters can be removed in place. With [A disposed, B], A is
     * removed at i=0, and i-- brings i back to 0 so B is not skipped.
     */
    private void dispatchApiService(NsdServiceInfo serviceInfo) {
        for (int i = 0; i < apiSubscribers.size(); i++) {
            ObservableEmitter<NsdServiceInfo> emitter = apiSubscribers.get(i);
            if (!emitter.isDisposed()) {
                emitter.onNext(serviceInfo);
            } else {
                apiSubscribers.remove(i);
                i--;
            }
        }
    }

    private void dispatchFwuService(NsdServiceInfo serviceInfo) {
        for (int i = 0; i < fwuSubscribers.size(); i++) {
            ObservableEmitter<NsdServiceInfo> emitter = fwuSubscribers.get(i);
            if (!emitter.isDisposed()) {
                emitter.onNext(serviceInfo);
            } else {
                fwuSubscribers.remove(i);
                i--;
            }
        }
    }

    /**
     * Synchronized so concurrent first calls create one instance. The application context is kept
     * to avoid holding an Activity.
     */
    public static synchronized MdnsDiscovery getInstance(Context context){
        if(instance == null) {
            instance = new MdnsDiscovery(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Public, so callers can build separate instances that bypass the singleton.
     */
    public MdnsDiscovery(Context context){
        this.context = context;
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);

        // Each subscription registers its emitter on a new thread, and values are delivered on the
        // main thread.
        this.apiObservable = Observable
            .<NsdServiceInfo>create(emitter -> addApiSubscriber(emitter))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread());

        this.fwuObservable = Observable
            .<NsdServiceInfo>create(emitter -> addFwuSubscriber(emitter))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread());
    }

    private void addApiSubscriber(ObservableEmitter<NsdServiceInfo> emitter) {
        apiSubscribers.add(emitter);
    }

    private void addFwuSubscriber(ObservableEmitter<NsdServiceInfo> emitter) {
        fwuSubscribers.add(emitter);
    }

    /**
     * Any earlier lock is released first, so repeated starts never leave more than one acquire
     * outstanding.
     */
    private void acquireMulticastLock(){
        final WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(context.WIFI_SERVICE);
        if(wifi != null){
            releaseMulticastLock();
            multicastLock = wifi.createMulticastLock("multicastLock");
            // Reference counted with exactly one acquire per lock object, so the single release in
            // releaseMulticastLock frees it.
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();
        }
    }

    private void releaseMulticastLock(){
        if(multicastLock != null){
            multicastLock.release();
            multicastLock = null;
        }
    }

    private void startDiscovery(){
        android.util.Log.i(logTag, "startDiscovery - mdns");
        discovering = true;
        acquireMulticastLock();

        nsdManager.discoverServices(
            apiServiceType, NsdManager.PROTOCOL_DNS_SD, apiDiscoveryListener);

        nsdManager.discoverServices(
            httpServiceType, NsdManager.PROTOCOL_DNS_SD, fwuDiscoveryListener);
    }

    private void stopDiscovery(){
        android.util.Log.i(logTag, "stopDiscovery - mdns");

        // Each stop is wrapped separately so a failure for one listener still lets the other stop
        // and the lock be released.
        try {
            nsdManager.stopServiceDiscovery(apiDiscoveryListener);
        }catch(Exception e){

        }
        try {
            nsdManager.stopServiceDiscovery(fwuDiscoveryListener);
        }catch(Exception e){

        }
        releaseMulticastLock();
        discovering = false;
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * built this object; restartTask runs on that thread.
     */
    protected Handler handler = new Handler();

    public void start(){
        android.util.Log.i(logTag, "start - mdns");
        if(!started) {
            started = true;
            handler.post(restartTask);
        }
    }

    public void stop(){
        android.util.Log.i(logTag, "stop - mdns");
        // Callbacks are removed before stopping so a pending restartTask cannot start discovery
        // again after stop.
        handler.removeCallbacks(restartTask);
        stopDiscovery();
        started = false;
    }

    /**
     * Starting from idle, the cycle is: start discovery, stop 10 s later, start again 1 s after
     * that, so one round takes 11 s.
     */
    private final Runnable restartTask = new Runnable() {
        @Override
        public void run() {
            if(discovering) {
                stopDiscovery();
                handler.postDelayed(this, 1000);
            }else {
                startDiscovery();
                handler.postDelayed(this, 10 * 1000);
            }
        }
    };

    /**
     * The name is used only in the log line; disposing the returned handle leads to the emitter
     * being dropped at the next dispatch.
     */
    public Disposable subscribeApi(String name, Consumer<NsdServiceInfo> consumer){
        android.util.Log.i(logTag, String.format("%s subscribed to API Service", name));
        return apiObservable.subscribe(consumer);
    }

    public Disposable subscribeFwu(String name, Consumer<NsdServiceInfo> consumer){
        android.util.Log.i(logTag, String.format("%s subscribed to FWU Service", name));
        return fwuObservable.subscribe(consumer);
    }

}
