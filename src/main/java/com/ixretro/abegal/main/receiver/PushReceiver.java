/*
 * Turns a push-notification broadcast into navigation to a screen. Broadcasts marked IS_NEW_DEVICE
 * look up a DeviceNew by numeric id and either route to the main page through ARouter or open
 * CameraThreePlayNewActivity. Other broadcasts branch on PUSH_TYPE: system and rest pushes route
 * by ARouter path, and any other type is handled as a device alarm. The alarm path loads the
 * DeviceBean by token, closes open call screens, prepares an ABPlayerController, then hands off to
 * startDevicePushActivity. That method picks the play screen or the main page from the device's
 * expiry metadata.
 */
package com.ixretro.abegal.main.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.call.CallLandscapeCloudActivity;
import com.ixretro.abegal.main.ui.call.CallNoCloudActivity;
import com.ixretro.abegal.main.ui.call.CallPortraitCloudActivity;
import com.ixretro.abegal.main.ui.play.CameraPlayActivity;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

public class PushReceiver extends BroadcastReceiver {

    private final String TAG = PushReceiver.class.getName();

    /**
     * Picks the target from expire_flag. "1" goes to the main page. "0" opens play while the day
     * count since active_date is inside a window of 1, 30 or 6 days, chosen by which ABConstant
     * check passes for did. "2" compares package_end_date with now. An empty or null flag always
     * opens play. Here did holds the device type name passed in by onReceive, and it is stored
     * under device_type.
     */
    private void startDevicePushActivity(Context context, DeviceBean deviceBean, String did) {
        Intent intent = null;

        String flag = deviceBean.getDevice().getDeviceMetadata().getExpire_flag();
        String textime = deviceBean.getDevice().getDeviceMetadata().getActive_date();

        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("1")) {
                intent = new Intent(context, MainPageActivity.class);
            } else if (flag.equals("0")) {
                long now = ABTimeUtil.obtainDefaultTime();
                long begin = Long.parseLong(textime);
                // The windows are inclusive and reject negative counts. In the default branch, day
                // 6 opens play, while day 7 or day -1 goes to the main page.
                long day = ABTimeUtil.getDay(now, begin);
                if (ABConstant.isSupportOneDay(did)) {
                    if (day > 1 || day < 0) {
                        // Before falling back to the main page, the activity that ABActivityUtil
                        // holds at slot 0 is finished if one is present.
                        Activity activity = ABActivityUtil.getInstance().getActivitySpare(0);
                        if (activity != null) {
                            activity.finish();
                        }
                        intent = new Intent(context, MainPageActivity.class);
                    } else {
                        intent = new Intent(context, CameraPlayActivity.class);
                    }
                } else if (ABConstant.isSupportThirtyDay(did)) {
                    if (day > 30 || day < 0) {
                        Activity activity = ABActivityUtil.getInstance().getActivitySpare(0);
                        if (activity != null) {
                            activity.finish();
                        }
                        intent = new Intent(context, MainPageActivity.class);
                    } else {
                        intent = new Intent(context, CameraPlayActivity.class);
                    }
                } else {
                    if (day > 6 || day < 0) {
                        Activity activity = ABActivityUtil.getInstance().getActivitySpare(0);
                        if (activity != null) {
                            activity.finish();
                        }
                        intent = new Intent(context, MainPageActivity.class);
                    } else {
                        intent = new Intent(context, CameraPlayActivity.class);
                    }
                }
            } else if (flag.equals("2")) {
                // Unlike flag "0", this reads package_end_date, and the end date is passed to
                // getDay as the first argument. Only a negative result sends the user to the main
                // page.
                textime = deviceBean.getDevice().getDeviceMetadata().getPackage_end_date();
                long now = ABTimeUtil.obtainDefaultTime();
                long begin = Long.parseLong(textime);
                long day = ABTimeUtil.getDay(begin, now);
                if (day < 0) {
                    Activity activity = ABActivityUtil.getInstance().getActivitySpare(0);
                    if (activity != null) {
                        activity.finish();
                    }
                    intent = new Intent(context, MainPageActivity.class);
                } else {
                    intent = new Intent(context, CameraPlayActivity.class);
                }
            }
        } else {
            intent = new Intent(context, CameraPlayActivity.class);
        }

        // A non-empty flag other than "0", "1" or "2" leaves intent null, so nothing is launched.
        if (intent == null) {
            return;
        }
        // NEW_TASK is required because the context is a receiver context, not an Activity.
        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle mBundle = new Bundle();
        // The CS id comes from metadata, while the token and device id come from the bean itself.
        mBundle.putString("index_play_did", deviceBean.getDevice().getDeviceMetadata().getCs_did());
        mBundle.putString("index_play_devicetoken", deviceBean.getDevice().getDeveiceInfotoken());
        mBundle.putString("device_type", did);
        ABLogUtil.LOGE(TAG, "did  : " + did, false, false);
        mBundle.putString("index_play_deviceid", deviceBean.getDeviceId());
        mBundle.putBoolean("ISANIMATION", false);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    private void startServicePushActivity(Context context) {
        // Navigation is by route path only, with the same numeric flag value used in the other
        // ARouter calls.
        ARouter.getInstance().build("/message/MessageSystemActivity").withFlags(268566528).navigation();
    }

    private void startServicePushMainActivity(Context context) {
        ARouter.getInstance().build("/main/Mainactivity").withFlags(268566528).navigation();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ABLogUtil.LOGI(TAG, "PushReceiver Success", false);
        Bundle extras = intent.getExtras();
        // getExtras may carry IS_NEW_DEVICE. When it is absent the flag defaults to false and the
        // older device path below is taken.
        boolean isNewDevice = extras.getBoolean("IS_NEW_DEVICE", false);
        if (isNewDevice) {
            String pushType = extras.getString("PUSH_TYPE");
            // In this branch index_play_did is read as a long id, whereas the alarm branch reads
            // the same key as a string token.
            Long token = extras.getLong("index_play_did");
            DeviceNew bean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(token);
            if (bean != null) {
                // A "RECEIVE VOICE" push goes to the main route, and any other push type opens the
                // play screen. If no DeviceNew matches the id, nothing happens, because the return
                // ends this branch either way.
                if (pushType != null && pushType.equals("RECEIVE VOICE")) {
                    ARouter.getInstance().build("/main/Mainactivity").withFlags(268566528).navigation();
                } else {
                    startServicePushNewPlay(context, bean);
                }
            }
            return;
        }
        String pushType = extras.getString("PUSH_TYPE");
        ABLogUtil.LOGE(TAG, "pushType : " + pushType + " isNewDevice :" + isNewDevice, false, false);
        // A broadcast that is not a new-device push and has no PUSH_TYPE is ignored.
        if (pushType == null)
            return;
        if ("DEVICE SYSTEM".equals(pushType)) {        //系统消息
            ABLogUtil.LOGE(TAG, "server Push : " + pushType, false, false);
            startServicePushActivity(context);
        } else if ("DEVICE REST".equals(pushType)) {
            ABLogUtil.LOGE(TAG, "server Push 2:  : " + pushType, false, false);
            startServicePushMainActivity(context);
        } else {                                        //告警推送
            String did = extras.getString("index_play_did");
            // A lookup that finds no bean, or a bean without a device, stops the alarm path before
            // any screen is closed.
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(did);
            if (deviceBean == null || deviceBean.getDevice() == null)
                return;
            ABLogUtil.LOGI(TAG, "did  : " + did, false);
            //  判断当前是不是在报警锁屏界面，关闭已经锁屏的界面
            CallPortraitCloudActivity portraitCloudActivity = (CallPortraitCloudActivity) ABActivityUtil.getInstance().getActivitySpare(3);
            // Each call screen found in ABActivityUtil slots 3, 4 and 6 is closed through its own
            // clickNotifi2finish method, not through finish.
            if (portraitCloudActivity != null) {
                portraitCloudActivity.clickNotifi2finish();
            }

            CallLandscapeCloudActivity landscapeCloudActivity = (CallLandscapeCloudActivity) ABActivityUtil.getInstance().getActivitySpare(4);
            if (landscapeCloudActivity != null) {
                landscapeCloudActivity.clickNotifi2finish();
            }

            CallNoCloudActivity mainCall = (CallNoCloudActivity) ABActivityUtil.getInstance().getActivitySpare(6);
            if (mainCall != null) {
                mainCall.clickNotifi2finish();
            }
            // This runs after the call screens are closed, so the app comes forward without them.
            ABUIUtil.activityToFront(context);

            // An existing controller registered for this token is reused. Otherwise a new one is
            // built from id 0, the CS id, the current user id and the device init string.
            ABPlayerController playerController = ABPlayer.getABPlayerController(did);
            if (playerController == null) {
                playerController = new ABPlayerController(0, deviceBean.getDevice().getDeviceMetadata().getCs_did(), ABUserWrapper.getInstance().getUserId(), deviceBean.getDevice().getDeviceMetadata().getInitStr());
            }

            // Only a p2p_flag of exactly "1" sets device version 1. Any other value keeps the
            // controller's existing version.
            if (deviceBean.getDevice().getDeviceMetadata().getP2p_flag().equals("1")) {
                playerController.setDeviceVersion(1);
            }

            String deviceType = deviceBean.getDevice().getDeviceType().getDeviceTypeName();
            // The audio buffer size is derived from the device type name, which is also what
            // startDevicePushActivity receives as its did argument.
            playerController.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));

            // The activity at slot 2 is finished before the new screen is launched.
            Activity activity = ABActivityUtil.getInstance().getActivitySpare(2);
            if (activity != null) {
                activity.finish();
            }
            ABLogUtil.LOGE(TAG, "server Push 3 deviceType:  : " + deviceType, false, false);
            startDevicePushActivity(context, deviceBean, deviceType);
        }
    }

    /**
     * Builds the play-screen launch for a new-style device. The device token is stored under both
     * index_play_did and index_play_devicetoken, and the numeric did is stored as a string. A role
     * of 1 maps to "yes" for mDeviceMine. Any exception during setup or launch is caught and
     * logged, so onReceive still returns normally.
     */
    public void startServicePushNewPlay(Context context, DeviceNew deviceNew) {
        try {
            Intent intent = new Intent(context, CameraThreePlayNewActivity.class);
            Bundle mBundle = new Bundle();
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            mBundle.putString("index_play_did", deviceNew.getDeviceToken());
            mBundle.putString("index_play_devicetoken", deviceNew.getDeviceToken());
            mBundle.putString("index_play_deviceid", deviceNew.getDid() + "");
            mBundle.putInt("index_device_configid", deviceNew.getConfigId());
            mBundle.putBoolean("index_play_mute", false);
            mBundle.putInt("index_play_mute_volume", 0);
            mBundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            mBundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
            mBundle.putString("device_type", deviceNew.getDevType());
            mBundle.putString("mDeviceMine", deviceNew.getRole() == 1 ? "yes" : "no");
            mBundle.putBoolean("ISANIMATION", false);

            intent.putExtras(mBundle);
            context.startActivity(intent);
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "PushReceiver startServicePushNewPlay errorMessage===" + e.getMessage(), false);

        }


    }

}
