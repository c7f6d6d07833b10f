/*
 * Keeps one shared record of the access point chosen during onboarding and of the device type
 * worked out from its network name, so onboarding screens can fetch matching images and labels.
 * Call bindToAccessPoint first; until then both type strings are empty and getAccessPoint returns
 * null.
 */
package com.garvefen.haiku.ui.other;

import android.content.Context;

import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.utils.OnboardingUtils;
import com.garvefen.haiku.utils.Utils;

public class AccessPointHelper {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static AccessPointHelper sInstance;

    private AccessPoint mAccessPoint;
    private String mDeviceType;
    private String mDeviceTypeHumanReadable;

    public static AccessPointHelper getInstance() {
        if (sInstance == null) sInstance = new AccessPointHelper();
        return sInstance;
    }

    private AccessPointHelper() {
        mDeviceType = "";
        mDeviceTypeHumanReadable = "";
    }

    /**
     * Requires mAccessPoint to be set. The light marker is checked before the switch marker, so a
     * name containing both is typed LIGHT, and a name such as "Haiku_Fan_1" matches neither and
     * becomes FAN.
     */
    private void setDeviceType(Context context) {
        String accessPointName = mAccessPoint.getNetworkName();
        if (accessPointName.contains("Haiku_Light")) mDeviceType = "LIGHT";
        else if (accessPointName.contains("Haiku_WC")) mDeviceType = "SWITCH";
        else mDeviceType = "FAN"; // default if neither of the above matches
        mDeviceTypeHumanReadable = Utils.getFriendlyGenericDeviceType(context, mDeviceType, false);
    }

    public int getFailToConnectImageResourceId() {
        return OnboardingUtils.getFailToConnectImageResourceId(mDeviceType);
    }

    public int getSetupCompleteImageResourceId() {
        return OnboardingUtils.getSetupCompleteImageResourceId(mDeviceType);
    }

    public int getImageResourceId() {
        return OnboardingUtils.getImageResourceId(mDeviceType);
    }

    public String getPrettyNetworkName(Context context) {
        return OnboardingUtils.getPrettyNetworkName(context, mAccessPoint, mDeviceTypeHumanReadable);
    }

    public String getDeviceTypeHumanReadable() {
        return mDeviceTypeHumanReadable;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public AccessPoint getAccessPoint() {
        return mAccessPoint;
    }

    public void bindToAccessPoint(AccessPoint accessPoint, Context context) {
        mAccessPoint = accessPoint;
        setDeviceType(context);
    }
}
