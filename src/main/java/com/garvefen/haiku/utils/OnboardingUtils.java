/*
 * Chooses drawable resources for onboarding screens from a device type string, and turns an access
 * point's network name into a display label. The three image lookups fall back to the fan drawable
 * when no case matches. The label builder keeps the raw network name unless the whole name fits
 * the expected pattern.
 */
package com.garvefen.haiku.utils;

import android.content.Context;
import androidx.annotation.NonNull;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.AccessPoint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnboardingUtils {
    public static int getSetupCompleteImageResourceId(final @NonNull String deviceType) {
        int imageResource = R.drawable.fan_setup_complete;
        // Uses substring tests, unlike the two methods below, so a type such as "CEILING_FAN"
        // still matches; a string containing both "FAN" and "LIGHT" gets the fan image because
        // that test comes first.
        if (deviceType.contains("FAN")) {
            imageResource = R.drawable.fan_setup_complete;

        } else if (deviceType.contains("LIGHT")) {
            imageResource = R.drawable.light_setup_complete;

        } else if (deviceType.contains("SWITCH")) {
            imageResource = R.drawable.wall_control_setup_complete;
        }

        return imageResource;
    }

    public static int getFailToConnectImageResourceId(final @NonNull String deviceType) {
        int imageResource = R.drawable.fan_warning;
        // Exact, case-sensitive match: "fan" or "FAN_X" falls through to the fan default.
        switch (deviceType) {
            case "FAN":
                imageResource = R.drawable.fan_warning;
                break;

            case "LIGHT":
                imageResource = R.drawable.light_warning;
                break;

            case "SWITCH":
                imageResource = R.drawable.wall_control_warning;
                break;
        }

        return imageResource;
    }

    public static int getImageResourceId(final @NonNull String deviceType) {
        int imageResourceIdForDeviceType = R.drawable.ic_line_art_fan;
        switch (deviceType) {
            case "FAN":
                imageResourceIdForDeviceType = R.drawable.ic_line_art_fan;
                break;

            case "LIGHT":
                imageResourceIdForDeviceType = R.drawable.ic_line_art_light;
                break;

            case "SWITCH":
                imageResourceIdForDeviceType = R.drawable.ic_line_art_wall_control;
                break;
        }
        return imageResourceIdForDeviceType;
    }

    public static String getPrettyNetworkName(Context context, final @NonNull AccessPoint accessPoint, final @NonNull String deviceTypeHumanReadable) {
        // Fixed prefix, then optionally L_, Light_ or WC_, then three hex pairs, each optionally
        // followed by a colon; group 2 captures the hex part, so a suffix "L_0A:1B:2C" yields
        // "0A:1B:2C".
        Pattern pattern = Pattern.compile("Haiku_(L_|Light_|WC_|)((?:(?:[a-fA-F0-9]{2}):?){3})", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(accessPoint.getNetworkName());
        String prettyName;
        // The device label is appended right after this resource text, with no separator added.
        StringBuilder sb = new StringBuilder(context.getString(R.string.haiku_capitalized));

        // matches() requires the entire name to fit, so extra trailing characters keep the raw
        // name.
        if (matcher.matches()) {
            if (matcher.groupCount() != 2) {
                prettyName = accessPoint.getNetworkName();
            } else {
                sb.append(deviceTypeHumanReadable);
                sb.append(" (");
                sb.append(matcher.group(2));
                sb.append(")");
                prettyName = sb.toString();
            }

        } else {
            prettyName = accessPoint.getNetworkName();
        }
        return prettyName;
    }
}
