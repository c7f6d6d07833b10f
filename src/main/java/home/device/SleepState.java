/*
 * Represents a SLEEP packet with one value in slot 1, written on serialize only when the value is
 * non-empty.
 */
package home.device;

public class SleepState extends DeviceState {

    private String value = "";

    public SleepState(String value) {
        super(value);
    }

    public SleepState() {
        slots[0] = "SLEEP";
    }

    @Override
    void updateSlots() {
        setStringSlot(1, value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
