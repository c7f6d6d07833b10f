package app.device;

import android.content.Context;

import com.garvefen.haiku.network.FirmwareUpdater;

/**
 * Updates a device that announces itself over mDNS (_http._tcp) when it is back from the reboot.
 * FirmwareUpdateManager reports that announcement through onDeviceBackOnline; the install counts
 * as done once the device reports the version the update carries (the firmware key).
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
        checkForDeviceBackOnline(getDeviceProxy().getDeviceInfo());
    }

    @Override
    protected boolean isFirmwareVersionNew(String firmwareVersion) {
        return firmwareKey.equalsIgnoreCase(firmwareVersion);
    }
}
