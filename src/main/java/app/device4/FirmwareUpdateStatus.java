package app.device4;

import android.content.Context;

import app.api.model.FirmwareInfo;

import com.garvefen.haiku.R;

/**
 * The state of a firmware update. Each device's updater keeps one (code, message, device, the
 * device's download progress); FirmwareUpdateManager keeps one for the whole run, which also holds
 * the cloud's firmware record and whether its file is downloaded, one slot per firmware type.
 */
public class FirmwareUpdateStatus {
    public boolean[] downloaded = new boolean[10];
    private FirmwareInfo[] info = new FirmwareInfo[10];
    private int code;
    private String message = "";
    private String progress = "";
    private String deviceId = "";

    public int getCode() {
        return code;
    }

    public int getStatusCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public FirmwareInfo getInfo(int index) {
        return info[index];
    }

    public void setInfo(FirmwareInfo info, int index) {
        this.info[index] = info;
    }

    /**
     * True once the update ended in a failure (270 to 273): those are the devices the failure
     * screen lists.
     */
    public boolean isActive() {
        return code >= 270 && code <= 273;
    }

    public String getDescription(Context context) {
        if (isActive()) {
            return context.getString(R.string.firmware_update_failed);
        }
        return context.getString(code == 232 ? R.string.firmware_updated : R.string.preparing_update);
    }
}
