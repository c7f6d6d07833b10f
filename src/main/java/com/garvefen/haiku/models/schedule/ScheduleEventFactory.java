package com.garvefen.haiku.models.schedule;

import com.garvefen.haiku.utils.Utils;

/**
 * Maps a raw action string to its event subclass.
 */
public class ScheduleEventFactory {
    private static final String TAG = ScheduleEventFactory.class.getSimpleName();

    /**
     * Use the event string to construct a new schedule event
     * Pattern is command string followed by params "command,param1,param2"
     * @param eventString the event string to parse
     * @return the matching schedule event, or null if the command is unknown
     */
    public static BaseScheduleEvent buildScheduleEvent(String eventString) {
        BaseScheduleEvent scheduleEvent = null;
        String[] eventPieces = Utils.splitArgumentMessage(eventString);

        // Only the first piece picks the type, and the match is case-sensitive. The whole string
        // is passed on so the event keeps every param. An unknown command returns null, which
        // callers must check.
        switch (eventPieces[0]) {
            case "FAN":
                scheduleEvent = new FanScheduleEvent(eventString);
                break;
            case "LEARNING":
                scheduleEvent = new LearningScheduleEvent(eventString);
                break;
            case "LIGHT":
                scheduleEvent = new LightScheduleEvent(eventString);
                break;
            case "SLEEP":
                scheduleEvent = new SleepScheduleEvent(eventString);
                break;
            case "MOTION":
                scheduleEvent = new MotionScheduleEvent(eventString);
                break;
            case "WHOOSH":
                scheduleEvent = new WhooshScheduleEvent(eventString);
                break;
        }

        return scheduleEvent;
    }
}
