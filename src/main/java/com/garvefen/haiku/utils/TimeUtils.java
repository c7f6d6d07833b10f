/*
 * Builds a POSIX TZ rule string from a Joda DateTimeZone, read at a given instant.
 * getPosixTzFormat compares the offsets after the next two transitions. If they are equal, it
 * writes only a name and an offset. Otherwise it calls one of two builders, picked by whether the
 * current offset is standard. Both builders fill the same fourteen-field template from small
 * helpers that each format one zero-padded field of a DateTime.
 */
package com.garvefen.haiku.utils;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Builds POSIX time zone strings from Joda time zones
 */
public class TimeUtils {
    /**
     * Fields in order: standard name and offset, daylight name and offset, then month, week,
     * weekday, hour and minute of the daylight start, then the same five for the return to
     * standard; seconds are fixed at 00.
     */
    private static final String POSIX_TZ_FORMAT = "%s%s%s%s,M%s.%s.%s/%s:%s:00,M%s.%s.%s/%s:%s:00";
    private static final String POSIX_TZ_FORMAT_NO_TRANSITION = "%s%s";
    /**
     * The sign comes only from %d on the hour; minutes and seconds are printed unsigned.
     */
    private static final String SIGN_HOUR_MINUTE_SECOND_FORMAT = "%d:%02d:%02d";
    private static final String TWO_ZERO_PADDED_DIGIT_FORMAT = "%02d";
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int MINUTES_PER_HOUR = 60;
    private static final int DAYS_PER_WEEK = 7;
    private static final int MILLISECONDS_PER_SECOND = 1000;
    private static final String PLUS_SIGN = "+";
    private static final String MINUS_SIGN = "-";

    public static String getMonthOfYear(DateTime dt) {
        return String.format(Locale.US, TWO_ZERO_PADDED_DIGIT_FORMAT, dt.monthOfYear().get());
    }

    public static String getOccurrenceOfDayOfMonth(DateTime dt) {
        // Week of the month taken from the day number: days 1-7 give 01, 8-14 give 02, and any day
        // in the last seven days of the month gives 05 (last). For example, day 10 gives (9/7)+1 = 2.
        int dOm = dt.dayOfMonth().get();
        // The "last week" test wins over the division: in a 31-day month, day 25 gives 25+7=32>31,
        // so 05, while day 24 gives 31, not greater, so (23/7)+1 = 04.
        return String.format(Locale.US, TWO_ZERO_PADDED_DIGIT_FORMAT,
                dOm + DAYS_PER_WEEK > dt.dayOfMonth().getMaximumValue() ? 5 : ((dOm - 1) / 7) + 1);
    }

    public static String getDayOfWeek(DateTime dt) {
        // Joda numbers Monday 1 through Sunday 7, so Monday to Saturday keep their values.
        int dOw = dt.dayOfWeek().get();

        // POSIX counts Sunday as day 0
        if (dOw == 7) {
            dOw = 0;
        }

        return String.format(Locale.US, TWO_ZERO_PADDED_DIGIT_FORMAT, dOw);
    }

    public static String getHourOfDay(DateTime dt) {
        return String.format(Locale.US, TWO_ZERO_PADDED_DIGIT_FORMAT, dt.hourOfDay().get());
    }

    public static String getMinuteOfHour(DateTime dt) {
        return String.format(Locale.US, TWO_ZERO_PADDED_DIGIT_FORMAT, dt.minuteOfHour().get());
    }

    public static String getAbbreviation(DateTimeZone dtz, long instant) {
        String shortName = dtz.getShortName(instant, Locale.US);
        String abbrString;

        // Cuts at the first '+', or failing that the first '-': "ABC+03" becomes "ABC", and a name
        // that starts with a sign becomes empty.
        if (shortName.contains(PLUS_SIGN)) {
            abbrString = shortName.substring(0, shortName.indexOf(PLUS_SIGN));
        } else if (shortName.contains(MINUS_SIGN)) {
            abbrString = shortName.substring(0, shortName.indexOf(MINUS_SIGN));
        } else {
            abbrString = shortName;
        }

        return abbrString;
    }

    public static String getOffset(DateTimeZone dtz, long instant) {
        // Milliseconds east of UTC in effect at the instant, daylight saving included.
        int offset = dtz.getOffset(instant);

        // Example UTC+5:30 = 19800000 ms: seconds 0, minutes abs(330)%60 = 30, hours
        // -19800000/1000/60/60 = -5 by truncation, giving "-5:30:00"; UTC-5 gives "5:00:00".
        int seconds = Math.abs(offset / MILLISECONDS_PER_SECOND) % SECONDS_PER_MINUTE;
        int minutes = Math.abs(offset / MILLISECONDS_PER_SECOND / SECONDS_PER_MINUTE)
                % MINUTES_PER_HOUR;
        // POSIX offsets have the opposite sign of UTC offsets
        int hours = -1 * offset / MILLISECONDS_PER_SECOND / SECONDS_PER_MINUTE / MINUTES_PER_HOUR;

        return String.format(Locale.US, SIGN_HOUR_MINUTE_SECOND_FORMAT,
                hours, minutes, seconds);
    }

