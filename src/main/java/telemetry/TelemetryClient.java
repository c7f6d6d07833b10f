package telemetry;

import android.content.Context;

import apicall.TaskApiCall;

import apiclient.Api;
import apiclient.ApiClient;

import app.ipc.TelemetryConstants;

import service.TelemetryData;
import service.TelemetryLoggingClient;
import service.TelemetryOptions;

import tasks.Task;

public final class TelemetryClient extends ApiClient implements TelemetryLoggingClient {

    public static final int DEFAULT_FLAGS = 0;
    private static final Api.ClientKey CLIENT_KEY =
            new Api.ClientKey();
    private static final Api.ClientBuilder CLIENT_BUILDER =
            new BaseFragment();
    /**
     * The API is registered under the name "ClientTelemetry.API" and is looked up by CLIENT_KEY.
     */
    private static final Api API =
            new Api("ClientTelemetry" + ".API",
                    CLIENT_BUILDER, CLIENT_KEY);

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, ApiClient.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendConfig(TelemetryData config) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(TelemetryConstants.clientTelemetry);
        // Missing features are not resolved automatically before this call runs.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new ConfigCallback(config));
        // The returned task completes when ConfigCallback sets its result.
        return doWrite(builder.build());
    }
}
