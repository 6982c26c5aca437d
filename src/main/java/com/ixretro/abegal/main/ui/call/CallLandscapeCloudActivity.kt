/*
 * onCreate looks the device up by the did extra, wires the close, dial and hang-up buttons, then
 * starts the looping ring tone, vibration, a screen-off receiver and the countdown. Answering
 * opens CameraPlayActivity for the device; hang-up, Back, timeout, screen-off or leaving the
 * unlocked screen all end through pushFinish, which runs at most once. isAnswer is shared state
 * that stops screen-off and onStop from ending a call that was already answered. releaseAll stops
 * the sound, vibration and timer and can be called repeatedly.
 */
package com.ixretro.abegal.main.ui.call

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainCallLandscapeCloudActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.CallMessageAdapter
import com.ixretro.abegal.main.ui.play.CameraPlayActivity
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

/**
 * Landscape incoming-call screen of a cloud alarm (the route table's target for
 * "/main/IncomingCallActivity"). It rings and vibrates until the call is answered into the live
 * view, hung up or times out; ABActivityUtil slot 4 holds it so PushReceiver can close it.
 */
class CallLandscapeCloudActivity : LibBindingActivity<MainCallLandscapeCloudActivityBinding, LibViewModel>() {
    private val TAG = javaClass.name
    private var soundId = -1
    /**
     * Countdown of timer ticks; it hits 0 on the tenth tick, about 1 + 9 × 5 = 46 s after start.
     */
    private var time = 10
    private var disposable: Disposable? = null
    private var mSoundPool: SoundPool? = null
    private var vibrator: Vibrator? = null
    private var mScreenReceiver: ScreenReceiver? = null
    /**
     * -1 means no notification to cancel when the call is answered.
     */
    private var mNotificationID = 0
    private var isAnswer = false
    /**
     * Set by the first pushFinish so later triggers (timer, receiver, onStop, Back) do not run it
     * again.
     */
    private var isPushFinish = false

    /**
     * Two preset message rows, each with an empty second field, shown in the message list.
     */
    private val mCallMessageAdapter: CallMessageAdapter by lazy {
        CallMessageAdapter(
            R.layout.main_item_call_message,
            listOf(CallMessageBean("有事请留言", ""), CallMessageBean("暂不方便,请稍等", ""))
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.main_call_landscape_cloud_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen lit while ringing; onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mNotificationID = intent.getIntExtra("NOTIFICATION_ID", -1)
        val did = intent.getStringExtra("index_play_did")
        ABLogUtil.LOGI(TAG, "did   $did", false)
        val device = ABDeviceWrapper.getInstance().obtainDeviceByToken(did)
        // Slot 4 is set before the unknown-device check so onDestroy always has an entry to remove.
        ABActivityUtil.getInstance().addActivitySpare(4, this)
        // Unknown device: the screen closes before any sound, vibration, receiver or timer is
        // started, so releaseAll and the receiver check in onDestroy find nothing to undo.
        if (device == null) {
            pushFinish()
            return
        }
        binding.tvPushDeviceName.text = device.metadata.deviceName
        binding.ivIncomingCallClose.setOnClickListener {
            // Hiding the message group and restoring both button icons returns the screen to its
            // plain ringing state.
            binding.gIncomingCallMessage.visibility = View.GONE
            binding.icIncomingCallDial.setImageResource(R.drawable.ic_dial)
            binding.icIncomingCallHangUp.setImageResource(R.drawable.ic_hang_up)
        }
        binding.rvIncomingCallMessage.layoutManager = LinearLayoutManager(this)
        binding.rvIncomingCallMessage.adapter = mCallMessageAdapter
        binding.icIncomingCallDial.setOnClickListener {
            isAnswer = true
            if (mNotificationID != -1) {
                val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(mNotificationID)
            }
            // Activities held in slots 1 and 2 are closed before the live view opens.
            val oldPlay: Activity? = ABActivityUtil.getInstance().getActivitySpare(1)
            oldPlay?.finish()
            val oldPlayEncrypt: Activity? = ABActivityUtil.getInstance().getActivitySpare(2)
            oldPlayEncrypt?.finish()
            // A controller is constructed only when none is returned for this cs_did.
            if (ABPlayer.getABPlayerController(device.device.deviceMetadata.cs_did) == null) {
                ABPlayerController(
                    0,
                    device.device.deviceMetadata.cs_did,
                    ABUserWrapper.getInstance().userId,
                    device.device.deviceMetadata.initStr
                )
            }
            val intent = Intent(this, CameraPlayActivity::class.java)
            // Brings an existing CameraPlayActivity to the front instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val bundle = Bundle()
            bundle.putString("index_play_did", device.device.deviceMetadata.cs_did)
            bundle.putString("index_play_devicetoken", device.device.deveiceInfotoken)
            bundle.putBoolean("ISANIMATION", false)
            intent.putExtras(bundle)
            startActivity(intent)
            // Ends with finish, not pushFinish, so the task is never moved back; isAnswer keeps
            // onStop from ending it either.
            finish()
        }
        binding.icIncomingCallHangUp.setOnClickListener { pushFinish() }
        initSoundPool()
        initVibrator()
        mScreenReceiver = ScreenReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // Listens for the screen turning off, which stops the ringing.
        registerReceiver(mScreenReceiver, filter)
        initTimer()
    }

    private fun initSoundPool() {
        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        mSoundPool = SoundPool.Builder().setMaxStreams(16).setAudioAttributes(attrBuilder.build()).build()
        // SoundPool loads asynchronously, so playback can only start in this listener.
        mSoundPool!!.setOnLoadCompleteListener { _, _, _ ->
            val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Volume follows the music stream's level, e.g. 6 of 15 gives 0.4 on both channels.
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            // A loop count of -1 repeats the sound until it is stopped.
            mSoundPool?.play(soundId, volume, volume, 1, -1, 1f)
        }
        soundId = mSoundPool!!.load(applicationContext, R.raw.key, 1)
    }

    private fun initVibrator() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Off 100 ms, on 400 ms, off 100 ms, on 400 ms, repeating from index 0 until cancel.
        vibrator!!.vibrate(longArrayOf(100, 400, 100, 400), 0)
    }

