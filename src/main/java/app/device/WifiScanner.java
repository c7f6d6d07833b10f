/*
 * Scans repeatedly for Wi-Fi access points and emits filtered lists through an RxJava emitter.
 * start stores the filter mode, resets state, holds a full Wi-Fi lock, registers a scan-results
 * receiver and triggers a scan. Each results broadcast delivers a list and schedules the next scan
 * ten seconds later through the handler, so scanning continues until stop. setCallback must be
 * called before the first results arrive.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;

import app.device4.AccessPoint;
import app.haiku.HaikuModeManager;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WifiScanner {

    private final static String TAG = "h";

    @Inject
    WifiManager wifiManager;

    /**
     * Created without a Looper argument, so it posts scanRunnable to the constructing thread's
     * Looper.
     */
    private Handler handler = new Handler();

    private Context context;
    private String ssid;
    private BroadcastReceiver receiver;
    private WifiManager.WifiLock wifiLock;
    private ObservableEmitter<? super List<AccessPoint>> resultCallback;

    public WifiScanner(Context ctx) {
        HaikuApp.from(ctx);
        HaikuApp.getComponent().injectWifiScanner(this);
        context = ctx;

        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        // The lock is taken here as well as in start, keeping Wi-Fi active while the scanner
        // lives; only cleanUp releases it.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, WifiScanner.class.getSimpleName());
        wifiLock.acquire();
    }

    private void addIfNamed(List<AccessPoint> accessPoints, ScanResult scanResult) {
        if (!TextUtils.isEmpty(scanResult.SSID)) {
            accessPoints.add(new AccessPoint(scanResult));
        }
    }

    private boolean matchesFilter(ScanResult scanResult) {
        // ssid holds a filter mode, not a network name: one literal keeps device-prefix networks,
        // the other keeps secured 2.4 GHz non-device networks, and any other value keeps nothing.
        return (ssid.equals("Haiku") && isHaikuNetwork(scanResult))
                || (ssid.equals("Available") && isAvailableNetwork(scanResult));
    }

    private BroadcastReceiver createScanReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (TextUtils.equals(action, WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    deliverResults(scanResults);
                    // Every results broadcast schedules another scan, including broadcasts caused
                    // by scans this class did not start.
                    handler.postDelayed(scanRunnable, 10000);
                }
            }
        };
    }

    private boolean isAvailableNetwork(ScanResult result) {
        return !isHaikuNetwork(result) && isIn24GHzBand(result.frequency) && isSecured(result);
    }

    private boolean isHaikuNetwork(ScanResult result) {
        return result.SSID.contains("Haiku_");
    }

    private boolean isIn24GHzBand(int frequency) {
        // Frequency is in MHz: 2412 passes, 5180 fails.
        return frequency >= 2400 && frequency <= 2500;
    }

    private boolean isSecured(ScanResult result) {
        // Any of PSK, EAP, WPA or RSN in the capabilities counts as secured; a string with only
        // "[ESS]" does not.
        return result.capabilities.contains("PSK")
                || result.capabilities.contains("EAP")
                || result.capabilities.contains("WPA")
                || result.capabilities.contains("RSN");
    }

    private Runnable scanRunnable = new Runnable() {
        @Override
        public void run () {
            startWifiScan();
        }
    } ;

    private void startWifiScan() {
        wifiManager.startScan();
    }

    private void cleanUp() {
        handler.removeCallbacks(scanRunnable);
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets cleanUp run more than once.
        try {
            if (receiver != null) {
                Log.e(TAG, "Unregistering wifi scan receiver " + receiver + " for " + HaikuModeManager.getInstance().getModeLabel());
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "wifi scan receiver not registered " + receiver + " for " + HaikuModeManager.getInstance().getModeLabel());
        }
    }

    public void stop() {
        cleanUp();
    }

    void deliverResults(List<ScanResult> scanResults) {
        // An empty scan emits nothing, while a non-empty scan with no matches emits an empty list.
        if (scanResults.size() > 0) {
            List<AccessPoint> accessPoints = new ArrayList<>();
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult scanResult = scanResults.get(i);
                if (matchesFilter(scanResult)) {
                    addIfNamed(accessPoints, scanResult);
                }
            }
            resultCallback.onNext(accessPoints);
        }
    }

    public void setCallback (ObservableEmitter<? super List<AccessPoint>> callback) {
        this.resultCallback = callback;
    }

    public void start(String ssid) {
        this.ssid = ssid;
        // cleanUp drops the earlier receiver and pending scan, so a second start switches filters
        // without duplicate receivers; it also releases the lock, which is re-acquired next.
        cleanUp();
        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }
        receiver = createScanReceiver();
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        Log.e(TAG, "Registering wifi scan receiver " + receiver + " for " + HaikuModeManager.getInstance().getModeLabel());
        startWifiScan();
    }
}
