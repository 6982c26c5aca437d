/*
 * Shows a full-screen incoming doorbell call for one device, found from the "index_play_did"
 * extra. It rings with a looping sound and a repeating vibration until the call is answered, hung
 * up or times out. onCreate wires the buttons, wakes the screen, disables the keyguard, starts the
 * sound, schedules vibration 500 ms later, registers a screen-off receiver and starts the
 * countdown. Answering sets isAnswer and opens DoorbellPlayActivity. Hang-up, back, timeout,
 * screen-off and stop go through pushFinish. releaseAll stops sound, vibration and timer, and may
 * run several times.
 */
package com.ixretro.abegal.main.ui.call

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.PowerManager
import android.os.Vibrator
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
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainCallPortraitCloudActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.CallMessageAdapter
import com.ixretro.abegal.main.ui.play.DoorbellPlayActivity
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.database.data.main.CallMessageBean
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@Route(path = "/main/IncomingCallActivity")
class CallPortraitCloudActivity : LibBindingActivity<MainCallPortraitCloudActivityBinding, LibViewModel>() {
    private val TAG = javaClass.name
    private var soundId = -1
    /**
     * Countdown ticks left before the page closes itself; initTimer lowers it once per tick, and
     * initKeyguardManager also uses it for the wake lock timeout.
     */
    private var time = 10
    private var disposable: Disposable? = null
    private var mSoundPool: SoundPool? = null
    private var vibrator: Vibrator? = null
    var mGaussLoadSuccess = false

    /**
     * Two fixed quick-reply entries with empty second fields, shown in rvIncomingCallMessage.
     */
    private val mCallMessageAdapter: CallMessageAdapter by lazy {
        CallMessageAdapter(
            R.layout.main_item_call_message,
            listOf(CallMessageBean("有事请留言", ""), CallMessageBean("暂不方便,请稍等", ""))
        )
    }
    /**
     * Set once the call is answered or the notification was clicked; onStop and the screen-off
     * receiver then release resources without calling pushFinish.
     */
    private var isAnswer = false
    /**
     * Kept so onDestroy can call reenableKeyguard on the same lock that disableKeyguard was called
     * on.
     */
    private var keyguardLock: KeyguardManager.KeyguardLock? = null
    /**
     * 申请设备电源锁
     */
    private fun initKeyguardManager() {
        try {
            val keyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardLock = keyguardManager.newKeyguardLock("unLock")
            //禁用显示键盘锁定
            keyguardLock?.disableKeyguard()
            val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time. The lock is released
            // right after, so FLAG_KEEP_SCREEN_ON set in onCreate is what keeps the screen lit.
            val wakeLock = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                        or PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright"
            )
            //点亮屏幕
            wakeLock.acquire((time + 1).toLong())
            wakeLock.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 声音 播放
     */
    private fun initSoundPool() {
        val builder = SoundPool.Builder()
        builder.setMaxStreams(16)
        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attrBuilder.build())
        mSoundPool = builder.build()
        // Loading is asynchronous, so playback starts only in this listener. It plays the soundId
        // field, which load below has set by the time the callback runs, rather than the sampleId
        // argument.
        mSoundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
            //获取当前音量
            val audioManager =
                applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val stramMaxVolume = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                .toFloat()
            // Scales playback to the current music volume, e.g. volume 7 of max 15 gives 7/15 ≈
            // 0.47 for both channels.
            val stramVolume = (audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC)
                .toFloat()) / stramMaxVolume
            //第一个参数soundID
            //第二个参数leftVolume为左侧音量值（范围= 0.0到1.0）
            //第三个参数rightVolume为右侧的音量值（范围= 0.0到1.0）
            //第四个参数priority 为流的优先级，值越大优先级高，影响当同时播放数量超出了最大支持数时上层会停止哪个声音
            //第五个参数loop 为音频重复播放次数，0为值播放一次，-1为无限循环，其他值为播放loop+1次
            //第六个参数 rate为播放的速率，范围0.5-2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速率)

