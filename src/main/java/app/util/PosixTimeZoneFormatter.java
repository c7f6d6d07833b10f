/*
 * Builds POSIX TZ strings from a Joda DateTimeZone and an instant, for example
 * "EST5:00:00EDT4:00:00,M03.02.00/02:00:00,M11.01.00/02:00:00" for New York in winter.
 * formatPosixTimeZone compares the offsets at the next two transitions. If they match, the zone is
 * treated as having no daylight time and only a name and offset are written; otherwise those two
 * transitions supply the Mmonth.week.weekday/time rules. The small helpers produce the zero-padded
 * two-digit fields of those rules.
 */
package app.util;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.Locale;

/**
 * Static methods to produce POSIX time zone definitions from times and time zones.
 */
public class PosixTimeZoneFormatter {

    public static String getZoneName(DateTimeZone c, long instant) {
        // Everything from the first '+' or '-' onward is dropped, so a name like "UTC+3" becomes
        // "UTC".
        String n = c.getShortName(instant, Locale.US);
        if (n.contains("+")) {
            n = n.substring(0, n.indexOf("+"));

        } else if (n.contains("-")) {
            n = n.substring(0, n.indexOf("-"));
        }
        return n;
    }

    public static String formatWeekday(DateTime t) {
        int w = t.dayOfWeek().get();
        // POSIX time zone uses 0 for Sunday, ISO 8601 uses 7 for Sunday.
        if (w == 7) w = 0;
        return String.format(Locale.US, "%02d", w);
    }

    public static String formatMonth(DateTime t) {
        return String.format(Locale.US, "%02d", t.monthOfYear().get());
    }

    public static String formatMinute(DateTime t) {
        return String.format(Locale.US, "%02d", t.minuteOfHour().get());
    }

    public static String formatHour(DateTime t) {
        return String.format(Locale.US, "%02d", t.hourOfDay().get());
    }

    public static String formatWeekOfMonth(DateTime t) {
        // Week 5 means the last occurrence of the weekday in the month. For example, October 27
        // gives (26/7)+1 = 4, but a week later falls in November, so the result is 5.
        int w = t.dayOfMonth().get();
        int week = t.plusWeeks(1).getMonthOfYear() != t.getMonthOfYear() ? 5 : ((w - 1) / 7) + 1;
        return String.format(Locale.US, "%02d", week);
    }

    public static String formatOffset(DateTimeZone c, long instant) {
        // For +5:30, t is 19800 s: secs 0, then t is 330 minutes, mins 30, and hrs is -330/60 =
        // -5, giving "-5:30:00". For -5:00 the same steps give "5:00:00".
        int t = c.getOffset(instant) / 1000;
        int secs = Math.abs(t) % 60;
        t = t / 60;
        int mins = Math.abs(t) % 60;
        // POSIX offsets have the opposite sign of UTC offsets
        int hrs = -t / 60;
        return String.format(Locale.US, "%d:%02d:%02d", hrs, mins, secs);
    }

    public static String formatPosixTimeZone(DateTimeZone c, long now) {
        // When a zone has no further transition, Joda's nextTransition returns its argument
        // unchanged, so both offsets are equal and the plain form is chosen.
        if (formatOffset(c, c.nextTransition(now)).equals(formatOffset(c, c.nextTransition(c.nextTransition(now))))) {
            return formatStandardTimeZone(c, now);
        }
        // The current offset picks the builder: standard time now means the next transition starts
        // daylight time, and daylight time now means the next transition ends it.
        if (c.isStandardOffset(now)) {
            return formatDstRuleBackward(c, now);
        }
        return formatDstRuleForward(c, now);
    }

