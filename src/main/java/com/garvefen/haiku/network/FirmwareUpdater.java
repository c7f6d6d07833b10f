/*
 * Runs one device's firmware update and reports each stage as a FirmwareUpdateStatus pushed to an
 * optional emitter. The constructor records the device's current version token and subscribes to
 * its status updates, so upload-progress reports become percentage and install-start statuses.
 * uploadFirmware and deleteFirmware send HTTP requests whose callbacks emit success, or failure
 * once the retries run out. After the reboot, checkForDeviceBackOnline matches discovered devices
 * by id, compares the new version with the recorded one and gives up after fifteen minutes. Every
 * stage overwrites and re-emits one shared status object, and cleanup disposes both subscriptions.
 */
package com.garvefen.haiku.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.http.HttpTask;
import app.api.model.ErrorResponse;
import com.garvefen.haiku.http.firmware.FirmwareHttp;
import app.device.DeviceClient;
import app.device3.DeviceManager;
import app.device4.SmartDevice;
import com.garvefen.haiku.models.DeviceStatus;
import app.device4.FirmwareUpdateStatus;
import app.util.HaikuUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.HttpURLConnection;

import retrofit.Response;

public class FirmwareUpdater {
    private static final String TAG = FirmwareUpdater.class.getSimpleName();
    /**
     * Retry budget shared by the delete and upload error callbacks: with tryCount starting at 0,
     * errors one to five each trigger a retry, and the sixth error emits the failure status.
     */
    private static final int TRY_COUNT_LIMIT = 5;
    /**
     * Pause after a successful upload, taken with SystemClock.sleep on whatever thread runs the
     * upload callback.
     */
    private static final int DELAY_AFTER_UPLOAD_MILLIS = 200;
    private static final int DELAY_BEFORE_UPLOAD_MILLIS = 10 * 1000;

    /**
     * These three fields are package-visible so the injector can replace the values the
     * constructor assigns.
     */
    FirmwareHttp mFirmwareHttp;
    DeviceManager deviceManager;
    SharedPreferences sharedPreferences;

    /**
     * Counts retries for both HTTP paths together, so delete retries use up the budget left for
     * upload retries and the reverse.
     */
    private int tryCount = 0;

    private Context mContext;
    private DeviceClient mDeviceProxy;
    /**
     * Null until the target device is first matched after the reboot, when it is set from
     * deviceManager.findConnection.
     */
    private DeviceClient mDeviceProxyAfterReboot;
    private Disposable mDeviceDisposableBeforeFwInstall;
    private Disposable mDeviceDisposableAfterReboot;
    private ObservableEmitter<? super FirmwareUpdateStatus> mEmitter;
    /**
     * -1 means the discovery clock has not started; the first call to checkForDeviceBackOnline
     * replaces it with the wall-clock time.
     */
    private long mStartDiscoverTimeStamp = -1L;
    /**
     * Fifteen minutes, which is 900000 ms.
     */
    private long DEVICE_DISCOVERY_TIME_MILLIS = 15L * 60 * 1000;
    /**
     * Taken at construction and used as the baseline: any later version that differs from it
     * counts as a successful install.
     */
    private String mOriginalFirmwareVersion = "";
    /**
     * A single object that is changed and re-sent on each status, so observers receive the same
     * instance every time unless setFirmwareUpdaterStatus replaces it.
     */
    private FirmwareUpdateStatus mFirmwareUpdaterStatus = new FirmwareUpdateStatus();
    /**
     * Set once the target has been seen; after that, other devices no longer produce searching or
     * timeout statuses.
     */
    private boolean mWasDeviceDiscoveredAfterReboot = false;

