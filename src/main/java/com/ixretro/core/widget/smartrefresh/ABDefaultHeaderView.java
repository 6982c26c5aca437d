/*
 * Custom pull-to-refresh header for SmartRefreshLayout that shows a loading image, filled by
 * ABGlideUtil.loadGif, and a tip text. The refreshing string is read once from the application
 * context when the class loads. onStateChanged shows that same text in the pull, release and
 * refreshing states and leaves it unchanged in every other state.
 */
package com.ixretro.core.widget.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.R;

/**
 * Function: 自定义Header
 */
public class ABDefaultHeaderView extends InternalAbstract implements RefreshHeader {

    public static String refreshingText;

    private TextView tipsView;

    static {
        // Runs at class load, so Utils must already hold the application before the first header
        // is created.
        Utils.getApp().getString(R.string.widget_pull_down_to_refresh);
        refreshingText = Utils.getApp().getString(R.string.widget_refreshing);
        Utils.getApp().getString(R.string.widget_refresh_success);
        Utils.getApp().getString(R.string.widget_refresh_failed);
    }

    public ABDefaultHeaderView(Context context) {
        this(context, null);
    }

    public ABDefaultHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABDefaultHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to this view, so the lookups search
        // the header's own children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.default_header, this);
        tipsView = inflate.findViewById(R.id.iv_default_header_tips);
        ABGlideUtil.loadGif(inflate.findViewById(R.id.iv_default_header_loading), R.drawable.ic_loading);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        // SmartRefreshLayout waits this many milliseconds after a finished refresh before closing
        // the header.
        return 200;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh: // 释放刷新
                tipsView.setText(refreshingText);
                break;
            case PullDownToRefresh: // 下拉刷新
                tipsView.setText(refreshingText);
                break;
            case Refreshing: // 正在刷新
                tipsView.setText(refreshingText);
                break;

            // None and any state not listed leave the tip text as it was.
            case None:
            // 无状态
        }
    }

}
