/*
 * Runs the cloud API's firmware requests asynchronously and reports each outcome to a
 * CloudAsyncResponse delegate through the inherited handleGoodResponse and handleErrorResponse.
 * getFirmwareDownloadUrlFromToken looks up firmware details with the inherited firmware download
 * token, which must already be set. downloadFromUrl streams a file into app-private storage on a
 * background thread before it reports. Network failures and disk write failures become synthetic
 * 500 responses with a small JSON error body. The delegate therefore receives them through the
 * same error path as server errors.
 */
package com.garvefen.haiku.http.cloud;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.models.BASFirmwareInfo;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class BASFirmware extends BASCloudTask {
    private static final String TAG = BASFirmware.class.getSimpleName();

    /**
     * The status given to the synthetic error responses built below; no server sent it.
     */
    private static final int HTTP_INTERNAL_ERROR = 500;

    /**
     * Get firmware information by passing in the specific firmware and the token to use
     *
     * @param fwKey         The firmware key to use
     * @param delegate      The CloudAsync delegate to call to on completion of the task
     */
    public void getFirmwareDownloadUrlFromToken(String fwKey, final HttpTask.CloudAsyncResponse delegate) {
        mDelegate = delegate;
        // The Bearer prefix is added here. firmwareDownloadToken must be non-null, or this throws
        // before any request is made.
        Call<BASFirmwareInfo> call = mBasCloudApi.getFirmwareDownloadUrlFromToken("Bearer " + firmwareDownloadToken.getAccessToken(), fwKey);
        call.enqueue(new Callback<BASFirmwareInfo>() {
            @Override
            public void onResponse(Response<BASFirmwareInfo> response, Retrofit retrofit) {
                if (goodResponse(response)) {
                    handleGoodResponse(response, delegate);
                } else {
                    handleErrorResponse(response, delegate);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.wtf(TAG, t.toString());
                // Wraps the network failure as a 500 response whose body carries the exception
                // message, so the delegate handles a failed connection like an HTTP error.
                handleErrorResponse(Response.error(HTTP_INTERNAL_ERROR, ResponseBody.create(MediaType.parse("application/json"), "{\"error\":["+ t.getMessage() + "]}")), delegate);
            }
        });
    }

    /**
     * Download a file from the given URL and write it to the app's private file storage
     *
     * @param downloadUrl   The URL to download from
     * @param filename      The name of the file to write
     * @param context       The context used to resolve the file location
     * @param delegate      The CloudAsync delegate to call to on completion of the task
     */
    public void downloadFromUrl(String downloadUrl, final String filename, final Context context, final HttpTask.CloudAsyncResponse delegate) {
        // The delegate goes into the shared field before the request starts. The callbacks below
        // use the captured parameter, not that field.
        mDelegate = delegate;
        final String newFilename = filename;
        Call<ResponseBody> call = mBasCloudApi.downloadFromUrl(downloadUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Response<ResponseBody> response, Retrofit retrofit) {
                if (goodResponse(response)) {
                    // Retrofit on Android delivers this callback on the main thread, so the
                    // blocking file write moves into an AsyncTask. onPostExecute then reports back
                    // on the main thread.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            boolean writtenToDisk = writeResponseBodyToDisk(response.body(), newFilename, context);
                            Log.d(TAG, filename + " file download was a success? " + writtenToDisk);
                            return writtenToDisk;
                        }

                        @Override
                        protected void onPostExecute(Boolean writtenToDisk) {
                            if (writtenToDisk) {
                                handleGoodResponse(response, delegate);
                            } else {
                                // A failed write becomes a 500 error. For a file named fw.bin, the
                                // body is {"error":["Could not write fw.bin"]}.
                                handleErrorResponse(Response.error(HTTP_INTERNAL_ERROR, ResponseBody.create(MediaType.parse("application/json"), "{\"error\":[\"Could not write " + newFilename + "\"]}")), delegate);
                            }
                        }
                    }.execute();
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

    private boolean writeResponseBodyToDisk(ResponseBody body, String filename, Context context) {
        try {
            // Resolves the name inside the app's private files directory. The FileOutputStream
            // opened below replaces an existing file of that name rather than appending to it.
            File outputFile = context.getFileStreamPath(filename);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength can be -1 when the length is unknown. It is only logged, so an
                // unknown size does not stop the copy.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(outputFile);

                // Copies in 4096-byte chunks until read returns -1 at end of stream. For example,
                // a 10000-byte body takes reads of 4096, 4096 and 1808 bytes.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                }
                Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The nested finally still closes the output stream when closing the input throws.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            // Catches an IOException thrown while closing a stream. Because it leaves the finally
            // block, it replaces an earlier return of true, so a failed close reports the whole
            // write as failed.
            return false;
        }
    }
}
