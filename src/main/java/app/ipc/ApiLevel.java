/*
 * Reports whether the running Android release is API 33 (Tiramisu) or newer.
 */
package app.ipc;

import android.os.Build;

final class ApiLevel {
    static boolean isApi33OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
