/*
 * Shows a full-screen incoming-call prompt for one camera device and either opens
 * CameraPlayActivity for that device or closes the prompt. onCreate takes the device token and
 * cover URL from a push payload stored by onMessage, or else from launch extras, then looks the
 * device up through ABDeviceWrapper. Unless the payload mode is 2, which answers at once, it
 * starts a looping tone and a looping vibration, disables the keyguard and wires answer and
 * hang-up buttons. A 15-second countdown, leaving the unlocked screen, or a screen-off broadcast
 * all end the call through pushFinish, which runs only once. releaseAll stops the tone, the
 * vibration and the countdown, and onDestroy undoes the keyguard change, the screen flag, the slot
 * 6 registration and the receiver.
 */
package com.ixretro.abegal.main.ui.call

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.PowerManager
import android.os.Vibrator
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainCallNoCloudActivityBinding
import com.ixretro.abegal.main.ui.MainPageActivity
import com.ixretro.abegal.main.ui.main.adapter.CallMessageAdapter
import com.ixretro.abegal.main.ui.play.CameraPlayActivity
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.common.core.LibViewModel
import com.ixretro.database.data.main.CallMessageBean
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.UTrack
import com.umeng.message.entity.UMessage

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Registered with ARouter under this path, so navigation by the path reaches this class.
 */
@Route(path = "/main/IncomingCallActivity")
class CallNoCloudActivity : CallBaseActivity<MainCallNoCloudActivityBinding, LibViewModel>() {
    //通知id
    private var mNotificationID: Int = 0
    private val TAG = this::class.java.name
    /**
     * -1 means no sound has been loaded, and releaseAll then skips the stop call.
     */
    private var soundId: Int = -1
    private var vibrator: Vibrator? = null
    /**
     * Counts down once per second in initTimer, and the call ends when it reaches 0.
     * initKeyguardManager also reads it as the wake lock timeout.
     */
    private var time: Int = 15                       //单次呼叫超时时间

    //onMessage 传入的消息
    private var mIntent: Intent? = null
    //提示音
    private var mSoundPool: SoundPool? = null
    //disposable single message call timer for timeout processing
    private var disposable: Disposable? = null
    //Screen off receiver
    private var mScreenReceiver: ScreenOffReceiver? = null
    //键盘锁
    private var mKeyguardLock: KeyguardManager.KeyguardLock? = null
    //主动接听标志
    private var isAnswer = false
    /**
     * Set by the first pushFinish call so that later calls from the timer, back key, hang-up,
     * onStop or screen-off return at once.
     */
    private var isPushFinish = false
    //是否加上模糊效果
    var mGaussLoadSuccess = false

    //消息列表适配器
    private val mCallMessageAdapter: CallMessageAdapter by lazy {
        // Built on first access, when onCreate attaches it to the message list. It starts with two
        // canned message entries whose second argument is empty.
        CallMessageAdapter(R.layout.main_item_call_message, mutableListOf<CallMessageBean>().apply {
            add(CallMessageBean("有事请留言", ""))
            add(CallMessageBean("暂不方便,请稍等", ""))
        })
    }

    override fun initVariableId() = 0

    override fun initContextLayout() = R.layout.main_call_no_cloud_activity

    /**
     * While the message panel is showing, back only closes it through the close button's listener
     * and keeps the call screen. Otherwise it stops the countdown and ends the call.
     */
    override fun onBackPressed() {
        if (binding.gIncomingCallMessage.visibility == View.VISIBLE) {
            binding.ivIncomingCallClose.performClick()
            return
        }
        disposable!!.dispose()
        pushFinish()
        super.onBackPressed()                   //默认的返回键行为，界面消失
    }