    /**
     * Subscribes at once, so progress statuses can arrive before setEmitter is called; until then
     * they are only logged and stored in the status object.
     */
    public FirmwareUpdater(Context context, DeviceClient proxy) {
        mFirmwareHttp = new FirmwareHttp();
        deviceManager = DeviceManager.getInstance(context);
        sharedPreferences = context.getSharedPreferences("HAIKU_SETTINGS", 0);

        mContext = context;
        mDeviceProxy = proxy;
        // The token from the device info is treated as the firmware version throughout this class.
        mOriginalFirmwareVersion = mDeviceProxy.getDeviceInfo().getToken();
        logFirmwareUpdaterMessage("original fw version = " + mOriginalFirmwareVersion);

        mDeviceDisposableBeforeFwInstall = mDeviceProxy
                .getDeviceInfo()
                .subscribe(TAG, mDeviceFirmwareUploadProgressConsumer);
    }

    public String getOriginalFirmwareVersion() {
        return mOriginalFirmwareVersion;
    }

    public ObservableEmitter<? super FirmwareUpdateStatus> getEmitter() {
        return mEmitter;
    }

    public void setEmitter(ObservableEmitter<? super FirmwareUpdateStatus> emitter) {
        mEmitter = emitter;
    }

    /**
     * Only the first call sets the timestamp, so the 15-minute window is measured from the first
     * device seen, whichever device that is.
     */
    private void recordInitialDiscoverTimeStamp() {
        if (mStartDiscoverTimeStamp == -1L) {
            mStartDiscoverTimeStamp = System.currentTimeMillis();
            logFirmwareUpdaterMessage("record initial timestamp = " + mStartDiscoverTimeStamp);
        }
    }

    /**
     * Returns false while the clock has not started, because timeExceeded stays 0; the limit has
     * to be strictly passed.
     */
    private boolean isDiscoveryTimeExceeded() {
        boolean isDiscoveryTimeExceeded = false;
        long timeExceeded = 0;
        if (mStartDiscoverTimeStamp != -1L) {
            timeExceeded = getTimeExceeded();
        }

        if (timeExceeded > DEVICE_DISCOVERY_TIME_MILLIS) {
            isDiscoveryTimeExceeded = true;
        }
        return isDiscoveryTimeExceeded;
    }

    private long getTimeExceeded() {
        long currentTimeStamp = System.currentTimeMillis();
        logFirmwareUpdaterMessage("check timestamp = " + currentTimeStamp);
        long timeExceeded = currentTimeStamp - mStartDiscoverTimeStamp;
        return timeExceeded;
    }

    /**
     * Example: with 600000 ms elapsed, (900000 - 600000) / 1000 = 300 seconds. After the window
     * ends the value goes negative.
     */
    private long discoveryTimeRemainingSeconds() {
        long discoveryTimeRemainingSeconds = (DEVICE_DISCOVERY_TIME_MILLIS - getTimeExceeded()) / 1000;
        return discoveryTimeRemainingSeconds;
    }

    /**
     * This is called for each device seen after the reboot. Until the target is found, a device
     * with another MAC id counts as not found and moves toward the timeout. Once a success (232)
     * or failure (273) status is set, further calls do nothing.
     */
    public void checkForDeviceBackOnline(SmartDevice device) {
        // The clock starts before the terminal-status check, so even the first call after a final
        // status records a timestamp.
        recordInitialDiscoverTimeStamp();

        if (mFirmwareUpdaterStatus.getCode() != 232 &&
                mFirmwareUpdaterStatus.getCode() != 273) {
            if (foundDevice(device)) {
                mWasDeviceDiscoveredAfterReboot = true;
                deviceManager.handleDevice(device);
                mDeviceProxyAfterReboot = deviceManager.findConnection(device);
                logFirmwareUpdaterMessage("here it is mDeviceProxyAfterReboot = " + mDeviceProxyAfterReboot.toString());
                logFirmwareUpdaterMessage("here it is DiscoveryTimeRemaining = " + discoveryTimeRemainingSeconds());
                logFirmwareUpdaterMessage("here it is device = " + device.getDeviceId());
                logFirmwareUpdaterMessage("here it is fwversion = " + mDeviceProxyAfterReboot.getDeviceInfo().getToken());
                logFirmwareUpdaterMessage("here it is oldfwversion = " + mOriginalFirmwareVersion);
                // An empty token means the rebooted device has not reported its version yet, so
                // the decision waits for its later status updates.
                if (TextUtils.isEmpty(mDeviceProxyAfterReboot.getDeviceInfo().getToken())) {
                    logFirmwareUpdaterMessage("here it is create deviceObservable = " + mDeviceProxyAfterReboot.getDeviceInfo().getDeviceId());
                    updateStatusAndEmitToObservers("Status, DEVICE_FW_VERIFY_VERSION", 234);
                    // The previous after-reboot subscription is disposed first, so seeing the
                    // device again does not stack duplicate consumers.
                    cleanupSafely(mDeviceDisposableAfterReboot);
                    mDeviceDisposableAfterReboot = device.subscribe(TAG, mDeviceAfterRebootConsumer);
                } else {
                    handleFoundDeviceAndEmitStatus(mDeviceProxyAfterReboot.getDeviceInfo());
                }
            } else if (!mWasDeviceDiscoveredAfterReboot) {
                handleDeviceNotFoundAndEmitStatus(device);
            }
        }
    }

