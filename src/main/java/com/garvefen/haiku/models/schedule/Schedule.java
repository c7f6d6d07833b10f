/*
 * Holds one schedule: a firmware index, a time, raw actions, the days it runs and its events. Days
 * arrive as a string such as MON+WED, are parsed into a DaysOfWeek boolean array, and are rebuilt
 * from that array when read. Events are kept both as BaseScheduleEvent objects, which
 * getEventListCommandString joins into one command, and as a separate list of strings; nothing
 * here keeps the two lists in step.
 */
package com.garvefen.haiku.models.schedule;

import java.io.Serializable;
import java.util.ArrayList;

public class Schedule implements Serializable {

    private String mFirmwareIdentifierIndex;
    private String mTime;
    private String mRawActions;
    private DaysOfWeek mDaysOfWeek;
    private String mDaysOfWeekString;
    private ArrayList<BaseScheduleEvent> mEventList = new ArrayList<>();
    private ArrayList<String> mEventStringList = new ArrayList<>();

    public Schedule() {
        mDaysOfWeek = new DaysOfWeek();
    }

    public String getFirmwareIdentifierIndex() {
        return mFirmwareIdentifierIndex;
    }

    public void setFirmwareIdentifierIndex(String firmwareIdentifierIndex) {
        mFirmwareIdentifierIndex = firmwareIdentifierIndex;
    }

    public String getDaysOfWeekString() {
        // Built from the boolean array, not from the stored string, so setting SUN+MON reads back
        // as MON+SUN, and unknown tokens are dropped.
        return mDaysOfWeek.buildDaysOfWeekCommandString();
    }

    public void setDaysOfWeekString(String daysOfWeekString) {
        // Must be non-null, since parsing calls contains on it. The days are parsed into the
        // current mDaysOfWeek, so a DaysOfWeek passed earlier to setDaysOfWeek is the one changed.
        mDaysOfWeekString = daysOfWeekString;

        //parse out the values to the days of week boolean array
        parseDaysOfWeek();
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getRawActions() {
        return mRawActions;
    }

    public void setRawActions(String rawActions) {
        mRawActions = rawActions;
    }

    public ArrayList<BaseScheduleEvent> getEventList() {
        return mEventList;
    }

    public void setEventList(ArrayList<BaseScheduleEvent> eventList) {
        mEventList = eventList;
    }

    public void addEventToList(BaseScheduleEvent action) {
        mEventList.add(action);
    }

    public void removeEventFromList(BaseScheduleEvent action) {
        mEventList.remove(action);
    }

    public BaseScheduleEvent getEventByIndex(int index) {
        return mEventList.get(index);
    }

    /* Event String List Methods */
    public ArrayList<String> getEventStringList() {
        return mEventStringList;
    }

    public void setEventStringList(ArrayList<String> eventStringList) {
        mEventStringList = eventStringList;
    }

    public void addEventStringToList(String action) {
        mEventStringList.add(action);
    }

    public String getEventStringByIndex(int index) {
        return mEventStringList.get(index);
    }

    public String getEventListCommandString() {
        String eventCommand = "";

        for (int eventIndex = 0; eventIndex < mEventList.size(); eventIndex++) {
            // getCommandString also refreshes each event's pieces from its fields. Two events give
            // A;B with no trailing semicolon, and an empty list gives an empty string.
            eventCommand += mEventList.get(eventIndex).getCommandString();

            //Prevent adding a semicolon after the last element
            if (eventIndex < mEventList.size() - 1) {
                eventCommand += ";";
            }
        }

        return eventCommand;
    }

    public DaysOfWeek getDaysOfWeek() {
        return mDaysOfWeek;
    }

    public void setDaysOfWeek(DaysOfWeek daysOfWeek) {
        mDaysOfWeek = daysOfWeek;
    }

    //parse out the values to the days of week boolean array
    private void parseDaysOfWeek() {
        setDayOfWeekBoolean(DaysOfWeek.SUNDAY, DaysOfWeek.SUNDAY_INDEX);
        setDayOfWeekBoolean(DaysOfWeek.MONDAY, DaysOfWeek.MONDAY_INDEX);
        setDayOfWeekBoolean(DaysOfWeek.TUESDAY, DaysOfWeek.TUESDAY_INDEX);
        setDayOfWeekBoolean(DaysOfWeek.WEDNESDAY, DaysOfWeek.WEDNESDAY_INDEX);
        setDayOfWeekBoolean(DaysOfWeek.THURSDAY, DaysOfWeek.THURSDAY_INDEX);
        setDayOfWeekBoolean(DaysOfWeek.FRIDAY, DaysOfWeek.FRIDAY_INDEX);
        setDayOfWeekBoolean(DaysOfWeek.SATURDAY, DaysOfWeek.SATURDAY_INDEX);
    }

    private void setDayOfWeekBoolean(String day, int dayIndex) {
        // Uses substring matching. Every day is set or cleared on each parse, so days missing from
        // the string become false, and any token containing a day's three letters also counts.
        mDaysOfWeek.setDayByIndex(dayIndex, mDaysOfWeekString.contains(day));
    }
}
