/*
 * Coordinates firmware updates for the connected devices. It first gets a download token and six
 * firmware descriptions from the cloud, or uses the versions cached in SharedPreferences when
 * offline or when authentication fails, then downloads newer firmware files and waits until every
 * connected device has reported its firmware name and version. isFirmwareUpdateAvailable compares
 * each connected device with the known version of its type and builds a FirmwareUpdater for each
 * match. The status streams of those updaters are then merged into one aggregate status. Every
 * stage reports by changing the single shared FirmwareUpdateManagerStatus and pushing it through
 * mEmitter with a numeric code, so the emitter must be set before any stage runs.
 * performFirmwareUpdateForAllDevices records the current SSID, which
 * initDeviceAccessPointConnection later compares against the network it reaches.
 */
package com.garvefen.haiku.managers;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASAuth;
import com.garvefen.haiku.http.cloud.BASFirmware;
import com.garvefen.haiku.http.cloud.models.BASAccessToken;
import com.garvefen.haiku.http.cloud.models.BASAuthInfo;
import com.garvefen.haiku.http.cloud.models.BASFirmwareInfo;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.models.FirmwareUpdateManagerStatus;
import com.garvefen.haiku.models.FirmwareUpdaterStatus;
import com.garvefen.haiku.network.AccessPointConnector;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.network.FirmwareUpdater;
import com.garvefen.haiku.network.Reachability;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.ui.fragments.device_onboarding.FoundDeviceFragment;
import com.garvefen.haiku.utils.Utils;
import com.garvefen.haiku.utils.WifiUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit.Response;

/**
 * getInstance hands out one shared instance. State lives in instance fields and is reset piecemeal
 * by cleanupForReentrancy and cleanup rather than by building a new object.
 */
public class FirmwareUpdateManager
{
    private static final String TAG = FirmwareUpdateManager.class.getSimpleName();

    /**
     * Gates only the debug logs wrapped in this check; the unconditional Log calls always print.
     */
    private boolean mLoggingOn = false;


    /**
     * Written into the percentage field only by the final aggregate status, so 100 appears only
     * once no updater is still active; the time estimate alone stops at 95.
     */
    private static final String SUCCESS_PERCENTAGE = "100";
    /**
     * Appended to a firmware key to form SharedPreferences keys, e.g. FW000004 becomes
     * FW000004VERSION and FW000004REL_NOTES.
     */
    private static final String FW_VERSION_KEY = "VERSION";
    private static final String FW_RELEASE_NOTES_KEY = "REL_NOTES";

    private static FirmwareUpdateManager sInstance;

    /**
     * Seconds the access point observable may go without emitting before the timeout fallback
     * emits false instead.
     */
    private static final int ACCESS_POINT_CONNECTOR_TIMEOUT_SECONDS = 30;

    private static final int VERIFYING_TIME_ESTIMATE_MILLIS = 180 * 1000;
    private static final int UPDATING_TIME_ESTIMATE_MILLIS = 150 * 1000;
    private static final int PREPARING_TIME_ESTIMATE_MILLIS = 50 * 1000;

    // Application objects to get
    @Inject SharedPreferences sharedPreferences;
    @Inject DeviceManager deviceManager;
    @Inject DeviceDiscoverer deviceDiscoverer;
    @Inject AccessPointConnector accessPointConnector;
    @Inject WifiUtils wifiUtils;

    private Context mContext;
    private DeviceOnboardingManagerListener mListener;

    /**
     * Holds one updater per connected device that isFirmwareUpdateAvailable found out of date;
     * lookups go by MAC id, not position.
     */
    private ArrayList<FirmwareUpdater> mUpdaterArrayList = new ArrayList<>();
    /**
     * Replaced by the DeviceManager's list on every queryAllDeviceFirmwareInfo call, so the
     * synchronized list built in the constructor serves only until the first query.
     */
    private List<DeviceProxy> mDeviceProxyList;
    /**
     * Device-change subscriptions keyed by MAC id, at most one per device; emptied by
     * clearDeviceObservers once all firmware info has arrived.
     */
    private HashMap<String, Disposable> mDeviceObserverMap;
    /**
     * Updater-status subscriptions keyed by MAC id; created lazily in
     * doAnyDevicesOfFirmwareTypeNeedUpdate and emptied by clearUpdaterObservers.
     */
    private HashMap<String, Disposable> mUpdaterMap;
    /**
     * Receives every status emission; while null, statuses are still written into the status
     * object but no observer hears of them.
     */
    private ObservableEmitter<? super FirmwareUpdateManagerStatus> mEmitter;
    /**
     * Non-null only between subscribeToDeviceDiscoverer and unsubscribeToDeviceDiscoverer;
     * startDeviceDiscoverer uses it as its already-started check.
     */
    private Disposable mDeviceDiscovererDisposableAfterFwInstallAndReboot;
    private Disposable mAccessPointConnectorDisposable;

    /**
     * SSID captured when the update starts; compared with the current SSID when the access point
     * connector reports back.
     */
    private String mInitialNetworkSsid = "";
    private AccessPoint mAccessPoint;

    /**
     * -1 means no updater status has been seen in this run; the first status sets the start time
     * for the progress estimate.
     */
    private long mStartUpdateTimeStamp = -1;

    /**
     * Each cloud callback overwrites this, so it reflects whichever response arrived last;
     * getFirmwareCloudVersionInfo only proceeds while it is false.
     */
    private boolean mErrorStatus = false;
    /**
     * Comma-separated target versions, one per firmware type that needs an update; rebuilt from
     * empty by isFirmwareUpdateAvailable.
     */
    private String mUpdateAlertString = "";
    private String mReleaseNotes = "";

    /**
     * The same instance goes to observers on every emission, so its fields always show the latest
     * state rather than a snapshot of the moment it was sent.
     */
    private FirmwareUpdateManagerStatus mFirmwareUpdateManagerStatus = new FirmwareUpdateManagerStatus();
    private FirmwareUpdaterStatus mFirmwareUpdaterStatus = new FirmwareUpdaterStatus();

    // member used for getting firmware download token (aka authentication with cloud)
    private BASAuthInfo mUserAuthInfo = new BASAuthInfo();
    /**
     * Replaced by the token body of a successful authentication response.
     */
    protected BASAccessToken mCloudToken = new BASAccessToken();

    private boolean mIsDeviceDiscovererStarted = false;
    /**
     * When false, areAllCloudFirmwareVersionsReported and areAllCloudFirmwareDownloadsComplete
     * return true without looking, so completion then depends only on device data.
     */
    private boolean mIsCloudFwDownloadPossible = true;

    /**
     * Set true only by a successful token response and false by a failed one;
     * startDeviceDiscoverer refuses to subscribe while it is false.
     */
    boolean mIsInternetAvailable = false;

    public FirmwareUpdateManager(Context context)
    {
        // Fills the @Inject fields from the application component; none of the injected objects
        // can be used before this call.
        HaikuApp.get(context).getApplicationComponent().inject(this);

        mContext = context;

        mDeviceProxyList = Collections.synchronizedList(new ArrayList<DeviceProxy>());
    }


    public List<DeviceProxy> getDeviceProxyList()
    {
        return mDeviceProxyList;
    }

    public void setDeviceProxyList(List<DeviceProxy> deviceProxyList)
    {
        mDeviceProxyList = deviceProxyList;
    }

