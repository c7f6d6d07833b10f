/*
 * Models one Wi-Fi access point found by a scan: network name, the scan's BSSID, capabilities
 * text, a security label, signal level and frequency. An icon resource is derived from the name
 * when the point is built through init. The class sorts by name and compares on all stored fields.
 * It travels between components as a Parcelable, written field by field. The static setters let
 * CREATOR restore each field directly, so a parceled point keeps the icon it was written with.
 */
package app.device4;

import com.garvefen.haiku.R;
import android.net.wifi.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

public class AccessPoint implements Comparable<AccessPoint>, Parcelable {
    private String networkName;
    /**
     * Holds the scan result's BSSID, not the network name.
     */
    private String ssidAddress;
    private int rssi = 0;
    private int frequency = 0;
    /**
     * The ScanResult constructor always fills this with a fixed literal, whatever the capabilities
     * string says.
     */
    private String securityType;
    /**
     * Set by selectIcon from the network name, or copied as-is from a parcel by CREATOR.
     */
    private int iconResId = 0;
    private String capabilities;

    public AccessPoint() {

    }

    /**
     * The arguments are, in order: network name, address, capabilities, security type, signal
     * level and frequency.
     */
    public AccessPoint(String capabilities1, String capabilities2, String capabilities3, String securityType, int capabilities5, int capabilities6) {
        this.init(capabilities1, capabilities2, capabilities3, securityType, capabilities5, capabilities6);
    }

    public AccessPoint(ScanResult scanResult) {
        // The scan's level is the signal strength in dBm that getSignalIconRes later bands.
        this.init(scanResult.SSID, scanResult.BSSID, scanResult.capabilities, "AccessPointNoPassword", scanResult.level, scanResult.frequency);
    }

    private void init(String networkName, String ssidAddress, String capabilities, String securityType, int rssi, int frequency) {
        this.networkName = networkName;
        this.ssidAddress = ssidAddress;
        this.capabilities = capabilities;
        this.securityType = securityType;
        this.rssi = rssi;
        this.frequency = frequency;
        // Runs last because it reads networkName; a null name throws here.
        selectIcon();
    }

    private void selectIcon() {
        // The first matching substring wins, so a name holding both markers gets the first icon; a
        // name with neither gets the fallback icon.
        if (networkName.contains("Haiku_WC")) {
            iconResId = R.drawable.haiku_fan_icon_menu;
        } else if (networkName.contains("Haiku_Light")) {
            iconResId = R.drawable.ic_haiku_lights_menu;
        } else {
            iconResId = R.drawable.haiku_thermostat_icon_app_bar;
        }
    }

    /**
     * Orders by name only, so two points with the same name compare as 0 even when equals reports
     * them different.
     */
    public int compareTo(AccessPoint capabilities1) {
        return networkName.compareTo(capabilities1.networkName);
    }

