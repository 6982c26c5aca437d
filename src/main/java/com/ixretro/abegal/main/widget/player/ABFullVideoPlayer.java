/*
 * Hosts a full-screen video view built from an inflated layout: a main TextureView, a second
 * rounded TextureView inside a draggable small window, a draggable focus icon, and a zoom ruler
 * with labels, whose surfaces go to an ABPlayerController. Callers store device parameters with
 * setPlayerControllerParams before buildPlayerController or getPlayerController, because the
 * controller is made from those fields. Surfaces reach the controller either when a texture
 * becomes available after the controller exists, or later through setJNISurface and
 * setJNISurface1. onTouchEvent routes two-finger events to a ScaleGestureDetector that scales and
 * clamps the main texture locally. Single-finger events drive tap, hold and swipe callbacks and a
 * GestureDetector for double-tap zoom and panning, all sharing the zoom state in mScale, realSc
 * and mIsScale.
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

/**
 * @Description ABVideo 播放器
 */
public class ABFullVideoPlayer extends ConstraintLayout {
    private static final String TAG = ABFullVideoPlayer.class.getName();
    Context mContext;
    private AppCompatImageView mSnapImage;
    /**
     * mTextureView shows the main picture. mTextureView1 sits inside clView1 and gets a controller
     * surface from its listener only when the device config reports two cameras.
     */
    private TextureView mTextureView, mTextureView1;
    private ABPlayerController mPlayerController;
    /**
     * Stored by setPlayerControllerParams. mDid, mDevType, mUserToken and mInitStr are what
     * buildPlayerController uses to find or create the controller.
     */
    private String mUserToken, mInitStr, mDid, mDeviceType;
    private int mDevType;
    /**
     * Latest available SurfaceTexture of each view, set back to null when that texture is
     * destroyed. A non-null value is the condition for sending size changes to the controller.
     */
    private SurfaceTexture mSurfaceTexture, mSurfaceTexture1;
    /**
     * Unscaled texture size and pivot, captured after layout by the constructor's posted task or
     * by resetParam. Every pan and pinch limit is measured against this base size.
     */
    private int mTextureViewInitHeight, mTextureViewInitWidth;
    private float mTextureViewInitPivotX, mTextureViewInitPivotY;
    private ConstraintLayout clView;
    private ConstraintLayout clView1;
    private TextView tvSmallWindow;
    private AppCompatImageView ivFocusing;
    private OnClickTextureView mOnClickTextureView;
    private onPictureSwitchListener mOnPictureSwitchListener;

    /**
     * Read from the ABShadowView proportion attribute, defaulting to 0 when the attribute is
     * absent.
     */
    private int mProportion = 0;

    /**
     * True while either the pinch scale or the reported zoom is above 1. While true, onTouchEvent
     * asks ancestors not to intercept touches.
     */
    private boolean mIsScale = false;
    /**
     * Local scale applied to mTextureView by pinching, kept between 1 and maxScale by onScale and
     * reset to 1 by a double-tap back to 1.
     */
    private float mScale = 1.0f;
    /**
     * Zoom factor sent to OnZoomChangedListener and shown on the ruler and tvMul. The ruler
     * callback and setZoomProgress both raise values below 1 to 1.
     */
    private float realSc = 1.0f;
    /**
     * Set back to 1 when a double-tap zooms out. The pinch listener tracks its own field of the
     * same name, and that one decides zoom-in versus zoom-out.
     */
    private float preScale = 1.0f;
    /**
     * Upper bound for the pinch scale. setScaleMul replaces it.
     */
    private float maxScale = 4;

    private int zoomX = 0;
    private int zoomY = 0;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * doubleHandler runs the delayed single-tap check. mHandler carries the delayed tap-to-focus
     * callback and the zoom label hide, and is emptied on detach and on a short press.
     */
    private Handler doubleHandler = new Handler();
    private Handler mHandler = new Handler();
    /**
     * Updated on every event reaching onTouchEvent. The delayed focus callback runs only if this
     * still equals the down x, so any horizontal finger movement cancels it.
     */
    private float mLastTouchX;
    private boolean isClick = false;
    /**
     * Cleared by onSingleTapUp and set by onDoubleTap. The pending single-tap runnable reports
     * only while it is still false.
     */
    private boolean isDouble = true;
    /**
     * Key used with mDevConfigs when asking ABConfigConstant for the camera count.
     */
    private Integer customDevConfigId = 0;
    private Map<Integer, String> mDevConfigs;

    private OnZoomChangedListener zoomChangedListener;
    private VerticalRulerView rulerView;
    private TextView tvZoomValue;

    private TextView tvMul;

    /**
     * x1/y1 hold the single-finger down point, x3/y3 the latest move point and x2/y2 the lift
     * point. All swipe thresholds compare these pairs.
     */
    float x1 = 0,x2 = 0,y1 = 0,y2 = 0,x3=0,y3=0;
    /**
     * Set on any two-pointer event and cleared only on the next single-finger down. This keeps the
     * remaining moves and the lift of a pinch from counting as swipes or taps.
     */
    boolean pointerStatus = false;//双指标志
    boolean isLeftOrRightMove = false;//左滑右滑标志
    boolean isTopOrBottomMove = false;//上下滑标志
    private long startClickTime;
    /**
     * Presses released sooner than this many milliseconds count as short in ACTION_UP. It matches
     * the 600 ms delay of the pending focus callback.
     */
    private long MAX_CLICK_DURATION = 600;
    /**
     * Set true by ACTION_UP when the finger lifts within MAX_CLICK_DURATION, which silences the
     * pending focus callback. Only a hold of at least 600 ms lets that callback run.
     */
    private boolean isLongClick = false;
    /**
     * Last pan delta and scaled texture size computed in onScroll. ACTION_MOVE in onTouchEvent
     * reuses them to judge whether a pan is still inside its limits.
     */
    float moveDeltaX = 0f,moveDeltaY = 0f,moveCurScaleWidth = 0f,moveCurScaleHeight = 0f;

