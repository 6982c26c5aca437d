/*
 * Hosts a TextureView that a native player controller renders video into, with a snapshot image
 * view on top. setPlayerControllerParams stores the device values, and buildPlayerController then
 * fetches or creates the controller for that device id. The controller gets a Surface when the
 * texture becomes available, or later through setJNISurface, and it is told the surface size after
 * layout and on size changes. Pinch and one-finger drag listeners change the TextureView's scale
 * and translation. They share mScale, mIsScale and the baseline size recorded after layout, and
 * use these to keep the zoomed video within bounds.
 */
package com.ixretro.abegal.setting.ui.play;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own SurfaceTextureListener, so the surface callbacks below drive when the controller
 * receives a Surface and size updates.
 */
public class ABFullVideoOldPlayer extends ConstraintLayout implements TextureView.SurfaceTextureListener {

    private static final String TAG = ABFullVideoOldPlayer.class.getName();

    private TextureView mTextureView;
    private AppCompatImageView mSnapImage;

    private ABPlayerController mPlayerController;
    private int mDevType;
    private String mInitStr;
    private String mDid;
    private String mUserToken;

    private SurfaceTexture mSurfaceTexture;

    Context mContext;

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * Read from the ABShadowView_proportion styled attribute, defaulting to 0 when the attribute
     * is absent.
     */
    private int mProportion = 0;

    public ABFullVideoOldPlayer(Context context) {
        this(context, null);
    }

    public ABFullVideoOldPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public void setRadius(float x, float y) {
    }

    public float getRadius() {
        return 0;
    }