    /**
     * 解锁亮屏
     */
    private fun initKeyguardManager() {
        // The disabled keyguard lock is kept in mKeyguardLock so that onDestroy can re-enable it.
        // Any failure is only printed and the call screen carries on.
        try {
            val km = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val keyguardLock = km.newKeyguardLock("unLock")
            //禁用显示键盘锁定
            keyguardLock.disableKeyguard()
            mKeyguardLock = keyguardLock
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the wake lock is taken. The lock is
            // acquired with a timeout and released right after.
            val mPowerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            /*获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是调试用的Tag
			 */
            val mWakelock = mPowerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP
                    , "bright")
            //点亮屏幕
            mWakelock.acquire(time + 1L)
            //任务结束后释放
            mWakelock.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 提示音
     */
    private fun initSoundPool() {
        // Up to 16 streams are allowed. The legacy STREAM_MUSIC mapping makes the ring follow the
        // media volume, and the load listener reads that stream's volume too.
        mSoundPool = SoundPool.Builder().run {
            setMaxStreams(16)
            val builder = AudioAttributes.Builder()
            //映射流类型
            builder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
            setAudioAttributes(builder.build())
            build()
        }
        // 通过异步的方式来装载声音
        mSoundPool!!.setOnLoadCompleteListener { _, _, _ ->
            val mgr = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()  //返回当前AudioManager对象的最大音乐音量值
            val streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()  //返回当前AudioManager对象的音乐音.量值
            // Plays at the media volume as a fraction of its maximum. For example, 7 of 15 gives
            // about 0.47 on both channels. The loop value -1 repeats the tone until releaseAll
            // stops it.
            val mVolume = streamVolumeCurrent / streamVolumeMax
            // 双目（即左右）音量:0.0到1.0，-1 循环播放
            mSoundPool?.play(soundId, mVolume, mVolume, 1, -1, 1.0f)
        }
        // load returns the id at once and decoding finishes asynchronously. The listener above
        // then plays the id stored in soundId.
        soundId = mSoundPool!!.load(applicationContext, R.raw.key, 1)
    }

    /**
     * 单次呼叫计时器：timeout processing
     */
    private fun initTimer() {
        // Emits once a second after a one-second delay, on RxJava's computation scheduler.
        // Starting from 15, the fifteenth tick brings time to 0, disposes the subscription and
        // ends the call. The flatMap result is a placeholder, and subscribe has no consumer.
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS).flatMap {
            time -= 1
            if (time <= 0) {
                disposable!!.dispose()
                pushFinish()
            }
            Observable.just(1)
        }.subscribe()
    }

