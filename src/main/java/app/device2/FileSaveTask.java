package app.device2;

import retrofit.Response;

import android.os.AsyncTask;
import android.util.Log;

import com.squareup.okhttp.ResponseBody;

class FileSaveTask extends AsyncTask<Void, Void, Void>{
	final DownloadCallback downloadCallback;
	final Response result;

	FileSaveTask(DownloadCallback downloadCallback, Response result) {
		this.downloadCallback=downloadCallback;
		this.result=result;
	}

	@Override
	protected Void doInBackground(Void... voids){
		FileDownloadTask task=downloadCallback.task;
		ResponseBody body=(ResponseBody)result.body();
		DownloadCallback downloadCallback=this.downloadCallback;
		boolean writeFileToStorage=FileDownloadTask.writeFileToStorage(task, body, downloadCallback.fileName, downloadCallback.context);
		Log.d(FileDownloadTask.getLogTag(), this.downloadCallback.name + " file download was a success? " + writeFileToStorage);
		return null;
	}
}