            if (mSoundPool != null) {
                // Loop -1 repeats until the pool is stopped or released in releaseAll.
                mSoundPool!!.play(soundId, stramVolume, stramVolume, 1, -1, 1f)
            }
        }
        //第一个参数为上下文
        //第二个参数为音频资源id
        //第三个参数为播放优先级
        soundId = mSoundPool!!.load(applicationContext, R.raw.key, 1)
    }

    /**
     * 设置倒计时
     */
    private fun initTimer() {
        //无限轮询，每5秒发送一次
        disposable = Observable.interval(1, 5, TimeUnit.SECONDS).flatMap {
            time--
            if (time <= 0) {
                //倒计时结束后销毁计时器
                disposable!!.dispose()
                //销毁云对讲页面
                pushFinish()
            }
            // The emitted value is unused; flatMap is only a per-tick hook for the countdown.
            Observable.just(1)
        }.subscribe()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.main_call_portrait_cloud_activity
    }

    private var mNotificationID = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // -1 when the extra is missing; it is later passed to cancel when answering.
        mNotificationID = intent.getIntExtra("NOTIFICATION_ID", -1)
        val did = intent.getStringExtra("index_play_did")
        ABLogUtil.LOGI(TAG, "did   $did", false)
        // The result is used without a null check, so the "index_play_did" extra must name a known
        // device.
        val device = ABDeviceWrapper.getInstance().obtainDeviceByToken(did)

        binding.tvPushDeviceName.text = device.metadata.deviceName
        // Closes the quick-reply panel: hides its group, removes the blur from the call layout and
        // restores the normal dial and hang-up icons.
        binding.ivIncomingCallClose.setOnClickListener {
            binding.gIncomingCallMessage.visibility = View.GONE
            jp.wasabeef.blurry.Blurry.delete(binding.clIncomingCall)
            binding.icIncomingCallDial.setImageResource(R.drawable.ic_dial)
            binding.icIncomingCallHangUp.setImageResource(R.drawable.ic_hang_up)
        }
        binding.rvIncomingCallMessage.apply {
            layoutManager = LinearLayoutManager(this@CallPortraitCloudActivity)
            adapter = mCallMessageAdapter
        }
        binding.icIncomingCallDial.setOnClickListener {
            //跳转通话页面
            isAnswer = true
            val mNotificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancel(mNotificationID) //取消通知栏
            // Closes any activities registered in ABActivityUtil slots 1 and 2 before the play
            // page is opened.
            val oldPlay: Activity? = ABActivityUtil.getInstance().getActivitySpare(1)
            oldPlay?.finish()
            val oldPlayEncrypt: Activity? = ABActivityUtil.getInstance().getActivitySpare(2)
            oldPlayEncrypt?.finish()
            // A player controller for this cs_did is created only if ABPlayer has none yet, so an
            // existing one is reused.
            if (ABPlayer.getABPlayerController(device.device.deviceMetadata.cs_did) == null) {
                ABPlayerController(
                    0,
                    device.device.deviceMetadata.cs_did,
                    ABUserWrapper.getInstance().userId,
                    device.device.deviceMetadata.initStr
                )
            }
            val intent = Intent(this@CallPortraitCloudActivity, DoorbellPlayActivity::class.java)
            // REORDER_TO_FRONT brings an existing DoorbellPlayActivity forward instead of stacking
            // a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val bundle = Bundle()
            bundle.putString("index_play_did", device.device.deviceMetadata.cs_did)
            bundle.putString("index_play_devicetoken", device.device.deveiceInfotoken)
            bundle.putBoolean("ISANIMATION", false)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        binding.icIncomingCallHangUp.setOnClickListener { pushFinish() }
        initKeyguardManager()
        initSoundPool()
        // Vibration is delayed 500 ms; initVibrator checks the pool so it does nothing if
        // releaseAll ran during the delay.
        ThreadUtils.runOnUiThreadDelayed({ initVibrator() }, 500)
        mScreenReceiver = ScreenReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(mScreenReceiver, filter)
        initTimer()
        // Slot 3 marks this page as present; onDestroy removes it.
        ABActivityUtil.getInstance().addActivitySpare(3, this)
    }

    private var mScreenReceiver: ScreenReceiver? = null

    override fun onBackPressed() {
        // While the quick-reply panel is open, Back only closes the panel and the page stays.
        if (binding.gIncomingCallMessage.visibility == View.VISIBLE) {
            binding.ivIncomingCallClose.performClick()
        } else {
            disposable!!.dispose()
            pushFinish()
            super.onBackPressed()
        }
    }

    /**
     * 开始震动
     */
    private fun initVibrator() {
        // A null pool means releaseAll has already run, so no vibration is started.
        if (mSoundPool == null) return
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        //静音 震动
        val patter = longArrayOf(100, 400, 100, 400)
        // Pattern waits 100 ms, vibrates 400 ms, waits 100 ms, vibrates 400 ms; repeat index 0
        // loops the whole pattern until cancel is called in releaseAll.
        vibrator!!.vibrate(patter, 0)
    }

    override fun onDestroy() {
        // Calling it again after onStop or the receiver is harmless: pool and vibrator are
        // null-checked, and dispose on a disposed Disposable has no effect.
        releaseAll()
        keyguardLock?.reenableKeyguard()
        ABActivityUtil.getInstance().removeActivitySpare(3)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Pairs with registerReceiver in onCreate, so the receiver is unregistered exactly once
        // per page.
        unregisterReceiver(mScreenReceiver)
        val bitmap = (binding.ivIncomingCallCover.drawable as? BitmapDrawable)?.bitmap
        // The check skips a bitmap that is already recycled.
        if (bitmap != null && !bitmap.isRecycled) {
            binding.ivIncomingCallCover.setImageDrawable(null)
        }
        // Last, since it clears binding.
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        val isScreenOn = isScreenOn()
        ABLogUtil.LOGI(TAG, " onStop isScreenOn : " + if (isScreenOn) "true" else "false", false)
        // Only when the keyguard is not restricting input, i.e. the page went to the background
        // with the device unlocked, is ringing stopped and, unless answered, the page closed.
        if (isScreenOn) {
            ABLogUtil.LOGI(TAG, " onStop", false)
            releaseAll()
            if (!isAnswer) {
                pushFinish()
            }
        }
    }

    /**
     * 屏幕是否点亮
     */
    private fun isScreenOn(): Boolean {
        val keyguardManager =
            applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True when the keyguard is not restricting input; this checks the lock state, not the
        // display power.
        return !keyguardManager.inKeyguardRestrictedInputMode()
    }

    /**
     * Screen off counts as leaving the call: ringing stops and, unless answered, the page closes.
     */
    private inner class ScreenReceiver : BroadcastReceiver() {
        private var action: String? = null
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            if (Intent.ACTION_SCREEN_OFF == action) {
                ABLogUtil.LOGI(TAG, " onStop", false)
                releaseAll()
                if (!isAnswer) {
                    pushFinish()
                }
            }
        }
    }

    /**
     * 消息留言弹出动画
     */
    private fun messageAnimation() {
        var animation: Animation? = null
        animation =
            ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.isFillEnabled = true
        animation.fillAfter = true
        animation.duration = 500 //执行时间
        animation.interpolator = OvershootInterpolator()
        val controller =
            LayoutAnimationController(animation)
        // Zero delay makes all list items animate at once rather than one after another.
        controller.delay = 0f
        binding.rvIncomingCallMessage.layoutAnimation = controller
        binding.gIncomingCallMessage.visibility = View.VISIBLE
        binding.rvIncomingCallMessage.layoutAnimation.start()
    }

    /**
     * Guards pushFinish, since it may be reached from the timer, the receiver, onStop, Back and
     * hang-up.
     */
    private var isPushFinish = false
    private fun pushFinish() {
        if (isPushFinish) {
            return
        }
        isPushFinish = true
        // With no activity in slot 0, the task is sent to the background before finishing.
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            moveTaskToBack(true)
        }
        finish()
    }

    /**
     * 点击通知栏 -> 判断界面销毁
     */
    fun clickNotifi2finish() {
        releaseAll()
        // Marks the call as handled so onStop and the screen-off receiver do not call pushFinish
        // as this page goes away.
        isAnswer = true
        finish()
    }

    /**
     * 释放播放声音相关资源
     */
    private fun releaseAll() {
        // Nulling the pool and vibrator after release lets later calls skip them and tells
        // initVibrator not to start.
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
        // disposable is assigned in initTimer during onCreate, so it is non-null whenever this
        // runs after onCreate.
        disposable!!.dispose() // 销毁倒计时器
    }

}
