/*
 * Holds a LIGHT schedule event whose second piece names a sub-command: MODE, LEVEL, PWR, TEMP or
 * TRANSITION. Each setter writes the sub-command into eventCommandPieces at once, and the ALC and
 * end-value setters also write the third piece, but values are kept only in fields. They reach the
 * pieces when the base getCommandString calls updateCommandStrings, which skips any int still at
 * EMPTY_VALUE and any empty string.
 */
package com.garvefen.haiku.models.schedule;

public class LightScheduleEvent extends BaseScheduleEvent {

    private String mMode = "";
    private int mInitialAlcLevel = EMPTY_VALUE;
    private int mMinimumAlcLevel = EMPTY_VALUE;
    private int mMaximumAlcLevel = EMPTY_VALUE;
    private int mLevel = EMPTY_VALUE;
    private String mPowerEnabled = "";
    private int mColorTemperature = EMPTY_VALUE;
    //transition order params
    private int mEndLevel = EMPTY_VALUE;
    /**
     * Shared by both transition kinds, and always written at PARAM4_INDEX after the end level or
     * end color temperature.
     */
    private int mDuration = EMPTY_VALUE;
    private int mEndColorTemperature = EMPTY_VALUE;


    public LightScheduleEvent() {
        eventCommandPieces[COMMAND_INDEX] = "LIGHT";
    }

    public LightScheduleEvent(String eventString) {
        super(eventString);
    }

    @Override
    void updateCommandStrings() {
        // The second piece must already hold a sub-command, from a setter or the parsed string; a
        // switch on a null String throws NullPointerException, and an unknown value leaves the
        // pieces unchanged.
        switch (eventCommandPieces[PARAM1_INDEX]) {
            case "MODE":
                updateCommandStringForMode();
                break;
            case "LEVEL":
                addCommandIfNecessary(PARAM2_INDEX, mLevel);
                // Clearing drops params left by an earlier sub-command: setInitialAlcLevel(50),
                // getCommandString, then setLevel(7) turn LIGHT,MODE,ALC,50 into LIGHT,LEVEL,7. If
                // mLevel is still EMPTY_VALUE, the third piece keeps its old value.
                clearCommandsFrom(PARAM3_INDEX);
                break;
            case "PWR":
                addCommandIfNecessary(PARAM2_INDEX, mPowerEnabled);
                clearCommandsFrom(PARAM3_INDEX);
                break;
            case "TEMP":
                addCommandIfNecessary(PARAM2_INDEX, mColorTemperature);
                clearCommandsFrom(PARAM3_INDEX);
                break;
            case "TRANSITION":
                updateCommandStringForTransition();
                break;
            default:
                break;
        }
    }

    // Drops the later params of an earlier sub-command. A parsed event may have fewer pieces, so
    // only the pieces that exist are cleared.
    private void clearCommandsFrom(int first) {
        for (int i = first; i < eventCommandPieces.length; i++) {
            eventCommandPieces[i] = null;
        }
    }

    private void updateCommandStringForMode() {
        // The third piece, set by setMode, an ALC setter or the parsed string, chooses which
        // params follow; any other value writes nothing.
        switch (eventCommandPieces[PARAM2_INDEX]) {
            case "ALC":
                // If mMode is still empty, as after only setInitialAlcLevel(50), the third piece
                // keeps ALC and the result is LIGHT,MODE,ALC,50.
                addCommandIfNecessary(PARAM2_INDEX, mMode);
                addCommandIfNecessary(PARAM3_INDEX, mInitialAlcLevel);
                addCommandIfNecessary(PARAM4_INDEX, mMinimumAlcLevel);
                addCommandIfNecessary(PARAM5_INDEX, mMaximumAlcLevel);
                break;
            case "MANUAL":
                addCommandIfNecessary(PARAM2_INDEX, mMode);
                break;
            default:
                break;
        }
    }

    private void updateCommandStringForTransition() {
        // setDuration does not set the third piece, so call setEndLevel or setEndColorTemperature
        // first. For example, setEndLevel(10) then setDuration(300) gives
        // LIGHT,TRANSITION,LEVEL,10,300.
        switch (eventCommandPieces[PARAM2_INDEX]) {
            case "LEVEL":
                addCommandIfNecessary(PARAM3_INDEX, mEndLevel);
                addCommandIfNecessary(PARAM4_INDEX, mDuration);
                break;
            case "TEMP":
                addCommandIfNecessary(PARAM3_INDEX, mEndColorTemperature);
                addCommandIfNecessary(PARAM4_INDEX, mDuration);
                break;
            default:
                break;
        }
    }

