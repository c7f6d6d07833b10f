/*
 * Holds a device state as six comma-separated slots, with slot 0 naming the device type.
 * Subclasses keep typed fields and copy them into the slots in updateSlots, which serialize runs
 * just before joining.
 */
package home.device;

import android.text.TextUtils;

import app.util.HaikuUtils;

import java.io.Serializable;
import java.util.Arrays;

public abstract class DeviceState implements Serializable {

    protected String[] slots = new String[6];

    public DeviceState() {
    }

    public DeviceState(String state) {
        slots = HaikuUtils.splitByComma(state);
        // Short packets are padded with nulls so that indexes 0 to 5 are always valid.
        if (slots.length < 6) slots = Arrays.copyOf(slots, 6);
    }

    abstract void updateSlots();

    private String joinSlots() {

        // Get device type, always at slot 0
        String joinedSlots = slots[0];

        for (int i = 1; i <= slots.length - 1; i++) {

            // Empty or null slots are skipped, so slots FAN, PWR and ON plus three empty ones join
            // to FAN,PWR,ON.
            if (!TextUtils.isEmpty(slots[i])) {
                joinedSlots = joinedSlots + "," + slots[i];
            }
        }

        return joinedSlots;
    }

    // -80085 marks an unset value that is left out of the slots
    protected void setIntSlot(int index, int value) {
        if (value == -80085) return;
        slots[index] = HaikuUtils.intToString(value);
    }

    protected void setStringSlot(int index, String value) {
        if (TextUtils.isEmpty(value)) return;
        slots[index] = value;
    }

    public String serialize() {
        updateSlots();
        return joinSlots();
    }
}
