/*
 * Routes suppressed-exception recording to Throwable.addSuppressed when the Android SDK level
 * found by reflection is 19 or higher, or when no level can be read, and otherwise defers to the
 * Kotlin PlatformImplementations base. The level is read once, when the nested holder class is
 * first initialized, and kept in a static field.
 */
package app.compat;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends PlatformImplementations {
    private final boolean isSdkAtLeast(int level) {
        Integer sdkInt = SdkIntHolder.sdkInt;
        // A null level means no usable Android build info was found (on a plain JVM, for instance,
        // the class lookup fails), so the check passes and the JDK method is used.
        return sdkInt == null || sdkInt.intValue() >= level;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    private static final class SdkIntHolder {
        public static final SdkIntHolder instance = new SdkIntHolder();
        public static final Integer sdkInt;

        // Read through reflection; stays null when the value is missing or not positive.
        static {
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                version = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable ignored) {
                version = null;
            }
            sdkInt = (version != null && version.intValue() > 0) ? version : null;
        }
    }
}
