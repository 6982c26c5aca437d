package com.ixretro.abegal.utils;

import android.view.View;

public abstract class ABDoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_TIME = 500;
    private long lastClickTime = 0;

    public abstract void onDoubleClick(View v); // 双击事件对应的方法

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Fires onDoubleClick when under 500 ms have passed since the last click; lastClickTime is
        // per instance, so each listener tracks its own clicks.
        if (currentTimeMillis - lastClickTime < DOUBLE_TIME)
            onDoubleClick(v);
        lastClickTime = currentTimeMillis;
    }
}
