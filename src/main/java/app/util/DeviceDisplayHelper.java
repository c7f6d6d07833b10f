/*
 * Maps device type and status strings to drawable resources and builds a display label from an
 * access point's network name.
 */
package app.util;

import android.content.Context;

import com.garvefen.haiku.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.device4.AccessPoint;

public class DeviceDisplayHelper {

    /**
     * Unknown types fall back to the fan icon. A null type throws NullPointerException, because a
     * switch on a String dereferences it.
     */
    public static int getIconForType(String type) {
        switch (type) {
            case "FAN":
                return R.drawable.icon_fan_list;
            case "SWITCH":
                return R.drawable.ic_switch_list;
            case "LIGHT":
                return R.drawable.icon_light;
            default:
                return R.drawable.icon_fan_list;
        }
    }

    public static String getDeviceName(Context context, AccessPoint result, String type) {
        // The whole name must match: "Haiku_", then an optional "L_", "Light_" or "WC_", then
        // three hex byte pairs, each optionally followed by a colon. For example,
        // "Haiku_L_aa:bb:cc" with type "LIGHT" becomes the module_list_name string followed by
        // "LIGHT (aa:bb:cc)". Names that do not match are returned unchanged.
        Pattern p = Pattern.compile("Haiku_(L_|Light_|WC_|)((?:(?:[a-fA-F0-9]{2}):?){3})",
                Pattern.CASE_INSENSITIVE);

        Matcher m = p.matcher(result.getNetworkName());
        StringBuilder builder = new StringBuilder(context.getString(R.string.module_list_name));
        if (m.matches()) {
            if (m.groupCount() == 2) {
                builder.append(type).append(" (").append(m.group(2)).append(")");
            } else {
                return result.getNetworkName();
            }
            return builder.toString();
        } else {
            return result.getNetworkName();
        }
    }

    public static int getStatusIcon(String status) {
        int icon = R.drawable.toggle_off_selector;
        // Substrings are tested in the order FAN, LIGHT, SWITCH, and the first hit wins. A status
        // with none of them keeps the default toggle icon.
        if (status.contains("FAN")) {
            icon = R.drawable.toggle_off_selector;
        } else if (status.contains("LIGHT")) {
            icon = R.drawable.icon_light_toggle_off_selector;
        } else if (status.contains("SWITCH")) {
            icon = R.drawable.ic_status_switch;
        }

        return icon;
    }
}
