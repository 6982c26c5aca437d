/*
 * Hosts a video view that draws frames from a native player controller onto a TextureView sized to
 * 16:9 of this layout's width, and lets the user pinch-zoom up to four times and drag the zoomed
 * picture. The caller stores connection values with setPlayerControllerParams, then
 * buildPlayerController reuses a controller cached under the did or creates one. The Surface
 * reaches the controller when the texture becomes available or through setJNISurface. A baseline
 * width and height, captured after layout by the constructor's posted task and by resetParam,
 * drives the surface-size updates and the pan and zoom bounds, so those bounds are only meaningful
 * once layout has run.
 */
package com.ixretro.abegal.main.widget.player;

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
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ABVideoPlayer extends ConstraintLayout implements TextureView.SurfaceTextureListener {
	private static final String TAG = ABVideoPlayer.class.getName();
	Context mContext;
	private TextureView mTextureView;
	private AppCompatImageView mSnapImage;

	private SurfaceTexture mSurfaceTexture;

	/**
	 * Baseline TextureView size at scale 1, set after layout; it is sent as the surface size, and
	 * the pan and zoom limits are measured against it.
	 */
	private int mTextureViewInitHeight;
	private int mTextureViewInitWidth;
	private float mTextureViewInitPivotX;
	private float mTextureViewInitPivotY;

	private GestureDetector mGestureDetector;
	private ScaleGestureDetector mScaleGestureDetector;

	private OnDoubleClickListener onDoubleClickListener;

	private String mInitStr;
	private int mDevType;
	private String mDid;

	private String mUserToken;

	/**
	 * Read from the proportion attribute of the ABShadowView styleable; in this class it is only
	 * stored.
	 */
	private int mProportion = 0;

	/**
	 * Frame value handed to the controller by buildPlayerController; 67 applies until
	 * setPlayerControllerParams replaces it.
	 */
	private int mAvFrame = 67;

	public ABVideoPlayer(Context context) {
		this(context, null);
	}


	public ABVideoPlayer(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	/**
	 * Receives the Surface and size changes; it stays null until buildPlayerController runs, so
	 * each surface callback checks it first.
	 */
	private ABPlayerController mPlayerController;

	public ABVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
		mProportion = a.getInt(R.styleable.ABShadowView_proportion, 0);
		// The TypedArray is recycled only after the attribute has been read out of it.
		a.recycle();
		mContext = context;
		// init must run before the posted task below, because that task dereferences mTextureView.
		init();

		// Posted so getWidth returns the laid-out width instead of 0. The height uses integer
		// math: a width of 1080 gives 1080*9/16 = 9720/16 = 607, with the fraction dropped.
		post(() -> {
			ConstraintLayout.LayoutParams mLayoutParams = (LayoutParams) mTextureView.getLayoutParams();

			mLayoutParams.width = this.getWidth();
			mLayoutParams.height = this.getWidth() * 9 / 16;
			mLayoutParams.topToTop = ConstraintSet.PARENT_ID;

			mTextureView.setLayoutParams(mLayoutParams);
			ABVideoPlayer.this.getX();
			ABVideoPlayer.this.getY();
			ABVideoPlayer.this.getWidth();
			ABVideoPlayer.this.getHeight();

			mTextureView.getX();
			mTextureView.getY();
			mTextureViewInitPivotX = mTextureView.getPivotX();
			mTextureViewInitPivotY = mTextureView.getPivotY();

			mTextureViewInitWidth = mLayoutParams.width;
			mTextureViewInitHeight = mLayoutParams.height;


			// The size is pushed only when both a surface and a controller exist; otherwise it
			// reaches the controller later through setJNISurface or onSurfaceTextureSizeChanged.
			if (mSurfaceTexture != null && mPlayerController != null) {
				ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
				mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
			}
		});
	}

	private void init() {
		// Inflating with this view as root attaches the layout's children here, so the lookups
		// below search this view's own children.
		View view = View.inflate(mContext, R.layout.main_video_player, this);
		mSnapImage = view.findViewById(R.id.iv_snap_image);
		mTextureView = view.findViewById(R.id.abtv_main_video_player);
		mTextureView.setSurfaceTextureListener(this);

		mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
		mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.getWidth();
		this.getHeight();
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
		if (mPlayerController != null) {
			Surface jniSurface = new Surface(surface);
			mPlayerController.setSurface(jniSurface);
		}

		mSurfaceTexture = surface;
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

		// Sends the view's current size rather than the baseline, and a width or height that is
		// not positive is sent as 0.
		if (mSurfaceTexture != null && mPlayerController != null) {
			ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
			int surfaceWidth = 0;
			int surfaceHeight = 0;
			if (mTextureView.getWidth() > 0) {
				surfaceWidth = mTextureView.getWidth();
			}

			if (mTextureView.getHeight() > 0) {
				surfaceHeight = mTextureView.getHeight();
			}

			mPlayerController.changeSurfaceSize(surfaceWidth, surfaceHeight);
		}
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Clearing the reference stops later size pushes; returning true lets the TextureView
		// release the texture itself.
		mSurfaceTexture = null;
		ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {

	}

	public void setDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
		this.onDoubleClickListener = onDoubleClickListener;
	}

	/**
	 * Only stores the values; nothing reaches a controller until buildPlayerController runs, so
	 * this must be called first.
	 */
	public void setPlayerControllerParams(int devType, String did, String userToken, String initStr, int avFrame) {
		mInitStr = initStr;
		mDevType = devType;
		mDid = did;
		mAvFrame = avFrame;
		mUserToken = userToken;
	}

	public void buildPlayerController() {
		ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
		// A controller cached under mDid is reinitialised with the stored values and stored back;
		// when none is cached, a new one is created and this method does not cache it.
		mPlayerController = ABPlayer.getABPlayerController(mDid);
		ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
		if (mPlayerController == null) {
			mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
		} else {
			mPlayerController.ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
			ABPlayer.setABPlayerController(mDid, mPlayerController);
		}



		// Applied in both branches, so a reused controller also picks up the current frame value.
		mPlayerController.setAvFrame(mAvFrame);
	}

	public float getRadius() {
		return 0;
	}

	public void setRadius(float radius, float radius2) {

	}

	public AppCompatImageView getSnapImageView() {
		return mSnapImage;
	}

	public TextureView getTextureView() {
		return mTextureView;
	}

	public void resetParam() {
		// Repeats the constructor's posted work 250 ms later, re-deriving the baseline from the
		// current width, so it belongs after this view's size changes.
		postDelayed(() -> {
			ConstraintLayout.LayoutParams mLayoutParams = (LayoutParams) mTextureView.getLayoutParams();

			mLayoutParams.width = this.getWidth();
			mLayoutParams.height = this.getWidth() * 9 / 16;
			mLayoutParams.topToTop = ConstraintSet.PARENT_ID;

			mTextureView.setLayoutParams(mLayoutParams);


			ABVideoPlayer.this.getX();
			ABVideoPlayer.this.getY();
			ABVideoPlayer.this.getWidth();
			ABVideoPlayer.this.getHeight();

			mTextureView.getX();
			mTextureView.getY();
			mTextureViewInitPivotX = mTextureView.getPivotX();
			mTextureViewInitPivotY = mTextureView.getPivotY();

			mTextureViewInitWidth = mLayoutParams.width;
			mTextureViewInitHeight = mLayoutParams.height;


			if (mSurfaceTexture != null && mPlayerController != null) {
				ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
				mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
			}
		}, 250);
	}

	public ABPlayerController getPlayerController() {
		// Builds lazily with whatever was stored; if setPlayerControllerParams never ran, the did,
		// token and init string are null and the frame value is 67.
		if (mPlayerController == null) {
			ABLogUtil.LOGI(TAG, " get playerController is null", false);
			buildPlayerController();
		}
		return mPlayerController;
	}

	/**
	 * Invoked from onDoubleTap of the single-pointer gesture listener.
	 */
	public interface OnDoubleClickListener {
		void onDoubleClickCallBack();
	}

	public Observable<String> saveLastSnap(String imagePath) {
		// 判断是否正常播放
		if (mPlayerController != null && mPlayerController.isLiveStart()) {
			// The bitmap is grabbed on the calling thread; only the file write runs on the io
			// scheduler, emitting the saved path or an error.
			Bitmap bitmap = mTextureView.getBitmap();
			if (bitmap == null) {
				return Observable.error(new Throwable("mTextureView bitmap Is null"));
			}
			return Observable.<String>create(emitter -> {
				String path = ABFileUtil.saveVideoLastSnap(bitmap, imagePath);
				if (path == null) {
					emitter.onError(new Throwable("snapVideoImage failed"));
				} else {
					emitter.onNext(path);
				}
			}).subscribeOn(Schedulers.io());
		}
		return Observable.error(new Throwable("player snapVideoImage status error"));
	}

	private boolean mIsScale = false;
	private float mScale = 1f;


	@Override
	public boolean onTouchEvent(MotionEvent event) {

		ABLogUtil.LOGI(TAG, "onTouch PointerCount : " + event.getPointerCount() + " , action : " + event.getAction(), false);

		// Two-pointer events go only to the scale detector. A one-pointer event that the gesture
		// detector consumes blocks parent interception and ends here.
		if (event.getPointerCount() == 2) {
			mScaleGestureDetector.onTouchEvent(event);
			return super.onTouchEvent(event);
		} else if (event.getPointerCount() == 1) {
			if (mGestureDetector.onTouchEvent(event)) {
				requestDisallowInterceptTouchEvent(true);
				return true;
			}
		}

		// Otherwise the parent may intercept only while not zoomed, so a drag on a zoomed picture
		// pans it instead of scrolling a parent.
		if (mIsScale) {
			requestDisallowInterceptTouchEvent(true);
		} else {
			requestDisallowInterceptTouchEvent(false);
		}

		return super.onTouchEvent(event);
	}

	public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Last finger position of the current drag; 0 means unset, and onDown resets both at the
		 * start of each gesture.
		 */
		private float mOldX = 0;
		private float mOldY = 0;
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			onDoubleClickListener.onDoubleClickCallBack();
			return super.onDoubleTap(e);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			mOldX = 0f;
			mOldY = 0f;
			return super.onDown(e);
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (e1 == null || e2 == null) {
				return false;
			}

			// Multi-touch moves belong to the scale detector, so panning ignores them.
			if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
				return false;
			}

			float translationX = mTextureView.getTranslationX();
			float translationY = mTextureView.getTranslationY();

			mTextureView.getPivotX();
			mTextureView.getPivotY();

			int textureViewWidth = (int) (mTextureViewInitWidth * mScale);
			int textureViewHeight = (int) (mTextureViewInitHeight * mScale);

			// At scale 1 with the video exactly as tall as this view there is nothing to pan, so
			// default handling applies.
			if (!mIsScale && getHeight() == mTextureView.getHeight()) {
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

			// A positive difference means the finger moved left or up; subtracting it from the
			// translation moves the picture with the finger.
			float distanceXTemp = mOldX - moveX;
			float distanceYTemp = mOldY - moveY;

			if (mScale == 1f) {
				if (translationX - distanceXTemp == 0) {
					mTextureView.setTranslationX(mTextureView.getTranslationX() - distanceXTemp);
				}

				// At scale 1 the lower bound simplifies to getHeight() minus the baseline height.
				// With a baseline of 607 and a view 500 tall, translationY may range from -107 to
				// 0, so the picture scrolls until its bottom meets this view's bottom.
				if (ABVideoPlayer.this.getHeight() != mTextureViewInitHeight) {
					if (translationY - distanceYTemp >= (textureViewHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight()) && translationY - distanceYTemp <= 0) {
						mTextureView.setTranslationY(mTextureView.getTranslationY() - distanceYTemp);
					}
				} else {
					if (translationY - distanceYTemp == 0) {
						mTextureView.setTranslationY(mTextureView.getTranslationY() - distanceYTemp);
					}
				}

			} else {
				// Zoomed, the horizontal offset may reach half the added width each way: baseline
				// 1080 at scale 2 is 2160 wide, so the limit is ±540.
				if (Math.abs(translationX - distanceXTemp) <= (textureViewWidth - mTextureViewInitWidth) / 2f) {
					mTextureView.setTranslationX(mTextureView.getTranslationX() - distanceXTemp);
				}

				// The upward limit adds the part of the baseline that hangs below this view to
				// half the added height; the downward limit is half the added height alone.
				if (translationY - distanceYTemp >= -((textureViewHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))
						&& translationY - distanceYTemp <= (textureViewHeight - mTextureViewInitHeight) / 2f) {
					mTextureView.setTranslationY(mTextureView.getTranslationY() - distanceYTemp);
				}
			}

			// Storing the new position makes the next call move by the increment since this event,
			// not since the gesture began.
			mOldX = moveX;
			mOldY = moveY;
			return true;
		}

	}

	public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

		/**
		 * Scale seen at the previous onScale call, used to detect shrinking.
		 */
		private float preScale = 1f;

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			detector.getFocusX();
			detector.getFocusY();

			// The scale accumulates across gestures and is clamped to the range 1 to 4; mIsScale
			// is true only above 1, which onTouchEvent and onScroll read.
			mScale = mScale * detector.getScaleFactor();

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

			float translationX = mTextureView.getTranslationX();
			float translationY = mTextureView.getTranslationY();

			mTextureView.getPivotX();
			mTextureView.getPivotY();

			int textureViewWidth = (int) (mTextureViewInitWidth * mScale);
			int textureViewHeight = (int) (mTextureViewInitHeight * mScale);

			// Back at scale 1, any translation is pulled back into the range that onScroll allows
			// at scale 1.
			if (mScale == 1f) {
				if (translationX != 0) {
					mTextureView.setTranslationX(0);
				}

				if (ABVideoPlayer.this.getHeight() != mTextureViewInitHeight) {
					if (translationY > 0) {
						mTextureView.setTranslationY(0);	// 向下滑出，拉回来
					}

					if (translationY < (textureViewHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight())) {
						mTextureView.setTranslationY((textureViewHeight - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - getHeight()));	// 向上滑出，拉回来
					}
				} else {
					if (translationY != 0) {
						mTextureView.setTranslationY(0);
					}
				}

			} else {
				// 滑出区域，拉回
				if (preScale > mScale) {
					if (Math.abs(translationX) > (textureViewWidth - mTextureViewInitWidth) / 2f) {
						mTextureView.setTranslationX(Math.copySign((textureViewWidth - mTextureViewInitWidth) / 2f, translationX));
					}

					if (translationY > (textureViewHeight - mTextureViewInitHeight) / 2f) {
						mTextureView.setTranslationY((textureViewHeight - mTextureViewInitHeight) / 2f);
					}

					if (translationY < -((textureViewHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight()))) {
						mTextureView.setTranslationY(-((textureViewHeight - mTextureViewInitHeight) / 2f + (mTextureViewInitHeight - getHeight())));
					}
				}
			}


			preScale = mScale;
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Because mScale never drops below 1, the first onScale of each gesture never takes
			// the shrink branch.
			preScale = 1f;
			return super.onScaleBegin(detector);
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			super.onScaleEnd(detector);
		}
	}

	/**
	 * Pushes the baseline size, then a fresh Surface for the texture. Before the texture exists
	 * only the size is sent.
	 */
	public void setJNISurface() {
		// Sends the baseline size first; each call with a live texture then wraps it in a new
		// Surface object.
		if (null != mPlayerController) {
			mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
			SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
			if (surfaceTexture != null) {
				mPlayerController.setSurface(new Surface(surfaceTexture));
			}
		}
	}
}
