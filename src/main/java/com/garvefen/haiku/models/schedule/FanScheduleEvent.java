package com.garvefen.haiku.models.schedule;

/**
 * Fan action. PARAM1 picks the sub-command, and only the fields for that sub-command are written.
 */
public class FanScheduleEvent extends BaseScheduleEvent {

    //parameters only set what is passed in
    private String mMode = "";
    private int mIdealTemp = EMPTY_VALUE;
    private int mMinSpeed = EMPTY_VALUE;
    private int mMaxSpeed = EMPTY_VALUE;
    private String mPowerEnabled = "";
    private int mSpeed = EMPTY_VALUE;

    public FanScheduleEvent() {
        eventCommandPieces[COMMAND_INDEX] = "FAN";
    }

    public FanScheduleEvent(String eventString) {
        super(eventString);
    }

    /**
     * Update internal command strings based on set parameters
     * Only changed parameters should be added to the command string
     */
    @Override
    void updateCommandStrings() {
        // PARAM1 must not be null here. A new event with no setter called has it null, and the
        // switch then throws NullPointerException. Other values leave the pieces unchanged.
        switch (eventCommandPieces[PARAM1_INDEX]) {
            case "MODE":
                // Unset fields are dropped and later ones shift left. A mode with only max speed 5
                // set joins as FAN,MODE,<mode>,5.
                addCommandIfNecessary(PARAM2_INDEX, mMode);
                addCommandIfNecessary(PARAM3_INDEX, mIdealTemp);
                addCommandIfNecessary(PARAM4_INDEX, mMinSpeed);
                addCommandIfNecessary(PARAM5_INDEX, mMaxSpeed);
                break;
            case "PWR":
                addCommandIfNecessary(PARAM2_INDEX, mPowerEnabled);
                clearCommandsFrom(PARAM3_INDEX);
                break;
            case "SPD":
                addCommandIfNecessary(PARAM2_INDEX, mSpeed);
                clearCommandsFrom(PARAM3_INDEX);
                break;
        }
    }

    // A parsed event may have fewer pieces, so only the pieces that exist are cleared.
    private void clearCommandsFrom(int first) {
        for (int i = first; i < eventCommandPieces.length; i++) {
            eventCommandPieces[i] = null;
        }
    }

    //Getters and Setters
    public String getMode() {
        return mMode;
    }

    public void setMode(String mode) {
        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";

        mMode = mode;
    }

    public int getIdealTemp() {
        return mIdealTemp;
    }

    public void setIdealTemp(int idealTemp) {
        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";

        mIdealTemp = idealTemp;
    }

    public int getMinSpeed() {
        return mMinSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";

        mMinSpeed = minSpeed;
    }

    public int getMaxSpeed() {
        return mMaxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";

        mMaxSpeed = maxSpeed;
    }

    public String getPowerEnabled() {
        return mPowerEnabled;
    }

    public void setPowerEnabled(String powerEnabled) {
        //Make sure the command is set to PWR
        eventCommandPieces[PARAM1_INDEX] = "PWR";

        mPowerEnabled = powerEnabled;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        //Make sure the command is set to SPD
        eventCommandPieces[PARAM1_INDEX] = "SPD";

        mSpeed = speed;
    }
}
