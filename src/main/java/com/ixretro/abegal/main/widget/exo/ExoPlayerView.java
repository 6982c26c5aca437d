/*
 * Plays one video stream for a Tvd view with ExoPlayer and reports player events back to that view
 * by posting them to a Handler. The first SurfaceTexture handed over through
 * onSurfaceTextureAvailable or setsurfacetexture is kept in SAVED_SURFACE and triggers prepare(),
 * which builds the player, picks the URL for this view, attaches listeners and the surface, and
 * prepares without playing. Later textures only reattach the saved texture to the matching
 * TextureView. start() and pause() toggle playWhenReady; the first READY after prepare() reports
 * onPrepared, and ENDED reports completion. The handler is created in prepare(), so callbacks that
 * post events depend on prepare() having run first.
 */
package com.ixretro.abegal.main.widget.exo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.video.VideoSize;
import com.ixretro.localplayer.TMediaInterface;
import com.ixretro.localplayer.Tvd;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps one ExoPlayer per Tvd view. A cameraNum of 2 marks the second view, which plays the second
 * URL, is muted and draws into getTextureView2(). Events are reported back to Tvd through the handler.
 */
public class ExoPlayerView extends TMediaInterface implements Player.Listener, AnalyticsListener {
    /**
     * Created in prepare(); posted runnables run on the looper of the thread that called
     * prepare().
     */
    public Handler handler;
    protected ExoSourceManager mExoHelper;
    protected Context mAppContext;
    protected boolean isLastReportedPlayWhenReady;
    protected int lastReportedPlaybackState = Player.STATE_IDLE;
    protected String mDataSource;
    protected MappingTrackSelector mTrackSelector;
    protected MediaSource mMediaSource;
    protected EventLogger mEventLogger;
    /**
     * Stays true until the first READY after prepare(), so onPrepared fires once per prepare();
     * prepare() sets it back to true.
     */
    protected boolean isPreparing = true;
    /**
     * Handed to ExoSourceManager in the constructor, so entries added here reach that helper.
     */
    protected Map<String, String> mHeaders = new HashMap<>();
    protected boolean isPreview = false;
    protected boolean isCache = false;
    protected boolean isLooping = false;
    /**
     * Null before prepare() and after release(); the getters then return 0 or false and the
     * control methods do nothing.
     */
    ExoPlayer mInternalPlayer;
    protected File mCacheDir;
    private String mOverrideExtension;

    private Map<String, String> mMapHeadData;

    public ExoPlayerView(Tvd tvd) {
        super(tvd);
        mAppContext = mTvd.getContext();
        mExoHelper = ExoSourceManager.newInstance(mAppContext,mHeaders);
    }

    @Override
    public long getCurrentPosition() {
        if (mInternalPlayer == null) return 0;

        return mInternalPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (mInternalPlayer == null) return 0;

        return mInternalPlayer.getDuration();
    }

    @Override
    public SurfaceTexture getSurface() {
       return SAVED_SURFACE ;
    }