    /**
     * Example: while time remains, the message reads like "<target id> <300>,
     * DEVICE_FW_SEARCHING_FOR_DEVICE" with status 233. It uses the target's id, not the id of the
     * device that was passed in.
     */
    private void handleDeviceNotFoundAndEmitStatus(SmartDevice device) {
        if (isDiscoveryTimeExceeded()) {
            logFirmwareUpdaterMessage("bailing out of device discoverer.");
            updateStatusAndEmitToObservers("Error, DEVICE_FW_INSTALL_FAILURE", 273);
        } else {
            Log.d(TAG, buildLogMessage("discovered device->" + device.getDeviceId() + ", discovery time remaining->" + discoveryTimeRemainingSeconds()));
            updateStatusAndEmitToObservers(mDeviceProxy.getDeviceInfo().getDeviceId() + " <" + discoveryTimeRemainingSeconds() + ">, DEVICE_FW_SEARCHING_FOR_DEVICE", 233);
        }
    }

    private void logFirmwareUpdaterMessage(String message) {
        Log.e(TAG, buildLogMessage(message));
    }

    /**
     * Prefixes each log line with the name of the original proxy's status controller, so logging
     * reads mDeviceProxy on every call.
     */
    private String buildLogMessage(String message) {
        return "<" + getDeviceProxy().getDeviceInfo().getStatusController().getName() + "> " + message;
    }

    /**
     * Status 232 means the version changed from the recorded one. An unchanged version means the
     * install did not take effect and gives status 273.
     */
    private void handleFoundDeviceAndEmitStatus(SmartDevice device) {
        if (isFirmwareVersionNew(device.getToken())) {
            updateStatusAndEmitToObservers("Success, DEVICE_FW_INSTALL_SUCCESS", 232);
        } else {
            logFirmwareUpdaterMessage("Firmware version doesn't match!! >> " + device.getToken() + ", " + mOriginalFirmwareVersion);
            updateStatusAndEmitToObservers("Failure, DEVICE_FW_INSTALL_FAILURE", 273);
        }
    }

    private boolean foundDevice(SmartDevice device) {
        return device.getDeviceId().equals(mDeviceProxy.getDeviceInfo().getDeviceId());
    }

    /**
     * Compares ignoring case, so versions that differ only in letter case count as not new. The
     * method is protected so a subclass can change the test.
     */
    protected boolean isFirmwareVersionNew(String firmwareVersion) {
        return HaikuUtils.isDifferentIgnoreCase(firmwareVersion, mOriginalFirmwareVersion);
    }

    /**
     * Reacts only to updates whose component is 341, reading the percentage from the device info's
     * name field. A value of 100 or more also emits install start, 230.
     */
    Consumer<DeviceStatus> mDeviceFirmwareUploadProgressConsumer = new Consumer<DeviceStatus>() {

        @Override
        public void accept(DeviceStatus deviceStatus){
            if(deviceStatus.getUpdatedComponent() == 341) {
                String downloadPercent = mDeviceProxy.getDeviceInfo().getName();
                updateStatusAndEmitToObservers(downloadPercent + "%, DEVICE_FW_INSTALL_PERCENTAGE_UPDATE", 223);

                if(HaikuUtils.parseIntOrZero(downloadPercent) >= 100) {
                    updateStatusAndEmitToObservers("status, DEVICE_FW_INSTALL_START", 230);
                }
            }
        }
    };