    private OnOneClickListener onOneClickListener;
    public ABFullVideoPlayer(Context context) {
        this(context, null);
    }

    public ABFullVideoPlayer(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public ABFullVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads proportion, builds the children in init, then posts the sizing task. Posting lets
        // it run after layout, when getHeight() returns the real value.
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = a.getInt(R.styleable.ABShadowView_proportion, 0);
        a.recycle();
        mContext = context;
        init();

        // Sizes the main texture to this view's height at 16:9 and records that size as the
        // unscaled base. Example: a view 1080 px high gives a texture 1920 x 1080, and pan limits
        // use these numbers.
        post(() -> {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
            layoutParams1.height = getHeight();
            layoutParams1.width = getHeight() * 16 / 9;
            layoutParams1.topToTop = LayoutParams.PARENT_ID;
            mTextureView.setLayoutParams(layoutParams1);
            float x = getX();
            float y = getY();
            float width = getWidth();
            float height = getHeight();
            float textureX =  mTextureView.getX();
            float textureY =  mTextureView.getY();
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = layoutParams1.width;
            mTextureViewInitHeight = layoutParams1.height;
            // The size is sent now only if both the surface and a controller exist. Otherwise it
            // reaches the controller later, through the size-changed callback or setJNISurface.
            if (mSurfaceTexture != null && null != mPlayerController) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        });
    }

