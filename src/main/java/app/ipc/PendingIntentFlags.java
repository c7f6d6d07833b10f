/*
 * Holds FLAG_MUTABLE on API 31 (S) and later and 0 before, so the value can be OR-ed into
 * PendingIntent flags on any release.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.Build;

/** @noinspection unused*/
public final class PendingIntentFlags {
    public static final int mutableFlag =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
