/*
 * Declares the CLIENT_TELEMETRY feature at version 1, plus a one-element array holding it.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

/** @noinspection unused*/
public final class TelemetryConstants {
    public static final Feature clientTelemetry =
        new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] clientTelemetryTypes = new Feature[] {
        clientTelemetry
    };
}
