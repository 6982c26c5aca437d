/*
 * Extends the Tvd player view with four overlay children built in init: a mute icon, a live icon,
 * a centred start button that calls startButtonClick, and a centred progress wheel that starts
 * hidden. The state callbacks inherited from Tvd keep the overlays in step. Preparing shows the
 * wheel, playing hides both the wheel and the start button, pause brings the start button back,
 * and an error hides the wheel. Callers can also drive the wheel through setPreloading and the
 * start button through hideStart, but a later state change overrides those settings.
 */
package com.ixretro.localplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixretro.abegal.main.R;

/**
 * The cloud/record player view: a Tvd with a mute icon (bottom end), a live icon (top end), a start button
 * and a loading wheel shown while the next clip preloads. deviceToken names the device whose clips it plays.
 */
public class TvdCloud extends Tvd {
    private ImageView ivCameraCloudMute;
    private ImageView ivMainLiveIcon;
    private ImageView startButton;
    private ProgressBar loadingProgressBar;
    private String deviceToken;
    private boolean pictureInPortrait;

    public TvdCloud(Context context) {
        super(context);
    }

    public TvdCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // super.init runs first, so these overlays are added after whatever the base view adds;
        // later children of a ViewGroup draw on top of earlier ones.
        super.init(context);
        ivCameraCloudMute = new ImageView(context);
        ivCameraCloudMute.setId(R.id.iv_camera_cloud_mute);
        addView(ivCameraCloudMute, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        ivMainLiveIcon = new ImageView(context);
        ivMainLiveIcon.setId(R.id.iv_main_live_icon);
        addView(ivMainLiveIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        startButton = new ImageView(context);
        startButton.setId(R.id.tvd_start);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> startButtonClick());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingProgressBar = new ProgressBar(context);
        // Stays hidden until onStatePreparing or setPreloading(true); GONE rather than INVISIBLE
        // means it takes no layout space.
        loadingProgressBar.setVisibility(View.GONE);
        addView(loadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * These getters let callers set the icons' images and click handling, since init gives these
     * two icons neither.
     */
    public ImageView getIvCameraCloudMute() {
        return ivCameraCloudMute;
    }

    public ImageView getIvMainLiveIcon() {
        return ivMainLiveIcon;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Independent of playback state: a later onStatePreparing, onStatePlaying or onError replaces
     * whatever this sets.
     */
    public void setPreloading(boolean preloading) {
        loadingProgressBar.setVisibility(preloading ? View.VISIBLE : View.GONE);
    }

    public void setPictureInPortrait(boolean pictureInPortrait) {
        this.pictureInPortrait = pictureInPortrait;
    }

    public void hideStart(boolean hide) {
        startButton.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStatePreparing() {
        super.onStatePreparing();
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStatePlaying() {
        super.onStatePlaying();
        loadingProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
    }

    @Override
    protected void onStatePause() {
        super.onStatePause();
        startButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the wheel so a failed prepare does not leave it spinning; the start button keeps
     * whatever visibility it had.
     */
    @Override
    public void onError(int what, int extra, int cameraNum) {
        super.onError(what, extra, cameraNum);
        loadingProgressBar.setVisibility(View.GONE);
    }
}
