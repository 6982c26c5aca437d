/*
 * Receives Firebase Cloud Messaging callbacks and forwards data messages to the ABPushUtil
 * singleton. An incoming message's custom_content value is Base64-decoded as UTF-8, stripped of
 * backslashes, parsed as JSON and routed by its type field: "device" goes to the device handler
 * and anything else goes to the server handler. A new token is stored through ABPushWrapper under
 * type 1 when it differs from the stored one. The other callbacks only call the superclass.
 */
package com.ixretro.abegal.push.foreign.fcm;

import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixretro.abegal.push.internal.ABPushUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.wrapper.ABPushWrapper;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class FCMMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCMMessagingService" ;

    public FCMMessagingService() {

    }

    /**
     * 删除远程消息
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * 远程消息成功接收回调
     * @param remoteMessage
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the custom_content data entry is read; when it is absent, get returns null and the
        // message is ignored.
        String pushPayload = remoteMessage.getData().get("custom_content");
        ABLogUtil.LOGI(TAG ,"fcm payload : "+ pushPayload ,true );
        if(pushPayload!=null){
            try {
                // Malformed Base64 or JSON throws here or below, and the catch logs it and drops
                // the message.
                byte[] bytes = Base64.decode(pushPayload.getBytes(),Base64.DEFAULT);
                String notificationPayload = new String(bytes, StandardCharsets.UTF_8);
                // Removes every backslash, so escaped quotes become plain quotes before parsing;
                // backslashes inside values are removed as well.
                notificationPayload = notificationPayload.replace("\\" ,"");
                ABLogUtil.LOGI(TAG ,"fcm Base64 decode payload : "+ notificationPayload ,true );
                // This is a plain substring test: text that contains "type" but has no type key
                // makes getString throw, and the catch below logs it.
                if(notificationPayload.contains("type")){
                    JSONObject payloadData = new JSONObject(notificationPayload);
                    String type = payloadData.getString("type");
                    if(type.equals("device")){
                        ABPushUtil.getINSTANCE().sendDevicePushMsg(notificationPayload , TAG);
                    }else {
                        // The decoded text is passed as both arguments.
                        ABPushUtil.getINSTANCE().sendServerPushMsg(notificationPayload, notificationPayload, TAG);
                    }
                }
            }catch (Exception e){
                ABLogUtil.LOGE(TAG, "fcm onMessageReceived : "+e.toString(), true, true);
            }
        }
    }

    /**
     * 消息发送成功
     * @param msgId
     */
    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    /**
     * FCM token刷新回调  token一般不改变，除非reinstall应用、clear应用数据、恢复出厂设置、设备数据回复备份功能
     * @param token fcm token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Writes only when the token differs from the stored type 1 entry, so an unchanged token
        // causes no write.
        if (!token.equals(ABPushWrapper.getInstance().obtainTokenByType(1))) {
            ABPushWrapper.getInstance().insertTokenByType(1, token);//保存记录Token
        }

        ABLogUtil.LOGI("FCMMessagingService", "FCM onNewToken :" + token, true);
    }

    /**
     * 消息发送失败
     * @param msgId
     * @param exception
     */
    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);
    }
}
