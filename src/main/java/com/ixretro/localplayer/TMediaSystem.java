/*
 * Wraps one Android MediaPlayer per engine and forwards its callbacks to the owning Tvd on the
 * main thread. prepare builds a fresh player for the current url and starts async preparation. Tvd
 * then drives start, pause, seek and speed, and each control does nothing while no player exists.
 * The main view draws into the shared static SAVED_SURFACE, which setsurfacetexture fills from the
 * first texture that appears and hands to later texture views. The second view gets a Surface for
 * its own texture.
 */
package com.ixretro.localplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * The default engine of {@link Tvd}: Android's MediaPlayer. Of a "main,sub" url the second view
 * (cameraNum 2) plays the sub stream muted, the others the main stream. The second view keeps its
 * own texture; SAVED_SURFACE is the main view's.
 */
public class TMediaSystem extends TMediaInterface implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    public MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Surface wrapped around SAVED_SURFACE for the main view; this engine owns it and frees it in
     * release().
     */
    private Surface playerSurface;

    public TMediaSystem(Tvd tvd) {
        super(tvd);
    }

    @Override
    public void prepare() {
        // Drops any earlier player and its surface first, so calling prepare again always starts
        // with a new player.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            String url = mTvd.mTDataSource.getCurrentUrl().toString();
            // Example: url A,B gives camera 1 stream A and camera 2 stream B at volume 0; parts
            // after the second are ignored. A url without a comma plays as is.
            if (url.contains(",")) {
                String[] urls = url.split(",");
                url = cameraNum == 2 ? urls[1] : urls[0];
                if (cameraNum == 2) mediaPlayer.setVolume(0, 0);
            }
            mediaPlayer.setDataSource(url);
            // The second view gets no surface here; it gets one when its own texture becomes
            // available through setsurfacetexture.
            if (SAVED_SURFACE != null && cameraNum != 2) {
                playerSurface = new Surface(SAVED_SURFACE);
                mediaPlayer.setSurface(playerSurface);
            }
            // Returns at once; onPrepared reports when the player is ready, and Tvd starts it
            // then.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure, such as an unusable url, is reported as an unknown error for this
            // camera, posted so Tvd handles it after prepare returns.
            handler.post(() -> mTvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, cameraNum));
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // The field is cleared before releasing so the guarded methods see no player, and the
            // surface is detached before the player goes.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.setSurface(null);
            player.release();
        }
        if (playerSurface != null) {
            playerSurface.release();
            playerSurface = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public SurfaceTexture getSurface() {
        return SAVED_SURFACE;
    }

    @Override
    public void setCameraNum(int cameraNum) {
        this.cameraNum = cameraNum;
    }

    @Override
    public void setsurfacetexture(SurfaceTexture surface) {
        // Camera 2 always wraps its own texture. For the main view the first texture seen becomes
        // SAVED_SURFACE; a later texture view is given the saved texture instead, so the player
        // keeps drawing into the Surface it already has.
        if (cameraNum == 2) {
            setSurface(new Surface(surface));
        } else if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            setSurface(new Surface(surface));
        } else {
            mTvd.getTextureView().setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Posting to the main looper runs Tvd's state changes on the main thread, whatever thread
        // delivered the callback.
        handler.post(() -> mTvd.onPrepared(cameraNum));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the main picture's end or info counts; the second picture ending does not end
        // playback.
        if (cameraNum < 2) handler.post(() -> mTvd.onAutoCompletion());
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        handler.post(() -> mTvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(() -> mTvd.onSeekComplete(cameraNum));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.post(() -> mTvd.onError(what, extra, cameraNum));
        // True marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (cameraNum < 2) handler.post(() -> mTvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        handler.post(() -> mTvd.onVideoSizeChanged(width, height));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        setsurfacetexture(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // False keeps the TextureView from releasing the SurfaceTexture, which SAVED_SURFACE may
        // still hold.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