    /**
     * Inflates main_video_player into this layout, binds the children and installs every child
     * listener. Touches on this view itself are handled separately in onTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        View view = inflate(mContext, R.layout.main_video_player, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        clView = view.findViewById(R.id.cl_view);
        clView1 = view.findViewById(R.id.cl_view1);

        tvZoomValue = view.findViewById(R.id.tv_zoom_value);
        tvSmallWindow = view.findViewById(R.id.tv_small_window);
        ivFocusing = view.findViewById(R.id.iv_focusing_full);
        // Keeps the small-window label drawn above both textures.
        tvSmallWindow.bringToFront();

        rulerView = view.findViewById(R.id.vr_scale);
        tvMul = view.findViewById(R.id.tv_mul);
        // Ruler callback. Nothing happens until an OnZoomChangedListener is set, and the zoom goes
        // only to that listener: the local mTextureView scale is not touched. Status 0 shows the
        // multiplier label and status 1 hides it.
        rulerView.setProgressCallBack((status, scale) -> {
            if (zoomChangedListener != null) {
                realSc = scale;
                // Clamps the floor at 1. Example: a ruler value of 0.8 is reported as 1.0, clears
                // mIsScale and is shown as 1.0X, while 2.3 sets mIsScale and shows 2.3X.
                if (realSc <= 1.0f) {
                    realSc = 1.0f;
                    mIsScale = false;
                } else {
                    mIsScale = true;
                }
                // Reports the fixed point 960, 540 with isEnd false and isZoom 2, and passes the
                // ruler status through as genre.
                zoomChangedListener.onZoomChanged(960, 540, realSc, false, 2, status);
                // String.format uses the default locale, so some locales show a comma as the
                // decimal mark.
                tvMul.setText(String.format("%.1fX", realSc));
                if (status == 0) {
                    tvMul.setVisibility(VISIBLE);
                } else if (status == 1) {
                    tvMul.setVisibility(GONE);
                }
            }
        });

        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = view.findViewById(R.id.abtv_main_video_player1);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Gives the main texture to the controller as its primary surface, but only if a
            // controller already exists. Otherwise the texture is just stored, and setJNISurface
            // has to hand it over later.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;

            }

            // Sizes are taken from the view rather than the callback arguments. A dimension that
            // is not positive is sent as 0.
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture != null && null != mPlayerController) {
                    int textureViewWidth = 0, textureViewHeight = 0;
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
                    if (mTextureView.getWidth() > 0) {
                        textureViewWidth = mTextureView.getWidth();
                    }
                    if (mTextureView.getHeight() > 0) {
                        textureViewHeight = mTextureView.getHeight();
                    }
                    mPlayerController.changeSurfaceSize(textureViewWidth, textureViewHeight);
                }
            }

            // Returning true lets the TextureView release the SurfaceTexture. Clearing the field
            // stops later size updates from reaching the controller.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });

        // The second texture goes to setSurface1 only when a controller and device configs exist
        // and the config reports a camera count of 2. It is stored either way.
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (mPlayerController != null) {
                    if (mDevConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2) {
                            if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != 3) {
                                Surface surface = new Surface(surfaceTexture);
                                mPlayerController.setSurface1(surface);
                            }
                        }
                    }

                }
                mSurfaceTexture1 = surfaceTexture;
            }

            // Mirrors the main listener for the second texture, using changeSurfaceSize1.
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture1 != null && null != mPlayerController) {
                    int textureViewWidth = 0, textureViewHeight = 0;
                    if (mTextureView1.getWidth() > 0) {
                        textureViewWidth = mTextureView1.getWidth();
                    }
                    if (mTextureView1.getHeight() > 0) {
                        textureViewHeight = mTextureView1.getHeight();
                    }
                    mPlayerController.changeSurfaceSize1(textureViewWidth, textureViewHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture1 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        // Lets the focus icon be dragged inside this view, then reports its centre as a video-grid
        // coordinate on release. Returning true consumes every touch on the icon.
        ivFocusing.setOnTouchListener(new OnTouchListener() {
            private int lastRawX;
            private int lastRawY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        long l = Calendar.getInstance().getTimeInMillis();
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int newRawX = (int) event.getRawX();
                        int newRawY = (int) event.getRawY();
                        // Deltas come from raw screen coordinates, so the icon follows the finger
                        // no matter where it sits in the layout.
                        int dX = newRawX - lastRawX;
                        int dY = newRawY - lastRawY;
                        int left = ivFocusing.getLeft();
                        int top = ivFocusing.getTop();
                        int right = left + dX + ivFocusing.getWidth();
                        int bottom = top + dY + ivFocusing.getHeight();
                        int leftT = left + dX;
                        int topT = top + dY;
                        int rightT = right;
                        int bottomT = bottom;
                        // Clamps each edge to this view's box while keeping the icon's size.
                        // Example: parent 1000 wide, icon 100 wide, new left 950: right becomes
                        // 1050 ≥ 1000, so right is set to 1000 and left to 900.
                        if (leftT <= 0) {
                            leftT = 0;
                            rightT = ivFocusing.getWidth();
                        }
                        if (topT <= 0) {
                            topT = 0;
                            bottomT = ivFocusing.getHeight();
                        }
                        if (rightT >= getWidth()) {
                            rightT = getWidth();
                            leftT = getWidth() - ivFocusing.getWidth();
                        }
                        if (bottomT >= getHeight()) {
                            bottomT = getHeight();
                            topT = getHeight() - ivFocusing.getHeight();
                        }
                        // layout() moves the view directly without changing its layout params, so
                        // a later layout pass of the parent can put it back.
                        ivFocusing.layout(leftT, topT, rightT, bottomT);
                        // Advancing the last raw point makes each move apply only its own delta.
                        lastRawX = newRawX;
                        lastRawY = newRawY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + leftT + "top=" + topT + "right=" + rightT + "bottom=" + bottomT +
                                "X=" + lastRawX + "Y=" + lastRawY, false);
                        break;

                    case MotionEvent.ACTION_UP:
                        // Maps the centre of the focus icon to the video's pixel grid. A 1920 x
                        // 1080 stream is scaled into a 640 x 360 grid (integer /3). Any other size
                        // is used as reported. Example: texture 960 x 540, centre (480, 270):
                        // heightRatio = 2, videoY = 360 / 2 = 180, widthRatio = 2, videoX = 640 / 2
                        // = 320. That is streamWidth * x / width, computed as two divisions.
                        float centerX = (int) ivFocusing.getX() + ivFocusing.getWidth() / 2f;
                        // Centres are cast to int before adding half the size, so the fractional
                        // part of the position is dropped.
                        float centerY = (int) ivFocusing.getY() + ivFocusing.getHeight() / 2f;
                        int textureViewWidth = mTextureView.getWidth();
                        int textureViewHeight = mTextureView.getHeight();

                        ABLogUtil.LOGI(TAG, "getHeight()======" + getHeight()
                                + "   height====" + textureViewHeight + "  getWidth()====" + getWidth() + "   width===" + textureViewWidth, false);
                        // A centre at y = 0 makes heightRatio infinite in float math, so videoY
                        // becomes 0 rather than throwing.
                        float heightRatio = textureViewHeight / centerY;
                        // Sizes are compared exactly. A 1280 x 720 stream, for example, is used
                        // unchanged, and a 1920 width with a height other than 1080 scales only
                        // the width.
                        float streamWidth;
                        float streamHeight;
                        if (mPlayerController.getVideoWidth() == 1920) {
                            streamWidth = mPlayerController.getVideoWidth() / 3;
                        } else {
                            streamWidth = mPlayerController.getVideoWidth();
                        }
                        if (mPlayerController.getVideoHeight() == 1080) {
                            streamHeight = mPlayerController.getVideoHeight() / 3;
                        } else {
                            streamHeight = mPlayerController.getVideoHeight();
                        }
                        float videoY = streamHeight / heightRatio;
                        float widthRatio = textureViewWidth / centerX;
                        float videoX = streamWidth / widthRatio;
                        // Nothing is reported without an OnClickTextureView. isReceiveTouch is
                        // true here, whereas a short press on this view sends 0, 0, false.
                        if (null != mOnClickTextureView) {
                            mOnClickTextureView.onClickTextureCallBack((int) videoX, (int) videoY, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + videoX + "  height===" + videoY, false);
                        }
                        break;

                }
                return true;
            }
        });

        // Dragging the small texture moves the whole clView1, clamped to this view like the focus
        // icon. A touch that lifts within 150 ms of going down counts as a tap and flips the
        // picture switch.
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            private long downTime;
            private int lastRawX;
            private int lastRawY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = Calendar.getInstance().getTimeInMillis();
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int newRawX = (int) event.getRawX();
                        int newRawY = (int) event.getRawY();
                        int dX = newRawX - lastRawX;
                        int dY = newRawY - lastRawY;
                        int left = clView1.getLeft();
                        int top = clView1.getTop();
                        int right = left + dX + clView1.getWidth();
                        int bottom = top + dY + clView1.getHeight();
                        int leftT = left + dX;
                        int topT = top + dY;
                        int rightT = right;
                        int bottomT = bottom;
                        if (leftT <= 0) {
                            leftT = 0;
                            rightT = clView1.getWidth();
                        }
                        if (topT <= 0) {
                            topT = 0;
                            bottomT = clView1.getHeight();
                        }
                        if (rightT >= getWidth()) {
                            rightT = getWidth();
                            leftT = getWidth() - clView1.getWidth();
                        }
                        if (bottomT >= getHeight()) {
                            bottomT = getHeight();
                            topT = getHeight() - clView1.getHeight();
                        }
                        clView1.layout(leftT, topT, rightT, bottomT);
                        lastRawX = newRawX;
                        lastRawY = newRawY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + leftT + "top=" + topT + "right=" + rightT + "bottom=" + bottomT +
                                "X=" + lastRawX + "Y=" + lastRawY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The tap test uses time alone, so a quick flick that also moved the
                        // window still switches the pictures.
                        if (Calendar.getInstance().getTimeInMillis() - downTime < 150) {
                            setPictureSwitch();
                        }
                        break;
                }
                return true;
            }
        });
        // Both detectors are created with the application context instead of this view's context.
        Context appContext = Utils.getApp().getApplicationContext();
        mGestureDetector = new GestureDetector(appContext, new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(appContext, new PlayerScaleGestureListener());
        // Clips the small texture to a rounded rectangle with a 16 px corner radius.
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView1.setClipToOutline(true);

    }

    private void setPictureSwitch() {
        // Needs a built controller. Flips the switch between 0 and 1 and tells the listener the
        // new value. Any other status is left as it is and nothing is reported.
        int status = mPlayerController.getPictureSwitch();
        if (status == 0) {
            mPlayerController.setPictureSwitch(1);
            if (mOnPictureSwitchListener != null) {
                mOnPictureSwitchListener.onPictureSwitch(1);
            }
        } else if (status == 1) {
            mPlayerController.setPictureSwitch(0);
            if (mOnPictureSwitchListener != null) {
                mOnPictureSwitchListener.onPictureSwitch(0);
            }
        }
    }

    public void setPlayerControllerParams(int devType, String did, String userToken, String initStr, String deviceType, Map<Integer, String> devConfigs, Integer customDevConfigId) {
        // Only stores the values. Nothing reaches the controller until buildPlayerController runs,
        // so this has to be called first.
        this.mInitStr = initStr;
        this.mDevType = devType;
        this.mDid = did;
        this.mUserToken = userToken;
        this.mDeviceType = deviceType;
        this.mDevConfigs = devConfigs;
        this.customDevConfigId = customDevConfigId;

    }

    public void buildPlayerController() {
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 " +
                "did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);

        // Reuses the controller cached by ABPlayer for mDid if there is one, and stores it back
        // under the same id. Otherwise it creates a new controller from the stored parameters,
        // which is not put into that cache here.
        mPlayerController = ABPlayer.getABPlayerController(mDid);

        ABLogUtil.LOGI(TAG, "buildPlayerController 222 " +
                "did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);

        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    public ABPlayerController getPlayerController() {
        // Builds lazily from whatever setPlayerControllerParams stored, including the defaults
        // (null strings and devType 0) if it was never called.
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController();
        }
        return mPlayerController;
    }

    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public TextureView getTextureView1() {
        return mTextureView1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending focus callback and label hide, so neither runs against a detached
        // view.
        mHandler.removeCallbacksAndMessages(null);
        tvZoomValue.setVisibility(GONE);
        super.onDetachedFromWindow();
    }

    public void setFocusingVisibility(boolean isVisibility) {
        if (isVisibility) {
            ivFocusing.setVisibility(VISIBLE);
        } else {
            ivFocusing.setVisibility(GONE);
        }
    }

    /**
     * Handles single taps, double-tap zoom toggling and single-finger panning of the zoomed main
     * texture. onTouchEvent feeds it only events that have exactly one pointer.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Previous pan point. 0 means unset, so onScroll seeds it from the first event of the
         * drag.
         */
        private float mOldX = 0, mOldY = 0;

