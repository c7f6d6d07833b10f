/*
 * Keeps a minimum, a maximum, a step size and an override flag for one address. Each new value is
 * sent under a code from 380 to 383 before it is stored.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import java.util.List;

public class SetpointLimits extends AbstractThermostatState {
    private int minLimit;
    private int maxLimit;
    private boolean overrideAllowed;
    private int stepSize;

    public SetpointLimits(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super(address, listeners);
        // Override starts allowed, while min, max and step start at -1. The setters accept any
        // int, so a min above max or a zero step is stored as given.
        this.overrideAllowed = true;
        this.minLimit = -1;
        this.maxLimit = -1;
        this.stepSize = -1;
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not used for setpoint limits
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not used for setpoint limits
    }

    public int getMinLimit() {
        return minLimit;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public int getStepSize() {
        return stepSize;
    }

    public boolean isOverrideAllowed() {
        return overrideAllowed;
    }

    public void setMinLimit(int min) {
        // Integers go out as text from HaikuUtils.intToString. The field is written only after
        // every listener has been offered the message.
        super.dispatch(new DeviceStatus(address, 380, HaikuUtils.intToString(min)));
        this.minLimit = min;
    }

    public void setMaxLimit(int max) {
        super.dispatch(new DeviceStatus(address, 381, HaikuUtils.intToString(max)));
        this.maxLimit = max;
    }

    public void setStepSize(int step) {
        super.dispatch(new DeviceStatus(address, 382, HaikuUtils.intToString(step)));
        this.stepSize = step;
    }

    public void setOverrideAllowed(boolean allowed) {
        super.dispatch(new DeviceStatus(address, 383, HaikuUtils.getOnOffText(allowed)));
        this.overrideAllowed = allowed;
    }
}
