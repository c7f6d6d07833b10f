/*
 * Builds the Retrofit client shared by firmware requests, with long timeouts and header logging,
 * and defines what counts as a successful reply. Subclasses call firmwareHttpApi once this
 * constructor has run and pass the results to the HttpTask handlers.
 */
package com.garvefen.haiku.http.firmware;

import com.garvefen.haiku.http.HttpTask;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public abstract class FirmwareHttpTask extends HttpTask
{
    protected FirmwareHttpAPI firmwareHttpApi;
    /**
     * Timeouts are in milliseconds: 60 s to connect and 70 s for each read or write.
     */
    private static final int CONNECT_FIRMWARE_TIMEOUT = 60000;
    private static final int READ_WRITE_FIRMWARE_TIMEOUT = 70000;

    protected FirmwareHttpTask()
    {
        // Create HTTP log Interceptor for diagnostic logging
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        final OkHttpClient httpClient = new OkHttpClient();

	    // These are process-wide system properties, so setting them here also affects any other
	    // HTTP code in the process that reads them.
	    System.setProperty("http.keepAlive", "false"); // closes socket after each op
		System.setProperty("http.maxConnections", "0");

        httpClient.setConnectTimeout(CONNECT_FIRMWARE_TIMEOUT, TimeUnit.MILLISECONDS);
        httpClient.setReadTimeout(READ_WRITE_FIRMWARE_TIMEOUT, TimeUnit.MILLISECONDS);
        httpClient.setWriteTimeout(READ_WRITE_FIRMWARE_TIMEOUT, TimeUnit.MILLISECONDS);

        httpClient.interceptors().add(logging);

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        firmwareHttpApi = mRetrofit.create(FirmwareHttpAPI.class);
    }

    @Override
    protected boolean goodResponse(Response<?> response)
    {
        // A 204 reply has no body, so it is accepted on its status code alone; any other reply
        // counts as good only if it has a body.
        return response.raw().code() == 204 || response.body() != null;
    }

    @Override
    protected void handleGoodResponse(Response<?> response, CloudAsyncResponse delegate)
    {
        super.handleGoodResponse(response, delegate);
    }

    @Override
    protected void handleErrorResponse(Response<?> response, CloudAsyncResponse delegate)
    {
        super.handleErrorResponse(response, delegate);
    }
}