        // 按住事件，一定会执行
        @Override
        public boolean onDown(MotionEvent e) {
            // Resetting here makes each drag measure from its own down point instead of the last
            // drag's end.
            mOldX = 0f;
            mOldY = 0f;
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // GestureDetector reports onSingleTapUp for the first tap of a double tap as well. The
            // single-tap callback (status 4) therefore waits the system double-tap timeout and is
            // dropped if onDoubleTap sets isDouble back to true meanwhile.
            isDouble = false;
            doubleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDouble) {
                        if (onOneClickListener != null){
                            onOneClickListener.onOneClickCallBack(4);
                        }
                    }
                }
            }, ViewConfiguration.getDoubleTapTimeout());
            return true;
        }

        // 双击事件
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles the zoom: 4 goes to 1, 1 goes to 4, and any other value, such as 2.5 left by
            // the ruler, goes to 1. Everything after this, including the local reset, runs only
            // when an OnZoomChangedListener is set.
            realSc = realSc == 4.0f ? 1.0f : realSc == 1.0f ? 4.0f : 1.0f;
            if (zoomChangedListener != null) {
                // Sends the tap point with isEnd true, isZoom 1 and genre 0xFF, then syncs the
                // ruler and the label.
                zoomChangedListener.onZoomChanged((int) e.getX(), (int) e.getY(), realSc, true, 1, 0xFF);
                rulerView.setProgress(realSc);
                tvMul.setText(String.format("%.1fX", realSc));
                // Zooming back to 1 also undoes any local pinch scale and pan, so both zoom paths
                // start again from 1.
                if (realSc == 1.0F) {
                    mTextureView.setScaleY(1f);
                    mTextureView.setScaleX(1f);
                    mTextureView.setTranslationY(0);
                    mTextureView.setTranslationX(0);
                    mScale = 1f;
                    mIsScale = false;
                    preScale = mScale;
                } else {
                    mIsScale = true;
                }
            }
            // Set after the zoom work so the single-tap runnable posted by the first tap sees it
            // and stays silent.
            isDouble = true;
            return super.onDoubleTap(e);
        }

        /**
         * Pans the main texture by the finger movement while zoomed, keeping the picture within
         * the margins its scale allows. It returns true once a move gets past the bound checks and
         * false for multi-pointer or missing events.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 != null && e2 != null) {
                // Multi-pointer scrolls belong to the pinch path.
                if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                    return false;
                }
                float tranX = mTextureView.getTranslationX();
                float tranY = mTextureView.getTranslationY();
                mTextureView.getPivotX();
                mTextureView.getPivotY();
                // Scaled size of the texture. Example: a base of 1920 x 1080 at mScale 2 gives
                // 3840 x 2160, leaving (3840 - 1920) / 2 = 960 px of horizontal shift each way.
                int curWidth = (int) (mTextureViewInitWidth * mScale);
                moveCurScaleWidth = curWidth;
                int curHeight = (int) (mTextureViewInitHeight * mScale);
                moveCurScaleHeight = curHeight;

                // At scale 1 with no reported zoom and a texture as tall as this view there is
                // nothing to pan, so the default handling runs and returns false.
                if (!mIsScale && !(realSc > 1) && getHeight() == mTextureView.getHeight()) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                if (mOldX == 0) {
                    mOldX = e1.getX();
                }
                if (mOldY == 0) {
                    mOldY = e1.getY();
                }
                float newX = e2.getX();
                float newY = e2.getY();
                // Deltas are old minus new. Dragging right gives a negative moveX, so translation
                // minus moveX grows and the picture follows the finger.
                float moveX = mOldX - newX;
                moveDeltaX = moveX;
                float moveY = mOldY - newY;
                moveDeltaY = moveY;
                // xt and yt are the negated target translation. When both lie within 50 px of
                // zero, or the target reaches the mx1 or my1 margin on either axis, the move goes
                // to the default handler. At mScale 1 both margins are 0, so every move ends here
                // and only the reported zoom applies.
                if (zoomChangedListener != null) {
                    int xt = (int) -(mTextureView.getTranslationX() - moveX);
                    int yt = (int) -(mTextureView.getTranslationY() - moveY);
                    if (Math.abs(xt) < 50) xt = 0;
                    if (Math.abs(yt) < 50) yt = 0;
                    if (xt != 0 || yt != 0) {
                        float mx1 = (curWidth - mTextureViewInitWidth) / 2f;
                        float my1 = (curHeight - mTextureViewInitHeight) / 2f;
                        if (Math.abs(tranX - moveX) >= mx1 || Math.abs(tranY - moveY) >= my1) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                    } else {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                }

                // Each axis moves only while its new translation stays within its limit. The
                // vertical floor also subtracts how much taller the base texture is than this
                // view. Example: base 1080 high, view 900, mScale 2: translationY may range from
                // -720 to 540.
                if (mScale != 1) {
                    if (Math.abs(tranX - moveX) <= ((curWidth - mTextureViewInitWidth) / 2f)) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - moveX);
                    }
                    if (tranY - moveY >= -((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
                        if (tranY - moveY <= ((curHeight - mTextureViewInitHeight) / 2f)) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - moveY);
                        }
                    }
                }
                // Only a move that reached this point updates the anchor. Moves passed to the
                // default handler keep the old point, so the next move is measured from it.
                mOldX = newX;
                mOldY = newY;
                return true;
            }
            return false;
        }
    }

    /**
     * Applies pinch zoom directly to mTextureView's scale, keeping mScale between 1 and maxScale.
     * When shrinking, it pulls the translation back inside the new limits. This path does not call
     * the zoom listener.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * This listener's own previous scale, compared with mScale to tell zoom-out from zoom-in.
         */
        private float preScale = 1.0f;


        // 缩放时开始调用该方法
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }

        // 多指在屏幕上移动时调用该方法
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float x = detector.getFocusX();
            float y = detector.getFocusY();

            // Scale factors multiply across events. Example: 1.5 followed by a factor of 1.2 gives
            // 1.8, and a factor of 0.9 from 1.0 gives 0.9, which is raised to 1 and clears
            // mIsScale.
            mScale *= detector.getScaleFactor();
            if (mScale <= 1.0f) {
                mScale = 1.0f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            // Applied after the floor, so the maxScale set by setScaleMul caps the final value.
            if (mScale >= maxScale) {
                mScale = maxScale;
            }
            tvZoomValue.setVisibility(VISIBLE);
            // Rounded to one decimal for display. Example: 1.87 becomes Math.round(18.7) = 19,
            // shown as 1.9X.
            tvZoomValue.setText((Math.round(mScale * 10) / 10f) + "X");
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);
            float tranX = mTextureView.getTranslationX();
            float tranY = mTextureView.getTranslationY();
            float pivotX = mTextureView.getPivotX();
            float pivotY = mTextureView.getPivotY();
            int curWidth = (int) (mTextureViewInitWidth * mScale);
            int curHeight = (int) (mTextureViewInitHeight * mScale);

            // Back at scale 1, any horizontal shift is removed. If the base texture is not as tall
            // as this view, translationY is kept between view height minus base height and 0.
            // Example: base 1080, view 900 gives a range of -180 to 0. Otherwise translationY
            // returns to 0.
            if (mScale == 1.0f) {
                if (tranX != 0) {
                    mTextureView.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (tranY > 0)
                        mTextureView.setTranslationY(0);
                    if (tranY < ((curHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())))
                        mTextureView.setTranslationY(((curHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())));
                } else {
                    if (tranY != 0)
                        mTextureView.setTranslationY(0);
                }

            } else {
                // Limits are only tightened while shrinking. Example: base width 1920 at scale 1.5
                // allows |translationX| up to 480, so a translationX of -700 becomes -480. The
                // vertical bounds follow the same formula as onScroll.
                if (preScale > mScale) {
                    if (Math.abs(tranX) > (((curWidth - mTextureViewInitWidth) / 2f))) {
                        mTextureView.setTranslationX(Math.signum(tranX) * ((curWidth - mTextureViewInitWidth) / 2f));
                    }
                    if (tranY > ((curHeight - mTextureViewInitHeight) / 2f))
                        mTextureView.setTranslationY(((curHeight - mTextureViewInitHeight) / 2f));
                    if (tranY < -((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
                        mTextureView.setTranslationY(-((curHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())));
                    }

                }
            }
            // Remembers this step's scale for the next zoom direction check.
            preScale = mScale;
            return true;
        }

        // 当屏幕缩放后，手指抬起了
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Clears the zoom point at the end of each pinch.
            zoomX = 0;
            zoomY = 0;
            ABLogUtil.LOGI(TAG, "onScale focusX = end", false);
            super.onScaleEnd(detector);
        }
    }

    public void setOnClickTextureViewListener(OnClickTextureView onClickTextureViewListener) {
        mOnClickTextureView = onClickTextureViewListener;
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener onPictureSwitchListener) {
        mOnPictureSwitchListener = onPictureSwitchListener;
    }

    public void setRadius(float radiusX, float radiusY) {
    }

    public float getRadius() {
        return 0;
    }

    /**
     * Builds the outline from the width and height of the view's globally visible rectangle,
     * anchored at 0,0. A view partly clipped on screen therefore gets a smaller rounded outline.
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
            int leftMargin = 0;
            int topMargin = 0;
            Rect selfRect = new Rect(leftMargin, topMargin,
                    rect.right - rect.left - leftMargin, rect.bottom
                    - rect.top - topMargin);
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    public void resetParam() {
        // After 250 ms, resizes the main texture to the full view width at a 7.6 : 16 height ratio
        // and makes that the new base size for all pan and pinch limits. Example: width 1600 gives
        // height (int)(1600 * 7.6 / 16) = 760.
        postDelayed(() -> {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
            layoutParams1.width = getWidth();
            layoutParams1.height =  (int)(layoutParams1.width * 7.6 / 16);
            layoutParams1.topToTop = LayoutParams.PARENT_ID;
            mTextureView.setLayoutParams(layoutParams1);
            float x = getX();
            float y = getY();
            float width = getWidth();
            float height = getHeight();
            float textureX =  mTextureView.getX();
            float textureY =  mTextureView.getY();
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = layoutParams1.width;
            mTextureViewInitHeight = layoutParams1.height;
            // Tells the controller about the new size only if the surface and a controller exist.
            if (mSurfaceTexture != null && null != mPlayerController) {
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        }, 250);
    }

    public Observable<String> saveLastSnap(String snapPath) {
        // Gives an immediate error if the controller is missing or live playback has not started.
        // Otherwise the frame is read here and written on the io scheduler, emitting the saved
        // path or an error.
        if (null != mPlayerController && mPlayerController.isLiveStart()) {
            // getBitmap runs on the caller's thread, before subscribeOn moves only the file write
            // to io. A null bitmap becomes an error at once.
            Bitmap surfaceBitmap = mTextureView.getBitmap();
            if (surfaceBitmap == null) {
                return Observable.error(new Throwable("mTextureView bitmap Is null"));
            }
            return Observable.create((ObservableOnSubscribe<String>) emitter -> {
                String imagePath = ABFileUtil.saveVideoLastSnap(surfaceBitmap, snapPath);
                if (imagePath == null) {
                    emitter.onError(new Throwable("snapVideoImage failed"));
                } else {
                    emitter.onNext(imagePath);
                }
            }).subscribeOn(Schedulers.io());
        }
        return Observable.error(new Throwable("player snapVideoImage status error"));
    }

    public void setOneClickListener(OnOneClickListener listener) {
        this.onOneClickListener = listener;
    }

    public void setJNISurface() {
        // Sends the base size and a new Surface for the main texture. This covers the case where
        // the controller was built after the texture became available, so the listener never
        // passed it on.
        if (null != mPlayerController) {
            mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (surfaceTexture != null) {
                Surface surface = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface);
            }
        }
    }

    public void setJNISurface1() {
        // Hands over both surfaces only when both textures exist. Unlike the second texture's
        // listener, it does not consult the camera count, and it sends no sizes.
        if (null != mPlayerController) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture1 = getTextureView1().getSurfaceTexture();
            if (surfaceTexture != null && surfaceTexture1 != null) {
                Surface surface = new Surface(surfaceTexture);
                Surface surface1 = new Surface(surfaceTexture1);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
            }
        }
    }

    /**
     * Routes events by pointer count. Two pointers go to the scale detector. One pointer runs the
     * focus, swipe and lift logic and then the gesture detector. Any event not consumed ends with
     * the intercept setting chosen from mIsScale.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ABLogUtil.LOGI(TAG, "onTouch PointerCount : " + event.getPointerCount() + " , action : " + event.getAction(), false);
        mLastTouchX = event.getX();

        // Any lift while the zoom label is showing schedules it to hide 3 s later.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (tvZoomValue.getVisibility() == VISIBLE)
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvZoomValue.setVisibility(GONE);
                    }
                }, 3000);
        }

        // Only events with exactly two pointers reach the scale detector. pointerStatus then marks
        // the rest of this touch as a pinch.
        if (event.getPointerCount() == 2) {// 双指代表缩放
            mScaleGestureDetector.onTouchEvent(event);
            pointerStatus = true;
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {// 单指代表移动
            // Requires a built controller. A picture status of 0, together with a visible small
            // window, arms tap-to-focus.
            int pictureStatus = mPlayerController.getPictureSwitch();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int pointerCount = event.getPointerCount();
                    pointerStatus = false;
                    x1 = event.getX();
                    y1 = event.getY();
                    // Arms tap-to-focus. If the finger has not moved horizontally and no short
                    // release cancelled it, the callback reports the mapped point 600 ms later.
                    if (clView1.getVisibility() != GONE && pictureStatus == 0) {
                        isLongClick = false;
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        // Same mapping as the focus icon's ACTION_UP, but taken from the
                        // touch-down point. Example: texture 960 x 540, touch (240, 135), stream
                        // 1920 x 1080: videoX = 640 / 4 = 160 and videoY = 360 / 4 = 90.
                        float fx = (int) event.getX();
                        float fy = (int) event.getY();
                        int textureViewWidth = mTextureView.getWidth();
                        int textureViewHeight = mTextureView.getHeight();

                        float heightRatio = textureViewHeight / fy;
                        float streamWidth;
                        float streamHeight;
                        if (mPlayerController.getVideoWidth() == 1920) {
                            streamWidth = mPlayerController.getVideoWidth() / 3;
                        } else {
                            streamWidth = mPlayerController.getVideoWidth();
                        }
                        if (mPlayerController.getVideoHeight() == 1080) {
                            streamHeight = mPlayerController.getVideoHeight() / 3;
                        } else {
                            streamHeight = mPlayerController.getVideoHeight();
                        }
                        float videoY = streamHeight / heightRatio;
                        float widthRatio = textureViewWidth / fx;
                        float videoX = streamWidth / widthRatio;
                        // The runnable captures videoX and videoY but reads x1 and mLastTouchX
                        // when it runs, so a touch that has moved by then is not reported.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isLongClick) {
                                    if (null != mOnClickTextureView) {
                                        if (x1 == mLastTouchX) {
                                            mOnClickTextureView.onClickTextureCallBack((int) videoX, (int) videoY, true);
                                        }
                                    }
                                }
                            }
                        }, 600);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Outside a pinch, decides per axis whether a swipe may be reported. It may
                    // always when the scaled texture is narrower than this view. Otherwise it may
                    // only when the last onScroll delta would leave the pan limits.
                    if (!pointerStatus) {
                        isLeftOrRightMove = true;
                        isTopOrBottomMove = true;
                        if (mTextureView.getWidth()*mScale <  getWidth()) {
                            isLeftOrRightMove = true;
                        } else {
                            if (Math.abs(mTextureView.getTranslationX() - moveDeltaX) <= ((moveCurScaleWidth - mTextureViewInitWidth) / 2f)) {
                                isLeftOrRightMove = false;
                            } else {
                                isLeftOrRightMove = true;
                            }
                        }
                        if (mTextureView.getWidth()*mScale <  getWidth()) {
                            isTopOrBottomMove = true;
                        } else {
                            if (mTextureView.getTranslationY() - moveDeltaY >= -((moveCurScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
                                if (mTextureView.getTranslationY() - moveDeltaY <= ((moveCurScaleHeight - mTextureViewInitHeight) / 2f)) {
                                    isTopOrBottomMove = false;
                                }
                            } else {
                                isTopOrBottomMove = true;
                            }
                        }

                        x3 = event.getX();
                        y3 = event.getY();
                        // While any zoom is active, nothing is reported. Otherwise moves past 200
                        // px send 0 up, 1 down, 2 left or 3 right, with vertical winning over
                        // horizontal, on every move event past the threshold. An
                        // OnOneClickListener must be set.
                        if ((zoomChangedListener != null && realSc > 1)||mScale > 1.0f) {
                        } else {
                            if (y1-y3 > 200) {//上滑
                                if (isTopOrBottomMove){
                                    onOneClickListener.onMoveClickCallBack(0);
                                }
                            } else if (y3-y1 > 200) {//下滑
                                if (isTopOrBottomMove){
                                    onOneClickListener.onMoveClickCallBack(1);
                                }
                            } else {
                                if (x1-x3 > 200) {//左滑
                                    if (isLeftOrRightMove){
                                        onOneClickListener.onMoveClickCallBack(2);
                                    }
                                } else if (x3-x1 > 200) {//右滑
                                    if (isLeftOrRightMove){
                                        onOneClickListener.onMoveClickCallBack(3);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Every single-finger lift outside a pinch first sends movement status 4. An
                    // OnOneClickListener must be set.
                    if (!pointerStatus) {
                        onOneClickListener.onMoveClickCallBack(4);
                        x2 = event.getX();
                        y2 = event.getY();
                        // With a reported zoom active, a drag of at least 50 px on either axis
                        // goes out as a pan with sc 0xFFFF, but only at local scale 1. Example:
                        // down (500, 400), up (300, 420) gives xt 200 and yt 0, because 20 is
                        // under 50.
                        if (zoomChangedListener != null && realSc > 1) {
                            int xt = (int) (x1 - x2);
                            int yt = (int) (y1 - y2);
                            ABLogUtil.LOGI("onTouchEvent", "onTouchEvent tranx=" + xt + " trany=" + yt, false);
                            if (Math.abs(xt) < 50)
                                xt = 0;
                            if (Math.abs(yt) < 50)
                                yt = 0;
                            if (xt != 0 || yt != 0) {
                                if (mScale == 1.0f) {
                                    zoomChangedListener.onZoomChanged(xt, yt, 0xFFFF, false, 1, 0xFF);
                                }
                            }
                        } else {
                            // A release within MAX_CLICK_DURATION cancels the pending focus
                            // callback and any pending label hide, hides the zoom label and
                            // reports 0, 0, false. A longer hold leaves isLongClick false.
                            if (clView1.getVisibility() != GONE && pictureStatus == 0) {
                                Calendar instance1 = Calendar.getInstance();
                                if ((instance1.getTimeInMillis() - startClickTime) > MAX_CLICK_DURATION) {
                                    isLongClick = false;
                                }else{
                                    isLongClick = true;
                                    if (tvZoomValue.getVisibility()== VISIBLE) {
                                        tvZoomValue.setVisibility(GONE);
                                    }
                                    mHandler.removeCallbacksAndMessages(null);
                                    if (null != mOnClickTextureView) {
                                        mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                    }
                                }
                            }

                            // Lift swipes use the same 200 px thresholds and the axis flags left
                            // by the last move. They are skipped while pinch-scaled.
                            if (mScale > 1.0f) {
                            } else {
                                if (y1-y2 > 200) {//上滑
                                    if (isTopOrBottomMove){
                                        onOneClickListener.onOneClickCallBack(0);
                                    }
                                } else if (y2-y1 > 200) {//下滑
                                    if (isTopOrBottomMove){
                                        onOneClickListener.onOneClickCallBack(1);
                                    }
                                } else {
                                    if (x1-x2 > 200) {//左滑
                                        if (isLeftOrRightMove){
                                            onOneClickListener.onOneClickCallBack(2);
                                        }
                                    } else if (x2-x1 > 200) {//右滑
                                        if (isLeftOrRightMove){
                                            onOneClickListener.onOneClickCallBack(3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
            // When the gesture detector consumes a single-finger event, ancestors are told not to
            // intercept and the event is marked handled.
            if (mGestureDetector.onTouchEvent(event)) {
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }

        // Reached by two-pointer events and by single-finger events the gesture detector did not
        // consume. Parents may intercept only while nothing is zoomed.
        if (mIsScale)
            requestDisallowInterceptTouchEvent(true);
        else
            requestDisallowInterceptTouchEvent(false);

        return super.onTouchEvent(event);
    }

    /**
     * 设置缩放倍数
     */
    public void setZoomProgress(float sc) {
        // Updates the ruler and label only. It does not call the zoom listener or change mIsScale.
        // Values below 1 become 1.
        realSc = sc;
        if (realSc < 1) realSc = 1;
        rulerView.setProgress(realSc);
        tvMul.setText(String.format("%.1fX", realSc));
    }

    /**
     * 设置缩放最高倍数
     */
    public void setScaleMul(float scale) {
        // Affects pinching only. The double-tap toggle still uses 4, and a current mScale above
        // the new bound is clamped on the next pinch step.
        this.maxScale = scale;
    }

    /**
     * 隐藏显示缩放控件
     */
    public void setZoomViewGone(boolean isGone) {
        // Changes only the ruler's visibility, and only once both the ruler and tvMul are bound.
        // tvMul's visibility stays with the ruler callback.
        if (rulerView != null && tvMul != null) {
            if (isGone) {
                rulerView.setVisibility(GONE);
            } else {
                rulerView.setVisibility(VISIBLE);
            }
        }
    }

    public void setOnZoomChangedListener(OnZoomChangedListener onZoomChangedListener) {
        zoomChangedListener = onZoomChangedListener;
    }

    /**
     * Receives a 640 x 360 grid coordinate (for 1920 x 1080 streams) with isReceiveTouch true,
     * from the focus icon or a held press, or 0, 0, false after a short press.
     */
    public interface OnClickTextureView {

        void onClickTextureCallBack(int x, int y, boolean isReceiveTouch);

    }

    /**
     * Receives the new switch value, 0 or 1, after a quick tap on the small window.
     */
    public interface onPictureSwitchListener {
        void onPictureSwitch(int status);
    }

    /**
     * Called by the ruler with isZoom 2, by a double-tap with the tap point and factor, and by a
     * lift drag with offsets and sc 0xFFFF. The return value is not read here.
     */
    public interface OnZoomChangedListener {
        /**
         * 缩放事件回调
         * @param x 缩放点X坐标 或 拖动位移X
         * @param y 缩放点Y坐标 或 拖动位移Y
         * @param sc 缩放系数
         */
        boolean onZoomChanged(int x, int y, float sc, boolean isEnd, int isZoom, int genre);

    }

    public interface OnOneClickListener {
        /**
         * Receives 0 up, 1 down, 2 left or 3 right for swipes judged on lift, and 4 for a single
         * tap that was not followed by a double tap.
         */
        void onOneClickCallBack(int status);

        /**
         * Receives 0 to 3 for directions during a move, repeated on each event past 200 px, and 4
         * on every single-finger lift outside a pinch.
         */
        void onMoveClickCallBack(int status);
    }

}
