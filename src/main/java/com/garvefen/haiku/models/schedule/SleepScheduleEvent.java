package com.garvefen.haiku.models.schedule;

/**
 * Sleep action. Only a non-empty power value replaces PARAM1; otherwise the parsed piece is
 * written back unchanged.
 */
public class SleepScheduleEvent extends BaseScheduleEvent {

    //parameters only set what is passed in
    private String mPowerEnabled = "";

    public SleepScheduleEvent() {
        eventCommandPieces[COMMAND_INDEX] = "SLEEP";
    }

    public SleepScheduleEvent(String eventString) {
        super(eventString);
    }

    /**
     * Update internal command strings based on set parameters
     * Only changed parameters should be added to the command string
     */
    @Override
    void updateCommandStrings() {
        addCommandIfNecessary(PARAM1_INDEX, mPowerEnabled);
    }

    public String getPowerEnabled() {
        return mPowerEnabled;
    }

    public void setPowerEnabled(String powerEnabled) {
        mPowerEnabled = powerEnabled;
    }

}
