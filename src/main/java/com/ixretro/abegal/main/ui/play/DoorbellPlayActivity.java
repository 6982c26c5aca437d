/*
 * Plays a doorbell's live video and toggles two-way audio over a player controller. onCreate takes
 * the device id and token from saved state or the launch extras, reads the device's init string
 * and type from the device store, configures the player view, and then takes the controller that
 * view holds. connectAndStart chains connect and startLivePlay on an io thread and reports back on
 * the main thread. Its failures go to networkError, whose retry button re-enters connectAndStart.
 * onDestroy disconnects the same controller.
 */
package com.ixretro.abegal.main.ui.play;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityDoorbellPlayBinding;
import com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel;
import com.ixretro.abegal.main.widget.player.ABFullVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABPlayerErrorView;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Full-screen live view of a doorbell, opened from the doorbell list (with a shared-element
 * transition when ISANIMATION) or when a call is answered. The extras name the device:
 * index_play_did (cs_did) and index_play_devicetoken. The intercom button starts and stops
 * two-way audio.
 */
@Route(path = "/play/ACTIVITY_DOORBELL_PLAY")
public class DoorbellPlayActivity extends LibBindingActivity<MainActivityDoorbellPlayBinding, PlayViewModel> {

    final String TAG = DoorbellPlayActivity.class.getName();

    /**
     * Taken from mPlayer only after setPlayerControllerParams, and shared by connecting, the
     * intercom toggle and onDestroy.
     */
    ABPlayerController mPlayerController;
    private String mDID;
    private String mDeviceToken;
    private ABFullVideoPlayer mPlayer;
    private ABPlayerErrorView mErrorView;
    private ImageView mIntercomView;

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_doorbell_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Saved state wins over the launch extras, so a recreated activity reads back the same two
        // keys that onSaveInstanceState writes.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            mDID = extras.getString("index_play_did");
            mDeviceToken = extras.getString("index_play_devicetoken");
        }
        // A missing or empty id ends the screen before any view or controller is set up, which
        // leaves mPlayerController null for onDestroy.
        if (TextUtils.isEmpty(mDID)) {
            finish();
            return;
        }
        mPlayer = findViewById(R.id.vp_doorbell_play_player);
        mErrorView = findViewById(R.id.e_doorbell_play_error);
        mIntercomView = findViewById(R.id.iv_doorbell_play_intercom);
        findViewById(R.id.iv_doorbell_play_back).setOnClickListener(this);
        mIntercomView.setOnClickListener(this);

        // Without a stored device, or without its device or metadata, the init string and type
        // stay empty strings; a device with no type also gives an empty type.
        DeviceBean bean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDID);
        String deviceInitStr = "";
        String deviceType = "";
        if (bean != null && bean.getDevice() != null && bean.getDevice().getDeviceMetadata() != null) {
            deviceInitStr = bean.getDevice().getDeviceMetadata().getInitStr();
            deviceType = bean.getDevice().getDeviceType() == null ? "" : bean.getDevice().getDeviceType().getDeviceTypeName();
        }
        // This must run before getPlayerController, because the controller comes from the player
        // configured here.
        mPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), deviceInitStr, deviceType, null, 0);
        mPlayerController = mPlayer.getPlayerController();
        connectAndStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("index_play_did", mDID);
        outState.putString("index_play_devicetoken", mDeviceToken);
    }

    /**
     * Connects (after a disconnect when a session is busy or open) and starts live play; the
     * loading view covers the wait and any failure shows the network error.
     */
    void connectAndStart() {
        mErrorView.showLoading(R.drawable.loading_circle_black, R.string.loading);
        Observable<Integer> connect;
        // A connecting, created or disconnected status is first disposed and disconnected, and
        // connect follows on io; any other status connects directly.
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
            mPlayerController.dispose();
            connect = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) code -> mPlayerController.connect());
        } else {
            connect = mPlayerController.connect().observeOn(Schedulers.io());
        }
        // Runs on an io thread. A result code of 0 counts as connected; for example, code 3
        // becomes Error("3"), is logged as "connect onError : 3" and shows the network error.
        connect.flatMap((Function<Integer, ObservableSource<Integer>>) code -> {
            if (code == 0) {
                if (!mPlayerController.isLiveStart()) {
                    // Surface setup touches the view, so it is posted to the UI thread and only
                    // happens while live play is not yet running.
                    runOnUiThread(() -> mPlayer.setJNISurface());
                }
                return mPlayerController.startLivePlay("", 0);
            }
            return Observable.error(new Error(String.valueOf(code)));
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    ABLogUtil.LOGI(TAG, "startLivePlay onNext code : " + code, false);
                    // Only the startLivePlay result reaches here, so loading hides once play has
                    // started rather than when the connection opens.
                    mErrorView.hideLoading();
                }, e -> {
                    ABLogUtil.LOGE(TAG, "connect onError : " + e.getMessage(), false, true);
                    networkError();
                });
    }

    /**
     * Replaces the loading view with error tips whose buttons either run connectAndStart again or
     * close the screen.
     */
    final void networkError() {
        mErrorView.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        mErrorView.setBtnClickListener(true, null, view -> connectAndStart(), null, view -> finish());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_doorbell_play_back) {
            finish();
        } else if (v.getId() == R.id.iv_doorbell_play_intercom && mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            if (mPlayerController.isIntercomStart()) {
                // The off icon is set only after stopping succeeds on the main thread; a failure
                // is only logged and leaves the on icon showing.
                mPlayerController.stopIntercom().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code -> mIntercomView.setImageResource(R.drawable.ic_device_voice_off), e -> ABLogUtil.LOGE(TAG, "stopIntercom onError : " + e.getMessage(), false, true));
            } else {
                // The on icon appears at once, before startIntercom has finished.
                mIntercomView.setImageResource(R.drawable.ic_voice_on);
                // The observer runs the blocking microphone loop, so it is observed off the main thread.
                mPlayerController.startIntercom().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(new DoorbellPlayIntercomObserver(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the early finish in onCreate; the disconnect runs on io and its
        // result and any error are ignored.
        if (mPlayerController != null) {
            mPlayerController.disconnect().subscribeOn(Schedulers.io()).subscribe(code -> { }, e -> { });
        }
        super.onDestroy();
    }
}
