/*
 * Finds the Activity behind a Context and changes its window: orientation, the full-screen flag
 * and system UI visibility. Each helper does nothing when no Activity is found.
 */
package com.ixretro.localplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

/**
 * Window helpers of the player: find the activity of a context, full screen on and off, orientation.
 */
public class TUtils {

    public static Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Unwraps ContextWrapper layers one at a time until an Activity appears; a wrapper
            // chain ending in a non-Activity context yields null.
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void setRequestedOrientation(Context context, int orientation) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public static void hideStatusBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void showStatusBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void hideSystemUI(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            // Immersive sticky mode hides the status and navigation bars; a swipe shows them
            // briefly, then they hide again, and layout stays as if they were hidden.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public static void showSystemUI(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every flag hideSystemUI set, layout
            // ones included.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
