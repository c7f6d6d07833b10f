package app.device2;

import app.api.ApiService;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import android.util.Log;

import app.api.model.RegionListResponse;

public class RegionsTask extends CloudTask {
    private static final String logTag = "e";

    static String getLogTag() {
        return logTag;
    }

    /**
     * The regions request carries no token, so it does not depend on a stored token. A transport
     * failure is turned into an error response, so the callback always receives one result.
     */
    public void fetchRegions(ApiService.ApiCallback callback) {
        this.callback = callback;
        this.api.getRegions().enqueue(new Callback<RegionListResponse>() {
            @Override
            public void onResponse(Response<RegionListResponse> response, Retrofit retrofit) {
                if (RegionsTask.this.isSuccessful(response)) {
                    RegionsTask.this.handleSuccess(response, callback);
                } else {
                    RegionsTask.this.handleFailure(response, callback);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.wtf(RegionsTask.getLogTag(), throwable.toString());
                Response response = RegionsTask.this.toApiResult(throwable);
                RegionsTask.this.handleFailure(response, callback);
            }
        });
    }
}
