package com.ixretro.abegal.main.widget.player;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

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

/**
 * SD卡的可以根据情况选择全屏大小多样化显示
 */
public class ABSDCardDoalVideoPlayer extends FrameLayout {

    /**
     * Root of the inflated controller layout, added as the only child and filling this view; every
     * other view reference below is looked up inside it.
     */
    private View mController;
    /**
     * Wall-clock milliseconds of the last gotoScreenNormal, 0 if none yet. Both setUp(int,
     * Class...) overloads return early while fewer than 200 ms have passed since it: stamped at
     * 1000, a setUp at 1150 is dropped and one at 1200 goes through.
     */
    protected long gobakFullscreenTime = 0;

    /**
     * Of these state values, only STATE_NORMAL is assigned in this class, by onStateNormal; the
     * others are exposed for callers.
     */
    public static final int STATE_ERROR = 7;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_PREPARING_CHANGING_URL = 2;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_IDLE = -1;
    /**
     * screen holds one of these values. setScreenFullscreen sets full screen, and setScreenNormal
     * or setUp(0, ...) sets normal; SCREEN_TINY is not assigned in this class.
     */
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_TINY = 2;
    /**
     * Static stack of parents this player was taken out of on entering full screen.
     * gotoScreenNormal re-adds the player to the last entry and pops it, and being static it is
     * shared by every instance in the process.
     */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    /**
     * Starts at -1, which is neither mode, until setUp or a mode switch sets it; the inset drag
     * handler, the close button and onTouchEvent act differently only when it equals
     * SCREEN_FULLSCREEN.
     */
    public int screen = -1;
    public int state = -1;
    // 滑动手势监听
    private GestureDetector mGestureDetector;
    // 双指手势监听
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Pinch detector for textureView1, fed by onTouchEvent only when clickTextureViewStatus is 2.
     */
    private ScaleGestureDetector mScaleGestureDetector1;
    private ConstraintLayout mControllerPanel;
    private AppCompatImageView mFull, mPlay, mCloseLive, mVoice, mBack;
    private static final String TAG = "ABSDCardVideoPlayer";
    private AppCompatSeekBar mSeekBar;
    private TextView mTvCurTime, mTvTimeDuration;
    private ConstraintLayout mCLSdcardVideoPlayTips;
    private TextView mTVSdcardVideoPlayTips;
    private Button mBTSdcardVideoPlayTips;
    private ABPlayerErrorView mABPlayerErrorView;
    private com.ixretro.core.widget.ABTextureView mTextureView;


    /**
     * True while the last pinch on either TextureView left its zoom above 1. It makes onTouchEvent
     * ask parents not to intercept, and lets onScroll pan textureView even when that view fills
     * this layout's height.
     */
    private boolean mIsScale = false;
    private TextureView textureView;
    private TextureView textureView1;

    /**
     * Notified with type 1 when the inset picture is tapped in full screen; may be null.
     */
    private onPictureSwitchListener mOnPictureSwitchListener;
    private Context mContext;
    private ConstraintLayout clView;
    private ConstraintLayout clView1;
    public interface TFVideoPlayerListener {
        /**
         * 静音、有声音
         */
        void IsMute();

        /**
         * 播放
         */
        void play();

        void live();

        /**
         * 全屏和半屏切换
         */
        void full();

        /**
         * 拖动进度条回调
         * @param curPos
         */
        void seek(int curPos);

        /**
         * 暂停播放回调
         * @param curPos 当前进度
         */
        void stop(int curPos);

        /**
         * 切换控制面板
         */
        void changeControllerPanel();

        /**
         * 停止视频
         */
        void stopVideo();

    }

    /**
     * Host callback. The full-screen button, the play button and the seek-stop handler return when
     * it is null, but the mute, back and close clicks and onTouchEvent call it directly, so it has
     * to be set before those can fire.
     */
    private TFVideoPlayerListener mTFVideoPlayerListener;
    // 缩放系数
    private float mScale = 1.0f;
    /**
     * Zoom of textureView1, kept between 1 and 4 by PlayerScaleGestureListener1; gotoScreenNormal
     * leaves it unchanged.
     */
    private float mScale1 = 1.0f;
    // 初始高宽
    private int mTextureViewInitWidth;
    /**
     * Baseline size for pan and zoom bounds of both TextureViews. It is first read from
     * textureView's layout params after the first layout, then overwritten with textureView1's
     * size by setPictureInPicture and setPictureTopBottom, and by onTouchEvent with this layout's
     * size when it no longer matches textureView.
     */
    private int mTextureViewInitHeight;
    // 初始 pivotX 和 pivotY
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    // 横屏时横向值
    private int mHengWidth;
    /**
     * Recorded from textureView's size in gotoScreenFullscreen just before the view is detached.
     */
    private int mHengHeight;
    /**
     * Shown and hidden together with the control panel, but only while mFullStatus is non-zero.
     */
    Toolbar mFullToolBar;