    /**
     * This builder is used while now is in daylight time, so the variables named std hold the
     * current daylight values and those named dst hold the upcoming standard ones. The format
     * string swaps them back, so the output still lists the standard zone first and the
     * daylight-start rule before the end rule.
     */
    private static String formatDstRuleForward(DateTimeZone c, long now) {
        String stdName = getZoneName(c, now);
        String stdOffset = formatOffset(c, now);
        long dstInstant = c.nextTransition(now);
        // The DateTime uses the offset in force just before the transition, so the hour and minute
        // give the wall-clock time of the switch as read under the old offset. In New York in
        // March this yields 02:00.
        DateTime instant = new DateTime(dstInstant, DateTimeZone.forOffsetMillis(c.getOffset(dstInstant - 1)));
        String dstName = getZoneName(c, dstInstant);
        String dstOffset = formatOffset(c, dstInstant);
        String dstBeginningTime = formatHour(instant);
        String dstBeginningWeek = formatWeekOfMonth(instant);
        String dstBeginningDayOfWeek = formatWeekday(instant);
        String dstBeginningMonth = formatMonth(instant);
        String dstBeginningMinute = formatMinute(instant);
        // The transition after the next one ends the period that the next one begins, which
        // completes the yearly rule pair.
        long stdInstant = c.nextTransition(dstInstant);
        DateTime instant1 = new DateTime(stdInstant, DateTimeZone.forOffsetMillis(c.getOffset(stdInstant - 1)));
        String stdBeginningTime = formatHour(instant1);
        String stdBeginningWeek = formatWeekOfMonth(instant1);
        String stdBeginningDayOfWeek = formatWeekday(instant1);
        String stdBeginningMonth = formatMonth(instant1);
        String stdBeginningMinute = formatMinute(instant1);
        return String.format(Locale.US, "%s%s%s%s,M%s.%s.%s/%s:%s:00,M%s.%s.%s/%s:%s:00", dstName, dstOffset, stdName, stdOffset, stdBeginningMonth, stdBeginningWeek, stdBeginningDayOfWeek, stdBeginningTime, stdBeginningMinute, dstBeginningMonth, dstBeginningWeek, dstBeginningDayOfWeek, dstBeginningTime, dstBeginningMinute);
    }

    private static String formatDstRuleBackward(DateTimeZone c, long now) {
        String stdName = getZoneName(c, now);
        String stdOffset = formatOffset(c, now);
        long dstInstant = c.nextTransition(now);
        DateTime instant = new DateTime(dstInstant, DateTimeZone.forOffsetMillis(c.getOffset(dstInstant - 1)));
        String dstName = getZoneName(c, dstInstant);
        String dstOffset = formatOffset(c, dstInstant);
        String dstBeginningTime = formatHour(instant);
        String dstBeginningWeek = formatWeekOfMonth(instant);
        String dstBeginningDayOfWeek = formatWeekday(instant);
        String dstBeginningMonth = formatMonth(instant);
        String dstBeginningMinute = formatMinute(instant);
        long stdInstant = c.nextTransition(dstInstant);
        DateTime instant1 = new DateTime(stdInstant, DateTimeZone.forOffsetMillis(c.getOffset(stdInstant - 1)));
        String stdBeginningTime = formatHour(instant1);
        String stdBeginningWeek = formatWeekOfMonth(instant1);
        String stdBeginningDayOfWeek = formatWeekday(instant1);
        String stdBeginningMonth = formatMonth(instant1);
        String stdBeginningMinute = formatMinute(instant1);
        return String.format(Locale.US, "%s%s%s%s,M%s.%s.%s/%s:%s:00,M%s.%s.%s/%s:%s:00", stdName, stdOffset, dstName, dstOffset, dstBeginningMonth, dstBeginningWeek, dstBeginningDayOfWeek, dstBeginningTime, dstBeginningMinute, stdBeginningMonth, stdBeginningWeek, stdBeginningDayOfWeek, stdBeginningTime, stdBeginningMinute);
    }

    private static String formatStandardTimeZone(DateTimeZone c, long now) {
        String stdName = getZoneName(c, now);
        String stdOffset = formatOffset(c, now);
        return String.format(Locale.US, "%s%s", stdName, stdOffset);
    }
}
