package app.device2;

import app.client.ApiService;

import U4.e_2;
import U4.x_2;
import U4.y_2;

import android.content.Context;
import android.util.Log;

import k3.A_2;

class DownloadCallback implements e_2<A_2> {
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
	public void b(Throwable throwable){
		Log.wtf(FileDownloadTask.getLogTag(), throwable.toString());
		x_2 response=task.toErrorResponse(throwable);
		task.notifyError(response, callback);
	}

	@Override
	public void c(x_2<A_2> apiResult, y_2 retrofit){
		if(task.isSuccessful(apiResult)){
			new FileSaveTask(this, apiResult).execute(new Void[0]);
			task.notifySuccess(apiResult, callback);
			return;
		}
		task.notifyError(apiResult, callback);
	}
}
