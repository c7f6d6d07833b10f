/*
 * Models a named routine holding device states, tags, a note and the days it runs. A day string
 * passed to setDays is turned into flags on the week schedule, and serializeStates joins each
 * state's serialized form with semicolons.
 */
package home.device;

import java.io.Serializable;
import java.util.ArrayList;

public class Routine implements Serializable {

    private String name;
    private String days;
    private String note;

    private ArrayList<DeviceState> states = new ArrayList<>();
    private ArrayList<String> tags = new ArrayList<>();

    private WeekSchedule weekSchedule = new WeekSchedule();

    /**
     * Each flag is set from the latest day string, so a day it leaves out is cleared.
     */
    private void parseDays() {

        // Indexes follow WeekSchedule's order, Monday 0 to Sunday 6; matching is by substring, so
        // MON+WED sets flags 0 and 2.
        matchDay("SUN", 6);
        matchDay("MON", 0);
        matchDay("TUE", 1);
        matchDay("WED", 2);
        matchDay("THU", 3);
        matchDay("FRI", 4);
        matchDay("SAT", 5);
    }

    private void matchDay(String day, int index) {

        weekSchedule.setDay(index, days.contains(day));
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void addState(DeviceState state) {
        states.add(state);
    }

    public WeekSchedule getWeekSchedule() {
        return weekSchedule;
    }

    public String describeDays() {
        return weekSchedule.formatDays();
    }

    /**
     * Returns the live list, so changes made through it affect serializeStates.
     */
    public ArrayList<DeviceState> getStates() {
        return states;
    }

    public String serializeStates() {

        String serializedStates = "";

        // No separator follows the last state: states FAN,PWR,ON and SLEEP,X give
        // FAN,PWR,ON;SLEEP,X, and an empty list gives an empty string.
        for (int i = 0; i < states.size(); i++) {

            serializedStates = serializedStates + states.get(i).serialize();

            if (i < states.size() - 1) {
                serializedStates = serializedStates + ";";
            }
        }

        return serializedStates;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public void removeState(DeviceState state) {
        // DeviceState and its subclasses do not override equals, so only the same instance is
        // removed.
        states.remove(state);
    }

    public void setWeekSchedule(WeekSchedule weekSchedule) {
        this.weekSchedule = weekSchedule;
    }

    public void setDays(String days) {
        this.days = days;
        parseDays();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
