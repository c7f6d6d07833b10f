package com.garvefen.haiku.http.cloud;

import android.util.Log;

import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.models.BASRegionInfo;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The class to use when getting regions from the
 * Big Ass Cloud API.
 *
 */
public class BASRegion extends BASCloudTask {
    private static final String TAG = BASRegion.class.getSimpleName();

    private static final int HTTP_INTERNAL_ERROR = 500;

    /**
     * Public function to use when needing to know about
     * the countries,territories and regions specific to
     * the Big Ass cloud products.
     *
     * @param delegate      The CloudAsyncResponse delegate set to the calling activity/part
     */
    public void getRegionInformation(final HttpTask.CloudAsyncResponse delegate) {
        // No token is sent with this request, so it works before the user has logged in.
        mDelegate = delegate;
        Call<BASRegionInfo> call = mBasCloudApi.getRegionInformation();
        call.enqueue(new Callback<BASRegionInfo>() {
            @Override
            public void onResponse(Response<BASRegionInfo> response, Retrofit retrofit) {
                if (goodResponse(response)) {
                    handleGoodResponse(response, delegate);
                } else {
                    handleErrorResponse(response, delegate);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                Log.wtf(TAG, t.toString());
                handleErrorResponse(Response.error(HTTP_INTERNAL_ERROR, ResponseBody.create(MediaType.parse("application/json"), "{\"error\":["+ t.getMessage() + "]}")), delegate);
            }
        });
    }
}
