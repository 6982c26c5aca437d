/*
 * Sets up the push SDK, handles incoming push messages and passes them to ABPushUtil. preInit
 * configures the ACCS client and pre-initialises the SDK, and outside the main process it calls
 * init at once. init installs the handlers, registers the device and, only in the main process,
 * registers the phone-vendor channels. Messages passed to handleMessage go through
 * dealWithCustomMessage, which parses one of two JSON formats, checks that the target device is
 * still stored locally, then calls ABPushUtil. A successful registration always stores the device
 * token in config and, when a login token exists, also broadcasts it locally.
 */
package com.ixretro.abegal;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.ixretro.abegal.push.internal.ABPushUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABPMWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

public class PushHelper {

    private static final String TAG = "PushHelper";

    /**
     * Vendor channels are registered only in the main process, while the push agent setup runs in
     * every process that calls this.
     */
    public static void init(final Context context) {
        //友盟后台申请的Appkey和AppSecret
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_SECRET");
        pushAdvancedFunction(context);
        if (isMainProcess(context)) {
            registerDeviceChannel(context);
        }
    }

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }


    /**
     * Sets the ACCS app key, secret and tag, and prints any setup exception without stopping.
     * Outside the main process it finishes with init itself, so in the main process a separate
     * init call is needed.
     */
    public static void preInit(final Context context) {
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("umeng" + ":" + "YOUR_UMENG_APP_KEY");
            builder.setAppSecret("YOUR_UMENG_APP_SECRET");
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
            // Uses the same "default" tag as the builder so that the register and the client share
            // one configuration.
            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }

        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng");
        UMConfigure.setLogEnabled(false);
        if (!isMainProcess(context)) {
            init(context);
        }
    }

    /**
     * Configures the push agent and installs the message, registration and click handlers;
     * onAppStart and register run on each call.
     */
    private static void pushAdvancedFunction(final Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);

        // setPackageListenerEnable(false) belongs to a newer push SDK than the served 6.0.1, which has no
        // package listener to turn off.

        //通知栏最多显示10条通知
        mPushAgent.setDisplayNotificationNumber(10);
        //通知声音
        mPushAgent.setNotificationPlaySound(0);
        //通知闪灯
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.onAppStart();
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            /**
             * 处理自定义消息
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {

                super.dealWithCustomMessage(context, msg);


                // The raw message text; whether it contains "extra" decides which format is parsed
                // below.
                String json = msg.getRaw().toString();

                ABLogUtil.LOGI(TAG, "uMeng Push body: " + json, false);
                JSONObject data = null;
                JSONObject messageJson;
                // Format one, used when the raw JSON is empty or lacks "extra": the payload is
                // msg.custom, optionally wrapped in a custom_content object and then a payload
                // field, and is always Base64 text.
                if (TextUtils.isEmpty(json) || !json.contains("extra")) {
                    try {
                        System.out.println(TAG + "自定义消息 ：dealWithCustomMessage：-------->  " + msg.custom);
                        String message = msg.custom;
                        // A missing custom string drops the message.
                        if (message == null) {
                            return;
                        }
                        // contains only tests the text, so a message that mentions custom_content
                        // is parsed as a JSON object; parse errors end in the JSONException catch.
                        if (message.contains("custom_content")) {
                            JSONObject jsonObject1 = new JSONObject(message);
                            message = jsonObject1.getString("custom_content");
                        }
                        if (message.contains("payload")) {
                            JSONObject data1 = new JSONObject(message);
                            message = data1.getString("payload");

                            byte[] decode = Base64.decode(message.getBytes(), Base64.DEFAULT);

                            // Backslashes are stripped from the decoded text before it is parsed;
                            // example: {\"type\":\"share\"} becomes {"type":"share"}.
                            message = new String(decode).replace("\\", "");
                        } else {
                            byte[] decode = Base64.decode(message.getBytes(), Base64.DEFAULT);
                            message = new String(decode).replace("\\", "");
                        }
                        ABLogUtil.LOGE(TAG, "dps payload : " + message, false, false);
                        data = new JSONObject(message);
                        String type = "";
                        // A payload with no type, or an empty type, is dropped.
                        if (data.isNull("type")) {
                            return;
                        }
                        type = data.getString("type");
                        if (TextUtils.isEmpty(type)) {
                            return;
                        }
                        // A share message sets the is_read preference, posts true to the read-dot
                        // value and forwards the payload labelled 设备分享.
                        if (type.equals("share")) { //type = share ,分享信息：
                            SPUtils.getInstance().put("is_read", true);
                            ABPMWrapper.getInstance().getIsReadDot().postValue(true);
                            ABPushUtil.getINSTANCE().sendServerPushMsg("设备分享", message, TAG);
                        } else {
                            // Every other type needs a deviceToken; getString throws when it is
                            // absent, which ends in the catch.
                            String deviceToken = data.getString("deviceToken");
                            //先判断这个设备是否已经删除过了，如果没有删除则往下走
                            if (ABDeviceWrapper.getInstance().obtainDeviceByToken(deviceToken) == null) {
                                return;
                            }
                            // Reached only when a device with this token is still stored, so
                            // pushes for removed devices are dropped.
                            ABPushUtil.getINSTANCE().sendDevicePushMsg(message, TAG);
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    // Format one never falls through to the extra format.
                    return;
                }


                try {
                    // Format two: "extra" holds a numeric type and a "data" field that contains
                    // JSON text, and "body" is an object.
                    messageJson = new JSONObject(json);


                    JSONObject extra = messageJson.getJSONObject("extra");
                    data = new JSONObject(extra.getString("data"));
                    JSONObject body = messageJson.getJSONObject("body");
                    int type = extra.getInt("type");
                    // Only type 1 is handled; every other type returns without action.
                    if (type == 1) {
                        // did must be numeric, or getLong throws JSONException.
                        Long did = data.getLong("did");
                        // getString throws when deviceToken is missing, so such a message is
                        // dropped in the catch even though the lookup below uses only did.
                        data.getString("deviceToken");

                        //发现设备更新 ，
                        //先判断这个设备是否已经删除过了，如果没有删除则往下走
                        if (ABDeviceNewWrapper.getInstance().obtainDeviceByDidSync(did) != null) {
                            // Forwards data and body as JSON text, but only for a device that
                            // ABDeviceNewWrapper still finds.
                            ABPushUtil.getINSTANCE().sendNewDevicePushMsg(data.toString(), body.toString(), TAG);
                        }

                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    // In this format JSON errors are printed and the message is dropped, as in the
                    // custom format.
                    e.printStackTrace();
                }
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                //调用super，会展示通知，不调用super，则不展示通知。
                super.dealWithNotificationMessage(context, msg);
                // Logs the raw message after super has handled the notification.
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            /**
             * 定义通知栏样式
             * */
            @Override
            public Notification getNotification(final Context context, final UMessage uMessage) {


                // Returns the default notification unchanged.
                return super.getNotification(context, uMessage);

            }

            @Override
            public void handleMessage(Context context, UMessage uMessage) {

                System.out.println("自定义消息 ：uMessage：-------->  uMessage.toString()");
                // Every message passed to handleMessage goes into the custom-message path, and
                // super is not called.
                dealWithCustomMessage(context, uMessage);
            }

        });
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onFailure(String s, String s1) {

                //拿到错误码信息，集成有问题
                System.out.println(TAG + "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                ABLogUtil.LOGI(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1, false);

            }

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                System.out.println(TAG + "注册成功：deviceToken：-------->  " + deviceToken);
                ABLogUtil.LOGI(TAG, "注册成功：deviceToken：-------->  " + deviceToken, false);
                // Broadcasts only when a stored token has a non-empty auth token;
                // sendBroadcastSync delivers to local receivers before it returns.
                ABToken token = ABTokenWrapper.getInstance().findToken();
                if (token != null && !TextUtils.isEmpty(token.getAuthToken())) {
                    Intent intent = new Intent("android.intent.action.UMENG_DEVICE_INIT_SUCCESS");
                    intent.putExtra("umeng_devicetoken", deviceToken);
                    LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
                }
                // The device token is saved on every successful registration, whether or not the
                // user is logged in.
                SPUtils.getInstance("APPCONFIGURE").put("umeng_devicetoken_key", deviceToken);
            }
        });

        //推送点击事件
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                //这个函数调用后，默认的打开动作将不会执行，如果还需要执行默认的操作，请自己调用launchApp或openActivity或openURL函数。
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // super keeps the default launch; the override only adds logging.
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

        });

    }

    /**
     * Registers the phone-vendor push channels; init calls this only in the main process.
     */
    private static void registerDeviceChannel(Context context) {
        //注册小米、华为、魅族、OPPO、vivo、荣耀推送通道
        //参数①和②分别是小米的AppID和AppKey
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        //参数是应用的Application，需要在AndroidManifest.xml中配置appid和appkey
        HuaWeiRegister.register((Application) context.getApplicationContext());
        //参数①和②分别是魅族的AppID和AppKey
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        //oppo推送通道注册
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //vivo推送通道注册
        VivoRegister.register(context);
        //荣耀推送通道注册
        HonorRegister.register(context);
    }

}