    public ABFullVideoOldPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray must be recycled after the single read so the styled-attribute buffer is
        // returned.
        TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, R.styleable
                .ABShadowView, defStyleAttr, 0);
        mProportion = attrsArray.getInt(R.styleable.ABShadowView_proportion, 0);
        attrsArray.recycle();
        mContext = context;
        init();

        // Posted so it runs after the first layout pass, when getHeight() is measured. The texture
        // is sized 16:9 from the layout height (for example, height 720 gives width 1280). The
        // baseline size and pivot are then recorded as the bounds used by the gesture listeners.
        post(() -> {
            ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();

            videoParams.height = getHeight();
            videoParams.width = getHeight() * 16 / 9;


            // In ConstraintLayout, id 0 is PARENT_ID, so this pins the texture's top to the
            // parent's top.
            videoParams.topToTop = 0;
            mTextureView.setLayoutParams(videoParams);

            this.getX();
            this.getY();
            this.getWidth();
            this.getHeight();
            mTextureView.getX();
            mTextureView.getY();

            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();

            mTextureViewInitWidth = videoParams.width;
            mTextureViewInitHeight = videoParams.height;

            // The controller is only told the size if both the surface and the controller already
            // exist; otherwise onSurfaceTextureSizeChanged reports it later.
            if (mSurfaceTexture != null && mPlayerController != null) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        });

    }

    private void init() {
        // Inflates the layout with this view as its root, so the child views are attached here
        // before they are looked up.
        View view = View.inflate(mContext, R.layout.main_video_old_player, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView.setSurfaceTextureListener(this);

        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
    }

    /**
     * Must be called before buildPlayerController, because a newly created controller is
     * constructed from these stored values.
     */
    public void setPlayerControllerParams(
            final int devType,
            final String did,
            final String userToken,
            final String initStr
    ) {
        this.mInitStr = initStr;
        this.mDevType = devType;
        this.mDid = did;
        this.mUserToken = userToken;
    }

    /**
     * 绑定播放控制器
     */
    public  void buildPlayerController(){
        ABLogUtil.LOGI(TAG,"buildPlayerController 111 did : "+mDid
                +" , mPlayerController : "+mPlayerController,false);

        // Looks up a controller already registered for this device id and reuses it, registering
        // it again under the same id; only when none exists is a new one built from the stored
        // parameters.
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG,"buildPlayerController 222 did : "+mDid
                +" , mPlayerController : "+mPlayerController,false);

        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }


    }

    /**
     * Lazily builds the controller on first access, so callers get a controller as long as the
     * parameters were set.
     */
    public ABPlayerController getPlayerController() {
        if(mPlayerController == null){
            ABLogUtil.LOGI(TAG," get playerController is null",false);
            buildPlayerController();
        }
        return mPlayerController;
    }


    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    /**
     * mIsScale is true only while mScale is above 1; onScroll uses it to decide whether dragging
     * pans the video.
     */
    private boolean mIsScale = false;
    private float mScale = 1f;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        getHeight();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
        if (mPlayerController != null) {
            Surface sur = new Surface(surface);
            mPlayerController.setSurface(sur);
        }
        mSurfaceTexture = surface;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Clearing the reference stops size updates, and returning true tells TextureView to
        // release the SurfaceTexture itself.
        mSurfaceTexture = null;
        ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ",false,false);
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mSurfaceTexture != null && mPlayerController != null) {
            ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
            // Reports the TextureView's measured size, falling back to 0 for a dimension that is
            // not yet positive.
            int mSurfaceViewWidth = 0;
            if (mTextureView.getWidth() > 0) {
                mSurfaceViewWidth = mTextureView.getWidth();
            }

            int mSurfaceViewHeight = 0;
            if (mTextureView.getHeight() > 0) {
                mSurfaceViewHeight = mTextureView.getHeight();
            }

            mPlayerController.changeSurfaceSize(mSurfaceViewWidth, mSurfaceViewHeight);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void resetParam() {
        // After a 250 ms delay, the texture spans the full width, with height width × 7.6 / 16
        // (for example, 1600 gives 760). The gesture baseline and pivot are reset the same way the
        // constructor's post block sets them.
        postDelayed(() -> {
            ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();

            videoParams.width = getWidth();
            videoParams.height = (int) (videoParams.width * (7.6 / 16));
            videoParams.topToTop = 0;
            mTextureView.setLayoutParams(videoParams);

            this.getX();
            this.getY();
            this.getWidth();
            this.getHeight();
            mTextureView.getX();
            mTextureView.getY();

            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();

            mTextureViewInitWidth = videoParams.width;
            mTextureViewInitHeight = videoParams.height;


            if (mSurfaceTexture != null && mPlayerController != null) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        }, 250);

    }

    /**
     * Baseline size recorded after layout; zoom and pan limits use the gap between this size and
     * the scaled size.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;


    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Scale reached after the previous onScale event, reset to 1 at each gesture start;
         * comparing it with mScale shows whether the user is zooming out.
         */
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();

            // Limit scale
            mScale *= detector.getScaleFactor();

            if (mScale <= 1f) {
                mScale = 1f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }


            if (mScale >= 4f) {
                mScale = 4f;
            }
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);

            float oldTranslationX = mTextureView.getTranslationX();
            float oldTranslationY = mTextureView.getTranslationY();


            float curPivotX = mTextureView.getPivotX();
            float curPivotY = mTextureView.getPivotY();


            // The view scales around its pivot, so each side grows by half the excess. With a
            // width of 1280 at 2×, the scaled width is 2560 and the horizontal translation limit
            // is ±640.
            int curScaleWidth = (int) (mTextureViewInitWidth * mScale);
            int curScaleHeight = (int) (mTextureViewInitHeight * mScale);

            // Back at 1×, X is reset to 0. If the container and texture heights differ, Y is kept
            // between getHeight() − initHeight and 0 (for example, container 600 and texture 760
            // give −160 to 0); otherwise Y is reset to 0.
            if (mScale == 1f) {
                // 当回退到原始状态 同时位移未回原点
                if (oldTranslationX != 0) {
                    mTextureView.setTranslationX(0);
                }
                // 当图像缩放当初始大小 同时图像的高度 小于TextureView的高度的时候,要进行移动
                if (getHeight() != mTextureViewInitHeight) {
                    if (oldTranslationY > 0) {
                        mTextureView.setTranslationY(0);
                    }

                    if (oldTranslationY < (curScaleHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())) {
                        mTextureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (oldTranslationY != 0) {
                        mTextureView.setTranslationY(0);
                    }
                }


            } else {
                // Only when shrinking is the current translation pulled into the new, smaller
                // bounds; growing only widens the bounds. The vertical range runs from −(half
                // excess + initHeight − getHeight()) up to +half excess.
                if (preScale > mScale) {
                    if (Math.abs(oldTranslationX) > (curScaleWidth - mTextureViewInitWidth) / 2f) {
                        mTextureView.setTranslationX(Math.signum(oldTranslationX) * ((curScaleWidth - mTextureViewInitWidth) / 2f));
                    }
                    if (oldTranslationY > (curScaleHeight - mTextureViewInitHeight) / 2f) {
                        mTextureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2f);
                    }
                    if (oldTranslationY < -((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
                        mTextureView.setTranslationY(-((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }


            preScale = mScale;


            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Notified when the scale gesture begins
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    float x3 = 0;
    float y3 = 0;
    boolean pointerStatus = false;
    boolean isLeftOrRightMove = false;
    boolean isTopOrBottomMove = false;
    /**
     * Last drag step and scaled size, written by onScroll.
     */
    float moveDeltaX = 0;
    float moveDeltaY = 0;
    float moveCurScaleWidth = 0;
    float moveCurScaleHeight = 0;

    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The finger position from the previous scroll event; 0 means unset, so the next scroll
         * starts from the down event's coordinates.
         */
        private float mOldX = 0f;
        private float mOldY = 0f;

        @Override
        public boolean onDown(MotionEvent e) {
            // Clearing the position at each touch-down keeps one drag's delta from carrying over
            // into the next.
            mOldX = 0f;
            mOldY = 0f;

            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if (e1 != null && e2 != null) {

                // Multi-finger scrolls are ignored so a pinch does not also pan the video.
                if (e2.getPointerCount() > 1 || e1.getPointerCount() > 1) {
                    return false;
                }
                float oldTranslationX = mTextureView.getTranslationX();
                float oldTranslationY = mTextureView.getTranslationY();


                float curPivotX = mTextureView.getPivotX();
                float curPivotY = mTextureView.getPivotY();


                int curScaleWidth = (int) (mTextureViewInitWidth * mScale);
                moveCurScaleWidth = curScaleWidth;
                int curScaleHeight = (int) (mTextureViewInitHeight * mScale);
                moveCurScaleHeight = curScaleHeight;

                // When not zoomed and the texture fills the container height exactly, there is
                // nothing to pan, so the default handling runs.
                if (!mIsScale && getHeight() == mTextureView.getHeight()) {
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

                // The delta is previous minus current, so a finger moving right by 30 px gives
                // −30, and subtracting it raises the translation by 30.
                moveDeltaX = mOldX - newX;
                moveDeltaY = mOldY - newY;

                if (mScale == 1f) {
                    // At 1×, a horizontal step is applied only when the result would be 0, which
                    // keeps X pinned. Vertically, the texture may slide only within getHeight() −
                    // initHeight to 0 when the heights differ.
                    if (oldTranslationX - moveDeltaX == 0) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - moveDeltaX);
                    }
                    if (getHeight() != mTextureViewInitHeight) {
                        float tyQueue = oldTranslationY - moveDeltaY;
                        if ((tyQueue >= (curScaleHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())) && tyQueue <= 0) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - moveDeltaY);
                        }
                    } else {
                        if (oldTranslationY - moveDeltaY == 0) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - moveDeltaY);
                        }
                    }


                } else {

                    // When zoomed, a step is applied only if the resulting translation stays
                    // within the limits; a step that would overshoot is dropped rather than
                    // clamped.
                    if (Math.abs(oldTranslationX - moveDeltaX) <= (curScaleWidth - mTextureViewInitWidth) / 2f) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - moveDeltaX);
                    }
                    float tyQueue = oldTranslationY - moveDeltaY;
                    if (
                            (tyQueue >= -((curScaleHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())))
                                    && (tyQueue <= (curScaleHeight - mTextureViewInitHeight) / 2f)
                    ) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - moveDeltaY);
                    }


                }


                // The current position becomes the reference for the next scroll event's delta.
                mOldX = newX;
                mOldY = newY;

                return true;

            } else {
                return false;
            }
        }
    }

    /**
     * Fails at once unless a controller exists and its live stream has started. The bitmap is
     * captured on the calling thread; the file write runs on the IO scheduler and emits the saved
     * path, or an error if saving returned null.
     */
    public Observable<String> saveLastSnap(final String filePath) {
        if (mPlayerController == null || !mPlayerController.isLiveStart()) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        } else {
            Bitmap bitmap = this.mTextureView.getBitmap();
            return bitmap == null ? Observable.<String>error(new Throwable("mTextureView bitmap Is null")) : Observable.<String>create((e) -> {
                String imgPath = ABFileUtil.saveVideoLastSnap(bitmap, filePath);
                if (imgPath == null) {
                    e.onError(new Throwable("snapVideoImage failed"));
                } else {
                    e.onNext(imgPath);
                }

            }).subscribeOn(Schedulers.io());
        }
    }

    /**
     * If the texture is not yet available and isCheckSurface is set, the calling thread is blocked
     * for 1500 ms and the texture is checked once more; if it is still missing, nothing is passed
     * to the controller.
     */
    public void setJNISurface(final boolean isCheckSurface) {
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (surfaceTexture == null && isCheckSurface) {
                try {
                    Thread.sleep(1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                surfaceTexture = getTextureView().getSurfaceTexture();
            }

            if (surfaceTexture != null) {
                Surface surface = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface);

            }
        }
    }

    /**
     * Only forwards the flag when a controller exists; otherwise the call has no effect.
     */
    public void setRegionStatus(int isRegion) {
        if (mPlayerController != null) {
            mPlayerController.setIsRegion(isRegion);
        }
    }

    public interface OnOneClickListener {
        void onMoveClickCallBack(int direction);

        void onOneClickCallBack(int type);
    }

}
