/*
 * Shows up to three live video pictures in one ConstraintLayout and connects each TextureView's
 * surface to a player controller looked up or created per device id. Callers first store
 * connection data with setPlayerControllerParams, then call buildPlayerController; surfaces that
 * become ready before the controller exists are only remembered, and are handed over later by
 * setJNISurface*, or on the next frame update after a layout switch. The device config map and
 * customDevConfigId decide how many surfaces are passed on and to which controller slot. Touches
 * are routed by clickTextureViewStatus to pinch-zoom and pan detectors, while drag listeners move
 * the focus markers and the small window.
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
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

public class ABVideoThreePicturePlayer extends ConstraintLayout {
    private final static String TAG = ABVideoThreePicturePlayer.class.getName();

    private ConstraintLayout clView;
    private ConstraintLayout clView1;
    private ConstraintLayout clTextureView;
    private ConstraintLayout clTextureView1;
    private Group mGroup;
    private AppCompatImageView mSnapImage;

    private TextView tvZoomValue;
    private TextView tvZoomValue1;
    private AppCompatImageView ivFocusing;
    private AppCompatImageView ivFocusing1;
    private TextView tvFocusing;
    private TextView tvFocusing1;

    private TextView tvImmobilizationWindow1;//不可移动的小窗
    private TextView tvImmobilizationWindow2;//不可移动的小窗
    private TextView tvSmallWindow;//可移动的小窗
    private TextView tvSmallWindow1;//可移动的小窗
    private LinearLayout lin_top;// 上
    private LinearLayout lin_bottom;// 下
    private LinearLayout lin_right;//右
    private LinearLayout lin_left;// 左

    private TextureView mTextureView;
    private TextureView mTextureView1;
    private TextureView mTextureView2;
    /**
     * The five fields from here to mDevConfigs are written only by setPlayerControllerParams and
     * are read when buildPlayerController creates or reinitialises the controller, so they must be
     * set before that call.
     */
    private int mDevType;
    private String mDid;
    private String mUserToken;
    private String mInitStr;
    private Map<Integer, String> mDevConfigs;
    private ABPlayerController mPlayerController;
    private int mProportion = 0;
    /**
     * Passed to the controller through setAvFrame in buildPlayerController;
     * setPlayerControllerParams replaces this default before any build that follows it.
     */
    private int mAvFrame = 67;
    private String mDeviceType;
    private boolean isZoomDevice = false;// 是不是缩放的设备
    /**
     * When this is 0, the focus markers can be dragged down to the full height of this view; any
     * other value limits them to a third (or a half for two-camera configs) of the height, and
     * clView1 can be dragged only when it is 0.
     */
    private int pictureStatus = 0;//画面/大小画面 0大画面 1小画面

    /**
     * Base (unscaled) sizes for zoom and pan bounds, filled once by the posted runnable in the
     * constructor: width is this view's width and height is width * 9 / 16, so a width of 1080
     * gives 607. All three pairs copy the first view's values.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private int mTextureViewInitWidth1;
    private int mTextureViewInitHeight1;
    private int mTextureViewInitWidth2;
    private int mTextureViewInitHeight2;

    /**
     * Shared by both scale listeners and scaleTextureView, so it reflects whichever view was
     * scaled last; it lets panning run and decides whether onTouchEvent asks the parent not to
     * intercept.
     */
    private boolean mIsScale = false;
    //video 缩放
    private float mScale = 1.0f;
    private float mScale1 = 1.0f;

    private ScaleGestureDetector mScaleGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector1;
    private GestureDetector mGestureDetector;
    private GestureDetector mGestureDetector1;
    Context mContext;

    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private Handler mHandler = new Handler();
    private onPictureSwitchListener mOnPictureSwitchListener;
    private Integer customDevConfigId = 0;
    /**
     * One-shot flags, one per TextureView: setSurfaceStatus(true) raises all three after a layout
     * switch, and each surface listener clears its own flag after it sends a fresh Surface on the
     * next frame update.
     */
    private boolean setUpdateSurface = false;
    private boolean setUpdateSurface1 = false;
    private boolean setUpdateSurface2 = false;
    /**
     * Stored by buildPlayerController; the constructor's posted sizing runnable is skipped when it
     * equals 3 at the time the runnable runs.
     */
    private int pictureNumber = 1;//1 画中画切换，2 横屏 / 竖屏拼接，3上/中/下三分屏
    /**
     * Written by each TextureView's touch listener before the event reaches onTouchEvent; 1 routes
     * to the first detectors, 2 to the second pair, and 3 has no detectors, so only interception
     * is updated.
     */
    private int clickTextureViewStatus = 0;//当前点击的哪个textureview 1 大 2 中 3 小

    private OnClickTextureView mOnClickTextureView;

    /**
     * Sets all three re-send flags together, so every visible TextureView re-sends its surface
     * after a layout change, not just the one that moved.
     */
    private void setSurfaceStatus(boolean setUpdateSurface) {
        this.setUpdateSurface = setUpdateSurface;
        this.setUpdateSurface1 = setUpdateSurface;
        this.setUpdateSurface2 = setUpdateSurface;
    }

    /**
     * Binds all child views, installs the surface listeners that pass each SurfaceTexture to the
     * controller, and installs the drag, tap and gesture handling; it runs once, from the
     * three-argument constructor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Inflating with this as the root attaches the children to this layout; the same resource
        // is cloned again by setPictureTopMiddleBottom to restore these constraints.
        View view = View.inflate(mContext, R.layout.main_video_player_top_middle_bottom, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);

        clView = view.findViewById(R.id.cl_view);
        clView1 = view.findViewById(R.id.cl_view1);
        clTextureView = view.findViewById(R.id.cl_texture_view);
        clTextureView1 = view.findViewById(R.id.cl_texture_view1);
        mGroup = view.findViewById(R.id.g_holder_img);
        tvZoomValue = view.findViewById(R.id.tv_zoom_value);
        tvZoomValue1 = view.findViewById(R.id.tv_zoom_value1);
        ivFocusing = view.findViewById(R.id.iv_focusing);
        ivFocusing1 = view.findViewById(R.id.iv_focusing1);
        tvFocusing = view.findViewById(R.id.tv_focusing);
        tvFocusing1 = view.findViewById(R.id.tv_focusing1);
        tvImmobilizationWindow1 = view.findViewById(R.id.tv_immobilization_window);
        tvImmobilizationWindow2 = view.findViewById(R.id.tv_immobilization_window1);
        tvSmallWindow = view.findViewById(R.id.tv_small_window);
        tvSmallWindow1 = view.findViewById(R.id.tv_small_window1);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = view.findViewById(R.id.abtv_main_video_player1);
        mTextureView2 = view.findViewById(R.id.abtv_main_video_player2);
        lin_top = view.findViewById(R.id.lin_top);
        lin_bottom = view.findViewById(R.id.lin_bottom);
        lin_right = view.findViewById(R.id.lin_right);
        lin_left = view.findViewById(R.id.lin_left);
        // bringToFront raises each overlay within its own parent, so the labels and edge bars are
        // drawn above the video surfaces that share that parent.
        tvImmobilizationWindow1.bringToFront();
        tvImmobilizationWindow2.bringToFront();
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        lin_top.bringToFront();
        lin_bottom.bringToFront();
        lin_right.bringToFront();
        lin_left.bringToFront();
        // Each video view is clipped to a rounded rectangle with radius 16 pixels, computed by
        // TextureVideoViewOutlineProvider from the view's visible size.
        mTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(16.0f));
        mTextureView.setClipToOutline(true);
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16.0f));
        mTextureView1.setClipToOutline(true);
        mTextureView2.setOutlineProvider(new TextureVideoViewOutlineProvider(16.0f));
        mTextureView2.setClipToOutline(true);
        // The first view feeds controller slot setSurface; the SurfaceTexture is kept even when no
        // controller exists yet, so later code can still find it.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {


            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface sfc = new Surface(surface);
                    mPlayerController.setSurface(sfc);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Resizes are forwarded only when a texture was seen before and a controller
                // exists, so size changes that come before buildPlayerController are dropped.
                if (mSurfaceTexture != null && mPlayerController != null) {
                    if(mTextureView.getWidth() >0  ){
                        mTextureView.getWidth();
                    }
                    if(mTextureView.getHeight() >0 ){
                        mTextureView.getHeight();
                    }
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize(width, height);
                }

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

                // Returning true lets the TextureView release the SurfaceTexture itself once it is
                // destroyed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Fires once after a layout switch: the flag is cleared before setSurface, so
                // later frames do not keep creating new Surface objects.
                if (setUpdateSurface && mPlayerController != null) {
                    setUpdateSurface = false;
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureUpdated 0000000", false);
                    Surface sfc = new Surface(surface);
                    mPlayerController.setSurface(sfc);
                }
                mSurfaceTexture = surface;
            }
        });
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                 // The second view's surface is passed to setSurface1 only when the device config
                 // reports more than one camera; for single-camera devices the texture is stored
                 // and nothing more.
                 if (mPlayerController!=null && mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)>1) {
                    ABLogUtil.LOGE(TAG, "onSurfaceTextureAvailable1 ", false, false);
                    Surface sfc = new Surface(surface);
                    mPlayerController.setSurface1(sfc);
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

                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                if (setUpdateSurface1 && mPlayerController != null && mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)>1) {
                    setUpdateSurface1 = false;
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureUpdated 11111111", false);
                    Surface sfc = new Surface(surface);
                    mPlayerController.setSurface1(sfc);
                }
                mSurfaceTexture1 = surface;
            }
        });

        mTextureView2.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                // The third surface is wanted when there are more than two cameras, or exactly two
                // cameras with more than two pictures. With three cameras it goes to setSurface3;
                // for example two cameras and three pictures send it to setSurface2.
                if (mPlayerController!=null && mDevConfigs!=null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)>2
                        || ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)>2)) {
                    Surface sfc = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                    if(mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==3){
                        mPlayerController.setSurface3(sfc);
                    }else {
                        mPlayerController.setSurface2(sfc);
                    }
                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Clearing the stored texture stops onSurfaceTextureSizeChanged from forwarding
                // sizes for a surface that no longer exists.
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    if(mTextureView2.getWidth() >0  ){
                        mTextureView2.getWidth();
                    }
                    if(mTextureView2.getHeight() >0  ){
                        mTextureView2.getHeight();
                    }
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize2 width===" + width + " height===" + height, false);
                    // Uses the same camera-count rule as onSurfaceTextureAvailable, so the size
                    // change goes to the slot that received the surface.
                    if(mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==3){
                        mPlayerController.changeSurfaceSize3(width, height);
                    }else {
                        mPlayerController.changeSurfaceSize2(width, height);
                    }
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Same condition as onSurfaceTextureAvailable, plus the one-shot flag, so the
                // re-sent surface lands in the slot chosen there.
                if (setUpdateSurface2 && mPlayerController != null && mDevConfigs!=null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)>2
                        || ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)>2)) {
                    setUpdateSurface2 = false;
                    Surface sfc = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureUpdated 2222222", false);
                    if(mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==3){
                        mPlayerController.setSurface3(sfc);
                    }else {
                        mPlayerController.setSurface2(sfc);
                    }
                }
                mSurfaceTexture2 = surface;
            }
        });

        // Drags the first focus marker with raw screen deltas; the move is clamped to this view's
        // bounds and released as a video coordinate on ACTION_UP.
        ivFocusing.setOnTouchListener(new View.OnTouchListener() {
            private int lastTouchX;
            private int lastTouchY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Calendar.getInstance().getTimeInMillis();
                        //记录刚开始按下的坐标
                        lastTouchX = (int) motionEvent.getRawX();
                        lastTouchY = (int) motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动中动态设置位置
                        int nowX = (int) motionEvent.getRawX();
                        int nowY = (int) motionEvent.getRawY();
                        // Deltas come from raw screen coordinates, not view-local ones, because
                        // the marker moves under the finger during the drag and local coordinates
                        // would shift with it.
                        int movedX = nowX - lastTouchX;
                        int movedY = nowY - lastTouchY;
                        int left = ivFocusing.getLeft();
                        int top = ivFocusing.getTop();
                        left += movedX;
                        top += movedY;
                        int right = left + ivFocusing.getWidth();
                        int bottom = top + ivFocusing.getHeight();
                        if (left <= 0) {
                            left = 0;
                            right = left + ivFocusing.getWidth();
                        }
                        if (top <= 0) {
                            top = 0;
                            bottom = top + ivFocusing.getHeight();
                        }
                        if (right >= getWidth()) {  //判断不让出界
                            right = getWidth();
                            left = right - ivFocusing.getWidth();
                        }
                        // The lower limit depends on the config. For three cameras, or two cameras
                        // with three pictures, it is the full height when pictureStatus is 0 and a
                        // third of it otherwise: with a height of 1800 and pictureStatus 1, bottom
                        // is capped at 600. For other two-camera configs the cap is half the
                        // height.
                        if (mDevConfigs!=null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==3
                                || ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)==3)) {
                            if (bottom >= (pictureStatus == 0 ? getHeight() : getHeight()/3)) {  //判断不让出界
                                bottom = pictureStatus == 0 ? getHeight() : getHeight()/3;
                                top = (pictureStatus == 0 ? getHeight() : getHeight()/3) - ivFocusing.getHeight();
                            }
                        }
                        else if (mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3) {
                            if (bottom >= (pictureStatus == 0 ? getHeight() : getHeight()/2)) {  //判断不让出界
                                bottom = pictureStatus == 0 ? getHeight() : getHeight()/2;
                                top = (pictureStatus == 0 ? getHeight() : getHeight()/2) - ivFocusing.getHeight();
                            }
                        }

                        // layout() moves the marker directly without changing its layout params,
                        // so the position holds only until the parent runs its next layout pass.
                        ivFocusing.layout(left, top, right, bottom);
                        lastTouchX = nowX;
                        lastTouchY = nowY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastTouchX + "Y=" + lastTouchY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        //设置点击的 左右上下边距
                        float ViewX = ((int) ivFocusing.getX()) + (ivFocusing.getWidth() / 2.0f);
                        float ViewY = ((int) ivFocusing.getY()) + (ivFocusing.getHeight() / 2.0f);
                        int videoW = mTextureView.getWidth();
                        int videoH = mTextureView.getHeight();
                        float zoomX = videoW / ViewX;
                        float zoomY = videoH / ViewY;
                        float width = (mPlayerController.getVideoWidth() == 1920 ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth()) / zoomX;
                        float height = (mPlayerController.getVideoHeight() == 1080 ? mPlayerController.getVideoHeight() / 3 : mPlayerController.getVideoHeight()) / zoomY;
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) width, (int) height, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + width + "  height===" + height, false);
                        }

                        break;
                }
                return true;
            }
        });
        // Same drag as the first marker, but the bottom cap is always a third of the height when
        // pictureStatus is not 0, whatever the config, and the release is measured against
        // mTextureView2.
        ivFocusing1.setOnTouchListener(new View.OnTouchListener() {
            private int lastTouchX;
            private int lastTouchY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Calendar.getInstance().getTimeInMillis();
                        //记录刚开始按下的坐标
                        lastTouchX = (int) motionEvent.getRawX();
                        lastTouchY = (int) motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动中动态设置位置
                        int nowX = (int) motionEvent.getRawX();
                        int nowY = (int) motionEvent.getRawY();
                        int movedX = nowX - lastTouchX;
                        int movedY = nowY - lastTouchY;
                        int left = ivFocusing1.getLeft();
                        int top = ivFocusing1.getTop();
                        left += movedX;
                        top += movedY;
                        int right = left + ivFocusing1.getWidth();
                        int bottom = top + ivFocusing1.getHeight();
                        if (left <= 0) {
                            left = 0;
                            right = left + ivFocusing1.getWidth();
                        }
                        if (top <= 0) {
                            top = 0;
                            bottom = top + ivFocusing1.getHeight();
                        }
                        if (right >= getWidth()) {  //判断不让出界
                            right = getWidth();
                            left = right - ivFocusing1.getWidth();
                        }
                        if (bottom >= (pictureStatus == 0 ? getHeight() : getHeight()/3)) {  //判断不让出界
                            bottom = (pictureStatus == 0 ? getHeight() : getHeight()/3);
                            top = (pictureStatus == 0 ? getHeight() : getHeight()/3) - ivFocusing1.getHeight();
                        }

                        ivFocusing1.layout(left, top, right, bottom);
                        lastTouchX = nowX;
                        lastTouchY = nowY;
                        ABLogUtil.LOGI(TAG, "mTextureView2 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastTouchX + "Y=" + lastTouchY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        //设置点击的 左右上下边距
                        float ViewX = ((int) ivFocusing1.getX()) + (ivFocusing1.getWidth() / 2.0f);
                        float ViewY = ((int) ivFocusing1.getY()) + (ivFocusing1.getHeight() / 2.0f);
                        // The second marker's coordinates are scaled against the third
                        // TextureView's size, not the first.
                        int videoW = mTextureView2.getWidth();
                        int videoH = mTextureView2.getHeight();
                        float zoomX = videoW / ViewX;
                        float zoomY = videoH / ViewY;
                        float width = (mPlayerController.getVideoWidth() == 1920 ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth()) / zoomX;
                        float height = (mPlayerController.getVideoHeight() == 1080 ? mPlayerController.getVideoHeight()/3 : mPlayerController.getVideoHeight()) / zoomY;
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) width, (int) height, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + width + "  height===" + height, false);
                        }

                        break;

                }
                return true;
            }
        });
        // Tapping either label hides its own marker and shows the other, so only one marker is
        // visible after each tap.
        tvFocusing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setFocusingVisibility(false);
                setFocusing1Visibility(true);
            }
        });
        tvFocusing1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setFocusingVisibility(true);
                setFocusing1Visibility(false);
            }
        });

        // Moves the small picture window, and toggles the picture switch on a quick tap. It acts
        // only when pictureStatus is 0, there are exactly two cameras and the picture number is
        // not 3; in any other case it returns false and the touch goes on to other handlers.
        clView1.setOnTouchListener(new OnTouchListener() {
            private int lastTouchX;
            private int lastTouchY;
            private long touchDownTime;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (pictureStatus == 0&& mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==2
                        && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchDownTime = Calendar.getInstance().getTimeInMillis();
                            //记录刚开始按下的坐标
                            lastTouchX = (int) motionEvent.getRawX();
                            lastTouchY = (int) motionEvent.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //移动中动态设置位置
                            int nowX = (int) motionEvent.getRawX();
                            int nowY = (int) motionEvent.getRawY();
                            int movedX = nowX - lastTouchX;
                            int movedY = nowY - lastTouchY;
                            int left = clView1.getLeft();
                            int top = clView1.getTop();
                            left += movedX;
                            top += movedY;
                            int right = left + clView1.getWidth();
                            int bottom = top + clView1.getHeight();
                            if (left <= 0) {
                                left = 0;
                                right = left + clView1.getWidth();
                            }
                            if (top <= 0) {
                                top = 0;
                                bottom = top + clView1.getHeight();
                            }
                            if (right >= getWidth()) {  //判断不让出界
                                right = getWidth();
                                left = right - clView1.getWidth();
                            }
                            if (bottom >= getHeight()) {  //判断不让出界
                                bottom = getHeight();
                                top = getHeight() - clView1.getHeight();
                            }
                            clView1.layout(left, top, right, bottom);
                            lastTouchX = nowX;
                            lastTouchY = nowY;
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + lastTouchX + "Y=" + lastTouchY, false);
                            break;
                        case MotionEvent.ACTION_UP:
                            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                            // A press shorter than 150 ms counts as a tap, so a drag never
                            // toggles. setMultiplePictureStatus(1) is called on every tap, but
                            // only switch values 0 and 1 are flipped and reported to the listener.
                            if (currentTimeMillis - touchDownTime < 150) {
                                int pictrueSwitch = mPlayerController.getPictureSwitch();
                                mPlayerController.setMultiplePictureStatus(1);
                                if (pictrueSwitch == 0) {
                                    mPlayerController.setPictureSwitch(1);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(1);
                                    }
                                } else if (pictrueSwitch == 1) {
                                    mPlayerController.setPictureSwitch(0);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(0);
                                    }
                                }
                            }
                            break;

                    }
                    return true;
                }

                return false;
            }
        });

        // Both detectors use the application context; their listeners are inner classes that read
        // and write the shared scale, translation and click fields of this view.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mGestureDetector1 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener1());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());

        mTextureView1.setClipToOutline(true);

        // The three listeners only record which view was touched and return false, so the touch is
        // not consumed here and can travel up to onTouchEvent of this layout, which reads the
        // value.
        mTextureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickTextureViewStatus = 1;//当前点击的哪个textureview 1 大 2 中 3 小
                return false;
            }
        });
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickTextureViewStatus = 2;//当前点击的哪个textureview 1 大 2 中 3 小
                return false;
            }
        });

        mTextureView2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clickTextureViewStatus = 3;//当前点击的哪个textureview 1 大 2 中 3 小
                return false;
            }
        });

    }

    /**
     * Always 0, whatever radius was given to TextureVideoViewOutlineProvider.
     */
    public float getRadius() {
        return 0.0f;
    }

    /**
     * The label is shown only for three-camera configs, or two cameras with three pictures; the
     * marker itself appears whenever isShow is true.
     */
    public void setFocusingVisibility(boolean isShow) {
        if (isShow) {
            if (mDevConfigs!=null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==3
                    || ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)==2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)==3)) {
                tvFocusing.setVisibility(VISIBLE);
                tvFocusing.bringToFront();
            }
            ivFocusing.setVisibility(VISIBLE);
        } else {
            tvFocusing.setVisibility(GONE);
            ivFocusing.setVisibility(GONE);
        }

    }

    public void setFocusing1Visibility(boolean isShow) {
        if (isShow) {
            tvFocusing1.setVisibility(VISIBLE);
            ivFocusing1.setVisibility(VISIBLE);
            tvFocusing1.bringToFront();
        } else {
            tvFocusing1.setVisibility(GONE);
            ivFocusing1.setVisibility(GONE);
        }

    }

    /**
     * Reuses the controller that ABPlayer holds for mDid, reinitialising it with the stored
     * parameters and registering it again. When none exists a new one is created, and this method
     * does not register that one. Either way, the frame setting is applied last.
     */
    public void buildPlayerController(int pictureNumber) {
        this.pictureNumber = pictureNumber;
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            mPlayerController.ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
        mPlayerController.setAvFrame(mAvFrame);

    }

    /**
     * Stores the values only; an existing controller is not touched until buildPlayerController
     * runs again.
     */
    public void setPlayerControllerParams(int devType, String did, String userToken, String initStr, int avFrame, String equipmentType, Map<Integer, String> devConfigs, Integer customDevConfigId) {
        mInitStr = initStr;
        mDevType = devType;
        mDid = did;
        mAvFrame = avFrame;
        mUserToken = userToken;
        mDeviceType = equipmentType;
        mDevConfigs = devConfigs;
        this.customDevConfigId = customDevConfigId;
    }


    /**
     * No-op when the controller is not built yet.
     */
    public void setRegionStatus(int regionStatus) {
        if (mPlayerController!=null){
            mPlayerController.setIsRegion(regionStatus);
        }
    }

    /**
     * Each layout switch clones the constraints from a layout resource onto clView and then raises
     * the re-send flags, since moving the views can give them new surfaces. This one also removes
     * the border from clView1 and zeroes the second view's margins.
     */
    public void setPictureTopBottom() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mContext, R.layout.main_video_player_top_bottom);
        set.applyTo(clView);
        clView1.setBackgroundResource(0);

        ConstraintLayout.LayoutParams textureParams = (ConstraintLayout.LayoutParams) mTextureView1.getLayoutParams();
        textureParams.setMargins(0, 0, 0, 0);
        mTextureView1.setLayoutParams(textureParams);
        setSurfaceStatus(true);

    }

    /**
     * Gives clView1 a border drawable, and margins of 8, 11, 8 and 5 pixels (left, top, right,
     * bottom) so the border stays visible around the inset video.
     */
    public void setPictureInPicture() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mContext, R.layout.main_video_player_pictrue_in_pictrue);
        set.applyTo(clView);
        clView1.setBackgroundResource(R.drawable.white_border);
        ConstraintLayout.LayoutParams textureParams = (ConstraintLayout.LayoutParams) mTextureView1.getLayoutParams();
        textureParams.setMargins(8, 11, 8, 5);
        mTextureView1.setLayoutParams(textureParams);
        setSurfaceStatus(true);

    }

    public void setPictureSplitScreen() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mContext, R.layout.main_video_player_split_screen);
        set.applyTo(clView);
        setSurfaceStatus(true);


    }
    public void setPictureSplitScreenNew() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mContext, R.layout.main_video_player_split_screen_new);
        set.applyTo(clView);
        setSurfaceStatus(true);

    }

    public void setPictureTopMiddleBottom() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mContext, R.layout.main_video_player_top_middle_bottom);
        set.applyTo(clView);
        setSurfaceStatus(true);


    }

    public void setPictureTopMiddleBottomNew() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mContext, R.layout.main_video_player_top_middle_bottom_new);
        set.applyTo(clView);
        setSurfaceStatus(true);

    }

    /**
     * Despite its name, this passes mTextureView1's texture to controller slot setSurface. If the
     * texture is missing and isSleep is true, it blocks the calling thread for 1500 ms once and
     * checks again; if it is still missing, nothing is set.
     */
    public void setJNISurface(boolean isSleep) {
        if (mPlayerController != null) {
            SurfaceTexture sfcTex0 = getTextureView1().getSurfaceTexture();
            if (null == sfcTex0 && isSleep) {
                try {
                    Thread.sleep(1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sfcTex0 = getTextureView1().getSurfaceTexture();
            }
            if (null != sfcTex0) {
                Surface sfc0 = new Surface(sfcTex0);
                mPlayerController.setSurface(sfc0);
            }
        }
    }

    /**
     * Sleeps 500 ms when the first texture is missing, whatever isSleep is, or when the second is
     * missing and isSleep is true. Surfaces are set only when both exist, so a partial result sets
     * neither.
     */
    public void setJNISurface1(boolean isSleep) {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture sfcTex0 = getTextureView().getSurfaceTexture();
            SurfaceTexture sfcTex1 = getTextureView1().getSurfaceTexture();
            if (null == sfcTex0 || (null == sfcTex1 && isSleep)) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sfcTex0 = getTextureView().getSurfaceTexture();
                sfcTex1 = getTextureView1().getSurfaceTexture();
            }
            ABLogUtil.LOGI(TAG, "setSurface step -1 isSleep"+isSleep, false);
            if (null != sfcTex0 && null != sfcTex1) {
                ABLogUtil.LOGI(TAG, "setSurface step 0", false);
                Surface sfc0 = new Surface(sfcTex0);
                Surface sfc1 = new Surface(sfcTex1);
                mPlayerController.setSurface(sfc0);
                mPlayerController.setSurface1(sfc1);
            }
        }
    }


    /**
     * Attaches all three views to setSurface, setSurface1 and setSurface2, and only when all three
     * textures exist after the optional single 500 ms wait.
     */
    public void setJNISurface2(boolean isSleep) {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture sfcTex0 = getTextureView().getSurfaceTexture();
            SurfaceTexture sfcTex1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture sfcTex2 = getTextureView2().getSurfaceTexture();
            if ((null == sfcTex0 || null == sfcTex1 || null == sfcTex2) && isSleep) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sfcTex0 = getTextureView().getSurfaceTexture();
                sfcTex1 = getTextureView1().getSurfaceTexture();
                sfcTex2 = getTextureView2().getSurfaceTexture();
            }
            ABLogUtil.LOGI(TAG, "setSurface step -1", false);
            if (null != sfcTex0 && null != sfcTex1 && null != sfcTex2) {
                ABLogUtil.LOGI(TAG, "setSurface step 0", false);
                Surface sfc0 = new Surface(sfcTex0);
                Surface sfc1 = new Surface(sfcTex1);
                Surface sfc2 = new Surface(sfcTex2);
                mPlayerController.setSurface(sfc0);
                mPlayerController.setSurface1(sfc1);
                mPlayerController.setSurface2(sfc2);
            }
        }
    }

    /**
     * Same as setJNISurface2, except the third view goes to setSurface3, matching the slot the
     * surface listener picks for three-camera configs.
     */
    public void setJNISurface3(boolean isSleep) {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture sfcTex0 = getTextureView().getSurfaceTexture();
            SurfaceTexture sfcTex1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture sfcTex2 = getTextureView2().getSurfaceTexture();
            if ((null == sfcTex0 || null == sfcTex1 || null == sfcTex2) && isSleep) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sfcTex0 = getTextureView().getSurfaceTexture();
                sfcTex1 = getTextureView1().getSurfaceTexture();
                sfcTex2 = getTextureView2().getSurfaceTexture();
            }
            ABLogUtil.LOGI(TAG, "setSurface step -1", false);
            if (null != sfcTex0 && null != sfcTex1 && null != sfcTex2) {
                ABLogUtil.LOGI(TAG, "setSurface step 0", false);
                Surface sfc0 = new Surface(sfcTex0);
                Surface sfc1 = new Surface(sfcTex1);
                Surface sfc2 = new Surface(sfcTex2);
                mPlayerController.setSurface(sfc0);
                mPlayerController.setSurface1(sfc1);
                mPlayerController.setSurface3(sfc2);
            }
        }
    }


    public interface onPictureSwitchListener {
        void onPictureSwitch(int  pictureSwitch);
    }

    /**
     * A tap on the small window of under 150 ms reports the new switch value, 0 or 1, to this
     * listener.
     */
    public void setOnPictureSwitchListener(onPictureSwitchListener listener) {
        this.mOnPictureSwitchListener = listener;
    }

    /**
     * Pans mTextureView with one finger. onDown resets the previous point to 0, so the first
     * scroll of each gesture takes its start from e1.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0.0f;
        private float mOldY = 0.0f;

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0.0f;
            mOldY = 0.0f;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Multi-finger scrolls are ignored here, so a pinch never pans.
            if (e1 != null && e2 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
                float textureViewPosX = mTextureView.getTranslationX();
                float textureViewPosY = mTextureView.getTranslationY();
                int scaleW = (int) (mTextureViewInitWidth * mScale);
                int scaleH = (int) (mTextureViewInitHeight * mScale);
                // An unzoomed view that fills this layout's height is not panned; the default
                // handling runs instead.
                if (!mIsScale && getHeight() == mTextureView.getHeight()) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                if (mOldX == 0.0f) {
                    mOldX = e1.getX();//起始位置  每次点下后在移动初始位置都为0
                }
                if (mOldY == 0.0f) {
                    mOldY = e1.getY();
                }

                float currX = e2.getX();//当前手指的位置
                float currY = e2.getY();

                float scrollX = mOldX - currX;//位移量
                float scrollY = mOldY - currY;

                // At scale 1 the checks allow a translation only when the result is exactly zero,
                // so an unzoomed view stays at its origin.
                if (mScale == 1) {
                    if (textureViewPosX - scrollX == 0) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - scrollX);
                    }
                    if (mTextureViewInitHeight != mTextureViewInitHeight) {
                        float desTranslationY = textureViewPosY - scrollY;
                        if ((desTranslationY >= (scaleH - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - mTextureViewInitHeight)) && (desTranslationY <= 0)) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - scrollY);
                        }
                    } else {
                        if (textureViewPosY - scrollY == 0) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - scrollY);
                        }
                    }
                } else {
                    // When zoomed, the translation stays within half the overhang of the scaled
                    // view, so no edge is exposed. Example: base width 1080 at scale 2 gives
                    // scaleW 2160, so translationX must stay within plus or minus 540. Y uses the
                    // same symmetric rule.
                    if (Math.abs(textureViewPosX - scrollX) <= (scaleW - mTextureViewInitWidth) / 2f) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - scrollX);//水平平移
                    }
                    float desTranslationY = textureViewPosY - scrollY;
                    if ((desTranslationY >= -((scaleH - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - mTextureViewInitHeight)))
                            && (desTranslationY <= (scaleH - mTextureViewInitHeight) / 2f)) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - scrollY);//竖直平移
                    }
                }

                // Storing the current point makes each scroll step incremental rather than
                // measured from the gesture start.
                mOldX = currX;
                mOldY = currY;
                return true;
            }

            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Setting isDoubleClick makes the pending long-press runnable in onTouchEvent skip its
            // callback and reset the flag. setDoubleClickListener must have been called before any
            // double tap, because the listener is used without a null check.
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

    }

    /**
     * Same pan rules as PlayerGestureListener, applied to mTextureView1 with its own base size and
     * mScale1; the delta mOldX - currX is computed inline each time instead of being stored.
     */
    public class PlayerGestureListener1 extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0.0f;
        private float mOldY = 0.0f;

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0.0f;
            mOldY = 0.0f;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 != null && e2 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
                float textureViewPosX = mTextureView1.getTranslationX();
                float textureViewPosY = mTextureView1.getTranslationY();
                int scaleW = (int) (mTextureViewInitWidth1 * mScale1);
                int scaleH = (int) (mTextureViewInitHeight1 * mScale1);
                if (!mIsScale && getHeight() == mTextureView1.getHeight()) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                if (mOldX == 0.0f) {
                    mOldX = e1.getX();//起始位置  每次点下后在移动初始位置都为0
                }
                if (mOldY == 0.0f) {
                    mOldY = e1.getY();
                }

                float currX = e2.getX();//当前手指的位置
                float currY = e2.getY();

                if (mScale1 == 1) {
                    if (textureViewPosX - (mOldX - currX) == 0) {
                        mTextureView1.setTranslationX(mTextureView1.getTranslationX() - (mOldX - currX));
                    }
                    if (mTextureViewInitHeight1 != mTextureViewInitHeight1) {
                        float desTranslationY = textureViewPosY - (mOldY - currY);
                        if ((desTranslationY >= (scaleH - mTextureViewInitHeight1) / 2f - (mTextureViewInitHeight1 - mTextureViewInitHeight1)) && (desTranslationY <= 0)) {
                            mTextureView1.setTranslationY(mTextureView1.getTranslationY() - (mOldY - currY));
                        }
                    }else {
                        if (textureViewPosY - (mOldY - currY) == 0) {
                            mTextureView1.setTranslationY(mTextureView1.getTranslationY() - (mOldY - currY));
                        }
                    }
                        } else {
                    if (Math.abs(textureViewPosX - (mOldX - currX)) <= (scaleW - mTextureViewInitWidth1) / 2f) {
                        mTextureView1.setTranslationX(mTextureView1.getTranslationX() - (mOldX - currX));//水平平移
                    }
                    float desTranslationY = textureViewPosY - (mOldY - currY);
                    if ((desTranslationY >= -((scaleH - mTextureViewInitHeight1) / 2f + (mTextureViewInitHeight1 - mTextureViewInitHeight1)))
                            && (desTranslationY <= (scaleH - mTextureViewInitHeight1) / 2f)) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - (mOldY - currY));//竖直平移
                    }
                }

                mOldX = currX;
                mOldY = currY;
                return true;
            }

            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

    }

    /**
     * Pinch zoom for mTextureView: the factor is multiplied in, clamped to 1..4 and shown rounded
     * to one decimal, so 2.34 shows as "2.3X". At scale 1 the translation is reset; when
     * shrinking, it is pulled back inside the new bounds.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScale *= detector.getScaleFactor();
            ABLogUtil.LOGI(TAG, "set onScale init====scalex====" + mScale, false);
            if (mScale <= 1f) {
                mScale = 1f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale >= 4) {
                mScale = 4f;
            }
            tvZoomValue.setVisibility(VISIBLE);
            tvZoomValue.setText(Math.round(mScale * 10) / 10f + "X");
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);
            float transX = mTextureView.getTranslationX();
            float transY = mTextureView.getTranslationY();
            int scaleW = (int) (mTextureViewInitWidth * mScale);
            int scaleH = (int) (mTextureViewInitHeight * mScale);
            if (mScale == 1) {
                if (transX != 0) mTextureView.setTranslationX(0);
                if (transY != 0) mTextureView.setTranslationY(0);
            } else {
                // Only a shrinking step can leave the view past its bounds. Example: going from 2
                // to 1.5 with base width 1080 gives scaleW 1620 and a bound of 270, so a
                // translationX of 400 is set to 270, keeping its sign.
                if (preScale > mScale) {
                    //缩小的时候需要处理上下左右四条边的动画
                    if (Math.abs(transX) > (scaleW - mTextureViewInitWidth) / 2f) {
                        mTextureView.setTranslationX(Math.signum(transX) * (scaleW - mTextureViewInitWidth) / 2f);
                    }
                    if (transY > (scaleH - mTextureViewInitHeight) / 2f) {
                        mTextureView.setTranslationY((scaleH - mTextureViewInitHeight) / 2f);
                    }
                    if (transY < -((scaleH - mTextureViewInitHeight) / 2f)) {
                        mTextureView.setTranslationY(-((scaleH - mTextureViewInitHeight) / 2f));
                    }
                }
            }
            // preScale is reset to 1 in onScaleBegin, and mScale is never below 1, so the first
            // step of a gesture never triggers the shrink clamp.
            preScale = mScale;

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====begin", false);
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====end", false);
            super.onScaleEnd(detector);
        }
    }

    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // For zoom devices pinches on the second view are consumed without changing mScale1;
            // scaleTextureView can still scale it.
            if(isZoomDevice) return true;
            mScale1 *= detector.getScaleFactor();
            ABLogUtil.LOGI(TAG, "set onScale1 init====scalex====" + mScale1, false);
            if (mScale1 <= 1f) {
                mScale1 = 1f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale1 >= 4) {
                mScale1 = 4f;
            }
            tvZoomValue1.setVisibility(VISIBLE);
            tvZoomValue1.setText(Math.round(mScale1 * 10) / 10f + "X");
            mTextureView1.setScaleX(mScale1);
            mTextureView1.setScaleY(mScale1);
            float transX = mTextureView1.getTranslationX();
            float transY = mTextureView1.getTranslationY();
            int scaleW = (int) (mTextureViewInitWidth1 * mScale1);
            int scaleH = (int) (mTextureViewInitHeight1 * mScale1);
            if (mScale1 == 1) {
                if (transX != 0) mTextureView1.setTranslationX(0);
                if (transY != 0) mTextureView1.setTranslationY(0);
            } else {
                if (preScale > mScale1) {
                    //缩小的时候需要处理上下左右四条边的动画
                    if (Math.abs(transX) > (scaleW - mTextureViewInitWidth1) / 2f) {
                        mTextureView1.setTranslationX(Math.signum(transX) * (scaleW - mTextureViewInitWidth1) / 2f);
                    }
                    if (transY > (scaleH - mTextureViewInitHeight1) / 2f) {
                        mTextureView1.setTranslationY((scaleH - mTextureViewInitHeight1) / 2f);
                    }
                    if (transY < -((scaleH - mTextureViewInitHeight1) / 2f)) {
                        mTextureView1.setTranslationY(-((scaleH - mTextureViewInitHeight1) / 2f));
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
     * State for onTouchEvent's tap handling: isLongClick is set true by a quick release and
     * cancels the delayed callback; mLastTouchX and mLastPointerCount let that callback check for
     * finger movement; MAX_CLICK_DURATION is both the callback delay and the release threshold, in
     * milliseconds.
     */
    private boolean isLongClick = false;
    private boolean isDoubleClick = false;
    private float mLastTouchX;
    private int mLastPointerCount;
    private long MAX_CLICK_DURATION = 600;
    private long startClickTime;
    private OnDoubleClickListener onDoubleClickListener;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tap callback and the pending label-hide runnable, so neither runs
        // after the view has left the window.
        mHandler.removeCallbacksAndMessages(null);
        tvZoomValue.setVisibility(GONE);
        tvZoomValue1.setVisibility(GONE);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Saved on every event, so the delayed tap runnable can compare the latest x position and
        // finger count with those at ACTION_DOWN.
        mLastTouchX = event.getX();
        mLastPointerCount = event.getPointerCount();

        // On each finger lift, any visible zoom label is hidden three seconds later; a new lift
        // posts another hide without cancelling the earlier ones.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvZoomValue.setVisibility(GONE);
                        tvZoomValue1.setVisibility(GONE);
                    }
                }, 3000);
            }
        }

        // Two-finger events go only to the scale detector of the view touched last; for the third
        // view nothing is scaled.
        if (event.getPointerCount() == 2) {//双指操作
            if(clickTextureViewStatus==1) {
                mScaleGestureDetector.onTouchEvent(event);
            }else if(clickTextureViewStatus==2){
                mScaleGestureDetector1.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            if(clickTextureViewStatus==1) {
                // The gesture detector runs first; when it reports a pan or double tap, the parent
                // is asked not to intercept, and the rest of this method is skipped.
                if (mGestureDetector.onTouchEvent(event)) {//先执行手势判断  再执行双指操作
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                // Tap and press handling runs only while clView1 is not INVISIBLE and the picture
                // switch is 0; it needs a built controller.
                int pictrueSwitch = mPlayerController.getPictureSwitch();
                if (clView1.getVisibility() != INVISIBLE && pictrueSwitch == 0) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isLongClick = false;
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            // Converts the touch point to video pixels in the same way as the
                            // focus marker: a touch at x 270 on a 1080-wide view gives zoomX 4,
                            // and a 1920-wide stream counts as 640, so x = 160.
                            float touchX = (int) event.getX();
                            float touchY = (int) event.getY();
                            int videoW = mTextureView.getWidth();
                            int videoH = mTextureView.getHeight();
                            float zoomX = videoW / touchX;
                            float zoomY = videoH / touchY;
                            float videoWidth = (mPlayerController.getVideoWidth() == 1920 ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth()) / zoomX;
                            float videoHeight = (mPlayerController.getVideoHeight() == 1080 ? mPlayerController.getVideoHeight() / 3 : mPlayerController.getVideoHeight()) / zoomY;
                            ABLogUtil.LOGI(TAG, "ABVideoThreePicturePlayer  videoWidth===" + videoWidth + "  videoHeight===" + videoHeight, false);
                            //handle long press
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isLongClick && mLastPointerCount == 1 && getSumDifferences(touchX, mLastTouchX) < 14 && !isDoubleClick) {
                                        if (mOnClickTextureView != null) {
                                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + videoWidth+ "  height===" + videoHeight, false);
                                            mOnClickTextureView.onClickTextureCallBack((int) videoWidth, (int) videoHeight, true);
                                        }
                                    } else {
                                        isDoubleClick = false;
                                    }

                                }
                            }, MAX_CLICK_DURATION);
                            break;
                        case MotionEvent.ACTION_UP:
                            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            // A release after more than 600 ms leaves the already-fired runnable's
                            // result in place. A quicker release cancels every pending message,
                            // including the label-hide ones, and reports (0, 0, false).
                            if (clickDuration > MAX_CLICK_DURATION) {
                                //处理长事件
                                isLongClick = false;
                            } else {
                                isLongClick = true;
                                if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE) {
                                    tvZoomValue.setVisibility(GONE);
                                    tvZoomValue1.setVisibility(GONE);
                                }
                                //handle click event
                                mHandler.removeCallbacksAndMessages(null);//取消延迟的点击回调

                                if (mOnClickTextureView != null) {
                                    mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                }
                            }
                            break;

                        default:
                            break;
                    }
                    return true;
                }
            }else if(clickTextureViewStatus==2){
                if (mGestureDetector1.onTouchEvent(event)) {//先执行手势判断  再执行双指操作
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
        }
        // While zoomed, the parent may not intercept, so pans reach this view; at scale 1 normal
        // parent scrolling is allowed again.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
    
        return super.onTouchEvent(event);
    }

    /**
     * Returns the absolute difference of the two values, 0 when they are equal.
     */
    private float getSumDifferences(float num, float num1) {
        float differences = 0;
        if (num > num1) {
            differences = num - num1;
        } else if (num1 > num) {
            differences = num1 - num;
        } else {
            return 0;
        }
        return differences;
    }


    public interface OnClickTextureView {
        /**
         * videoX and videoY are positions in video pixels; a quick tap sends 0, 0 with isValid
         * false.
         */
        void onClickTextureCallBack(int videoX, int videoY, boolean isValid);
    }


    public void setOnClickTextureViewListener(OnClickTextureView listener) {
        mOnClickTextureView = listener;
    }

    /**
     * Fails at once when the controller is missing or not live, or when mTextureView1 gives no
     * bitmap. For multi-camera configs the first view (suffix "_double") and, with three or more
     * pictures, the third view ("_three") are saved on the calling thread; the main bitmap is
     * saved on the io scheduler and its path is emitted once.
     */
    public Observable<String> saveLastSnap(String path, String fileName) {
        if (mPlayerController == null || !mPlayerController.isLiveStart()) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }
        final Bitmap bitmap = mTextureView1.getBitmap();
        if (bitmap == null) {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        }

        ABLogUtil.LOGI(TAG, "bitmap width====" + bitmap.getWidth(), false);

        if (mDevConfigs!=null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)>=2 ){
            Bitmap bitmap1 = mTextureView.getBitmap();
            if (bitmap1!=null){
                ABFileUtil.saveDoubleVideoLastSnap(bitmap1, "_double",path);
            }
            if (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)>=3){
                Bitmap bitmap2 = mTextureView2.getBitmap();
                if (bitmap2!=null){
                    ABFileUtil.saveDoubleVideoLastSnap(bitmap2,"_three",path);
                }
            }


        }

        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A null path from the file helper becomes an error, so subscribers get either one
                // path or a failure.
                String snapPath = ABFileUtil.saveVideoLastSnap(bitmap, path);
                if (snapPath == null) {
                    emitter.onError(new Throwable("snapVideoImage failed"));
                } else {
                    emitter.onNext(snapPath);
                }
            }

        }).subscribeOn(Schedulers.io());
    }

    public interface OnDoubleClickListener {
        void onDoubleClickCallBack();
    }

    public void setDoubleClickListener(OnDoubleClickListener doubleClickListener) {
        this.onDoubleClickListener = doubleClickListener;
    }

    /**
     * Sets the second view's zoom from code with the same 1..4 clamp and bounds as the pinch
     * listener, but shows no label. preHandScale keeps its value between calls, so a call with a
     * smaller factor than the previous one pulls the translation back inside the new bounds.
     */
    public void scaleTextureView(float factor) {
        mScale1 = factor;
        ABLogUtil.LOGI(TAG, "set onScale1 init====scalex====" + mScale1, false);
        if (mScale1 <= 1f) {
            mScale1 = 1f;
            mIsScale = false;
        } else {
            mIsScale = true;
        }

        if (mScale1 >= 4) {
            mScale1 = 4f;
        }
        mTextureView1.setScaleX(mScale1);
        mTextureView1.setScaleY(mScale1);
        float transX = mTextureView1.getTranslationX();
        float transY = mTextureView1.getTranslationY();
        int scaleW = (int) (mTextureViewInitWidth1 * mScale1);
        int scaleH = (int) (mTextureViewInitHeight1 * mScale1);
        if (mScale1 == 1) {
            if (transX != 0) mTextureView1.setTranslationX(0);
            if (transY != 0) mTextureView1.setTranslationY(0);
        } else {
            if (preHandScale > mScale1) {
                //缩小的时候需要处理上下左右四条边的动画
                if (Math.abs(transX) > (scaleW - mTextureViewInitWidth1) / 2f) {
                    mTextureView1.setTranslationX(Math.signum(transX) * (scaleW - mTextureViewInitWidth1) / 2f);
                }
                if (transY > (scaleH - mTextureViewInitHeight1) / 2f) {
                    mTextureView1.setTranslationY((scaleH - mTextureViewInitHeight1) / 2f);
                }
                if (transY < -((scaleH - mTextureViewInitHeight1) / 2f)) {
                    mTextureView1.setTranslationY(-((scaleH - mTextureViewInitHeight1) / 2f));
                }
            }
        }
        preHandScale = mScale1;
    }


    private float preHandScale = 1.0f;

    /**
     * The outline size comes from the view's global visible rectangle, so when the view is partly
     * covered or off screen the rounded clip matches only the visible width and height, anchored
     * at the top-left corner.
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
            Rect selfRect = new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0);
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    /**
     * Builds the controller on first access using the stored pictureNumber and parameters, so
     * callers never get null while parameters are set.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController(pictureNumber);
        }
        return mPlayerController;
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

    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public Group getGroup() {
        return mGroup;
    }

    /**
     * getTextView and getTextView1 return the two movable small-window labels; getTextView2 and
     * getTextView3 return tvImmobilizationWindow1 and tvImmobilizationWindow2.
     */
    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    public TextView getTextView2() {
        return tvImmobilizationWindow1;
    }

    public TextView getTextView3() {
        return tvImmobilizationWindow2;
    }

    public LinearLayout getLinTop() {
        return lin_top;
    }

    public LinearLayout getLinBottom() {
        return lin_bottom;
    }

    public LinearLayout getLinRight() {
        return lin_right;
    }

    public LinearLayout getLinLeft() {
        return lin_left;
    }

    public ConstraintLayout getClView() {
        return clView;
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    public ConstraintLayout getClTextureView() {
        return clTextureView;
    }

    public ConstraintLayout getClTextureView1() {
        return clTextureView1;
    }

    public TextView getTvFocusing() {
        return tvFocusing;
    }

    public TextView getTvFocusing1() {
        return tvFocusing1;
    }

    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    public AppCompatImageView getIvFocusing1() {
        return ivFocusing1;
    }

    public void setIsZoom(boolean isZoomDevice) {
        this.isZoomDevice = isZoomDevice;
    }

    /**
     * Takes effect on the next drag of a focus marker or of clView1; nothing is laid out again
     * when it changes.
     */
    public void setPictureStatus(int pictureStatus) {
        this.pictureStatus = pictureStatus;
    }

    public int getPictureStatus() {
        return pictureStatus;
    }

    public ABVideoThreePicturePlayer(Context context) {
        this(context, null);
    }

    public ABVideoThreePicturePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ABVideoThreePicturePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the proportion attribute from the ABShadowView styleable into mProportion,
        // defaulting to 0, and recycles the array before init inflates the children.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = typedArray.getInt(R.styleable.ABShadowView_proportion, 0);
        typedArray.recycle();
        mContext = context;
        init();

        // Posted so that it runs after the first layout pass, when getWidth is known. It sizes the
        // first view to full width at 16:9, pinned to the parent top, and records that size as the
        // base for all three views; when skipped, the base sizes stay 0, and every pan bound is 0
        // with them.
        post(() -> {
            if (pictureNumber != 3) {
                LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
                params.width = getWidth();
                int height = getWidth() * 9 / 16;
                params.height = height;
                params.topToTop = LayoutParams.PARENT_ID;
                mTextureViewInitWidth = params.width;
                mTextureViewInitHeight = height;
                mTextureViewInitWidth1 = mTextureViewInitWidth;
                mTextureViewInitHeight1 = mTextureViewInitHeight;
                mTextureViewInitWidth2 = mTextureViewInitWidth;
                mTextureViewInitHeight2 = mTextureViewInitHeight;
                mTextureView.setLayoutParams(params);
            }

        });
    }

}
