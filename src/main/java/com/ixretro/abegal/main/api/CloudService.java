/*
 * Declares Retrofit endpoints for alert messages, cloud video, payments, storage credentials, log
 * upload, RTSP playback and OTA checks. Every method returns an RxJava Observable around the
 * server's HttpResult envelope, typed with the bean the response payload is parsed into. Two
 * request styles are used side by side: reads and deletes take query and path parameters, while
 * payment and upload calls send form-encoded fields or a request body.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.abegal.cloud.data.MessageTimeStatusBean;
import com.ixretro.database.ai.AIPersonInfo;
import com.ixretro.database.data.cloud.CloudDeveiceBean;
import com.ixretro.database.data.cloud.CloudDeveiceResultBean;
import com.ixretro.database.data.cloud.CloudOSSAuthBean;
import com.ixretro.database.data.cloud.CloudOSSAuthBeanVTwo;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.cloud.RtspDataBean;
import com.ixretro.database.data.date.DateEventItem;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.message.MessageListResultBean;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CloudService {
    /**
     * Both date bounds are sent as long values here, whereas obtainCloudList and getTotalEventList
     * send their dates as strings, so callers must format dates differently for each endpoint.
     * Retrofit drops any query parameter whose value is null, which lets callers leave string
     * filters such as messageType unset; page and pageSize are primitive ints and are always sent.
     */
    @GET("assignments/alerts")
    Observable<HttpResult<MessageListResultBean>> obtainCloudMessageList(@Query("source") String source,
                                                                         @Query("startDate") long starttime,
                                                                         @Query("endDate") long endtime,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("mode") String mode,
                                                                         @Query("messageType") String messageType,
                                                                         @Query("deviceAssignmentId") String deviceAssignmentId,
                                                                         @Query("includeCVideo") String includeCVideo);

    /**
     * The labels argument is sent under the query key lables. The annotation string, not the Java
     * parameter name, decides the key, so editing it changes the request.
     */
    @GET("alarm/search")
    Observable<HttpResult<MessageListResultBean>> obtainCloudList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("bindId") String bindId,
                                                                  @Query("startDate") String starDate, @Query("endDate") String endDate, @Query("alarmType") String alarmType,
                                                                  @Query("lables") String labels);

    @GET("assignments/count/alerts")
    Observable<HttpResult<List<String>>> obtainMessageIndex(@QueryMap HashMap<String, String> signMap);

    /**
     * Takes no parameters, so the request carries only what the interceptors on this proxy add.
     */
    @GET("pay/set")
    Observable<HttpResult<List<CloudDeveiceBean>>> obtainCloudDevice();

    /**
     * streamId is substituted into the path, and the reply is parsed as a single CloudVideoBean.
     */
    @GET("cloud/video/{streamId}")
    Observable<HttpResult<CloudVideoBean>> obtainCloudVideoInfo(@Path("streamId") String streamId);

    /**
     * Uses the same path and result type as AIService.obtainAIPersonInfo. It reaches whichever
     * host this proxy was created against.
     */
    @GET("ai/label/{labelIds}")
    Observable<HttpResult<AIPersonInfo>> obtainAIPersonInfo(@Path("labelIds") String labelIds);

    // 用于清楚所有消息
    @DELETE("assignments/alerts/all")
    Observable<HttpResult<String>> clearMessage(@Query("source") String source);

    // 批量删除消息
    @DELETE("assignments/alerts/{eventIds}")
    Observable<HttpResult<String>> deleteMessage(@Path("eventIds") String eventIds);

    // 批量双击已读
    @PUT("assignments/alerts/{eventIds}")
    Observable<HttpResult<String>> updateMessageStatus(@Path("eventIds") String eventIds);

    // 托管到期提醒
    @GET("pay/reminder")
    Observable<HttpResult<MessageTimeStatusBean>> obtainTimeStatus(@Query("auid") String auid);

    // 阿里支付
    @FormUrlEncoded
    @POST("pay/aliResult")
    Observable<HttpResult<String>> aliPayResult(@Field("payOrderResult") String payOrderResult);

    // 微信支付
    @FormUrlEncoded
    @POST("pay/wxResult")
    Observable<HttpResult<String>> weChatPayResult(@Field("outTradeNo") String outTradeNo);

    /**
     * The order id goes in the path, and the response is parsed into WeCharPayResultBean. By
     * contrast, aliPay returns a plain string for the same kind of order lookup.
     */
    @GET("pay/wxpay/{orderId}")
    Observable<HttpResult<WeCharPayResultBean>> weChatPay(@Path("orderId") String orderId);

    @GET("pay/records")
    Observable<HttpResult<CloudDeveiceResultBean>> obtainCloudRecoder();

    //braintree
    @POST("pay/bt")
    Observable<HttpResult<String>> braintreePay(@Body RequestBody postBody);

    /**
     * Form-encoded, so orderId travels in the request body rather than the URL, as in the other
     * form-encoded payment posts above.
     */
    @FormUrlEncoded
    @POST("pay/bt/check")
    Observable<HttpResult<String>> braintreeCheck(@Field("orderId") String orderId);

    //alipay
    @GET("pay/alipay/{orderId}")
    Observable<HttpResult<String>> aliPay(@Path("orderId") String orderId);

    /**
     * Summarises alarm dates for one binding. All four values are strings, so the caller formats
     * the dates and the offset itself. The offLine argument is sent under the key offSet.
     */
    @GET("alarm/summary") // 事件日期列表
    Observable<HttpResult<List<DateEventItem>>> getTotalEventList(@Query("bindId") String bindId,
                                                                  @Query("startDate") String date,
                                                                  @Query("endDate") String loadDate,
                                                                  @Query("offSet") String offLine);

    // ALIOSS token
    @GET("cloud/credential")
    Observable<HttpResult<List<CloudOSSAuthBean>>> credential();

    //OSS获取token版本2
    @GET("cloud/credential/v2")
    Observable<HttpResult<CloudOSSAuthBeanVTwo>> credentialV2();

    // 取消绑定
    @HTTP(method = "DELETE", path = "assignments/share/bind/{deviceToken}")
    Observable<HttpResult<String>> unBindingShareDevice(@Path("deviceToken") String deviceToken);

    /**
     * Serialises the UplogBean as the request body and types the result payload as a JSONObject.
     */
    @POST("api/_bulkv2")
    Observable<HttpResult<JSONObject>> upLog(@Body UplogBean uplogBean);

    //rtsp 信息
    @GET("cloud/credential/rtsp_play")
    Observable<HttpResult<RtspDataBean>> obtainRtsp(@Query("endpointId") String endpointId);

    /**
     * The generic HTTP annotation issues a DELETE for the single event id in the path. With no
     * body parameter, it sends the same request as a plain DELETE annotation would.
     */
    @HTTP(method = "DELETE",path = "alarm/delete/{eventId}")         //此处添加自定义请求方法的支持
    Observable<HttpResult<String>> deleteAlarmEvent(@Path("eventId") String eventId);

    //OTA 新接口
    @GET("ota/device")
    Observable<HttpResult<ABOTAInfoBean>> obtainOTAInfo(@Query("deviceToken") String deviceToken,
                                                        @Query("deviceTypeToken") String deviceTypeToken,
                                                        @Query("hardwareVer") String hardVer,
                                                        @Query("softwareVer") String softVer,
                                                        @Query("lang_code") String lang_code,
                                                        @Query("appVersion") String appvertion);
}
