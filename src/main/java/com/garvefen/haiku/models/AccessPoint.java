/*
 * Holds one Wi-Fi network's details: name, the BSSID (kept in mSsidAddress), capabilities,
 * password, signal level and frequency, plus an icon drawable chosen from the name. Both
 * value-taking constructors go through init, which stores the fields and then derives the icon, so
 * the icon always matches the name given at construction. Instances move between components as
 * Parcelables, and the write and read orders must match. They sort by network name, and a
 * signal-bar drawable is picked from the RSSI on demand.
 */
package com.garvefen.haiku.models;

import android.net.wifi.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

import com.garvefen.haiku.R;

public class AccessPoint implements Comparable<AccessPoint>, Parcelable {

    /**
     * Constants
     **/
    private static final int THRESHOLD_4_BAR_RSSI    = -55;
    private static final int THRESHOLD_3_BAR_RSSI    = -67;
    private static final int THRESHOLD_2_BAR_RSSI    = -75;
    private static final int THRESHOLD_1_BAR_RSSI    = -90;

    private String mNetworkName;
    private String mSsidAddress;
    private String mCapabilities;
    private String mPassword;
    private int mRssi;
    private int mFrequency;
    /**
     * Set by init from the name; the setters never recompute it, so changing the name later leaves
     * the old icon in place.
     */
    private int mIconResourceId;

    /**
     * Used by CREATOR, which fills every field straight from the parcel; until then strings are
     * null and ints zero.
     */
    public AccessPoint() {

    }

    public AccessPoint(String networkName, String ssidAddress, String capabilities,
                       String password, int rssi, int frequency) {
        init(networkName, ssidAddress, capabilities, password, rssi, frequency);
    }

    public AccessPoint(ScanResult scanResult) {
        // A scan result carries no password, so the fixed string AccessPointNoPassword is stored,
        // keeping mPassword non-null for equals and hashCode.
        init(scanResult.SSID, scanResult.BSSID, scanResult.capabilities,
                "AccessPointNoPassword", scanResult.level, scanResult.frequency);
    }

    private void init(String networkName, String ssidAddress, String capabilities,
                      String password, int rssi, int frequency) {
        mNetworkName = networkName;
        mSsidAddress = ssidAddress;
        mCapabilities = capabilities;
        mPassword = password;
        mRssi = rssi;
        mFrequency = frequency;
        // Must come after mNetworkName is assigned, since it reads the name, which must be
        // non-null.
        determineIconResourceIdFromNetworkName();
    }

    private void determineIconResourceIdFromNetworkName() {
        // Checked in order, so a name containing both Haiku_WC and Haiku_Light gets the
        // wall-controller icon; anything else falls back to the fan icon.
        if (mNetworkName.contains("Haiku_WC")) {
            mIconResourceId = R.drawable.ic_wall_controller;
        } else if (mNetworkName.contains("Haiku_Light")) {
            mIconResourceId = R.drawable.ic_light;
        } else {
            mIconResourceId = R.drawable.ic_fan;
        }
    }

    public String getNetworkName() {
        return mNetworkName;
    }

    public void setNetworkName(String networkName) {
        mNetworkName = networkName;
    }

    public String getSsidAddress() {
        return mSsidAddress;
    }

    public void setSsidAddress(String ssidAddress) {
        mSsidAddress = ssidAddress;
    }

    public String getCapabilities() {
        return mCapabilities;
    }

    public void setCapabilities(String capabilities) {
        mCapabilities = capabilities;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public int getRssi() {
        return mRssi;
    }

    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    public int getFrequency() {
        return mFrequency;
    }

    public void setFrequency(int frequency) {
        mFrequency = frequency;
    }

    public int getIconResourceId() {
        return mIconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        mIconResourceId = iconResourceId;
    }

    public int getWifiDrawableIdFromRssiValue() {
        // Example: -60 is not above -55 but is above -67, giving 3 bars; exactly -55 also gives 3;
        // -90 or lower gives 0 bars.
        return mRssi > THRESHOLD_4_BAR_RSSI ?
                R.drawable.ic_4wi_fi : mRssi > THRESHOLD_3_BAR_RSSI ? R.drawable.ic_3wi_fi :
                mRssi > THRESHOLD_2_BAR_RSSI ? R.drawable.ic_2wi_fi : mRssi > THRESHOLD_1_BAR_RSSI ?
                R.drawable.ic_1wi_fi : R.drawable.ic_0wi_fi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the ints, and createFromParcel reads all seven values back in this same
        // order; adding a field means changing both places.
        dest.writeValue(mNetworkName);
        dest.writeValue(mSsidAddress);
        dest.writeValue(mCapabilities);
        dest.writeValue(mPassword);
        dest.writeValue(mRssi);
        dest.writeValue(mFrequency);
        dest.writeValue(mIconResourceId);
    }

    @SuppressWarnings({"MismatchedReadAndWriteOfArray", "UnusedDeclaration"})
    public static final Creator<AccessPoint> CREATOR = new Creator<AccessPoint>() {
        @Override
        public AccessPoint createFromParcel(Parcel in) {
            AccessPoint instance = new AccessPoint();

            instance.mNetworkName = (String) in.readValue(String.class.getClassLoader());
            instance.mSsidAddress = (String) in.readValue(String.class.getClassLoader());
            instance.mCapabilities = (String) in.readValue(String.class.getClassLoader());
            instance.mPassword = (String) in.readValue(String.class.getClassLoader());
            // The value read is cast to Integer and unboxed, so the parcel must hold an int value
            // here or this line throws.
            instance.mRssi = (Integer) in.readValue(Integer.TYPE.getClassLoader());
            instance.mFrequency = (Integer) in.readValue(Integer.TYPE.getClassLoader());
            instance.mIconResourceId = (Integer) in.readValue(Integer.TYPE.getClassLoader());

            return instance;
        }

        @Override
        public AccessPoint[] newArray(int size) {
            return new AccessPoint[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        AccessPoint that = (AccessPoint) o;

        // String fields are dereferenced on this side, so a null name, BSSID, password or
        // capabilities throws instead of returning false.
        return mRssi == that.mRssi
                && mFrequency == that.mFrequency
                && mIconResourceId == that.mIconResourceId
                && mNetworkName.equals(that.mNetworkName)
                && mSsidAddress.equals(that.mSsidAddress)
                && mPassword.equals(that.mPassword)
                && mCapabilities.equals(that.mCapabilities);
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals compares, so equal objects hash alike; it
        // likewise needs the strings non-null.
        int result = mNetworkName.hashCode();
        result = 31 * result + mSsidAddress.hashCode();
        result = 31 * result + mCapabilities.hashCode();
        result = 31 * result + mPassword.hashCode();
        result = 31 * result + mRssi;
        result = 31 * result + mFrequency;
        result = 31 * result + mIconResourceId;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Leaves out the password and icon id.
        return "AccessPoint{" +
                "networkName='" + mNetworkName + '\'' +
                ", ssidAdress='" + mSsidAddress + '\'' +
                ", capabilities='" + mCapabilities + '\'' +
                ", rssi=" + mRssi +
                ", frequency=" + mFrequency +
                '}';
    }

    @Override
    public int compareTo(AccessPoint o) {
        // Orders by name only, so two points with the same name compare as 0 even when equals is
        // false because RSSI or BSSID differ.
        return mNetworkName.compareTo(o.mNetworkName);
    }
}
