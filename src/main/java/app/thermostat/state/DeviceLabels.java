/*
 * Holds two text labels for one address, both starting empty. Each setter sends its label
 * unchanged, as code 430 or 431, through dispatch and then stores it.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import java.util.List;

public class DeviceLabels extends AbstractThermostatState {
    private String primaryLabel = "";
    private String secondaryLabel = "";

    public DeviceLabels(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super(address, listeners);
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not used for device labels
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not used for device labels
    }


    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setPrimaryLabel(String label) {
        // The value reaches listeners before the field changes, so getPrimaryLabel called inside a
        // listener still returns the earlier label.
        super.dispatch(new DeviceStatus(address, 430, label));
        this.primaryLabel = label;
    }

    public void setSecondaryLabel(String label) {
        super.dispatch(new DeviceStatus(address, 431, label));
        this.secondaryLabel = label;
    }
}
