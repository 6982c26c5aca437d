// Stand-in for FloatWindow 1.0.9 (com.yhao.floatwindow, library not served): a view shown over other apps
// through WindowManager (TYPE_APPLICATION_OVERLAY), kept by tag. Without the overlay permission the
// window is not added and the PermissionListener is told onFail. Move type, move style and the activity
// filter are kept but not applied.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> mFloatWindowMap = new HashMap<>();

    private FloatWindow() {
    }

    public static IFloatWindow get(String tag) {
        return mFloatWindowMap.get(tag);
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static void destroy(String tag) {
        IFloatWindow window = mFloatWindowMap.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class B {
        final Context mApplicationContext;
        View mView;
        int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        int xOffset;
        int yOffset;
        boolean mShow = true;
        Class[] mActivities;
        int mMoveType;
        int mSlideLeftMargin;
        int mSlideRightMargin;
        long mDuration;
        TimeInterpolator mInterpolator;
        String mTag = DEFAULT_TAG;
        boolean mDesktopShow;
        PermissionListener mPermissionListener;
        ViewStateListener mViewStateListener;

        B(Context applicationContext) {
            mApplicationContext = applicationContext;
        }

        private int screenSize(int screenType) {
            DisplayMetrics dm = mApplicationContext.getResources().getDisplayMetrics();
            return screenType == Screen.width ? dm.widthPixels : dm.heightPixels;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            mWidth = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            mHeight = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public B setX(int screenType, float ratio) {
            xOffset = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public B setY(int screenType, float ratio) {
            yOffset = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public B setFilter(boolean show, Class... activities) {
            mShow = show;
            mActivities = activities;
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            mMoveType = moveType;
            mSlideLeftMargin = slideLeftMargin;
            mSlideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            mDuration = duration;
            mInterpolator = interpolator;
            return this;
        }

        public B setTag(String tag) {
            mTag = tag;
            return this;
        }

        public B setDesktopShow(boolean show) {
            mDesktopShow = show;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            mPermissionListener = listener;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            mViewStateListener = listener;
            return this;
        }

        public void build() {
            if (mFloatWindowMap.containsKey(mTag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            mFloatWindowMap.put(mTag, new FloatWindowImpl(this));
        }
    }

    public static class Screen {
        public static final int width = 0;
        public static final int height = 1;
    }

    static class FloatWindowImpl extends IFloatWindow {
        private final B mB;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mLayoutParams;
        private boolean mAdded;

        FloatWindowImpl(B b) {
            mB = b;
            mWindowManager = (WindowManager) b.mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
            mLayoutParams = new WindowManager.LayoutParams();
            mLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            mLayoutParams.format = PixelFormat.RGBA_8888;
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mLayoutParams.gravity = Gravity.START | Gravity.TOP;
            mLayoutParams.width = b.mWidth;
            mLayoutParams.height = b.mHeight;
            mLayoutParams.x = b.xOffset;
            mLayoutParams.y = b.yOffset;
        }

        @Override
        public void show() {
            if (!mAdded) {
                // Without the overlay permission, this stub only reports onFail and returns. The
                // FloatWindow library also sends the user to the system screen where that
                // permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mB.mApplicationContext)) {
                    if (mB.mPermissionListener != null) mB.mPermissionListener.onFail();
                    return;
                }
                mWindowManager.addView(mB.mView, mLayoutParams);
                mAdded = true;
                if (mB.mPermissionListener != null) mB.mPermissionListener.onSuccess();
            }
            mB.mView.setVisibility(View.VISIBLE);
            if (mB.mViewStateListener != null) mB.mViewStateListener.onShow();
        }

        @Override
        public void hide() {
            if (!mAdded) return;
            mB.mView.setVisibility(View.INVISIBLE);
            if (mB.mViewStateListener != null) mB.mViewStateListener.onHide();
        }

        @Override
        public View getView() {
            return mB.mView;
        }

        @Override
        void dismiss() {
            if (mAdded) {
                mWindowManager.removeView(mB.mView);
                mAdded = false;
            }
            if (mB.mViewStateListener != null) mB.mViewStateListener.onDismiss();
        }
    }
}
