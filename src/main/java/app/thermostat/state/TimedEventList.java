/*
 * Keeps a list of Routine entries addressed by slot, where a slot number is the entry's name
 * parsed with HaikuUtils.parseIntOrZero, plus a boolean array marking used slots. The array starts
 * at 29 slots and is replaced by setSlotCount. setSlotNames reorders and prunes the entries to
 * match the given names, and findFirstFreeSlot recomputes the marks from the current entries. Only
 * setSlotNames, setSlotCount and setEnabled notify listeners.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import home.device.Routine;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimedEventList extends AbstractThermostatState {
    private ArrayList<Routine> entries;
    private boolean enabled;
    private String[] slotNames;
    private boolean[] slotFlags;
    private int slotCount;

    public TimedEventList(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super( address, listeners);
        this.entries = new ArrayList<>();

        this.enabled = false;
        // slotCount starts at -1 while the flag array is created at the 29-slot default, so
        // addEntry works before setSlotCount has run.
        this.slotCount = -1;
        ensureSlots();
        this.slotNames = new String[0];
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not used for timed event list
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not used for timed event list
    }

    // Replaces the entry stored under the same index, or appends it
    private void putEntry(Routine e, int index) {
        // Entries are matched by parsed slot number, not by name text, so two names that parse to
        // the same number share one place in the list.
        boolean replaced = false;
        for (int xa = 0; xa < entries.size(); xa++) {
            if (HaikuUtils.parseIntOrZero(entries.get(xa).getName()) == index) {
                entries.set(xa, e);
                replaced = true;
                break;
            }
        }

        if (!replaced) {
            entries.add(e);
        }
    }

    private void ensureSlots() {
        if (slotFlags == null) slotFlags = new boolean[29];
    }

    public void addEntry(Routine e) {
        int index = HaikuUtils.parseIntOrZero(e.getName());
        putEntry(e, index);
        ensureSlots();
        // The index must lie inside the flag array, that is 0 to 28 by default or below the count
        // from setSlotCount. Otherwise the write throws ArrayIndexOutOfBoundsException after the
        // entry has already been stored.
        slotFlags[index] = true;
    }

    public void reset() {
        enabled = false;
        entries.clear();
        ensureSlots();
        Arrays.fill(slotFlags, false);
        slotNames = new String[0];
    }

    /**
     * Rebuilds the entries in slotNames order, keeping only names that match an entry by exact
     * text, and flags every listed slot even when no entry matches. Example: names 2 and 5 with
     * entries 5 and 7 leave entries [5] and set flags 2 and 5.
     */
    private void syncEntries() {
        int last = slotNames.length - 1;
        ArrayList<Routine> newEntries = new ArrayList<>();
        ensureSlots();
        boolean[] flags = slotFlags;
        Arrays.fill(flags, false);
        for (int xa = 0; xa <= last; xa++) {
            int index = HaikuUtils.parseIntOrZero(slotNames[xa]);
            flags[index] = true;
            Routine e = findEntry(slotNames[xa]);
            if (e != null) {
                newEntries.add(e);
            }
        }
        entries.clear();
        entries.addAll(newEntries);
    }

    private void markUsedSlots() {
        int len = getEntries().size();
        ensureSlots();
        boolean[] flags = slotFlags;
        Arrays.fill(flags, false);
        for (int xa = 0; xa < len; xa++) {
            Routine entry = getEntry(xa);
            int index = HaikuUtils.parseIntOrZero(entry.getName());
            flags[index] = true;
        }
    }

    public String[] getSlotNames() {
        return slotNames;
    }

    /**
     * With entries named 0, 1 and 3, the marks are 0, 1 and 3, so the first clear index is 2 and
     * the result is its text. When every slot is marked, the result stays -1.
     */
    public String findFirstFreeSlot() {
        markUsedSlots();
        int len = slotFlags.length - 1;
        int index = -1;
        String result = "-1";
        for (int xa = 0; xa <= len; xa++) {
            if (!slotFlags[xa]) {
                result = HaikuUtils.intToString(xa);
                index = xa;
            }
            if (index != -1) {
                break;
            }
        }
        return result;
    }

    public ArrayList<Routine> getEntries() {
        return entries;
    }

    public Routine findEntry(String name) {
        int len = getEntries().size();
        for (int xa = 0; xa < len; xa++) {
            Routine e = getEntry(xa);
            if (e != null) {
                if (e.getName().equals(name)) {
                    return e;
                }
            }
        }
        return null;
    }

    public Routine getEntry(int index) {
        return entries.get(index);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSlotNames(String addrIn, String[] slotNames, boolean load) {
        this.slotNames = slotNames;
        syncEntries();
        // A load call updates state silently. Otherwise the 392 message carries addrIn, not the
        // names.
        if (!load)
            super.dispatch(new DeviceStatus(address, 392, addrIn));
    }

    public void setSlotCount(int slotCount) {
        super.dispatch(new DeviceStatus(address, 391, HaikuUtils.intToString(slotCount)));
        this.slotCount = slotCount;
        // The new array starts all false, so earlier marks are dropped until markUsedSlots or
        // syncEntries runs again.
        this.slotFlags = new boolean[slotCount];
    }

    public void setEnabled(boolean enabled) {
        super.dispatch(new DeviceStatus(address, 390, HaikuUtils.getOnOffText(enabled)));
        this.enabled = enabled;
    }
}
