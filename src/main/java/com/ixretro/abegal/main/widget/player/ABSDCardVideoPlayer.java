/*
 * A FrameLayout player widget that inflates a controller layout holding a zoomable main
 * TextureView, a second TextureView inside a draggable rounded container, and a control panel with
 * play, seek, fullscreen, live, close, back and mute buttons. Button and seek actions are
 * forwarded to a TFVideoPlayerListener, and the host pushes state back through play/stop,
 * seekProgress, setMaxSeek, the changePlayState variants and the panel visibility methods.
 * Fullscreen detaches this view from its parent, leaves a reflection-built copy in that parent,
 * pushes the parent onto the static CONTAINER_LIST and attaches itself to the activity's decor
 * view; gotoScreenNormal pops that parent and reattaches. Pinch and one-finger drag zoom the main
 * texture between 1x and 4x and pan it inside bounds derived from its initial size, sharing
 * mScale, mIsScale and the initial width and height fields. mPlayStatus is 1 while playing and 0
 * otherwise, and it selects the play button icon.
 */
package com.ixretro.abegal.main.widget.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.localplayer.TMediaSystem;
import com.ixretro.localplayer.TUtils;
import com.ixretro.localplayer.Tvd;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.Locale;

public class ABSDCardVideoPlayer extends FrameLayout{
    private static final String TAG = "ABSDCardVideoPlayer";

    private Context mContext;

    /**
     * Set to the current time by gotoScreenNormal; both two- and three-argument setUp overloads
     * return early while less than 200 ms have passed since then. Its initial 0 means the guard
     * never blocks before the first return from fullscreen.
     */
    protected long gobakFullscreenTime = 0;

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;
    /**
     * Not final, so callers may change the orientation requested on entering and leaving
     * fullscreen; being static, a change applies to every instance.
     */
    public static   int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static   int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Within this class only STATE_IDLE (the initial value) and STATE_NORMAL (set by
     * onStateNormal) are ever assigned to state.
     */
    public static final int STATE_IDLE = -1;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGING_URL = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    /**
     * Stays -1 until setUp runs; SCREEN_FULLSCREEN here makes the live, close and fullscreen
     * buttons return to normal first and makes a one-finger ACTION_UP call changeControllerPanel.
     */
    public int screen = -1;
    public int state = STATE_IDLE;

    /**
     * Static stack of the parents this player was taken from on entering fullscreen, shared by all
     * instances; gotoScreenFullscreen pushes and gotoScreenNormal pops the last one, so entries
     * must be balanced.
     */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();

    /**
     * Cumulative pinch scale, kept within [1, 4] by onScale and reset to 1 by resetTextureView.
     */
    private float mScale = 1;
    /**
     * True only while mScale is above 1; it lets onScroll pan and makes onTouchEvent stop the
     * parent from intercepting touches.
     */
    private boolean mIsScale = false;
    /**
     * Set false when the user starts dragging the seek bar so seekProgress calls from the host do
     * not move the thumb under the finger; only play() and setCanSeek(true) set it true again.
     */
    boolean isCanSeek = true;
    /**
     * Any nonzero value means the full toolbar is shown together with the control panel.
     */
    private int mFullStatus = 0;
    /**
     * Passed to ABTimeUtil.second2Time for the time labels; while it is 0 those labels are not
     * updated.
     */
    private int mFileDuration = 0;
    /**
     * 0 shows the play icon and the next tap calls listener play(); 1 shows the pause icon and the
     * next tap calls listener stop().
     */
    private int mPlayStatus = 0;

    //控件对象赋值
    private View mController;
    /**
     * Reset only through resetScala; the pinch and drag logic in this class acts on textureView
     * instead.
     */
    private com.ixretro.core.widget.ABTextureView mTextureView;
    private ConstraintLayout mControllerPanel;
    Toolbar mFullToolBar;//全屏时工具栏
    private TextView mTvCurTime, mTvTimeDuration;
    private AppCompatSeekBar mSeekBar;
    private AppCompatImageView mFull, mPlay, mLive,mBack, mVoice,mCloseLive;
    private ConstraintLayout mCLSdcardVideoPlayTips;
    private TextView mTVSdcardVideoPlayTips;
    private Button mBTSdcardVideoPlayTips;
    private ABPlayerErrorView mABPlayerErrorView;
    private TextureView textureView;
    private TextureView textureView1;
    /**
     * Base size for zoom and pan bounds; first read from the layout params in the constructor's
     * posted task and then overwritten with this view's size in onTouchEvent whenever it differs
     * from textureView's current size.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    /**
     * Captured from textureView just before gotoScreenFullscreen detaches this view.
     */
    private int mHengHeight;
    private int mHengWidth;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;


