package com.garvefen.haiku.models.schedule;

/**
 * Motion action. PARAM1 holds the power value and PARAM2 holds one of the flag values below.
 */
public class MotionScheduleEvent extends BaseScheduleEvent {

    //values for the fan/light motion flag
    public static String FAN_ONLY_MOTION = "1";
    public static String LIGHT_ONLY_MOTION = "2";
    public static String FAN_AND_LIGHT_MOTION= "3";

    //parameters only set what is passed in
    private String mPowerEnabled = "";
    private String mFanLightMotionFlag = "";

    public MotionScheduleEvent() {
        eventCommandPieces[COMMAND_INDEX] = "MOTION";
    }

    public MotionScheduleEvent(String eventString) {
        super(eventString);
    }

    /**
     * Update internal command strings based on set parameters
     * Only changed parameters should be added to the command string
     */
    @Override
    void updateCommandStrings() {
            // Each field is written to its own slot only when non-empty; otherwise the parsed
            // piece stays.
            addCommandIfNecessary(PARAM1_INDEX, mPowerEnabled);
            addCommandIfNecessary(PARAM2_INDEX, mFanLightMotionFlag);
    }

    public String getPowerEnabled() {
        return mPowerEnabled;
    }

    public void setPowerEnabled(String powerEnabled) {
        mPowerEnabled = powerEnabled;
    }

    public String getFanLightMotionFlag() {
        return mFanLightMotionFlag;
    }

    public void setFanLightMotionFlag(String fanLightMotionFlag) {
        mFanLightMotionFlag = fanLightMotionFlag;
    }
}
