/*
 * Builds a one-line status string for a device group from up to three parts: speed, brightness and
 * color. Each part is included only when every member of the group has the matching feature. The
 * parts are joined with " | ". A reading of -1 means unset: speed and brightness then show 0, and
 * the color part is left out.
 */
package app.haiku;

import app.device4.DeviceGroup;

import app.util.HaikuUtils;

import android.text.TextUtils;

import java.util.ArrayList;

public class DeviceStatusText {
    private DeviceGroup device;

    public DeviceStatusText(DeviceGroup device) {
        this.device = device;
    }

    private String getSpeedText() {
        if (device.allHaveFan()) {
            return (device.getFanMode() != -1) ? "Speed: " + HaikuUtils.intToString(device.getFanMode()) : "Speed: 0";
        }
        return "";
    }

    private String getBrightnessText() {
        if (device.allHaveLight()) {
            return (device.getHeatTarget() != -1) ? "Brightness: " + HaikuUtils.intToString(device.getHeatTarget()) : "Brightness: 0";
        }
        return "";
    }

    private String getColorText() {
        String color = "";
        // Color is shown only when all three readings are set.
        if (device.allHaveThermostat() &&
                device.getCoolMin() != -1 &&
                device.getHeatMax() != -1 &&
                device.getCoolMax() != -1) {
            color += "Color: ";
            // A coolMin of exactly 2700 is reported as Sync before any range test.
            if (device.getCoolMin() == 2700) {
                color += "Sync";
            } else {
                // The span from coolMax to heatMax is split into thirds. With coolMax 3000 and
                // heatMax 6000, diff is 3000. coolMin 3500 is then Warm (below 4000), 4500 is
                // Neutral (below 5000) and 5500 is Cool.
                int diff = device.getHeatMax() - device.getCoolMax();
                if (isWarmColor(diff)) {
                    color += "Warm";
                } else if (isNeutralColor(diff)) {
                    color += "Neutral";
                } else {
                    color += "Cool";
                }
            }
        }
        return color;
    }

    private ArrayList<String> collectStatusParts() {
        ArrayList<String> statusParts = new ArrayList<>();
        String speed = getSpeedText();
        if (!TextUtils.isEmpty(speed)) statusParts.add(speed);

        String brightness = getBrightnessText();
        if (!TextUtils.isEmpty(brightness)) statusParts.add(brightness);

        String color = getColorText();
        if (!TextUtils.isEmpty(color)) statusParts.add(color);

        return statusParts;
    }

    private boolean isNeutralColor(int diff) {
        // diff / 3 is truncated before doubling, so a diff of 10 puts the bound at coolMax + 6.
        return device.getCoolMin() < device.getCoolMax() + (diff / 3 * 2);
    }

    private boolean isWarmColor(int diff) {
        return device.getCoolMin() < device.getCoolMax() + (diff / 3);
    }

    public String buildStatusText() {
        ArrayList<String> statusParts = collectStatusParts();
        String deviceText = "";
        // A single part is returned as is. Otherwise the parts are joined with separators, so a
        // speed part and "Color: Warm" become "<speed> | Color: Warm". An empty list gives an
        // empty string.
        if (statusParts.size() == 1) {
            deviceText = statusParts.get(0);
        } else {
            for (int i = 0; i < statusParts.size(); i++) {
                if (i == statusParts.size() - 1) {
                    deviceText += statusParts.get(i);
                } else {
                    deviceText += statusParts.get(i) + " | ";
                }
            }
        }
        return deviceText;
    }
}
