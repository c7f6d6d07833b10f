/*
 * Holds shared static values: the platform line separator, two preference key strings, index
 * defaults, integer and double lookup arrays, timer delays in milliseconds, a two-minute timeout
 * and an error code string.
 */
package app.factory;

import java.util.Arrays;

public class AppConstants {
    public final static String LINE_SEPARATOR = System.getProperty("line.separator");
    public static String PREF_AUTOMATIC_MIGRATION= "AutomaticServerMigration";

    public static String PREF_PREFERRED_UNIT = "PreferredUnit";
    public static final Integer[] ANDROID_VERSION_CODES = {
            7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
    public static int DEFAULT_TIMEOUT_INDEX = 22;
    public static int DEFAULT_PERIOD_INDEX = 0;
    /**
     * Fifteen entries, indexes 0 to 14. The largest is 12 * 60 * 1000 * 60 = 43,200,000 ms, which
     * is well below Integer.MAX_VALUE, so the int arithmetic cannot overflow.
     */
    public static final Integer[] TIMER_DELAYS_MS = {
            0,
            1 * 1000 * 60, // 1 minute
            2 * 1000 * 60, // 2 minutes
            5 * 1000 * 60, // 5
            10 * 1000 * 60, // 10
            15 * 1000 * 60, // 15
            20 * 1000 * 60, // 20
            30 * 1000 * 60, // 30
            60 * 1000 * 60, // 1 hour
            2 * 60 * 1000 * 60, // 2
            3 * 60 * 1000 * 60, // 3
            4 * 60 * 1000 * 60, // 4
            6 * 60 * 1000 * 60, // 6
            8 * 60 * 1000 * 60, // 8
            12 * 60 * 1000 * 60, // 12
    };

    /**
     * Static fields initialise in the order they are written, so TIMER_DELAYS_MS must stay above
     * this line. The copy drops index 0 (the zero delay) and leaves 14 entries, from one minute up
     * to twelve hours.
     */
    public static final Integer[] TIMER_DELAYS_AFTER_FIRST = Arrays.copyOfRange(TIMER_DELAYS_MS, 1, TIMER_DELAYS_MS.length);
    public static final Double[] SCALE_FACTORS = {
            2.13, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0, 5.5, 6.0};
    /**
     * Forty-one consecutive values, 50 through 90 inclusive.
     */
    public static final Integer[] BATCH_CODES = {
            50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60,
            61, 62, 63, 64, 65, 66, 67, 68, 69, 70,
            71, 72, 73, 74, 75, 76, 77, 78, 79, 80,
            81, 82, 83, 84, 85, 86, 87, 88, 89, 90
    };
    /**
     * Twenty-three consecutive values, 10 through 32 inclusive.
     */
    public static final Integer[] CODE_RANGE = {
            10, 11, 12,13,14,15,16,17,18,19,
            20,21,22,23,24,25,26,27,28,29,
            30,31,32
    };
    /**
     * 2 * 60 * 1000 = 120,000 ms. The field is long, but the product is computed in int before it
     * is widened.
     */
    public static long TIMEOUT_MS = 2 * 60 * 1000; // Two minutes
    public static final CharSequence ERROR_NOT_PERMITTED = "EPERM";

}
