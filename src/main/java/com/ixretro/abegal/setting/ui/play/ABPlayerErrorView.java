/*
 * Overlay shown over the player with two modes. In error mode it shows a title, a left button, one
 * of two right buttons (refresh or cancel) and an optional mobile tip. In loading mode it shows an
 * animated image and text while every error widget is hidden. Each show call makes the whole
 * overlay visible, and hideLoading hides it in either mode. Click listeners are attached
 * separately through setBtnClickListener. Its isRightRefresh should match the value given to
 * showErrorTips so the right-hand listener lands on the visible button.
 */
package com.ixretro.abegal.setting.ui.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABGlideUtil;

/**
 * 播放错误或loading界面对应的View
 */
public class ABPlayerErrorView extends ConstraintLayout {

    private TextView mTvPlayerErrorLoading;
    private TextView mTvPlayerErrorRightRefresh;
    private TextView mTvPlayerErrorRightCancel;
    private AppCompatImageView mIvPlayerErrorLoading;
    private TextView mTvPlayerErrorLeft;

    private TextView mTvPlayerErrorTitle;
    private TextView mTvPlayerErrorMobileTips;

    public ABPlayerErrorView(Context context) {
        this(context, null);
    }

    public ABPlayerErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABPlayerErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with the application context rather than the constructor's context, attaching
        // the layout to this view before the children are looked up.
        Context context = Utils.getApp().getApplicationContext();
        View view = View.inflate(context, R.layout.main_player_error, this);
        mIvPlayerErrorLoading = view.findViewById(R.id.iv_player_error_loading);
        mTvPlayerErrorLoading = view.findViewById(R.id.tv_player_error_loading);
        mTvPlayerErrorRightRefresh = view.findViewById(R.id.tv_player_error_right_refresh);
        mTvPlayerErrorRightCancel = view.findViewById(R.id.tv_player_error_right_cancel);
        mTvPlayerErrorLeft = view.findViewById(R.id.tv_player_error_left);
        mTvPlayerErrorTitle = view.findViewById(R.id.tv_player_error_title);
        mTvPlayerErrorMobileTips = view.findViewById(R.id.tv_player_error_mobile_tips);

    }

    /**
     * 显示完整的播放错误
     *
     * @param error_title       错误标题
     * @param error_left        左边提示按钮
     * @param error_right       右边按钮
     * @param isRightRefresh    右边是否-刷新
     * @param isShowMobileTips  是否展示文本提示
     */
    public void showErrorTips(
            final int error_title,
            final int error_left,
            final int error_right,
            final boolean isRightRefresh,
            final boolean isShowMobileTips
    ) {
        setVisibility(VISIBLE);

        // Error mode hides the loading image and text, which showLoading turned on.
        mTvPlayerErrorLoading.setVisibility(GONE);
        mIvPlayerErrorLoading.setVisibility(GONE);

        mTvPlayerErrorLeft.setVisibility(VISIBLE);
        mTvPlayerErrorTitle.setVisibility(VISIBLE);

        mTvPlayerErrorMobileTips.setVisibility(isShowMobileTips ? VISIBLE : GONE);
        // Only one right-hand button is visible at a time, and the right label goes to that
        // button; the hidden one keeps its old text.
        if (isRightRefresh) {
            mTvPlayerErrorRightCancel.setVisibility(GONE);
            mTvPlayerErrorRightRefresh.setVisibility(VISIBLE);
            mTvPlayerErrorRightRefresh.setText(error_right);
        } else {
            mTvPlayerErrorRightRefresh.setVisibility(GONE);
            mTvPlayerErrorRightCancel.setVisibility(VISIBLE);
            mTvPlayerErrorRightCancel.setText(error_right);
        }

        mTvPlayerErrorTitle.setText(error_title);
        mTvPlayerErrorLeft.setText(error_left);
    }

    /**
     * 隐藏错误
     */
    public void hideLoading() {
        // Hides the whole overlay, so it ends the error state as well as loading.
        setVisibility(GONE);
    }

    /**
     * 显示播放Loading对应文本
     *
     * @param loadResId gif 资源
     * @param loadTxtResId 文本
     */
    public void showLoading(final int loadResId, final int loadTxtResId) {
        setVisibility(VISIBLE);

        // Loading mode hides every error widget that showErrorTips may have shown, including the
        // mobile tip.
        mTvPlayerErrorLeft.setVisibility(GONE);
        mTvPlayerErrorRightRefresh.setVisibility(GONE);
        mTvPlayerErrorRightCancel.setVisibility(GONE);

        mTvPlayerErrorTitle.setVisibility(GONE); // 文本
        mTvPlayerErrorTitle.setVisibility(GONE);

        mTvPlayerErrorMobileTips.setVisibility(GONE); //非WiFi但允许播放

        mTvPlayerErrorLoading.setVisibility(VISIBLE); //加载文本提示
        mIvPlayerErrorLoading.setVisibility(VISIBLE); //加载gif

        // The resource id is loaded as an animated image through the Glide helper, then the
        // loading caption is set.
        ABGlideUtil.loadGif(mIvPlayerErrorLoading, loadResId);
        mTvPlayerErrorLoading.setText(loadTxtResId);
    }

    public void setBtnClickListener(
            boolean isRightRefresh,
            OnClickListener leftOnClickListener,
            OnClickListener rightOnClickListener ,
            OnClickListener mobileTipsOnClickListener
    ) {
        mTvPlayerErrorLeft.setOnClickListener(leftOnClickListener);
        // The right listener goes only to the button selected by isRightRefresh; the other button
        // keeps whatever listener it had.
        if (isRightRefresh) {
            mTvPlayerErrorRightRefresh.setOnClickListener(rightOnClickListener);
        } else {
            mTvPlayerErrorRightCancel.setOnClickListener(rightOnClickListener);
        }
        // Passing null leaves any earlier mobile-tip listener in place instead of clearing it.
        if(mobileTipsOnClickListener != null){
            mTvPlayerErrorMobileTips.setOnClickListener(mobileTipsOnClickListener);
        }
    }
}
