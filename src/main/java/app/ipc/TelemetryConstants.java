package app.ipc;

import app.common.MetricType;

/** @noinspection unused*/
public final class TelemetryConstants {
    public static final MetricType clientTelemetry =
        new MetricType("CLIENT_TELEMETRY", 1L);

    public static final MetricType[] clientTelemetryTypes = new MetricType[] {
        clientTelemetry
    };
}