    private TFVideoPlayerListener mTFVideoPlayerListener;
    /**
     * Typed by the interface nested in ABSDCardDoalVideoPlayer, not the same-named interface
     * declared at the bottom of this class; fired with index 1 on a short tap of clView.
     */
    private ABSDCardDoalVideoPlayer.onPictureSwitchListener mOnPictureSwitchListener;

    private Tvd.OnStateCallback mOnStateCallback;

    /**
     * Stored by setUp and passed to the copy built by cloneAJzvd, so the copy left behind gets the
     * same media class.
     */
    public Class mediaInterfaceClass;

    private ConstraintLayout clView;

    /**
     * cloneAJzvd builds copies through this exact (Context) constructor by reflection, so a
     * subclass must keep a public one.
     */
    public ABSDCardVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Callbacks for the user's actions; stop and seek receive the seek bar progress, in the bar's
     * units, at the moment of the action.
     */
    public static interface TFVideoPlayerListener {
        void full();

        void play();

        void stop(int progress);

        void seek(int progress);

        void changeControllerPanel();

        void live();

        void stopVideo();

        void IsMute();
    }

    public ABSDCardVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are inflated and wired synchronously; setWillNotDraw(false) makes the framework call
     * this layout's own drawing.
     */
    public ABSDCardVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initController();
        setWillNotDraw(false);
        // Deferred with post so it runs from the message queue after construction; the cast needs
        // textureView's parent in the layout to be a ConstraintLayout, and width or height may
        // still hold MATCH_PARENT or WRAP_CONTENT constants until onTouchEvent replaces them.
        post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
            mTextureViewInitPivotX = textureView.getPivotX();
            mTextureViewInitPivotY = textureView.getPivotY();
            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;
        });
    }

    /**
     * Defaults the media class to TMediaSystem.
     */
    public void setUp(int screen) {
        setUp(screen, TMediaSystem.class);
    }

    /**
     * Delegates with screen 0 and TMediaSystem.
     */
    public void setUp(String url, String title) {
        setUp(0);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(screen, mediaInterfaceClass);
    }

    /**
     * Example: if gotoScreenNormal ran at t=1000 ms, a call at 1150 returns without touching
     * screen, state or the media class, while a call at 1250 proceeds. onStateNormal fires its
     * callback before mediaInterfaceClass is stored.
     */
    public void setUp(int screen, Class mediaInterfaceClass) {
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    /**
     * Same steps and the same 200 ms guard as the two-argument overload.
     */
    public void setUp(int screen, Class mediaInterfaceClass, boolean isEnablePictureSwitchGestures) {
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }


    public void hiddenLoading() {

    }

    public void showLoading() {

    }

    /**
     * The callback runs before state is assigned, so a callback reading state still sees the
     * previous value.
     */
    public void onStateNormal() {
        ABLogUtil.LOGI(TAG, "onStateNormal  [" + this.hashCode() + "] ", false);
        //状态
        if (mOnStateCallback != null) {
            mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;
    }

    public void setOnStateCallback(Tvd.OnStateCallback onStateCallback) {
        this.mOnStateCallback = onStateCallback;
    }

    /**
     * Only changes the flag; gotoScreenFullscreen does the actual move and window changes.
     */
    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
    }

    public int getScreen() {
        return screen;
    }


    /**
     * Requires a ViewGroup parent. The texture size is read before detaching, and this view is
     * removed before the copy is created so the copy can take its place in the old parent; that
     * parent is then pushed so gotoScreenNormal can return here.
     */
    public void gotoScreenFullscreen() {
        mHengHeight = textureView.getHeight();
        mHengWidth = textureView.getWidth();
        ViewGroup vg = (ViewGroup) getParent();
        vg.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen", "removeView+Status=" + getPlayStatus(), false);
        cloneAJzvd(vg);
        CONTAINER_LIST.add(vg);

        // The decor view comes from the activity found by TUtils.scanForActivity for this view's
        // context.
        ViewGroup decorView = (ViewGroup) TUtils.scanForActivity(getContext()).getWindow().getDecorView();

        //增加新的全屏
        decorView.addView(this, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ABLogUtil.LOGI("gotoScreenFullscreen", decorView.toString(), false);

        setScreenFullscreen();


        TUtils.hideStatusBar(getContext());
        //方向锁定
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        TUtils.hideSystemUI(getContext());

        // Adds FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS to the activity window; setNormalScreen
        // clears both on the way back.
        setFullscreen();


    }


    /**
     * The timestamp is taken first so that setUp calls in the next 200 ms are ignored. If
     * CONTAINER_LIST is empty the view is left detached from any parent, yet screen still becomes
     * normal.
     */
    public void gotoScreenNormal() {
        gobakFullscreenTime = System.currentTimeMillis();
        //隐藏全屏
        ViewGroup vg = (ViewGroup) TUtils.scanForActivity(getContext()).getWindow().getDecorView();
        vg.removeView(this);
        //增加小屏
        if (!CONTAINER_LIST.isEmpty()) {
            // Removes the copy left by cloneAJzvd, and anything else in that container, before
            // this view is put back to fill it.
            CONTAINER_LIST.getLast().removeAllViews();
            CONTAINER_LIST.getLast().addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            CONTAINER_LIST.removeLast();
        }


        setScreenNormal();


        // Drops any zoom and pan from fullscreen so the normal view starts at 1x with no
        // translation.
        resetTextureView();

        TUtils.showStatusBar(getContext());
        //方向解锁
        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        TUtils.showSystemUI(getContext());

        setNormalScreen();
    }

    /**
     * Called once from initController, after every view field it dereferences has been looked up.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {
        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTFVideoPlayerListener.IsMute();
            }
        });

        // Back notifies full() before leaving fullscreen and then hides the back and play buttons.
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTFVideoPlayerListener.full();
                gotoScreenNormal();
                mBack.setVisibility(GONE);
                mPlay.setVisibility(GONE);
            }
        });

        // Leaves fullscreen before notifying, so the listener always sees the normal layout.
        mLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.live();
            }
        });

        mCloseLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.stopVideo();
            }
        });

        // The listener is notified before the layout change in both directions; nothing happens
        // when no listener is set.
        mFull.setOnClickListener(
                v -> {
                    if (mTFVideoPlayerListener == null) {
                        return;
                    }
                    mTFVideoPlayerListener.full();
                    if (screen == SCREEN_FULLSCREEN) {
                        mBack.setVisibility(GONE);
                        gotoScreenNormal();
                    } else {
                        gotoScreenFullscreen();
                    }
                }
        );

        // Acts only on ACTION_UP. Returning true consumes the whole gesture, so the ACTION_UP is
        // delivered to this listener; both branches also show the panel, and the toolbar when
        // mFullStatus is nonzero.
        mPlay.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mTFVideoPlayerListener == null) {
                        return false;
                    }
                    if (mPlayStatus == 0) {//播放回放视频
                        mPlayStatus = 1;
                        mPlay.setImageResource(R.drawable.ic_pause);
                        mTFVideoPlayerListener.play();
                        mControllerPanel.setVisibility(VISIBLE);
                        if (mFullStatus != 0) {
                            mFullToolBar.setVisibility(VISIBLE);
                        }
                    } else {//停止播放视频
                        mPlayStatus = 0;
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen);

                        // The progress sent is read from the seek bar at the moment of the tap.
                        mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                        mControllerPanel.setVisibility(VISIBLE);
                        if (mFullStatus != 0) {
                            mFullToolBar.setVisibility(VISIBLE);
                        }
                    }
                }
                return true;
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The animated setProgress overload exists only from Android N on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mSeekBar.setProgress(progress, true);
                } else {
                    mSeekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isCanSeek = false;
            }

            // Shows the panel, then reports the final position; isCanSeek stays false here, so
            // host updates stay ignored until play() or setCanSeek(true).
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showPanel();
                if (mTFVideoPlayerListener == null) {
                    return;
                }
                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }

        });

        // Drags the rounded picture container inside this player and treats a short touch as a
        // request to switch pictures; returning true consumes the DOWN so MOVE and UP keep
        // arriving here.
        clView.setOnTouchListener(new OnTouchListener() {
            private int downX;
            private int downY;
            private long downTime;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ABLogUtil.LOGI(TAG, "进入onTouch状态为:" + screen, false);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //获取手指第一次接触屏幕的坐标
                        downTime = Calendar.getInstance().getTimeInMillis();
                        //表示出当前的坐标
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    // Offsets are taken from the previous event's raw position, not from the first
                    // touch, because downX and downY are moved forward after every step.
                    case MotionEvent.ACTION_MOVE:
                        //值越来越小x，y轴正常
                        //值越来越大x，y轴负方向
                        //获取手指移动时的坐标
                        int moveX = (int) event.getRawX();
                        int moveY = (int) event.getRawY();

                        //计算偏移量
                        int offsetX = moveX - downX;
                        int offsetY = moveY - downY;
                        //在原来的位置基础上进行偏移
                        int l = clView.getLeft() + offsetX;//向右是正
                        int t = clView.getTop() + offsetY;//向下是正
                        int r = l + clView.getWidth();
                        int b = t + clView.getHeight();
                        // Clamps keep the container inside this player. Example: player width
                        // 1080, container width 300 at left 900, offsetX +50 gives l=950, r=1250;
                        // since r passes 1080 it becomes r=1080, l=780.
                        if (l <= 0) {
                            l = 0;
                            r = clView.getWidth();
                        }
                        if (t <= 0) {
                            t = 0;
                            b = clView.getHeight();
                        }
                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - clView.getWidth();
                        }
                        if (b >= getHeight()) {
                            b = getHeight();
                            t = getHeight() - clView.getHeight();
                        }
                        //容器的上下左右边
                        //x轴，水平方向
                        //y轴，竖直方向
                        //left:左距离容器左边距离
                        //top:上距离容器上边距离
                        //right:左距离容器右边距离
                        //bottom:上距离容器下边距离

                        clView.layout(l, t, r, b);

                        downY = moveY;
                        downX = moveX;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + downX + "Y=" + downY, false);
                        break;
                    // Only the time since ACTION_DOWN is checked, not distance: a touch lifted
                    // within 150 ms counts as a tap and asks for picture index 1.
                    case MotionEvent.ACTION_UP:
                        long time = Calendar.getInstance().getTimeInMillis();
                        if (time - downTime < 150) {
                            if (mOnPictureSwitchListener != null) {
                                mOnPictureSwitchListener.onPictureSwitch(1);
                            }
                        }
                        break;
                }
                return true;
            }
        });
        // Both detectors are fed only from onTouchEvent, which receives only touches that the
        // child views do not consume.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());

        // textureView1 is clipped to a rounded rectangle with radius 16 pixels.
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        textureView1.setClipToOutline(true);

    }

    /**
     * The layout is inflated without a root, so the views are looked up before being added;
     * several views are searched inside mControllerPanel, so they must sit in that panel in the
     * layout.
     */
    private void initController() {
        ABLogUtil.LOGI("initController", "initControllermPlayStatus=" + mPlayStatus, false);
        mController = View.inflate(mContext, R.layout.main_sdcard_video_controller, null);
        mTextureView = mController.findViewById(R.id.tv_tf_video_player);
        textureView = mController.findViewById(R.id.tv_tf_video_player_normal);
        textureView1 = mController.findViewById(R.id.tv_tf_video_player_normal1);
        clView = mController.findViewById(R.id.cl_view);

        mControllerPanel = mController.findViewById(R.id.iv_tf_video_contr_panel);
        mFullToolBar = mController.findViewById(R.id.tl_sdcard_full);

        mTvCurTime = mControllerPanel.findViewById(R.id.iv_tf_video_time);
        mTvTimeDuration = mControllerPanel.findViewById(R.id.iv_tf_video_max);
        mSeekBar = mControllerPanel.findViewById(R.id.sk_tf_video_progress);
        mFull = mControllerPanel.findViewById(R.id.iv_tf_video_full);
        mPlay = mControllerPanel.findViewById(R.id.iv_tf_video_play);
        mLive = mController.findViewById(R.id.iv_goto_live);
        mCloseLive = mController.findViewById(R.id.iv_goto_close);
        mBack = mController.findViewById(R.id.iv_back);
        mVoice =  mController.findViewById(R.id.iv_voice);
        mCLSdcardVideoPlayTips =  mController.findViewById(R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips =  mController.findViewById(R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips =  mController.findViewById(R.id.bt_sdcard_video_play_tips);
        mABPlayerErrorView = mController.findViewById(R.id.e_sdcard_video_play_error);

        // Index -1 appends the controller as the last child, filling this view.
        addView(mController, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initClickListener();
    }

    /**
     * Reads the play status for the log line; layout and orientation handling happens in
     * gotoScreenFullscreen and gotoScreenNormal.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int state = this.getPlayStatus();

        ABLogUtil.LOGI("ConfigurationChanged", "ABSDCARDnewConfig=" + newConfig + "state=" + state, false);


    }

    /**
     * Builds an instance of this object's runtime class through its (Context) constructor and
     * gives it this view's id, screen 0, the same media class and the same play status. Reflection
     * failures are printed and swallowed, so the container is then left without a copy.
     */
    public void cloneAJzvd(ViewGroup viewGroup) {
        try {
            int playState = this.getPlayStatus();
            ABSDCardVideoPlayer jzvdStd = (ABSDCardVideoPlayer) getClass().getConstructor(Context.class).newInstance(getContext());
            jzvdStd.setId(getId());
            viewGroup.addView(jzvdStd);
            // The copy's own gobakFullscreenTime is 0, so this setUp is never skipped by the 200
            // ms guard.
            jzvdStd.setUp(0, mediaInterfaceClass);
            jzvdStd.setPlayStatus(playState);
            ABLogUtil.LOGI("cloneAJzvd", "state=" + playState, false);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "[dispatchTouchEvent] -> ACTION_UP    " + mPlayStatus);

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Width and height are refreshed from this view's size whenever they differ from textureView's
     * size. Two pointers go to the pinch detector; one pointer goes to the drag detector, and if
     * it consumes the event the parent may not intercept.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTextureViewInitWidth != textureView.getWidth()) {
            mTextureViewInitWidth = getWidth();
        }
        if (mTextureViewInitHeight != textureView.getHeight()) {
            mTextureViewInitHeight = getHeight();
        }
        if (event.getPointerCount() == 2) {
            mScaleGestureDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            // The nested if is the body of this if, so changeControllerPanel runs only for a
            // one-finger ACTION_UP in fullscreen.
            if (event.getAction() == MotionEvent.ACTION_UP)
                if (screen == SCREEN_FULLSCREEN) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
            if (mGestureDetector.onTouchEvent(event)) {
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        // While zoomed, parents are kept from intercepting so a drag pans the video; at 1x they
        // may take the gesture.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    /**
     * Scratch values written by onScroll: the last finger delta and the scaled size of
     * textureView.
     */
    float moveDeltaX = 0;
    float moveDeltaY = 0;
    float moveCurScaleWidth = 0;
    float moveCurScaleHeight = 0;

    StringBuilder mFormatBuilder = new StringBuilder();
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    /**
     * Pans textureView by changing its translation; mOldX and mOldY hold the previous finger
     * position within one gesture.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0;
        private float mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            // A 0 anchor makes the first onScroll of the next gesture start from the DOWN event
            // position.
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Multi-finger moves are left to the pinch detector.
            if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float curTranslationX = textureView.getTranslationX();
            float curTranslationY = textureView.getTranslationY();

            // The scaled size is truncated to int before being stored.
            moveCurScaleWidth = (int) (mTextureViewInitWidth * mScale);
            moveCurScaleHeight = (int) (mTextureViewInitHeight * mScale);
            // Panning is allowed only when zoomed or when the texture's height differs from this
            // view's; otherwise the default onScroll result is returned and the event is not
            // consumed.
            if (mIsScale || getHeight() != textureView.getHeight()) {
                //单独拖动
                if (mOldX == 0) {
                    mOldX = e1.getX();
                }
                if (mOldY == 0) {
                    mOldY = e1.getY();
                }
                float rawX = e2.getX();
                float rawY = e2.getY();
                // Delta is previous minus current, so subtracting it from the translation moves
                // the video with the finger. Example: the finger moves from x=100 to x=120, delta
                // is -20 and the translation grows by 20.
                moveDeltaX = mOldX - rawX;
                moveDeltaY = mOldY - rawY;
                // At 1x a horizontal move is applied only if it lands exactly on 0, which locks X.
                // Vertically, with base height 1200 and this view 800 high, the range is [-400,
                // 0], so the texture slides up at most by its 400-pixel overflow.
                if (mScale == 1f) {
                    //拖动的边界
                    if (curTranslationX - moveDeltaX == 0f) {
                        ABSDCardVideoPlayer.this.textureView.setTranslationX(textureView.getTranslationX() - moveDeltaX);
                    }
                    if (getHeight() != mTextureViewInitHeight) {
                        if (curTranslationY - moveDeltaY >= (moveCurScaleHeight - mTextureViewInitHeight) / 2 - (mTextureViewInitHeight - getHeight()) && curTranslationY - moveDeltaY <= 0)
                            textureView.setTranslationY(textureView.getTranslationY() - moveDeltaY);
                    } else {
                        if (curTranslationY - moveDeltaY == 0)
                            textureView.setTranslationY(textureView.getTranslationY() - moveDeltaY);
                    }
                } else {
                    // Moves that would leave the range are dropped whole, not clamped. Example:
                    // base width 1000 at 2x gives 2000, so X must stay within ±500; base height
                    // 1200, view height 800 at 2x gives Y within [-1000, 600].
                    if (Math.abs(curTranslationX - moveDeltaX) <= (moveCurScaleWidth - mTextureViewInitWidth) / 2) {
                        textureView.setTranslationX(textureView.getTranslationX() - moveDeltaX);
                    }
                    if (curTranslationY - moveDeltaY >= -((moveCurScaleHeight - mTextureViewInitHeight) / 2 + (mTextureViewInitHeight - getHeight()))
                            && curTranslationY - moveDeltaY <= (moveCurScaleHeight - mTextureViewInitHeight) / 2)
                        textureView.setTranslationY(textureView.getTranslationY() - moveDeltaY);
                }
                // The next delta is measured from this position, so each scroll step adds only its
                // own movement.
                mOldX = rawX;
                mOldY = rawY;
                return true;
            } else {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }


        }

    }


    /**
     * Applies pinch zoom to textureView and pulls its translation back into the pan bounds
     * whenever the zoom shrinks.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Resetting preScale to 1 means the first callback of any pinch counts as shrinking
            // unless the scale is above 1.
            preScale = 1f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor multiplies the stored scale. Example: 3.5 × 1.2 = 4.2, clamped to 4; 1.0
            // × 0.9 = 0.9, clamped to 1 with mIsScale false.
            mScale *= detector.getScaleFactor();
            if (mScale <= 1) {
                mScale = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= 4) {
                mScale = 4;
            }

            textureView.setScaleX(mScale);
            textureView.setScaleY(mScale);

            float translationX = textureView.getTranslationX();
            float translationY = textureView.getTranslationY();

            int curScaleWidth = (int) (mTextureViewInitWidth * mScale);
            int curScaleHeight = (int) (mTextureViewInitHeight * mScale);

            // Back at 1x the video snaps to X 0, and Y is forced into the same range onScroll uses
            // at 1x: [view height − base height, 0], or exactly 0 when the heights match.
            if (mScale == 1f) {
                if (translationX != 0f) {
                    textureView.setTranslationX(0f);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (translationY > 0f) {
                        textureView.setTranslationY(0f);
                    }
                    if (translationY < ((curScaleHeight - mTextureViewInitHeight) / 2f) - (mTextureViewInitHeight - getHeight())) {
                        textureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (translationY != 0) {
                        textureView.setTranslationY(0f);
                    }
                }
            } else {

                // Only shrinking can leave a translation outside the now smaller bounds, so it
                // alone clamps. Example: base width 1000, X at 500 at 2x, shrinking to 1.5x gives
                // a bound of 250, and signum keeps the side, so X becomes 250.
                if (preScale > mScale) {
                    if (Math.abs(translationX) > (curScaleWidth - mTextureViewInitWidth) / 2f) {
                        textureView.setTranslationX(Math.signum(translationX) * (curScaleWidth - mTextureViewInitWidth) / 2f);
                    }
                    if (translationY > (curScaleHeight - mTextureViewInitHeight) / 2f) {
                        textureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2f);
                    }
                    if (translationY < -((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
                        textureView.setTranslationY(-((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }
            // Remembered so the next callback can tell whether the pinch is growing or shrinking.
            preScale = mScale;
            return true;
        }
    }

    /**
     * Sizes the rounded outline from the view's globally visible rectangle placed at its own
     * top-left, so a partly clipped view gets a smaller outline.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            this.mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Rect selfRect = new Rect(0, 0, rect.right - rect.left - 0,
                    rect.bottom - rect.top - 0);
            /** 圆角 */
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    /**
     * Reverse of setNormalScreen; both change the window of the activity found through
     * TUtils.scanForActivity.
     */
    private void setFullscreen() {
        Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    private void setNormalScreen() {
        Activity activity = TUtils.scanForActivity(getContext());
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Updates only the icon, status and seek flag; the listener is not called. Returns quietly if
     * the controller is not yet inflated.
     */
    public void play() {
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 1;
        mPlay.setImageResource(R.drawable.ic_pause);
        isCanSeek = true;
    }

    /**
     * Also turns seeking off, so seekProgress ignores host updates until play() or
     * setCanSeek(true).
     */
    public void stop() {
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 0;
        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        isCanSeek = false;
    }


    public int getFullStatus() {
        return mFullStatus;
    }

    public void setFullStatus(int fullStatus) {
        this.mFullStatus = fullStatus;
    }

    public void togglePanel() {

        if (mControllerPanel == null) {
            return;
        }
        if (mControllerPanel.getVisibility() == GONE) {
            mControllerPanel.setVisibility(VISIBLE);
        } else {
            mControllerPanel.setVisibility(GONE);
        }

    }

    /**
     * Copies the panel's visibility onto the toolbar, but only when mFullStatus is nonzero, so
     * call it after togglePanel.
     */
    public void toggleToolBar() {


        if (mFullToolBar == null) {
            return;
        }

        if (mFullStatus == 0) {
            return;
        }

        if (mControllerPanel.getVisibility() == GONE) {
            mFullToolBar.setVisibility(GONE);
        } else {
            mFullToolBar.setVisibility(VISIBLE);
        }


    }


    public void setSeekBar(boolean isShow) {
        mSeekBar.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void hiddenPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(GONE);
    }

    public void showPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(VISIBLE);
    }


    /**
     * Skipped entirely while isCanSeek is false. The time label is scaled from the bar's units to
     * the duration. Example: duration 600, max 1000, progress 250 gives 600 / 1000 × 250 = 150 for
     * second2Time.
     */
    public void seekProgress(int progress) {
        textureView.getSurfaceTexture();
        if (mSeekBar == null) {
            return;
        }
        if (!isCanSeek) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSeekBar.setProgress(progress, true);
        } else {
            mSeekBar.setProgress(progress);
        }
        if (mFileDuration == 0) {
            return;
        }
        int i = (int) (mFileDuration * 1.0 / mSeekBar.getMax() * progress);
        String time = ABTimeUtil.second2Time(i);
        mTvCurTime.setText(time);
    }

    /**
     * The duration label is updated only if setFileDuration ran earlier with a nonzero value, so
     * set the duration first.
     */
    public void setMaxSeek(int progress) {
        if (mSeekBar == null) {
            return;
        }
        mSeekBar.setMax(progress);
        if (mFileDuration == 0) {
            return;
        }
        String time = ABTimeUtil.second2Time(mFileDuration);
        mTvTimeDuration.setText(time);
    }


    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView1() {
        return textureView1;
    }

    /**
     * Also clears mIsScale, so onTouchEvent lets parents intercept touches again.
     */
    public void resetTextureView() {
        if (textureView == null) {
            return;
        }
        mScale = 1f;
        mIsScale = false;
        textureView.setScaleX(mScale);
        textureView.setScaleY(mScale);
        textureView.setTranslationX(0f);
        textureView.setTranslationY(0f);
    }

    /**
     * Resets the ABTextureView's own scale, which is separate from the textureView zoom kept in
     * mScale.
     */
    public void resetScala() {
        if (mTextureView != null) {
            mTextureView.resetScale();
        }
    }

    public void setCanSeek(boolean can) {
        isCanSeek = can;
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.mPlayStatus = playStatus;
    }


    /**
     * The argument is inverted: 0 makes the state playing (1, pause icon) and any other value
     * makes it 0.
     */
    public void changePlayState(int playStatus) {
        if (playStatus == 0) {
            mPlayStatus = 1;
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Same toggle as tapping the play button, but the listener is not notified.
     */
    public void changePlayState() {
        if (mPlayStatus == 0) {//播放回放视频
            mPlayStatus = 1;
            mPlay.setImageResource(R.drawable.ic_pause);

        } else {//停止播放视频
            mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Re-syncs the icon from the current mPlayStatus without changing it, then shows the panel.
     */
    public void changePlayStateFullScreen() {
        ABLogUtil.LOGI("gotoScreenFullscreen", "changePlayStateFullScreen+Status=" + mPlayStatus, false);
        if (mPlayStatus == 1) {
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {

            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike changePlayState(int), the argument is taken directly: 1 means playing and any other
     * value means 0. The log prints the status as it was before this change.
     */
    public void changePlayStateFullScreen(int status) {
        ABLogUtil.LOGI("gotoScreenFullscreen", "changePlayStateFullScreen(playStatus)====+Status=" + mPlayStatus, false);
        if (status == 1) {
            mPlayStatus = 1;
            mPlay.setImageResource(R.drawable.ic_pause);
        } else {
            mPlayStatus = 0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(VISIBLE);
        }
    }

    public AppCompatImageView getmPlay() {
        return mPlay;
    }

    public void setFileDuration(int fileDuration) {
        this.mFileDuration = fileDuration;
    }

    /**
     * A 0 duration is stored but leaves the label showing its previous text.
     */
    public void setFileDurationAndView(int fileDuration) {
        this.mFileDuration = fileDuration;
        if (mFileDuration == 0) {
            return;
        }
        String time = ABTimeUtil.second2Time(mFileDuration);
        mTvTimeDuration.setText(time);
    }

    public void setTvCurTimeVisibility(int visibility) {
        if (mTvCurTime != null) {
            mTvCurTime.setVisibility(visibility);
        }
    }

    public Toolbar getFullToolBar() {
        return mFullToolBar;
    }


    public void setTFVideoPlayerListener(TFVideoPlayerListener TFVideoPlayerListener) {
        this.mTFVideoPlayerListener = TFVideoPlayerListener;
    }

    public AppCompatImageView getLiveAppCompatImageView() {
        return mLive;
    }

    public AppCompatImageView getCloseLiveAppCompatImageView() {
        return mCloseLive;
    }

    /**
     * Despite the panel null check, it toggles the play, seek bar and back buttons inside it, not
     * the panel itself.
     */
    public void changeControllerPanelVisibility(boolean visibility) {
        if (mControllerPanel != null) {
            ABLogUtil.LOGI(TAG, "changeControllerPanel+visibility=" + visibility, false);

            if (visibility) {
                mPlay.setVisibility(VISIBLE);
                mSeekBar.setVisibility(VISIBLE);
                mBack.setVisibility(VISIBLE);
            } else {
                mPlay.setVisibility(GONE);
                mSeekBar.setVisibility(GONE);
                mBack.setVisibility(GONE);
            }
        }
    }


    /**
     * Same as changeControllerPanelVisibility but leaves the seek bar untouched.
     */
    public void changeControllerPanelNewVisibility(boolean visibility) {
        if (mControllerPanel != null) {
            ABLogUtil.LOGI(TAG, "changeControllerPanel+visibility=" + visibility, false);

            if (visibility) {
                mPlay.setVisibility(VISIBLE);
                mBack.setVisibility(VISIBLE);
            } else {
                mPlay.setVisibility(GONE);
                mBack.setVisibility(GONE);
            }
        }
    }


    public void hideViewForCloudRecord() {
        if (mPlay != null) {
            mPlay.setVisibility(View.GONE);
        }
        if (mSeekBar != null) {
            mSeekBar.setVisibility(View.GONE);
        }
    }

    /**
     * true shows ic_mute_off and false shows ic_mute_on.
     */
    public void setVoiceResource(boolean IsMute) {
        if (IsMute) {
            mVoice.setImageResource(R.drawable.ic_mute_off);
        } else {
            mVoice.setImageResource(R.drawable.ic_mute_on);
        }
    }

    public void setOnPictureSwitchListener(ABSDCardDoalVideoPlayer.onPictureSwitchListener onPictureSwitchListener) {
        mOnPictureSwitchListener = onPictureSwitchListener;
    }

    /**
     * setOnPictureSwitchListener does not take this type; it takes the interface from
     * ABSDCardDoalVideoPlayer.
     */
    public static interface onPictureSwitchListener {
        public void onPictureSwitch(int index);
    }

    /**
     * setOnStateCallback takes Tvd.OnStateCallback, not this interface.
     */
    public static interface OnStateCallback {
        public void onStateChange(String state);
    }

    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }
    public TextView getTVSdcardVideoPlayTips() {
        return mTVSdcardVideoPlayTips;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    public ABPlayerErrorView getABPlayerErrorView() {
        return mABPlayerErrorView;
    }

    public com.ixretro.core.widget.ABTextureView getABTextureView() {
        return mTextureView;
    }

    public ConstraintLayout getControllerPanel(){
        return mControllerPanel;
    }

    public ConstraintLayout getClView(){
        return clView;
    }
}
