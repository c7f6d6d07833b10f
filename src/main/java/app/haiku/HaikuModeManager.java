/*
 * Process-wide holder of a mode derived from an access point's network name, with display lookups
 * keyed by that mode. init must run before the getters are useful. Until then the type and label
 * are empty strings and the device is null.
 */
package app.haiku;

import app.device4.AccessPoint;

import app.util.DeviceDisplayHelper;
import app.util.HaikuUtils;

import android.content.Context;

public class HaikuModeManager {
    private static HaikuModeManager instance;
    private String modeType = "";
    private String modeLabel = "";
    private AccessPoint device;

    private HaikuModeManager() {
    }

    /**
     * The instance is created lazily on first call and reused afterward.
     */
    public static HaikuModeManager getInstance() {
        if (instance == null) {
            instance = new HaikuModeManager();
        }
        return instance;
    }

    public void init(AccessPoint device, Context context) {
        this.device = device;
        detectMode(context);
    }

    private void detectMode(Context context) {
        String networkName = device.getNetworkName();
        // The checks run in order, so a name containing both substrings becomes LIGHT. A name
        // matching neither falls back to FAN.
        if (networkName.contains("Haiku_Light")) {
            modeType = "LIGHT";
        } else if (networkName.contains("Haiku_WC")) {
            modeType = "SWITCH";
        } else {
            modeType = "FAN";
        }

        // The label is computed once here, so it changes only when init runs again.
        modeLabel = HaikuUtils.getModeDescription(context, modeType, false);
    }

    public String getModeType() {
        return modeType;
    }

    public String getModeLabel() {
        return modeLabel;
    }

    public int getModeIcon() {
        return DeviceDisplayHelper.getIconForType(modeType);
    }

    public String getModeDescription(Context context) {
        return DeviceDisplayHelper.getDeviceName(context, device, modeLabel);
    }

    public int getModeColor() {
        return DeviceDisplayHelper.getStatusIcon(modeType);
    }
}
