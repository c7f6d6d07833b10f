/*
 * Keeps a damper position, a min, a max, an enabled flag and the secondary flag for one address.
 * Each change is reported as a DeviceStatus with a code from 360 to 364 before it is stored.
 * Booleans travel as on/off text from HaikuUtils.getOnOffText and integers as text from
 * HaikuUtils.intToString.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import java.util.List;

public class DamperStatus extends AbstractThermostatState {
    private boolean secondaryFlag;
    private int damperPosition;
    private boolean enabled;
    private int damperMin;
    private int damperMax;

    public DamperStatus(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super(address, listeners);
        // Position, min and max start at -1, while enabled keeps Java's default false until
        // setEnabled runs.
        this.damperPosition = -1;
        this.damperMin = -1;
        this.damperMax = -1;
        this.secondaryFlag = false;
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not used for damper status
    }

    /**
     * The primary flag is ignored in this class, but the secondary flag is sent under code 360 and
     * stored, so isSecondaryFlag follows it.
     */
    public void setSecondaryFlag(boolean secondaryFlag) {
        super.dispatch(new DeviceStatus(address, 360, HaikuUtils.getOnOffText(secondaryFlag)));
        this.secondaryFlag = secondaryFlag;
    }

    public int getDamperPosition() {
        return damperPosition;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSecondaryFlag() {
        return secondaryFlag;
    }

    public void setDamperPosition(int position) {
        super.dispatch(new DeviceStatus(address, 362, HaikuUtils.intToString(position)));
        this.damperPosition = position;
    }

    public void setDamperMax(int max) {
        // The codes do not follow the setter order: max is 361, position 362, min 363 and enabled
        // 364.
        super.dispatch(new DeviceStatus(address, 361, HaikuUtils.intToString(max)));
        this.damperMax = max;
    }

    public void setDamperMin(int min) {
        super.dispatch(new DeviceStatus(address, 363, HaikuUtils.intToString(min)));
        this.damperMin = min;
    }

    public void setEnabled(boolean enabled) {
        super.dispatch(new DeviceStatus(address, 364, HaikuUtils.getOnOffText(enabled)));
        this.enabled = enabled;
    }
}
