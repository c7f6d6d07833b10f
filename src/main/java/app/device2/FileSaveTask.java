/*
 * Background AsyncTask that writes a successful download body to the file named in its
 * DownloadCallback, then reports the result through that callback's task.
 */
package app.device2;

import retrofit.Response;

import android.os.AsyncTask;
import android.util.Log;

import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

class FileSaveTask extends AsyncTask<Void, Void, Boolean>{
	final DownloadCallback downloadCallback;
	final Response result;

	FileSaveTask(DownloadCallback downloadCallback, Response result) {
		this.downloadCallback=downloadCallback;
		this.result=result;
	}

	@Override
	protected Boolean doInBackground(Void... voids){
		FileDownloadTask task=downloadCallback.task;
		// The body is the streamed ResponseBody from downloadFile. It is read here in the
		// AsyncTask's background thread.
		ResponseBody body=(ResponseBody)result.body();
		DownloadCallback downloadCallback=this.downloadCallback;
		boolean writeFileToStorage=FileDownloadTask.writeFileToStorage(task, body, downloadCallback.fileName, downloadCallback.context);
		Log.d(FileDownloadTask.getLogTag(), this.downloadCallback.name + " file download was a success? " + writeFileToStorage);
		return writeFileToStorage;
	}

	// Success is reported only once the file is written; a failed write is reported as an error
	@Override
	protected void onPostExecute(Boolean written){
		FileDownloadTask task=downloadCallback.task;
		if(written){
			task.handleSuccess(result, downloadCallback.callback);
		}else{
			// The IOException carries the file name into the error response built by toApiResult.
			task.handleFailure(task.toApiResult(new IOException("Could not write " + downloadCallback.fileName)), downloadCallback.callback);
		}
	}
}
