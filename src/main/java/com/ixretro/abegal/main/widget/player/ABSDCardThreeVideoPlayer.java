/*
 * Turns three texture views and a composite ABTextureView, inflated from one layout, into a video
 * player with play/pause, seek, mute, full-screen, live and close controls. User actions go out
 * through a TFVideoPlayerListener, and the host pushes playback state back in through public
 * setters such as seekProgress, play, stop and setMaxSeek. Going full screen moves this view from
 * its parent into the activity decor view. It leaves a reflectively built copy behind and pushes
 * the parent onto the static CONTAINER_LIST, and leaving full screen pops that parent and moves
 * the player back. The pane arrangement switches between a split layout and a picture-in-picture
 * layout by applying ConstraintSets cloned from two layout resources and resizing the texture
 * views. Pinch and scroll gestures zoom and pan textureView or textureView1, with the touch
 * listeners, onTouchEvent and the gesture listeners sharing mScale, mScale1, mIsScale and the
 * mTextureViewInit sizes.
 */
package com.ixretro.abegal.main.widget.player;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.localplayer.TMediaSystem;
import com.ixretro.localplayer.TUtils;
import com.ixretro.localplayer.Tvd;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.Locale;

/**
 * cloneAJzvd builds a copy reflectively through the public one-argument (Context) constructor of
 * the runtime class, so any subclass must keep such a constructor or going full screen leaves no
 * copy behind.
 */
public class ABSDCardThreeVideoPlayer extends FrameLayout {
    private static final String TAG = "ABSDCardVideoPlayer";
    /**
     * Starts at -1 and later holds one of the SCREEN_ constants; it decides whether the overlay
     * panes can be dragged, whether a single-finger release asks the listener to toggle the panel,
     * and whether live and close leave full screen first.
     */
    public int screen = -1;
    /**
     * Stored by the setUp overloads (TMediaSystem when none is given) and handed on to the copy
     * made in cloneAJzvd.
     */
    public Class mediaInterfaceClass;
    /**
     * Several click handlers (mute, back, live, close) and the full-screen release in onTouchEvent
     * call this without a null check, so it must be set before those controls can be touched.
     */
    private TFVideoPlayerListener mTFVideoPlayerListener;
    private AppCompatImageView mCloseLive;
    private AppCompatImageView mLive;
    private ABPlayerErrorView mABPlayerErrorView;
    private Button mBTSdcardVideoPlayTips;
    private TextView mTVSdcardVideoPlayTips;
    private ConstraintLayout mCLSdcardVideoPlayTips;
    private ConstraintLayout mControllerPanel;
    Toolbar mFullToolBar;
    private com.ixretro.core.widget.ABTextureView mTextureView;
    private TextureView textureView1;
    private TextureView textureView;
    private TextureView textureView2;
    private AppCompatImageView mBack;
    private AppCompatImageView mPlay;
    private AppCompatImageView mFull;
    private AppCompatImageView mVoice;
    private AppCompatSeekBar mSeekBar;
    private TextView mTvCurTime;
    private TextView mTvTimeDuration;
    private View mController;
    private ConstraintLayout clView1;
    private ConstraintLayout clView2;
    private ConstraintLayout clView;
    private ConstraintLayout clTextureView;
    private TextView tvSmallWindow;
    private TextView tvSmallWindow1;
    private TextView tvSmallWindow2;
    /**
     * mHengWidth and mHengHeight record textureView's size on entering full screen. The two init
     * values are the unscaled reference size that every pan and zoom bound is computed from; the
     * posted constructor block, both layout methods and onTouchEvent all overwrite them.
     */
    private int mHengWidth, mHengHeight, mTextureViewInitWidth, mTextureViewInitHeight;
    private GestureDetector mGestureDetector;
    /**
     * mScaleGestureDetector drives textureView and mScaleGestureDetector1 drives textureView1;
     * onTouchEvent picks one by clickTextureViewStatus.
     */
    private ScaleGestureDetector mScaleGestureDetector, mScaleGestureDetector1;
    /**
     * Zoom factors of textureView and textureView1, each kept in the range 1 to 4 by its scale
     * listener.
     */
    private float mScale = 1f, mScale1 = 1f;
    private float mTextureViewInitPivotX, mTextureViewInitPivotY;
    /**
     * Shared by both scale listeners, so it reflects whichever view was pinched last; when true,
     * onTouchEvent stops the parent from intercepting and onScroll pans even if textureView
     * already fills the player's height.
     */
    private boolean mIsScale = false;
    /**
     * False while the user drags the seek bar and after stop(); seekProgress drops incoming
     * positions until play() or setCanSeek(true) sets it back.
     */
    boolean isCanSeek = true;
    /**
     * Set only through setFullStatus, apart from the screen field; a non-zero value makes the play
     * toggles and toggleToolBar show mFullToolBar.
     */
    private int mFullStatus = 0; //非全屏为0或者全屏1
    /**
     * Length in seconds as passed to ABTimeUtil.second2Time; 0 means unknown and leaves both time
     * labels unchanged.
     */
    private int mFileDuration = 0;
    private int mPlayStatus = 0;//停止播放为0或者播放为1
    /**
     * Static, so it is shared by every instance in the process; gotoScreenFullscreen pushes the
     * parent left behind and gotoScreenNormal pops the newest one.
     */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Timestamp set by gotoScreenNormal; both setUp(int, Class) overloads ignore calls made less
     * than 200 ms after it.
     */
    protected long gobakFullscreenTime = 0;
    /**
     * Sizes for picture-in-picture, filled on the first setPictureInPicture call that finds them 0
     * and reused on every later call.
     */
    private int normalWidth = 0, normalHeight = 0, normalWidth1 = 0, normalHeight1 = 0;
    /**
     * Sizes for the split layout, filled the first time setPictureTopBottom actually runs and then
     * reused, so a later change in player size does not recompute them.
     */
    private int fullWidth = 0, fullHeight = 0, fullWidth1 = 0, fullHeight1 = 0;
    /**
     * Written by the touch listeners on the two texture views; it keeps its last value, so a pinch
     * that starts outside both views goes to whichever one was touched last.
     */
    private int clickTextureViewStatus = 0; // 0 无缩放动作  1: textureview  2: textureview1
    /**
     * Last scroll delta and scaled size written by onScroll.
     */
    float moveDeltaX = 0;
    float moveDeltaY = 0;
    float moveCurScaleWidth = 0;
    float moveCurScaleHeight = 0;
    private onPictureSwitchListener mOnPictureSwitchListener;
    StringBuilder mFormatBuilder = new StringBuilder();
    Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    /**
     * onPictureSwitch receives 1 or 2 after a quick tap on clView1 or clView2 in full screen;
     * resetPictureStatus is called after leaving full screen through the back or full button.
     */
    public interface onPictureSwitchListener {
        void onPictureSwitch(int position);

