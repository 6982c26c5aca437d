// Stand-in for SmartRefreshLayout 1.1.x RefreshInternal (library not served): a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    @NonNull
    View getView();

    /** @return milliseconds the layout waits before closing the header or footer */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