    /**
     * 振动器使用Vibrator实现振动，
     * 使用时再AndroidManifest.xml文件中添加权限
     * ls 的含义为：等待100ms，震动400ms，等待100ms，震动400ms
     */
    private fun initVibrator() {
        // Repeat index 0 restarts the pattern from its start, so vibration goes on until
        // releaseAll cancels it.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val ls = longArrayOf(100, 400, 100, 400)
        //0代表从下标0开始重复震动
        vibrator!!.vibrate(ls, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ABLogUtil.LOGI(TAG, "CallNoCloudActivity :onCreate", false)
        // Colour value 0 is fully transparent, so the layout shows behind the status bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0)
        //常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        var did = ""
        var img = ""
        //pushType 推送消息模式 2：自动接听
        var pushType: Int = -1

        // A stored push intent takes priority over this activity's own launch extras.
        if (mIntent != null) {
            ABLogUtil.LOGI("CallNoCloudActivity", "mIntent：-------->  s:!null", false)
            try {
                // The push path has no notification id, so answering cancels no notification.
                mNotificationID = -1
                // If the body extra is missing, the !! throws. The outer catch swallows it, did
                // stays empty and the device lookup fails.
                val mIntentStr: String = mIntent!!.getStringExtra("body")!!
                ABLogUtil.LOGI("CallNoCloudActivity", "onMessagevar2：-------->  s:$mIntentStr", false)
                UMConfigure.umDebugLog

                try {//解析推送消息
                    // The payload nests like this: the outer JSON holds a body string, and that
                    // JSON holds custom. custom is Base64 of UTF-8 JSON, and backslashes are
                    // stripped before it is parsed. getString throws on a missing key, so fields
                    // read later keep their defaults. For example, a missing img leaves pushType
                    // at -1, because mode is read after img.
                    val json = JSONObject(mIntentStr)
                    val body = json.getString("body")
                    val custom = JSONObject(body).getString("custom")

                    val decode = Base64.decode(custom.toByteArray(charset("UTF-8")), Base64.DEFAULT)
                    val cutomString = String(decode, charset("UTF-8")).replace("\\", "")
                    val jsonCustom = JSONObject(cutomString)

                    ABLogUtil.LOGI("CallNoCloudActivity", "cutomString：-------->  s:" + jsonCustom.getString("deviceToken"), false)
                    did = jsonCustom.getString("deviceToken")
                    img = jsonCustom.getString("img")
                    pushType = jsonCustom.getInt("mode")

                } catch (je: JSONException) {
                    je.printStackTrace()
                    UMConfigure.umDebugLog
                }
                try {
                    // Click tracking has its own try, so a tracking failure cannot undo the fields
                    // already parsed.
                    val uMessage = UMessage(JSONObject(mIntentStr))
                    UTrack.getInstance(this).trackMiPushMsgClick(uMessage)
                } catch (e: Throwable) {
                }
            } catch (e: Throwable) {
            }

        } else {
            ABLogUtil.LOGI("CallNoCloudActivity", "mIntent：-------->  s:null", false)
            // Launch extras give the notification id, with -1 when absent, and the device and
            // cover. Missing strings leave did and img empty.
            mNotificationID = intent.getIntExtra("NOTIFICATION_ID", -1)
            if (intent.getStringExtra("index_play_did") != null)
                did = intent.getStringExtra("index_play_did")!!
            if (intent.getStringExtra("index_play_pushCover") != null)
                img = intent.getStringExtra("index_play_pushCover")!!
            ABLogUtil.LOGI("CallNoCloudActivity", "img：-------->   $img", false)
            ABLogUtil.LOGI(TAG, "did : $did", false)
        }
        // A null result ends the screen at the end of onCreate, after the receiver and timer are
        // set up.
        val abDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(did)
        if (abDeviceBean != null) {
            binding.tvPushDeviceName.text = abDeviceBean.metadata.deviceName
        }

        //自动接听
        if (pushType == 2) {
            // Mode 2 skips the ringing UI. No tone, vibration or keyguard change is started, and
            // the flow matches a press of the answer button.
            isAnswer = true
            if (mNotificationID != -1) {
                val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                //关闭内部通知
                notificationManager.cancel(mNotificationID)
            }
            // Finishes whatever activities ABActivityUtil holds at slots 1 and 2 before playback
            // opens.
            ABActivityUtil.getInstance().getActivitySpare(1)?.finish()
            ABActivityUtil.getInstance().getActivitySpare(2)?.finish()
            if (abDeviceBean != null) {
                // A new controller is built only when ABPlayer has none for this cs_did.
                if (ABPlayer.getABPlayerController(abDeviceBean.device.deviceMetadata.cs_did) == null) {
                    ABPlayerController(0,
                            abDeviceBean.device.deviceMetadata.cs_did, ABUserWrapper.getInstance().userId,
                            abDeviceBean.device.deviceMetadata.initStr)
                }
                //跳转到播放界面
                val intent = Intent(this, CameraPlayActivity::class.java)
                val bundle = Bundle()
                // CameraPlayActivity receives the device's cs_did and its info token under these
                // keys.
                bundle.putString("index_play_did", abDeviceBean.device.deviceMetadata.cs_did)
                bundle.putString("index_play_devicetoken", abDeviceBean.device.deveiceInfotoken)
                intent.putExtras(bundle)
                startActivity(intent)
                // If the device is null nothing opens here, and the null check at the end of
                // onCreate ends the screen.
                finish()
            }
        } else {
            //有封面
            if (!TextUtils.isEmpty(img)) {
                binding.ivIncomingCallCoverBg.setBackgroundColor(Color.parseColor("#991B1C1C"))
                binding.ivIncomingCallCover.visibility = View.VISIBLE
                //后台加载封面并生成模糊背景
                ABThreadPoolUtil.getFile().execute {
                    val bitmap = try {
                        Glide.with(this)
                                .asBitmap()
                                .load(img)
                                .submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@execute
                    }
                    runOnUiThread {
                        // fastBlur shrinks the image to 0.1 scale and blurs it with radius 5 for
                        // the background. The sharp bitmap goes to the cover view.
                        binding.ivIncomingCallCoverBlur.setImageBitmap(com.blankj.utilcode.util.ImageUtils.fastBlur(bitmap, 0.1f, 5f))
                        binding.ivIncomingCallCover.setImageBitmap(bitmap)
                    }
                }
            }
            //取消按钮
            binding.ivIncomingCallClose.setOnClickListener {
                // Hides the message group, removes the Blurry overlay from the call layout and
                // restores the default dial and hang-up icons.
                binding.gIncomingCallMessage.visibility = View.GONE
                jp.wasabeef.blurry.Blurry.delete(binding.clIncomingCall)
                binding.icIncomingCallDial.setImageResource(R.drawable.ic_dial)
                binding.icIncomingCallHangUp.setImageResource(R.drawable.ic_hang_up)
            }

            //初始化消息列表
            binding.rvIncomingCallMessage.layoutManager = LinearLayoutManager(this)
            binding.rvIncomingCallMessage.adapter = mCallMessageAdapter

            //接听->跳转到播放界面
            binding.icIncomingCallDial.setOnClickListener {
                // Setting isAnswer keeps onStop and the screen-off receiver from calling
                // pushFinish when this screen stops for playback.
                isAnswer = true
                if (mNotificationID != -1) {
                    val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    //关闭内部通知
                    notificationManager.cancel(mNotificationID)
                }
                ABActivityUtil.getInstance().getActivitySpare(1)?.finish()
                ABActivityUtil.getInstance().getActivitySpare(2)?.finish()
                if (abDeviceBean != null) {
                    if (ABPlayer.getABPlayerController(abDeviceBean.device.deviceMetadata.cs_did) == null) {
                        ABPlayerController(0,
                                abDeviceBean.device.deviceMetadata.cs_did, ABUserWrapper.getInstance().userId,
                                abDeviceBean.device.deviceMetadata.initStr)
                    }
                    //跳转到播放界面
                    val intent = Intent(this, CameraPlayActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("index_play_did", abDeviceBean.device.deviceMetadata.cs_did)
                    bundle.putString("index_play_devicetoken", abDeviceBean.device.deveiceInfotoken)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
            }

            //关闭
            binding.icIncomingCallHangUp.setOnClickListener {
                pushFinish()
            }

            //解锁亮屏
            initKeyguardManager()
            //提示音
            initSoundPool()
            // Vibration starts only when the device is known. It waits 500 ms and is skipped if
            // the activity is already finishing.
            if (abDeviceBean != null) {
                ABLogUtil.LOGI(TAG, "pushFinish : device == null", false)
                //震动器
                ThreadUtils.runOnUiThreadDelayed({ if (!isFinishing) initVibrator() }, 500)
            }
        }
        // Registered on every path and unregistered in onDestroy.
        mScreenReceiver = ScreenOffReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(mScreenReceiver, filter)

        //单次来电超时计时器
        initTimer()
        // Holds this activity at slot 6 so other code can reach it. onDestroy removes it.
        ABActivityUtil.getInstance().addActivitySpare(6, this)
        if (abDeviceBean == null) {
            ABLogUtil.LOGI(TAG, "pushFinish : device == null", false)
            pushFinish()
        }
    }

    /**
     * Reparses a push payload into a screen that is already open and replaces the answer listener
     * with one for the payload's device. Unlike onCreate, img uses optString, so a missing key
     * gives an empty string and parsing continues. An unknown device calls finish directly rather
     * than pushFinish. The existing mNotificationID is reused.
     */
    fun fromNotication(intent: Intent) {
        try {
            val mIntentStr: String = intent.getStringExtra("body")!!
            ABLogUtil.LOGI("CallNoCloudActivity", "onMessagevar2：-------->  s:$mIntentStr", false)
            UMConfigure.umDebugLog
            try {//解析推送消息
                val json = JSONObject(mIntentStr)
                val body = json.getString("body")
                val custom = JSONObject(body).getString("custom")

                val decode = Base64.decode(custom.toByteArray(charset("UTF-8")), Base64.DEFAULT)
                val cutomString = String(decode, charset("UTF-8")).replace("\\", "")
                val jsonCustom = JSONObject(cutomString)

                ABLogUtil.LOGI("CallNoCloudActivity", "cutomString：-------->  s:" + jsonCustom.getString("deviceToken"), false)
                val did = jsonCustom.getString("deviceToken")
                val img: String? = jsonCustom.optString("img")
                val abDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(did)
                if (abDeviceBean == null) {
                    ABLogUtil.LOGI(TAG, "pushFinish :fromNotication device == null", false)
                    finish()
                    return
                }
                //接听->跳转到播放界面
                runOnUiThread {
                    binding.icIncomingCallDial.setOnClickListener {
                        isAnswer = true
                        if (mNotificationID != -1) {
                            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            //关闭内部通知
                            notificationManager.cancel(mNotificationID)
                        }
                        ABActivityUtil.getInstance().getActivitySpare(1)?.finish()
                        ABActivityUtil.getInstance().getActivitySpare(2)?.finish()
                        if (abDeviceBean != null) {
                            if (ABPlayer.getABPlayerController(abDeviceBean.device.deviceMetadata.cs_did) == null) {
                                ABPlayerController(0,
                                        abDeviceBean.device.deviceMetadata.cs_did, ABUserWrapper.getInstance().userId,
                                        abDeviceBean.device.deviceMetadata.initStr)
                            }
                            //跳转到播放界面
                            val intent = Intent(this, CameraPlayActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("index_play_did", abDeviceBean.device.deviceMetadata.cs_did)
                            bundle.putString("index_play_devicetoken", abDeviceBean.device.deveiceInfotoken)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
                //有封面
                if (img != null && !TextUtils.isEmpty(img)) {
                    runOnUiThread {
                        binding.ivIncomingCallCoverBg.setBackgroundColor(Color.parseColor("#991B1C1C"))
                        binding.ivIncomingCallCover.visibility = View.VISIBLE
                    }
                    //后台加载封面并生成模糊背景
                    ABThreadPoolUtil.getFile().execute {
                        val bitmap = try {
                            Glide.with(this)
                                    .asBitmap()
                                    .load(img)
                                    .submit().get()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@execute
                        }
                        runOnUiThread {
                            binding.ivIncomingCallCoverBlur.setImageBitmap(com.blankj.utilcode.util.ImageUtils.fastBlur(bitmap, 0.1f, 5f))
                            binding.ivIncomingCallCover.setImageBitmap(bitmap)
                            if (abDeviceBean != null) {
                                // On this path the device name is set only after the cover has
                                // loaded. Without a cover, or if loading fails, the name is not
                                // updated here.
                                binding.tvPushDeviceName.text = abDeviceBean.metadata.deviceName
                            }
                        }
                    }
                }
                // Click tracking runs only after the UI setup succeeded. A JSONException earlier
                // skips it.
                val uMessage = UMessage(JSONObject(mIntentStr))
                UTrack.getInstance(this).trackMiPushMsgClick(uMessage)
            } catch (je: JSONException) {
                je.printStackTrace()
                UMConfigure.umDebugLog
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Opens MainPageActivity in a new task only when ABActivityUtil has nothing at slot 0, then
     * finishes this screen.
     */
    private fun pushFinish() {
        if (isPushFinish) {
            return
        }
        isPushFinish = true
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            val mIntent2 = Intent(Utils.getApp().applicationContext, MainPageActivity::class.java);
            //new task  回到首界面
            mIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //启动首界面
            startActivity(mIntent2);
        }
        finish()
    }


    /**
     * 释放资源
     */
    private fun releaseAll() {
        // Each resource is checked and nulled, or disposed, so repeated calls from onStop, the
        // receiver, clickNotifi2finish and onDestroy do nothing further.
        if (mSoundPool != null) {
            if (soundId != -1) {
                mSoundPool!!.stop(soundId)
            }
            mSoundPool!!.release()
            mSoundPool = null
        }
        if (vibrator != null) {
            vibrator!!.cancel()
            vibrator = null
        }
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseAll()
        ABActivityUtil.getInstance().removeActivitySpare(6)
        // Undoes disableKeyguard from initKeyguardManager. On the mode 2 path no lock was taken,
        // so the safe call does nothing.
        mKeyguardLock?.reenableKeyguard()
        mKeyguardLock = null
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        unregisterReceiver(mScreenReceiver)
    }

    /**
     * Stores the intent for onCreate, which reads it only if it was stored before onCreate runs.
     */
    override fun onMessage(intent: Intent?) {
        ABLogUtil.LOGI(TAG, "CallNoCloudActivity :onMessage", false)
        mIntent = intent
    }

    /**
     * With the device unlocked, leaving the screen stops the ringing. If the call was not
     * answered, it also ends the call. While the keyguard is up, onStop leaves everything running.
     */
    override fun onStop() {
        super.onStop()
        val screenOn = isScreenOn()
        ABLogUtil.LOGI(TAG, " onStop isScreenOn : " + if (screenOn) "true" else "false", false)
        if (screenOn) {
            ABLogUtil.LOGI(TAG, " onStop", false)
            releaseAll()
            if (!isAnswer) {
                pushFinish()
            }
        }
    }

    private fun isScreenOn(): Boolean {
        val km = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Counts the screen as on only when the keyguard is not restricting input.
        return !km.inKeyguardRestrictedInputMode()
    }

    /**
     * Marking the call answered keeps the later onStop and screen-off handling from calling
     * pushFinish, so no main page is launched.
     */
    fun clickNotifi2finish() {
        releaseAll()
        isAnswer = true
        finish()
    }

    private inner class ScreenOffReceiver : BroadcastReceiver() {

        private var action: String? = null

        /**
         * Turning the screen off stops the ringing, and also ends the call unless it was answered.
         */
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            if (Intent.ACTION_SCREEN_OFF == action) {
                ABLogUtil.LOGI(TAG, " onStop", false)
                releaseAll();
                if (!isAnswer) {
                    pushFinish()
                }
            }
        }
    }

    /**
     * 消息展开动画
     */
    private fun messageAnimation() {
        // Scales each list item from half size to full size around its centre over 500 ms, with an
        // overshoot, and keeps the final state. It then shows the message group and starts the
        // layout animation.
        val scaleAnimation = ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.fillAfter = true
        scaleAnimation.isFillEnabled = true
        scaleAnimation.duration = 500
        scaleAnimation.interpolator = OvershootInterpolator()
        val controller = LayoutAnimationController(scaleAnimation)
        controller.delay = 0f
        binding.rvIncomingCallMessage.layoutAnimation = controller
        binding.gIncomingCallMessage.visibility = View.VISIBLE
        binding.rvIncomingCallMessage.layoutAnimation.start()
    }
}
