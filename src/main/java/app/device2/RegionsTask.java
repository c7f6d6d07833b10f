package app.device2;

import app.client.ApiService;

import U4.e_2;
import U4.x_2;
import U4.y_2;

import android.util.Log;

import app.api.model.RegionListResponse;

public class RegionsTask extends CloudTask {
    private static final String logTag = "e";

    static String getLogTag() {
        return logTag;
    }

    /**
     * The regions request carries no token, so it does not depend on authSession. A transport
     * failure is turned into an error response, so the callback always receives one result.
     */
    public void fetchRegions(ApiService.ApiCallback callback) {
        this.callback = callback;
        this.api.getRegions().K(new e_2<RegionListResponse>() {
            @Override
            public void c(x_2<RegionListResponse> response, y_2 retrofit) {
                if (RegionsTask.this.isSuccessful(response)) {
                    RegionsTask.this.notifySuccess(response, callback);
                } else {
                    RegionsTask.this.notifyError(response, callback);
                }
            }

            @Override
            public void b(Throwable throwable) {
                Log.wtf(RegionsTask.getLogTag(), throwable.toString());
                x_2 response = RegionsTask.this.toErrorResponse(throwable);
                RegionsTask.this.notifyError(response, callback);
            }
        });
    }
}
