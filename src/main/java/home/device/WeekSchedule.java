/*
 * Keeps seven on/off day flags, Monday at index 0 through Sunday at 6, and formats the enabled
 * days as names joined by plus signs.
 */
package home.device;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

public class WeekSchedule implements Serializable {

    private String[] dayNames = new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    private boolean[] dayFlags = new boolean[7];

    /**
     * Returns the live array, so writes to it change the schedule.
     */
    public boolean[] getDayFlags() {
        return dayFlags;
    }

    public String formatDays() {

        String formatted = "";

        for (int i = 0; i <= 6; i++) {

            if (!dayFlags[i]) continue;

            // Flags 0, 2 and 6 give MON+WED+SUN; no flags give an empty string.
            if (!TextUtils.isEmpty(formatted)) formatted = formatted + "+";

            formatted = formatted + dayNames[i];
        }

        return formatted;
    }

    public void setDay(int day, boolean enabled) {
        dayFlags[day] = enabled;
    }

    public void setAllDays(boolean enabled) {
        Arrays.fill(dayFlags, enabled);
    }

    public void setWeekdays(boolean enabled) {
        // With false this leaves only Saturday and Sunday on, the mirror of setWeekend.
        setAllDays(enabled);
        setDay(5, !enabled); // Saturday
        setDay(6, !enabled); // Sunday
    }

    public void setWeekend(boolean enabled) {
        setAllDays(!enabled);
        setDay(5, enabled); // Saturday
        setDay(6, enabled); // Sunday
    }
}
