/*
 * Builds a one-line status summary for a room from its last received fan speed, light level and
 * color temperature. A reading becomes a labelled piece only when the room has that control and
 * the value is not -1. The pieces are joined with " | " in fan, brightness, color order.
 */
package com.garvefen.haiku.ui.other;

import android.text.TextUtils;

import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;

public class DeviceStatusStringHelper {

    private Room mRoom;

    public DeviceStatusStringHelper(Room room) {
        mRoom = room;
    }

    /**
     * With pieces "Speed: 3" and "Brightness: 5" this gives "Speed: 3 | Brightness: 5"; with no
     * pieces the loop never runs and the result is empty.
     */
    public String buildStatusString() {
        String barSeparator = " | ";
        ArrayList<String> statusStringPieces = getStatusStringPieces();
        String statusString = "";
        // A single piece is returned without any separator.
        if (statusStringPieces.size() == 1) statusString = statusStringPieces.get(0);
        else {
            for (int i = 0; i < statusStringPieces.size(); i++) {
                if (i == statusStringPieces.size() - 1) {
                    statusString += statusStringPieces.get(i);
                } else {
                    statusString += statusStringPieces.get(i) + barSeparator;
                }
            }
        }
        return statusString;
    }

    private ArrayList<String> getStatusStringPieces() {
        ArrayList<String> statusStringPieces = new ArrayList<>();

        String fanSpeedStatus = getFanSpeedStatus();
        if (!TextUtils.isEmpty(fanSpeedStatus)) statusStringPieces.add(fanSpeedStatus);

        String lightBrightnessStatus = getLightBrightnessStatus();
        if (!TextUtils.isEmpty(lightBrightnessStatus)) statusStringPieces.add(lightBrightnessStatus);

        String lightColorStatus = getLightColorStatus();
        if (!TextUtils.isEmpty(lightColorStatus)) statusStringPieces.add(lightColorStatus);

        return statusStringPieces;
    }

    private String getFanSpeedStatus() {
        String fanSpeedStatus = "";
        if (mRoom.hasFan() && mRoom.getLastReceivedFanSpeed() != -1) {
            fanSpeedStatus = "Speed: " + Utils.convertIntToString(mRoom.getLastReceivedFanSpeed());
        }
        return fanSpeedStatus;
    }

    private String getLightBrightnessStatus() {
        String lightBrightnessStatus = "";
        if (mRoom.hasLight() && mRoom.getLastReceivedLightLevel() != -1) {
            lightBrightnessStatus = "Brightness: " + Utils.convertIntToString(mRoom.getLastReceivedLightLevel());
        }
        return lightBrightnessStatus;
    }

    private String getLightColorStatus() {
        String lightColorStatus = "";
        // All three temperature readings must be known; if any is -1, no color piece is added.
        if (mRoom.isColorTemperatureControlPresent() &&
                mRoom.getLastReceivedLightColorTemperature() != -1 &&
                mRoom.getLastReceivedMaxColorTemperature() != -1 &&
                mRoom.getLastReceivedMinColorTemperature() != -1) {
            lightColorStatus += "Color: ";
            // An exact reading of 2700 is labelled Sync before any range test.
            if (mRoom.getLastReceivedLightColorTemperature() == 2700) {
                lightColorStatus += "Sync";
            } else {
                // The span from min to max is split into thirds with integer division: min 2000
                // and max 5000 give a delta of 3000, so readings below 3000 are Warm, below 4000
                // Neutral, and 4000 or more Cool.
                int colorLevelDelta = mRoom.getLastReceivedMaxColorTemperature() - mRoom.getLastReceivedMinColorTemperature();
                // Warm is tested first because its bound is lower, and a reading under both bounds
                // must be reported as Warm.
                if (isColorTempWarm(colorLevelDelta)) {
                    lightColorStatus += "Warm";
                } else if (isColorTempNeutral(colorLevelDelta)) {
                    lightColorStatus += "Neutral";
                } else {
                    lightColorStatus += "Cool"; // assume cool
                }
            }
        }
        return lightColorStatus;
    }

    private boolean isColorTempNeutral(int colorLevelDelta) {
        // Dividing before multiplying truncates: a delta of 100 gives 33 * 2 = 66 above the
        // minimum.
        int neutralUpperBound = mRoom.getLastReceivedMinColorTemperature() + ((colorLevelDelta / 3) * 2); // two-thirds of range
        return (mRoom.getLastReceivedLightColorTemperature() < neutralUpperBound);
    }

    private boolean isColorTempWarm(int colorLevelDelta) {
        int warmUpperBound = mRoom.getLastReceivedMinColorTemperature() + ((colorLevelDelta / 3)); // one-third of range
        return (mRoom.getLastReceivedLightColorTemperature() < warmUpperBound);
    }

}
