/*
 * Parses schedule reports from a device, already split into string fragments, and mirrors them
 * into the device's schedule service. handleMessage dispatches on fragment 2. Each handler after
 * that either stores the fragment at its index or passes index + 1 to the next handler, so the
 * index walks through the array one step per call. A schedule entry (EVENT then INDEX) creates a
 * Schedule and then fills in its days, its time and any trailing events; mCurrentIndex and
 * mCurrentSchedule carry that schedule between those steps, so the steps must run in that order.
 * Each event fragment is split again into its own argument pieces and routed by a type keyword to
 * typed setters.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;
import android.text.TextUtils;

import com.garvefen.haiku.models.schedule.BaseScheduleEvent;
import com.garvefen.haiku.models.schedule.FanScheduleEvent;
import com.garvefen.haiku.models.schedule.LearningScheduleEvent;
import com.garvefen.haiku.models.schedule.LightScheduleEvent;
import com.garvefen.haiku.models.schedule.MotionScheduleEvent;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.models.schedule.ScheduleEventFactory;
import com.garvefen.haiku.models.schedule.SleepScheduleEvent;
import com.garvefen.haiku.models.schedule.WhooshScheduleEvent;
import com.garvefen.haiku.utils.Utils;

public class ScheduleMessageHandler extends BaseMessageHandler {

    /**
     * Identifier of the schedule most recently announced by an INDEX message. It starts empty, and
     * the days step uses it to look that schedule back up from the service.
     */
    String mCurrentIndex = "";
    /**
     * The schedule that the time and event steps write into. It is fetched from the service in the
     * days step, not taken from the object created in handleScheduleIndexMessage.
     */
    Schedule mCurrentSchedule;

    public ScheduleMessageHandler(Context context) {
        super(context);
    }

    @Override
    void handleMessage(String mDeviceIp, String[] messageFragments) {
        // Fragments 0 and 1 are not examined here and routing starts at fragment 2. The method
        // returns early whenever checkMessage flags that index.
        final int DELIM_PREFIX_CNT = 2;
        if (super.checkMessage(messageFragments, DELIM_PREFIX_CNT)) {
            return;
        }

        // EVENT and CAP continue at fragment 3. ADD, REMOVE and any other keyword are accepted but
        // change nothing.
        switch (messageFragments[DELIM_PREFIX_CNT]) { //EVENT or CAP
            case "EVENT":
                handleScheduleEventMessage(mDeviceIp, messageFragments, 3);
                break;
            case "CAP":
                handleScheduleCapabilitiesMessage(mDeviceIp, messageFragments, 3);
                break;
            case "ADD":
                break;
            case "REMOVE":
                break;
        }
    }

    /**
     * Routes on fragment 3. LIST carries the set of schedule identifiers, and INDEX carries one
     * full schedule entry starting at fragment 4.
     */
    private void handleScheduleEventMessage(String mDeviceIp, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        switch (messageFragments[deelimCnt]) { //LIST or INDEX
            case "LIST":
                handleScheduleEventListMessage(mDeviceIp, messageFragments, deelimCnt + 1);
                break;
            case "INDEX":
                handleScheduleIndexMessage(mDeviceIp, messageFragments, deelimCnt + 1);
                break;
        }
    }

    /**
     * A LIST value of NONE means the device reports no schedules, so scheduling is switched off
     * and the stored schedules are cleared. Any other value turns scheduling on and is treated as
     * the identifier list.
     */
    private void handleScheduleEventListMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        switch (messageFragments[deelimCnt]) {
            case "NONE":
                mHaikuDevice.getScheduleService().setScheduleEnabled(false);
                mHaikuDevice.getScheduleService().clearAllSchedules();
                break;
            default:
                mHaikuDevice.getScheduleService().setScheduleEnabled(true);
                handleScheduleEventListIndexIdentifiers(messageFragments[deelimCnt]);
                break;
        }
    }

    /**
     * An empty list value is ignored, so the service keeps whatever identifier list it had.
     * Otherwise both the raw fragment and its split pieces are handed to the service.
     */
    private void handleScheduleEventListIndexIdentifiers(String messageFragment) {
        if (!TextUtils.isEmpty(messageFragment)) {
            //create a string array of schedule index identifiers (i.e. "S1")
            String[] scheduleIndexIdentifiers = Utils.splitArgumentMessage(messageFragment);
            mHaikuDevice.getScheduleService().setIndexIdentifierList(messageFragment, scheduleIndexIdentifiers, false);
        }
    }

    /**
     * The CAP value is itself a compound argument. It is split, and its first piece names the
     * capability; only MAX EVENTS is handled.
     */
    private void handleScheduleCapabilitiesMessage(final String mDeviceIp, final String[] messageFragments, int delimCnt) {
        if (checkMessage(messageFragments, delimCnt)) {
            return;
        }

        final String[] capabilitiesMessageFragments = Utils.splitArgumentMessage(messageFragments[delimCnt]);

        switch (capabilitiesMessageFragments[0]) {
            case "MAX EVENTS":
                handleScheduleMaxEventsMessage(messageFragments[delimCnt], capabilitiesMessageFragments, 1);
                break;
        }
    }

    /**
     * Reads piece 1 of the split capability. For example, pieces ["MAX EVENTS", "8"] pass 8,
     * converted by Utils.convertStringToInt, to setNumEventsAvailableForSchedule.
     */
    private void handleScheduleMaxEventsMessage(final String message, final String[] capabilitiesMessageFragments, int deelimCnt) {
        if (checkMessage(capabilitiesMessageFragments, deelimCnt)) {
            return;
        }

        mHaikuDevice.getScheduleService().setNumEventsAvailableForSchedule(Utils.convertStringToInt(capabilitiesMessageFragments[deelimCnt]));
    }

    /**
     * Starts a new schedule entry. Fragment 4 is its identifier, which is recorded both in
     * mCurrentIndex and on the new Schedule. Receiving any entry also turns scheduling on.
     */
    private void handleScheduleIndexMessage(String message, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        Schedule schedule = new Schedule();
        mHaikuDevice.getScheduleService().setScheduleEnabled(true);
        mCurrentIndex = messageFragments[deelimCnt];
        schedule.setFirmwareIdentifierIndex(messageFragments[deelimCnt]);
        // The schedule must be added before the days step runs, because handleScheduleDaysMessage
        // finds it through the service by mCurrentIndex rather than using this local object.
        mHaikuDevice.getScheduleService().addScheduleToList(schedule);
        handleScheduleDaysMessage(message, messageFragments, deelimCnt + 1);
    }

    /**
     * Fragment 5 holds the days-of-week string. If that fragment is flagged, the chain stops here
     * and mCurrentSchedule is not reassigned.
     */
    private void handleScheduleDaysMessage(final String message, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        // mCurrentSchedule is reassigned only here, so the time and event steps write to whichever
        // schedule this lookup returns.
        mCurrentSchedule = mHaikuDevice.getScheduleService().getScheduleByFirmwareIdentifierIndex(mCurrentIndex);
        mCurrentSchedule.setDaysOfWeekString(messageFragments[deelimCnt]);
        handleScheduleTimeMessage(message, messageFragments, deelimCnt + 1);
    }

    /**
     * Fragment 6 is the time string, stored as given. Events begin at fragment 7.
     */
    private void handleScheduleTimeMessage(final String message, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        mCurrentSchedule.setTime(messageFragments[deelimCnt]);
        handleScheduleEventArgumentsMessage(message, messageFragments, deelimCnt + 1);
    }

    /**
     * Consumes every remaining fragment as one event each, from fragment 7 until checkMessage
     * flags the index. For example, an entry whose fragments run up to index 9 yields three
     * events, from indexes 7, 8 and 9. Each event is stored on the schedule twice, as the built
     * object and as its raw string, and both are added in the same order.
     */
    private void handleScheduleEventArgumentsMessage(String message, String[] messageFragments, int deelimCnt) {
        while (!checkMessage(messageFragments, deelimCnt)) {
            // The factory builds the event object from the whole raw fragment. Its fields are then
            // filled by the argument walk below.
            BaseScheduleEvent mCurrentScheduleEvent = ScheduleEventFactory.buildScheduleEvent(messageFragments[deelimCnt]);

            mCurrentSchedule.addEventToList(mCurrentScheduleEvent);
            mCurrentSchedule.addEventStringToList(messageFragments[deelimCnt]);

            // The same fragment is split into its own argument pieces, and the walk restarts at
            // piece 0, which holds the type keyword.
            String[] currentScheduleMessageFragments = Utils.splitArgumentMessage(messageFragments[deelimCnt]);
            handleScheduleEventArgumentList(mCurrentScheduleEvent, currentScheduleMessageFragments, 0);

            deelimCnt++;
        }
    }

    /**
     * Piece 0 names the event type and selects the typed handler; an unknown type leaves the event
     * as the factory built it. Each cast relies on the factory having returned the subclass that
     * matches the keyword; any other subclass makes the cast throw ClassCastException.
     */
    private void handleScheduleEventArgumentList(BaseScheduleEvent scheduleEvent, String[] scheduleEventFragments, int deelimCnt) {
        if (checkMessage(scheduleEventFragments, deelimCnt)) {
            return;
        }

        switch (scheduleEventFragments[deelimCnt]) {
            case "FAN":
                handleScheduleEventFan((FanScheduleEvent) scheduleEvent, scheduleEventFragments, deelimCnt + 1);
                break;
            case "LIGHT":
                handleScheduleEventLight((LightScheduleEvent) scheduleEvent, scheduleEventFragments, deelimCnt + 1);
                break;
            case "LEARNING":
                handleScheduleEventLearning((LearningScheduleEvent) scheduleEvent, scheduleEventFragments, deelimCnt + 1);
                break;
            case "MOTION":
                handleScheduleEventMotion((MotionScheduleEvent) scheduleEvent, scheduleEventFragments, deelimCnt + 1);
                break;
            case "SLEEP":
                handleScheduleEventSleep((SleepScheduleEvent) scheduleEvent, scheduleEventFragments, deelimCnt + 1);
                break;
            case "WHOOSH":
                handleScheduleEventWhoosh((WhooshScheduleEvent) scheduleEvent, scheduleEventFragments, deelimCnt + 1);
                break;
        }
    }

    /**
     * Piece 1 picks the fan setting. MODE starts a chain over pieces 2 to 5, while PWR and SPD
     * each take a single value in piece 2.
     */
    private void handleScheduleEventFan(FanScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        switch (messageFragments[deelimCnt]) {
            case "MODE":
                handleScheduleEventFanMode(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
            case "PWR":
                handleScheduleFanPowerMessage(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
            case "SPD":
                handleScheduleFanActualLevelMessage(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
        }
    }

    /**
     * The power value is stored as text, and its interpretation is left to FanScheduleEvent.
     */
    private void handleScheduleFanPowerMessage(FanScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setPowerEnabled(messageFragments[deelimCnt]);
    }

    /**
     * Piece 2 of a SPD event is converted to an int and stored as the fan speed.
     */
    private void handleScheduleFanActualLevelMessage(FanScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setSpeed(Utils.convertStringToInt(messageFragments[deelimCnt]));
    }

    /**
     * For example, pieces [FAN, MODE, m, 72, 1, 7] set mode m, ideal temperature 72, minimum speed
     * 1 and maximum speed 7. A flagged piece ends the chain, so each later value is set only when
     * every earlier one was present.
     */
    private void handleScheduleEventFanMode(FanScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setMode(messageFragments[deelimCnt]);
        handleScheduleEventFanModeTemp(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventFanModeTemp(FanScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setIdealTemp(Utils.convertStringToInt(messageFragments[deelimCnt]));
        handleScheduleEventFanModeMinSpeed(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventFanModeMinSpeed(FanScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setMinSpeed(Utils.convertStringToInt(messageFragments[deelimCnt]));
        handleScheduleEventFanModeMaxSpeed(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventFanModeMaxSpeed(FanScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setMaxSpeed(Utils.convertStringToInt(messageFragments[deelimCnt]));
    }

    /**
     * Piece 1 picks the light setting. MODE and TRANSITION start chains, while LEVEL, PWR and TEMP
     * each take one value in piece 2.
     */
    private void handleScheduleEventLight(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        switch (messageFragments[deelimCnt]) {
            case "MODE":
                handleScheduleEventLightMode(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
            case "LEVEL":
                handleScheduleEventLightLevel(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
            case "PWR":
                handleScheduleEventLightPower(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
            case "TEMP":
                handleScheduleEventLightTemp(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
            case "TRANSITION":
                handleScheduleEventLightTransition(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
        }
    }

    /**
     * The mode in piece 2 is followed by the initial, minimum and maximum Alc levels in pieces 3
     * to 5. Each of these is set only when all the pieces before it exist.
     */
    private void handleScheduleEventLightMode(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setMode(messageFragments[deelimCnt]);
        handleScheduleEventLightInitialLevel(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventLightInitialLevel(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setInitialAlcLevel(Utils.convertStringToInt(messageFragments[deelimCnt]));
        handleScheduleEventLightAlcMinLevel(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventLightAlcMinLevel(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setMinimumAlcLevel(Utils.convertStringToInt(messageFragments[deelimCnt]));
        handleScheduleEventLightAlcMaxLevel(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventLightAlcMaxLevel(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setMaximumAlcLevel(Utils.convertStringToInt(messageFragments[deelimCnt]));
    }

    private void handleScheduleEventLightLevel(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setLevel(Utils.convertStringToInt(messageFragments[deelimCnt]));
    }

    private void handleScheduleEventLightPower(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setPowerEnabled(messageFragments[deelimCnt]);
    }

    /**
     * TEMP sets the colour temperature from piece 2, converted to an int.
     */
    private void handleScheduleEventLightTemp(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setColorTemperature(Utils.convertStringToInt(messageFragments[deelimCnt]));
    }

    /**
     * Piece 2 picks the kind of transition, LEVEL or TEMP. Either kind is followed by an end value
     * in piece 3 and a duration in piece 4.
     */
    private void handleScheduleEventLightTransition(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        switch (messageFragments[deelimCnt]) {
            case "LEVEL":
                handleScheduleEventLightTransitionEndLevel(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
            case "TEMP":
                handleScheduleEventLightTransitionEndColorTemperature(scheduleEvent, messageFragments, deelimCnt + 1);
                break;
        }
    }

    private void handleScheduleEventLightTransitionEndLevel(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setEndLevel(Utils.convertStringToInt(messageFragments[deelimCnt]));
        handleScheduleEventLightTransitionLevelDuration(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    /**
     * Both transition kinds write to the same setDuration, so an event keeps one duration
     * whichever kind set it.
     */
    private void handleScheduleEventLightTransitionLevelDuration(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setDuration(Utils.convertStringToInt(messageFragments[deelimCnt]));
    }

    /**
     * For example, pieces [LIGHT, TRANSITION, TEMP, 3000, 60] set an end colour temperature of
     * 3000 and a duration of 60.
     */
    private void handleScheduleEventLightTransitionEndColorTemperature(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setEndColorTemperature(Utils.convertStringToInt(messageFragments[deelimCnt]));
        handleScheduleEventLightTransitionColorTemperatureDuration(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventLightTransitionColorTemperatureDuration(LightScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setDuration(Utils.convertStringToInt(messageFragments[deelimCnt]));
    }

    /**
     * LEARNING carries only a mode, in piece 1.
     */
    private void handleScheduleEventLearning(LearningScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setMode(messageFragments[deelimCnt]);
    }

    /**
     * MOTION has no sub-keyword. Piece 1 is the power value and piece 2 is the flag, which is set
     * only when piece 1 exists.
     */
    private void handleScheduleEventMotion(MotionScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setPowerEnabled(messageFragments[deelimCnt]);
        handleScheduleEventMotionValue(scheduleEvent, messageFragments, deelimCnt + 1);
    }

    private void handleScheduleEventMotionValue(MotionScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setFanLightMotionFlag(messageFragments[deelimCnt]);
    }

    /**
     * SLEEP and WHOOSH events each carry just a power value, in piece 1, stored as text.
     */
    private void handleScheduleEventSleep(SleepScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setPowerEnabled(messageFragments[deelimCnt]);
    }

    private void handleScheduleEventWhoosh(WhooshScheduleEvent scheduleEvent, String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        scheduleEvent.setPowerEnabled(messageFragments[deelimCnt]);
    }
}
