package app.thermostat.state;

import app.device4.CommandMessage;
import app.stream.Emitter;
import java.util.List;

/**
 * Single zone label, empty until set. Each change dispatches 420 with the label text before
 * storing it.
 */
public class ZoneLabel extends AbstractThermostatState {
    private String label;

    public ZoneLabel(String address, List<Emitter<? super CommandMessage>> listeners) {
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

    public void setLabel(String label) {
        super.dispatch(new CommandMessage(address, 420, label));
        this.label = label;
    }
}
