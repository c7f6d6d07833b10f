package app.util;

import M4.b_2;
import M4.f_2;

import java.util.Locale;

/**
 * Static methods to produce POSIX time zone definitions from times and time zones.
 */
public class PosixTimeZoneFormatter {

    public static String getZoneName(f_2 c, long instant) {
        String n = c.u(instant, Locale.US);
        if (n.contains("+")) {
            n = n.substring(0, n.indexOf("+"));

        } else if (n.contains("-")) {
            n = n.substring(0, n.indexOf("-"));
        }
        return n;
    }

    public static String formatWeekday(b_2 t) {
        int w = t.Q().a();
        // POSIX time zone uses 0 for Sunday, ISO 8601 uses 7 for Sunday.
        if (w == 7) w = 0;
        return String.format(Locale.US, "%02d", w);
    }

    public static String formatMonth(b_2 t) {
        return String.format(Locale.US, "%02d", t.R().a());
    }

    public static String formatDayOfMonth(b_2 t) {
        return String.format(Locale.US, "%02d", t.S().a());
    }

    public static String formatHour(b_2 t) {
        return String.format(Locale.US, "%02d", t.T().a());
    }

    public static String formatWeekOfMonth(b_2 t) {
        int w = t.P().a();
        return String.format(Locale.US, "%02d", ((w - 1) / 7) + 1);
    }

    public static String formatOffset(f_2 c, long instant) {
        int t = c.r(instant) / 1000;
        int secs = Math.abs(t) % 60;
        t = t / 60;
        int mins = Math.abs(t) % 60;
        // POSIX offsets have the opposite sign of UTC offsets
        int hrs = -t / 60;
        return String.format(Locale.US, "%d:%02d:%02d", hrs, mins, secs);
    }

    public static String formatPosixTimeZone(f_2 c, long now) {
        if (formatOffset(c, c.y(now)).equals(formatOffset(c, c.y(c.y(now))))) {
            return formatStandardTimeZone(c, now);
        }
        if (c.x(now)) {
            return formatDstRuleBackward(c, now);
        }
        return formatDstRuleForward(c, now);
    }

    private static String formatDstRuleForward(f_2 c, long now) {
        String stdName = getZoneName(c, now);
        String stdOffset = formatOffset(c, now);
        long dstInstant = c.y(now);
        b_2 instant = new b_2(dstInstant, c);
        String dstName = getZoneName(c, dstInstant);
        String dstOffset = formatOffset(c, dstInstant);
        String dstBeginningTime = formatHour(instant);
        String dstBeginningWeek = formatWeekOfMonth(instant);
        String dstBeginningDayOfWeek = formatWeekday(instant);
        String dstBeginningMonth = formatMonth(instant);
        String dstBeginningDay = formatDayOfMonth(instant);
        long stdInstant = c.y(dstInstant);
        b_2 instant1 = new b_2(stdInstant, c);
        String stdBeginningTime = formatHour(instant1);
        String stdBeginningWeek = formatWeekOfMonth(instant1);
        String stdBeginningDayOfWeek = formatWeekday(instant1);
        String stdBeginningMonth = formatMonth(instant1);
        String stdBeginningDay = formatDayOfMonth(instant1);
        return String.format(Locale.US, "%s%s%s%s,M%s.%s.%s/%s:%s:00,M%s.%s.%s/%s:%s:00", dstName, dstOffset, stdName, stdOffset, stdBeginningTime, stdBeginningWeek, stdBeginningDayOfWeek, stdBeginningMonth, stdBeginningDay, dstBeginningTime, dstBeginningWeek, dstBeginningDayOfWeek, dstBeginningMonth, dstBeginningDay);
    }

    private static String formatDstRuleBackward(f_2 c, long now) {
        String stdName = getZoneName(c, now);
        String stdOffset = formatOffset(c, now);
        long dstInstant = c.y(now);
        b_2 instant = new b_2(dstInstant, c);
        String dstName = getZoneName(c, dstInstant);
        String dstOffset = formatOffset(c, dstInstant);
        String dstBeginningTime = formatHour(instant);
        String dstBeginningWeek = formatWeekOfMonth(instant);
        String dstBeginningDayOfWeek = formatWeekday(instant);
        String dstBeginningMonth = formatMonth(instant);
        String dstBeginningDay = formatDayOfMonth(instant);
        long stdInstant = c.y(dstInstant);
        b_2 instant1 = new b_2(stdInstant, c);
        String stdBeginningTime = formatHour(instant1);
        String stdBeginningWeek = formatWeekOfMonth(instant1);
        String stdBeginningDayOfWeek = formatWeekday(instant1);
        String stdBeginningMonth = formatMonth(instant1);
        String stdBeginningDay = formatDayOfMonth(instant1);
        return String.format(Locale.US, "%s%s%s%s,M%s.%s.%s/%s:%s:00,M%s.%s.%s/%s:%s:00", stdName, stdOffset, dstName, dstOffset, dstBeginningTime, dstBeginningWeek, dstBeginningDayOfWeek, dstBeginningMonth, dstBeginningDay, stdBeginningTime, stdBeginningWeek, stdBeginningDayOfWeek, stdBeginningMonth, stdBeginningDay);
    }

    private static String formatStandardTimeZone(f_2 c, long now) {
        String stdName = getZoneName(c, now);
        String stdOffset = formatOffset(c, now);
        return String.format(Locale.US, "%s%s", stdName, stdOffset);
    }
}
