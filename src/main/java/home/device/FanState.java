/*
 * Encodes a fan command in slots: slot 1 names the command (PWR, SPD or MODE) and later slots hold
 * its values. Each setter records the command in slot 1 and stores its value in a field;
 * updateSlots then writes only that command's fields and clears the slots it does not use.
 */
package home.device;

public class FanState extends DeviceState {

    private String power = "";
    private int speed = -80085;
    private String mode = "";
    private int modeParamA = -80085;
    private int modeParamB = -80085;
    private int modeParamC = -80085;

    /**
     * Only the slots are filled from the packet; the fields stay unset until a setter runs.
     */
    public FanState(String state) {
        super(state);
    }

    public FanState() {
        slots[0] = "FAN";
    }

    private void clearSlotsFrom(int first) {
        for (int i = first; i < slots.length; i++) {
            slots[i] = "";
        }
    }

    @Override
    void updateSlots() {

        // Only the last command set is sent; for instance, setSpeed after setPower leaves SPD in
        // slot 1, so the power value is not written.
        switch (slots[1]) {

            case "PWR":
                setStringSlot(2, power);
                clearSlotsFrom(3);
                break;

            case "SPD":
                setIntSlot(2, speed);
                clearSlotsFrom(3);
                break;

            case "MODE":
                setStringSlot(2, mode);
                // Unset mode parameters leave whatever slots 3 to 5 already held.
                setIntSlot(3, modeParamA);
                setIntSlot(4, modeParamB);
                setIntSlot(5, modeParamC);
                break;
        }
    }

    public int getModeParamA() {
        return modeParamA;
    }

    public int getModeParamC() {
        return modeParamC;
    }

    public int getModeParamB() {
        return modeParamB;
    }

    public String getMode() {
        return mode;
    }

    public String getPower() {
        return power;
    }

    public int getSpeed() {
        return speed;
    }

    public void setModeParamA(int modeParamA) {
        slots[1] = "MODE";
        this.modeParamA = modeParamA;
    }

    public void setModeParamC(int modeParamC) {
        slots[1] = "MODE";
        this.modeParamC = modeParamC;
    }

    public void setModeParamB(int modeParamB) {
        slots[1] = "MODE";
        this.modeParamB = modeParamB;
    }

    public void setMode(String mode) {
        slots[1] = "MODE";
        this.mode = mode;
    }

    public void setPower(String power) {
        slots[1] = "PWR";
        this.power = power;
    }

    public void setSpeed(int speed) {
        slots[1] = "SPD";
        this.speed = speed;
    }
}
