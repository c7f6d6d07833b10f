/*
 * A Play services API client for logging telemetry records. Its static Api wires the client
 * builder and key together under the "ClientTelemetry.API" name. Each log call wraps the data in a
 * ConfigCallback inside a task-based write and returns the task that the callback completes.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import app.ipc.TelemetryConstants;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Shared by every instance, so all of them resolve to the same connected client.
     */
    private static final Api.ClientKey CLIENT_KEY =
            new Api.ClientKey();
    private static final Api.AbstractClientBuilder CLIENT_BUILDER =
            new BaseFragment();
    private static final Api API =
            new Api("ClientTelemetry" + ".API",
                    CLIENT_BUILDER, CLIENT_KEY);

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData config) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // The declared feature lets the call be checked against what the connected service
        // supports.
        builder.setFeatures(TelemetryConstants.clientTelemetry);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new ConfigCallback(config));
        // Queues the call as a write; the returned task finishes when ConfigCallback sets its
        // result.
        return doWrite(builder.build());
    }
}
