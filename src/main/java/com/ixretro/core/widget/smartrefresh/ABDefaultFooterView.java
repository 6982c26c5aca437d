/*
 * Custom load-more footer for SmartRefreshLayout that shows a loading image, filled by
 * ABGlideUtil.loadGif, and a tip text chosen by refresh state. Tip strings are read once from the
 * application context when the class loads. The no-more-data text comes from the layout attribute,
 * then the library's ClassicsFooter default, then a string resource, in that order. setNoMoreData
 * and onStateChanged both write tipsView, and the noMoreData flag set by the first keeps the
 * pull-up hint from replacing the no-more-data text.
 */
package com.ixretro.core.widget.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.R;

/**
 * Function: 自定义Footer
 */
public class ABDefaultFooterView extends InternalAbstract implements RefreshFooter {

    public static String pullUpLoadingText;
    public static String loadingText;

    private ImageView loadingView;
    private TextView tipsView;
    protected String noMoreText;

    protected boolean noMoreData = false;
    static {
        // Runs at class load, so Utils must already hold the application before the first footer
        // is created.
        pullUpLoadingText = Utils.getApp().getString(R.string.widget_pull_up_loading);
        loadingText = Utils.getApp().getString(R.string.widget_loading);
        Utils.getApp().getString(R.string.widget_load_success);
        Utils.getApp().getString(R.string.widget_load_failed);
    }

    public ABDefaultFooterView(Context context) {
        this(context, null);
    }

    public ABDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ABDefaultFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ClassicsFooter);

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            noMoreText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else if (ClassicsFooter.REFRESH_FOOTER_NOTHING != null) {
            noMoreText = ClassicsFooter.REFRESH_FOOTER_NOTHING;
        } else {
            noMoreText = context.getString(R.string.widget_load_nodata);
        }
        ta.recycle();
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search the footer's own children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.default_footer, this);
        tipsView = inflate.findViewById(R.id.iv_default_header_tips);
        loadingView = inflate.findViewById(R.id.iv_default_header_loading);
        ABGlideUtil.loadGif(inflate.findViewById(R.id.iv_default_header_loading), R.drawable.ic_loading);
    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a change of the flag updates the views, so repeated calls with the same value leave
        // the current text alone.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                if (null != loadingView) {
                    loadingView.setVisibility(GONE);
                }
                tipsView.setText(noMoreText);
            } else {
                if (null != loadingView) {
                    loadingView.setVisibility(VISIBLE);
                }
                tipsView.setText(loadingText);
            }
        }
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        // SmartRefreshLayout waits this many milliseconds after a finished load before closing the
        // footer.
        return 200;
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullUpToLoad: // 上拉加载
                // Keeps the no-more-data text in place while the user goes on pulling.
                if (!noMoreData) {
                    tipsView.setText(pullUpLoadingText);
                }
                break;
            case Loading: // 正在加载
                tipsView.setText(loadingText);
                break;
            case None:
                break;
        }
    }
}
