/*
 * Detects the soft keyboard appearing and hiding by watching global layout passes of the
 * activity's content view. Each pass compares the visible window height with the root view height
 * and notifies the listener only when the visible height changed since the last pass. It must be
 * created after the content view is set, since it reads the content's first child.
 */
package com.ixretro.abegal.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出与收回
 */
public class KeyboardStateObserver {

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        int usableHeightNow = rect.bottom - rect.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // E.g. root 2400 px, visible 1500 px: the difference 900 exceeds 600, so show is
            // reported.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // 可见区域少了屏幕高度的 1/4 以上,认为键盘弹出
            if (heightDifference > usableHeightSansKeyboard / 4) {
                if (listener != null) {
                    listener.onKeyboardShow();
                }
            } else if (usableHeightPrevious != 0) {
                if (listener != null) {
                    listener.onKeyboardHide();
                }
            }
            usableHeightPrevious = usableHeightNow;
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
