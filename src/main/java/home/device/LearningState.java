/*
 * Represents a LEARNING packet whose single value, slot 1, is filled from the label unless the
 * label is empty.
 */
package home.device;

public class LearningState extends DeviceState {

    private String label = "";

    public LearningState() {
        slots[0] = "LEARNING";
    }

    public LearningState(String state) {
        super(state);
    }

    @Override
    void updateSlots() {
        setStringSlot(1, label);
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
