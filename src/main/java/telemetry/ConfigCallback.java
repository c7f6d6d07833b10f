/*
 * A remote call that sends one TelemetryData record through the connected telemetry service. When
 * the call runs, it gets the service binding from the client, records the data, and completes the
 * task with a null result.
 */
package telemetry;

import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConfigCallback implements RemoteCall {
    public final TelemetryData config;

    public ConfigCallback(TelemetryData config) {
        this.config = config;
    }

    @Override
    public final void accept(Object clientObj, Object callbackObj) {
        TelemetryServiceClient client = (TelemetryServiceClient) clientObj;
        TaskCompletionSource callback = (TaskCompletionSource) callbackObj;
        int i = TelemetryClient.DEFAULT_FLAGS;
        HeaderFieldBaseBinding hfb = (HeaderFieldBaseBinding) client.getService();
        hfb.recordTelemetry(this.config);
        // Completing the source with null resolves the Void task that TelemetryClient.log
        // returned.
        callback.setResult((Void) null);
    }
}
