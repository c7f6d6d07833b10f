/*
 * Holds one zone index for an address. setZoneIndex sends the new value as text under code 400
 * through dispatch and only then stores it, so getZoneIndex returns 0 until the first call. The
 * two inherited flag setters do nothing.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import java.util.List;

public class ZoneIndex extends AbstractThermostatState {
    private int zoneIndex;

    public ZoneIndex(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super( address, listeners);

    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not applicable
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not applicable
    }

    public int getZoneIndex() {
        return zoneIndex;
    }

    public void setZoneIndex(int index) {
        super.dispatch(new DeviceStatus(address, 400, HaikuUtils.intToString(index)));
        this.zoneIndex = index;
    }
}
