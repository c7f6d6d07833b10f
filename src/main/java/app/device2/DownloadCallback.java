/*
 * Retrofit callback for one file download. It holds the task, target file name, context and caller
 * callback. On a successful response it hands the body to FileSaveTask; HTTP errors and transport
 * failures go straight to the task's handleFailure.
 */
package app.device2;

import app.api.ApiService;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import android.content.Context;
import android.util.Log;

import com.squareup.okhttp.ResponseBody;

class DownloadCallback implements Callback<ResponseBody> {
	final ApiService.ApiCallback callback;
	final Context context;
	final String fileName;
	final String name;
	final FileDownloadTask task;

	DownloadCallback(FileDownloadTask task, String fileName, Context context, String name, ApiService.ApiCallback callback) {
		this.task=task;
		this.fileName=fileName;
		this.context=context;
		this.name=name;
		this.callback=callback;
	}

	@Override
	public void onFailure(Throwable throwable){
		Log.wtf(FileDownloadTask.getLogTag(), throwable.toString());
		Response response=task.toApiResult(throwable);
		task.handleFailure(response, callback);
	}

	@Override
	public void onResponse(Response<ResponseBody> apiResult, Retrofit retrofit){
		// handleSuccess is not called here; FileSaveTask calls it from onPostExecute once the
		// write has finished.
		if(task.isSuccessful(apiResult)){
			new FileSaveTask(this, apiResult).execute(new Void[0]);
			return;
		}
		task.handleFailure(apiResult, callback);
	}
}