    /**
     * While the version is still empty, it sends two requests through the original proxy so that a
     * later update can carry the version. Once a version is present, it decides success or
     * failure.
     */
    Consumer<DeviceStatus> mDeviceAfterRebootConsumer = new Consumer<DeviceStatus>() {

        @Override
        public void accept(DeviceStatus deviceStatus) throws Exception {
            logFirmwareUpdaterMessage("got it! " + deviceStatus.toString());
            if (TextUtils.isEmpty(mDeviceProxyAfterReboot.getDeviceInfo().getToken())) {
                logFirmwareUpdaterMessage("got it! fw version is empty");
                logFirmwareUpdaterMessage("requery fw version");
                mDeviceProxy.requestWallControl();
                mDeviceProxy.requestScheduleFor();
            } else {
                logFirmwareUpdaterMessage("got it! fw version is " + mDeviceProxyAfterReboot.getDeviceInfo().getToken());
                handleFoundDeviceAndEmitStatus(mDeviceProxyAfterReboot.getDeviceInfo());
            }
        }
    };

    /**
     * Emits 211 before each request, so every retry from the error callback emits 211 again.
     */
    public void deleteFirmware() {
        final String ipAddress = mDeviceProxy.getDeviceInfo().getIpString();
        final String fwName = mDeviceProxy.getDeviceInfo().getModel();
        updateStatusAndEmitToObservers("status, DEVICE_FW_DELETE_START", 211);
        if(fwName.equals("FW999999")) {
            // FW999999 is deleted under the name FW000007.
            mFirmwareHttp.deleteFirmware(ipAddress, "FW000007",getFirmwareDeleteDelegates());
        } else {
            mFirmwareHttp.deleteFirmware(ipAddress, fwName,getFirmwareDeleteDelegates());
        }
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getFirmwareDeleteDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                Integer responseCode = response.raw().code();
                if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    updateStatusAndEmitToObservers("" + responseCode + " " + response.message() + ", DEVICE_FW_DELETE_SUCCESS", 213);
                }
            }

            @Override
            public void onCloudError(ErrorResponse error) {
                if (tryCount >= TRY_COUNT_LIMIT) {
                    updateStatusAndEmitToObservers("" + error.getMessage() + ", DEVICE_FW_DELETE_FAILURE", 271);
                } else {
                    tryCount++;
                    Log.d(TAG, buildLogMessage("try again, try count = " + tryCount));
                    deleteFirmware();
                }
            }
        };
    }

    /**
     * Emits 220 on the calling thread, then runs the upload in an AsyncTask so the network I/O
     * stays off that thread.
     */
    public void uploadFirmware() {
        logFirmwareUpdaterMessage("FWUpdate, start uploadFirmware ");
        updateStatusAndEmitToObservers("status, DEVICE_FW_PUT_START", 220);

        AsyncTask<Void, Void, Void> fwUploadThread = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                doFirmwareUpload(mDeviceProxy);
                return null;
            }
        };
        fwUploadThread.execute();
    }

    /**
     * The firmware file is read from the app's private files directory under the name chosen by
     * buildFirmwareTypeFilename.
     */
    private void doFirmwareUpload(DeviceClient deviceProxy) {
        String ipAddress = deviceProxy.getDeviceInfo().getIpString();
        String fwName = deviceProxy.getDeviceInfo().getModel();
        String filename = buildFirmwareTypeFilename(fwName);
        File filePath = mContext.getFileStreamPath(filename);
        Uri uri = Uri.fromFile(filePath);
        if(fwName.equals("FW999999")) {
            // FW999999 is uploaded under the name FW000007.
            mFirmwareHttp.uploadFirmware(ipAddress, "FW000007", uri, getFirmwareUploadDelegates());
        } else {
            mFirmwareHttp.uploadFirmware(ipAddress, fwName, uri, getFirmwareUploadDelegates());
        }
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getFirmwareUploadDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                Integer responseCode = response.raw().code();
                // HTTP 204 emits put success, 222, and then install start, 230. Other codes emit
                // nothing.
                if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    updateStatusAndEmitToObservers("" + responseCode + " " + response.message() + ", DEVICE_FW_PUT_SUCCESS", 222);
                    updateStatusAndEmitToObservers("status, DEVICE_FW_INSTALL_START", 230);
                    SystemClock.sleep(DELAY_AFTER_UPLOAD_MILLIS);
                }
            }

            @Override
            public void onCloudError(ErrorResponse error) {
                // Once the shared counter reaches the limit, upload failure 272 is emitted.
                if (tryCount >= TRY_COUNT_LIMIT) {
                    updateStatusAndEmitToObservers("" + error.getMessage() + ", DEVICE_FW_PUT_FAILURE", 272);
                } else {
                    tryCount++;
                    Log.d(TAG, buildLogMessage("try again, try count = " + tryCount));
                    deleteFirmware();
                }
            }
        };
    }

    /**
     * Example: model "FW000012" gives "FW000012.B64". If the CbeStudy setting is missing, it reads
     * as an empty string and the model name is used unchanged.
     */
    protected String buildFirmwareTypeFilename(String fwName) {
        // The CbeStudy setting swaps between the FW000007 and FW999999 files.
        String cbeStudy = sharedPreferences.getString("CbeStudy","");
        String filename;
        if(cbeStudy.equals(mContext.getString(R.string.cbe_h_to_cbe)) && fwName.equals("FW000007")) {
            filename = "FW999999.B64";
        } else if (cbeStudy.equals(mContext.getString(R.string.cbe_cbe_to_h)) && fwName.equals("FW999999")) {
            filename = "FW000007.B64";
        } else {
            filename = fwName + ".B64";
        }

        return filename;
    }

    /**
     * The device id and progress are always read from the original proxy, never from the
     * after-reboot proxy.
     */
    private void updateStatusAndEmitToObservers(String message, int statusCode) {
        logFirmwareUpdaterMessage("FWUpdate, emit status -- " + message + " FirmwareUpdaterStatus = " + HaikuUtils.intToString(statusCode));
        mFirmwareUpdaterStatus.setCode(statusCode);
        mFirmwareUpdaterStatus.setMessage(message);
        mFirmwareUpdaterStatus.setDeviceId(mDeviceProxy.getDeviceInfo().getDeviceId());
        mFirmwareUpdaterStatus.setProgress(mDeviceProxy.getDeviceInfo().getName());

        emitStatusToObservers();
    }

    /**
     * With no emitter set, the status is kept only in the shared object, where
     * getFirmwareUpdaterStatus can still read it.
     */
    private void emitStatusToObservers() {
        if (mEmitter != null) {
            mEmitter.onNext(mFirmwareUpdaterStatus);
        }
    }

    public DeviceClient getDeviceProxy() {
        return mDeviceProxy;
    }

    public DeviceClient getDeviceProxyAfterReboot() {
        return mDeviceProxyAfterReboot;
    }

    /**
     * Replacing the proxy changes the id used for matching, logging and status reports. The
     * recorded original version and the existing progress subscription stay as they were.
     */
    public void setDeviceProxy(DeviceClient device) {
        mDeviceProxy = device;
    }

    public FirmwareUpdateStatus getFirmwareUpdaterStatus() {
        return mFirmwareUpdaterStatus;
    }

    public void setFirmwareUpdaterStatus(FirmwareUpdateStatus firmwareUpdaterStatus) {
        mFirmwareUpdaterStatus = firmwareUpdaterStatus;
    }

    /**
     * Disposes both subscriptions but does not complete the emitter. Calling it a second time does
     * nothing further, because disposed subscriptions are skipped.
     */
    public void cleanup() {
        Log.e(TAG, mDeviceProxy.getDeviceInfo().getStatusController().getName() + "->cleanup() called");
        cleanupSafely(mDeviceDisposableBeforeFwInstall);
        cleanupSafely(mDeviceDisposableAfterReboot);
    }

    private void cleanupSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
