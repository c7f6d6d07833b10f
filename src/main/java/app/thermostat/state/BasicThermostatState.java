/*
 * Concrete state holder with no fields of its own. Its two flag setters do nothing, so calling
 * them never sends a message to the listeners.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import java.util.List;

public class BasicThermostatState extends AbstractThermostatState {

    public BasicThermostatState(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super(address, listeners);
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // No-op
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // No-op
    }
}
