// Stand-in for the Aliyun player SDK (library not served): a player backed by Android's
// MediaPlayer, so it really plays the URL it is given. Only the members the app calls.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.IOException;

public class AliPlayer implements IPlayer {

    // Player states, as the SDK reports them to OnStateChangedListener.
    public static final int idle = 0;
    public static final int initalized = 1;
    public static final int prepared = 2;
    public static final int started = 3;
    public static final int paused = 4;
    public static final int stopped = 5;
    public static final int completion = 6;
    public static final int error = 7;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private boolean sourceSet;
    private int state = idle;
    private long pendingSeek = -1;
    private float speed = 1.0f;
    private String traceId;
    private int maxAccurateSeekDelta;

    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnInfoListener onInfoListener;
    private OnStateChangedListener onStateChangedListener;

    private final Runnable positionTimer = new Runnable() {
        @Override
        public void run() {
            if (state == started && mediaPlayer != null) {
                info(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, Math.max(config.mPositionTimerIntervalMs, 10));
            }
        }
    };

    AliPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(prepared);
            if (pendingSeek >= 0) {
                mp.seekTo((int) pendingSeek);
                pendingSeek = -1;
            }
            applySpeed();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setState(completion);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(error);
            if (onErrorListener != null) {
                onErrorListener.onError(new ErrorInfo("MediaPlayer error " + what + " " + extra));
            }
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                info(InfoCode.RenderingStart, 0);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingEnd();
            }
            return false;
        });
        // MediaPlayer reports buffering only as a percentage, so the buffered position is
        // estimated from the duration: 25 percent of a 200000 ms clip gives 50000.
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) ->
                info(InfoCode.BufferedPosition, getDuration() * percent / 100));
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    private void applySpeed() {
        // Below Android 6.0 MediaPlayer has no speed control, so setSpeed changes nothing there,
        // unlike the Aliyun SDK, which applies speed in its own player.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && speed != 1.0f && (state == prepared || state == started || state == paused)) {
            PlaybackParams params = mediaPlayer.getPlaybackParams().setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            if (state != started) {
                // A non-zero speed starts MediaPlayer; the SDK only starts on start().
                mediaPlayer.pause();
            }
        }
    }

    public void setTraceId(String traceId) {
        // Stored only and never passed on; the Aliyun SDK attaches it to its playback tracing.
        this.traceId = traceId;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        sourceSet = false;
    }

    public void prepare() {
        if (mediaPlayer == null || source == null || source.getUri() == null) {
            return;
        }
        try {
            if (!sourceSet) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(context, android.net.Uri.parse(source.getUri()));
                sourceSet = true;
                setState(initalized);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            setState(error);
            if (onErrorListener != null) {
                onErrorListener.onError(new ErrorInfo(String.valueOf(e.getMessage())));
            }
        }
    }

    public void start() {
        if (state == prepared || state == paused || state == completion) {
            mediaPlayer.start();
            setState(started);
            handler.removeCallbacks(positionTimer);
            handler.post(positionTimer);
        }
    }

    public void pause() {
        if (state == started) {
            mediaPlayer.pause();
            setState(paused);
        }
    }

    public void stop() {
        handler.removeCallbacks(positionTimer);
        if (state == prepared || state == started || state == paused || state == completion) {
            mediaPlayer.stop();
            setState(stopped);
        }
    }

    public void release() {
        handler.removeCallbacks(positionTimer);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = idle;
    }

    /** Seeks now when playable, else on the next prepare. */
    public void seekTo(long position, SeekMode mode) {
        // The SeekMode is ignored: MediaPlayer.seekTo(int) goes to a sync frame at or before the
        // position, so an Accurate seek can land early, unlike the Aliyun SDK.
        if (state == prepared || state == started || state == paused || state == completion) {
            mediaPlayer.seekTo((int) position);
        } else {
            pendingSeek = position;
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** MediaPlayer follows the surface size by itself. */
    public void surfaceChanged() {
    }

    public long getDuration() {
        if (state == prepared || state == started || state == paused || state == completion) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setMaxAccurateSeekDelta(int delta) {
        // Stored only, since seeks here never run in accurate mode.
        this.maxAccurateSeekDelta = delta;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }
}
