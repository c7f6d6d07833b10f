/*
 * Holds a boost on/off flag, a boost time and an auto-mode flag for one device address. Each
 * setter sends a DeviceStatus with code 370, 371 or 372 through dispatch, then stores the value.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import java.util.List;

public class BoostSettings extends AbstractThermostatState {
    private boolean autoMode;
    private int boostTime;
    private boolean boostActive;

    public BoostSettings(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super(address, listeners);
        // Until a setter runs, the getters report auto mode on, boost time -1 and boost off.
        this.autoMode = true;
        this.boostTime = -1;
        this.boostActive = false;
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not used for boost settings
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not used for boost settings
    }

    public int getBoostTime() {
        return boostTime;
    }

    public boolean isBoostActive() {
        return boostActive;
    }

    public boolean isAutoMode() {
        return autoMode;
    }

    public void setBoostActive(boolean boostActive) {
        // Dispatch runs before the field is written, so a listener that calls isBoostActive while
        // handling the message still reads the previous value.
        super.dispatch(new DeviceStatus(address, 370, HaikuUtils.getOnOffText(boostActive)));
        this.boostActive = boostActive;
    }

    public void setBoostTime(int boostTime) {
        super.dispatch(new DeviceStatus(address, 371, HaikuUtils.intToString(boostTime)));
        this.boostTime = boostTime;
    }

    public void setAutoMode(boolean autoMode) {
        super.dispatch(new DeviceStatus(address, 372, HaikuUtils.getOnOffText(autoMode)));
        this.autoMode = autoMode;
    }
}
