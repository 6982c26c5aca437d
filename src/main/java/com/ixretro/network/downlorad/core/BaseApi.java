/*
 * Declares a Retrofit streaming GET whose full URL and Range header are given per call, returning
 * the response body as an Observable.
 */
package com.ixretro.network.downlorad.core;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApi {
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Header("Range") String range, @Url String url);
}
