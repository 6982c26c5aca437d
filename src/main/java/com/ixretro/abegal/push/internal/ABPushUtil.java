/*
 * Turns decoded push payloads into Android notifications through a lazily created singleton. Its
 * three synchronized entry points parse a JSON payload, require a device token and post a
 * notification. The device and server paths also drop repeat deliveries using LRU caches that map
 * the payload's ts to its token, and then store a record through ABPMWrapper. Every notification
 * gets a random positive id and a broadcast PendingIntent. On O and later, device notifications
 * use a channel and sound chosen by push type, and they may first block while Glide loads a cover
 * image.
 */
package com.ixretro.abegal.push.internal;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.LruCache;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixretro.abegal.push.R;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.push.PushMessageBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABPMWrapper;

import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class ABPushUtil {

    /**
     * This is an instance field, not a static one; it holds the fully qualified class name used as
     * the log tag.
     */
    private final String TAG = ABPushUtil.class.getName();

    private static ABPushUtil INSTANCE;
    /**
     * Server-push duplicate filter: the key is the payload ts and the value is the deviceToken
     * last shown for it. It is created on the first server push that has a token and holds at most
     * 1024 entries before the least recently used one is evicted.
     */
    private LruCache<Long, String> recServerCache;
    /**
     * Device-push duplicate filter with the same ts-to-token layout and 1024-entry limit, created
     * on the first device push that passes validation.
     */
    private LruCache<Long, String> recDeviceCache;

    /**
     * Ids posted by the DeviceBean overload of sendDeviceNotifition, oldest first.
     * sendDevicePushMsg creates this list, so that overload must only run after it has.
     */
    private LinkedList<Integer> notiflyCache;//通知推送缓存

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static ABPushUtil getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (ABPushUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ABPushUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Maps a push type to its localized body text. Only 1, 2, 3, 4, 6, 8 and 30 have text, so type
     * 7, for example, yields an empty body.
     */
    private String getPushString(int pushType) {
        if (pushType == 1) {
            return Utils.getApp().getString(R.string.push_internal_button_detect);
        } else if (pushType == 2) {
            return Utils.getApp().getString(R.string.push_internal_mobile_sensor);
        } else if (pushType == 3) {
            return Utils.getApp().getString(R.string.push_internal_device_alarm);
        } else if (pushType == 4) {
            return Utils.getApp().getString(R.string.push_internal_lowpower_alarm);
        } else if (pushType == 8) {
            return Utils.getApp().getString(R.string.S0376);
        } else if (pushType == 6) {
            return Utils.getApp().getString(R.string.push_internal_sos_on);
        } else if (pushType == 30) {
            return Utils.getApp().getString(R.string.push_internal_fence);
        } else {
            return "";
        }
    }

    /**
     * Builds an android.resource URI from the package name and a raw resource id. Types 4, 6 and 9
     * each have their own sound; any other type, such as 3 or 8, falls back to the pir sound.
     */
    private Uri getSound(int pushType) {
        if (pushType == 4) {
            return Uri.parse("android.resource://" + Utils.getApp().getApplicationContext().getPackageName() + "/" + R.raw.low_power);
        } else if (pushType == 6) {
            return Uri.parse("android.resource://" + Utils.getApp().getApplicationContext().getPackageName() + "/" + R.raw.key);
        } else if (pushType == 9) {
            return Uri.parse("android.resource://" + Utils.getApp().getApplicationContext().getPackageName() + "/" + R.raw.tc_voice_audio_push);
        } else {
            return Uri.parse("android.resource://" + Utils.getApp().getApplicationContext().getPackageName() + "/" + R.raw.pir);
        }

    }

    /**
     * 将应用切到前台并打开通知对应的页面
     *
     * @param targetClassName 要启动页面的 action
     */
    private void messageReceive(String did, int notificationId, String pushCover, String targetClassName) {

        ABUIUtil.activityToFront(Utils.getApp().getApplicationContext());
        Activity activity = ABActivityUtil.getInstance().getActivitySpare(0);

        Intent intent = new Intent();
        // The target is found implicitly by this action string, so the receiving activity needs a
        // matching intent filter; the extras carry the device token, cover image and notification
        // id.
        intent.setAction(targetClassName);
        intent.putExtra("index_play_did", did);
        intent.putExtra("index_play_pushCover", pushCover);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        // Starting from an activity keeps the screen in that activity's task. The application
        // context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed on that path.
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().getApplicationContext().startActivity(intent);
        }

        ABLogUtil.LOGI(TAG, " CALL_ACTIVITY ： null", false);
    }

    /**
     * 系统消息提示弹窗
     *
     * @param text
     */
    private int sendServerNotifition(String text) {
        Random random = new Random();
        // The three draws sum to 0..2147483643 (2147473545 + 9999 + 99), just under
        // Integer.MAX_VALUE, so the id cannot overflow. It is 0 only when all three draws are 0,
        // and the redraw then gives 1..2147483637, so the id is always positive.
        int notificationId = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (0 == notificationId) {
            notificationId = random.nextInt(2147483637) + 1;
        }
        Intent intent = new Intent();
        intent.setAction("com.ixretro.neutral.main.PushReceiver.MESSAGING_EVENT");
        // Only API 26 and above name the receiver explicitly; below 26 the broadcast is
        // routed by its action alone.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setComponent(new ComponentName(Utils.getApp().getPackageName(), "com.ixretro.abegal.main.receiver.PushReceiver"));
        }
        // Marks the broadcast with the system channel name; device notifications put their own
        // channel name here instead.
        intent.putExtra("PUSH_TYPE", "DEVICE SYSTEM");
        // The random id doubles as the request code, so each notification gets its own
        // PendingIntent rather than sharing one with the same action; FLAG_ONE_SHOT lets it fire
        // only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        String notificationTitle = Utils.getApp().getString(R.string.push_internal_system_message);

        NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel governs importance, lights and vibration. Creating a
            // channel again with an existing id is allowed and keeps settings the user has
            // changed.
            NotificationChannel mNotificationChannel = new NotificationChannel("DEVICE SYSTEM ID", "DEVICE SYSTEM", NotificationManager.IMPORTANCE_HIGH);
            mNotificationChannel.enableLights(true);//通知指示灯
            mNotificationChannel.enableVibration(true);//震动 需要增加震动权限
            mNotificationChannel.setBypassDnd(true);//设置可以绕过 请勿打扰模式
            // 创建渠道
            manager.createNotificationChannel(mNotificationChannel);
            notification = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), "DEVICE SYSTEM ID");
        } else {
            notification = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
        }

        notification.setSmallIcon(R.drawable.tongguan_logo);//应用启动图标
        notification.setColor(Color.parseColor("#4162FF"));//标题颜色

        notification.setContentTitle(notificationTitle);//系统消息标题
        notification.setContentText(text);//设置上下文内容
        notification.setWhen(System.currentTimeMillis());//设置创建时间
        notification.setAutoCancel(true);//点击后自动取消
        notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);//是否公开
        notification.setOngoing(true);//设为true表示常驻状态栏
        notification.setPriority(NotificationCompat.PRIORITY_HIGH);//高优先级
        notification.setContentIntent(pendingIntent);//点击跳转
        Notification notify = notification.build();
        // Assigning rather than OR-ing replaces every flag the builder set, including the ongoing
        // flag from setOngoing(true), so only auto-cancel remains.
        notify.flags = Notification.FLAG_AUTO_CANCEL;
        // 向通知添加振动效果
        notify.defaults |= Notification.DEFAULT_VIBRATE;
        // Because the id is fresh on every call, each call adds a new notification instead of
        // replacing an earlier one.
        manager.notify(notificationId, notify);
        return notificationId;
    }

    /**
     * 设备提示弹窗
     *
     * @return notificationId, 总是 > 0
     */
    public int sendDeviceNotifition(Long dId, String notificationTitle, String text, int pushType, String pushCover) {
        Random random = new Random();
        // Same positive-id derivation as sendServerNotifition.
        int notificationId = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (0 == notificationId) {
            notificationId = random.nextInt(2147483637) + 1;
        }
        Intent intent = new Intent();
        intent.setAction("com.ixretro.neutral.main.PushReceiver.MESSAGING_EVENT");
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setComponent(new ComponentName(Utils.getApp().getPackageName(), "com.ixretro.abegal.main.receiver.PushReceiver"));
        }
        // Unlike the DeviceBean overload, this intent carries the numeric did as a Long and
        // IS_NEW_DEVICE set to true, and the title comes from the caller.
        intent.putExtra("PUSH_TYPE", getChannelName(pushType));
        intent.putExtra("index_play_did", dId);
        intent.putExtra("IS_NEW_DEVICE", true);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), notificationId, intent, PendingIntent.FLAG_ONE_SHOT);


        NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id, name and sound all follow pushType. Android keeps the sound of a channel
            // that already exists, so a changed getSound only reaches a channel being created for
            // the first time.
            NotificationChannel mNotificationChannel = new NotificationChannel(getChannelId(pushType), getChannelName(pushType), NotificationManager.IMPORTANCE_HIGH);
            mNotificationChannel.enableLights(true);//通知指示灯
            mNotificationChannel.enableVibration(true);//震动 需要增加震动权限
            mNotificationChannel.setSound(getSound(pushType), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            mNotificationChannel.setBypassDnd(true);//设置可以绕过 请勿打扰模式
            // 创建渠道
            manager.createNotificationChannel(mNotificationChannel);
            notification = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), getChannelId(pushType));
        } else {
            notification = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
            // Before O there are no channels, so the sound is set on the notification itself.
            notification.setSound(getSound(pushType));
        }

        if (pushCover != null && !TextUtils.isEmpty(pushCover)) {
            // 同步加载推送封面图
            RequestBuilder<Bitmap> requestBuilder = Glide.with(Utils.getApp()).asBitmap();
            requestBuilder.load(pushCover);
            // get() blocks this thread until Glide returns the bitmap or fails, and when called
            // from the synchronized entry points the instance lock stays held during the wait. A
            // failed load only leaves out the large icon.
            Future<Bitmap> future = requestBuilder.submit();
            try {
                Bitmap logo = future.get();
                if (logo != null) {
                    notification.setLargeIcon(logo);//应用图标
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        notification.setSmallIcon(R.drawable.icon_joysee_push);//应用启动图标
        notification.setColor(Color.parseColor("#4162FF"));//标题颜色

        notification.setContentTitle(notificationTitle);//设备名称
        notification.setContentText(text);//设置上下文内容
        notification.setWhen(System.currentTimeMillis());//设置创建时间
        notification.setAutoCancel(true);//点击后自动取消
        notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);//是否公开
        notification.setOngoing(true);//设为true表示常驻状态栏
        notification.setPriority(NotificationCompat.PRIORITY_HIGH);//高优先级
        notification.setContentIntent(pendingIntent);//点击跳转

        Notification notify = notification.build();
        notify.flags = Notification.FLAG_AUTO_CANCEL;
        // 向通知添加振动效果
        notify.defaults |= Notification.DEFAULT_VIBRATE;

        // This overload does not record its id in notiflyCache, so its notifications are neither
        // counted toward nor trimmed by the ten-notification limit.
        manager.notify(notificationId, notify);
        return notificationId;
    }


    /**
     * @param payload {"deviceToken":"...","mode":1,"img":"...","ts":...}
     */
    public synchronized void sendDevicePushMsg(String payload, String from) {
        // Runs under the instance lock, which serialises access to recDeviceCache and
        // notiflyCache. from (the caller's tag) only appears in log lines.
        ABLogUtil.LOGE(TAG, " payload : " + from + payload, false, true);
        try {
            String did = "";
            String img = "";
            // A missing ts leaves -1, so all payloads without ts share one cache key.
            Long payloadTime = -1L;
            int pushType = -1; //< 1-按键; 3-设备告警; 4-设备低电量告警; 6-SOS告警; 7-设备待机状态; 8-设备监测区域告警 >

            // A null or empty payload keeps the defaults and is rejected by the check below.
            if (payload != null && !payload.equals("")) {
                JSONObject jsonObject = new JSONObject(payload);
                if (!jsonObject.isNull("deviceToken")) {
                    did = jsonObject.getString("deviceToken");
                }
                if (!jsonObject.isNull("img")) {
                    img = jsonObject.getString("img");
                }
                if (!jsonObject.isNull("mode")) {
                    pushType = jsonObject.getInt("mode");
                }
                if (!jsonObject.isNull("ts")) {
                    payloadTime = jsonObject.getLong("ts");
                }
            }

            // Both deviceToken and mode are required; img and ts are optional.
            if (did.equals("") || pushType == -1) {
                return;
            }

            if (recDeviceCache == null) {
                //最多缓存1024个
                recDeviceCache = new LruCache<Long, String>(1024);
            }

            if (notiflyCache == null) {
                notiflyCache = new LinkedList<>();
            }

            // 同一条推送可能从多个通道到达, 只显示一次
            String cacheDid = recDeviceCache.get(payloadTime);
            // The first arrival is stored after it passes; a later one with the same ts and token
            // is dropped and its entry removed. Example: ts 5 with token a is shown, a repeat of
            // 5/a is dropped, and a third 5/a would be shown again. A same-ts payload for another
            // token is shown and overwrites the entry.
            if (cacheDid != null && cacheDid.equals(did)) {
                ABLogUtil.LOGE(TAG, " from : " + from + " cacheDid equals recId return !", false, true);
                recDeviceCache.remove(payloadTime);
                return;
            }

            ABLogUtil.LOGE(TAG, " from : " + from + " ts : " + payloadTime + "   did  " + did, false, true);
            // A token with no matching device returns here before anything is cached, so a later
            // copy of the same push is judged afresh.
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(did);
            ABLogUtil.LOGE(TAG, "  DeviceBean" + deviceBean, false, true);
            if (deviceBean == null) {
                ABLogUtil.LOGE(TAG, " from : " + from + " device is null", false, true);
                return;
            }

            recDeviceCache.put(payloadTime, did);
            // 设备提醒
            int notificationId = sendDeviceNotifition(deviceBean, getPushString(pushType), pushType, img);
            if (pushType == 6) {
                // did and img are reassigned above, so the lambda cannot capture them; these
                // effectively final copies can. For type 6 the call screen opens on the main
                // thread after the notification is posted.
                String callDid = did;
                String callImg = img;
                //跳转acitivity
                ThreadUtils.runOnUiThread(() -> {
                    messageReceive(callDid, notificationId, callImg, "com.ixretro.abegal.main.ui.call.CallNoCloudActivity.START_CALLNOCLOUD_ACTIVITY");
                });
            }

            // Only pushes that were shown reach this point. The raw payload is stored with 1 as
            // the first constructor argument, where the server path passes 2.
            ABPMWrapper.getInstance().insertPushMessage(new PushMessageBean(1,payload));//保存记录

        } catch (Exception e) {
            // Any parse or lookup error, such as a non-numeric mode, is printed and the message is
            // dropped.
            e.printStackTrace();
        }
    }

    /**
     * payload supplies deviceToken, a numeric did and alarmType, and extraPayload supplies title,
     * text and an optional expand_image. Unlike the other entry points, this one has no duplicate
     * filter, stores no record and opens no screen; it posts through the public overload.
     */
    public synchronized void sendNewDevicePushMsg(String payload, String extraPayload, String from) {
        ABLogUtil.LOGE(TAG, " data : " + from + payload, false, true);
        try {
            long did = 0;
            String deviceToken = "";
            String expandImage = "";
            // Both strings must be non-empty, otherwise nothing happens.
            if (!TextUtils.isEmpty(payload) && !TextUtils.isEmpty(extraPayload)) {
                JSONObject jsonObject = new JSONObject(payload);
                JSONObject extraJsonObject = new JSONObject(extraPayload);
                if (!jsonObject.isNull("deviceToken")) {
                    deviceToken = jsonObject.getString("deviceToken");
                }
                if (!jsonObject.isNull("did")) {
                    // When did is absent it stays 0, and 0 is then sent in the notification
                    // intent.
                    did = jsonObject.getLong("did");
                }
                if (!extraJsonObject.isNull("expand_image")) {
                    expandImage = extraJsonObject.getString("expand_image");
                }
                int pushType = -1;
                if (!jsonObject.isNull("alarmType")) {
                    pushType = jsonObject.getInt("alarmType");
                }

                // deviceToken and alarmType are required, but did is not.
                if (deviceToken.equals("") || pushType == -1) {
                    return;
                }

                ABLogUtil.LOGE(TAG, " from : " + from + "   did  " + deviceToken, false, true);
                // getString throws if title or text is missing, and the catch below then skips the
                // notification.
                String text = extraJsonObject.getString("text");
                String title = extraJsonObject.getString("title");
                sendDeviceNotifition(did, title, text, pushType, expandImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses payload for deviceToken and ts and posts a fixed system-message notification. It
     * applies the same ts-based duplicate filter as the device path but requires only deviceToken.
     */
    public synchronized void sendServerPushMsg(String notificationPayload, String payload, String from) {
        try {
            String did = "";
            Long payloadTime = -1L;

            if (payload != null && !payload.equals("")) {
                JSONObject jsonObject = new JSONObject(payload);
                if (!jsonObject.isNull("deviceToken")) {
                    did = jsonObject.getString("deviceToken");
                }
                if (!jsonObject.isNull("mode")) {
                    jsonObject.getInt("mode");
                }
                if (!jsonObject.isNull("ts")) {
                    payloadTime = jsonObject.getLong("ts");
                }
                if (!jsonObject.isNull("nickName")) {
                    jsonObject.getString("nickName");
                }
            }

            if (did.equals("")) {
                return;
            }

            if (recServerCache == null) {
                //最多缓存1024个
                recServerCache = new LruCache<Long, String>(1024);
            }

            // 同一条推送可能从多个通道到达, 只显示一次
            String cacheDid = recServerCache.get(payloadTime);
            // Same rule as the device path: a repeated ts/token pair is dropped once and its entry
            // cleared.
            if (cacheDid != null && cacheDid.equals(did)) {
                ABLogUtil.LOGE(TAG, " from : " + from + " cacheDid equals recId return !", false, true);
                recServerCache.remove(payloadTime);
                return;
            }

            ABLogUtil.LOGE(TAG, " from : " + from + " ts : " + payloadTime, false, true);
            recServerCache.put(payloadTime, did);
            // The body is a fixed string resource, not taken from the payload, and this text
            // rather than the payload is what gets stored.
            String payloadMessage = ABResourcesUtil.getString(R.string.push_message_system_share);
            sendServerNotifition(payloadMessage);
            ABPMWrapper.getInstance().insertPushMessage(new PushMessageBean(2,payloadMessage));//保存记录

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title is the device's metadata name or, when that is empty, ABUtil.obtainCSid of its
     * cs_did, and the intent carries the device info token string. Callers must have created
     * notiflyCache first, because the cap below reads it.
     */
    private int sendDeviceNotifition(DeviceBean deviceBean, String text, int pushType, String pushCover) {
        Random random = new Random();
        int notificationId = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (0 == notificationId) {
            notificationId = random.nextInt(2147483637) + 1;
        }
        Intent intent = new Intent();
        intent.setAction("com.ixretro.neutral.main.PushReceiver.MESSAGING_EVENT");
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setComponent(new ComponentName(Utils.getApp().getPackageName(), "com.ixretro.abegal.main.receiver.PushReceiver"));
        }
        intent.putExtra("PUSH_TYPE", getChannelName(pushType));
        intent.putExtra("index_play_did", deviceBean.getDevice().getDeveiceInfotoken());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

        String notificationTitle = "";
        if (!deviceBean.getMetadata().getDeviceName().equals("")) {
            notificationTitle = deviceBean.getMetadata().getDeviceName();
        } else {
            notificationTitle = ABUtil.obtainCSid(deviceBean.getDevice().getDeviceMetadata().getCs_did());
        }

        NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mNotificationChannel = new NotificationChannel(getChannelId(pushType), getChannelName(pushType), NotificationManager.IMPORTANCE_HIGH);
            mNotificationChannel.enableLights(true);//通知指示灯
            mNotificationChannel.enableVibration(true);//震动 需要增加震动权限
            mNotificationChannel.setSound(getSound(pushType), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            mNotificationChannel.setBypassDnd(true);//设置可以绕过 请勿打扰模式
            // 创建渠道
            manager.createNotificationChannel(mNotificationChannel);
            notification = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), getChannelId(pushType));
        } else {
            notification = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
            notification.setSound(getSound(pushType));
        }

        // Blocks the same way as the public overload while the cover loads.
        if (pushCover != null && !TextUtils.isEmpty(pushCover)) {
            // 同步加载推送封面图
            RequestBuilder<Bitmap> requestBuilder = Glide.with(Utils.getApp()).asBitmap();
            requestBuilder.load(pushCover);
            Future<Bitmap> future = requestBuilder.submit();
            try {
                Bitmap logo = future.get();
                if (logo != null) {
                    notification.setLargeIcon(logo);//应用图标
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        notification.setSmallIcon(R.drawable.tongguan_logo);//应用启动图标
        notification.setColor(Color.parseColor("#4162FF"));//标题颜色

        notification.setContentTitle(notificationTitle);//设备名称
        notification.setContentText(text);//设置上下文内容
        notification.setWhen(System.currentTimeMillis());//设置创建时间
        notification.setAutoCancel(true);//点击后自动取消
        notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);//是否公开
        notification.setOngoing(true);//设为true表示常驻状态栏
        notification.setPriority(NotificationCompat.PRIORITY_HIGH);//高优先级
        notification.setContentIntent(pendingIntent);//点击跳转
        Notification notify = notification.build();
        notify.flags = Notification.FLAG_AUTO_CANCEL;
        // 向通知添加振动效果
        notify.defaults |= Notification.DEFAULT_VIBRATE;

        // 最多保留10条设备通知, 超出时取消最早的一条
        if (notiflyCache.size() >= 10) {
            try {
                int old = notiflyCache.removeFirst();
                manager.cancel(old);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notiflyCache.add(notificationId);
        manager.notify(notificationId, notify);
        return notificationId;
    }

    /**
     * Types without a case, including 1, 2 and 30, share DEVICE RINGING ID. On O and later they
     * share that channel's sound.
     */
    private String getChannelId(int pushType) {

        // Each id pairs with the name getChannelName returns for the same type; 7 and 8 use one
        // string for both, and the others append ID. Channels for 3, 7 and 8 get the pir sound,
        // because getSound has no case for them.
        if (pushType == 3) {
            return "DEVICE ALARM ID";
        } else if (pushType == 4) {
            return "DEVICE LOW BATTERY ID";
        } else if (pushType == 8) {
            return "RECEIVE RADAR DETECT";
        } else if (pushType == 6) {
            return "DEVICE SOS_ON ID";
        } else if (pushType == 7) {
            return "DEVICE REST";
        } else if (pushType == 9) {
            return "RECEIVE VOICE ID";
        } else {
            return "DEVICE RINGING ID";
        }
    }

    /**
     * Type 9 gets its own name here, matching its own channel in getChannelId.
     */
    private String getChannelName(int pushType) {
        // Must change together with getChannelId, because each channel is created from both values
        // for the same type; the name is also sent as PUSH_TYPE in device intents.
        if (pushType == 3) {
            return "DEVICE ALARM";
        } else if (pushType == 4) {
            return "DEVICE LOW BATTERY";
        } else if (pushType == 8) {
            return "RECEIVE RADAR DETECT";
        } else if (pushType == 6) {
            return "DEVICE SOS_ON";
        } else if (pushType == 7) {
            return "DEVICE REST";
        } else if (pushType == 9) {
            return "RECEIVE VOICE";
        } else {
            return "DEVICE RINGING";
        }
    }

}
