/*
 * Fetches firmware metadata and downloads files into app-private storage through the CloudApi from
 * CloudTask. fetchFirmware authenticates with ApiService's firmware download token and reports the
 * parsed FirmwareInfo through handleSuccess or handleFailure. downloadFile enqueues a streamed
 * request with a DownloadCallback, which on success starts a FileSaveTask. That task calls
 * writeFileToStorage in the background, which copies the body with saveToFile before the outcome
 * is reported. Both paths store the caller's callback in the inherited callback field before
 * enqueueing.
 */
package app.device2;

import app.api.model.FirmwareInfo;
import app.api.ApiService;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.squareup.okhttp.ResponseBody;

public class FileDownloadTask extends CloudTask {
    /**
     * Shared through getLogTag with DownloadCallback and FileSaveTask, so all download log lines
     * use one tag.
     */
    private static final String logTag = "d";

    static String getLogTag() {
        return logTag;
    }

    public void downloadFile(String downloadUrl, String downloadPath, Context context, ApiService.ApiCallback callback) {
        this.callback = callback;
        // downloadPath is passed twice: once as the file name to write and once as the name shown
        // in the result log.
        this.api.downloadFile(downloadUrl).enqueue(new DownloadCallback(this, downloadPath, context, downloadPath, callback));
    }

    private boolean saveToFile(ResponseBody body, String fileName, Context context) {
        // getFileStreamPath resolves the name inside the app's private files directory, so
        // fileName must be a bare name without separators. FileOutputStream then replaces any
        // existing file of that name.
        File file = context.getFileStreamPath(fileName);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        // A failure while closing the streams also reports the download as failed
        try {
            try {
                byte[] buffer = new byte[4096];
                // May be -1 when the length is unknown; it is only logged and never bounds the
                // loop.
                long contentLength = body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                long downloaded = 0L;
                while (true) {
                    // Copies until read returns -1. For example, a 10,000-byte body may arrive as
                    // 4096, 4096 and 1808 bytes, though any read can return fewer bytes.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        Log.d(logTag, "file download: " + downloaded + " of " + contentLength);
                        outputStream.flush();
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                    downloaded += (long) read;
                }
                inputStream.close();
                outputStream.close();
                return true;
            } catch (IOException e) {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (Throwable th) {
                // Non-IO throwables close the streams and are rethrown; only an IOException
                // reaches the outer catch.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                throw th;
            }
        } catch (IOException e) {
        }
        // Reached after an IOException, which the callers then report as a failed write.
        return false;
    }

    // Lets the download callbacks reach the private file writer
    static boolean writeFileToStorage(FileDownloadTask task, ResponseBody body, String fileName, Context context) {
        return task.saveToFile(body, fileName, context);
    }

    public void fetchFirmware(String firmwareKey, ApiService.ApiCallback callback) {
        this.callback = callback;
        // The header is "Bearer " plus the access token of ApiService's firmware download token,
        // so that token must be set before this call.
        this.api.getFirmware("Bearer " + ApiService.getFirmwareDownloadToken().getAccessToken(), firmwareKey).enqueue(new Callback<FirmwareInfo>() {
            @Override
            public void onResponse(Response<FirmwareInfo> response, Retrofit retrofit) {
                if (FileDownloadTask.this.isSuccessful(response)) {
                    FileDownloadTask.this.handleSuccess(response, callback);
                } else {
                    FileDownloadTask.this.handleFailure(response, callback);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.wtf(FileDownloadTask.getLogTag(), throwable.toString());
                // toApiResult turns the exception into a Response, so transport failures take the
                // same handleFailure path as HTTP errors.
                Response response = FileDownloadTask.this.toApiResult(throwable);
                FileDownloadTask.this.handleFailure(response, callback);
            }
        });
    }
}
