package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import java.util.List;

/**
 * Single zone label, empty until set. Each change dispatches 420 with the label text before
 * storing it.
 */
public class ZoneLabel extends AbstractThermostatState {
    private String label;

    public ZoneLabel(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super( address, listeners);
        this.label = "";
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not used for zone label
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not used for zone label
    }

    public String getLabel() {
        return label;
    }

    /**
     * The label under the names the device lists and dialogs read it by.
     */
    public String getName() {
        return label;
    }

    public String getValue() {
        return label;
    }

    public void setLabel(String label) {
        super.dispatch(new DeviceStatus(address, 420, label));
        this.label = label;
    }
}
