package com.garvefen.haiku.models.schedule;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Seven flags with Monday first. The order must match mDaysOfWeekStrings and the *_INDEX
 * constants.
 */
public class DaysOfWeek implements Serializable {

    public static final int DAYSOFWEEK_ARRAY_SIZE = 7;

    public static final int MONDAY_INDEX = 0;
    public static final int TUESDAY_INDEX = 1;
    public static final int WEDNESDAY_INDEX = 2;
    public static final int THURSDAY_INDEX = 3;
    public static final int FRIDAY_INDEX = 4;
    public static final int SATURDAY_INDEX = 5;
    public static final int SUNDAY_INDEX = 6;

    public static final String MONDAY = "MON";
    public static final String TUESDAY = "TUE";
    public static final String WEDNESDAY = "WED";
    public static final String THURSDAY = "THU";
    public static final String FRIDAY = "FRI";
    public static final String SATURDAY = "SAT";
    public static final String SUNDAY = "SUN";

    private boolean[] mDaysOfWeek = new boolean[DaysOfWeek.DAYSOFWEEK_ARRAY_SIZE];

    private String[] mDaysOfWeekStrings = {
            DaysOfWeek.MONDAY,
            DaysOfWeek.TUESDAY,
            DaysOfWeek.WEDNESDAY,
            DaysOfWeek.THURSDAY,
            DaysOfWeek.FRIDAY,
            DaysOfWeek.SATURDAY,
            DaysOfWeek.SUNDAY};

    public DaysOfWeek() {

    }

    public void setAllDaysToValue(boolean value) {
        Arrays.fill(mDaysOfWeek, value);
    }

    /**
     * Set all weekdays to the passed in boolean. Also sets weekends to the opposite of the passed in boolean
     *
     * @param value boolean to set weekdays too
     */
    public void setWeekdaysToValue(boolean value) {
        setAllDaysToValue(value);
        // Weekend days are written after the fill so they end up opposite to the weekdays.
        setDayByIndex(SUNDAY_INDEX, !value);
        setDayByIndex(SATURDAY_INDEX, !value);
    }

    /**
     * Set all weekend days to the passed in boolean. Also set all weekdays to the opposite of the passed in boolean
     *
     * @param value boolean to set weekends too
     */
    public void setWeekendToValue(boolean value) {
        setAllDaysToValue(!value);
        setDayByIndex(SUNDAY_INDEX, value);
        setDayByIndex(SATURDAY_INDEX, value);
    }

    /**
     * index must be 0 to 6; any other value throws ArrayIndexOutOfBoundsException.
     */
    public void setDayByIndex(int index, boolean value) {
        mDaysOfWeek[index] = value;
    }

    public boolean getDayByIndex(int index) {
        return mDaysOfWeek[index];
    }


    /**
     * Returns the backing array itself, so changes made by the caller change this object.
     */
    public boolean[] getDaysOfWeek() {
        return mDaysOfWeek;
    }

    public void setDaysOfWeek(boolean[] daysOfWeek) {
        // The passed array is stored as is, and it must hold at least seven entries for the
        // builder.
        mDaysOfWeek = daysOfWeek;
    }

    //build up the string based on the stored booleans, joining the set days with "+"
    public String buildDaysOfWeekCommandString() {
        String daysOfWeekCommandString = "";

        // MONDAY_INDEX + SUNDAY_INDEX is 0 + 6, so all seven days are visited. Output runs Monday
        // to Sunday: Monday, Wednesday and Sunday give "MON+WED+SUN", and no days give "".
        for (int i = 0; i <= MONDAY_INDEX + SUNDAY_INDEX; i++) {

            if (mDaysOfWeek[i] ==  true) {
                if (!TextUtils.isEmpty(daysOfWeekCommandString)) {
                    daysOfWeekCommandString += "+";
                }

                daysOfWeekCommandString += mDaysOfWeekStrings[i];
            }
        }

        return daysOfWeekCommandString;
    }

}
