package app.device2;

import android.util.Log;

import app.client.ApiService;

import U4.i_2;
import U4.y_2;

import k3.v_2;

public abstract class CloudTask extends ApiService{
	private boolean loggingEnabled=false;
	protected CloudApi api;

	/**
	 * Body logging goes through the interceptor, but lines are written only while loggingEnabled
	 * is true, and nothing here sets it.
	 */
	protected CloudTask(){
		q3.a_2 loggingInterceptor=new q3.a_2(new q3.a_2.b_2(){
			@Override
			public void a(String str){
				if(CloudTask.isLoggingEnabled(CloudTask.this)){
					Log.e("AcmeCloudTask", str);
				}
			}
		});
		loggingInterceptor.d(q3.a_2.a_3.BODY);
		v_2 httpClient=new v_2();
		httpClient.B().add(loggingInterceptor);
		api=(retrofit=new y_2.b_2().c(baseUrl).a(i_2.c()).f(httpClient).e()).d(CloudApi.class);
	}
	static boolean isLoggingEnabled(CloudTask cloudTask){
		return cloudTask.loggingEnabled;
	}
}