        void resetPictureStatus();
    }

    /**
     * Runs once from initController, after every view is looked up; the handlers dereference those
     * views directly, so they must all exist in the inflated layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {
        // Posted inside setPictureTopBottom, so the split layout is applied only after the view
        // has been laid out and has a width.
        setPictureTopBottom();
        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is not changed here; the listener is expected to call setVoiceResource
                // with the new mute state.
                mTFVideoPlayerListener.IsMute();
            }
        });
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, then the player moves back into its container, the
                // split layout is restored and the back and play buttons are hidden.
                mTFVideoPlayerListener.full();
                gotoScreenNormal();
                setPictureTopBottom();
                mBack.setVisibility(INVISIBLE);
                mPlay.setVisibility(INVISIBLE);
                if (mOnPictureSwitchListener != null) {
                    mOnPictureSwitchListener.resetPictureStatus();
                }
            }
        });
        mLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving full screen first puts the player back into its container before the
                // listener starts the live stream.
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.live();
            }
        });
        mCloseLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screen == SCREEN_FULLSCREEN) {
                    gotoScreenNormal();
                }
                mTFVideoPlayerListener.stopVideo();
            }
        });

        // Without a listener the tap does nothing, so the view never moves without someone being
        // told; in both directions full() is called after the move.
        mFull.setOnClickListener(view -> {
            if (mTFVideoPlayerListener == null) {
                return;
            }
            if (screen == SCREEN_FULLSCREEN) {
                gotoScreenNormal();
                setPictureTopBottom();
                mBack.setVisibility(INVISIBLE);
                mPlay.setVisibility(INVISIBLE);
                if (mOnPictureSwitchListener != null) {
                    mOnPictureSwitchListener.resetPictureStatus();
                }
            } else {
                gotoScreenFullscreen();
                // This runs before the next layout pass, so the sizes setPictureInPicture reads
                // are still those of the normal-mode layout.
                setPictureInPicture();
            }
            mTFVideoPlayerListener.full();

        });
        // Acts only on ACTION_UP and returns true for every event, so touches on the button never
        // reach onTouchEvent and never toggle the panel. With no listener at release it returns
        // false and leaves the state unchanged. Stopping passes the current seek-bar progress to
        // the listener.
        mPlay.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mTFVideoPlayerListener == null) {
                            return false;
                        }
                        if (mPlayStatus == 0) {
                            mPlayStatus = 1;
                            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
                            mTFVideoPlayerListener.play();
                        } else {
                            mPlayStatus = 0;
                            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_play_fullscreen);
                            mTFVideoPlayerListener.stop(mSeekBar.getProgress());
                        }
                        // After either toggle the panel is forced visible, and the full toolbar
                        // too when mFullStatus is non-zero.
                        mControllerPanel.setVisibility(View.VISIBLE);
                        if (mFullStatus != 0) {
                            mFullToolBar.setVisibility(View.VISIBLE);
                        }

                        break;
                }
                return true;
            }

        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Re-sets the value just reported; ProgressBar ignores a progress equal to its
                // current one, so this does not call back into onProgressChanged again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mSeekBar.setProgress(progress, true);
                } else {
                    mSeekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Blocks seekProgress while the thumb is held; releasing the thumb does not set it
                // back, only play() or setCanSeek(true) does.
                isCanSeek = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The panel is shown, then the listener is asked to seek to the final thumb
                // position in seek-bar units.
                showPanel();
                if (mTFVideoPlayerListener == null) {
                    return;
                }
                mTFVideoPlayerListener.seek(seekBar.getProgress());
            }
        });
        // Drags clView1 only in full screen; in any other mode it returns false and the event goes
        // on as usual. In full screen it consumes every event, so touches on this pane never reach
        // onTouchEvent.
        clView1.setOnTouchListener(new OnTouchListener() {
            private int lastX;
            private int lastY;
            private long downTrack;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                ABLogUtil.LOGI(TAG, "进入onTouch状态为:" + screen, false);
                if (screen == SCREEN_FULLSCREEN) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:// 手指按着的位置
                            downTrack = Calendar.getInstance().getTimeInMillis();
                            int x = (int) event.getRawX();
                            int y = (int) event.getRawY();
                            lastX = x;
                            lastY = y;
                            break;
                        case MotionEvent.ACTION_UP:// 手指离开后重新布局
                            // The tap test uses time alone: a release within 150 ms of the press
                            // switches to pane 1 even if the finger moved.
                            long upTrack = Calendar.getInstance().getTimeInMillis() - downTrack;
                            if (upTrack < 150){
                                if (mOnPictureSwitchListener != null) {
                                    mOnPictureSwitchListener.onPictureSwitch(1);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:// 手指拖动
                            // 手指移动时，x,y的偏移量
                            int dx = (int) event.getRawX() - lastX;
                            int dy = (int) event.getRawY() - lastY;
                            int left = clView1.getLeft();
                            int top = clView1.getTop();
                            // Right and bottom are computed from the old left and top plus the
                            // delta, before left and top are moved.
                            int right = left + dx + clView1.getWidth();
                            int bottom = top + dy + clView1.getHeight();
                            left = left + dx;
                            top = top + dy;
                            // 处理越界，整个View都不能移动到播放器的范围外
                            if (left <= 0) {
                                left = 0;
                                right = clView1.getWidth();
                            }
                            if (top <= 0) {
                                top = 0;
                                bottom = clView1.getHeight();
                            }
                            if (right >= ABSDCardThreeVideoPlayer.this.getWidth()) {
                                right = ABSDCardThreeVideoPlayer.this.getWidth();
                                left = ABSDCardThreeVideoPlayer.this.getWidth() - clView1.getWidth();
                            }
                            if (bottom >= ABSDCardThreeVideoPlayer.this.getHeight()) {
                                bottom = ABSDCardThreeVideoPlayer.this.getHeight();
                                top = ABSDCardThreeVideoPlayer.this.getHeight() - clView1.getHeight();
                            }

                            // 拖动完后，为控件重新设置位置
                            clView1.layout(left, top, right, bottom);
                            // Moving the reference to the current point makes each dx and dy
                            // relative to the previous move event, not to the press.
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastX + "Y=" + lastY, false);
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
        // Same dragging and quick-tap logic as clView1, for clView2, and a quick tap reports pane
        // 2.
        clView2.setOnTouchListener(new OnTouchListener() {
            private int lastX;
            private int lastY;
            private long downTrack;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI(TAG, "进入onTouch状态为:" + screen, false);
                if (screen == SCREEN_FULLSCREEN) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:// 手指按着的位置
                            downTrack = Calendar.getInstance().getTimeInMillis();
                            int x = (int) event.getRawX();
                            int y = (int) event.getRawY();
                            lastX = x;
                            lastY = y;
                            break;
                        case MotionEvent.ACTION_UP:// 手指离开后重新布局
                            long upTrack = Calendar.getInstance().getTimeInMillis() - downTrack;
                            if (upTrack < 150) {
                                if (mOnPictureSwitchListener != null) {
                                    mOnPictureSwitchListener.onPictureSwitch(2);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:// 手指拖动
                            // 手指移动时，x,y的偏移量
                            int dx = (int) event.getRawX() - lastX;
                            int dy = (int) event.getRawY() - lastY;
                            int left = clView2.getLeft();
                            int top = clView2.getTop();
                            int right = left + dx + clView2.getWidth();
                            int bottom = top + dy + clView2.getHeight();
                            left = left + dx;
                            top = top + dy;
                            // 处理越界，整个View都不能移动到播放器的范围外
                            if (left <= 0) {
                                left = 0;
                                right = clView2.getWidth();
                            }
                            if (top <= 0) {
                                top = 0;
                                bottom = clView2.getHeight();
                            }
                            if (right >= ABSDCardThreeVideoPlayer.this.getWidth()) {
                                right = ABSDCardThreeVideoPlayer.this.getWidth();
                                left = ABSDCardThreeVideoPlayer.this.getWidth() - clView2.getWidth();
                            }
                            if (bottom >= ABSDCardThreeVideoPlayer.this.getHeight()) {
                                bottom = ABSDCardThreeVideoPlayer.this.getHeight();
                                top = ABSDCardThreeVideoPlayer.this.getHeight() - clView2.getHeight();
                            }

                            // 拖动完后，为控件重新设置位置
                            clView2.layout(left, top, right, bottom);
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastX + "Y=" + lastY, false);
                            break;
                    }
                    return true;
                }
                return false;
            }
        });

        // One gesture detector pans textureView; the two scale detectors zoom textureView and
        // textureView1, each feeding its own listener.
        mGestureDetector = new GestureDetector(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());
        // Only records that textureView was touched and returns false, so the event still reaches
        // onTouchEvent, which picks the scale detector from this value.
        textureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 1;
                return false;
            }
        });

        // Same as above for textureView1, selecting mScaleGestureDetector1.
        textureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 2;
                return false;
            }
        });
    }

    /**
     * Pans textureView by changing its translation within bounds derived from mScale and the
     * reference size; onTouchEvent feeds it only single-pointer events.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0, mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            // Clearing the last position makes the first onScroll of a new gesture start from the
            // press point e1.
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Any multi-finger event is left to the scale detectors.
            if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float tempMTVCameraStreamOneX = textureView.getTranslationX();
            float tempMTVCameraStreamOneY = textureView.getTranslationY();

            // The scaled size is truncated to int; with a 1000 px reference and mScale 1.55 it is
            // 1550.
            int tempCurWidth = (int) (mTextureViewInitWidth * mScale);
            moveCurScaleWidth = tempCurWidth;
            int tempCurHeight = (int) (mTextureViewInitHeight * mScale);
            moveCurScaleHeight = tempCurHeight;
            // When not zoomed and textureView already fills the player's height, there is nothing
            // to pan, so the scroll is not consumed.
            if (!mIsScale && ABSDCardThreeVideoPlayer.this.getHeight() == textureView.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            // 0 serves as the not-yet-set marker, so a real coordinate of exactly 0 is also
            // replaced by the press point.
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float curX = e2.getX();
            float curY = e2.getY();
            // The delta is positive when the finger moves left or up; subtracting it from the
            // translation makes the picture follow the finger.
            float deltaX = mOldX - curX;
            moveDeltaX = deltaX;
            float deltaY = mOldY - curY;
            moveDeltaY = deltaY;
            // At scale 1, horizontal translation is changed only if the result stays exactly 0, so
            // X is effectively locked; for example, a translation of 0 and a delta of 5 would give
            // -5, so it is skipped.
            if (mScale == 1) {
                if (tempMTVCameraStreamOneX - deltaX == 0) {
                    textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                }
                // When the player's height differs from the reference height, Y may range from the
                // player height minus the reference height up to 0. A 1200 px reference in a 1000
                // px player gives -200 to 0, enough to reveal the lower 200 px.
                if (ABSDCardThreeVideoPlayer.this.getHeight() != mTextureViewInitHeight) {
                    float tempPivotDeltaY = tempMTVCameraStreamOneY - deltaY;
                    if (tempPivotDeltaY >= (tempCurHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight()) && tempPivotDeltaY <= 0) {
                        textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                    }
                } else if (tempMTVCameraStreamOneY - deltaY == 0) {
                    textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                }
            } else {
                // Scaling is about the centre pivot, so the extra width splits evenly: with a 1000
                // px reference at scale 2 the translation may range over plus or minus 500. A move
                // that would overshoot is dropped whole rather than clamped.
                if (Math.abs(tempMTVCameraStreamOneX - deltaX) <= (tempCurWidth - mTextureViewInitWidth) / 2f) {
                    textureView.setTranslationX(textureView.getTranslationX() - deltaX);
                }
                float tempPivotDeltaY = tempMTVCameraStreamOneY - deltaY;
                // Vertically, the same half-extra applies upward, and downward it is extended by
                // the reference height minus the player height.
                if (tempPivotDeltaY >= -(((tempCurHeight - mTextureViewInitHeight) / 2f) + (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight())) && tempPivotDeltaY <= ((tempCurHeight - mTextureViewInitHeight) / 2f)) {
                    textureView.setTranslationY(textureView.getTranslationY() - deltaY);
                }
            }
            // Keeping the previous point makes the next delta incremental.
            mOldX = curX;
            mOldY = curY;
            return true;
        }

    }

    /**
     * Applies pinch zoom to textureView, keeping mScale between 1 and 4, and pulls the translation
     * back inside the bounds that onScroll uses whenever the scale shrinks.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is multiplicative: a step of 1.1 on a scale of 2 gives 2.2.
            mScale = mScale * detector.getScaleFactor();
            // mIsScale is shared with the other listener, so resetting it here also lets the
            // parent intercept even if textureView1 is still zoomed.
            if (mScale <= 1f) {
                mScale = 1f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= 4) {
                mScale = 4;
            }
            // Scale is applied about the view's pivot, which is its centre unless set otherwise.
            textureView.setScaleX(mScale);
            textureView.setScaleY(mScale);
            float tempMTVCameraStreamOneX = textureView.getTranslationX();
            float tempMTVCameraStreamOneY = textureView.getTranslationY();

            int tempCurWidth = (int) (mTextureViewInitWidth * mScale);
            int tempCurHeight = (int) (mTextureViewInitHeight * mScale);

            // Back at 1, X is snapped to 0 and Y is brought back into the scale-1 range that
            // onScroll allows.
            if (mScale == 1) {
                if (tempMTVCameraStreamOneX != 0) {
                    textureView.setTranslationX(0);
                }

                if (ABSDCardThreeVideoPlayer.this.getHeight() != mTextureViewInitHeight) {
                    if (tempMTVCameraStreamOneY > 0) {
                        textureView.setTranslationY(0);
                    }
                    if (tempMTVCameraStreamOneY < (tempCurHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight())) {
                        textureView.setTranslationY((tempCurHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight()));
                    }
                } else {
                    if (tempMTVCameraStreamOneY != 0) {
                        textureView.setTranslationY(0);
                    }
                }
            } else {
                // Bounds only widen as the scale grows, so clamping is needed only when shrinking.
                // For example, with a 1000 px reference going from 2 to 1.5, the bound falls to
                // 250 and a translation of 400 becomes 250.
                if (preScale > mScale) {
                    if (Math.abs(tempMTVCameraStreamOneX) > (tempCurWidth - mTextureViewInitWidth) / 2f) {
                        textureView.setTranslationX(Math.signum(tempMTVCameraStreamOneX) * (tempCurWidth - mTextureViewInitWidth) / 2f);
                    }
                    if (tempMTVCameraStreamOneY > (tempCurHeight - mTextureViewInitHeight) / 2f) {
                        textureView.setTranslationY((tempCurHeight - mTextureViewInitHeight) / 2f);
                    }
                    if (tempMTVCameraStreamOneY < -(((tempCurHeight - mTextureViewInitHeight) / 2f) + (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight()))) {
                        textureView.setTranslationY(-(((tempCurHeight - mTextureViewInitHeight) / 2f) + (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight())));
                    }
                }
            }
            // Remembers this step's scale for the next onScale within the same gesture.
            preScale = mScale;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Resetting to 1 means the first step of a pinch compares against 1, not the current
            // scale. Starting at 2 and stepping to 1.9, 1 > 1.9 is false, so that first shrink is
            // not clamped.
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Same zoom and clamp logic for textureView1 with mScale1, using the same shared reference
     * size and player height as textureView.
     */
    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScale1 = mScale1 * detector.getScaleFactor();
            if (mScale1 <= 1f) {
                mScale1 = 1f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale1 >= 4) {
                mScale1 = 4;
            }
            textureView1.setScaleX(mScale1);
            textureView1.setScaleY(mScale1);
            float tempMTVCameraStreamOneX = textureView1.getTranslationX();
            float tempMTVCameraStreamOneY = textureView1.getTranslationY();