    @Override
    public boolean isPlaying() {
        if (mInternalPlayer == null) return false;

        // playWhenReady counts only while BUFFERING or READY: for example, READY with
        // playWhenReady false is not playing, and BUFFERING with it true is playing.
        int state = mInternalPlayer.getPlaybackState();
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return mInternalPlayer.getPlayWhenReady();
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
            default:
                return false;
        }
    }


    /**
     * 加载时更新缓冲进度
     */
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // Buffer progress is sent only when loading starts; the null check is repeated inside the
        // runnable because release() may run before it executes.
        if (isLoading) {
            if (handler != null) {
                handler.post(() -> {
                    if (mInternalPlayer != null) {
                        mTvd.setBufferProgress(mInternalPlayer.getBufferedPercentage());
                    }
                });
            }
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        // The second argument is a change reason, not a playback state. State changes arrive
        // through onPlaybackStateChanged.
    }

    private void handlePlaybackState(int playbackState) {

        switch (playbackState) {
            case Player.STATE_IDLE:

                break;
            case Player.STATE_BUFFERING:
                break;
            case Player.STATE_READY:
                // When isTwoPicture equals 6, READY is not reported and isPreparing stays true, so
                // a later READY can still report onPrepared.
                if (mTvd.isTwoPicture == 6) {
                    break;
                }
                if (isPreparing) {

                    handler.post(() -> {
                        mTvd.onPrepared(cameraNum);
                    });
                    // onPrepared goes out for every view, but onInfo with code 3 goes out only for
                    // views whose cameraNum is below 2.
                    if(cameraNum < 2) {
                        handler.post(() -> mTvd.onInfo(3, playbackState));
                    }

                    isPreparing = false;

                }

                break;
            case Player.STATE_ENDED:
                // Completion is reported only for views with cameraNum below 2.
                if(cameraNum<2) {
                    handler.post(() -> mTvd.onAutoCompletion());
                }
                break;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Sends playback state changes through one switch, so READY and ENDED are handled in one
        // place.
        handlePlaybackState(playbackState);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        handler.post(() -> {
            // The error code is passed for both code arguments, with cameraNum telling Tvd which
            // view failed.
            mTvd.onError(error.errorCode, error.errorCode,cameraNum);
        });
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only seek discontinuities report onSeekComplete; other reasons, such as automatic
        // transitions, are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            handler.post(() -> mTvd.onSeekComplete(cameraNum));
        }

    }

    /**
     * 当Surface创建的时候调用,可用于prepare,播放地址,创建成功后,只会切换surface或者切换Fragment
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is kept and starts playback setup; after that, the saved texture is
        // put back on this view's TextureView, so the player keeps drawing into the same texture
        // and the incoming one is not used.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        }else {
            if(cameraNum == 2){
                mTvd.getTextureView2().setSurfaceTexture((SAVED_SURFACE));
            }else {
                mTvd.getTextureView().setSurfaceTexture((SAVED_SURFACE));
            }
        }
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        handler.post(() -> {

            mTvd.onVideoSizeChanged(videoSize.width, videoSize.height);

        });

    }

    @Override
    public void pause() {
        if (mInternalPlayer == null) {
            return;
        }
        mInternalPlayer.setPlayWhenReady(false);
    }

    @Override
    public void prepare() {
        // A new player is built on every call, before the handler and the media source.
        mInternalPlayer = new ExoPlayer.Builder(mTvd.getContext()).build();
        handler = new Handler();
        Uri contentUri = null;
        if (mTvd.mTDataSource != null) {

            // For a URL such as "a,b", camera 2 plays "b" with volume 0 and every other view plays
            // "a"; a URL without a comma is used whole.
            if (mTvd.mTDataSource.getCurrentUrl().toString().contains(",")) {

                //主摄像头,主副码流URL,存放在字符串数组中
                String[] urls = mTvd.mTDataSource.getCurrentUrl().toString().split(",");

                if (cameraNum == 2 ) {//判断第几个View
                    contentUri = Uri.parse(urls[1]);
                    mInternalPlayer.setVolume(0);
                } else {

                    contentUri  = Uri.parse(urls[0]);

                }
            }else {
                contentUri  = Uri.parse(mTvd.mTDataSource.getCurrentUrl().toString());
            }

        }
        mDataSource = contentUri.toString();

        mMediaSource = mExoHelper.getMediaSource(mDataSource, isPreview, isCache, isLooping, mCacheDir, mOverrideExtension);

        // The track selector is kept across prepare() calls, while a new EventLogger is built and
        // registered each time.
        if (mTrackSelector == null) {
            mTrackSelector = new DefaultTrackSelector(mAppContext);
        }
        mEventLogger = new EventLogger(mTrackSelector);

        mInternalPlayer.addListener(this);
        mInternalPlayer.addAnalyticsListener(this);
        mInternalPlayer.addListener(mEventLogger);
        // Wraps the saved texture, so SAVED_SURFACE must already be set when prepare() runs.
        currentSurface = new Surface(SAVED_SURFACE);
        mInternalPlayer.setVideoSurface(currentSurface);
        mInternalPlayer.setMediaSource(mMediaSource);
        mInternalPlayer.prepare();
        // The player prepares but does not play until start(); resetting isPreparing lets the
        // coming READY report onPrepared again.
        mInternalPlayer.setPlayWhenReady(false);
        isPreparing = true;

    }



    @Override
    public void release() {
        if (mInternalPlayer != null) {

            if (mInternalPlayer != null) {
                // The video surface is detached before the player is released, and the field is
                // cleared so the other methods become no-ops. The source helper is released only
                // when a player existed.
                mInternalPlayer.setVideoSurface(null);
                mInternalPlayer.release();
                mInternalPlayer = null;
            }
            if (mExoHelper != null) {
                mExoHelper.release();
            }

            mEventLogger = null;
        }
    }

    @Override
    public void seekTo(long time) {

        if (mInternalPlayer == null) return;

        // A target past the duration starts playback instead of seeking; for example, with a
        // duration of 60000 ms, seekTo(70000) calls start().
        if (time > getDuration()) {
            start();
        } else {
            mInternalPlayer.seekTo(time);
        }

    }

    @Override
    public void setCameraNum(int cameraNum) {
        this.cameraNum = cameraNum;
    }

    @Override
    public void setSpeed(float speed) {

        // Pitch stays at 1 while speed changes; the parameters are applied only when a player
        // exists.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
        if (null != mInternalPlayer) {
            mInternalPlayer.setPlaybackParameters(playbackParameters);
        }

    }

    @Override
    public void setSurface(Surface surface) {

        if (null != mInternalPlayer) {
            mInternalPlayer.setVideoSurface(surface);
        }
        // The surface is stored even without a player.
        currentSurface = surface;

    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (null != mInternalPlayer) {
            // The player has a single volume, so the two channels are averaged: 1.0 and 0.0 give
            // 0.5.
            mInternalPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setsurfacetexture(SurfaceTexture surface) {

        // Follows the same rule as onSurfaceTextureAvailable: the first texture triggers
        // prepare(), and later ones reattach the saved texture.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        }else {
            if(cameraNum == 2){
                mTvd.getTextureView2().setSurfaceTexture((SAVED_SURFACE));
            }else {
                mTvd.getTextureView().setSurfaceTexture((SAVED_SURFACE));
            }
        }

    }

    @Override
    public void start() {
        if (mInternalPlayer == null) return;
        // Only sets playWhenReady; frames start once the player reaches READY.
        mInternalPlayer.setPlayWhenReady(true);

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture on destruction, so
        // SAVED_SURFACE stays usable for reattachment.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        /* Ignore */
    }

}
