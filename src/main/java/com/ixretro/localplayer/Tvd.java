/*
 * startVideo makes this view the single current one, swaps in fresh engines and texture views, and
 * prepares them. Engine reports then drive the state field through onPrepared, onAutoCompletion
 * and onError, and the public controls check that field before acting. A two-picture url gets a
 * second engine and texture view that follow each control of the first, and playback begins only
 * after both report prepared. A self-rescheduling runnable on the main-thread handler carries the
 * progress reports and is cancelled on each move out of playing. Static methods let the activity
 * pause, resume, release and leave full screen for the current view.
 */
package com.ixretro.localplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixretro.localplayer.videointerface.VideoProgressChangeInterface;

/**
 * The app's video view: plays one url (or "main,sub" for two pictures) through a {@link TMediaInterface}
 * engine (TMediaSystem by default) into its texture view(s). One Tvd plays at a time (MCurrentTvd).
 * States follow the engine's reports and are passed to the OnStateCallback by name
 * (onStateNormal, onStatePreparing, onPrepared, onStatePlaying, onStatePause, onStateAutoComplete, onError).
 * While it plays, the progress listener gets the position every 300 ms; currentTime is the start time given
 * to startVideo plus the position (ms).
 */
public class Tvd extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGING_URL = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    private static final int PROGRESS_PERIOD = 300;

    public static Tvd MCurrentTvd;
    /**
     * Set only when the lifecycle pause stopped a playing video, so resume never restarts a video
     * the user paused.
     */
    private static boolean pausedByLifecycle;

    public interface OnStateCallback {
        void onStateChange(String states);
    }

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    /**
     * 2 when the url contains a comma (two pictures), otherwise 0.
     */
    public int isTwoPicture;
    public int frameSequence;
    public TDataSource mTDataSource;
    public Class mediaInterfaceClass = TMediaSystem.class;
    public TMediaInterface mediaInterface;
    public TMediaInterface mediaInterface2;
    public TextureView textureView;
    public TextureView textureView2;
    public FrameLayout textureViewContainer;
    protected long duration;
    /**
     * Milliseconds on the progress clock; startButtonClick reuses it to replay from the same
     * start.
     */
    protected long startTime;
    /**
     * Offset in ms applied once after the engines start, then cleared.
     */
    public long seekToInAdvance;
    protected float speed = 1f;
    protected int bufferProgress;
    protected int videoWidth;
    protected int videoHeight;
    /**
     * True while engines wait for a surface before preparing; onSurfaceTextureAvailable clears it
     * by preparing them.
     */
    private boolean preparePending;
    private boolean firstPrepared;
    /**
     * Per-camera prepared flags, cleared whenever the engines are released.
     */
    private boolean secondPrepared;
    protected OnStateCallback mOnStateCallback;
    protected VideoProgressChangeInterface mProgressListener;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The runnable stops rescheduling itself as soon as the state leaves playing.
            if (state == STATE_PLAYING && mediaInterface != null) {
                long position = mediaInterface.getCurrentPosition();
                long total = getDuration();
                // Example: position 45000 ms of a 180000 ms clip gives 25; with no known length
                // progress stays 0.
                int progress = total > 0 ? (int) (position * 100 / total) : 0;
                if (mProgressListener != null) {
                    mProgressListener.progress(progress, position, total, startTime + position);
                }
                mHandler.postDelayed(this, PROGRESS_PERIOD);
            }
        }
    };

    public Tvd(Context context) {
        super(context);
        init(context);
    }

    public Tvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, String title, int screen) {
        setUp(url, title, screen, TMediaSystem.class);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(url, title, screen, mediaInterfaceClass, 0);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass, long duration) {
        setUp(url, title, screen, mediaInterfaceClass, duration, 0);
    }

    /**
     * duration (s) is the clip's length when the caller knows it; frameSequence the device's picture order.
     */
    public void setUp(String url, String title, int screen, Class mediaInterfaceClass, long duration, int frameSequence) {
        this.mTDataSource = new TDataSource(url, title);
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        this.duration = duration;
        this.frameSequence = frameSequence;
        this.isTwoPicture = url != null && url.contains(",") ? 2 : 0;
        onStateNormal();
    }

    public void setOnStateCallback(OnStateCallback onStateCallback) {
        this.mOnStateCallback = onStateCallback;
    }

    public void setProgressListener(VideoProgressChangeInterface listener) {
        this.mProgressListener = listener;
    }

    public int getScreen() {
        return screen;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView2() {
        return textureView2;
    }

    public long getDuration() {
        // duration is in seconds: a setUp value of 180 returns 180000 ms. Zero falls back to the
        // engine, and to 0 when there is no engine.
        if (duration > 0) return duration * 1000;
        return mediaInterface == null ? 0 : mediaInterface.getDuration();
    }

    public long getCurrentPositionWhenPlaying() {
        return mediaInterface == null ? 0 : mediaInterface.getCurrentPosition();
    }

    /** Plays from the beginning. */
    public void startVideo() {
        startVideo(0, 0, false);
    }

    /** Plays from the beginning; startTime is the clip's start on the clock the progress listener gets. */
    public void startVideo(long startTime) {
        startVideo(startTime, 0, false);
    }

    /** Plays; with seek the clip starts at offset ms. */
    public void startVideo(long startTime, long offset, boolean seek) {
        if (mTDataSource == null) return;
        // Only one view plays: a different current view is reset before this one takes over.
        if (MCurrentTvd != null && MCurrentTvd != this) {
            MCurrentTvd.reset();
        }
        MCurrentTvd = this;
        this.startTime = startTime;
        // Without seek any offset is dropped.
        this.seekToInAdvance = seek ? offset : 0;
        // Old engines and texture views go first, so a repeated call never leaves two players in
        // one view.
        releaseEngines();
        mediaInterface = newEngine(1);
        textureView = addTexture(mediaInterface);
        if (isTwoPicture == 2) {
            mediaInterface2 = newEngine(2);
            textureView2 = addTexture(mediaInterface2);
        }
        onStatePreparing();
        // TMediaSystem prepares at once and attaches its surface later; another engine type waits
        // for a texture unless a saved surface already exists.
        if (TMediaInterface.SAVED_SURFACE != null || mediaInterface instanceof TMediaSystem) {
            prepareEngines();
        } else {
            preparePending = true;
        }
    }

    /** Plays another url in this view, keeping its setup. */
    public void changeUrl(String url, String title, long startTime, long offset, boolean seek) {
        mTDataSource = new TDataSource(url, title);
        // Recomputed here because startVideo reads it to decide on a second engine.
        isTwoPicture = url != null && url.contains(",") ? 2 : 0;
        startVideo(startTime, offset, seek);
    }

    /** Plays another url from offset ms; startTime is its start on the progress clock. */
    public void changeUrl(String url, String title, long offset, long startTime) {
        // Example: offset 5000 seeks 5 s into the clip; offset 0 plays from the beginning.
        changeUrl(url, title, startTime, offset, offset > 0);
    }

    private TMediaInterface newEngine(int cameraNum) {
        try {
            // The engine class needs a public constructor taking a Tvd; any reflection failure
            // becomes an IllegalStateException.
            TMediaInterface engine = (TMediaInterface) mediaInterfaceClass.getConstructor(Tvd.class).newInstance(this);
            engine.setCameraNum(cameraNum);
            return engine;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TextureView addTexture(TMediaInterface engine) {
        TextureView view = new TextureView(getContext());
        // This view listens to both textures and routes each to its engine in
        // onSurfaceTextureAvailable; the second view, added later, is drawn above the first.
        view.setSurfaceTextureListener(this);
        textureViewContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return view;
    }

    private void prepareEngines() {
        preparePending = false;
        mediaInterface.prepare();
        if (mediaInterface2 != null) mediaInterface2.prepare();
    }

    private void releaseEngines() {
        // Progress is cancelled first so no report reads an engine being released.
        mHandler.removeCallbacks(progressTask);
        firstPrepared = false;
        secondPrepared = false;
        if (mediaInterface != null) mediaInterface.release();
        if (mediaInterface2 != null) mediaInterface2.release();
        mediaInterface = null;
        mediaInterface2 = null;
        textureViewContainer.removeAllViews();
        textureView = null;
        textureView2 = null;
    }

    /** Start button: plays when idle or finished, pauses when playing, resumes when paused. */
    public void startButtonClick() {
        if (state == STATE_NORMAL || state == STATE_AUTO_COMPLETE || state == STATE_ERROR || state == STATE_IDLE) {
            // Replays with the last startTime from the beginning; any earlier seek offset is
            // dropped.
            startVideo(startTime, 0, false);
        } else if (state == STATE_PLAYING) {
            pauseVideo();
        } else if (state == STATE_PAUSE) {
            resumeVideo();
        }
    }

    public void pauseVideo() {
        // Pause acts only from playing and resume only from paused, so neither touches an engine
        // that is still preparing.
        if (mediaInterface == null || state != STATE_PLAYING) return;
        mediaInterface.pause();
        if (mediaInterface2 != null) mediaInterface2.pause();
        onStatePause();
    }

    public void resumeVideo() {
        if (mediaInterface == null || state != STATE_PAUSE) return;
        mediaInterface.start();
        if (mediaInterface2 != null) mediaInterface2.start();
        onStatePlaying();
    }

    public void seekTo(long position) {
        if (mediaInterface != null) mediaInterface.seekTo(position);
        if (mediaInterface2 != null) mediaInterface2.seekTo(position);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // The speed is kept either way; when not playing it is applied once the engines are
        // prepared.
        if (mediaInterface != null && state == STATE_PLAYING) mediaInterface.setSpeed(speed);
        if (mediaInterface2 != null && state == STATE_PLAYING) mediaInterface2.setSpeed(speed);
    }

    /** Touch released on the view: nothing is being dragged any more. */
    public void actionUp() {
        mHandler.removeCallbacks(progressTask);
        // Restarts the progress loop so a report comes at once instead of at the next 300 ms tick.
        if (state == STATE_PLAYING) mHandler.post(progressTask);
    }

    /** Stops and releases the engine; the view goes back to normal. */
    public void reset() {
        if (MCurrentTvd == this) MCurrentTvd = null;
        releaseEngines();
        onStateNormal();
    }

    public Bitmap getSnapImage() {
        return textureView == null ? null : textureView.getBitmap();
    }

    /** Snapshot of the second picture (two-picture urls). */
    public Bitmap getSnapImage1() {
        return textureView2 == null ? null : textureView2.getBitmap();
    }

    public void setBufferProgress(int bufferProgress) {
        this.bufferProgress = bufferProgress;
    }

    // Reports of the engine

    public void onPrepared(int cameraNum) {
        // Reports arriving after a reset, an error or a completed start are ignored.
        if (state != STATE_PREPARING) return;
        // Example with two pictures: camera 2 ready first sets secondPrepared and returns; camera
        // 1 then sets firstPrepared and both start. With one picture the first report is enough.
        if (cameraNum > 1) secondPrepared = true; else firstPrepared = true;
        if (!firstPrepared || (mediaInterface2 != null && !secondPrepared)) return;
        state = STATE_PREPARED;
        notifyState("onPrepared");
        // Speed is set before start, and the pending seek runs after start.
        if (speed != 1f) mediaInterface.setSpeed(speed);
        if (speed != 1f && mediaInterface2 != null) mediaInterface2.setSpeed(speed);
        mediaInterface.start();
        if (mediaInterface2 != null) mediaInterface2.start();
        if (seekToInAdvance > 0) {
            seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        onStatePlaying();
    }

    public void onInfo(int what, int extra) {
    }

    public void onSeekComplete(int cameraNum) {
    }

    public void onVideoSizeChanged(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void onAutoCompletion() {
        mHandler.removeCallbacks(progressTask);
        state = STATE_AUTO_COMPLETE;
        notifyState("onStateAutoComplete");
    }

    public void onError(int what, int extra, int cameraNum) {
        // Reports with what 38 or extra -38 are ignored, leaving engines and state as they are.
        if (what == 38 || extra == -38) return;
        // Any other error, from either camera, tears down both engines.
        releaseEngines();
        state = STATE_ERROR;
        notifyState("onError");
    }

    protected void onStateNormal() {
        state = STATE_NORMAL;
        notifyState("onStateNormal");
    }

    protected void onStatePreparing() {
        state = STATE_PREPARING;
        notifyState("onStatePreparing");
    }

    protected void onStatePlaying() {
        state = STATE_PLAYING;
        notifyState("onStatePlaying");
        // Removing before posting keeps a single progress loop when playing is entered again.
        mHandler.removeCallbacks(progressTask);
        mHandler.post(progressTask);
    }

    protected void onStatePause() {
        mHandler.removeCallbacks(progressTask);
        state = STATE_PAUSE;
        notifyState("onStatePause");
    }

    protected void notifyState(String name) {
        if (mOnStateCallback != null) mOnStateCallback.onStateChange(name);
    }

    // Texture views: the engine keeps the surface, a waiting prepare runs once it is there

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A texture that is not the second view's is taken as the main one; after a release both
        // engines are null and the call is ignored.
        TMediaInterface engine = textureView2 != null && textureView2.getSurfaceTexture() == surface ? mediaInterface2 : mediaInterface;
        if (engine == null) return;
        engine.onSurfaceTextureAvailable(surface, width, height);
        // All engines prepare together once the first surface arrives.
        if (preparePending) prepareEngines();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // False leaves the SurfaceTexture unreleased, so a saved texture outlives its view.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    // The one playing view, from the activity's lifecycle and back key

    public static void goOnPlayOnPause() {
        if (MCurrentTvd != null && MCurrentTvd.state == STATE_PLAYING) {
            MCurrentTvd.pauseVideo();
            pausedByLifecycle = true;
        }
    }

    public static void goOnPlayOnResume() {
        // A video the user paused stays paused; the flag is cleared either way.
        if (MCurrentTvd != null && pausedByLifecycle && MCurrentTvd.state == STATE_PAUSE) {
            MCurrentTvd.resumeVideo();
        }
        pausedByLifecycle = false;
    }

    public static void releaseAllVideos() {
        if (MCurrentTvd != null) {
            MCurrentTvd.reset();
            MCurrentTvd = null;
        }
    }

    /** Back key: leaves full screen if the playing view is in it; true when consumed. */
    public static boolean backPress() {
        // Only the screen field and the window flags change here; true tells the caller the key
        // was used.
        if (MCurrentTvd != null && MCurrentTvd.screen == SCREEN_FULLSCREEN) {
            MCurrentTvd.screen = SCREEN_NORMAL;
            TUtils.showStatusBar(MCurrentTvd.getContext());
            TUtils.showSystemUI(MCurrentTvd.getContext());
            return true;
        }
        return false;
    }
}
