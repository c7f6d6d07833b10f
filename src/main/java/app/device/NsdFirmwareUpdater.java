package app.device;

import android.content.Context;

import com.garvefen.haiku.network.FirmwareUpdater;

import app.device4.SmartDevice;
import app.util.HaikuUtils;

/**
 * Updates a device that announces itself over mDNS (_http._tcp) when it is back from the reboot.
 * FirmwareUpdateManager reports that announcement through onDeviceBackOnline; the install counts
 * as done once the device reports the version the update carries (the firmware key). It uploads
 * the gen-3 firmware of the device's type (FW000007 takes FW000007-GEN3.B64).
 */
public class NsdFirmwareUpdater extends FirmwareUpdater {
    private String firmwareKey = "";

    public NsdFirmwareUpdater(Context context, DeviceClient client) {
        super(context, client);
    }

    public void setFirmwareKey(String firmwareKey) {
        this.firmwareKey = firmwareKey;
    }

    public void onDeviceBackOnline() {
        // The version known from before the reboot is stale: the check waits for the one the
        // device reports now.
        SmartDevice device = getDeviceProxy().getDeviceInfo();
        device.setToken("");
        checkForDeviceBackOnline(device);
    }

    @Override
    protected String buildFirmwareTypeFilename(String fwName) {
        return HaikuUtils.getFirmwareSuffix(fwName) + ".B64";
    }

    @Override
    protected boolean isFirmwareVersionNew(String firmwareVersion) {
        return firmwareKey.equalsIgnoreCase(firmwareVersion);
    }
}
