/*
 * Holds a process-wide CompatImpl in a volatile static field, initialised to DefaultCompatImpl so
 * every thread sees the same instance.
 */
package evritix;

import android.annotation.TargetApi;

public final class CompatUtil {
    private static volatile CompatImpl impl = new DefaultCompatImpl();

    public static void setLevel(int i) {

    }

    @TargetApi(28)
    public static void initApi28() {

    }
}
