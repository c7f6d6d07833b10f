package app.device2;

import app.api.model.FirmwareInfo;
import app.client.ApiService;

import U4.e_2;
import U4.x_2;
import U4.y_2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import k3.A_2;

public class FileDownloadTask extends CloudTask {
    private static final String logTag = "d";

    static String getLogTag() {
        return logTag;
    }

    /**
     * downloadPath serves both as the stored file name and as the name in the log line.
     */
    public void downloadFile(String downloadUrl, String downloadPath, Context context, ApiService.ApiCallback callback) {
        this.callback = callback;
        this.api.downloadFile(downloadUrl).K(new DownloadCallback(this, downloadPath, context, downloadPath, callback));
    }

    /**
     * Writes the body to the app-private file fileName, replacing any existing one. Returns true
     * only after the full copy and both closes succeed. Any IOException gives false. Other
     * throwables are rethrown after closing.
     */
    private boolean saveToFile(A_2 body, String fileName, Context context) {
        File file = context.getFileStreamPath(fileName);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        // A failure while closing the streams also reports the download as failed
        try {
            try {
                // The body is copied in 4096-byte chunks.
                byte[] buffer = new byte[4096];
                long contentLength = body.l();
                inputStream = body.d();
                outputStream = new FileOutputStream(file);
                long downloaded = 0L;
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        // The expected length is only logged; a short or overlong body is not
                        // treated as a failure.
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
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Throwable th) {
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
        return false;
    }

    // Lets the download callbacks reach the private file writer
    static boolean writeFileToStorage(FileDownloadTask task, A_2 body, String fileName, Context context) {
        return task.saveToFile(body, fileName, context);
    }

    /**
     * The header uses the current session token. A transport failure is turned into an error
     * response, so the callback always gets exactly one success or error call.
     */
    public void fetchFirmware(String firmwareKey, ApiService.ApiCallback callback) {
        this.callback = callback;
        this.api.getFirmware("Bearer " + ApiService.authSession.getAccessToken(), firmwareKey).K(new e_2<FirmwareInfo>() {
            @Override
            public void c(x_2<FirmwareInfo> response, y_2 retrofit) {
                if (FileDownloadTask.this.isSuccessful(response)) {
                    FileDownloadTask.this.notifySuccess(response, callback);
                } else {
                    FileDownloadTask.this.notifyError(response, callback);
                }
            }

            @Override
            public void b(Throwable throwable) {
                Log.wtf(FileDownloadTask.getLogTag(), throwable.toString());
                x_2 response = FileDownloadTask.this.toErrorResponse(throwable);
                FileDownloadTask.this.notifyError(response, callback);
            }
        });
    }
}