    public ArrayList<FirmwareUpdater> getUpdaterArrayList()
    {
        return mUpdaterArrayList;
    }

    public void setUpdaterArrayList(ArrayList<FirmwareUpdater> updaterArrayList)
    {
        mUpdaterArrayList = updaterArrayList;
    }

    public FirmwareUpdateManagerStatus getFirmwareUpdateManagerStatus()
    {
        return mFirmwareUpdateManagerStatus;
    }

    public void setFirmwareUpdateManagerStatus(FirmwareUpdateManagerStatus firmwareUpdateManagerStatus)
    {
        mFirmwareUpdateManagerStatus = firmwareUpdateManagerStatus;
    }

    public ObservableEmitter<? super FirmwareUpdateManagerStatus> getEmitter()
    {
        return mEmitter;
    }

    public void setEmitter(ObservableEmitter<? super FirmwareUpdateManagerStatus> emitter)
    {
        mEmitter = emitter;
    }


    /**
     * Method used to get instance of FirmwareUpdateManager singleton
     *
     * @return sInstance
     */
    public static synchronized FirmwareUpdateManager getInstance(Context context)
    {
        // Lazy creation inside a synchronized method, so concurrent first calls still build one
        // instance; only the application context is kept, so the long-lived singleton does not
        // hold an Activity.
        if (sInstance == null)
        {
            sInstance = new FirmwareUpdateManager(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * Starts the information-gathering phase. Online, the token request chains into the version
     * requests and downloads, and code 200 comes from whichever callback finds all data complete.
     * Offline, cached versions are loaded, device queries start, and 200 is emitted at once
     * without waiting for the devices to report.
     */
    public void startCheckIsFirmwareUpdateAvailableProcess()
    {
        // check if we are online or not

        if (Reachability.isInternetAvailable(mContext))
        {
            // we are live. Pull down the latest info from the cloud

            // cloud download may be possible. Not if, for example, an error occurs
            // getting the cloud authentication token,
            mIsCloudFwDownloadPossible = true;

            getFirmwareDownloadTokenAndFirmwareInfo();
        }
        else
        {
            mIsCloudFwDownloadPossible = false;
            // just get it from shared preferences
            getCachedFwVersionInfo();

            // we got it from shared pref, so only the devices still need to report their information
            queryAllDeviceFirmwareInfo();

            updateStatusAndEmitToObservers("from cache, FW_UPDATE_INFORMATION_COLLECTION_COMPLETE ", 200);
        }
    }

    /**
     * Loads the six cached version and notes pairs into status slots 0 to 5; a type that was never
     * cached gets empty strings, which later comparisons treat as just another version string.
     */
    public void getCachedFwVersionInfo()
    {
        for (int i = 0; i < 6; i++)
        {
            String fwKey = convertFirmwareIndexToKey(i);
            String version = sharedPreferences.getString(fwKey + FW_VERSION_KEY, "");
            String releaseNotes = sharedPreferences.getString(fwKey + FW_RELEASE_NOTES_KEY, "");

            if (mLoggingOn) Log.d(TAG, "version from sharedpref " + version + " " + releaseNotes );

            BASFirmwareInfo fwInfo = new BASFirmwareInfo();

            fwInfo.setVersion(version);
            fwInfo.setReleaseNotes(releaseNotes);

            getFirmwareUpdateManagerStatus().setBASFirmwareInfo(fwInfo, i);
        }
    }

    /**
     * Success chains into the six version requests. Failure first emits 102, then falls back to
     * the cached versions in the same way as the offline branch of
     * startCheckIsFirmwareUpdateAvailableProcess.
     */
    private void getFirmwareDownloadTokenAndFirmwareInfo()
    {
        BASAuth userAuth = new BASAuth();

        userAuth.getFirmwareDownloadToken(mUserAuthInfo, new HttpTask.CloudAsyncResponse()
        {
            @Override
            public void onCloudResponse(final Response response)
            {
                mErrorStatus = false;
                mIsInternetAvailable = true;
                mIsCloudFwDownloadPossible = true;

                // A response whose body is not a token emits nothing and does not continue the
                // chain.
                if (Utils.isInstanceOf(response.body(), BASAccessToken.class))
                {
                    mCloudToken = (BASAccessToken) response.body();

                    updateStatusAndEmitToObservers(response.message() + ", " + "CLOUD_AUTHENTICATION_SUCCESSFUL", 101);

                    // The version requests start only after the token has been stored.
                    getFirmwareCloudVersionInfo();
                }
            }

            @Override
            public void onCloudError(final CloudMessage message)
            {
                updateStatusAndEmitToObservers(message.getMessage() + ", " + "CLOUD_AUTHENTICATION_FAILURE", 102);

                // Clearing the download flag makes both cloud completeness checks pass, so the 200
                // that follows rests only on the cache and the device reports.
                mErrorStatus = true;
                mIsInternetAvailable = false;
                mIsCloudFwDownloadPossible = false;

                // first get the six version strings from shared preferences

                getCachedFwVersionInfo();

                // now get the current device version
                // if current and cached devices match, no new version.

                queryAllDeviceFirmwareInfo();

                updateStatusAndEmitToObservers("from cache, FW_UPDATE_INFORMATION_COLLECTION_COMPLETE ", 200);

            }
        });
    }

    /**
     * Code and message are written into the shared status object before emitting, so observers
     * read both from mFirmwareUpdateManagerStatus rather than from arguments.
     */
    private void updateStatusAndEmitToObservers(String message, int status)
    {
        if (mLoggingOn) Log.e(TAG, "FWUpdateManager, emit status -- " + message + " FirmwareUpdateManagerStatus = " + Utils.convertIntToString(status));

        mFirmwareUpdateManagerStatus.setStatusCode(status);
        mFirmwareUpdateManagerStatus.setStatusMessage(message);

        emitStatusToObservers();
    }


    /**
     * Fires six independent requests whose responses can arrive in any order; each response stores
     * its info, emits 103 and starts its own download.
     */
    private void getFirmwareCloudVersionInfo()
    {
        if (mErrorStatus == false)
        {
            getFirmwareDownloadUrlFromToken("FW000003");

            getFirmwareDownloadUrlFromToken("FW000004");

            getFirmwareDownloadUrlFromToken("FW000005");

            getFirmwareDownloadUrlFromToken("FW000006");

            getFirmwareDownloadUrlFromToken("FW000007");

            getFirmwareDownloadUrlFromToken("FW999999");
        }
    }

    /**
     * The slot the info lands in is chosen from the key inside the response body, while the
     * download below uses the slot for the requested fwType.
     */
    private void getFirmwareDownloadUrlFromToken(final String fwType)
    {
        BASFirmware getFirmwareInfo = new BASFirmware();

        getFirmwareInfo.getFirmwareDownloadUrlFromToken(fwType, new HttpTask.CloudAsyncResponse()
        {
            @Override
            public void onCloudResponse(final Response response)
            {
                mErrorStatus = false;

                if (Utils.isInstanceOf(response.body(), BASFirmwareInfo.class))
                {
                    BASFirmwareInfo cloudFirmwareInfo = (BASFirmwareInfo) response.body();

                    setFirmwareStatusWithInfo(cloudFirmwareInfo);

                    updateStatusAndEmitToObservers(response.message() + ", GET_SINGLE_CLOUD_FW_INFO_SUCCESSFUL, " + fwType, 103);

                    // Device queries begin once all six slots hold a version; a response that
                    // arrives while some slot is still empty skips this step.
                    if (areAllCloudFirmwareVersionsReported())
                    {
                        queryAllDeviceFirmwareInfo();
                    }

                    // download only after the version of this firmware type has been read
                    downloadCloudFirmware(fwType, convertFirmwareKeyToIndex(fwType));

                }
            }

            @Override
            public void onCloudError(final CloudMessage message)
            {
                mErrorStatus = true;

                updateStatusAndEmitToObservers(message.getMessage() + ", GET_SINGLE_CLOUD_FW_INFO_FAILURE, " + fwType, 104);
            }
        });
    }

    /**
     * Repeats the download step for every type whose cloud version differs from the cache;
     * downloadCloudFirmware repeats the same comparison itself.
     */
    public void downloadAllCloudFirmware()
    {
        for (int i = 0; i < 6; i++)
        {
            // we only want to download if there is a new version (_compare the two strings_)
            if (isNewFirmwareDownloadNeeded(convertFirmwareIndexToKey(i)))
            {
                downloadCloudFirmware(convertFirmwareIndexToKey(i), i);
            }
        }
    }

    /**
     * Plain string equality: cloud 2.1 against cached 2.1 gives false, while cloud 2.1 against
     * nothing cached (empty default) gives true. 2.1 against 2.10 also gives true.
     */
    public boolean isNewFirmwareDownloadNeeded(String fwType)
    {
        boolean retval = true;

        String cloudVersion = getFirmwareUpdateManagerStatus().getBASFirmwareInfo(convertFirmwareKeyToIndex(fwType)).getVersion();
        String cachedVersion = sharedPreferences.getString(fwType + FW_VERSION_KEY, "");

        if (cloudVersion.equals(cachedVersion))
        {
            // same versions. No new download
            retval = false;
        }

        if (mLoggingOn) Log.d(TAG, "fwtype " + fwType + " cloudVersion " + cloudVersion + " cachedVersion " + cachedVersion + " return " + retval);

        return retval;
    }

    /**
     * Called only from a successful download response, so the cached version advances only when a
     * download returns a non-null body; after that, the next isNewFirmwareDownloadNeeded for the
     * type returns false.
     */
    private void saveFirmwareInfoToSharedPreferences(String fwType, int fwIndex)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (mLoggingOn) Log.d(TAG, "fwtype " + fwType + " version " + mFirmwareUpdateManagerStatus.getBASFirmwareInfo(fwIndex).getVersion());
        editor.putString(fwType + FW_VERSION_KEY, mFirmwareUpdateManagerStatus.getBASFirmwareInfo(fwIndex).getVersion());
        // getReleaseNotesForFwType applies the CbeStudy swap of slots 4 and 5, so under a swap the
        // notes saved for one of those types come from the other slot.
        editor.putString(fwType + FW_RELEASE_NOTES_KEY, getReleaseNotesForFwType(fwIndex));
        editor.apply();
    }
    /**
     * Either downloads the file named fwType plus .B64, or marks the type done when the cache
     * already holds this version. Both successful paths set mDownloadSuccessful so
     * areAllCloudFirmwareDownloadsComplete can reach true.
     */
    private void downloadCloudFirmware(String fwType, int fwIndex)
    {
        BASFirmware getFirmwareDownload = new BASFirmware();

        String downloadUrl = mFirmwareUpdateManagerStatus.getBASFirmwareInfo(fwIndex).getFirmwareUrl();
        String filename = buildFirmwareTypeFilename(fwType);


        if (isNewFirmwareDownloadNeeded(fwType))
        {
            // there is a new version to be downloaded

            Log.e(TAG, "download " + fwType + " from " + downloadUrl);

            getFirmwareDownload.downloadFromUrl(downloadUrl, filename, mContext, new HttpTask.CloudAsyncResponse()
            {
                @Override
                public void onCloudResponse(Response response)
                {
                    mErrorStatus = false;

                    // success means there is actually a filename
                    if (response.body() != null)
                    {
                        mFirmwareUpdateManagerStatus.mDownloadSuccessful[convertFirmwareKeyToIndex(fwType)] = true;

                        saveFirmwareInfoToSharedPreferences(fwType, fwIndex);

                        updateStatusAndEmitToObservers(response.message() + ", GET_SINGLE_CLOUD_FW_DOWNLOAD_SUCCESSFUL, " + fwType, 109);

                    }
                    // Each success re-checks the whole set: 111 once all six flags are true, and
                    // 200 only if versions and device data are also complete, so the download that
                    // finishes last emits them.
                    if (areAllCloudFirmwareDownloadsComplete())
                    {
                        updateStatusAndEmitToObservers(response.message() + ", GET_ALL_CLOUD_FW_DOWNLOAD_SUCCESSFUL", 111);
                    }
                    if (areAllCloudFirmwareDownloadsComplete() && areAllCloudFirmwareVersionsReported() && isAllDevicesInformationCollected())
                    {
                        updateStatusAndEmitToObservers(response.message() + ", FW_UPDATE_INFORMATION_COLLECTION_COMPLETE " + fwType, 200);
                    }
                }

                @Override
                public void onCloudError(CloudMessage message)
                {
                    mErrorStatus = true;

                    // The flag for this type stays false, so while cloud download is possible
                    // areAllCloudFirmwareDownloadsComplete keeps returning false, and 111 cannot
                    // follow.
                    updateStatusAndEmitToObservers(message.getMessage() + ", GET_SINGLE_CLOUD_FW_DOWNLOAD_FAILURE, " + fwType, 110);
                }
            });
        }
        else
        {
            // there is not a new firmware version to be downloaded.
            // But you still want to check and generate the update complete message (if it's all done)
            mFirmwareUpdateManagerStatus.mDownloadSuccessful[convertFirmwareKeyToIndex(fwType)] = true;

            // On this path only device data gates the 200 emission; the download flags of the
            // other types are not checked.
            if (isAllDevicesInformationCollected())
            {
                updateStatusAndEmitToObservers("no download, FW_UPDATE_INFORMATION_COLLECTION_COMPLETE " + fwType, 200);
            }
        }
    }

    /**
     * True when cloud download is impossible. Otherwise it needs all six flags set; e.g. flags
     * true, true, false, true, true, true stop at index 2 and return false.
     */
    private boolean areAllCloudFirmwareDownloadsComplete()
    {
        boolean retval = true;

        if (mIsCloudFwDownloadPossible)
        {
            for (int i = 0; i < 6; i++)
            {
                if (mFirmwareUpdateManagerStatus.mDownloadSuccessful[i] == false)
                {
                    retval = false;
                    break;
                }
            }
        }
        return retval;
    }

    /**
     * Routes the cloud info to the slot named by its own firmware key.
     */
    private void setFirmwareStatusWithInfo(BASFirmwareInfo firmwareInfo)
    {
        mFirmwareUpdateManagerStatus.setBASFirmwareInfo(firmwareInfo, convertFirmwareKeyToIndex(firmwareInfo.getFirmwareKey()));
    }
    /**
     * Maps the six firmware keys to slots 0 to 5; any other key falls back to 0, the FW000003
     * slot.
     */
    private int convertFirmwareKeyToIndex(String fwKey)
    {
        int retval = 0;
        switch (fwKey)
        {
            case "FW000003":
                retval = 0;
                break;
            case "FW000004":
                retval = 1;
                break;
            case "FW000005":
                retval = 2;
                break;
            case "FW000006":
                retval = 3;
                break;
            case "FW000007":
                retval = 4;
                break;
            case "FW999999":
                retval = 5;
                break;
        }
        return retval;
    }
    /**
     * Inverse of convertFirmwareKeyToIndex for 0 to 5; any other index yields an empty key.
     */
    private String convertFirmwareIndexToKey(int i)
    {
        String retval = "";
        switch (i)
        {
            case 0:
                retval = "FW000003";
                break;
            case 1:
                retval = "FW000004";
                break;
            case 2:
                retval = "FW000005";
                break;
            case 3:
                retval = "FW000006";
                break;
            case 4:
                retval = "FW000007";
                break;
            case 5:
                retval = "FW999999";
                break;
        }
        return retval;
    }

    /**
     * With no emitter set the emission is dropped, but the status object keeps the new values.
     */
    private void emitStatusToObservers()
    {
        if (mEmitter != null)
        {
            mEmitter.onNext(mFirmwareUpdateManagerStatus);
        }
    }

    /**
     * This is the key method for the mobile app use case scenario.
     * <p>
     * checks if any connected devices require "firmware updates"
     * defined as device's version does not match the known firmware version of its type
     *
     * @return true if any devices require updates
     */
    public boolean isFirmwareUpdateAvailable()
    {
        boolean retval;

        boolean updateForFW000007 = false;
        boolean updateForFW999999 = false;

        // Disposes the previous run's updaters, updater subscriptions and discovery subscription,
        // and resets the progress start time. The updater list is cleared on the next line because
        // cleanupForReentrancy leaves it filled.
        cleanupForReentrancy();

        mUpdaterArrayList.clear();

        mReleaseNotes = "";
        mUpdateAlertString = "";

        // When the stored CbeStudy value equals cbe_h_to_cbe the FW000007 check is skipped; when
        // it equals cbe_cbe_to_h the FW999999 check is skipped. The remaining check of the pair
        // then also covers devices of the skipped type.
        final String cbeStudy = sharedPreferences.getString("CbeStudy", "");

        boolean updateForFW000003 = doAnyDevicesOfFirmwareTypeNeedUpdate("FW000003");
        boolean updateForFW000004 = doAnyDevicesOfFirmwareTypeNeedUpdate("FW000004");
        boolean updateForFW000005 = doAnyDevicesOfFirmwareTypeNeedUpdate("FW000005");
        boolean updateForFW000006 = doAnyDevicesOfFirmwareTypeNeedUpdate("FW000006");

        if (!cbeStudy.equals(mContext.getString(R.string.cbe_h_to_cbe)))
        {
            updateForFW000007 = doAnyDevicesOfFirmwareTypeNeedUpdate("FW000007");
        }

        if (!cbeStudy.equals(mContext.getString(R.string.cbe_cbe_to_h)))
        {
            updateForFW999999 = doAnyDevicesOfFirmwareTypeNeedUpdate("FW999999");
        }

        // Every type check has already run as its own statement, so updaters and release notes
        // exist for all out-of-date types, not only the first one found.
        if (updateForFW000003 || updateForFW000004 || updateForFW000005 || updateForFW000006 || updateForFW000007 || updateForFW999999)
        {
            retval = true;
        }
        else
        {
            retval = false;
        }

        return retval;
    }

    /**
     * For one firmware type, marks each connected device whose version differs from the type's
     * known version and builds an updater for it. It then appends the type's notes and version
     * once. A null info slot means nothing needs updating.
     */
    private boolean doAnyDevicesOfFirmwareTypeNeedUpdate(String fwName)
    {
        BASFirmwareInfo fwInfo;

        boolean needUpdate = false;

        if (mUpdaterMap == null)
        {
            mUpdaterMap = new HashMap<>();
        }

        final String cbeStudy = sharedPreferences.getString("CbeStudy", "");

        // Under the two CbeStudy values the FW000007 and FW999999 slots are exchanged, so the
        // version checked is the other type's.
        if ((cbeStudy.equals(mContext.getString(R.string.cbe_h_to_cbe))) && (fwName.equals("FW000007")))
        {
            fwInfo = mFirmwareUpdateManagerStatus.getBASFirmwareInfo(convertFirmwareKeyToIndex("FW999999"));
        }
        else if ((cbeStudy.equals(mContext.getString(R.string.cbe_cbe_to_h)) && fwName.equals("FW999999")))
        {
            fwInfo = mFirmwareUpdateManagerStatus.getBASFirmwareInfo(convertFirmwareKeyToIndex("FW000007"));
        }
        else
        {
            fwInfo = mFirmwareUpdateManagerStatus.getBASFirmwareInfo(convertFirmwareKeyToIndex(fwName));
        }
        if (fwInfo == null)
        {
            needUpdate = false;
        }
        else
        {
            String fwVersion = fwInfo.getVersion();

            // Disconnected proxies are skipped and get no updater, whatever their version.
            for (int i = 0; i < mDeviceProxyList.size(); i++)
            {
                if (mDeviceProxyList.get(i).isConnected())
                {
                    Device device = mDeviceProxyList.get(i).getDevice();

                    if (doesDeviceNeedFirmwareUpdate(device, fwName, fwVersion))
                    {
                        device.setFirmwareUpdateNeeded(true);
                        needUpdate = true;

                        // Each matching device gets a new updater; a status subscription is added
                        // only when its MAC id has none yet.
                        createUpdaterObservableForDeviceProxy(mDeviceProxyList.get(i));
                    }
                }
            }
            if (needUpdate)
            {
                // Runs once per type, not once per device, so two outdated devices of the same
                // type add that version to the alert string one time.
                buildReleaseNotesAndUpdateAlertString(fwName, fwVersion);
            }
        }
        return needUpdate;
    }

    private void createUpdaterObservableForDeviceProxy(DeviceProxy deviceProxy)
    {
        FirmwareUpdater firmwareUpdater = new FirmwareUpdater(mContext, deviceProxy);
        mUpdaterArrayList.add(firmwareUpdater);

        createDeviceUpdaterObserverIfNeeded(firmwareUpdater);
    }

    /**
     * Example: FW000003 at 2.1 and then FW000005 at 3.0 both needing updates give the alert string
     * 2.1, 3.0, while the two types' notes are joined with no separator.
     */
    private void buildReleaseNotesAndUpdateAlertString(String fwName, String fwVersion)
    {
        mReleaseNotes += getReleaseNotesForFwType(convertFirmwareKeyToIndex(fwName));

        if (mUpdateAlertString.isEmpty())
        {
            // should only ever be hit for first version detected
            mUpdateAlertString += fwVersion;
        }
        else
        {
            mUpdateAlertString += ", " + fwVersion;
        }
    }

    /**
     * Takes a slot index 0 to 5; indexes 4 and 5 are exchanged under the two CbeStudy values,
     * matching the swap in doAnyDevicesOfFirmwareTypeNeedUpdate.
     */
    private String getReleaseNotesForFwType(int fwType)
    {
        String retVal;

        final String cbeStudy = sharedPreferences.getString("CbeStudy", "");

        if ((cbeStudy.equals(mContext.getString(R.string.cbe_h_to_cbe))) && (fwType == 4))
        {
            retVal = mFirmwareUpdateManagerStatus.getBASFirmwareInfo(5).getReleaseNotes();
        }
        else if ((cbeStudy.equals(mContext.getString(R.string.cbe_cbe_to_h))) && (fwType == 5))
        {
            retVal = mFirmwareUpdateManagerStatus.getBASFirmwareInfo(4).getReleaseNotes();
        }
        else
        {
            retVal = mFirmwareUpdateManagerStatus.getBASFirmwareInfo(fwType).getReleaseNotes();
        }
        return retVal;
    }

    public String getReleaseNotes()
    {
        return mReleaseNotes;
    }

    /**
     * compares two strings containing versions, to see if they need FW update
     *
     * @param device    to get device's current version
     * @param fwName    firmware name to be updated
     * @param fwVersion the known version of that firmware
     * @return true if device's version does not match the known version
     */
    private boolean doesDeviceNeedFirmwareUpdate(Device device, String fwName, String fwVersion)
    {
        boolean retval = false;

        final String cbeStudy = sharedPreferences.getString("CbeStudy", "");

        // With cbe_h_to_cbe, a device running FW000007 is judged against the FW999999 version;
        // with cbe_cbe_to_h, a device running FW999999 is judged against the FW000007 version.
        // Otherwise only devices whose firmware name equals fwName are compared.
        if ((cbeStudy.equals(mContext.getString(R.string.cbe_h_to_cbe)))
                && (device.getFirmwareName().equals("FW000007"))
                && (fwName.equals("FW999999")))
        {
            retval = Utils.areTheseStringsDifferent(device.getFirmwareVersion(), fwVersion);
        }
        else if ((cbeStudy.equals(mContext.getString(R.string.cbe_cbe_to_h)))
                && (device.getFirmwareName().equals("FW999999"))
                && (fwName.equals("FW000007")))
        {
            retval = Utils.areTheseStringsDifferent(device.getFirmwareVersion(), fwVersion);
        }
        else
        {
            if (device.getFirmwareName().equals(fwName))
            {
                // Whole-string comparison, so any difference counts as needing an update,
                // including a device version newer than the known one.
                retval = Utils.areTheseStringsDifferent(device.getFirmwareVersion(), fwVersion);
            }
        }
        return retval;
    }

    /**
     * builds a user-facing string containing a list of firmware versions that app will update to.
     *
     * @return string containing the firmware versions devices will be updated to.
     */
    public String buildFirmwareUpdateMessage()
    {
        String retString = "";

        if (!mUpdateAlertString.isEmpty())
        {
            // The resource string is formatted with the alert string as its argument; an empty
            // alert string yields an empty message instead.
            retString = mContext.getString(R.string.update_available_paragraph, mUpdateAlertString);
        }

        return retString;
    }

    /**
     * For each device, setup an observer to query it's firmware versions.
     */
    private void getAllDeviceFirmwareVersions()
    {
        if (mDeviceObserverMap == null)
        {
            mDeviceObserverMap = new HashMap<>();
        }

        // A missing name and a missing version each trigger their own query;
        // createDeviceObserverIfNeeded keeps the device to one subscription even when both are
        // queried.
        for (int i = 0; i < mDeviceProxyList.size(); i++)
        {
            if (mDeviceProxyList.get(i).isConnected())
            {
                Device device = mDeviceProxyList.get(i).getDevice();

                String fwVersion = device.getFirmwareVersion();
                String fwName = device.getFirmwareName();
                if ((fwName == null) || (fwName.isEmpty()))
                {
                    mDeviceProxyList.get(i).queryFirmwareName();
                    if (mLoggingOn) Log.d(TAG, "query fw name for " + device.getNameService().getDeviceName() );

                    createDeviceObserverIfNeeded(device);
                }
                if ((fwVersion == null) || (fwVersion.isEmpty()))
                {
                    mDeviceProxyList.get(i).queryFirmwareVersion();
                    if (mLoggingOn) Log.d(TAG, "query fw version for " + device.getNameService().getDeviceName() );

                    createDeviceObserverIfNeeded(device);
                }
            }
        }
        if (mLoggingOn) Log.d(TAG, "getAllDeviceFirmwareVersions exiting");
    }

    private void createDeviceObserverIfNeeded(Device device)
    {
        if (isDeviceObservableNeededForDevice(device))
        {
            createDeviceObservableForDevice(device);
        }
    }

    private void createDeviceUpdaterObserverIfNeeded(FirmwareUpdater firmwareUpdater)
    {
        if (isDeviceUpdaterObservableNeededForDeviceProxy(firmwareUpdater.getDeviceProxy()))
        {
            createUpdaterObservableForDeviceUpdater(firmwareUpdater);
        }
    }

    /**
     * kick off the "device firmware version query" check.
     * <p>
     * called again whenever a device reports a change, until every connected device
     * has reported its firmware name and version.
     */

    public void queryAllDeviceFirmwareInfo()
    {
        // Re-read from DeviceManager on every call, so devices added since the last call are
        // included.
        mDeviceProxyList = deviceManager.getDeviceProxyList();

        // Each device change re-enters here through mDeviceConsumer, so missing fields are queried
        // again until every connected device has both a name and a version.
        if (isAllDevicesInformationCollected() == false)
        {
            if (mLoggingOn) Log.e(TAG, "FWUpdate -- don't have all device info");
            getAllDeviceFirmwareVersions();
        }
        else
        {
            checkAndEmitQueryStatus();
        }
    }

    /**
     * Emits 107 first, then drops the device subscriptions so later device changes no longer
     * re-query. It emits 200 only if the cloud side is also complete; otherwise the last download
     * callback emits 200 later.
     */
    private void checkAndEmitQueryStatus()
    {
        boolean isAllCloudFwVersions = areAllCloudFirmwareVersionsReported();
        boolean isCloudFwDownloadComplete = areAllCloudFirmwareDownloadsComplete();

        updateStatusAndEmitToObservers("GET_ALL_DEVICE_FW_INFO_SUCCESSFUL", 107);

        clearDeviceObservers();

        if (mLoggingOn) Log.e(TAG, "---> areAllCloudFirmwareVersionsReported = " + isAllCloudFwVersions);
        if (mLoggingOn) Log.e(TAG, "---> areAllCloudFirmwareDownloadsComplete = " + isCloudFwDownloadComplete);


        if (isAllCloudFwVersions && isCloudFwDownloadComplete)
        {
            // Fully populated.
            updateStatusAndEmitToObservers("FW_UPDATE_INFORMATION_COLLECTION_COMPLETE", 200);
        }

    }

    /**
     * Only connected devices count, and a null or empty name or version means not yet reported. An
     * empty list, or one with only disconnected devices, gives true.
     */
    private boolean isAllDevicesInformationCollected()
    {
        boolean retval = true;
        for (int i = 0; i < mDeviceProxyList.size(); i++)
        {
            if (mDeviceProxyList.get(i).isConnected())
            {
                Device device = mDeviceProxyList.get(i).getDevice();

                String fwVersion = device.getFirmwareVersion();
                String fwName = device.getFirmwareName();
                if ((fwName == null) || (fwVersion == null))
                {
                    retval = false;
                    break;
                }
                else if ((fwName.isEmpty()) || (fwVersion.isEmpty()))
                {
                    retval = false;
                    break;
                }
            }
        }
        return retval;
    }

    /**
     * True without checking when cloud download is impossible; otherwise false as soon as any of
     * the six slots lacks a version.
     */
    public boolean areAllCloudFirmwareVersionsReported()
    {
        boolean retval = true;

        if (mIsCloudFwDownloadPossible)
        {
            for (int i = 0; i < 6; i++)
            {
                if (isCloudFirmwareVersionEmptyOrNull(i))
                {
                    retval = false;
                    break;
                }
            }
        }
        return retval;
    }

    private boolean isCloudFirmwareVersionEmptyOrNull(int i)
    {
        // Null status object, null slot, null version and empty version all count as not reported.
        return (mFirmwareUpdateManagerStatus == null
                || mFirmwareUpdateManagerStatus.getBASFirmwareInfo(i) == null
                || mFirmwareUpdateManagerStatus.getBASFirmwareInfo(i).getVersion() == null
                || mFirmwareUpdateManagerStatus.getBASFirmwareInfo(i).getVersion().isEmpty());
    }

    /**
     * device.subscribe returns the Disposable that clearDeviceObservers later disposes; the map
     * key is the MAC id.
     */
    private void createDeviceObservableForDevice(Device device)
    {
        Disposable disposableDeviceObserver = device.subscribe(TAG, mDeviceConsumer);
        mDeviceObserverMap.put(device.getMacId(), disposableDeviceObserver);
    }

    private void clearDeviceObservers()
    {
        if (mDeviceObserverMap != null)
        {
            if (mLoggingOn) Log.e(TAG, "clearDeviceObservers");
            // Removing through the iterator while walking the map avoids
            // ConcurrentModificationException; entries whose value is null or already disposed are
            // removed without a dispose call.
            Iterator<Map.Entry<String, Disposable>> it = mDeviceObserverMap.entrySet().iterator();
            if (it != null)
            {
                while (it.hasNext())
                {
                    Map.Entry<String, Disposable> pair = it.next();
                    Disposable disposableObserver = pair.getValue();
                    if (disposableObserver != null)
                    {
                        if (!disposableObserver.isDisposed())
                        {
                            disposableObserver.dispose();
                        }
                    }
                    it.remove();
                }
            }
        }
    }

    private boolean isDeviceObservableNeededForDevice(Device device)
    {
        // Relies on mDeviceObserverMap having been created by getAllDeviceFirmwareVersions, the
        // only path that reaches this check.
        return !mDeviceObserverMap.containsKey(device.getMacId());
    }

    /**
     * Returns the same consumer that subscribeToDeviceDiscoverer registers, so a caller can feed
     * discovered devices to the updaters.
     */
    public Consumer<Device> getDeviceDiscovererConsumer()
    {
        return mDeviceDiscovererConsumer;
    }

    /**
     * device discovery consumer called via subscribe/subscribeOn.
     */
    private Consumer<Device> mDeviceDiscovererConsumer = new Consumer<Device>()
    {
        @Override
        public void accept(Device device)
        {
            if (mLoggingOn) Log.d(TAG, "updaterArrayList.size = " + mUpdaterArrayList.size());
            // Every discovered device is offered to every updater whose status is one of the four
            // listed codes, through that updater's checkForDeviceBackOnline.
            for (int i = 0; i < mUpdaterArrayList.size(); i++)
            {
                switch (mUpdaterArrayList.get(i).getFirmwareUpdaterStatus().getStatusCode())
                {
                    // any of these states mean that we need to check if device is newly online.
                    case 230:
                    case 232:
                    case 233:
                    case 234:
                        // Devices whose MAC id is the text InvalidDevice are not forwarded.
                        if (!device.getMacId().equals("InvalidDevice"))
                        {
                            if (mLoggingOn) Log.d(TAG, "checkForDeviceBackOnline for " + device.getNameService().getDeviceName());
                            mUpdaterArrayList.get(i).checkForDeviceBackOnline(device);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * device consumer called via subscribe/subscribeOn.  listens for devices firmware data changes.
     */
    private Consumer<DeviceStatus> mDeviceConsumer = new Consumer<DeviceStatus>()
    {
        @Override
        public void accept(DeviceStatus deviceStatus)
        {
            // Timestamp-only messages are ignored; any other change triggers a full re-query
            // instead of inspecting what changed.
            if (!Utils.isMessageTimeStamp(deviceStatus))
            {
                // don't look at the change itself, just query all devices again
                queryAllDeviceFirmwareInfo();
            }
        }
    };

    /**
     * subscribes to the status updates of a single device's firmware updater.
     */
    private void createUpdaterObservableForDeviceUpdater(FirmwareUpdater firmwareUpdater)
    {
        // Subscribing runs the create block that gives the updater its emitter; the Disposable is
        // stored by MAC id for clearUpdaterObservers.
        Disposable disposableDeviceUpdaterObserver = getDeviceUpdaterObservable(firmwareUpdater).subscribe(updaterStatusConsumer);
        mUpdaterMap.put(firmwareUpdater.getDeviceProxy().getDevice().getMacId(), disposableDeviceUpdaterObserver);
    }

    /**
     * observable of the status updates emitted by a device's firmware updater.
     */
    private Observable<FirmwareUpdaterStatus> getDeviceUpdaterObservable(final FirmwareUpdater deviceUpdater)
    {
        // subscribeOn makes setEmitter run on an io thread, and observeOn delivers the statuses to
        // updaterStatusConsumer on the main thread.
        return Observable
                .create(new ObservableOnSubscribe<FirmwareUpdaterStatus>()
                {
                    @Override
                    public void subscribe(ObservableEmitter<FirmwareUpdaterStatus> emitter) throws Exception
                    {
                        deviceUpdater.setEmitter(emitter);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks if device updater observable is needed
     *
     * @param deviceProxy
     * @return true if it's needed (no updater observer for this device yet)
     */
    private boolean isDeviceUpdaterObservableNeededForDeviceProxy(DeviceProxy deviceProxy)
    {
        boolean retval;

        // Relies on mUpdaterMap having been created in doAnyDevicesOfFirmwareTypeNeedUpdate before
        // any updater is built.
        if (mUpdaterMap.containsKey(deviceProxy.getDevice().getMacId()))
        {
            retval = false;
        }
        else
        {
            retval = true;
        }
        return retval;
    }

    /**
     * device firmware updater consumer called via subscribe/subscribeOn.  listens for update changes for device.
     */
    public Consumer<FirmwareUpdaterStatus> updaterStatusConsumer = new Consumer<FirmwareUpdaterStatus>()
    {
        @Override
        public void accept(FirmwareUpdaterStatus status)
        {
            // Keeps the most recent status from any device; with several updaters this is
            // whichever reported last.
            mFirmwareUpdaterStatus = status;
            if (mLoggingOn) Log.e(TAG, "got it!  FirmwareUpdaterStatus <code> message = <" + status.getStatusCode() + "> " + status.getStatusMessage());

            // Order matters. The pre-emit step stamps the start time and refreshes the percentage,
            // so the per-device emission carries it. The aggregate emission then overwrites code
            // and message in the same object. The post-emit step starts the next action only after
            // observers have seen the status.
            handleStatusUpdatePreEmit(status);

            // the status of this particular device
            updateStatusAndEmitToObservers(status.getStatusMessage(), status.getStatusCode());

            updateAggregateStatusAndEmitToObservers(status);

            handleStatusUpdatePostEmit(status);
        }
    };

    /**
     * Scans all updaters and keeps the last match; returns null when no updater has that MAC id.
     */
    private FirmwareUpdater getDeviceUpdaterForMacId(String macId)
    {
        FirmwareUpdater retval = null;

        for (int i = 0; i < mUpdaterArrayList.size(); i++)
        {
            if (mUpdaterArrayList.get(i).getDeviceProxy().getDevice().getMacId().equals(macId))
            {
                retval = mUpdaterArrayList.get(i);
            }
        }

        return retval;
    }

    /**
     * Same dispose-and-remove walk as clearDeviceObservers, applied to the updater-status
     * subscriptions.
     */
    private void clearUpdaterObservers()
    {
        if (mUpdaterMap != null)
        {
            Iterator<Map.Entry<String, Disposable>> it = mUpdaterMap.entrySet().iterator();
            if (it != null)
            {
                while (it.hasNext())
                {
                    Map.Entry<String, Disposable> pair = it.next();
                    Disposable disposableObserver = pair.getValue();
                    if (disposableObserver != null)
                    {
                        if (!disposableObserver.isDisposed())
                        {
                            disposableObserver.dispose();
                        }
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * Calls cleanup on each updater but leaves them in the list; isFirmwareUpdateAvailable empties
     * the list itself.
     */
    private void cleanupFirmwareUpdaterList()
    {
        for (int i = 0; i < mUpdaterArrayList.size(); i++)
        {
            mUpdaterArrayList.get(i).cleanup();
        }
    }

    /**
     * Records the current SSID for the later return check, then calls deleteFirmware on every
     * updater. Later steps follow from the statuses they emit; e.g. status 213 leads to
     * uploadFirmware in handleStatusUpdatePostEmit.
     */
    public void performFirmwareUpdateForAllDevices()
    {
        // Stays set until the final aggregate status or cleanupForReentrancy clears it.
        HaikuApp.get(mContext).setFirmwareUpdateProcessActive(true);

        mInitialNetworkSsid = wifiUtils.getWifiName();

        if (mLoggingOn) Log.e(TAG, "initial ssid = " + mInitialNetworkSsid);

        for (int i = 0; i < mUpdaterArrayList.size(); i++)
        {
            mUpdaterArrayList.get(i).deleteFirmware();
        }

    }

    private void handleStatusUpdatePreEmit(FirmwareUpdaterStatus status)
    {
        recordInitialTimeStamp();

        updateTotalProgress();

        // Status 230 starts device discovery; startDeviceDiscoverer ignores repeats while a
        // subscription exists.
        switch (status.getStatusCode())
        {
            case 230:
                startDeviceDiscoverer();
                break;
            default:
                break;
        }
    }

    private void startDeviceDiscoverer()
    {
        // Several updaters reporting 230 would otherwise each subscribe; the null check keeps it
        // to one subscription per run.
        if (mDeviceDiscovererDisposableAfterFwInstallAndReboot == null)
        {
            String ip = wifiUtils.getCurrentIpAddress();

            Log.d(TAG, "ip of your android device is " + ip);

            // Discovery starts only if the earlier cloud token request succeeded; otherwise code
            // 270 is emitted with its message and no discovery runs.
            if (mIsInternetAvailable)
            {
                subscribeToDeviceDiscoverer();
            }
            else
            {
                Log.d(TAG, "ERROR: internet not available on this network. We cannot start the device discoverer!!");

                updateStatusAndEmitToObservers("Problem during device rediscovery, DEVICE_NETWORK_PROBLEM", 270);
            }
        }
    }

    private void recordInitialTimeStamp()
    {
        // Only the first status of a run sets the time; cleanupForReentrancy puts it back to -1.
        if (mStartUpdateTimeStamp == -1)
        {
            mStartUpdateTimeStamp = System.currentTimeMillis();
            if (mLoggingOn) Log.d(TAG, "record initial timestamp = " + mStartUpdateTimeStamp);
        }
    }

    private void handleStatusUpdatePostEmit(FirmwareUpdaterStatus status)
    {
        switch (status.getStatusCode())
        {
            // Handled after emission, so observers see 213 before uploadFirmware starts on the
            // updater with the reporting MAC id.
            case 213:
                FirmwareUpdater deviceUpdater = getDeviceUpdaterForMacId(status.getDeviceMacId());
                deviceUpdater.uploadFirmware();
                break;
            default:
                break;
        }
    }

    private void updateTotalProgress()
    {
        // Progress is elapsed time over a fixed 380000 ms, which equals the three estimate
        // constants added (180 s + 150 s + 50 s). E.g. 190000 ms elapsed gives ratio 0.5, so 50;
        // 400000 ms gives 105, which is capped to 95.
        double elapsedTimeMillis = (double) (System.currentTimeMillis() - mStartUpdateTimeStamp);
        double progressTimeMillis = 380000.0;

        double ratioTime = (elapsedTimeMillis / (progressTimeMillis));

        // never report completion from the time estimate alone
        int percentage = (int) (ratioTime * 100.0);
        if (percentage >= 100)
        {
            percentage = 95;
        }

        String percentString = Utils.convertIntToString(percentage);

        Log.e(TAG, "current progress = " + percentString);

        mFirmwareUpdateManagerStatus.setUpdatePercentageComplete(percentString);
    }

    /**
     * The checks run in rising order and a later match overwrites an earlier one, so the highest
     * stage every updater has reached wins. E.g. statuses 220 and 215 both pass 211 but not 220,
     * giving 300. If nothing matches, an empty message with code -1 is still emitted.
     */
    private void updateAggregateStatusAndEmitToObservers(FirmwareUpdaterStatus status)
    {
        boolean areAllPreparing = areAllDevicesInGivenStateOrBeyond(211);
        boolean areAllUpdating = areAllDevicesInGivenStateOrBeyond(220);
        boolean areAllVerifying = areAllDevicesInGivenStateOrBeyond(230);
        boolean justifyWork = anyDevicesStillUpdating();

        String mesg = "";
        int aggregateStatusCode = -1;

        if (areAllPreparing)
        {
            mesg = "Aggregate Preparing";
            aggregateStatusCode = 300;
        }
        if (areAllUpdating)
        {
            mesg = "Aggregate Updating";
            aggregateStatusCode = 301;
        }
        if (areAllVerifying)
        {
            mesg = "Aggregate Installing";
            aggregateStatusCode = 302;
        }
        // Once no updater is active, the final code from getAggregateStatus replaces any stage
        // code, the process flag is cleared and the percentage is forced to 100.
        if (!justifyWork)
        {
            // last message
            mesg = "Aggregate Final";
            aggregateStatusCode = getAggregateStatus();
            HaikuApp.get(mContext).setFirmwareUpdateProcessActive(false);

            // When the app is in the background, the status object is also sent on the app's
            // RxBus, before the percentage and final code are written into it.
            if (Utils.isAppInBackground(mContext))
            {
                Log.d(TAG, "APP IS IN BACKGROUND");
                Log.d(TAG, "get on the bus...the RxBus...");
                HaikuApp.get(mContext).getRxBus().send(mFirmwareUpdateManagerStatus);
            }

            mFirmwareUpdateManagerStatus.setUpdatePercentageComplete(SUCCESS_PERCENTAGE);
        }

        updateStatusAndEmitToObservers(mesg, aggregateStatusCode);
    }

    /**
     * 303 unless at least one updater holds 270, 271, 272 or 273; a single such updater yields
     * 304.
     */
    private int getAggregateStatus()
    {
        int retval = 303;

        for (int i = 0; i < mUpdaterArrayList.size(); i++)
        {
            int statusCode = mUpdaterArrayList.get(i).getFirmwareUpdaterStatus().getStatusCode();
            switch (statusCode)
            {
                case 270:
                case 271:
                case 272:
                case 273:
                    retval = 304;
                    break;
                default:
                    break;
            }
        }
        return retval;
    }

    /**
     * Relies on status codes growing as an update advances, and stops at the first updater below
     * state. An empty list returns true.
     */
    private boolean areAllDevicesInGivenStateOrBeyond(int state)
    {
        boolean any = true;

        for (int i = 0; i < mUpdaterArrayList.size(); i++)
        {
            int statusCode = mUpdaterArrayList.get(i).getFirmwareUpdaterStatus().getStatusCode();

            if (statusCode >= state)
            {
                any = true;
            }
            else
            {
                any = false;
            }
            if (!any)
            {
                break;
            }
        }
        return any;
    }

    /**
     * Any code outside the five listed counts as still running. An empty list returns false, which
     * makes updateAggregateStatusAndEmitToObservers emit its final status.
     */
    private boolean anyDevicesStillUpdating()
    {
        boolean retval = false;

        for (int i = 0; i < mUpdaterArrayList.size(); i++)
        {
            int statusCode = mUpdaterArrayList.get(i).getFirmwareUpdaterStatus().getStatusCode();

            switch (statusCode)
            {
                case 232:
                case 270:
                case 271:
                case 272:
                case 273:
                    // these states mean the update has ended on this device.  It no longer counts as device still updating
                    break;
                default:
                    retval = true;
                    break;
            }
        }
        return retval;
    }

    /**
     * Returns a new list, so callers can change it without touching mUpdaterArrayList; the updater
     * objects inside are the same ones.
     */
    public ArrayList<FirmwareUpdater> getFailedUpdaterList()
    {
        ArrayList<FirmwareUpdater> updaterList = new ArrayList<>();

        for (int i = 0; i < mUpdaterArrayList.size(); i++)
        {
            if (mUpdaterArrayList.get(i).getFirmwareUpdaterStatus().isErrorStatus())
            {
                updaterList.add(mUpdaterArrayList.get(i));
            }
        }
        return updaterList;

    }

    @NonNull
    private String buildFirmwareTypeFilename(String fwName)
    {
        // Name the cloud download is saved under, e.g. FW000005 becomes FW000005.B64.
        return fwName + ".B64";
    }

    /**
     * Full teardown: it also drops the device-info subscriptions, which cleanupForReentrancy
     * leaves in place.
     */
    public void cleanup()
    {
        if (mLoggingOn) Log.e(TAG, "cleanup() called");

        clearDeviceObservers();

        cleanupForReentrancy();

    }

    /**
     * Resets what belongs to one update run: the process flag, updater cleanup and subscriptions,
     * the discovery subscription and the start time.
     */
    public void cleanupForReentrancy()
    {
        HaikuApp.get(mContext).setFirmwareUpdateProcessActive(false);
        cleanupFirmwareUpdaterList();
        clearUpdaterObservers();

        if (mDeviceDiscovererDisposableAfterFwInstallAndReboot != null)
        {
            unsubscribeToDeviceDiscoverer();
        }

        mStartUpdateTimeStamp = -1;
    }

    public void subscribeToDeviceDiscoverer()
    {
        // Stores the Disposable that both the null check in startDeviceDiscoverer and
        // unsubscribeToDeviceDiscoverer depend on.
        mDeviceDiscovererDisposableAfterFwInstallAndReboot = deviceDiscoverer.subscribe(TAG, mDeviceDiscovererConsumer);
    }
    public void unsubscribeToDeviceDiscoverer()
    {
        // Callers check the field for null first; nulling it afterwards lets startDeviceDiscoverer
        // subscribe again in a later run.
        mDeviceDiscovererDisposableAfterFwInstallAndReboot.dispose();
        mDeviceDiscovererDisposableAfterFwInstallAndReboot = null;
    }

    ///////////////////////////////////////////////////
    ///// Access Point Connector Consumer,Observers
    ////////////////////////////////////////////////////

    private boolean areWeOnInitialSsid()
    {
        boolean areWeOnInitialSsid = false;

        // Exact string match against the SSID captured in performFirmwareUpdateForAllDevices.
        if (mInitialNetworkSsid.equals(wifiUtils.getWifiName()))
        {
            areWeOnInitialSsid = true;
        }

        return areWeOnInitialSsid;
    }


    public void setAccessPoint(AccessPoint accessPoint)
    {
        mAccessPoint = accessPoint;
    }

    public void setListener(DeviceOnboardingManagerListener listener)
    {
        mListener = listener;
    }

    /**
     * Connects to the stored AccessPoint's WiFi network
     */
    public void initDeviceAccessPointConnection()
    {
        // Needs setAccessPoint and setListener first. If the connector emits nothing for 30 s,
        // timeout switches to the fallback observable, which emits false, so the consumer reports
        // failure.
        mAccessPointConnectorDisposable = getAccessPointConnectorObservable(mAccessPoint)
                .timeout(ACCESS_POINT_CONNECTOR_TIMEOUT_SECONDS, TimeUnit.SECONDS, onTimeoutAccessPointConnectorObservable())
                .subscribe(mAccessPointConnectorConsumer);
    }

    // Access Point connector get back on home network after update completes
    private Consumer<Boolean> mAccessPointConnectorConsumer = new Consumer<Boolean>()
    {
        @Override
        public void accept(Boolean connectionStatus)
        {
            Log.e(TAG, "access point connector");

            if (connectionStatus)
            {
                // A true result on a different SSID does nothing: neither success nor failure
                // reaches the listener.
                if (areWeOnInitialSsid())
                {
                    mListener.onAccessPointConnectSuccess();

                    Log.d(TAG, "Back on the AP " + wifiUtils.getWifiName() + " " + mInitialNetworkSsid);

                }
            }
            else
            {
                Log.e(TAG, "Error: AP not back yet. We are on " + wifiUtils.getWifiName());

                // Both an explicit false from the connector and the timeout fallback arrive here.
                mListener.onFail("FailReasonDeviceOnline");
            }
        }
    };

    private Observable<Boolean> getAccessPointConnectorObservable(final AccessPoint accessPoint)
    {
        return Observable
                .create(new ObservableOnSubscribe<Boolean>()
                {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception
                    {
                        // The connector gets the emitter before connect so it can report the
                        // result; both calls run on an io thread.
                        accessPointConnector.setObservableEmitter(emitter);
                        Log.e(TAG, "connect to accesspoint");
                        accessPointConnector.connect(accessPoint);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Boolean> onTimeoutAccessPointConnectorObservable()
    {
        return Observable
                .create(new ObservableOnSubscribe<Boolean>()
                {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception
                    {
                        Log.e(FoundDeviceFragment.class.getSimpleName(), "timed out");
                        // A single false followed by completion, which the consumer handles like a
                        // failed connection.
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