    /**
     * Set only through setFullStatus. When it is non-zero, the play toggles and toggleToolBar also
     * change the toolbar's visibility.
     */
    private  int mFullStatus=0;   //是否全屏的状态
    /**
     * 1 means playing and 0 means paused. It picks the play button icon, and on a tap it picks
     * whether the listener's play() or stop() is called.
     */
    private  int mPlayStatus=0;  //播放暂停状态
    /**
     * Total length handed to ABTimeUtil.second2Time for the labels; 0 means unknown, and the time
     * labels are not touched while it is 0.
     */
    private  int mFileDuration=0;  //视频时长
    /**
     * Width captured on the first run of setPictureTopBottom's posted block and reused afterwards,
     * so the stacked layout keeps that first width even after this view is resized. Example: 1080
     * gives a secondary picture of 1080 x 607, because 1080*9/16 = 607.5 is truncated.
     */
    private  int viewWidth=0;
    public void setFullStatus(int fullStatus) {
        mFullStatus = fullStatus;
    }

    public int getFullStatus() {
        return mFullStatus;
    }

    /**
     * Which TextureView received the last touch, set by their own touch listeners. onTouchEvent
     * uses it to pick the pinch detector, so pinches do nothing while it is still 0.
     */
    private int clickTextureViewStatus = 0;        // 0 默认  1 TextureView  2 TextureView1
    /**
     * Last pan step computed in onScroll: the previous finger x or y minus the current one.
     */
    float moveDeltaX = 0.0f;
    float moveDeltaY = 0.0f;
    /**
     * Scaled size computed on the last onScroll call, the baseline size times mScale.
     */
    float moveCurScaleWidth = 0.0f;
    float moveCurScaleHeight = 0.0f;
    StringBuilder mFormatBuilder = new StringBuilder();
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    /**
     * Receives the message "onStateNormal" each time onStateNormal runs; may be null.
     */
    private Tvd.OnStateCallback mOnStateCallback;
    public interface OnStateCallback {
        void onStateChange(String message);
    }

    public void setOnStateCallback(Tvd.OnStateCallback mOnStateCallback) {
        this.mOnStateCallback = mOnStateCallback;
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public void setPlayStatus(int playStatus) {
        mPlayStatus = playStatus;
    }

    public int getScreen() {
        return screen;
    }

    public void hiddenLoading() {
    }

    public void showLoading() {
    }

    public ABSDCardDoalVideoPlayer(Context context) {
        this(context, null);
    }

    public ABSDCardDoalVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //指定view的圆角弧度
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
        /**
         * Corner radius in pixels passed to setRoundRect: 16 for the inset layout and 0 for the
         * stacked one.
         */
        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The outline is sized from the part of the view visible on screen, placed at 0,0, so
            // a partly hidden view gets a smaller outline. Example: visible rect
            // (100,200)-(460,402) gives an outline of 0,0,360,202.
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Rect selfRect = new Rect(0, 0, rect.right - rect.left - 0,
                    rect.bottom - rect.top - 0);
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    public ABSDCardDoalVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be set before initController, which inflates with it.
        mContext = context;
        initController();
        // ViewGroups skip onDraw by default; this turns drawing back on for this layout.
        setWillNotDraw(false);

        // Posted so it runs after the first layout pass and records textureView's pivot and
        // layout-param size as the zoom baseline. A MATCH_PARENT or WRAP_CONTENT width is stored
        // as its negative constant rather than pixels until onTouchEvent replaces it.
        post(() -> {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
            mTextureViewInitPivotX = textureView.getPivotX();
            mTextureViewInitPivotY = textureView.getPivotY();
            mTextureViewInitWidth = lp.width;
            mTextureViewInitHeight = lp.height;
        });
    }

