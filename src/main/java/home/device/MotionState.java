/*
 * Carries two motion values in slots 1 and 2; each is written on serialize only when non-empty, so
 * a parsed packet keeps its own values until a setter supplies new ones.
 */
package home.device;

public class MotionState extends DeviceState {

    private String motionValue1 = "";
    private String motionValue2 = "";

    public MotionState(String value) {
        super(value);
    }

    public MotionState() {
        slots[0] = "MOTION";
    }

    @Override
    void updateSlots() {

        setStringSlot(1, motionValue1);
        setStringSlot(2, motionValue2);
    }

    public String getMotionValue2() {
        return motionValue2;
    }

    public String getMotionValue1() {
        return motionValue1;
    }

    public void setMotionValue2(String motionValue2) {
        this.motionValue2 = motionValue2;
    }

    public void setMotionValue1(String motionValue1) {
        this.motionValue1 = motionValue1;
    }
}