    public static String getPosixTzFormat(DateTimeZone dtz, long curr) {
        String retval;
        // Offsets are sampled at the next transition and at the one after it; equal results are
        // taken to mean no recurring daylight change.
        String offsetAtTransition = getOffset(dtz, dtz.nextTransition(curr));
        String offsetAfterTransition = getOffset(dtz, dtz.nextTransition(dtz.nextTransition(curr)));

        if (offsetAtTransition.equals(offsetAfterTransition)) {
            retval = getPosixTzFormatWithoutTransition(dtz, curr);

        } else if (dtz.isStandardOffset(curr)) {

            retval = getPosixTzFormatStartingWithStandard(dtz, curr);

        } else {
            retval = getPosixTzFormatStartingWithDaylight(dtz, curr);
        }

        return retval;
    }

    /**
     * Example: a fixed UTC+3 zone gives its abbreviation followed by "-3:00:00".
     */
    private static String getPosixTzFormatWithoutTransition(DateTimeZone dtz, long curr) {
        String stdAbbr = getAbbreviation(dtz, curr);
        String stdOffset = getOffset(dtz, curr);
        String retval;

        retval = String.format(Locale.US, POSIX_TZ_FORMAT_NO_TRANSITION,
                stdAbbr, stdOffset);

        return retval;
    }

    /**
     * Here curr is in daylight time, so the first transition returns to standard time and the
     * second starts daylight time again.
     */
    private static String getPosixTzFormatStartingWithDaylight(DateTimeZone dtz, long curr) {
        String dayAbbr = getAbbreviation(dtz, curr);
        String dayOffset = getOffset(dtz, curr);

        long std = dtz.nextTransition(curr);
        // Month, week, day and time are read in the local time in effect just before the
        // transition instant.
        DateTime stdTime = new DateTime(std, DateTimeZone.forOffsetMillis(dtz.getOffset(curr)));
        String stdAbbr = getAbbreviation(dtz, std);
        String stdOffset = getOffset(dtz, std);
        String stdPosixMonth = getMonthOfYear(stdTime);
        String stdPosixMonthOcc = getOccurrenceOfDayOfMonth(stdTime);
        String stdPosixDay = getDayOfWeek(stdTime);
        String stdPosixHour = getHourOfDay(stdTime);
        String stdPosixMin = getMinuteOfHour(stdTime);

        long day = dtz.nextTransition(std);
        // Same rule as above: the standard offset in effect before daylight time begins.
        DateTime dayTime = new DateTime(day, DateTimeZone.forOffsetMillis(dtz.getOffset(std)));
        String dayPosixMonth = getMonthOfYear(dayTime);
        String dayPosixMonthOcc = getOccurrenceOfDayOfMonth(dayTime);
        String dayPosixDay = getDayOfWeek(dayTime);
        String dayPosixHour = getHourOfDay(dayTime);
        String dayPosixMin = getMinuteOfHour(dayTime);

        // Standard fields come first even though curr is in daylight time, matching the order used
        // by the standard-first builder.
        return String.format(Locale.US, POSIX_TZ_FORMAT,
                stdAbbr, stdOffset, dayAbbr, dayOffset,
                dayPosixMonth, dayPosixMonthOcc, dayPosixDay, dayPosixHour, dayPosixMin,
                stdPosixMonth, stdPosixMonthOcc, stdPosixDay, stdPosixHour, stdPosixMin);
    }

    /**
     * Here curr is in standard time, so the first transition starts daylight time and the second
     * returns to standard time.
     */
    private static String getPosixTzFormatStartingWithStandard(DateTimeZone dtz, long curr) {
        String stdAbbr = getAbbreviation(dtz, curr);
        String stdOffset = getOffset(dtz, curr);

        long day = dtz.nextTransition(curr);
        DateTime dayTime = new DateTime(day, DateTimeZone.forOffsetMillis(dtz.getOffset(curr)));
        String dayAbbr = getAbbreviation(dtz, day);
        String dayOffset = getOffset(dtz, day);
        String dayPosixMonth = getMonthOfYear(dayTime);
        String dayPosixMonthOcc = getOccurrenceOfDayOfMonth(dayTime);
        String dayPosixDay = getDayOfWeek(dayTime);
        String dayPosixHour = getHourOfDay(dayTime);
        String dayPosixMin = getMinuteOfHour(dayTime);

        long std = dtz.nextTransition(day);
        // Read in the daylight offset in effect just before the return to standard time.
        DateTime stdTime = new DateTime(std, DateTimeZone.forOffsetMillis(dtz.getOffset(day)));
        String stdPosixMonth = getMonthOfYear(stdTime);
        String stdPosixMonthOcc = getOccurrenceOfDayOfMonth(stdTime);
        String stdPosixDay = getDayOfWeek(stdTime);
        String stdPosixHour = getHourOfDay(stdTime);
        String stdPosixMin = getMinuteOfHour(stdTime);

        return String.format(Locale.US, POSIX_TZ_FORMAT,
                stdAbbr, stdOffset, dayAbbr, dayOffset,
                dayPosixMonth, dayPosixMonthOcc, dayPosixDay, dayPosixHour, dayPosixMin,
                stdPosixMonth, stdPosixMonthOcc, stdPosixDay, stdPosixHour, stdPosixMin);
    }
}
