/*
 * Base for the cloud tasks. The constructor builds an OkHttp client with a body-level logging
 * interceptor, then a Retrofit instance for baseURL with Gson conversion, and exposes the
 * resulting CloudApi proxy to subclasses as api.
 */
package app.device2;

import android.util.Log;

import app.api.ApiService;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public abstract class CloudTask extends ApiService{
	private boolean loggingEnabled=false;
	protected CloudApi api;

	protected CloudTask(){
		HttpLoggingInterceptor loggingInterceptor=new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger(){
			@Override
			public void log(String str){
				// The flag is read for each logged line, so it gates output when a request runs,
				// not when the client is built.
				if(CloudTask.isLoggingEnabled(CloudTask.this)){
					Log.e("AcmeCloudTask", str);
				}
			}
		});
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		OkHttpClient httpClient=new OkHttpClient();
		httpClient.interceptors().add(loggingInterceptor);
		// Also keeps the Retrofit instance in the inherited mRetrofit.
		api=(mRetrofit=new Retrofit.Builder().baseUrl(baseURL).addConverterFactory(GsonConverterFactory.create()).client(httpClient).build()).create(CloudApi.class);
	}
	static boolean isLoggingEnabled(CloudTask cloudTask){
		return cloudTask.loggingEnabled;
	}
}
