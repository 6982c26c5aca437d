/*
 * Composite player view that shows up to two video streams in two TextureViews and passes their
 * surfaces and sizes to an ABPlayerController. Callers store connection values with
 * setPlayerControllerParams and then get the controller from buildPlayerController or
 * getPlayerController. Surfaces reach the controller when a texture becomes available after the
 * controller exists, or later through setJNISurface or setJNISurface1. Each texture's touch
 * listener records which texture was touched in clickTextureViewStatus, and onTouchEvent uses that
 * to route pinch zoom, pan, double tap and tap-to-point to the matching detector. Two methods
 * switch the second texture between a small inset and a stacked layout, and saveLastSnap writes
 * the current frames to files.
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
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

public class ABVideoPictureInPictruePlayer extends ConstraintLayout {
    private static final String TAG = ABVideoPictureInPictruePlayer.class.getName();

    Context mContext;
    private LinearLayout lin_top, lin_bottom, lin_right, lin_left;
    private AppCompatImageView mSnapImage; //照片快照
    private ConstraintLayout clView, clView1;
    private Group mGroup; //照片快照holder
    private TextureView mTextureView;
    private TextureView mTextureView1;
    private TextView tvZoomValue;
    private TextView tvZoomValue1;
    private AppCompatImageView ivFocusing;
    private TextView tvSmallWindow, tvSmallWindow1;
    private int mProportion = 0;
    private ABPlayerController mPlayerController;
    private int mDevType;
    private String mDid;
    private String mUserToken;
    private GestureDetector mGestureDetector;
    private GestureDetector mGestureDetector1;
    private ScaleGestureDetector mScaleGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector1;
    /**
     * Default frame setting that buildPlayerController passes to the controller through
     * setAvFrame; setPlayerControllerParams replaces it.
     */
    private int mAvFrame = 67;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    /**
     * Besides callers' own reads, it decides whether the pane clView1 can be dragged (only at 0)
     * and how far down the focus marker may go (full height at 0, half the height otherwise).
     */
    private int pictureStatus = 1; //双屏模式或者画中画1 单屏模式0(默认双屏)
    /**
     * Shared by both scale listeners: set when either zoom rises above 1 and cleared when it falls
     * back to 1, so the last pinch on either texture decides whether pans are allowed and whether
     * onTouchEvent keeps the parent from intercepting.
     */
    private boolean mIsScale = false;
    /**
     * Cumulative zoom factors for the main and second texture, each clamped by its scale listener
     * to the range 1 to 4.
     */
    private float mScale = 1;
    private float mScale1 = 1;
    /**
     * Unscaled layout size of the main texture, captured in the constructor's post; pan limits are
     * half the overflow, (size × scale − size) / 2, so width 1080 at scale 2 allows 540 either
     * way.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    /**
     * Unscaled size of the second texture, recorded only by setPictureInPicture or
     * setPictureTopBottom; while both are still 0 every pan limit computed from them is 0.
     */
    private int mTextureViewInitWidth1;
    private int mTextureViewInitHeight1;
    private String mInitStr;
    /**
     * Bound to the looper of the thread that builds the view; it carries both the delayed tap
     * report and the delayed zoom-label hide, and removeCallbacksAndMessages(null) drops both at
     * once.
     */
    private Handler mHandler = new Handler();


    private Map<Integer, String> mDevConfigs;
    /**
     * Key passed with mDevConfigs to ABConfigConstant.getCameraNumber; the second surface is
     * handed over on availability and the second snapshot is saved only when that lookup gives 2.
     */
    private Integer customDevConfigId = 0;

    /**
     * The texture touch listeners write this before the event bubbles to onTouchEvent, and nothing
     * resets it, so it keeps the last touched texture.
     */
    private int clickTextureViewStatus = 0; //0默认,1mTextureView,2mTextureView1
    private long startClickTime;
    /**
     * Milliseconds used both as the delay before a single tap is reported and as the press-length
     * threshold checked on ACTION_UP.
     */
    private long MAX_CLICK_DURATION = 600;
    /**
     * Read by the delayed tap Runnable: isLongClick is set by a release within MAX_CLICK_DURATION,
     * isDoubleClick by either gesture listener's onDoubleTap, and the Runnable clears
     * isDoubleClick when it skips a report.
     */
    private boolean isLongClick = false;
    private boolean isDoubleClick = false;
    /**
     * Refreshed at the start of every onTouchEvent so the delayed Runnable can compare the latest
     * touch with where the press began.
     */
    private float mLastTouchX;
    private int mLastPointerCount;
    private OnDoubleClickListener onDoubleClickListener;
    private OnClickTextureView mOnClickTextureView;
    private onPictureSwitchListener mOnPictureSwitchListener;
    private String mDeviceType;

    public float getRadius() {
        return 0;
    }

    /**
     * onPictureSwitchListener 回调
     **/
    public interface onPictureSwitchListener {
        void onPictureSwitch(int position);
    }

    /**
     * OnDoubleClickListener 回调
     **/
    public interface OnDoubleClickListener {
        void onDoubleClickCallBack();
    }

    /**
     * OnClickTextureView 回调
     **/
    public interface OnClickTextureView {
        void onClickTextureCallBack(int width, int height, boolean islongClickAnimation);
    }

    public ABVideoPictureInPictruePlayer(Context context) {
        this(context, null);
    }

    public ABVideoPictureInPictruePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ABVideoPictureInPictruePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the proportion attribute is read; recycle must follow the read because the
        // TypedArray is returned to the pool.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = typedArray.getInt(R.styleable.ABShadowView_proportion, 0); //宽高比
        typedArray.recycle();
        mContext = context;

        // init inflates the children first, so the posted block below can find mTextureView.
        init();
        // Posted so it runs after the first layout pass, when getWidth() is real; the main texture
        // is forced to full width with a 16:9 height, e.g. 1080 wide gives 1080 × 9 / 16 = 607 by
        // integer division.
        post(() -> {
            LayoutParams videoViewLayoutParams = (LayoutParams) mTextureView.getLayoutParams();
            videoViewLayoutParams.width = this.getWidth();//初始化 texture 大小
            videoViewLayoutParams.height = this.getWidth() * 9 / 16;
            // 0 is ConstraintLayout's parent id, so the texture's top is pinned to the top of this
            // layout.
            videoViewLayoutParams.topToTop = 0;
            mTextureView.setLayoutParams(videoViewLayoutParams);
            float vx = this.getX();
            float vy = this.getY();
            float w = this.getWidth();
            float h = this.getHeight();
            float tx = mTextureView.getX();
            float ty = mTextureView.getY();
            // The stored size comes from the new layout params, not the measured size, because
            // those params have not been laid out yet.
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = videoViewLayoutParams.width;
            mTextureViewInitHeight = videoViewLayoutParams.height;

            // Only when the surface already exists and a controller has been built; otherwise the
            // size reaches the controller through onSurfaceTextureSizeChanged.
            if (mSurfaceTexture != null && mPlayerController != null) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        });

    }

    /**
     * Inflates the player layout with this view as parent, looks up the children, and attaches
     * surface, touch and gesture listeners; runs once from the constructor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        View view = inflate(mContext, R.layout.main_video_player_pictrue_in_pictrue, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        clView = view.findViewById(R.id.cl_view);
        clView1 = view.findViewById(R.id.cl_view1);
        mGroup = view.findViewById(R.id.g_holder_img);
        tvZoomValue = view.findViewById(R.id.tv_zoom_value);
        tvZoomValue1 = view.findViewById(R.id.tv_zoom_value1);
        ivFocusing = view.findViewById(R.id.iv_focusing);
        tvSmallWindow = view.findViewById(R.id.tv_small_window);
        tvSmallWindow1 = view.findViewById(R.id.tv_small_window1);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = view.findViewById(R.id.abtv_main_video_player1);
        lin_top = view.findViewById(R.id.lin_top);
        lin_bottom = view.findViewById(R.id.lin_bottom);
        lin_right = view.findViewById(R.id.lin_right);
        lin_left = view.findViewById(R.id.lin_left);


        // Raising the two labels and four edge bars keeps them drawn above the textures.
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        lin_top.bringToFront();
        lin_bottom.bringToFront();
        lin_right.bringToFront();
        lin_left.bringToFront();

        // The main Surface is handed over only if a controller already exists; otherwise
        // setJNISurface has to pass it once the controller is built.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //视频渲染界面
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface sf = new Surface(surface);
                    mPlayerController.setSurface(sf); //设置Surface
                }
                // Stored even without a controller, and used as the surface-ready check in the
                // constructor's post and in the size-changed callback.
                mSurfaceTexture = surface;

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

                mSurfaceTexture = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if ((mSurfaceTexture != null) && (mPlayerController != null)) {
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
                    // Uses the view's current size, with a non-positive value clamped to 0, rather
                    // than the width and height the callback received.
                    int w = mTextureView.getWidth() > 0 ? mTextureView.getWidth() : 0;
                    int h = mTextureView.getHeight() > 0 ? mTextureView.getHeight() : 0;
                    mPlayerController.changeSurfaceSize(w, h);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //视频渲染界面
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                // The second surface is handed over only when a controller and configs exist and
                // the config reports two cameras; otherwise the texture still records its surface
                // below.
                if (mPlayerController != null && mDevConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != 3) {
                        Surface sf = new Surface(surface);
                        mPlayerController.setSurface1(sf); //设置Surface
                    }
                }
                // Same role as mSurfaceTexture, for the second texture, checked by its size
                // callback and by setPictureTopBottom.
                mSurfaceTexture1 = surface;

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if ((mSurfaceTexture1 != null) && (mPlayerController != null)) {
                    int w = mTextureView1.getWidth() > 0 ? mTextureView1.getWidth() : 0;
                    int h = mTextureView1.getHeight() > 0 ? mTextureView1.getHeight() : 0;
                    mPlayerController.changeSurfaceSize1(w, h);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // Lets the user drag the focus marker inside this view and, on release, reports the
        // marker's centre mapped into video coordinates.
        ivFocusing.setOnTouchListener(new OnTouchListener() {
            private int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        long downTime = Calendar.getInstance().getTimeInMillis();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates are used so that moving the marker does not shift
                        // the reference point of the next step.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        // Here b holds the new top edge and t the new bottom edge; the box keeps
                        // the marker's size.
                        int l = ivFocusing.getLeft() + dx;
                        int b = ivFocusing.getTop() + dy;
                        int r = ivFocusing.getWidth() + l;
                        int t = ivFocusing.getHeight() + b;
                        //下面判断移动是否超出屏幕
                        if (l <= 0) {
                            l = 0;
                            r = ivFocusing.getWidth();
                        }
                        if (b <= 0) {
                            b = 0;
                            t = ivFocusing.getHeight();
                        }
                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - ivFocusing.getWidth();
                        }
                        // The lower limit is the full height in single mode and half the height
                        // otherwise, so in two-pane mode the marker stays in the upper half.
                        if (t >= ((pictureStatus == 0) ? getHeight() : getHeight() / 2)) {
                            t = (pictureStatus == 0) ? getHeight() : getHeight() / 2;
                            b = ((pictureStatus == 0) ? getHeight() : getHeight() / 2) - ivFocusing.getHeight();
                        }
                        // layout() moves the marker directly without touching its layout params,
                        // so a later layout pass of this view can place it again from its params.
                        ivFocusing.layout(l, b, r, t);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + b + "right=" + r + "bottom=" + t + "X=" + lastX + "Y=" + lastY, false);

                        break;
                    case MotionEvent.ACTION_UP:
                        // Centre of the marker in this view's coordinates; the position is
                        // truncated to whole pixels before half the size is added.
                        float x = (int) ivFocusing.getX() + ivFocusing.getWidth() / 2.0F;
                        float y = (int) ivFocusing.getY() + ivFocusing.getHeight() / 2.0F;

                        // The centre is mapped proportionally as video size / (view size /
                        // position), and when the reported size is 1920 wide or 1080 high a third
                        // of it is used; e.g. a 1080-wide view, x = 540 and video width 1280 give
                        // 1280 / 2.0 = 640.
                        int width = mTextureView.getWidth();
                        int height = mTextureView.getHeight();
                        float newwidth;
                        float newheight;
                        if (mPlayerController.getVideoWidth() == 1920) {
                            float video_width = mPlayerController.getVideoWidth() / 3;
                            newwidth = video_width / (width / x);
                        } else {
                            newwidth = mPlayerController.getVideoWidth() / (width / x);
                        }
                        if (mPlayerController.getVideoHeight() == 1080) {
                            float video_height = mPlayerController.getVideoHeight() / 3;
                            newheight = video_height / (height / y);
                        } else {
                            newheight = mPlayerController.getVideoHeight() / (height / y);
                        }
                        // The true flag goes with a point report; onTouchEvent sends 0, 0, false
                        // when a press ends early.
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) newwidth, (int) newheight, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + newwidth + "  height===" + newheight, false);
                        }
                        break;
                }
                return true;
            }
        });


        // Only in single mode (pictureStatus 0) does this consume touches, letting the pane be
        // dragged and a quick tap toggle the controller's picture switch; otherwise returning
        // false lets the event go on to other handlers.
        clView1.setOnTouchListener(new OnTouchListener() {
            private int lastX, lastY;
            private long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (pictureStatus == 0) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downTime = Calendar.getInstance().getTimeInMillis();
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int dx = (int) event.getRawX() - lastX;
                            int dy = (int) event.getRawY() - lastY;
                            int l = clView1.getLeft() + dx;
                            int b = clView1.getTop() + dy;
                            int r = clView1.getWidth() + l;
                            int t = clView1.getHeight() + b;
                            //下面判断移动是否超出屏幕
                            if (l <= 0) {
                                l = 0;
                                r = clView1.getWidth();
                            }
                            if (b <= 0) {
                                b = 0;
                                t = clView1.getHeight();
                            }
                            if (r >= getWidth()) {
                                r = getWidth();
                                l = getWidth() - clView1.getWidth();
                            }
                            // Unlike the focus marker, the pane may move down to the full height
                            // of this view.
                            if (t >= getHeight()) {
                                t = getHeight();
                                b = getHeight() - clView1.getHeight();
                            }
                            clView1.layout(l, b, r, t);
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();

                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + b + "right=" + r + "bottom=" + t + "X=" + lastX + "Y=" + lastY, false);

                            break;
                        case MotionEvent.ACTION_UP:
                            long upTime = Calendar.getInstance().getTimeInMillis();
                            // A release within 150 ms of the press counts as a tap even after a
                            // small drag; it toggles the switch between 0 and 1 and tells the
                            // listener, while any other switch value is left alone.
                            if (upTime - downTime < 150) {
                                int curr = mPlayerController.getPictureSwitch();
                                if (curr == 0) {
                                    mPlayerController.setPictureSwitch(1);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(1);
                                    }
                                } else if (curr == 1) {
                                    mPlayerController.setPictureSwitch(0);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(0);
                                    }
                                }
                            }
                            break;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The detectors are built with the application context taken from Utils.getApp().
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        // Each texture gets its own gesture and scale detector, so pan state and zoom are kept
        // apart for the two views.
        mGestureDetector1 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener1());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());

        // Clips the second texture to an outline with radius 16 for rounded corners;
        // setPictureTopBottom later replaces it with radius 0.
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView1.setClipToOutline(true);
        // Returning false means neither texture listener consumes the touch, so dispatch continues
        // to parent views and onTouchEvent can read the status just recorded.
        mTextureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 1;
                return false;
            }
        });
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 2;
                return false;
            }
        });
    }

    /**
     * Reuses a controller that ABPlayer holds for mDid, re-initialising it with the stored values
     * and registering it again; with none held it constructs a new one. The values must be set
     * through setPlayerControllerParams first.
     */
    public void buildPlayerController() {
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mUserToken : " + mUserToken + " , mPlayerController : " + mPlayerController, false);
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            mPlayerController.ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
        // Applied in both branches, so a reused controller also receives the current frame
        // setting.
        mPlayerController.setAvFrame(mAvFrame);
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }


    /**
     * 获取图片快照
     **/
    public Group getGroup() {
        return mGroup;
    }

    /**
     * 获取聚焦焦点
     **/
    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    /**
     * 获取LinBottom
     **/
    public LinearLayout getLinBottom() {
        return lin_bottom;
    }

    /**
     * 获取LinLeft
     **/
    public LinearLayout getLinLeft() {
        return lin_left;
    }

    /**
     * 获取LinRight
     **/
    public LinearLayout getLinRight() {
        return lin_right;
    }

    /**
     * 获取LinTop
     **/
    public LinearLayout getLinTop() {
        return lin_top;
    }

    /**
     * 切换双屏/单双屏方式:0单屏，1双屏
     **/
    public int getPictureStatus() {
        return pictureStatus;
    }

    /**
     * 获取播放控制器
     **/
    public ABPlayerController getPlayerController() {
        // Builds lazily on first request, so calling this before setPlayerControllerParams builds
        // with null ids, device type 0 and the default frame setting.
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController();
        }
        return mPlayerController;
    }

    /**
     * 获取图片快照
     **/
    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    /**
     * 获取TextView
     **/
    public TextView getTextView() {
        return tvSmallWindow;
    }

    /**
     * 获取TextView1
     **/
    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    /**
     * 获取TextureView
     **/
    public TextureView getTextureView() {
        return mTextureView;
    }

    /**
     * 获取TextureView2
     **/
    public TextureView getTextureView1() {
        return mTextureView1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping all pending messages cancels both the zoom-label hide and any delayed tap
        // report, so neither runs after detach; the labels are hidden directly instead.
        mHandler.removeCallbacksAndMessages(null);
        tvZoomValue.setVisibility(GONE);
        tvZoomValue1.setVisibility(GONE);
        super.onDetachedFromWindow();
    }


    /**
     * Order per event: remember the latest touch, maybe schedule hiding the zoom labels, then send
     * two-finger events to the scale detector of the last touched texture and one-finger events to
     * its gesture detector; the main texture also handles tap-to-point while the pane is shown and
     * the switch is 0.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mLastTouchX = event.getX();
        mLastPointerCount = event.getPointerCount();
        // On any release while a zoom label shows, both labels are hidden 3 seconds later; every
        // such release posts one more Runnable.
        if (((event.getAction() == MotionEvent.ACTION_UP) && (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE))) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvZoomValue.setVisibility(GONE);
                    tvZoomValue1.setVisibility(GONE);
                }
            }, 3000);
        }

        // Two-finger events go only to the scale detector and then to the default handling; with
        // status 0 no texture was touched yet and nothing scales.
        if (event.getPointerCount() == 2) {
            if (clickTextureViewStatus == 1) {
                mScaleGestureDetector.onTouchEvent(event);
            } else if (clickTextureViewStatus == 2) {
                mScaleGestureDetector1.onTouchEvent(event);
            }

            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() == 1) {
            if (clickTextureViewStatus == 1) {
                // When the detector consumes the event (a double tap or an allowed pan), the
                // parent is told not to intercept and the tap logic below is skipped.
                if (mGestureDetector.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // Tap-to-point runs only while the pane is not INVISIBLE (GONE still passes) and
                // the picture switch is 0; it consumes the event, so the intercept handling at the
                // end is skipped.
                int curr = mPlayerController.getPictureSwitch();
                if (clView1.getVisibility() != INVISIBLE && curr == 0) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isLongClick = false;
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            // The press position, truncated to whole pixels, is mapped into video
                            // coordinates the same way as the focus marker's release.
                            float initX =(int) event.getX(); 
                            float initY =(int) event.getY(); 
                            int width = mTextureView.getWidth();
                            int height = mTextureView.getHeight();
                            float newheight;
                            float newwidth;
                            if (mPlayerController.getVideoWidth() == 1920) {
                                float video_width = mPlayerController.getVideoWidth() / 3;
                                newwidth = video_width / (width / initX);
                            } else {
                                newwidth = mPlayerController.getVideoWidth() / (width / initX);
                            }
                            if (mPlayerController.getVideoHeight() == 1080) {
                                float video_height = mPlayerController.getVideoHeight() / 3;
                                newheight = video_height / (height / initY);
                            } else {
                                newheight = mPlayerController.getVideoHeight() / (height / initY);
                            }
                            float finalNewwidth = newwidth;
                            float finalNewheight = newheight;
                            // The report waits MAX_CLICK_DURATION and fires only if by then no
                            // release within that time, no double tap and no second finger
                            // happened and the last X is within 14 pixels of the press; e.g. press
                            // at 300 and last touch at 310 gives 10, so it reports.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isLongClick && mLastPointerCount == 1 &&
                                            getSumDifferences(initX, mLastTouchX) < 14 && !isDoubleClick) {
                                        if (mOnClickTextureView != null) {
                                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + finalNewwidth + "  height===" + finalNewheight, false);
                                            mOnClickTextureView.onClickTextureCallBack((int) finalNewwidth, (int) finalNewheight, true);
                                        }
                                    }else{
                                        // Any skipped report clears the double-tap flag so the
                                        // next press starts fresh.
                                        isDoubleClick = false;
                                    }
                                }
                            }, MAX_CLICK_DURATION);

                            break;
                        case MotionEvent.ACTION_UP:
                            // A release after MAX_CLICK_DURATION only clears isLongClick; a
                            // quicker one sets it, hides the zoom labels, cancels every pending
                            // Runnable including the tap report, and sends 0, 0, false.
                            if (Calendar.getInstance().getTimeInMillis() - startClickTime > MAX_CLICK_DURATION) {
                                isLongClick = false;
                            } else {
                                isLongClick = true;
                                if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE) {
                                    tvZoomValue.setVisibility(GONE);
                                    tvZoomValue1.setVisibility(GONE);
                                }
                                mHandler.removeCallbacksAndMessages(null);
                                if (mOnClickTextureView != null) {
                                    mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                }
                            }
                            break;
                    }
                    return true;
                }
            } else if (clickTextureViewStatus == 2) {
                if (mGestureDetector1.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
        }

        // Events not consumed above let the parent intercept unless a zoom is active.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 返回滑动的差值
     **/
    private float getSumDifferences(float down, float up) {
        // Absolute difference of the two positions; equal values give 0.
        if (down > up) {
            return down - up;
        } else if (up > down) {
            return up - down;
        } else
            return 0;
    }

    /**
     * 保存LastSnap
     *
     * @param uuid,urlPrefix
     **/
    public Observable<String> saveLastSnap(String uuid, String urlPrefix) {
        // Fails at once when no controller exists or live playback has not started, before any
        // bitmap is taken.
        if (mPlayerController == null || !mPlayerController.isLiveStart()) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }

        // The main frame is copied from the texture on the calling thread; only its file write is
        // deferred to the subscription.
        Bitmap bitmap = mTextureView.getBitmap();
        if (bitmap == null) {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        }
        ABLogUtil.LOGI(TAG, "bitmap width====" + bitmap.getWidth(), false);

        // With two cameras reported, the second frame is captured and saved right away on the
        // calling thread under the "_double" suffix, and its outcome does not affect the returned
        // Observable.
        if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != 3) {
            Bitmap bitmap1 = mTextureView1.getBitmap();
            if (bitmap1 != null) {
                ABFileUtil.saveDoubleVideoLastSnap(bitmap1, "_double", uuid);
            }
        }

        // The write of the main frame runs on Schedulers.io() when subscribed, emitting the saved
        // path, or an error when saving returns null.
        return Observable.<String>create(emitter -> {
            String savePath = ABFileUtil.saveVideoLastSnap(bitmap, uuid);
            if (savePath == null) {
                emitter.onError(new Throwable("snapVideoImage failed"));
            } else {
                emitter.onNext(savePath);
            }
        }).subscribeOn(Schedulers.io());
    }

    public void setDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    /**
     * 设置聚焦焦点是否显示:true为显示，false为隐藏
     **/
    public void setFocusingVisibility(boolean isShow) {
        if (isShow) {
            ivFocusing.setVisibility(VISIBLE);
        } else {
            ivFocusing.setVisibility(GONE);
        }
    }

    /**
     * JNI setSurface
     **/
    public void setJNISurface() {
        // Hands the main texture's current SurfaceTexture to the controller, for when the surface
        // became available before the controller was built; does nothing until both exist.
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (surfaceTexture != null) {
                Surface surface = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface);
            }
        }
    }

    /**
     * JNI setSurface1
     **/
    public void setJNISurface1() {
        // Sets both surfaces together and only when both textures have their SurfaceTexture,
        // without the camera-count check used in onSurfaceTextureAvailable.
        if (mPlayerController != null) {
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
     * OnClickTextureViewListener
     **/
    public void setOnClickTextureViewListener(OnClickTextureView onClickTextureView) {
        this.mOnClickTextureView = onClickTextureView;
    }

    /**
     * OnPictureSwitchListener
     **/
    public void setOnPictureSwitchListener(onPictureSwitchListener onPictureSwitchListener) {
        this.mOnPictureSwitchListener = onPictureSwitchListener;
    }


    /**
     * 设置画中画模式
     **/
    public void setPictureInPicture() { //播放器小屏幕布局
        // Constraints cloned from the picture-in-picture layout are applied to clView, and the
        // second texture is sized to a third of this view's width at 16:9, e.g. 1080 wide gives
        // 360 × 202.
        ConstraintSet constraintSet = new ConstraintSet(); // 获取约束
        constraintSet.clone(mContext, R.layout.main_video_player_pictrue_in_pictrue);
        constraintSet.applyTo(clView);
        LayoutParams videoViewLayoutParams = (LayoutParams) mTextureView1.getLayoutParams();
        videoViewLayoutParams.width = this.getWidth() / 3;//初始化 texture 大小
        videoViewLayoutParams.height = (this.getWidth() / 3) * 9 / 16;

        // These values become the base for the second texture's zoom and pan limits.
        mTextureViewInitWidth1 = videoViewLayoutParams.width;
        mTextureViewInitHeight1 = videoViewLayoutParams.height;
        // A 10-pixel padding and a rounded outline frame the inset; setPictureTopBottom removes
        // both.
        clView1.setPadding(10,10,10,10);
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView1.setClipToOutline(true);
        mTextureView1.setLayoutParams(videoViewLayoutParams);
        ABLogUtil.LOGE(TAG, "ABVideoPicture By Alex === setPictureInPicture  width=====" + mTextureViewInitWidth1+"height====" +mTextureViewInitHeight1, false, false);


    }


    /**
     * 切换双屏/单双屏方式:0单屏，1双屏
     **/
    public void setPictureStatus(int pictureStatus) {
        this.pictureStatus = pictureStatus;
    }

    /**
     * 设置上下布局的2个屏模式
     **/
    public void setPictureTopBottom() { //播放器大屏幕布局
        // Constraints cloned from the stacked layout are applied to clView, and the second texture
        // is sized to full width at 16:9.
        ConstraintSet constraintSet = new ConstraintSet(); // 获取约束
        constraintSet.clone(mContext, R.layout.main_video_player_top_bottom);
        constraintSet.applyTo(clView);
        LayoutParams videoViewLayoutParams = (LayoutParams) mTextureView1.getLayoutParams();
        videoViewLayoutParams.width = this.getWidth();//初始化 texture 大小
        videoViewLayoutParams.height = this.getWidth() * 9 / 16;
        mTextureViewInitWidth1 = videoViewLayoutParams.width;
        mTextureViewInitHeight1 = videoViewLayoutParams.height;

        ABLogUtil.LOGE(TAG, "ABVideoPicture By Alex === setPictureTopBottom  width=====" + mTextureViewInitWidth1+"height====" +mTextureViewInitHeight1, false, false);
        if ((mSurfaceTexture1 != null) && (mPlayerController != null)) {
            // Skips the resize when both sizes are 0, which happens when this runs before the view
            // has a width.
            if (videoViewLayoutParams.width != 0 || videoViewLayoutParams.height != 0) {
                mPlayerController.changeSurfaceSize1(mTextureViewInitWidth1, mTextureViewInitHeight1);
            }
        }
        clView1.setPadding(0,0,0,0);
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
        mTextureView1.setClipToOutline(true);
        mTextureView1.setLayoutParams(videoViewLayoutParams);
    }

    /**
     * 设置PlayerController参数
     **/
    public void setPlayerControllerParams(int devType, String did, String userToken, String initStr, int frame, String deviceType, Map<Integer, String> mDevConfigs, Integer customDevConfigId) {
        // Only stores the values; nothing reaches a controller until buildPlayerController or
        // getPlayerController builds one, and a controller that already exists is left as it is.
        mInitStr = initStr;
        mDevType = devType;
        mDid = did;
        mAvFrame = frame;
        mUserToken = userToken;
        mDeviceType = deviceType;
        this.mDevConfigs = mDevConfigs;
        this.customDevConfigId = customDevConfigId;
    }

    /**
     * Pan handler for the main texture: moves it by translation within limits derived from its
     * zoom, with mOldX and mOldY holding the previous finger position between scroll events.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0, mOldY = 0;

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Marking the double tap makes the pending tap report skip itself before the listener
            // is notified.
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Multi-finger scrolls are left to the scale detector.
            if ((e1 == null) || (e2 == null) || (e1.getPointerCount() > 1) || (e2.getPointerCount() > 1)) {
                return false;
            }

            float currSurfaceTextureX = mTextureView.getTranslationX();
            float currSurfaceTextureY = mTextureView.getTranslationY();
            int currMeasureWidth = (int) (mTextureViewInitWidth * mScale);
            int currMeasureHeight = (int) (mTextureViewInitHeight * mScale);

            // Without zoom and while the texture fills this view's height, scrolling goes to the
            // default handler and nothing moves.
            if (!mIsScale && (ABVideoPictureInPictruePlayer.this.getHeight() == mTextureView.getHeight())) {
                //没有放大，不使用手势
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            // 0 marks that no previous point is held, so the first scroll after a down measures
            // from the down position.
            if (mOldX == 0) {
                mOldX = e1.getX();
            }

            if (mOldY == 0) {
                mOldY = e1.getY();
            }

            float currX = e2.getX();
            float currY = e2.getY();
            // Delta is previous minus current, so subtracting it from the translation moves the
            // texture with the finger.
            float deltaX = mOldX - currX;
            float deltaY = mOldY - currY;
            // At zoom 1 a step is applied only when the resulting translation would be exactly 0.
            if (mScale == 1) {
                if ((currSurfaceTextureX - deltaX) == 0) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - deltaX);
                }
                if (mTextureViewInitHeight == mTextureViewInitHeight) {
                    if ((currSurfaceTextureY - deltaY) == 0) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - deltaY);
                    }
                } else {
                    float toYValue = currSurfaceTextureY - deltaY;
                    if (toYValue >= ((currMeasureHeight - mTextureViewInitHeight) / 2F - (float) (mTextureViewInitHeight - mTextureViewInitHeight)) &&
                            ((currSurfaceTextureY - deltaY) <= (0))) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - deltaY);
                    }

                }
            } else {
                // Zoomed, the texture may move at most half the overflow either way, e.g. width
                // 1080 at scale 2 allows ±540; a step that would cross the limit is dropped, not
                // clipped.
                if (Math.abs(currSurfaceTextureX - deltaX) <= (currMeasureWidth - mTextureViewInitWidth) / 2F) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - deltaX);
                }
                float toYValue = currSurfaceTextureY - deltaY;
                if ((toYValue >= (-1 * (currMeasureHeight - mTextureViewInitHeight) / 2F +
                        (float) (mTextureViewInitHeight - mTextureViewInitHeight))) &&
                        (toYValue <= ((currMeasureHeight - mTextureViewInitHeight) / 2F))) {
                    mTextureView.setTranslationY(mTextureView.getTranslationY() - deltaY); //判断移动方向，y轴不管上移还是下移都只支持移动小于等于放大后超出原尺寸y的一半
                }
            }
            // Stored so the next scroll measures from this point.
            mOldX = currX;
            mOldY = currY;
            return true;
        }
    }

    /**
     * Outline with rounded corners of the given radius, sized from the view's globally visible
     * rectangle, so a partly off-screen view gets a smaller outline.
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
     * Zoom for the second texture, with the same rules as PlayerScaleGestureListener but using
     * mScale1 and the second texture's recorded size, while still writing the shared mIsScale.
     */
    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private float preScale = 1;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // The factor is multiplied in on every event, so zoom builds up across gestures, e.g.
            // 1.5 × 1.2 = 1.8, before being clamped to 1..4.
            mScale1 *= detector.getScaleFactor();
            if (mScale1 <= 1) {
                mScale1 = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale1 >= 4) {
                mScale1 = 4;
            }

            tvZoomValue1.setVisibility(VISIBLE);
            // The label is rounded to one decimal, e.g. 1.83 gives round(18.3) / 10 = 1.8X.
            tvZoomValue1.setText(Math.round(mScale1 * 10) / 10.f + "X");
            mTextureView1.setScaleX(mScale1);
            mTextureView1.setScaleY(mScale1);

            float currSurfaceTextureX = mTextureView1.getTranslationX();
            float currSurfaceTextureY = mTextureView1.getTranslationY();
            int currMeasureWidth = (int) (mTextureViewInitWidth1 * mScale1);
            int currMeasureHeight = (int) (mTextureViewInitHeight1 * mScale1);

            // Back at 1, any leftover translation is cleared so the picture sits centred again.
            if (mScale1 == 1) {
                if (currSurfaceTextureX != 0) {
                    mTextureView1.setTranslationX(0);
                }
                if (currSurfaceTextureY != 0) {
                    mTextureView1.setTranslationY(0);
                }

            } else if (preScale > mScale1) {
                // Only while shrinking (scale below the previous event's) is translation pulled
                // back inside the smaller limit, keeping its sign; e.g. scale 1.5 on a 360-wide
                // texture allows ±90, so X = 150 becomes 90.
                if (Math.abs(currSurfaceTextureX) > (currMeasureWidth - mTextureViewInitWidth1) / 2F) {
                    mTextureView1.setTranslationX(Math.copySign((currMeasureWidth - mTextureViewInitWidth1) / 2F, currSurfaceTextureX));
                }
                if ((currSurfaceTextureY > (currMeasureHeight - mTextureViewInitHeight1) / 2F)) {
                    mTextureView1.setTranslationY((currMeasureHeight - mTextureViewInitHeight1) / 2F);

                }
                if (currSurfaceTextureY < -1 * ((currMeasureHeight - mTextureViewInitHeight1) / 2F)) {
                    mTextureView1.setTranslationY(-1 * ((currMeasureHeight - mTextureViewInitHeight1) / 2F));

                }
            }
            // Kept for the next event's comparison within the same pinch.
            preScale = mScale1;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Each pinch compares from 1, and since the scale never drops below 1, the first event
            // of a pinch never pulls translation back.
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Pan handler for the second texture with the same rules as PlayerGestureListener, using
     * mScale1 and the second texture's recorded size.
     */
    public class PlayerGestureListener1 extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0, mOldY = 0;

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if ((e1 == null) || (e2 == null) || (e1.getPointerCount() > 1) || (e2.getPointerCount() > 1)) {
                return false;
            }

            float currSurfaceTextureX = mTextureView1.getTranslationX();
            float currSurfaceTextureY = mTextureView1.getTranslationY();
            int currMeasureWidth = (int) (mTextureViewInitWidth1 * mScale1);
            int currMeasureHeight = (int) (mTextureViewInitHeight1 * mScale1);

            // Compares this view's height with the second texture's height to decide whether an
            // unzoomed pan is ignored.
            if (!mIsScale && (ABVideoPictureInPictruePlayer.this.getHeight() == mTextureView1.getHeight())) {
                //没有放大，不使用手势
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            if (mOldX == 0) {
                mOldX = e1.getX();
            }

            if (mOldY == 0) {
                mOldY = e1.getY();
            }

            float currX = e2.getX();
            float currY = e2.getY();
            float deltaX = mOldX - currX;
            float deltaY = mOldY - currY;
            if (mScale1 == 1) {
                if ((currSurfaceTextureX - deltaX) == 0) {
                    mTextureView1.setTranslationX(mTextureView1.getTranslationX() - deltaX);
                }
                if (mTextureViewInitHeight1 == mTextureViewInitHeight1) {
                    if ((currSurfaceTextureY - deltaY) == 0) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - deltaY);
                    }
                } else {
                    float toYValue = currSurfaceTextureY - deltaY;
                    if (toYValue >= ((currMeasureHeight - mTextureViewInitHeight1) / 2F - (float) (mTextureViewInitHeight1 - mTextureViewInitHeight1)) &&
                            ((currSurfaceTextureY - deltaY) <= (0))) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - deltaY);

                    }

                }
            } else {
                // Half-overflow limit for the second texture, e.g. 360 wide at scale 2 allows
                // ±180.
                if (Math.abs(currSurfaceTextureX - deltaX) <= (currMeasureWidth - mTextureViewInitWidth1) / 2F) {
                    mTextureView1.setTranslationX(mTextureView1.getTranslationX() - deltaX);
                }
                float toYValue = currSurfaceTextureY - deltaY;
                if ((toYValue >= (-1 * (currMeasureHeight - mTextureViewInitHeight1) / 2F +
                        (float) (mTextureViewInitHeight1 - mTextureViewInitHeight1))) &&
                        (toYValue <= ((currMeasureHeight - mTextureViewInitHeight1) / 2F))) {
                    mTextureView1.setTranslationY(mTextureView1.getTranslationY() - deltaY); //判断移动方向，y轴不管上移还是下移都只支持移动小于等于放大后超出原尺寸y的一半
                }
            }
            mOldX = currX;
            mOldY = currY;
            return true;
        }
    }

    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private float preScale = 1;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Accumulates across pinches like mScale1, then is clamped to 1..4.
            mScale *= detector.getScaleFactor();
            ABLogUtil.LOGI(TAG, "set onScale init====scalex====" + mScale, false);
            if (mScale <= 1) {
                mScale = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale >= 4) {
                mScale = 4;
            }

            tvZoomValue.setVisibility(VISIBLE);
            tvZoomValue.setText(Math.round(mScale * 10) / 10.f + "X");
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);

            float currSurfaceTextureX = mTextureView.getTranslationX();
            float currSurfaceTextureY = mTextureView.getTranslationY();
            int currMeasureWidth = (int) (mTextureViewInitWidth * mScale);
            int currMeasureHeight = (int) (mTextureViewInitHeight * mScale);

            // Returning to 1 clears translation so the main picture is centred again.
            if (mScale == 1) {
                if (currSurfaceTextureX != 0) {
                    mTextureView.setTranslationX(0);
                }
                if (currSurfaceTextureY != 0) {
                    mTextureView.setTranslationY(0);
                }

            } else if (preScale > mScale) {
                // Pulls translation back only while shrinking, e.g. a 1080-wide texture at scale
                // 1.5 allows ±270, so X = 400 becomes 270.
                if (Math.abs(currSurfaceTextureX) > (currMeasureWidth - mTextureViewInitWidth) / 2F) {
                    mTextureView.setTranslationX(Math.copySign((currMeasureWidth - mTextureViewInitWidth) / 2F, currSurfaceTextureX));
                }
                if ((currSurfaceTextureY > (currMeasureHeight - mTextureViewInitHeight) / 2F)) {
                    mTextureView.setTranslationY((currMeasureHeight - mTextureViewInitHeight) / 2F);

                }
                if (currSurfaceTextureY < -1 * ((currMeasureHeight - mTextureViewInitHeight) / 2F)) {
                    mTextureView.setTranslationY(-1 * ((currMeasureHeight - mTextureViewInitHeight) / 2F));

                }
            }
            // Kept for the next event's comparison within the same pinch.
            preScale = mScale;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====begin", false);
            // Reset so each pinch compares from 1, which means its first event never pulls
            // translation back.
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====end", false);
            super.onScaleEnd(detector);

        }
    }
}
