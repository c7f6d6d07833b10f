/*
 * Builds a LEARNING schedule command whose one optional param is the mode: getCommandString writes
 * a non-empty mMode into the second piece, and an empty mode leaves that piece unchanged.
 */
package com.garvefen.haiku.models.schedule;

public class LearningScheduleEvent extends BaseScheduleEvent {

    private String mMode = "";

    public LearningScheduleEvent() {
        eventCommandPieces[COMMAND_INDEX] = "LEARNING";
    }

    public LearningScheduleEvent(String eventString) {
        super(eventString);
    }

    @Override
    void updateCommandStrings() {
        addCommandIfNecessary(PARAM1_INDEX, mMode);
    }

    //Getters and Setters
    public String getMode() {
        return mMode;
    }


    public void setMode(String mode) {
        mMode = mode;
    }
}
