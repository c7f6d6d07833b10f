/*
 * Encodes a light command in slots: slot 1 picks PWR, TEMP, LEVEL, MODE or TRANSITION, and for
 * MODE and TRANSITION slot 2 picks the sub-kind. Setters record the command and sub-kind in the
 * slots and keep the values in fields; updateSlots reads slots 1 and 2 to decide which fields to
 * write. Only the most recently chosen command is serialized.
 */
package home.device;

public class LightState extends DeviceState {

    private String power = "";
    private int temperature = -80085;

    private String alcMode = "";
    private int alcLevelA = -80085;
    private int alcLevelB = -80085;
    private int alcLevelC = -80085;
    private int level = -80085;

    // Transition
    private int transitionTime = -80085;
    private int transitionTemperature = -80085;
    private int transitionLevel = -80085;

    public LightState(String state) {
        super(state);
    }

    public LightState() {
        slots[0] = "LIGHT";
    }

    private void updateTransition() {

        // Slot 2 becomes LEVEL or TEMP only through setTransitionLevel or
        // setTransitionTemperature; setTransitionTime alone leaves slot 2 as it was, so one of
        // those must be called for the time to be written.
        switch (slots[2]) {

            case "LEVEL":
                setIntSlot(3, transitionLevel);
                setIntSlot(4, transitionTime);
                break;

            case "TEMP":
                setIntSlot(3, transitionTemperature);
                setIntSlot(4, transitionTime);
                break;
        }
    }

    private void updateAlc() {

        // Slot 2 is set by setAlcMode or, as ALC, by any alcLevel setter; the alcLevel setters do
        // not change alcMode, and while alcMode is empty slot 2 keeps the literal ALC.
        switch (slots[2]) {

            case "MANUAL":
                setStringSlot(2, alcMode);
                break;
            case "ALC":
                setStringSlot(2, alcMode);
                setIntSlot(3, alcLevelA);
                setIntSlot(4, alcLevelB);
                setIntSlot(5, alcLevelC);
                break;
        }
    }

    private void clearSlotsFrom(int first) {
        // Stops at slot 5 even when a parsed packet made the array longer.
        for (int i = first; i <= 5 && i < slots.length; i++) {
            slots[i] = "";
        }
    }

    @Override
    void updateSlots() {

        // Single-value commands write slot 2 and clear slots 3 to 5 so that values left from an
        // earlier command are not sent; for example, setLevel after an ALC mode serializes as
        // LIGHT,LEVEL followed only by the level.
        switch (slots[1]) {

            case "PWR":
                setStringSlot(2, power);
                clearSlotsFrom(3);
                break;

            // Here TEMP in slot 1 means the light's own temperature, unlike TEMP in slot 2 under
            // TRANSITION.
            case "TEMP":
                setIntSlot(2, temperature);
                clearSlotsFrom(3);
                break;

            case "MODE":
                updateAlc();
                break;

            case "TRANSITION":
                updateTransition();
                break;

            case "LEVEL":
                setIntSlot(2, level);
                clearSlotsFrom(3);
                break;
        }
    }

    public int getTemperature() {
        return temperature;
    }

    public int getTransitionTime() {
        return transitionTime;
    }

    public int getTransitionTemperature() {
        return transitionTemperature;
    }

    public int getTransitionLevel() {
        return transitionLevel;
    }

    public int getAlcLevelA() {
        return alcLevelA;
    }

    public int getLevel() {
        return level;
    }

    public int getAlcLevelC() {
        return alcLevelC;
    }

    public int getAlcLevelB() {
        return alcLevelB;
    }

    public String getAlcMode() {
        return alcMode;
    }

    public String getPower() {
        return power;
    }

    public void setTemperature(int temperature) {
        slots[1] = "TEMP";
        this.temperature = temperature;
    }

    public void setTransitionTime(int transitionTime) {
        slots[1] = "TRANSITION";
        this.transitionTime = transitionTime;
    }

    public void setTransitionTemperature(int transitionTemperature) {
        slots[1] = "TRANSITION";
        slots[2] = "TEMP";
        this.transitionTemperature = transitionTemperature;
    }

    public void setTransitionLevel(int transitionLevel) {
        slots[1] = "TRANSITION";
        slots[2] = "LEVEL";
        this.transitionLevel = transitionLevel;
    }

    public void setAlcLevelA(int alcLevelA) {
        slots[1] = "MODE";
        slots[2] = "ALC";
        this.alcLevelA = alcLevelA;
    }

    public void setLevel(int level) {
        slots[1] = "LEVEL";
        this.level = level;
    }

    public void setAlcLevelC(int alcLevelC) {
        slots[1] = "MODE";
        slots[2] = "ALC";
        this.alcLevelC = alcLevelC;
    }

    public void setAlcLevelB(int alcLevelB) {
        slots[1] = "MODE";
        slots[2] = "ALC";
        this.alcLevelB = alcLevelB;
    }

    public void setAlcMode(String alcMode) {

        slots[1] = "MODE";
        slots[2] = alcMode;

        this.alcMode = alcMode;

        // Switching to MANUAL resets all three levels to the unset marker and empties slots 3 to
        // 5, so an earlier ALC setting cannot leak into the MANUAL packet.
        if (alcMode.equals("MANUAL")) {
            alcLevelA = -80085;
            alcLevelB = -80085;
            alcLevelC = -80085;
            if (slots.length > 3) slots[3] = "";
            if (slots.length > 4) slots[4] = "";
            if (slots.length > 5) slots[5] = "";
        }
    }

    public void setPower(String power) {
        slots[1] = "PWR";
        this.power = power;
    }
}
