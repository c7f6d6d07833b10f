/*
 * Scans for Wi-Fi access points and pushes filtered lists to an RxJava emitter. The constructor
 * turns Wi-Fi on and takes a full Wi-Fi lock; setupScanReceiverAndStartScanning picks a scan type,
 * registers a receiver for scan results and starts a scan. Each results broadcast filters by the
 * scan type, emits the list and schedules another scan ten seconds later. Scanning repeats until
 * cleanUp removes the pending scan, releases the lock and unregisters the receiver. The emitter
 * must be set before results arrive.
 */
package com.garvefen.haiku.network;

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
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.ui.other.AccessPointHelper;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccessPointFinder {

    private static final String TAG = AccessPointFinder.class.getSimpleName();

    /**
     * Haiku keeps only SSIDs containing Haiku_; Available keeps other networks that pass the band
     * and security checks.
     */
    public static final String SCAN_TYPE_AVAILABLE = "Available";
    public static final String SCAN_TYPE_HAIKU = "Haiku";

    private String mScanType;
    private static final long SCAN_DELAY_MILLIS = 10000;

    private Context mContext;
    private BroadcastReceiver mWifiScanReceiver;
    private WifiManager.WifiLock mWifiLock;
    private ObservableEmitter<? super List<AccessPoint>> mObservableEmitter;
    /**
     * A no-argument Handler binds to the creating thread's looper, so the object must be built on
     * a thread with a looper and delayed scans run there.
     */
    private Handler mScanHandler = new Handler();

    @Inject WifiManager wifiManager;

    public AccessPointFinder(Context context) {
        HaikuApp.get(context).getApplicationComponent().inject(this);

        mContext = context;

        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, AccessPointFinder.class.getSimpleName());
        mWifiLock.acquire();
    }

    private Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            startScan();
        }
    };

    private void startScan() {
        wifiManager.startScan();
    }

    /**
     * Clears any earlier receiver first, so repeated calls leave only one registered. stopSsidScan
     * also releases the Wi-Fi lock, which is then taken again before scanning.
     */
    public void setupScanReceiverAndStartScanning(String scanType)  {

        mScanType = scanType;
        stopSsidScan();
        mWifiLock.acquire();


        mWifiScanReceiver = getWifiScanReceiver();

        mContext.registerReceiver(mWifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        Log.e(TAG, "Registering wifi scan receiver " + mWifiScanReceiver + " for " + AccessPointHelper.getInstance().getDeviceTypeHumanReadable());

        startScan();
    }

    private void stopSsidScan() {
        // Removing the pending runnable breaks the ten-second rescan cycle.
        mScanHandler.removeCallbacks(mScanRunnable);

        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }

        // Unregistering a receiver the context does not know throws IllegalArgumentException; it
        // is logged and ignored here.
        try {
            if (mWifiScanReceiver != null) {
                Log.e(TAG, "Unregistering wifi scan receiver " + mWifiScanReceiver + " for " + AccessPointHelper.getInstance().getDeviceTypeHumanReadable());
                mContext.unregisterReceiver(mWifiScanReceiver);
                mWifiScanReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "wifi scan receiver not registered " + mWifiScanReceiver + " for " + AccessPointHelper.getInstance().getDeviceTypeHumanReadable());
        }
    }

    public void cleanUp() {
        stopSsidScan();
    }

    private BroadcastReceiver getWifiScanReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (TextUtils.equals(intent.getAction(), WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    handleScanResults(scanResults);
                    // Every results broadcast queues one more scan, which keeps the cycle going
                    // while the receiver is registered.
                    mScanHandler.postDelayed(mScanRunnable, SCAN_DELAY_MILLIS);
                }
            }
        };
    }

    /**
     * An empty result list emits nothing; otherwise a list is emitted even when nothing matches,
     * so three results with no match emit an empty list.
     */
    void handleScanResults(List<ScanResult> scanResults) {

        ScanResult scanResult;

        if (scanResults.size() > 0) {

            List<AccessPoint> accessPointList = new ArrayList<>();

            for (int i = 0; i < scanResults.size(); i++) {
                scanResult = scanResults.get(i);

                if (doesScanTypeMatchScanResult(scanResult)) {
                    addAccessPointToList(accessPointList, scanResult);
                }
            }

            mObservableEmitter.onNext(accessPointList);
        }
    }

    private void addAccessPointToList(List<AccessPoint> accessPointList, ScanResult scanResult) {
        // Results with an empty SSID are skipped.
        if (!TextUtils.isEmpty(scanResult.SSID)) {

            AccessPoint accessPoint = new AccessPoint(scanResult);
            accessPointList.add(accessPoint);
        }
    }

    private boolean doesScanTypeMatchScanResult(ScanResult scanResult) {
        // A scan type other than the two constants matches nothing, so every emitted list is
        // empty.
        return (mScanType.equals(SCAN_TYPE_HAIKU) && isHaikuNetwork(scanResult)) || (mScanType.equals(SCAN_TYPE_AVAILABLE) && isAvailableNetwork(scanResult));
    }

    private boolean isHaikuNetwork(ScanResult scanResult) {
        return scanResult.SSID.contains("Haiku_");
    }

    private boolean isAvailableNetwork(ScanResult scanResult) {
        // The network must not be a Haiku_ one, must be on 2.4 GHz and must be secured; a WPA2
        // network at 5180 MHz is dropped.
        return !isHaikuNetwork(scanResult) && isNetworkFrequencyWithinLimits(scanResult.frequency) && isNetworkSecure(scanResult);
    }

    private static final int WLAN_802_11_BGN_FREQUENCY_MHZ_MIN = 2400;
    private static final int WLAN_802_11_BGN_FREQUENCY_MHZ_MAX = 2500;

    private boolean isNetworkFrequencyWithinLimits(int scanResultFrequency) {
        // Bounds are inclusive: 2412 MHz passes, 5180 MHz fails.
        return scanResultFrequency >= WLAN_802_11_BGN_FREQUENCY_MHZ_MIN && scanResultFrequency <= WLAN_802_11_BGN_FREQUENCY_MHZ_MAX;
    }

    /**
     * Returns true if the authentication part of the capabilities mentions PSK, EAP or WPA.
     */
    private boolean isNetworkSecure(ScanResult scanResult) {
        // Only the text before the first hyphen is checked; "[WPA2-PSK-CCMP][ESS]" gives "[WPA2",
        // which passes through WPA, while "[ESS]" fails.
        String[] capabilitiesArray = scanResult.capabilities.split("-");
        String capabilities = capabilitiesArray[0];
        return capabilities.contains("PSK") || capabilities.contains("EAP") || capabilities.contains("WPA");
    }

    public void setObservableEmitter(ObservableEmitter<? super List<AccessPoint>> observableEmitter) {
        this.mObservableEmitter = observableEmitter;
    }
}