    /**
     * Same timeout as the portrait screen: first tick after 1 s, then every 5 s; the tenth ends the call.
     */
    private fun initTimer() {
        // Ticks arrive on an RxJava background scheduler, which is why pushFinish is posted to the
        // UI thread.
        disposable = Observable.interval(1, 5, TimeUnit.SECONDS).flatMap {
            time--
            if (time <= 0) {
                // Disposing here stops any further ticks once the countdown is spent.
                disposable!!.dispose()
                runOnUiThread { pushFinish() }
            }
            Observable.just(1)
        }.subscribe()
    }

    override fun onBackPressed() {
        // Back first closes an open message panel; only a second press ends the call.
        if (binding.gIncomingCallMessage.visibility == View.VISIBLE) {
            binding.ivIncomingCallClose.performClick()
        } else {
            pushFinish()
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving while the keyguard is not showing stops the ringing and, unless answered, ends
        // the call; with the keyguard up the screen-off receiver handles it instead.
        if (isScreenOn()) {
            releaseAll()
            if (!isAnswer) {
                pushFinish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseAll()
        // Frees slot 4 so a later lookup does not return this destroyed activity.
        ABActivityUtil.getInstance().removeActivitySpare(4)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The receiver is registered only when the device was found, hence the null check.
        if (mScreenReceiver != null) {
            unregisterReceiver(mScreenReceiver)
        }
    }

    private fun isScreenOn(): Boolean {
        val keyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return !keyguardManager.inKeyguardRestrictedInputMode()
    }

    private inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Screen off silences the call and ends it unless it was answered.
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                releaseAll()
                if (!isAnswer) {
                    pushFinish()
                }
            }
        }
    }

    private fun pushFinish() {
        if (isPushFinish) {
            return
        }
        isPushFinish = true
        // With no activity in slot 0, the whole task goes to the background before this screen
        // finishes.
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            moveTaskToBack(true)
        }
        finish()
    }

    /**
     * A notification click for another alarm closes this call without opening anything.
     */
    fun clickNotifi2finish() {
        // Marking it answered keeps onStop and the screen-off receiver from calling pushFinish, so
        // the task is not moved back.
        releaseAll()
        isAnswer = true
        finish()
    }

    /**
     * Each resource is nulled after release, so a later call (onStop, then onDestroy) skips it.
     */
    private fun releaseAll() {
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
        // Disposing an already disposed subscription does nothing, so repeat calls are harmless.
        disposable?.dispose()
    }
}
