package app.device2;

import U4.x_2;

import android.os.AsyncTask;
import android.util.Log;

import k3.A_2;

class FileSaveTask extends AsyncTask<Void, Void, Void>{
	final DownloadCallback downloadCallback;
	final x_2 result;

	FileSaveTask(DownloadCallback downloadCallback, x_2 result) {
		this.downloadCallback=downloadCallback;
		this.result=result;
	}

	@Override
	protected Void doInBackground(Void... voids){
		FileDownloadTask task=downloadCallback.task;
		A_2 body=(A_2)result.a();
		DownloadCallback downloadCallback=this.downloadCallback;
		boolean writeFileToStorage=FileDownloadTask.writeFileToStorage(task, body, downloadCallback.fileName, downloadCallback.context);
		Log.d(FileDownloadTask.getLogTag(), this.downloadCallback.name + " file download was a success? " + writeFileToStorage);
		return null;
	}
}
