/*
 * Adapts an Aliyun AliPlayer to the TMediaInterface contract that Tvd drives, so Tvd can play a
 * URL through it. Tvd calls prepare, start, seekTo and similar methods here, and they call into
 * the player. The player's callbacks are posted back to Tvd through a Handler and tagged with
 * cameraNum. A comma-separated URL lets camera 2 play the second stream muted while other cameras
 * play the first. The saved SurfaceTexture is the render target, and prepare must run first
 * because it creates the Handler that every forwarded callback posts through.
 */
package com.ixretro.abegal.main.widget.aliyunplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Surface;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.cicada.player.utils.Logger;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.FileUtils;
import com.ixretro.localplayer.TMediaInterface;
import com.ixretro.localplayer.Tvd;

import java.io.File;

public class AliyunPlayerView extends TMediaInterface implements IPlayer.OnPreparedListener,
        IPlayer.OnErrorListener, IPlayer.OnCompletionListener, IPlayer.OnLoadingStatusListener, IPlayer.OnInfoListener,
        IPlayer.OnSeekCompleteListener, IPlayer.OnStateChangedListener {
    /**
     * Created in the constructor and set to null by release; prepare creates a new one if it is
     * null, so a released view can be prepared again.
     */
    private AliPlayer aliPlayer;
    /**
     * Assigned only in prepare, so callbacks that post through it expect prepare to have run
     * already.
     */
    public Handler handler;
    /**
     * Set from CurrentPosition info events, which arrive every 100 ms after prepare's config, and
     * set directly by seekTo.
     */
    private long currentPosition = 0;

    public AliyunPlayerView(Tvd TVideoView) {
        super(TVideoView);
        // Turns off the SDK's console logging before the player is created.
        Logger.getInstance(mTvd.getContext()).enableConsoleLog(false);
        aliPlayer = AliPlayerFactory.createAliPlayer(mTvd.getContext());
        aliPlayer.setTraceId("DisableAnalytics");
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public long getDuration() {
        if (aliPlayer != null) {
            // The player reports 0 while it does not yet know the duration, so 0 is returned as
            // -1; for example, 0 gives -1 and 90000 gives 90000.
            return aliPlayer.getDuration() == 0 ? -1 : aliPlayer.getDuration();
        } else {

            return -1;
        }
    }

    @Override
    public SurfaceTexture getSurface() {
        return SAVED_SURFACE;
    }

    @Override
    public void onCompletion() {
        // Only cameras numbered below 2 report completion to Tvd, so a second camera playing
        // alongside does not send a second completion.
        if (cameraNum < 2) {
            handler.post(() -> {
                mTvd.onAutoCompletion();
            });
        }
        aliPlayer.stop();
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        ABLogUtil.LOGI("AliFrameWork", "-------- " + "onError" + errorInfo.getExtra(), false);
        handler.post(() -> {
            mTvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, cameraNum);
        });
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Position and buffer updates are not logged because they arrive many times a second.
        if (infoBean.getCode() != InfoCode.CurrentPosition && infoBean.getCode() != InfoCode.BufferedPosition) {
            ABLogUtil.LOGI("AliFrameWork", "-------- " + "onInfo" + infoBean.getCode() + " " + infoBean.getExtraValue(), false);

        }


        // Only the info code whose value is 4 is passed on; Tvd receives it as info 3 with the
        // extra value cast to int, and only from cameras below 2.
        if (infoBean.getCode().getValue() == 4) {
            if (cameraNum < 2) {
                handler.post(() -> {
                    mTvd.onInfo(3, (int) infoBean.getExtraValue());
                });
            }
        }
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            currentPosition = infoBean.getExtraValue();
        }
    }

    @Override
    public void onLoadingBegin() {
        ABLogUtil.LOGI("AliFrameWork", "-------- " + "onLoadingBegin", false);
    }

    @Override
    public void onLoadingEnd() {
        ABLogUtil.LOGI("AliFrameWork", "-------- " + "onLoadingEnd", false);
    }

    @Override
    public void onLoadingProgress(int percent, float kbps) {
        ABLogUtil.LOGI("AliFrameWork", "-------- " + "onLoadingProgress", false);
    }

    @Override
    public void onPrepared() {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "onPrepared" + cameraNum, false);
        handler.post(() -> {
            mTvd.onPrepared(cameraNum);
        });
    }

    @Override
    public void onSeekComplete() {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "onSeekComplete " + cameraNum, false);
        handler.post(() -> {
            mTvd.onSeekComplete(cameraNum);
        });
    }

    @Override
    public void onStateChanged(int newState) {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "onStateChanged " + cameraNum + " " + newState, false);

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "onSurfaceTextureAvailable " + cameraNum + " " + SAVED_SURFACE, false);
        // The first available texture is saved and starts playback through prepare. A later one is
        // ignored, and the saved texture is put back on the view for this camera (textureView2 for
        // camera 2), so the picture survives view recreation.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            if (cameraNum == 2) {
                mTvd.textureView2.setSurfaceTexture(SAVED_SURFACE);
            } else {
                mTvd.textureView.setSurfaceTexture(SAVED_SURFACE);

            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "onSurfaceTextureDestroyed", false);
        // Returning false tells the TextureView not to release the texture, so SAVED_SURFACE can
        // be attached again later.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "onSurfaceTextureSizeChanged", false);
        if (aliPlayer != null) {
            aliPlayer.surfaceChanged();
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {


    }

    @Override
    public void pause() {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "pause", false);

        if (aliPlayer != null) {
            aliPlayer.pause();
        }
    }

    @Override
    public void prepare() {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "prepare" + mTvd.mTDataSource.getCurrentUrl().toString(), false);
        if (aliPlayer == null) {
            aliPlayer = AliPlayerFactory.createAliPlayer(mTvd.getContext());
            aliPlayer.setTraceId("DisableAnalytics");
        }
        // A new Handler is bound to the Looper of the thread calling prepare, and the player
        // callbacks post to that thread.
        handler = new Handler();
        UrlSource urlSource = new UrlSource();


        if (mTvd.mTDataSource != null) {
            // A comma-separated URL holds one stream per camera
            if (mTvd.mTDataSource.getCurrentUrl().toString().contains(",")) {
                // For "a,b", camera 2 plays "b" at volume 0 and any other camera plays "a"; any
                // part after the second is ignored.
                String[] split = mTvd.mTDataSource.getCurrentUrl().toString().split(",");
                if (cameraNum == 2) {
                    urlSource.setUri(split[1]);
                    aliPlayer.setVolume(0.0f);

                } else {
                    urlSource.setUri(split[0]);
                }
            } else {
                // Without a comma the whole URL is used, whatever the camera number.
                urlSource.setUri(mTvd.mTDataSource.getCurrentUrl().toString());
            }
        }
        // No seek-complete listener is registered; seekTo calls onSeekComplete itself.
        aliPlayer.setOnPreparedListener(this);
        aliPlayer.setOnCompletionListener(this);
        aliPlayer.setOnErrorListener(this);
        aliPlayer.setOnInfoListener(this);
        aliPlayer.setOnLoadingStatusListener(this);
        aliPlayer.setOnStateChangedListener(this);

        PlayerConfig config = aliPlayer.getConfig();
        // A 100 ms position timer is what keeps currentPosition up to date.
        config.mPositionTimerIntervalMs = 100;