    //Getters/Setters
    public String getMode() {
        return mMode;
    }

    public void setMode(String mode) {

        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";
        // The mode string becomes the third piece, so it also picks the branch in
        // updateCommandStringForMode. mode must be non-null, since equals is called on it below.
        eventCommandPieces[PARAM2_INDEX] = mode;

        mMode = mode;

        //if we set to MANUAL then no more parameters
        if (mMode.equals("MANUAL")) {
            //reset internal values
            mInitialAlcLevel = EMPTY_VALUE;
            mMinimumAlcLevel = EMPTY_VALUE;
            mMaximumAlcLevel = EMPTY_VALUE;


            // buildEventCommandString skips blank strings just as it skips null, so
            // LIGHT,MODE,ALC,50,10,90 becomes LIGHT,MODE,MANUAL. The length checks allow for a
            // parsed event with fewer pieces.
            if(eventCommandPieces.length > PARAM3_INDEX)
                eventCommandPieces[PARAM3_INDEX] = "";
            if(eventCommandPieces.length > PARAM4_INDEX)
                eventCommandPieces[PARAM4_INDEX] = "";
            if(eventCommandPieces.length > PARAM5_INDEX)
                eventCommandPieces[PARAM5_INDEX] = "";
        }
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {

        //Make sure the command is set to LEVEL
        eventCommandPieces[PARAM1_INDEX] = "LEVEL";

        mLevel = level;
    }

    public String getPowerEnabled() {
        return mPowerEnabled;
    }

    public void setPowerEnabled(String powerEnabled) {
        //Make sure the command is set to PWR
        eventCommandPieces[PARAM1_INDEX] = "PWR";

        mPowerEnabled = powerEnabled;
    }

    public int getColorTemperature() {
        return mColorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        //Make sure the command is set to TEMP
        eventCommandPieces[PARAM1_INDEX] = "TEMP";

        mColorTemperature = colorTemperature;
    }

    public int getEndLevel() {
        return mEndLevel;
    }

    public void setEndLevel(int endLevel) {
        //Make sure the command is set to TRANSITION
        eventCommandPieces[PARAM1_INDEX] = "TRANSITION";
        eventCommandPieces[PARAM2_INDEX] = "LEVEL";

        mEndLevel = endLevel;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        //Make sure the command is set to TRANSITION
        eventCommandPieces[PARAM1_INDEX] = "TRANSITION";

        mDuration = duration;
    }

    public int getEndColorTemperature() {
        return mEndColorTemperature;
    }

    public void setEndColorTemperature(int endColorTemperature) {
        //Make sure the command is set to TRANSITION
        eventCommandPieces[PARAM1_INDEX] = "TRANSITION";
        eventCommandPieces[PARAM2_INDEX] = "TEMP";

        mEndColorTemperature = endColorTemperature;
    }

    public int getInitialAlcLevel() {
        return mInitialAlcLevel;
    }

    public void setInitialAlcLevel(int initialAlcLevel) {
        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";
        // Each ALC setter forces the second and third pieces to MODE,ALC, so
        // updateCommandStringForMode takes the ALC branch.
        eventCommandPieces[PARAM2_INDEX] = "ALC";

        mInitialAlcLevel = initialAlcLevel;
    }

    public int getMinimumAlcLevel() {
        return mMinimumAlcLevel;
    }

    public void setMinimumAlcLevel(int minimumAlcLevel) {
        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";
        eventCommandPieces[PARAM2_INDEX] = "ALC";

        mMinimumAlcLevel = minimumAlcLevel;
    }

    public int getMaximumAlcLevel() {
        return mMaximumAlcLevel;
    }

    public void setMaximumAlcLevel(int maximumAlcLevel) {
        //Make sure the command is set to MODE
        eventCommandPieces[PARAM1_INDEX] = "MODE";
        eventCommandPieces[PARAM2_INDEX] = "ALC";

        mMaximumAlcLevel = maximumAlcLevel;
    }
}