    public String getCapabilities() {
        return capabilities;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getSecurityType() {
        return securityType;
    }

    public String getSsidAddress() {
        return ssidAddress;
    }

    /**
     * Each band uses a strict greater-than, checked from strongest down. For example, -50 gives
     * four bars; -55 is not above -55, so it falls to the second band's raw resource id; -70 gives
     * three bars; -95 gives one bar.
     */
    public int getSignalIconRes() {
        if (rssi > -55)
            return R.drawable.ic_signal_wifi_4_bar_landscape_24dp;
        if (rssi > -67)
            return 2131230913;
        if (rssi > -75)
            return R.drawable.ic_signal_wifi_3_bar_landscape_24dp;
        if (rssi > -90)
            return R.drawable.ic_signal_wifi_2_bar_landscape_24dp;

        return R.drawable.ic_signal_wifi_1_bar_landscape_24dp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when all seven fields match, including the derived icon; the String fields are
     * expected to be non-null here.
     */
    public boolean equals(Object capabilities) {
        if (this == capabilities) {
            return true;
        }

        if (capabilities != null && getClass() == capabilities.getClass()) {
            AccessPoint accessPoint = (AccessPoint) capabilities;

            if (rssi != accessPoint.rssi) {
                return false;
            }
            if (frequency != accessPoint.frequency) {
                return false;
            }
            if (iconResId != accessPoint.iconResId) {
                return false;
            }
            if (!networkName.equals(accessPoint.networkName)) {
                return false;
            }
            if (!ssidAddress.equals(accessPoint.ssidAddress)) {
                return false;
            }
            if (!securityType.equals(accessPoint.securityType)) {
                return false;
            }
            return this.capabilities.equals(accessPoint.capabilities);
        } else {
            return false;
        }
    }

    /**
     * Folds the same seven fields that equals compares, each step multiplying by 31, so equal
     * points always hash alike.
     */
    public int hashCode() {
        return ((((((networkName.hashCode() * 31 + ssidAddress.hashCode()) * 31 + capabilities.hashCode()) * 31 + securityType.hashCode()) * 31 + rssi) * 31 + frequency) * 31 + iconResId);
    }

    /**
     * Leaves out the security type and the icon id.
     */
    public String toString() {
        return ("AccessPoint{"
                + "networkName=\'" + networkName + '\''
                + ", ssidAdress=\'" + ssidAddress + '\''
                + ", capabilities=\'" + capabilities + '\''
                + ", rssi=" + rssi
                + ", frequency=" + frequency
                + '}');
    }

    /**
     * The write order is the exact order CREATOR reads back. The ints are boxed because writeValue
     * tags each value with its type.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(networkName);
        parcel.writeValue(ssidAddress);
        parcel.writeValue(capabilities);
        parcel.writeValue(securityType);
        parcel.writeValue(Integer.valueOf(rssi));
        parcel.writeValue(Integer.valueOf(frequency));
        parcel.writeValue(Integer.valueOf(iconResId));
    }

    public static final Creator<AccessPoint> CREATOR = new Creator() {
        public AccessPoint createFromParcel(Parcel parcel) {
            // Fills a blank instance through the static setters instead of init, so selectIcon
            // does not run and the parceled icon id is kept.
            AccessPoint accessPoint = new AccessPoint();
            AccessPoint.setNetworkName(accessPoint, (String) parcel.readValue(String.class.getClassLoader()));
            AccessPoint.setSsidAddress(accessPoint, (String) parcel.readValue(String.class.getClassLoader()));
            AccessPoint.setCapabilities(accessPoint, (String) parcel.readValue(String.class.getClassLoader()));
            AccessPoint.setSecurityType(accessPoint, (String) parcel.readValue(String.class.getClassLoader()));
            AccessPoint.setRssi(accessPoint, (Integer) parcel.readValue(Integer.TYPE.getClassLoader()));
            AccessPoint.setFrequency(accessPoint, (Integer) parcel.readValue(Integer.TYPE.getClassLoader()));
            AccessPoint.setIconResId(accessPoint, (Integer) parcel.readValue(Integer.TYPE.getClassLoader()));
            return accessPoint;
        }

        @Override
        public AccessPoint[] newArray(int i) {
            return new AccessPoint[i];
        }
    };


    /**
     * Package-level setters used by CREATOR to restore one field each without side effects.
     */
    static void setCapabilities(AccessPoint accessPoint, String capabilities) {
        accessPoint.capabilities = capabilities;
    }

    static void setFrequency(AccessPoint accessPoint, int frequency) {
        accessPoint.frequency = frequency;
    }

    static void setIconResId(AccessPoint accessPoint, int iconResId) {
        accessPoint.iconResId = iconResId;
    }

    static void setNetworkName(AccessPoint accessPoint, String networkName) {
        accessPoint.networkName = networkName;
    }

    static void setRssi(AccessPoint accessPoint, int rssi) {
        accessPoint.rssi = rssi;
    }

    static void setSecurityType(AccessPoint accessPoint, String securityType) {
        accessPoint.securityType = securityType;
    }

    static void setSsidAddress(AccessPoint accessPoint, String ssidAddress) {
        accessPoint.ssidAddress = ssidAddress;
    }
}
