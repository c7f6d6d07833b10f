/*
 * Represents a WHOOSH packet whose one value goes to slot 1 on serialize unless it is empty.
 */
package home.device;

public class WhooshState extends DeviceState {

    private String value = "";

    public WhooshState(String dataPacket) {
        super(dataPacket);
    }

    public WhooshState() {
        slots[0] = "WHOOSH";
    }

    @Override
    void updateSlots() {
        setStringSlot(1, value);
    }

    public void setValue(String value) {
        this.value = value;
    }
}
