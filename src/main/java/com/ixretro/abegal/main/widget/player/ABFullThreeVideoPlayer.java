/*
 * A full-screen player layout that shows one main video and up to two small, draggable picture
 * windows, each drawn on a TextureView whose surface is passed to an ABPlayerController. Each
 * texture listener hands its surface and size to the controller as soon as the texture exists, and
 * the setJNISurface methods bind surfaces again later. Touches on the root are split three ways:
 * two-pointer pinches scale the main TextureView locally, one-pointer swipes become direction
 * codes for OnOneClickListener, and presses become video coordinates for OnClickTextureView. The
 * ruler and double tap send zoom levels through OnZoomChangedListener. setPlayerControllerParams
 * must run before buildPlayerController or getPlayerController, and the controller must exist
 * before touches arrive, because the touch and picture-switch code call it directly.
 */
package com.ixretro.abegal.main.widget.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

/**
 * The main TextureView fills the layout. clView1 and clView2 hold the small windows. Local scale
 * and pan state lives in mScale, the translations and the recorded initial size. The ruler and
 * double-tap zoom level lives separately in realSc and proPre.
 */
public class ABFullThreeVideoPlayer extends ConstraintLayout {
    private static final String TAG = ABFullThreeVideoPlayer.class.getName();
    Context mContext;
    /**
     * mTextureView shows the main picture; mTextureView1 and mTextureView2 are the small windows,
     * and dragging them moves their containers clView1 and clView2 rather than the views
     * themselves.
     */
    private TextureView mTextureView, mTextureView1, mTextureView2;
    private AppCompatImageView mSnapImage,ivFocusing;
    private VerticalRulerView rulerView;
    private ConstraintLayout clView, clView1, clView2;
    private TextView tvSmallWindow, tvSmallWindow1;
    private TextView tvZoomValue;
    private TextView tvMul;
    /**
     * Holds the main surface texture while it is alive; a non-null value is the gate that lets the
     * post-layout and resetParam code push a surface size to the controller.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;

    private ABPlayerController mPlayerController;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Main TextureView size and pivot captured after layout (in the constructor's post or in
     * resetParam); every pan and scale bound is measured as the scaled size minus this baseline.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    /**
     * Read from the ABShadowView_proportion attribute, default 0.
     */
    private int mProportion = 0;
    /**
     * True while either the local scale or the ruler zoom is above 1; onTouchEvent uses it to keep
     * the parent from intercepting touches during a pan.
     */
    private boolean mIsScale = false;
    /**
     * Local scale of the main TextureView, kept in the range 1 to maxScale by every writer.
     */
    private float mScale = 1f;
    /**
     * Zoom level last shown by the ruler or set by a double tap, never below 1; while it is above
     * 1 and a zoom listener is set, one-finger drags become pan requests instead of direction
     * swipes.
     */
    private float realSc = 1.0f;
    /**
     * Written only by onDoubleTap; the scale listener declares its own preScale, which hides this
     * one inside that class.
     */
    private float preScale = 1f;
    /**
     * Upper limit for mScale, 4 unless setScaleMul changes it.
     */
    private float maxScale = 4;
    private int zoomX = 0, zoomY = 0;
    private String mInitStr;
    private int mDevType;
    private String mDid;
    private String mUserToken;
    private String mDeviceType;
    /**
     * Ruler progress from the previous callback (at least 1), compared with 4.0 to tell when the
     * ruler crosses from controller zoom into local scaling.
     */
    float proPre = 1f;
    /**
     * Delays the single-tap report until the double-tap timeout has passed.
     */
    private Handler doubleHandler = new Handler();
    /**
     * Carries the delayed zoom-label hide and the delayed press callback;
     * removeCallbacksAndMessages(null) on it cancels both together.
     */
    private Handler mHandler = new Handler();
    /**
     * X of the latest event seen by onTouchEvent; the delayed press callback fires only if it
     * still equals the down position x1.
     */
    private float mLastTouchX;
    private boolean isClick = false;
    /**
     * Cleared by each single tap and set by onDoubleTap, so the pending single-tap runnable can
     * tell whether a double tap followed.
     */
    private boolean isDouble = true;
    /**
     * Device configuration map; together with customDevConfigId it gives the camera count and
     * picture count that decide which surface slot each small window feeds.
     */
    private Map<Integer, String> mDevConfigs;
    private Integer customDevConfigId = 0;
    /**
     * Down position (x1, y1), release position (x2, y2) and current move position (x3, y3) of a
     * one-finger gesture; the differences are tested against a 200 px swipe threshold.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    float x3 = 0;
    float y3 = 0;
    /**
     * Set when a two-pointer event is seen and cleared on the next down, so the rest of a pinch is
     * not read as a swipe or a tap.
     */
    boolean pointerStatus = false;
    /**
     * Whether a horizontal or vertical swipe may be reported, recomputed on each one-finger move
     * from the scale and the last pan delta.
     */
    boolean isLeftOrRightMove = false;
    boolean isTopOrBottomMove = false;
    private long startClickTime;
    /**
     * Press window in milliseconds: a release within 600 ms after down counts as a quick release,
     * and the press callback is posted 600 ms after down.
     */
    private long MAX_CLICK_DURATION = 600;
    /**
     * Set true by a release within MAX_CLICK_DURATION, which stops the delayed press callback from
     * firing; reset on each down.
     */
    private boolean isLongClick = false;
    /**
     * Last pan delta and scaled size from onScroll, reused by onTouchEvent to tell whether the
     * picture is already at a pan edge.
     */
    float moveDeltaX = 0;
    float moveDeltaY = 0;
    float moveCurScaleWidth = 0;
    float moveCurScaleHeight = 0;
    /**
     * Scale from the previous scaleTextureView call; pan bounds are clamped again only when the
     * new scale is smaller.
     */
    private float preHandScale = 1f;

    public ABFullThreeVideoPlayer(Context context) {
        this(context, null);
    }

    public ABFullThreeVideoPlayer(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, which the three-argument constructor forwards to the
        // styled-attribute lookup.
        this(context, attrs, -1);
    }