            int tempCurWidth = (int) (mTextureViewInitWidth * mScale1);
            int tempCurHeight = (int) (mTextureViewInitHeight * mScale1);

            if (mScale1 == 1) {
                if (tempMTVCameraStreamOneX != 0) {
                    textureView1.setTranslationX(0);
                }

                if (ABSDCardThreeVideoPlayer.this.getHeight() != mTextureViewInitHeight) {
                    if (tempMTVCameraStreamOneY > 0) {
                        textureView1.setTranslationY(0);
                    }
                    if (tempMTVCameraStreamOneY < (tempCurHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight())) {
                        textureView1.setTranslationY((tempCurHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight()));
                    }
                } else {
                    if (tempMTVCameraStreamOneY != 0) {
                        textureView1.setTranslationY(0);
                    }
                }
            } else {
                if (preScale > mScale1) {
                    if (Math.abs(tempMTVCameraStreamOneX) > (tempCurWidth - mTextureViewInitWidth) / 2f) {
                        textureView1.setTranslationX(Math.signum(tempMTVCameraStreamOneX) * (tempCurWidth - mTextureViewInitWidth) / 2f);
                    }
                    if (tempMTVCameraStreamOneY > (tempCurHeight - mTextureViewInitHeight) / 2f) {
                        textureView1.setTranslationY((tempCurHeight - mTextureViewInitHeight) / 2f);
                    }
                    if (tempMTVCameraStreamOneY < -(((tempCurHeight - mTextureViewInitHeight) / 2f) + (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight()))) {
                        textureView1.setTranslationY(-(((tempCurHeight - mTextureViewInitHeight) / 2f) + (mTextureViewInitHeight - ABSDCardThreeVideoPlayer.this.getHeight())));
                    }
                }
            }
            preScale = mScale1;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }


    /**
     * In this class the state field is written only by onStateNormal, which sets STATE_NORMAL.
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
     * Values held by screen; gotoScreenFullscreen and gotoScreenNormal switch between FULLSCREEN
     * and NORMAL.
     */
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;

    public int state = -1;

    private Context mContext;

    /**
     * stop and seek receive positions in seek-bar units, from 0 to the max set by setMaxSeek.
     */
    public interface TFVideoPlayerListener {
        void play();

        void stop(int progress);

        void full();

        void IsMute();

        void seek(int progress);

        void changeControllerPanel();

        void live();

        void stopVideo();
    }

    public interface OnStateCallback {

        void onStateChange(String stateStr);

    }


    /**
     * Uses Tvd's callback type, not the nested OnStateCallback; onStateNormal reports to it.
     */
    private Tvd.OnStateCallback mOnStateCallback;

    public void setOnStateCallback(Tvd.OnStateCallback onStateCallback) {
        this.mOnStateCallback = onStateCallback;
    }

    public ABSDCardThreeVideoPlayer(Context context) {
        this(context, null);
    }

    public ABSDCardThreeVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates and wires every view synchronously, so the getters are usable right after
     * construction. setWillNotDraw(false) makes the framework call onDraw for this ViewGroup.
     */
    public ABSDCardThreeVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initController();
        setWillNotDraw(false);
        post(() -> {
            // Posted so it runs after the current message. It reads layout-param width and height,
            // which are the values declared or set on the params rather than the measured size.
            ConstraintLayout.LayoutParams mTVCameraStreamLayoutParams = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
            mTextureViewInitPivotX = textureView.getPivotX();
            mTextureViewInitPivotY = textureView.getPivotY();
            mTextureViewInitWidth = mTVCameraStreamLayoutParams.width;
            mTextureViewInitHeight = mTVCameraStreamLayoutParams.height;
        });

    }

    /**
     * url and title are ignored; every overload ends in setUp(int, Class).
     */
    public void setUp(String url, String title) {
        setUp(SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(screen);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        setUp(screen, mediaInterfaceClass);
    }


    public void setUp(int screen) {
        setUp(screen, TMediaSystem.class);
    }

    /**
     * A call within 200 ms of leaving full screen changes nothing. For example, an exit at t=1000
     * and a call at t=1150 gives 150 < 200, so it is ignored.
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
     * isLive is ignored; otherwise identical to setUp(int, Class).
     */
    public void setUp(int screen, Class mediaInterfaceClass, boolean isLive) {
        if (System.currentTimeMillis() - gobakFullscreenTime < 200) {
            return;
        }
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    /**
     * The callback runs before state is assigned, so a callback that reads state still sees the
     * old value.
     */
    public void onStateNormal() {
        ABLogUtil.LOGI(TAG, "onStateNormal " + " [" + this.hashCode() + "] ", false);
        if (mOnStateCallback != null) {
            mOnStateCallback.onStateChange("onStateNormal");
        }
        state = STATE_NORMAL;
    }

    public void setTFVideoPlayerListener(TFVideoPlayerListener videoPlayerListener) {
        mTFVideoPlayerListener = videoPlayerListener;
    }

    /**
     * Inflates with no root, so the inflated root takes its params from the MATCH_PARENT addView
     * below. The time labels, seek bar and full and play buttons are looked up inside the control
     * panel. The click listeners are wired last, after the view is attached.
     */
    private void initController() {
        ABLogUtil.LOGI("initController", "initControllermPlayStatus=" + mPlayStatus, false);
        mController = View.inflate(mContext, com.ixretro.abegal.main.R.layout.main_sdcard_three_split_screen, null);
        mTextureView = mController.findViewById(com.ixretro.abegal.main.R.id.tv_tf_video_player);
        textureView = mController.findViewById(com.ixretro.abegal.main.R.id.tv_tf_video_player_normal);
        textureView1 = mController.findViewById(com.ixretro.abegal.main.R.id.tv_tf_video_player_normal1);
        textureView2 = mController.findViewById(com.ixretro.abegal.main.R.id.tv_tf_video_player_normal2);
        tvSmallWindow = mController.findViewById(com.ixretro.abegal.main.R.id.tv_small_window);
        tvSmallWindow1 = mController.findViewById(com.ixretro.abegal.main.R.id.tv_small_window1);
        tvSmallWindow2 = mController.findViewById(com.ixretro.abegal.main.R.id.tv_immobilization_window);
        // Raises each label above its siblings in its own parent so it stays drawn over the video.
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        tvSmallWindow2.bringToFront();

        clView = mController.findViewById(com.ixretro.abegal.main.R.id.cl_view);
        clView1 = mController.findViewById(com.ixretro.abegal.main.R.id.cl_view1);
        clView2 = mController.findViewById(com.ixretro.abegal.main.R.id.cl_view2);
        clTextureView = mController.findViewById(com.ixretro.abegal.main.R.id.cl_texture_view);

        mControllerPanel = mController.findViewById(com.ixretro.abegal.main.R.id.iv_tf_video_contr_panel);
        mFullToolBar = mController.findViewById(com.ixretro.abegal.main.R.id.tl_sdcard_full);
        mTvCurTime = mControllerPanel.findViewById(com.ixretro.abegal.main.R.id.iv_tf_video_time);
        mTvTimeDuration = mControllerPanel.findViewById(com.ixretro.abegal.main.R.id.iv_tf_video_max);
        mSeekBar = mControllerPanel.findViewById(com.ixretro.abegal.main.R.id.sk_tf_video_progress);
        mFull = mControllerPanel.findViewById(com.ixretro.abegal.main.R.id.iv_tf_video_full);
        mPlay = mControllerPanel.findViewById(com.ixretro.abegal.main.R.id.iv_tf_video_play);
        mCloseLive = mController.findViewById(com.ixretro.abegal.main.R.id.iv_goto_close);
        mBack = mController.findViewById(com.ixretro.abegal.main.R.id.iv_back);
        mLive = mController.findViewById(com.ixretro.abegal.main.R.id.iv_goto_live);
        mVoice = mController.findViewById(com.ixretro.abegal.main.R.id.iv_voice);
        mCLSdcardVideoPlayTips = mController.findViewById(com.ixretro.abegal.main.R.id.cl_sdcard_video_play_tips);
        mTVSdcardVideoPlayTips = mController.findViewById(com.ixretro.abegal.main.R.id.tv_sdcard_video_play_tips);
        mBTSdcardVideoPlayTips = mController.findViewById(com.ixretro.abegal.main.R.id.bt_sdcard_video_play_tips);
        addView(mController, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        initClickListener();

    }

    public AppCompatImageView getLiveAppCompatImageView() {
        return mLive;
    }

    public AppCompatImageView getCloseLiveAppCompatImageView() {
        return mCloseLive;
    }

    public ABPlayerErrorView getABPlayerErrorView() {
        return mABPlayerErrorView;
    }

    public Button getBTSdcardVideoPlayTips() {
        return mBTSdcardVideoPlayTips;
    }

    public TextView getTVSdcardVideoPlayTips() {
        return mTVSdcardVideoPlayTips;
    }

    public ConstraintLayout getCLSdcardVideoPlayTips() {
        return mCLSdcardVideoPlayTips;
    }

    /**
     * In full status the toolbar mirrors the panel: hidden when the panel is GONE, shown
     * otherwise, including when the panel is INVISIBLE.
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
            return;
        }
        mFullToolBar.setVisibility(View.VISIBLE);
    }

    public Toolbar getFullToolBar() {
        return mFullToolBar;
    }

    public ConstraintLayout getControllerPanel() {
        return mControllerPanel;
    }

    /**
     * Only GONE counts as hidden, so an INVISIBLE panel is switched to GONE.
     */
    public void togglePanel() {
        if (mControllerPanel == null) {
            return;
        }
        if (mControllerPanel.getVisibility() == GONE) {
            mControllerPanel.setVisibility(View.VISIBLE);
            return;
        }
        mControllerPanel.setVisibility(View.GONE);
    }

    public void hiddenPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(View.GONE);
    }

    public void showPanel() {
        if (mControllerPanel == null) {
            return;
        }
        mControllerPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Only updates the icon and status and re-enables seek updates; it does not call the listener,
     * so the host can sync the UI from its own state.
     */
    public void play() {
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 1;
        mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
        isCanSeek = true;
    }

    /**
     * Besides the icon, it stops seekProgress from moving the bar until play() or
     * setCanSeek(true).
     */
    public void stop() {
        if (mPlay == null) {
            return;
        }
        mPlayStatus = 0;
        mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_play_fullscreen);
        isCanSeek = false;
    }

    /**
     * The surface-texture check only logs. Seek-bar updates are skipped while isCanSeek is false.
     * With max 1000, duration 600 s and progress 250, the label shows 250 × 0.6 = 150 s, with the
     * product truncated to int.
     */
    public void seekProgress(int progress) {
        if (textureView.getSurfaceTexture() == null) {
            ABLogUtil.LOGI("mTextureView", "getSurfaceTexture() == null", false);
        } else {
            ABLogUtil.LOGI("mTextureView", "getSurfaceTexture() != null", false);
        }
        if (mSeekBar == null) {
            return;
        }
        ABLogUtil.LOGI("mSeekBar.setProgress", "progress" + progress + "isCanSeek=" + isCanSeek, false);
        if (!isCanSeek) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSeekBar.setProgress(progress, true);
            ABLogUtil.LOGI("mSeekBar.setProgress", "progress" + progress, false);
        } else {
            mSeekBar.setProgress(progress);
        }
        if (mFileDuration != 0) {
            ABLogUtil.LOGI("mFileDuration", "mFileDuration=" + mFileDuration, false);
            String tempProgressStr = ABTimeUtil.second2Time((int) (progress * (mFileDuration * 1d / mSeekBar.getMax())));
            mTvCurTime.setText(tempProgressStr);
        }
    }

    /**
     * The duration label is written only if the duration is already known, so setFileDuration
     * should come first.
     */
    public void setMaxSeek(int maxSeek) {
        if (mSeekBar == null) {
            return;
        }
        mSeekBar.setMax(maxSeek);
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }

    /**
     * Here 0 means playing (pause icon) and anything else means stopped, the opposite of
     * changePlayStateFullScreen(int), where 1 means playing.
     */
    public void changePlayState(int Status) {
        if (Status == 0) {
            mPlayStatus = 1;
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
        } else {
            mPlayStatus = 0;
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles between playing and stopped from the current mPlayStatus and shows the panel without
     * notifying the listener.
     */
    public void changePlayState() {
        if (mPlayStatus == 0) {
            mPlayStatus = 1;
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
        } else {
            mPlayStatus = 0;
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 1 shows the pause icon and sets playing; any other value sets stopped.
     */
    public void changePlayStateFullScreen(int Status) {
        ABLogUtil.LOGI("gotoScreenFullscreen", "changePlayStateFullScreen(playStatus)====+Status=" + mPlayStatus, false);
        if (Status == 1) {
            mPlayStatus = 1;
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
        } else {
            mPlayStatus = 0;
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the icon from the current mPlayStatus without changing it, then shows the panel.
     */
    public void changePlayStateFullScreen() {
        ABLogUtil.LOGI("gotoScreenFullscreen", "changePlayStateFullScreen+Status=" + mPlayStatus, false);
        if (mPlayStatus == 1) {
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
        } else {
            mPlay.setImageResource(com.ixretro.abegal.main.R.drawable.ic_play_fullscreen);
        }
        mControllerPanel.setVisibility(View.VISIBLE);
        if (mFullStatus != 0) {
            mFullToolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite the parameter name, it shows or hides the play and back buttons, not the panel, and
     * it uses INVISIBLE so their space is kept.
     */
    public void changeControllerPanelVisibility(boolean isTipVisible) {

        if (mControllerPanel == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "changeControllerPanel+visibility=" + isTipVisible, false);
        if (isTipVisible) {
            mPlay.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.VISIBLE);
        } else {
            mPlay.setVisibility(View.INVISIBLE);
            mBack.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows or hides the full-screen and mute buttons, keeping their space when hidden.
     */
    public void changeVoiceAndFull(boolean isTipVisible) {

        if (mControllerPanel == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "changeControllerPanel+visibility=" + isTipVisible, false);
        if (isTipVisible) {
            mFull.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
        } else {
            mFull.setVisibility(INVISIBLE);
            mVoice.setVisibility(INVISIBLE);
        }
    }

    /**
     * true shows the mute-off icon and false the mute-on icon.
     */
    public void setVoiceResource(boolean isVoice) {
        if (isVoice) {
            mVoice.setImageResource(com.ixretro.abegal.main.R.drawable.ic_mute_off);
        } else {
            mVoice.setImageResource(com.ixretro.abegal.main.R.drawable.ic_mute_on);
        }
    }

    public void resetScala() {
        if (mTextureView != null) {
            mTextureView.resetScale();
        }
    }

    /**
     * Resets only textureView; mIsScale stays true if textureView1 is still zoomed, so the parent
     * remains blocked from intercepting.
     */
    public void resetTextureView() {
        if (textureView == null) {
            return;
        }
        mScale = 1f;
        mIsScale = mScale1 > 1f;
        textureView.setScaleX(1f);
        textureView.setScaleY(1f);
        textureView.setTranslationX(0f);
        textureView.setTranslationY(0f);
    }


    public com.ixretro.core.widget.ABTextureView getABTextureView() {
        return mTextureView;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public TextureView getTextureView1() {
        return textureView1;
    }


    public TextureView getTextureView2() {
        return textureView2;
    }

    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    public TextView getTextView2() {
        return tvSmallWindow2;
    }


    public AppCompatImageView getmPlay() {
        return mPlay;
    }

    public void setCanSeek(boolean canSeek) {
        isCanSeek = canSeek;
    }


    /**
     * Kept by the host; gotoScreenFullscreen and gotoScreenNormal do not change it.
     */
    public void setFullStatus(int fullStatus) {
        this.mFullStatus = fullStatus;
    }

    public int getFullStatus() {
        return mFullStatus;
    }

    public void setTvCurTimeVisibility(int visibility) {
        if (mTvCurTime != null) {
            mTvCurTime.setVisibility(visibility);
        }
    }

    public void setSeekBar(boolean isVisibility) {
        mSeekBar.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    /**
     * Stores the duration without refreshing the total-time label; setFileDurationAndView also
     * refreshes it.
     */
    public void setFileDuration(int fileDuration) {
        mFileDuration = fileDuration;
    }

    public void setFileDurationAndView(int fileDuration) {
        mFileDuration = fileDuration;
        if (mFileDuration != 0) {
            mTvTimeDuration.setText(ABTimeUtil.second2Time(mFileDuration));
        }
    }

    /**
     * Changes the status without redrawing the icon; changePlayStateFullScreen() redraws it from
     * this value.
     */
    public void setPlayStatus(int playStatus) {
        mPlayStatus = playStatus;
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public int getScreen() {
        return screen;
    }

    /**
     * Each stored reference dimension that differs from textureView's is replaced by the player's
     * own dimension. With textureView 1000 wide in a 1080 player, a stored 0 becomes 1080 and is
     * re-assigned 1080 on every later event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTextureViewInitWidth != textureView.getWidth()) {
            mTextureViewInitWidth = getWidth();
        }
        if (mTextureViewInitHeight != textureView.getHeight()) {
            mTextureViewInitHeight = getHeight();
        }
        // Only events with exactly two pointers reach a scale detector, chosen by the last texture
        // view touched; with neither touched yet, none is fed.
        if (event.getPointerCount() == 2) {
            if (clickTextureViewStatus == 1) {
                mScaleGestureDetector.onTouchEvent(event);
            } else if (clickTextureViewStatus == 2) {
                mScaleGestureDetector1.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (screen == SCREEN_FULLSCREEN) {
                    mTFVideoPlayerListener.changeControllerPanel();
                }
            }
            if (mGestureDetector.onTouchEvent(event)) {
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        // While zoomed the parent is kept from intercepting. Returning true in every case keeps
        // the whole gesture stream coming to this view.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }


    /**
     * Applies the picture-in-picture constraints to clView and gives the two overlay panes a
     * border background. The 10 px padding on each side lets that background show around their
     * video.
     */
    public void setPictureInPicture() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, com.ixretro.abegal.main.R.layout.main_sdcard_three_top_middle_bottom_controller);
        constraintSet.applyTo(clView);
        clTextureView.setBackgroundResource(0);
        clView1.setBackgroundResource(com.ixretro.abegal.main.R.drawable.white_border);
        clView2.setBackgroundResource(com.ixretro.abegal.main.R.drawable.white_border);
        // The overlays take textureView's size as read on the first call; later calls reuse it.
        if (normalHeight == 0 || normalWidth == 0) {
            normalWidth = textureView.getWidth();
            normalHeight = textureView.getHeight();
        }
        ConstraintLayout.LayoutParams mTVCameraStreamLayoutParams1 = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
        mTVCameraStreamLayoutParams1.width = normalWidth;
        mTVCameraStreamLayoutParams1.height = normalHeight;
        clView1.setPadding(10, 10, 10, 10);
        // The pan and zoom reference size becomes the overlay size, even though textureView is
        // sized larger below.
        mTextureViewInitWidth = mTVCameraStreamLayoutParams1.width;
        mTextureViewInitHeight = mTVCameraStreamLayoutParams1.height;
        textureView1.setLayoutParams(mTVCameraStreamLayoutParams1);
        ConstraintLayout.LayoutParams mTVCameraStreamLayoutParams2 = (ConstraintLayout.LayoutParams) textureView2.getLayoutParams();
        clView2.setPadding(10, 10, 10, 10);
        mTVCameraStreamLayoutParams2.width = normalWidth;
        mTVCameraStreamLayoutParams2.height = normalHeight;
        textureView2.setLayoutParams(mTVCameraStreamLayoutParams2);

        // textureView is made 16:9 with a height 130 px taller than the player. A 1080 px player
        // gives 1210 high and 16 × 1210 / 9 = 2151 wide after integer division.
        if (normalHeight1 == 0 || normalWidth1 == 0) {
            normalWidth1 = 16 * (getHeight() + 130) / 9;
            normalHeight1 = getHeight() + 130;
        }

        ConstraintLayout.LayoutParams mTVCameraStreamLayoutParams = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
        clView.setPadding(0, 0, 0, 0);
        mTVCameraStreamLayoutParams.width = normalWidth1;
        mTVCameraStreamLayoutParams.height = normalHeight1;
        textureView.setLayoutParams(mTVCameraStreamLayoutParams);

    }

   /**
    * Posted, so sizes are read after layout, and screen is checked when the post runs, not when it
    * is queued. -1 (never set up) counts as normal. Skipped while the player has no width (its panel
    * gone), so a page that shows it later sizes it again then.
    */
   public void setPictureTopBottom() {
        // Applies the split-screen constraints and removes the overlay borders. textureView1 is
        // made player-wide at 16:9: 1080 wide gives 1080 × 9 / 16 = 607 after integer division,
        // and that becomes the pan and zoom reference. textureView and textureView2 get
        // textureView's size as read the first time.
        post(() -> {
            if ((screen == SCREEN_NORMAL || screen == -1) && getWidth() > 0) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mContext, com.ixretro.abegal.main.R.layout.main_sdcard_three_split_screen);
                constraintSet.applyTo(clView);
                clTextureView.setBackgroundResource(0);
                clView1.setBackgroundResource(0);
                clView2.setBackgroundResource(0);
                ConstraintLayout.LayoutParams mTVCameraStreamLayoutParams1 = (ConstraintLayout.LayoutParams) textureView1.getLayoutParams();
                int tempTextureView1W;
                int tempTextureView1H;
                if (fullWidth == 0 || fullHeight == 0) {
                    fullWidth =  getWidth();
                    fullHeight = (getWidth() * 9) / 16;
                }
                tempTextureView1W = mTVCameraStreamLayoutParams1.width = fullWidth;
                tempTextureView1H = mTVCameraStreamLayoutParams1.height = fullHeight;
                mTextureViewInitWidth = tempTextureView1W;
                mTextureViewInitHeight = tempTextureView1H;
                clView1.setPadding(0, 0, 0, 0);
                textureView1.setLayoutParams(mTVCameraStreamLayoutParams1);
                ConstraintLayout.LayoutParams mTVCameraStreamLayoutParams2 = (ConstraintLayout.LayoutParams) textureView2.getLayoutParams();
                if (fullWidth1 == 0 || fullHeight1 == 0) {
                    fullWidth1 = textureView.getWidth();
                    fullHeight1 = textureView.getHeight();
                }
                clView2.setPadding(0, 0, 0, 0);
                mTVCameraStreamLayoutParams2.width = fullWidth1;
                mTVCameraStreamLayoutParams2.height = fullHeight1;
                textureView2.setLayoutParams(mTVCameraStreamLayoutParams2);

                ConstraintLayout.LayoutParams mTVCameraStreamLayoutParams = (ConstraintLayout.LayoutParams) textureView.getLayoutParams();
                clView.setPadding(0, 0, 0, 0);
                mTVCameraStreamLayoutParams.width = fullWidth1;
                mTVCameraStreamLayoutParams.height = fullHeight1;
                textureView.setLayoutParams(mTVCameraStreamLayoutParams);
            }
        });
    }


    /**
     * Needs a ViewGroup parent and a context that resolves to an activity. It records the current
     * size, detaches the player, leaves a copy in the old parent, pushes that parent, adds the
     * player to the decor view filling the window, marks it full screen and switches the system UI
     * and orientation.
     */
    public void gotoScreenFullscreen() {
        mHengHeight = textureView.getHeight();
        mHengWidth = textureView.getWidth();
        ViewGroup vg = (ViewGroup) getParent();
        vg.removeView(this);
        ABLogUtil.LOGI("gotoScreenFullscreen", "removeView" + "+Status=" + getPlayStatus(), false);
        // The copy's constructor posts setPictureTopBottom, but setUp marks the copy full screen
        // first, so the posted split layout skips it.
        cloneAJzvd(vg);
        CONTAINER_LIST.add(vg);

        ViewGroup decorView = (ViewGroup) TUtils.scanForActivity(getContext()).getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ABLogUtil.LOGI("gotoScreenFullscreen", decorView.toString(), false);
        setScreenFullscreen();
        TUtils.hideStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        TUtils.hideSystemUI(getContext());
    }

    /**
     * Reverses gotoScreenFullscreen. With a parent on the stack, it clears that parent's children,
     * removing the copy, and puts the player back; with an empty stack, the player is only
     * detached from the decor view. The zoom of textureView is reset and the bars and portrait
     * orientation are restored.
     */
    public void gotoScreenNormal() {

        gobakFullscreenTime = System.currentTimeMillis();//退出全屏的时间
        ViewGroup vg = (ViewGroup) TUtils.scanForActivity(getContext()).getWindow().getDecorView();
        vg.removeView(this);
        if (CONTAINER_LIST.isEmpty()) {
            //do nothing
        } else {
            ViewGroup last = CONTAINER_LIST.getLast();
            last.removeAllViews();
            last.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            CONTAINER_LIST.removeLast();
        }
        setScreenNormal();
        resetTextureView();
        TUtils.showStatusBar(getContext());
        TUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        TUtils.showSystemUI(getContext());

    }

    /**
     * Logs every release with the play status, then dispatches as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "[dispatchTouchEvent] -> ACTION_UP    " + mPlayStatus);
                break;

        }
        return super.dispatchTouchEvent(ev);
    }


    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    /**
     * Builds the copy through the runtime class's (Context) constructor, gives it the same id and
     * adds it with default params. Its gobakFullscreenTime is 0, so setUp is not skipped, and it
     * gets this player's play status. Reflection failures are printed and leave no copy, but
     * gotoScreenFullscreen goes on regardless.
     */
    public void cloneAJzvd(ViewGroup vg) {
        try {
            int state = getPlayStatus();
            Constructor<ABSDCardThreeVideoPlayer> constructor = (Constructor<ABSDCardThreeVideoPlayer>) ABSDCardThreeVideoPlayer.this.getClass().getConstructor(Context.class);
            ABSDCardThreeVideoPlayer jzvd = constructor.newInstance(getContext());
            jzvd.setId(getId());
            vg.addView(jzvd);

            jzvd.setUp(SCREEN_FULLSCREEN, mediaInterfaceClass);
            jzvd.setPlayStatus(state);
            ABLogUtil.LOGI("cloneAJzvd", "state=" + state, false);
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

    /**
     * Only logs the new configuration and play status.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int status = getPlayStatus();
        ABLogUtil.LOGI("ConfigurationChanged", "ABSDCARDnewConfig=" + newConfig + "state=" + status, false);
    }

    public void showLoading() {

    }

    public void hiddenLoading() {

    }

    public void setOnPictureSwitchListener(onPictureSwitchListener listener) {
        mOnPictureSwitchListener = listener;
    }


    /**
     * Rounds the corners of the part of the view currently visible on screen, anchored at 0,0. A
     * view partly off screen gets an outline smaller than itself. The radius is in pixels.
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
            int leftMargin = 0;
            int topMargin = 0;
            Rect selfRect = new Rect(leftMargin, topMargin,
                    rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    /**
     * The play button is made INVISIBLE, keeping its space, while the seek bar is made GONE and
     * gives up its space.
     */
    public void hideViewForCloudRecord() {
        if (mPlay != null) {
            mPlay.setVisibility(View.INVISIBLE);
        }

        if (mSeekBar != null) {
            mSeekBar.setVisibility(View.GONE);
        }

    }

}
