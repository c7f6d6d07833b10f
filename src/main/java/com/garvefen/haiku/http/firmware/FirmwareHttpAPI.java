/*
 * Declares the DELETE and PUT calls for firmware files; each takes a full URL at call time and
 * asks the device to close the connection after replying.
 */
package com.garvefen.haiku.http.firmware;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Headers;
import retrofit.http.PUT;
import retrofit.http.Url;

public interface FirmwareHttpAPI
{
    @Headers("Connection: close")
    @DELETE
    Call<ResponseBody> deleteFirmware(@Url String url);

    @Headers("Connection: close")
    @PUT
    Call<ResponseBody> uploadFirmware(@Url String url, @Body RequestBody fileBody);
}
