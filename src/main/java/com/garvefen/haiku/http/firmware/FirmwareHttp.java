/*
 * Deletes and uploads firmware files on a device over plain HTTP, using the Retrofit interface set
 * up by FirmwareHttpTask. Each call builds a URL from the device IP, the firmware port and the
 * file name, records it in mFirmwareUrl, enqueues the request and reports back through the given
 * delegate. Success and error replies both go through the inherited handlers, and transport
 * failures are turned into synthetic error responses, so the delegate sees one shape for every
 * outcome.
 */
package com.garvefen.haiku.http.firmware;

import com.garvefen.haiku.Constants;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.util.Log;

import com.garvefen.haiku.http.HttpTask;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.IOException;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FirmwareHttp extends FirmwareHttpTask
{
    private final static String TAG = FirmwareHttp.class.getSimpleName();

    private final static String HTTP = "http://";
    private static final String FORM_URLENCODED = "application/x-www-form-urlencoded";

    /**
     * Holds the last URL built by either request method; it is empty until the first call and is
     * overwritten by each later call, so getFirmwareUrl reflects only the most recent request.
     */
    private String mFirmwareUrl;

    public FirmwareHttp()
    {
        mFirmwareUrl = "";
    }
    public String getFirmwareUrl()
    {
        return mFirmwareUrl;
    }

    /*
        Sends an HTTP DELETE for the named firmware file on the device.
      */
    public void deleteFirmware(final String ipAddress, final String fwName, final CloudAsyncResponse delegate)
    {
        mDelegate = delegate;

        final String newUrl = buildFirmwareDeleteUrl(ipAddress, fwName);

        Call<ResponseBody> call = firmwareHttpApi.deleteFirmware(newUrl);
        Log.e(TAG, "deleteFirmware->" + newUrl);
        // enqueue returns at once and the callback runs later, so the delegate learns the result
        // asynchronously.
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Response<ResponseBody> response, Retrofit retrofit)
            {
                if (goodResponse(response))
                {
                    handleGoodResponse(response, delegate);
                }
                else
                {
                    handleErrorResponse(response, delegate);
                }
				// The body is closed only after the handlers have run, so they can still read it;
				// closing it frees the underlying connection.
				try
				{
					if (response.body() != null)
					{
						Log.d(TAG, "deleteFW - ResponseBody close>>" + response.toString());
						response.body().close();
					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
            }

            @Override
            public void onFailure(Throwable t)
            {
                Response<ResponseBody> response = buildResponseBodyOnFailure(t);
                handleErrorResponse(response, delegate);
            }
        });
    }

    @NonNull
    private Response<ResponseBody> buildResponseBodyOnFailure(Throwable t)
    {
	    Log.d(TAG, "buildResponseBodyOnFailure>>" + t.toString() + ", " + t.getLocalizedMessage());
        String errorMsg = t.getLocalizedMessage();
        // Code 700 is used for any failure, and 701 when the message mentions a broken pipe; for
        // example, a failure with a null message yields code 700 and the body {"error": "Socket
        // Timeout"}.
        int code = 700;
        if (errorMsg == null)
		{
			errorMsg = "Socket Timeout";
		}
		else if (errorMsg.contains("Broken pipe"))
		{
			code = 701;
		}
        return Response.error(code, ResponseBody.create(MediaType.parse("application/json"),
                "{\"error\": \"" + errorMsg + "\"}"));
    }

    public void uploadFirmware(final String ipAddress, final String fwName, Uri fileName, final CloudAsyncResponse delegate)
    {
        mDelegate = delegate;

        final String newUrl = buildFirmwareDeleteUrl(ipAddress, fwName);

        // Only the path part of the Uri is used, as a local file; OkHttp reads the file when the
        // request body is written, not here.
        File file = new File(fileName.getPath());
        RequestBody fileBody = RequestBody.create(MediaType.parse(FORM_URLENCODED), file);

        Call<ResponseBody> call = firmwareHttpApi.uploadFirmware(newUrl, fileBody);
        Log.e(TAG, "uploadFirmware->" + newUrl);
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Response<ResponseBody> response, Retrofit retrofit)
            {
                if (goodResponse(response))
                {
                    handleGoodResponse(response, delegate);
                }
                else
                {
                    handleErrorResponse(response, delegate);
                }
				try
				{
					if (response.body() != null)
					{
						Log.d(TAG, "uploadFW - ResponseBody close>>" + response.toString());
						response.body().close();
					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
            }

            @Override
            public void onFailure(Throwable t)
            {
                Response<ResponseBody> response = buildResponseBodyOnFailure(t);
                handleErrorResponse(response, delegate);
            }
        });
    }

    private String buildFirmwareDeleteUrl(String ipAddress, String fwName)
    {
        mFirmwareUrl = buildUrl(ipAddress) + "/" + fwName;
        return mFirmwareUrl;
    }

    @NonNull
    private String buildUrl(String ipAddress)
    {
        return HTTP + ipAddress + ":" + Constants.BAS_PORT_ID_FW_UPDATE;
    }
}