    /**
     * 初始化事件监听
     */

    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {
        // The stacked layout is applied before any listener is attached, so the player starts with
        // the secondary picture below the main one.
        setPictureTopBottom();
        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the tap; the icon changes only when the host calls
                // setVoiceResource.
                mTFVideoPlayerListener.IsMute();
            }
        });

        /**
         * 点击返回半屏
         */
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the host first, then returns to normal mode, restores the stacked layout,
                // and hides the back and play buttons that full screen uses.
                mTFVideoPlayerListener.full();
                gotoScreenNormal();
                ABSDCardDoalVideoPlayer.this.setPictureTopBottom();
                mBack.setVisibility(INVISIBLE);
                mPlay.setVisibility(INVISIBLE);
            }
        });
        /**
         * 点击关闭视频
         */
        mCloseLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves full screen first so the player is back in its original container before
                // the host stops the video.
                if (screen==SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.stopVideo();
            }
        });

        /**
         * 点击左下角的全屏按键
         */
        mFull.setOnClickListener(v -> {
            // full() is reported before the switch in both directions. When entering,
            // setPictureInPicture runs before the move and reads this view's width in its normal
            // parent: width 1080 gives an inset of 360 x 202.
            if (mTFVideoPlayerListener == null)
                return;
            mTFVideoPlayerListener.full();
            if (screen==SCREEN_FULLSCREEN) {
                gotoScreenNormal();
                setPictureTopBottom();

                mBack.setVisibility(INVISIBLE);
                mPlay.setVisibility(INVISIBLE);

            }
            else {
                setPictureInPicture();
                gotoScreenFullscreen();

            }
        });
        // Acts only on ACTION_UP but returns true for every action, so touches on the button never
        // reach this layout's onTouchEvent. Status 0 becomes 1 with the pause icon and play();
        // status 1 becomes 0 with the play icon and stop() at the current seek bar progress.
        mPlay.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if (mTFVideoPlayerListener == null) {
                        return false;
                    }
                    if (mPlayStatus == 0) {
                        mPlayStatus = 1;
                        mPlay.setImageResource(R.drawable.ic_pause);
                        mTFVideoPlayerListener.play();
                    } else {
                        mPlayStatus = 0;
                        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
                        mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                    }

                    // The panel is forced visible after each toggle so the new icon can be seen.
                    mControllerPanel.setVisibility(View.VISIBLE);
                    if (mFullStatus != 0) {
                        mFullToolBar.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Re-applies the reported value, animated on API 24 (N) and later and plain before
                // it.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    mSeekBar.setProgress(progress, true);
                } else {
                    mSeekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Blocks seekProgress while the finger drags, so host updates do not move the
                // thumb under it. It is turned back on only by play() or setCanSeek(true), not
                // when the drag ends.
                isCanSeek=false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value sent to seek is in seek bar units, whatever max setMaxSeek last set.
                showPanel();
                if (mTFVideoPlayerListener == null) {
                    return;
                }
                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }
        });

        // 全屏下拖动小画面，轻点时切换画面
        clView1.setOnTouchListener(new View.OnTouchListener() {
            // Last raw screen position of the finger, updated after each move so every delta is
            // measured from the previous event, not from the down point.
            private int downY;
            private int downX;
            private long downTime;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI(TAG, "进入onTouch状态为:" + screen, false);
                // In normal mode it returns false, so the touch passes on as usual.
                if (screen==SCREEN_FULLSCREEN){
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Down time in milliseconds, compared on ACTION_UP to tell a tap from
                            // a drag.
                            downTime = Calendar.getInstance().getTimeInMillis();
                            downX = (int) event.getRawX();
                            downY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //移动中动态设置位置
                            int leftDelt = (int) event.getRawX() - downX;
                            int topDelt = (int) event.getRawY() - downY;

                            // Candidate new bounds: current position plus the step, keeping the
                            // inset's size.
                            int left = clView1.getLeft() + leftDelt;
                            int top = clView1.getTop() + topDelt;
                            int right = left + clView1.getWidth();
                            int bottom = top + clView1.getHeight();

                            //上下左右的边界
                            if (left <= 0) {
                                left = 0;
                                right = clView1.getWidth();
                            }
                            if (top <= 0) {
                                top = 0;
                                bottom = clView1.getHeight();
                            }
                            if (right >= getWidth()) {
                                right = getWidth();
                                left = getWidth() - clView1.getWidth();
                            }
                            if (bottom >= getHeight()) {
                                bottom = getHeight();
                                top = getHeight() - clView1.getHeight();
                            }
                            // layout() moves the view directly without changing its layout params,
                            // so a later layout pass of its parent can place it back at its
                            // constrained position.
                            clView1.layout(left, top, right, bottom);
                            downX = (int) event.getRawX();
                            downY = (int) event.getRawY();
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + downX + "Y=" + downY, false);
                            break;

                        case MotionEvent.ACTION_UP:
                            long moveTime = Calendar.getInstance().getTimeInMillis();
                            // Any touch shorter than 150 ms counts as a tap whatever distance it
                            // covered, and switches the pictures via the listener.
                            if (moveTime - downTime < 150) {
                                if (mOnPictureSwitchListener != null) {
                                    mOnPictureSwitchListener.onPictureSwitch(1);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // In full screen all events on the inset are consumed, so a drag there never
                    // reaches this layout's own pan and zoom handling.
                    return true;
                }
                else return false;
            }
        });

        // 开启手势监听
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(),
                new PlayerGestureListener());
        // 开启双指手势监听
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(),
                new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(),
                new PlayerScaleGestureListener1());
        // Records that the main picture was touched and returns false, so the event still bubbles
        // up to this layout's onTouchEvent, which uses this value to route a pinch.
        textureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 1;
                return false;
            }
        });
        textureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 2;
                return false;
            }
        });
     }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only logs ACTION_UP with the play status; dispatch is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "[dispatchTouchEvent] -> ACTION_UP    "+mPlayStatus);
        }
                return super.dispatchTouchEvent(ev);
    }
    public void setOnPictureSwitchListener(onPictureSwitchListener listener) {
        mOnPictureSwitchListener = listener;
    }
    /**
     * Only type 1 is sent in this class, from a tap on the inset in full screen.
     */
    public interface onPictureSwitchListener {
        /**
         * 画面切换
         */
        void onPictureSwitch(int type);
    }

    /**
     * 初始化本地布局
     */
    private void initController() {
        ABLogUtil.LOGI("initController","initControllermPlayStatus="+mPlayStatus,false);
        // Inflated without a parent and attached below with addView.
        mController = View.inflate(mContext, R.layout.main_sdcard_doal_video_controller, null);
        mTextureView = mController.findViewById(R.id.tv_tf_video_player);
        textureView = mController.findViewById(R.id.tv_tf_video_player_normal);
        textureView1 = mController.findViewById(R.id.tv_tf_video_player_normal1);
        clView = mController.findViewById(R.id.cl_view);
        clView1 = mController.findViewById(R.id.cl_view1);
        mControllerPanel = mController.findViewById(R.id.iv_tf_video_contr_panel);
        mFullToolBar = mController.findViewById(R.id.tl_sdcard_full);
        mTvCurTime = mControllerPanel.findViewById(R.id.iv_tf_video_time);
        mTvTimeDuration = mControllerPanel.findViewById(R.id.iv_tf_video_max);
        mSeekBar = mControllerPanel.findViewById(R.id.sk_tf_video_progress);
        mFull = mControllerPanel.findViewById(R.id.iv_tf_video_full);
        mPlay = mControllerPanel.findViewById(R.id.iv_tf_video_play);
        mCloseLive = mController.findViewById(R.id.iv_goto_close);
        mBack = mController.findViewById(R.id.iv_back);
        mVoice = mController.findViewById(R.id.iv_voice);
        mCLSdcardVideoPlayTips = mController.findViewById(R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips = mController.findViewById(R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips = mController.findViewById(R.id.bt_sdcard_video_play_tips);
        // -1, -1 are MATCH_PARENT for width and height.
        addView(mController, -1, -1);
        // Needs every view found above, so it must run last.
        initClickListener();

    }

    boolean isCanSeek = true;

    public void setCanSeek(boolean canSeek) {
        isCanSeek = canSeek;
    }

    /**
     * 更新进度条和当前播放时间
     * @param progress
     */
    public void seekProgress(int progress) {
        textureView.getSurfaceTexture();
        // Does nothing before the views exist, or while a drag or stop() has turned seeking off.
        if (mSeekBar == null) {
            return;
        }
        if (!isCanSeek) {
            return;
        }
        if (Build.VERSION.SDK_INT>=24){
            mSeekBar.setProgress(progress,true);
        }else {
            mSeekBar.setProgress(progress);
        }

        if (mFileDuration!=0) {
            // Duration is scaled by progress over max, computed in double so the ratio is not
            // truncated to 0: duration 600, max 1000, progress 250 gives 0.6 * 250 = 150,
            // formatted by second2Time.
            int newCurTime = (int) ((mFileDuration*1.0/mSeekBar.getMax())*progress);
            String time = ABTimeUtil.second2Time(newCurTime);
            mTvCurTime.setText(time);
        }
    }
    public void setTvCurTimeVisibility(int i){
        if(mTvCurTime!=null)
            mTvCurTime.setVisibility(i);
    }

    /**
     * Only stores the value; the total label is written later by setMaxSeek, and the current time
     * by seekProgress.
     */
    public void setFileDuration(int fileDuration) {
        mFileDuration = fileDuration;
    }

    public void setFileDurationAndView(int fileDuration) {
        mFileDuration = fileDuration;
        // Writes the total label at once unless the duration is 0.
        if (mFileDuration!=0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }
    public void setMaxSeek(int max) {
        if (mSeekBar == null) {
            return;
        }
        // The max sets the unit of every progress value passed to seekProgress and reported
        // through seek.
        mSeekBar.setMax(max);
        if (mFileDuration!=0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }


    /**
     * 播放状态设置为播放
     */
    public void play() {
        // Mirrors a playback the host has started: status 1, pause icon, and seekProgress enabled
        // again. It does not call the listener.
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 1;
        mPlay.setImageResource(R.drawable.ic_pause);
        isCanSeek =true;
    }

    /**
     * 播放状态设置为暂停
     */
    public void stop(){
        // Mirrors a pause from the host: status 0, play icon, and seekProgress ignored until
        // play() or setCanSeek(true).
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 0;
        mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        isCanSeek =false;
    }

    /**
     * The url and title are not used; every overload ends in setUp(int, Class), with TMediaSystem
     * as the default class.
     */
    public void setUp(String url, String title) {
        setUp(SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }

    public void setUp(String url, String title, int screen,
                             Class mediaInterfaceClass) {
        setUp(screen, mediaInterfaceClass);
    }

    public void setUp(int screen) {
        setUp(screen, TMediaSystem.class);
    }

    /**
     * Stored by setUp and passed on to the placeholder built in cloneAJzvd.
     */
    public Class mediaInterfaceClass;

    /**
     * @param screen
     * @param mediaInterfaceClass
     */
    public void setUp(int screen, Class mediaInterfaceClass) {
        // Drops calls that come within 200 ms of leaving full screen; on that return the screen,
        // state and class all stay unchanged.
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public void onStateNormal() {
        ABLogUtil.LOGI(TAG, "onStateNormal  [" + this.hashCode() + "] ", false);
        // The callback fires before state is updated, so a callback that reads state still sees
        // the previous value.
        if(mOnStateCallback!=null){
            mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;
    }

    /**
     * 隐藏视频进度和播放按钮
     */
    public void hideViewForCloudRecord() {
        // Play becomes INVISIBLE and keeps its space, while the seek bar becomes GONE and leaves
        // the layout.
        if (mPlay != null) {
            mPlay.setVisibility(INVISIBLE);
        }
        if (mSeekBar != null) {
            mSeekBar.setVisibility(View.GONE);
        }

    }


    /**
     * 全屏、半屏控制器显示与隐藏切换
     */
    public void togglePanel() {
        if (mControllerPanel == null) {
            return;
        }
        // Only GONE counts as hidden; an INVISIBLE panel is treated as shown and switched to GONE.
        if (mControllerPanel.getVisibility() == View.GONE) {
            mControllerPanel.setVisibility(View.VISIBLE);
        } else {
            mControllerPanel.setVisibility(View.GONE);
        }
    }


    /**
     * 全屏播放时跟随控制器显示或隐藏工具栏
     */
    public void toggleToolBar() {
        if (mFullToolBar == null) {
            return;
        }
        // Copies the panel's current visibility, so it must run after togglePanel; it does nothing
        // while mFullStatus is 0.
        if (mFullStatus == 0) {
            return;
        }
        if (mControllerPanel.getVisibility() == View.GONE) {
            mFullToolBar.setVisibility(View.GONE);
        } else {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全屏、半屏控制器隐藏
     */
    public void hiddenPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(View.GONE);
    }

    /**
     * 全屏、半屏控制器显示
     */
    public void showPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(View.VISIBLE);
    }

    public void setTFVideoPlayerListener(TFVideoPlayerListener TFVideoPlayerListener) {
        mTFVideoPlayerListener = TFVideoPlayerListener;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }

    public TextView getTVSdcardVideoPlayTips() {
        return mTVSdcardVideoPlayTips;
    }

    /**
     * 设置静音和打开声音的图标
     *
     * @param isOn
     */
    public void setVoiceResource(boolean isOn) {
        // true shows ic_mute_off and false shows ic_mute_on.
        if (isOn) {
            mVoice.setImageResource(R.drawable.ic_mute_off);
        } else {
            mVoice.setImageResource(R.drawable.ic_mute_on);
        }

    }

    public Toolbar getFullToolBar() {
        return mFullToolBar;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView1() {
        return textureView1;
    }

    public ABPlayerErrorView getABPlayerErrorView() {
        return mABPlayerErrorView;
    }

    public com.ixretro.core.widget.ABTextureView getABTextureView() {
        return mTextureView;
    }

    public ConstraintLayout getControllerPanel() {
        return mControllerPanel;
    }

    public void setSeekBar(boolean isSeek) {
        // true shows the seek bar and false removes it from the layout.
        mSeekBar.setVisibility(isSeek == true ? View.VISIBLE : View.GONE);
    }

    public AppCompatImageView getCloseLiveAppCompatImageView() {
        return mCloseLive;
    }

    public void resetScala() {
        if (mTextureView != null) {
            // Resets zoom on ABTextureView, a different view from the textureView that
            // resetTextureView resets.
            mTextureView.resetScale();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // If the baseline no longer matches textureView's current size, the baseline takes this
        // layout's size, not textureView's. Example: baseline 360 from the inset, textureView and
        // layout both 1920, so the baseline becomes 1920.
        if (mTextureViewInitWidth != textureView.getWidth()) {
            mTextureViewInitWidth = getWidth();
        }
        if (mTextureViewInitHeight != textureView.getHeight()) {
            mTextureViewInitHeight = getHeight();
        }

        // Two fingers go to the pinch detector of the TextureView touched last, and the result of
        // the base View handling is returned instead of consuming the event.
        if (event.getPointerCount() == 2) {
            if (clickTextureViewStatus == 1) {
                mScaleGestureDetector.onTouchEvent(event);
            } else if (clickTextureViewStatus == 2) {
                mScaleGestureDetector1.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() == 1) {
            // In full screen every one-finger lift, including the end of a pan, asks the host to
            // change the control panel.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (screen==SCREEN_FULLSCREEN){
                    mTFVideoPlayerListener.changeControllerPanel();
                }
            }

            // When onScroll consumed the move, parents are told not to intercept so the pan keeps
            // getting events.
            if (mGestureDetector.onTouchEvent(event)) {
                this.requestDisallowInterceptTouchEvent(true);
                return true;
            }

        }
        // Otherwise parents may intercept only while nothing is zoomed. The method still returns
        // true, so this view keeps receiving the rest of the gesture.
        if (mIsScale) {
            this.requestDisallowInterceptTouchEvent(true);
        } else {
            this.requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    /**
     * 内部手势监听类
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Last finger position during a pan, reset to 0 on each down. 0 means "read it from e1",
         * so a finger at exactly x = 0 re-reads the down point.
         */
        private float mOldX = 0, mOldY = 0;

        /**
         * 手势down的时候就触发，用于初始化
         *
         * @return 是否消耗事件
         */
        @Override
        public boolean onDown(MotionEvent e) {

            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        /**
         * 拖拽的时候触发一次
         *
         * @param e1        第一次按下的事件
         * @param e2        当前事件
         * @param distanceX 横向拖动距离
         * @param distanceY 纵向拖动距离
         * @return 是否消耗事件
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Both events are needed to compute a step; a null one leaves the move unhandled.
            if (e1 == null || e2 == null) {
                return false;
            }
            /* 如果是双指或者更多指则不操作 */
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }

            float offsetMidX = textureView.getTranslationX();
            float offsetMidY = textureView.getTranslationY();
            // Scaled size is the baseline times mScale: 1920 x 1080 at 2x gives 3840 x 2160, which
            // allows (3840-1920)/2 = 960 px of sideways movement each way.
            int mCurScaleWidth = (int) (mTextureViewInitWidth * mScale);
            moveCurScaleWidth = mCurScaleWidth;
            int mCurScaleHeight = (int) (mTextureViewInitHeight * mScale);
            moveCurScaleHeight = mCurScaleHeight;
            // When not zoomed and textureView exactly fills this layout's height, there is nothing
            // to pan and the default handler returns false.
            if (mIsScale == false && getHeight() == textureView.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float moveX = e2.getX();
            float moveY = e2.getY();
            // The delta is positive when the finger moves left or up; it is subtracted from the
            // translation so the picture follows the finger.
            moveDeltaX = mOldX - moveX;
            moveDeltaY = mOldY - moveY;

            if (mScale == 1) {
                // At 1x a sideways step is applied only when its result is exactly 0, so the
                // picture cannot be pushed sideways.
                if (offsetMidX - moveDeltaX == 0) {
                    textureView.setTranslationX(textureView.getTranslationX() - moveDeltaX);
                }
                // When the baseline height differs from the layout height, y may range from layout
                // height minus baseline to 0. Example: baseline 1080, layout 800 gives -280..0, so
                // the lower 280 px of the picture can be scrolled into view.
                if (getHeight() != mTextureViewInitHeight) {
                    float moveToY = offsetMidY - moveDeltaY;
                    if (moveToY >= (mCurScaleHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight())
                            && moveToY <= 0) {
                        textureView.setTranslationY(textureView.getTranslationY() - moveDeltaY);
                    }
                } else {
                    // With equal heights at 1x, only a step landing on 0 is applied.
                    if ((offsetMidY - moveDeltaY) == 0) {
                        textureView.setTranslationY(textureView.getTranslationY() - moveDeltaY);
                    }
                }
            } else {
                // Zoomed, x stays within ±(scaled width - baseline)/2, which is the overhang on
                // each side.
                if (Math.abs((offsetMidX - moveDeltaX)) <= (mCurScaleWidth - mTextureViewInitWidth) / 2.0f) {
                    textureView.setTranslationX(textureView.getTranslationX() - moveDeltaX);
                }
                float moveToY = offsetMidY - moveDeltaY;
                // Zoomed, y ranges from minus the half-overhang plus the height difference up to
                // the half-overhang. Example: baseline and layout both 1080 at 2x give ±540.
                if (moveToY >= -((mCurScaleHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))
                        && moveToY <= (mCurScaleHeight - mTextureViewInitHeight) / 2.0f) {
                    textureView.setTranslationY(textureView.getTranslationY() - moveDeltaY);
                }
            }

            // The position is saved so the next step is measured from this point, not from the
            // down point.
            mOldX = moveX;
            mOldY = moveY;
            return true;
        }
    }


    /**
     * 缩放手势监听类 TextureView
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * Zoom after the previous onScale step. It is reset to 1 at each pinch start, and
         * comparing against it shows whether the pinch is shrinking.
         */
        private float preScale = 1;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Factors accumulate over the pinch: 1.5 then a factor of 1.2 gives 1.8.
            mScale *= detector.getScaleFactor();
            // mIsScale is shared with the other pinch listener, so the latest pinch on either view
            // decides it.
            if (mScale <= 1) {
                mScale = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= 4.0f) {
                /* 放大到4倍后不在放大 */
                mScale = 4.0f;
            }

            /* 设置缩放系数 */
            textureView.setScaleX(mScale);
            // The view is scaled around its pivot; layout bounds stay the same and only the
            // drawing grows.
            textureView.setScaleY(mScale);

            float translationX = textureView.getTranslationX(); //移动后的translationX和translationY
            float translationY = textureView.getTranslationY();
            int mCurScaleWidth = (int) (mTextureViewInitWidth * mScale);
            int mCurScaleHeight = (int) (mTextureViewInitHeight * mScale);
            // Back at 1x, x is re-centred and y is held in the same range onScroll allows at 1x,
            // so no gap is left from an earlier pan.
            if (mScale == 1) {
                if (translationX != 0) {
                    textureView.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (translationY > 0) {
                        textureView.setTranslationY(0);
                    }
                    if (translationY < (mCurScaleHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight())) {
                        textureView.setTranslationY((mCurScaleHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (translationY != 0) {
                        textureView.setTranslationY(0);
                    }
                }
            } else {
                // Only shrinking can leave the translation outside the new range, so it is pulled
                // back then. Example: baseline width 1920, 3x down to 2x makes the bound 960, so a
                // translationX of 1500 becomes 960.
                if (preScale > mScale) {
                    //缩小时把textureView的位移限制在可移动范围内
                    if (Math.abs(translationX) > (mCurScaleWidth - mTextureViewInitWidth) / 2.0f) {
                        textureView.setTranslationX(Math.signum(translationX) * (mCurScaleWidth - mTextureViewInitWidth) / 2.0f);
                    }
                    if (translationY > (mCurScaleHeight - mTextureViewInitHeight) / 2.0f) {
                        textureView.setTranslationY((mCurScaleHeight - mTextureViewInitHeight) / 2.0f);
                    }
                    if (translationY < -((mCurScaleHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))) {
                        textureView.setTranslationY(-((mCurScaleHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }

            preScale = mScale;
            return true;

        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // A new pinch compares its first step against 1, not against the last pinch's final
            // value.
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

    }

    /**
     * 双指手势监听类 TextureView1
     */
    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * The same rules as PlayerScaleGestureListener, applied to textureView1 with mScale1,
         * using the shared baseline size and this layout's height for bounds.
         */
        private float preScale = 1;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Factors accumulate on mScale1, then are clamped to the 1..4 range below.
            mScale1 *= detector.getScaleFactor();
            if (mScale1 <= 1) {
                mScale1 = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale1 >= 4.0f) {
                /* 放大到4倍后不在放大 */
                mScale1 = 4.0f;
            }

            /* 设置缩放系数 */
            textureView1.setScaleX(mScale1);
            textureView1.setScaleY(mScale1);

                float translationX = textureView1.getTranslationX(); //移动后的translationX和translationY
                float translationY = textureView1.getTranslationY();
                int mCurScaleWidth = (int) (mTextureViewInitWidth * mScale1);
                int mCurScaleHeight = (int) (mTextureViewInitHeight * mScale1);
                // At 1x the secondary picture is re-centred sideways and kept in the 1x vertical
                // range.
                if (mScale1 == 1) {
                    if (translationX != 0) {
                        textureView1.setTranslationX(0);
                    }
                    if (getHeight() != mTextureViewInitHeight) {
                        if (translationY > 0) {
                            textureView1.setTranslationY(0);
                        }
                        if (translationY < (mCurScaleHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight())) {
                            textureView1.setTranslationY((mCurScaleHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()));
                        }
                    } else {
                        if (translationY != 0) {
                            textureView1.setTranslationY(0);
                        }
                    }
                } else {
                    // Translation is pulled back into range only while the pinch is shrinking.
                    if (preScale > mScale1) {
                        //缩小时把textureView1的位移限制在可移动范围内
                        if (Math.abs(translationX) > (mCurScaleWidth - mTextureViewInitWidth) / 2.0f) {
                            textureView1.setTranslationX(Math.signum(translationX) * (mCurScaleWidth - mTextureViewInitWidth) / 2.0f);
                        }
                        if (translationY > (mCurScaleHeight - mTextureViewInitHeight) / 2.0f) {
                            textureView1.setTranslationY((mCurScaleHeight - mTextureViewInitHeight) / 2.0f);
                        }
                        if (translationY < -((mCurScaleHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))) {
                            textureView1.setTranslationY(-((mCurScaleHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())));
                        }
                    }
                }

                // Saved so the next step can tell whether the zoom is shrinking.
                preScale = mScale1;
                return true;

        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Each new pinch on the secondary picture starts its comparison from 1.
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

    }
    /**
     * 全屏与普通模式下的屏幕方向
     */
    public static int FULLSCREEN_ORIENTATION = 6;
    /**
     * Orientation values passed to TUtils.setRequestedOrientation, FULLSCREEN_ORIENTATION on
     * entering full screen and NORMAL_ORIENTATION on leaving; they are static, so a change applies
     * to every instance.
     */
    public static int NORMAL_ORIENTATION = 1;
    /**
     * 进入全屏
     */

    public void gotoScreenFullscreen() {
        // The size is read while the view is still laid out in its normal parent.
        mHengHeight = textureView.getHeight();
        mHengWidth = textureView.getWidth();
        // Requires a ViewGroup parent; the player is removed before the clone is added, so the
        // clone takes its place.
        ViewGroup vg = (ViewGroup) getParent();
        vg.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen", "removeView+Status=" + getPlayStatus(), false);
        cloneAJzvd(vg);
        // Pushed so gotoScreenNormal knows where to return.
        CONTAINER_LIST.add(vg);
        // The activity is found from the context and the player is laid over its decor view at
        // MATCH_PARENT.
        ViewGroup vp = (ViewGroup) (TUtils.scanForActivity(getContext())).getWindow().getDecorView();
        vp.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ABLogUtil.LOGI("gotoScreenFullscreen", vp.toString(), false);
        // screen is set only after the move; the drag and tap handlers check it.
        setScreenFullscreen();

        /* 隐藏状态栏 */
        TUtils.hideStatusBar(getContext());
        /* 改变旋转角度 */
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        /* 沉浸式状态栏 */
        TUtils.hideSystemUI(getContext());
    }
    /**
     * 在原父布局中放入一个同类型的播放器，并保留播放状态
     * @param vg 原父布局
     */
    public void cloneAJzvd(ViewGroup vg) {
        try {
            int playStatus = getPlayStatus();
            // Built by reflection through the runtime class's public one-argument Context
            // constructor, so a subclass must declare one or the clone step fails.
            ABSDCardDoalVideoPlayer abSdcardDoalVideoPlayer = (ABSDCardDoalVideoPlayer) this.getClass().getConstructor(Context.class).newInstance(getContext());
            // The clone takes this player's id, so id lookups in the old parent find it.
            abSdcardDoalVideoPlayer.setId(getId());
            vg.addView(abSdcardDoalVideoPlayer);
            // 0 is SCREEN_NORMAL. A new instance has gobakFullscreenTime 0, so the 200 ms guard
            // lets this call through.
            abSdcardDoalVideoPlayer.setUp(0, mediaInterfaceClass);
            // Only the status field is copied; the clone's play icon is not redrawn here.
            abSdcardDoalVideoPlayer.setPlayStatus(playStatus);
            ABLogUtil.LOGI("cloneAJzvd","state="+playStatus,false);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            // On failure the stack trace is printed, and the player still moves to full screen
            // with no placeholder left in the old parent.
            e.printStackTrace();
        }
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the new configuration together with the play status.
        int state = getPlayStatus();
        ABLogUtil.LOGI("ConfigurationChanged","ABSDCARDnewConfig="+newConfig+"state="+state,false);
    }

    /**
     * 退出全屏
     */
    public void gotoScreenNormal() {
        // Stamped before the move back, so any setUp arriving in the next 200 ms is dropped.
        gobakFullscreenTime = System.currentTimeMillis();
        ViewGroup vp = (ViewGroup) (TUtils.scanForActivity(getContext())).getWindow().getDecorView();
        vp.removeView(this);
        if (!CONTAINER_LIST.isEmpty()) {
            // removeAllViews drops the placeholder clone, and anything else in that container,
            // before the player is re-added at MATCH_PARENT. If the list is empty, the player is
            // only removed from the decor view.
            CONTAINER_LIST.getLast().removeAllViews();
            CONTAINER_LIST.getLast().addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            CONTAINER_LIST.removeLast();
        }

        setScreenNormal();

        // Only the primary texture and mScale are reset. textureView1 and mScale1 keep their
        // values.
        resetTextureView();
        // System bars and orientation are restored after the player is back in its container.
        TUtils.showStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        TUtils.showSystemUI(getContext());
    }

    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
    }

    /**
     * 重置TextureView的缩放和位移
     */
    public void resetTextureView() {
        if (textureView == null) return;
        mScale = 1;
        // mIsScale stays true if the secondary picture is still zoomed.
        mIsScale = mScale1 > 1f;
        textureView.setScaleX(1);
        textureView.setScaleY(1);
        textureView.setTranslationX(0);
        textureView.setTranslationY(0);
    }


    public void setPictureInPicture() {
        // 子画面布局
        ConstraintSet constraintSet = new ConstraintSet();
        // Constraints are copied from main_sdcard_doal_video_top_bottom_controller and applied to
        // clView.
        constraintSet.clone(mContext, R.layout.main_sdcard_doal_video_top_bottom_controller);
        constraintSet.applyTo(clView);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)textureView1.getLayoutParams();
        // One third of this layout's width at 16:9, in integer math: 1080 gives 360 wide and
        // 360*9/16 = 202 high.
        lp.width = (getWidth() / 3);
        lp.height = (getWidth() / 3) * 9 / 16;
        // 10 px padding on every side around the inset.
        clView1.setPadding(10, 10, 10, 10);
        // The inset size becomes the shared baseline, so zoom bounds for both pictures use it
        // until onTouchEvent sees a mismatch.
        mTextureViewInitWidth = lp.width;
        mTextureViewInitHeight = lp.height;
        // 16 px rounded corners, with drawing clipped to the outline.
        textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        textureView1.setClipToOutline(true);
        textureView1.setLayoutParams(lp);
    }

    public void setPictureTopBottom() {
        // 上下画面布局
        ConstraintSet constraintSet = new ConstraintSet();
        // Constraints are copied from the same layout initController inflates.
        constraintSet.clone(mContext, R.layout.main_sdcard_doal_video_controller);
        constraintSet.applyTo(clView);
        // Posted so getWidth() is read after the pending layout pass.
        this.post(()->{
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)textureView1.getLayoutParams();
            // The width is stored only the first time; later calls reuse it even if this view's
            // width has changed.
            if(viewWidth==0){
                viewWidth=getWidth();
            }
            lp.width = viewWidth;
            lp.height = viewWidth * 9 / 16;
            mTextureViewInitWidth = lp.width;
            mTextureViewInitHeight = lp.height;
            // Padding and corner radius are set to 0, removing the inset look.
            clView1.setPadding(0, 0, 0, 0);
            textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
            textureView1.setClipToOutline(true);
            textureView1.setLayoutParams(lp);
        });
    }

    /**
     * 切换播放和暂停的状态
     */
    public void changePlayState() {
        // Flips the status and icon without calling the listener, unlike the play button's tap.
        if (mPlayStatus==0){//确定播放时
            mPlayStatus=1;
            mPlay.setImageResource(R.drawable.ic_pause);
        }
        else{//确定暂停时
            mPlayStatus=0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }
    public void changePlayState(int state) {
        // An argument of 0 sets playing status 1 with the pause icon, and any other value sets
        // paused status 0.
        if (state==0){//确定播放时
            mPlayStatus=1;
            mPlay.setImageResource(R.drawable.ic_pause);
        }
        else{//确定暂停时
            mPlayStatus=0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    public void changePlayStateFullScreen() {
        ABLogUtil.LOGI("gotoScreenFullscreen","changePlayStateFullScreen+Status=" + mPlayStatus,false);
        // Redraws the icon from the current status without changing it, for example after
        // cloneAJzvd copied the status.
        if (mPlayStatus==1){//确定播放时
            mPlay.setImageResource(R.drawable.ic_pause);
        }
        else{//确定暂停时
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    public void changePlayStateFullScreen(int playStatus) {
        // The log shows the status before it is changed.
        ABLogUtil.LOGI("gotoScreenFullscreen","changePlayStateFullScreen(playStatus)====+Status=" + mPlayStatus,false);
        // Uses the same convention as mPlayStatus: 1 means playing and any other value means
        // paused.
        if (playStatus==1){//确定播放时
            mPlayStatus=1;
            mPlay.setImageResource(R.drawable.ic_pause);
        }
        else{//确定暂停时
            mPlayStatus=0;
            mPlay.setImageResource(R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    public void setUp(int screen, Class mediaInterfaceClass, boolean freezeTime) {
        // freezeTime is not read; this behaves like setUp(int, Class), including the 200 ms guard.
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }

        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public AppCompatImageView getmPlay() {
        return mPlay;
    }

}
