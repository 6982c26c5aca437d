/*
 * Declares the Retrofit endpoints for AI person labels and the cloud videos tied to them; each
 * method returns an RxJava Observable wrapping the server's HttpResult envelope. Several label
 * endpoints share the path ai/label/{labelIds} and differ only in HTTP verb: POST uploads one
 * multipart feature part, PUT sends a request body, GET reads person info and DELETE removes the
 * label.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.database.ai.AIAllPeopleItemBean;
import com.ixretro.database.ai.AIPersonInfo;
import com.ixretro.database.ai.AISimilarityDataBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AIService {

    @POST("ai/label/{labelIds}")
    @Multipart
    Observable<HttpResult<String>> uploadAvatar(@Path("labelIds") String labelIds, @Part MultipartBody.Part featureList);

    @PUT("ai/label/{labelIds}")
    Observable<HttpResult<String>> putAiMarkedPeople(@Path("labelIds") String labelIds, @Body RequestBody postBody);

    /**
     * The query map is sent as given, so the caller supplies every key; Retrofit rejects a null
     * map, key or value here.
     */
    @GET("cloud/video")
    Observable<HttpResult<CloudVideoResultBean>> obtainAIPersonCloudVideo(@QueryMap HashMap<String, String> signMap);

    @DELETE("cloud/video/{id}")
    Observable<HttpResult<String>> deleteCloudVideo(@Path("id") String id);

    @GET("ai/label/{labelIds}")
    Observable<HttpResult<AIPersonInfo>> obtainAIPersonInfo(@Path("labelIds") String labelIds);

    @GET("ai/labels")
    Observable<HttpResult<List<AIAllPeopleItemBean>>> obtainAIAllPeople();

    /**
     * featureId is placed in the path, and the reply is parsed as a list of similarity entries
     * rather than a single person.
     */
    @GET("ai/judge/{featureId}")
    Observable<HttpResult<List<AISimilarityDataBean>>> obtainSimilarityPersonInfo(@Path("featureId") String featureId);

    @POST("ai/label")
    Observable<HttpResult<String>> editLabel(@Body RequestBody postBody);

    @DELETE("ai/label/{labelIds}")
    Observable<HttpResult<String>> deleteAiMarkedPeople(@Path("labelIds") String labelIds);
}
