package com.ixretro.localplayer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * A player engine behind a {@link Tvd}. The engine reports to mTvd (onPrepared, onInfo, onAutoCompletion,
 * onError, onSeekComplete, onVideoSizeChanged, setBufferProgress). SAVED_SURFACE keeps the surface of the
 * texture view across view changes.
 */
public abstract class TMediaInterface implements TextureView.SurfaceTextureListener {
    public static SurfaceTexture SAVED_SURFACE;
    public Tvd mTvd;
    public int cameraNum;
    public Surface currentSurface;

    public TMediaInterface(Tvd tvd) {
        this.mTvd = tvd;
    }

    public abstract void start();

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSpeed(float speed);

    public abstract void setSurface(Surface surface);

    public abstract SurfaceTexture getSurface();

    public abstract void setCameraNum(int cameraNum);

    public abstract void setsurfacetexture(SurfaceTexture surface);
}
