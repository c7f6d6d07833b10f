package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import java.util.List;

/**
 * Base for state holders that send each change as a DeviceStatus to every listener still
 * subscribed.
 */
public abstract class AbstractThermostatState {
    protected String address;
    protected List<ObservableEmitter<? super DeviceStatus>> listeners;

    public AbstractThermostatState(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        this.address = address;
        this.listeners = listeners;
    }

    // Abstract methods that subclasses might or might not implement depending on their scope
    public abstract void setPrimaryFlag(boolean primaryFlag);
    public abstract void setSecondaryFlag(boolean secondaryFlag);

    /**
     * A null listener list makes this a no-op. Unsubscribed emitters are removed from the list
     * passed to the constructor, so whoever shares that list sees the removal.
     */
    public void dispatch(DeviceStatus aMsg) {
        if (this.listeners==null){
            return;
        }
        // Deliver to active listeners, dropping the unsubscribed ones. The pass holds the list's
        // lock, as SmartDevice.notifyListeners does on the same list.
        synchronized (listeners) {
            for (int xa = 0; xa < listeners.size(); xa++) {
                ObservableEmitter e = listeners.get(xa);
                if (!e.isDisposed()) {
                    e.onNext(aMsg);

                } else {
                    listeners.remove(xa);
                    // Step back so the element that shifted into this slot after removal is not
                    // skipped.
                    xa--;
                }
            }
        }
    }
}