//1.配置缓存的路径。
        String dir = FileUtils.getDir(mTvd.getContext()) + "cache" + File.separator;

        // Turns on local caching for all players, in a "cache" folder under the app directory.
        AliPlayerGlobalSettings.enableLocalCache(true, 0, dir);
        // 设置开启MaxAccurateSeek后的最大跳帧距离。
        aliPlayer.setMaxAccurateSeekDelta(40000);
        aliPlayer.setConfig(config);
        // Asks for an accurate seek to 1 before the source is set and prepared.
        aliPlayer.seekTo(1, IPlayer.SeekMode.Accurate);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();

        // SAVED_SURFACE must not be null here; onSurfaceTextureAvailable saves it before it calls
        // prepare.
        currentSurface = new Surface(SAVED_SURFACE);
        aliPlayer.setSurface(currentSurface);
    }

    @Override
    public void release() {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "release", false);

        if (aliPlayer != null) {
            aliPlayer.release();
        }
        aliPlayer = null;
    }

    @Override
    public void seekTo(long time) {

        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "seekTo" + time + " " + cameraNum, false);
        // Seeks by stopping, seeking and preparing again. currentPosition takes the target at
        // once, so seekTo(5000) reports 5000 until the next position event. Tvd is then told the
        // seek is complete without waiting for the player.
        aliPlayer.stop();
        aliPlayer.seekTo(time, IPlayer.SeekMode.Accurate);
        aliPlayer.prepare();
        currentPosition = time;
        onSeekComplete();
    }

    @Override
    public void setCameraNum(int num) {
        // Call this before prepare, because prepare uses cameraNum to choose the URL and the
        // volume.
        cameraNum = num;
    }

    @Override
    public void setSpeed(float speed) {
        if (aliPlayer != null) {
            aliPlayer.setSpeed(speed);

        }
    }

    @Override
    public void setSurface(Surface surface) {
        aliPlayer.setSurface(surface);
        currentSurface = surface;
    }

    @Override
    public void setVolume(float left, float right) {
        // The player has a single volume, so the right channel value is not used.
        aliPlayer.setVolume(left);

    }

    @Override
    public void setsurfacetexture(SurfaceTexture s) {
        // Once this is set, onSurfaceTextureAvailable attaches this texture again instead of
        // calling prepare.
        SAVED_SURFACE = s;
    }

    @Override
    public void start() {
        ABLogUtil.LOGI("AliFrameWork", "app -------- " + "start " + cameraNum, false);

        aliPlayer.start();
    }
}
