package app.thermostat.state;

import app.device4.CommandMessage;
import app.stream.Emitter;
import java.util.List;

/**
 * Holds two text labels, both empty until set. Only the label setters dispatch; the flag setters
 * do nothing.
 */
public class DeviceLabels extends AbstractThermostatState {
    private String primaryLabel = "";
    private String secondaryLabel = "";

    public DeviceLabels(String address, List<Emitter<? super CommandMessage>> listeners) {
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

    /**
     * The label goes out unchanged as the message text before it is stored.
     */
    public void setPrimaryLabel(String label) {
        super.dispatch(new CommandMessage(address, 430, label));
        this.primaryLabel = label;
    }

    public void setSecondaryLabel(String label) {
        super.dispatch(new CommandMessage(address, 431, label));
        this.secondaryLabel = label;
    }
}