    /**
     * Reads the proportion attribute, recycles the TypedArray, inflates the children through init,
     * then waits for layout to size the main video.
     */
    public ABFullThreeVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = typedArray.getInt(R.styleable.ABShadowView_proportion, 0);
        typedArray.recycle();
        mContext = context;
        init();
        // Posted because getHeight() is still 0 until the first layout pass; the main view then
        // takes the full height and a 16:9 width, e.g. height 1080 gives width 1080 * 16 / 9 =
        // 1920.
        post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mTextureView.getLayoutParams();
            layoutParams.height = getHeight();
            layoutParams.width = getHeight() * 16 / 9;
            layoutParams.topToTop = 0;
            mTextureView.setLayoutParams(layoutParams);
            float textureViewX = getX();
            float textureViewY = getY();
            int width = getWidth();
            int height = getHeight();
            float leftViewX = mTextureView.getX();
            float leftViewY = mTextureView.getY();
            // These values become the pan and scale baseline; they are replaced again only by
            // resetParam.
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;
            // Only when a surface already exists; if the texture appears later, its own
            // size-changed callback reports the size instead.
            if (mSurfaceTexture != null && mPlayerController != null) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        });
    }


    /**
     * Inflates the layout, finds the children and wires the ruler callback, the three surface
     * listeners, the drag listeners and the gesture detectors; it runs once, from the constructor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // inflate with this as root attaches the layout, so contentView is this view and the
        // lookups search its new children.
        View contentView = inflate(mContext, R.layout.main_three_video_player, this);
        mSnapImage = contentView.findViewById(R.id.iv_snap_image);
        clView = contentView.findViewById(R.id.cl_view);
        clView1 = contentView.findViewById(R.id.cl_view1);
        clView2 = contentView.findViewById(R.id.cl_view2);
        tvZoomValue = contentView.findViewById(R.id.tv_zoom_value);
        tvSmallWindow = contentView.findViewById(R.id.tv_small_window);
        tvSmallWindow1 = contentView.findViewById(R.id.tv_small_window1);
        ivFocusing = contentView.findViewById(R.id.iv_focusing_full);
        // Keeps both small-window labels drawn above their sibling views.
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        rulerView = contentView.findViewById(R.id.vr_scale);
        tvMul = contentView.findViewById(R.id.tv_mul);
        // The ruler works in two stages: up to 4.0 the whole value goes to the controller through
        // the zoom listener; above 4.0 the controller stays at 4.0 and the rest scales the
        // TextureView locally by progress - 4 + 1. Example: progress 5.5 gives local scale 2.5. On
        // the first callback above 4 (proPre still below 4) the listener gets 4.0 with doubleClick
        // true and the ruler mode; later callbacks above 4 pass the progress itself and the
        // literal 72 in place of the mode.
        rulerView.setProgressCallBack((mode, progress) -> {
            // With no zoom listener the ruler changes nothing here, not even proPre or the label.
            if (null != zoomChangedListener) {
                realSc = progress;
                if (progress <= 1) {
                    realSc = 1;
                    mIsScale = false;
                } else {
                    mIsScale = true;
                }

                // Clamped again apart from realSc so that 1 is also the value sent to the listener
                // and stored in proPre.
                if (progress <= 1) {
                    progress = 1;
                }
                if (progress > 4.0f) {
                    if (proPre < 4.0f) {
                        zoomChangedListener.onZoomChanged(960, 540, 4.0f, true, 2, mode);
                    } else {
                        zoomChangedListener.onZoomChanged(960, 540, progress, false, 2, 72);
                    }
                    scaleTextureView(progress - 4.0f + 1.0f);
                } else {
                    zoomChangedListener.onZoomChanged(960, 540, progress, false, 2, mode);
                }


                // When the ruler falls back below 4 from at or above it, the local scale is reset
                // so only controller zoom remains.
                if (proPre >= 4.0f && progress < 4.0f) {
                    scaleTextureView(1.0f);
                }

                // One decimal place, e.g. realSc 3 shows as 3.0X; mode 0 shows the label, mode 1
                // hides it, any other mode leaves its visibility as it is.
                tvMul.setText(String.format("%.1fX", realSc));
                if (mode == 0) {
                    tvMul.setVisibility(View.VISIBLE);
                } else if (mode == 1) {
                    tvMul.setVisibility(View.GONE);
                }

                // Saved after the calls above so the next callback can detect crossing the 4.0
                // boundary.
                proPre = progress;
            }
        });
        mTextureView = contentView.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = contentView.findViewById(R.id.abtv_main_video_player1);
        mTextureView2 = contentView.findViewById(R.id.abtv_main_video_player2);
        // Main video surface: it is bound to the controller only if one exists yet; the texture is
        // cached in any case so setJNISurface can bind it later.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            // Forwards the size the TextureView reports to the controller, but only while a
            // surface and a controller both exist.
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture != null && mPlayerController != null) {
                    int newWidth;
                    if (mTextureView.getWidth() > 0) {
                        newWidth = mTextureView.getWidth();
                    }
                    int newHeight;
                    if (mTextureView.getHeight() > 0) {
                        newHeight = mTextureView.getHeight();
                    }

                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            // Returning true lets the TextureView release the texture; clearing the cache stops
            // later size pushes to a dead surface.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // Window 1 feeds controller slot 1, and only when the device config reports more than one
        // camera; with configs unset the texture is cached but not bound.
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (null != mPlayerController && null != mDevConfigs && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 1) {
                    ABLogUtil.LOGE(TAG, "onSurfaceTextureAvailable1 ", false, false);
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface1(surface1);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize1(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // Window 2 is bound only for 3 or more cameras, or 2 cameras with more than 2 pictures.
        // Among those, 2 cameras with exactly 3 pictures uses slot 2, exactly 3 cameras uses slot
        // 3, and any other match binds nothing.
        mTextureView2.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                if (null != mPlayerController && null != mDevConfigs &&
                        (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 2 ||
                                (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) > 2))) {
                    Surface surface2 = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                    if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface2(surface2);
                    } else if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface3(surface2);
                    }
                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    int newWidth;
                    if (mTextureView2.getWidth() > 0) {
                        newWidth = mTextureView2.getWidth();
                    }
                    int newHeight;
                    if (mTextureView2.getHeight() > 0) {
                        newHeight = mTextureView2.getHeight();
                    }

                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize2 width===" + width + " height===" + height, false);
                    // Size goes to slot 3 for exactly 3 cameras and to slot 2 otherwise, including
                    // when the configs are null.
                    if (null != mDevConfigs && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3) {
                        mPlayerController.changeSurfaceSize3(width, height);
                    } else {
                        mPlayerController.changeSurfaceSize2(width, height);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // Drags the focus frame by the raw finger movement and keeps it inside this layout; on
        // release it reports the frame centre in video coordinates.
        ivFocusing.setOnTouchListener(new OnTouchListener() {
            private int lastX = 0;
            private int lastY = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;

                    // Each edge is clamped on its own. Example: left 10 and dx -30 gives left -20,
                    // which becomes left 0 with right equal to the frame width, so the frame stops
                    // at the edge without shrinking.
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = ivFocusing.getLeft();
                        int top = ivFocusing.getTop();
                        int right = dx + left + ivFocusing.getWidth();
                        int bottom = dy + top + ivFocusing.getHeight();
                        left += dx;
                        top += dy;
                        if (left <= 0) {
                            left = 0;
                            right = ivFocusing.getWidth();
                        }
                        if (top <= 0) {
                            top = 0;
                            bottom = ivFocusing.getHeight();
                        }
                        if (right >= getWidth()) {
                            right = getWidth();
                            left = getWidth() - ivFocusing.getWidth();
                        }
                        if (bottom >= getHeight()) {
                            bottom = getHeight();
                            top = getHeight() - ivFocusing.getHeight();
                        }
                        // layout() moves the view directly, without changing its layout params.
                        ivFocusing.layout(left, top, right, bottom);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastX + "Y=" + lastY, false);
                        break;

                    // The centre is scaled from the main view width and height to the video size,
                    // with a width of exactly 1920 treated as 640 and a height of exactly 1080
                    // treated as 360. Example: centre x 480 in a 1920-wide view with a 1920-wide
                    // video gives 640 / (1920 / 480) = 160. The (int) cast truncates getX() before
                    // half the width is added.
                    case MotionEvent.ACTION_UP:
                        // 对焦框中心点换算为视频画面坐标
                        float px = (int) ivFocusing.getX() + ivFocusing.getWidth() / 2.0f;
                        float py = (int) ivFocusing.getY() + ivFocusing.getHeight() / 2.0f;
                        int layout_width = mTextureView.getWidth();
                        int layout_height = mTextureView.getHeight();

                        ABLogUtil.LOGI(TAG, "getHeight()======" + getHeight() + "   height====" + layout_height + "  getWidth()====" + getWidth() + "   width===" + layout_width, false);
                        float heightRatio = layout_height / py;
                        float x = (mPlayerController.getVideoWidth() == 1920 ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth()) / (layout_width / px);
                        float y = (mPlayerController.getVideoHeight() == 1080 ? mPlayerController.getVideoHeight() / 3 : mPlayerController.getVideoHeight()) / heightRatio;
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) x, (int) y, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + x + "  height===" + y, false);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Drags the clView1 container within this layout by the raw finger movement. A release
        // less than 150 ms after down counts as a tap and switches pictures through
        // setPictureSwitch(1); only the hold time is checked, so a very quick drag also counts.
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            private int lastX = 0;
            private int lastY = 0;
            private long downTime;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = Calendar.getInstance().getTimeInMillis();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = clView1.getLeft();
                        int top = clView1.getTop();
                        int right = dx + left + clView1.getWidth();
                        int bottom = dy + top + clView1.getHeight();
                        left += dx;
                        top += dy;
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
                        clView1.layout(left, top, right, bottom);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastX + "Y=" + lastY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        long holdTime = Calendar.getInstance().getTimeInMillis() - downTime;
                        if (holdTime < 150) {
                            setPictureSwitch(1);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Same drag and 150 ms tap rule as window 1, applied to clView2 and switching through
        // setPictureSwitch(2).
        mTextureView2.setOnTouchListener(new OnTouchListener() {
            private int lastX = 0;
            private int lastY = 0;
            private long downTime;


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = Calendar.getInstance().getTimeInMillis();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = clView2.getLeft();
                        int top = clView2.getTop();
                        int right = dx + left + clView2.getWidth();
                        int bottom = dy + top + clView2.getHeight();
                        left += dx;
                        top += dy;
                        if (left <= 0) {
                            left = 0;
                            right = clView2.getWidth();
                        }
                        if (top <= 0) {
                            top = 0;
                            bottom = clView2.getHeight();
                        }
                        if (right >= getWidth()) {
                            right = getWidth();
                            left = getWidth() - clView2.getWidth();
                        }
                        if (bottom >= getHeight()) {
                            bottom = getHeight();
                            top = getHeight() - clView2.getHeight();
                        }
                        clView2.layout(left, top, right, bottom);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        ABLogUtil.LOGI(TAG, "mTextureView2 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastX + "Y=" + lastY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        long holdTime = Calendar.getInstance().getTimeInMillis() - downTime;
                        if (holdTime < 150) {
                            setPictureSwitch(2);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Both detectors are fed only from onTouchEvent: the gesture detector gets one-pointer
        // events and the scale detector gets two-pointer events.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        // 初始化 缩放手势
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());

        // Clips both small windows to rounded rectangles with a 16 px corner radius.
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView1.setClipToOutline(true);
        mTextureView2.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView2.setClipToOutline(true);

    }

    /**
     * Reuses the controller cached for mDid if there is one and writes it back to that cache.
     * Otherwise it creates a new controller from the stored device type, id, token and init
     * string; only an existing controller is written back here.
     */
    public void buildPlayerController() {
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    public ConstraintLayout getClView2() {
        return clView2;
    }
    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    /**
     * Builds the controller lazily, so setPlayerControllerParams must have run first or the
     * controller is built with unset fields.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController();
        }
        // Used by setJNISurface and the surface listeners through mPlayerController, so obtaining
        // it here also makes later surface bindings possible.
        return mPlayerController;
    }

    /**
     * 返回抓拍用的 AppCompatImageView
     *
     * @return AppCompatImageView
     */
    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    /**
     * 返回 TextView
     *
     * @return TextView
     */
    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public TextureView getTextureView1() {
        return mTextureView1;
    }

    public TextureView getTextureView2() {
        return mTextureView2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending label-hide and press callbacks so they do not run after the view
        // leaves the window.
        mHandler.removeCallbacksAndMessages(null);
        tvZoomValue.setVisibility(View.GONE);
        super.onDetachedFromWindow();
    }

    /**
     * Runs every touch on the layout. Exactly two pointers go to the pinch detector. One pointer
     * is tracked for swipes, press callbacks and pans, then passed to the gesture detector. Any
     * other pointer count falls through to the intercept decision.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ABLogUtil.LOGI(TAG, "onTouch PointerCount : " + event.getPointerCount() + " , action : " + event.getAction(), false);
        mLastTouchX = event.getX();
        // Any release while the zoom label shows schedules it to hide after 3 seconds; a quick tap
        // on the main view clears this pending hide along with the press callback.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (tvZoomValue.getVisibility() == View.VISIBLE) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvZoomValue.setVisibility(View.GONE);
                    }
                }, 3000);
            }
        }

        // Marks the gesture as a pinch, so later one-finger events in it skip swipe and tap
        // handling until the next down.
        if (event.getPointerCount() == 2) {
            mScaleGestureDetector.onTouchEvent(event);
            pointerStatus = true;
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            // Picture-switch state 0 is the only state in which presses on the main view are
            // reported.
            int pictureSwitch = mPlayerController.getPictureSwitch();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int pointerCount = event.getPointerCount();
                    pointerStatus = false;
                    x1 = event.getX();
                    y1 = event.getY();
                    // Press reporting also needs small window 1 to be present (not GONE). The
                    // touch point is mapped to video coordinates the same way as the focus frame
                    // centre, then reported after 600 ms.
                    if (clView1.getVisibility() != View.GONE) {
                        if (pictureSwitch == 0) {
                            isLongClick = false;
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            float px = (int) event.getX();
                            float py = (int) event.getY();
                            int layout_width = mTextureView.getWidth();
                            float heightRatio = mTextureView.getHeight() / py;
                            float x = (mPlayerController.getVideoWidth() == 1920 ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth()) / (layout_width / px);
                            float y = (mPlayerController.getVideoHeight() == 1080 ? mPlayerController.getVideoHeight() / 3 : mPlayerController.getVideoHeight()) / heightRatio;

                            // The runnable fires only if no quick release cancelled it and the
                            // latest event x still equals the down x, meaning the finger has not
                            // moved sideways or a later move came back to the same x.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isLongClick && null != mOnClickTextureView && x1 == mLastTouchX) {
                                        mOnClickTextureView.onClickTextureCallBack((int) x, (int) y, true);
                                    }
                                }
                            }, MAX_CLICK_DURATION);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:

                    if (pointerStatus == false) {
                        // If the scaled width is narrower than the layout there is nothing to pan,
                        // so swipes are allowed on both axes; the vertical flag below uses this
                        // same width test.
                        if (mTextureView.getWidth() * mScale < getWidth()) {
                            // 如果放大视频尺寸小于原有的屏幕宽度,那么就不让移动,按照左右移动事件处理
                            isLeftOrRightMove = true;
                        } else {
                            // When zoomed wider than the layout, a horizontal swipe is allowed
                            // only when the last pan step would push past the edge. Example: base
                            // width 1920 at scale 2 gives 3840, so the edge is 960; translation
                            // 900 with delta -100 gives 1000 > 960, so the swipe is allowed.
                            isLeftOrRightMove = !(Math.abs(mTextureView.getTranslationX() - moveDeltaX) <= (moveCurScaleWidth - mTextureViewInitWidth) / 2);
                        }

                        if (mTextureView.getWidth() * mScale < getWidth()) {
                            // 如果放大视频尺寸小于原有的屏幕宽度,那么就不让移动,按照上下移动事件处理
                            isTopOrBottomMove = true;
                        } else {
                            // Same edge test vertically, but the lower bound is shifted down by
                            // the base height minus the layout height, because the main view can
                            // be taller than this layout.
                            isTopOrBottomMove = !((mTextureView.getTranslationY() - moveDeltaY >= -((moveCurScaleHeight - mTextureViewInitHeight) / 2 + (mTextureViewInitHeight - getHeight()))) && (mTextureView.getTranslationY() - moveDeltaY <= (moveCurScaleHeight - mTextureViewInitHeight) / 2));
                        }

                        x3 = event.getX();
                        y3 = event.getY();

                        // Swipe codes are not sent while panning: with ruler zoom above 1 (and a
                        // zoom listener) or with local scale above 1.
                        if (zoomChangedListener != null && realSc > 1) {
                            // 如果是数字缩放,并且已经放大,按照屏幕平移处理,所以不能上下左右切换移动了
                        } else if (mScale > 1) {
                            // 如果是电子放大,那么只能平移视频画面,不能切换上下左右镜头
                        } else {
                            // The threshold is 200 px and the axes are tested in order, so a
                            // gesture 250 px up and 300 px left reports only code 0. Move
                            // callbacks repeat on every move event that passes the threshold.
                            if ((y1 - y3) > 200) {
                                //从屏幕底部向屏幕顶部拖动
                                if (isTopOrBottomMove) {
                                    onOneClickListener.onMoveClickCallBack(0);
                                }
                            } else if ((y3 - y1) > 200) {
                                //从顶部向底部拖动
                                if (isTopOrBottomMove) {
                                    onOneClickListener.onMoveClickCallBack(1);
                                }
                            } else if ((x1 - x3) > 200) {
                                if (isLeftOrRightMove) {
                                    onOneClickListener.onMoveClickCallBack(2);//左
                                }
                            } else if ((x3 - x1) > 200) {
                                if (isLeftOrRightMove) {
                                    onOneClickListener.onMoveClickCallBack(3);//右
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Every one-finger release that is not part of a pinch first sends code 4 to
                    // onMoveClickCallBack; the listener must already be set here.
                    if (pointerStatus == false) {
                        onOneClickListener.onMoveClickCallBack(4);
                        x2 = event.getX();
                        y2 = event.getY();
                        //確保缩放状态下能够平移
                        if (zoomChangedListener != null && realSc > 1) {
                            //数字缩放
                            int tranx = (int) (x1 - x2);
                            int trany = (int) (y1 - y2);
                            ABLogUtil.LOGI("onTouchEvent", "onTouchEvent tranx=" + tranx + " trany=" + trany, false);
                            if (Math.abs(tranx) < 50) {
                                tranx = 0;
                            }
                            if (Math.abs(trany) < 50) {
                                trany = 0;
                            }
                            if (tranx != 0 || trany != 0) {
                                if (mScale == 1) {
                                    zoomChangedListener.onZoomChanged(tranx, trany, 65535.0f, false, 1, 255);
                                } else {
                                    //因为有电子缩放,所以不触发PTZ 动作
                                }
                            }
                        } else {
                            // A release within 600 ms of down marks the press as handled: the zoom
                            // label is hidden, every pending mHandler post is removed (including
                            // the press callback and the 3 s hide), and (0, 0, false) is reported.
                            // A later release only clears the flag, since the delayed callback has
                            // already run.
                            if (clView1.getVisibility() != View.GONE) {
                                if (pictureSwitch == 0) {
                                    long time = Calendar.getInstance().getTimeInMillis();
                                    if (time - startClickTime > MAX_CLICK_DURATION) {
                                        isLongClick = false;
                                    } else {
                                        isLongClick = true;
                                        if (tvZoomValue.getVisibility() == View.VISIBLE) {
                                            tvZoomValue.setVisibility(View.GONE);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                        if (null != mOnClickTextureView) {
                                            mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                        }
                                    }
                                }
                            }

                            // Release-time swipe codes use the same 200 px threshold and axis
                            // order as the move codes. They reuse the flags from the last move, so
                            // a release with no move in between uses flags left over from an
                            // earlier gesture.
                            if (mScale > 1) {
                                // 电子放大状态下不切换镜头
                            } else if ((y1 - y2) > 200) {
                                //从屏幕底部向屏幕顶部拖动
                                if (isTopOrBottomMove) {
                                    onOneClickListener.onOneClickCallBack(0);
                                }
                            } else if ((y2 - y1) > 200) {
                                //从顶部向底部拖动
                                if (isTopOrBottomMove) {
                                    onOneClickListener.onOneClickCallBack(1);
                                }
                            } else if ((x1 - x2) > 200) {
                                if (isLeftOrRightMove) {
                                    onOneClickListener.onOneClickCallBack(2);//左
                                }
                            } else if ((x2 - x1) > 200) {
                                if (isLeftOrRightMove) {
                                    onOneClickListener.onOneClickCallBack(3);//右
                                }
                            }
                        }


                    }
                    break;
            }

            // If the gesture detector consumes the event (scroll or single tap), the parent is
            // barred from intercepting and the event ends here.
            if (mGestureDetector.onTouchEvent(event)) {
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }

        // While zoomed, parent interception stays blocked so a pan is not taken over by a
        // scrolling parent.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }


    /**
     * After 250 ms, sizes the main video to the full layout width and width * 7.6 / 16 in height
     * (e.g. width 1600 gives 760), then records that as the new pan and scale baseline and pushes
     * the size to the controller if a surface exists.
     */
    public void resetParam() {
        postDelayed(() -> {
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mTextureView.getLayoutParams();
            layoutParams.width = getWidth();
            layoutParams.height = (int) (getWidth() * 7.6 / 16);
            layoutParams.topToTop = 0;
            mTextureView.setLayoutParams(layoutParams);
            float textureViewX = getX();
            float textureViewY = getY();
            int width = getWidth();
            int height = getHeight();
            float leftViewX = mTextureView.getX();
            float leftViewY = mTextureView.getY();
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;
            if (mSurfaceTexture != null && mPlayerController != null) {
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        }, 250);
    }

    /**
     * 保存最后一帧数据
     *
     * @return 保存后的文件路径
     */
    public Observable<String> saveLastSnap(String path) {
        if (mPlayerController == null || !mPlayerController.isLiveStart()) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }
        final Bitmap bitmap = mTextureView.getBitmap();
        if (bitmap == null) {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        }
        return Observable.create((ObservableEmitter<String> emitter) -> {
            //保存画面

            String path_ret =ABFileUtil.saveVideoLastSnap(bitmap,path);
            if (path_ret == null) {
                emitter.onError(new Throwable("snapVideoImage failed"));
            } else {
                emitter.onNext(path_ret);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Sets the local scale from the ruler, clamped to 1..maxScale, and keeps the pan inside the
     * new bounds. At scale 1 the pan is reset. When the scale shrinks, the pan is pulled back to
     * the new limits. Example: base width 1920 going from scale 2 to 1.5 gives width 2880 and
     * limit 480, so translation 700 becomes 480.
     */
    public void scaleTextureView(float x) {
        this.mScale = x;
        if (mScale <= 1) {
            this.mScale = 1;
            mIsScale = false;
        } else {
            mIsScale = true;
        }

        if (this.mScale >= maxScale) {
            this.mScale = maxScale;
        }
        mTextureView.setScaleX(mScale);
        mTextureView.setScaleY(mScale);
        float translateX = mTextureView.getTranslationX();
        float translateY = mTextureView.getTranslationY();
        int curWidth = (int) (mTextureViewInitWidth * mScale);
        int curHeight = (int) (mTextureViewInitHeight * mScale);
        // At scale 1 the extra size is 0, so the allowed vertical range is from (layout height -
        // base height) to 0. Example: base 900 in a 760 layout gives -140 to 0. When the heights
        // match, the view is simply re-centred.
        if (mScale == 1) {
            if (translateX != 0) {
                mTextureView.setTranslationX(0);
            }
            if (getHeight() != mTextureViewInitHeight) {
                if (translateY > 0) {
                    mTextureView.setTranslationY(0);
                }
                if (translateY < (curHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())) {
                    mTextureView.setTranslationY((curHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight()));
                }
            } else {
                if (translateY != 0) {
                    mTextureView.setTranslationY(0);
                }
            }
        } else {
            // Growing keeps the current pan; only shrinking can leave the picture beyond its
            // edges. The vertical range is from -(extra / 2 + base height - layout height) up to
            // extra / 2.
            if (preHandScale > mScale) {
                if (Math.abs(translateX) > (curWidth - mTextureViewInitWidth) / 2f) {
                    mTextureView.setTranslationX(Math.signum(translateX) * (curWidth - mTextureViewInitWidth) / 2f);
                }
                if (translateY > (curHeight - mTextureViewInitHeight) / 2f) {
                    mTextureView.setTranslationY((curHeight - mTextureViewInitHeight) / 2f);
                }
                if (translateY < -((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
                    mTextureView.setTranslationY(-((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())));
                }
            }
        }
        preHandScale = mScale;
    }

    /**
     * Shows or hides the focus frame; hidden uses GONE.
     */
    public void setFocusingVisibility(boolean isVisibility){
        if (isVisibility){
            ivFocusing.setVisibility(View.VISIBLE);
        }else {
            ivFocusing.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the recorded base size, then binds the main texture as it exists now. Useful when the
     * controller was created after the texture became available.
     */
    public void setJNISurface() {
        if (null != mPlayerController) {
            mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (surfaceTexture != null) {
                Surface surface2 = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface2);
            }
        }
    }

    /**
     * Binds the main view to slot 0 and window 1 to slot 1, and only when both textures exist;
     * otherwise it does nothing.
     */
    public void setJNISurface1() {
        if (null != mPlayerController) {
            SurfaceTexture surfaceTexture1 = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture = getTextureView1().getSurfaceTexture();
            if (surfaceTexture != null && surfaceTexture1 != null) {
                Surface surface2 = new Surface(surfaceTexture1);
                Surface surface3 = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface2);
                mPlayerController.setSurface1(surface3);
            }
        }
    }

    /**
     * Binds all three views, with window 2 in slot 2, matching the texture listener's choice for 2
     * cameras with 3 pictures; it needs all three textures.
     */
    public void setJNISurface2() {
        if (null != mPlayerController) {
            SurfaceTexture surfaceTexture1 = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture = getTextureView1().getSurfaceTexture();
            SurfaceTexture surfaceTexture3 = getTextureView2().getSurfaceTexture();
            if (surfaceTexture != null && surfaceTexture1 != null && surfaceTexture3 != null) {
                Surface surface1 = new Surface(surfaceTexture1);
                Surface surface2 = new Surface(surfaceTexture);
                Surface surface3 = new Surface(surfaceTexture3);
                mPlayerController.setSurface(surface1);
                mPlayerController.setSurface1(surface2);
                mPlayerController.setSurface2(surface3);
            }
        }
    }

    /**
     * Same as setJNISurface2 but puts window 2 in slot 3, matching the 3-camera case.
     */
    public void setJNISurface3() {
        if (null != mPlayerController) {
            SurfaceTexture surfaceTexture1 = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture = getTextureView1().getSurfaceTexture();
            SurfaceTexture surfaceTexture3 = getTextureView2().getSurfaceTexture();
            if (surfaceTexture != null && surfaceTexture1 != null && surfaceTexture3 != null) {
                Surface surface1 = new Surface(surfaceTexture1);
                Surface surface2 = new Surface(surfaceTexture);
                Surface surface3 = new Surface(surfaceTexture3);
                mPlayerController.setSurface(surface1);
                mPlayerController.setSurface1(surface2);
                mPlayerController.setSurface3(surface3);
            }
        }
    }

    public void setOnClickTextureViewListener(OnClickTextureView onClickTextureViewListener) {
        mOnClickTextureView = onClickTextureViewListener;
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener l) {
        mOnPictureSwitchListener = l;
    }

    public void setOnZoomChangedListener(OnZoomChangedListener l) {
        zoomChangedListener = l;
    }

    public void setOneClickListener(OnOneClickListener l) {
        onOneClickListener = l;
    }

    /**
     * Swaps which picture is in the main view and in the tapped small window. The controller's
     * current switch state (0, 1 or 2) and the tapped window's label text together pick the new
     * state. The label is then rewritten and the listener gets the new state. If no label text
     * matches, only setMultiplePictureStatus is called.
     */
    public void setPictureSwitch(int position) {
        int currentStatus = mPlayerController.getPictureSwitch();
        // Records which small window was tapped before any state change, so it runs even when no
        // branch below matches.
        mPlayerController.setMultiplePictureStatus(position);
        String pictureStatue0 = tvSmallWindow.getText().toString();
        String pictureStatue1 = tvSmallWindow1.getText().toString();
        // Example: window 1 in state 0 whose label equals S0500 moves to state 1. Its label
        // becomes S0725 for 3 cameras or 2 cameras with 3 pictures, S0453 for 2 cameras with
        // another picture count, and stays unchanged when configs are null.
        if (position == 1) {
            // 根据 tvSmallWindow 的文字切换画面
            if (currentStatus == 0) {
                mPlayerController.setLastPictureStatus(currentStatus);
                if (pictureStatue0.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    if (null != mDevConfigs) {
                        if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3)) {
                            tvSmallWindow.setText(mContext.getText(R.string.S0725));
                        } else if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3) {
                            tvSmallWindow.setText(mContext.getText(R.string.S0453));
                        }
                    }
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }
                } else if (pictureStatue0.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    if (null != mDevConfigs) {
                        if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3)) {
                            tvSmallWindow.setText(mContext.getText(R.string.S0725));
                        } else if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3) {
                            tvSmallWindow.setText(mContext.getText(R.string.S0453));
                        }
                    }
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }
                }
            } else if (currentStatus == 1) {
                // From state 1 on window 1, either label S0725 or S0453 returns to state 0, while
                // S0726 moves to state 2; both cases set the label to S0500.
                mPlayerController.setLastPictureStatus(currentStatus);
                if (pictureStatue0.equals(mContext.getString(R.string.S0725)) || pictureStatue0.equals(mContext.getString(R.string.S0453))) {
                    mPlayerController.setPictureSwitch(0);
                    tvSmallWindow.setText(mContext.getText(R.string.S0500));

                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }
                } else if (pictureStatue0.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    tvSmallWindow.setText(mContext.getText(R.string.S0500));
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }

                }
            } else if (currentStatus == 2) {
                mPlayerController.setLastPictureStatus(currentStatus);
                if (pictureStatue0.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    tvSmallWindow.setText(mContext.getText(R.string.S0726));
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }
                } else if (pictureStatue0.equals(mContext.getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    tvSmallWindow.setText(mContext.getText(R.string.S0726));
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }
                }
            }
        } else if (position == 2) {
            // 根据 tvSmallWindow1 的文字切换画面
            if (currentStatus == 0) {
                mPlayerController.setLastPictureStatus(currentStatus);
                if (pictureStatue1.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    tvSmallWindow1.setText(mContext.getText(R.string.S0725));

                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }
                } else if (pictureStatue1.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    tvSmallWindow1.setText(mContext.getText(R.string.S0725));

                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }
                }
            } else if (currentStatus == 1) {
                mPlayerController.setLastPictureStatus(currentStatus);
                if (pictureStatue1.equals(mContext.getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    tvSmallWindow1.setText(mContext.getText(R.string.S0500));

                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }
                } else if (pictureStatue1.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    tvSmallWindow1.setText(mContext.getText(R.string.S0500));
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }
                }
            } else if (currentStatus == 2) {
                mPlayerController.setLastPictureStatus(currentStatus);
                if (pictureStatue1.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    tvSmallWindow1.setText(mContext.getText(R.string.S0726));
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }
                } else if (pictureStatue1.equals(mContext.getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    tvSmallWindow1.setText(mContext.getText(R.string.S0726));
                    if(mOnPictureSwitchListener != null){
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }
                }
            }
        }
    }

    /**
     * Notified with the new picture-switch state after each successful swap.
     */
    private onPictureSwitchListener mOnPictureSwitchListener;

    public interface onPictureSwitchListener {
        /**
         * Receives 0, 1 or 2, the value just passed to the controller's setPictureSwitch.
         */
        void onPictureSwitch(int condition);
    }

    /**
     * Stores device identity and config only; the controller is not rebuilt, so
     * buildPlayerController or getPlayerController must follow. cvrType becomes customDevConfigId
     * for all camera and picture count lookups.
     */
    public void setPlayerControllerParams(int devType, String did, String userToken, String initStr, String deviceType, Map<Integer, String> configMap, Integer cvrType) {
        mInitStr = initStr;
        mDevType = devType;
        mDid = did;
        mUserToken = userToken;
        mDeviceType = deviceType;
        mDevConfigs = configMap;
        customDevConfigId = cvrType;
    }

    /**
     * Does nothing until a controller exists.
     */
    public void setRegionStatus(int status) {
        if (mPlayerController != null) {
            mPlayerController.setIsRegion(status);
        }
    }

    /**
     * Handles one-pointer gestures: double tap toggles zoom, scroll pans the zoomed main view, and
     * single tap reports code 4 unless a double tap follows.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        private float mOldX = 0, mOldY = 0;

        @Override
        public boolean onDoubleTap(MotionEvent e) {


            // Any level other than exactly 1 goes back to 1, and exactly 1 goes to 4. Example: 2.5
            // becomes 1 and 1 becomes 4. realSc changes even when no zoom listener is set.
            realSc = (realSc == 4.0f || realSc != 1.0f) ? 1.0f : 4.0f;


            if (null != zoomChangedListener) {
                // Sends the tap position with doubleClick true so the controller can zoom around
                // that point, then moves the ruler and label to match.
                zoomChangedListener.onZoomChanged((int) e.getX(), (int) e.getY(), realSc, true, 1, 255);
                rulerView.setProgress(realSc);
                tvMul.setText(String.format("%.1fX", realSc));
                // Returning to 1 also drops any local scale and pan so both zoom stages reset
                // together.
                if (realSc == 1.0f) {
                    mTextureView.setScaleY(1);
                    mTextureView.setScaleX(1);
                    mTextureView.setTranslationY(0);
                    mTextureView.setTranslationX(0);
                    mScale = 1;
                    mIsScale = false;
                    preScale = mScale;
                } else {
                    mIsScale = true;
                }
            }

            isDouble = true;

            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Clearing the anchor makes the next onScroll start measuring from the gesture's first
            // point.
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        /**
         * 在UI主线程中调用, return true : 表示已经完全处理了该事件,不需要再回传了
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (null != e1 && null != e2) {
                if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                    return false;
                }
                float curPivotx = mTextureView.getTranslationX();
                float curPivoty = mTextureView.getTranslationY();

                float pivotX = mTextureView.getPivotX();
                float pivotY = mTextureView.getPivotY();
                int curWidth = (int) (mTextureViewInitWidth * mScale);
                moveCurScaleWidth = curWidth;
                int curHeight = (int) (mTextureViewInitHeight * mScale);
                moveCurScaleHeight = curHeight;
                //缩放等于 1 且 不超过正常缩放等级，不拖动画面
                if (!mIsScale && !(realSc > 1) && getHeight() == mTextureView.getHeight()) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                // 0 means no anchor yet, so a touch exactly at x or y 0 is treated as unset.
                if (mOldX == 0) {
                    mOldX = e1.getX();
                }
                if (mOldY == 0) {
                    mOldY = e1.getY();
                }
                // Deltas are measured from the last accepted scroll point, not from the detector's
                // distance arguments, and are saved for onTouchEvent's edge checks.
                float deltaX = mOldX - e2.getX();
                moveDeltaX = deltaX;
                float deltaY = mOldY - e2.getY();
                moveDeltaY = deltaY;
                // With a zoom listener, small moves (both axes under 50 px) and moves past the pan
                // limits return before the anchor is updated. The delta therefore keeps growing
                // from the last accepted point until it is large enough or comes back inside.
                if (null != zoomChangedListener) {
                    int tranx = (int) -(mTextureView.getTranslationX() - deltaX);
                    int trany = (int) -(mTextureView.getTranslationY() - deltaY);
                    if (Math.abs(tranx) < 50) {
                        tranx = 0;
                    }
                    if (Math.abs(trany) < 50) {
                        trany = 0;
                    }
                    if (tranx == 0 && trany == 0) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    if (Math.abs(curPivotx - deltaX) >= (curWidth - mTextureViewInitWidth) / 2f || Math.abs(curPivoty - deltaY) >= (curHeight - mTextureViewInitHeight) / 2f) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                }

                // Each axis is moved only while its new translation stays within limits, so one
                // axis can pin at an edge while the other keeps moving.
                if (mScale != 1) {


                    if (Math.abs(curPivotx - deltaX) <= (curWidth - mTextureViewInitWidth) / 2f) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - deltaX);
                    }
                    if (curPivoty - deltaY >= -((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))
                            && curPivoty - deltaY <= (curHeight - mTextureViewInitHeight) / 2f) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - deltaY);
                    }

                }
                // The new anchor makes the next delta cover only the latest step.
                mOldX = e2.getX();
                mOldY = e2.getY();
                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            isDouble = false;

            // GestureDetector also reports single tap up for the first tap of a double tap.
            // Waiting the system double-tap timeout lets onDoubleTap set isDouble and suppress
            // code 4.
            doubleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!isDouble) {
                        if (onOneClickListener != null) {
                            onOneClickListener.onOneClickCallBack(4);
                        }
                    }


                }
            }, ViewConfiguration.getDoubleTapTimeout());
            // Returning true consumes the tap, so onTouchEvent stops there and bars parent
            // interception.
            return true;
        }
    }

    /**
     * Pinch zoom of the main view, active only when no zoom listener is set; with a listener each
     * pinch step is consumed and nothing changes.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Previous pinch scale, kept apart from the outer preScale field; it decides whether the
         * current step shrinks.
         */
        private float preScale;

        {
            preScale = 1f;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }


        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float focusX;
            float focusY;
            if (zoomChangedListener != null) {
                return true;
            } else {
                focusX = (int) scaleGestureDetector.getFocusX();
                focusY = (int) scaleGestureDetector.getFocusY();
                // The scale compounds step by step. Example: 1.5 with factor 1.2 gives 1.8, then
                // it is clamped to 1..maxScale.
                mScale = mScale * scaleGestureDetector.getScaleFactor();
            }
            if (mScale <= 1) {
                mScale = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= maxScale) {
                mScale = maxScale;
            }

            tvZoomValue.setVisibility(VISIBLE);
            // Rounded to one decimal, e.g. 1.84 becomes round(18.4) = 18, shown as 1.8X;
            // onTouchEvent hides it 3 seconds after release.
            tvZoomValue.setText(Math.round(mScale * 10) / 10.0f + "X");
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);

            /*
             * setScaleX 和 setScaleY只是缩放,
             * 但大小没有变化, 而且 setScaleX setScaleY 是 从view的中心点来放大的
             *  TextureView.getX()和getY()都是以View的左上角坐标为基准来获取的
             *  View.setX(float)和setY(float)都是以左上角来定位
             */

            float currentTransx = mTextureView.getTranslationX();
            float currentTransy = mTextureView.getTranslationY();
            float pivotX = mTextureView.getPivotX();
            float pivotY = mTextureView.getPivotY();

            int curWidth = (int) (mTextureViewInitWidth * mScale);
            int curHeight = (int) (mTextureViewInitHeight * mScale);
            // Same bounds as scaleTextureView: at scale 1 the pan is reset or pulled into the
            // range between layout height minus base height and 0.
            if (mScale == 1) {
                if (currentTransx != 0) {
                    mTextureView.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (currentTransy > 0) {
                        mTextureView.setTranslationY(0);
                    }
                    if (currentTransy < (curHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())) {
                        mTextureView.setTranslationY((curHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (currentTransy != 0) {
                        mTextureView.setTranslationY(0);
                    }
                }
            } else {
                //缩小时,检查当前校正位置
                if (this.preScale > mScale) {
                    if (Math.abs(currentTransx) > (curWidth - mTextureViewInitWidth) / 2f) {
                        mTextureView.setTranslationX(Math.signum(currentTransx) * (curWidth - mTextureViewInitWidth) / 2f);
                    }
                    if (currentTransy > (curHeight - mTextureViewInitHeight) / 2f) {
                        mTextureView.setTranslationY((curHeight - mTextureViewInitHeight) / 2f);
                    }
                    if (currentTransy < -((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
                        mTextureView.setTranslationY(-((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }

            preScale = mScale;

            return true;
        }


        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Clears the zoom focus fields once the pinch ends.
            zoomX = 0;
            zoomY = 0;
            ABLogUtil.LOGI(TAG, "onScale focusX = " + "end", false);
            super.onScaleEnd(detector);
        }
    }


    public float getRadius() {
        return 0.0f;
    }

    public void setRadius(float lt, float rt) {//left top  ,  right top

    }


    /**
     * Only the ruler's visibility changes; tvMul is checked for null but not changed.
     */
    public void setZoomViewGone(boolean isZoomViewGone) {
        if (rulerView != null && tvMul != null) {
            if (isZoomViewGone) {
                rulerView.setVisibility(GONE);
            } else {
                rulerView.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * Outlines the view as a rounded rectangle whose size is the view's currently visible global
     * rectangle, anchored at 0, 0. Example: a fully visible 400 x 225 window gets a 400 x 225
     * outline with 16 px corners.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }


        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            outline.setRoundRect(new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0), mRadius);
        }
    }

    /**
     * Moves the ruler to the value, floored at 1, and stores it as proPre so the next ruler
     * callback measures the 4.0 crossing from here; realSc and the label are not touched.
     */
    public void setRulerProgress(float pro) {
        if (pro < 1.0f) {
            pro = 1.0f;
        }
        proPre = pro;
        rulerView.setProgress(pro);
    }

    /**
     * Sets the zoom level and label from outside, floored at 1, without touching proPre.
     */
    public void setZoomProgress(float pro) {
        realSc = pro;
        if (pro < 1f) {
            realSc = 1f;
        }
        rulerView.setProgress(realSc);
        tvMul.setText(String.format("%.1fX", realSc));
    }

    /**
     * 设置最大放大倍数
     *
     * @param mul 放大倍数
     */
    public void setScaleMul(float mul) {
        maxScale = mul;
    }

    private OnClickTextureView mOnClickTextureView;

    /**
     * Gets video coordinates with isClick true for a press or focus-frame release, or (0, 0,
     * false) after a quick release on the main view.
     */
    public interface OnClickTextureView {
        void onClickTextureCallBack(int x, int y, boolean isClick);
    }

    /**
     * The return value of onZoomChanged is ignored by every call in this class.
     */
    private OnZoomChangedListener zoomChangedListener;

    public interface OnZoomChangedListener {
        /**
         * Called with (960, 540, level, crossing flag, 2, mode) from the ruler, (tap x, tap y, 1
         * or 4, true, 1, 255) from a double tap, and (dx, dy, 65535.0f, false, 1, 255) for a
         * ruler-zoom pan.
         */
        boolean onZoomChanged(int tranX, int traY, float scale, boolean doubleClick, int isZoomFirst, int progress);
    }


    private OnOneClickListener onOneClickListener;

    /**
     * Direction codes: 0 up, 1 down, 2 left, 3 right, and 4 for release or single tap.
     * onMoveClickCallBack fires during moves and at each release, and onOneClickCallBack fires at
     * release or after a confirmed single tap.
     */
    public interface OnOneClickListener {
        void onOneClickCallBack(int drection);

        void onMoveClickCallBack(int drection);
    }
}
