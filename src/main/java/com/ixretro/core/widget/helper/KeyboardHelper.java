/*
 * Adds a global layout listener to the activity's decor view. After each layout it compares the
 * window's visible height with the last height it accepted. The first layout only records the
 * height. After that, a change of more than 200 px in either direction is reported as the keyboard
 * showing or hiding, with the size of the change; smaller changes are ignored and do not update
 * the stored height.
 */
package com.ixretro.core.widget.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of an activity's content to tell when the soft keyboard opens or
 * closes.
 */
public class KeyboardHelper {

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setKeyboardListener(Activity activity, final KeyboardListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The last accepted visible height in px; 0 means nothing has been measured yet.
            int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight == height) {
                    return;
                }
                // A shrink of more than 200 px is taken as the keyboard opening.
                if (visibleHeight - height > 200) {
                    // Example: a visible height dropping from 1920 to 1100 calls
                    // keyBoardShow(820).
                    if (listener != null) listener.keyBoardShow(visibleHeight - height);
                    // Updated only after a report, so several small shrinks that together exceed
                    // 200 px still fire once, measured from the old height.
                    visibleHeight = height;
                } else if (height - visibleHeight > 200) {
                    if (listener != null) listener.keyBoardHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        });
    }
}
