package com.garvefen.haiku.models.schedule;

/**
 * Whoosh action. Only a non-empty power value replaces PARAM1; otherwise the parsed piece is
 * written back unchanged.
 */
public class WhooshScheduleEvent extends BaseScheduleEvent {

    //parameters only set what is passed in
    private String mPowerEnabled = "";

    public WhooshScheduleEvent() {
        eventCommandPieces[COMMAND_INDEX] = "WHOOSH";
    }

    public WhooshScheduleEvent(String eventString) {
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
