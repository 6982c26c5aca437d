/*
 * A full-size overlay for a player that switches between two states: an error panel and a loading
 * panel. The error panel shows a title, a left button, one of two right buttons, an optional
 * mobile-data tip and a close icon. The loading panel shows an animated GIF with a caption and the
 * close icon. Callers first wire clicks with setBtnClickListener, then call showErrorTips or
 * showLoading to change state. hideLoading hides the whole overlay, whichever state it is in.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;

public class ABPlayerErrorView extends ConstraintLayout {
    private AppCompatImageView mIvPlayerErrorLoading;
    private TextView mTvPlayerErrorLoading;
    private TextView mTvPlayerErrorRightRefresh, mTvPlayerErrorRightCancel, mTvPlayerErrorLeft;
    private AppCompatImageView ivCameraPlayClose;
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
        // Passing this as the root attaches the layout's children to this view and returns this
        // view, so the lookups below find them. Each show call depends on these references.
        View inflate = View.inflate(Utils.getApp().getApplicationContext(), R.layout.main_player_error, this);
        mIvPlayerErrorLoading = inflate.findViewById(R.id.iv_player_error_loading);
        mTvPlayerErrorLoading = inflate.findViewById(R.id.tv_player_error_loading);
        mTvPlayerErrorRightRefresh = inflate.findViewById(R.id.tv_player_error_right_refresh);
        mTvPlayerErrorRightCancel = inflate.findViewById(R.id.tv_player_error_right_cancel);
        mTvPlayerErrorLeft = inflate.findViewById(R.id.tv_player_error_left);
        mTvPlayerErrorTitle = inflate.findViewById(R.id.tv_player_error_title);
        mTvPlayerErrorMobileTips = inflate.findViewById(R.id.tv_player_error_mobile_tips);
        ivCameraPlayClose = inflate.findViewById(R.id.iv_camera_play_error_close);
    }

    /**
     * If onClickMobileTip or onClickClose is null, that view keeps whatever listener it already
     * had.
     */
    public void setBtnClickListener(boolean autoRefresh, OnClickListener onClickLeft, OnClickListener onClickRight, OnClickListener onClickMobileTip, OnClickListener onClickClose) {
        mTvPlayerErrorLeft.setOnClickListener(onClickLeft);
        // Only one right button gets onClickRight. For the visible button to respond, autoRefresh
        // must match the isRefreshRightBtn later passed to showErrorTips. For example, true wires
        // the refresh button, and showErrorTips(..., true, ...) is what makes that button visible.
        if (autoRefresh) {
            mTvPlayerErrorRightRefresh.setOnClickListener(onClickRight);
        } else {
            mTvPlayerErrorRightCancel.setOnClickListener(onClickRight);
        }
        if (onClickMobileTip != null) {
            mTvPlayerErrorMobileTips.setOnClickListener(onClickMobileTip);
        }
        if (onClickClose != null) {
            ivCameraPlayClose.setOnClickListener(onClickClose);
        }
    }

    /**
     * Same wiring as the five-argument overload, except the close icon's listener is left
     * untouched.
     */
    public void setBtnClickListener(boolean autoRefresh, OnClickListener onClickLeft, OnClickListener onClickRight, OnClickListener onClickMobileTip) {
        mTvPlayerErrorLeft.setOnClickListener(onClickLeft);
        if (autoRefresh) {
            mTvPlayerErrorRightRefresh.setOnClickListener(onClickRight);
        } else {
            mTvPlayerErrorRightCancel.setOnClickListener(onClickRight);
        }
        if (onClickMobileTip != null) {
            mTvPlayerErrorMobileTips.setOnClickListener(onClickMobileTip);
        }
    }

    /**
     * title, browser and rightText are string resource IDs, passed to setText(int). browser
     * becomes the left button's text. Every view is set to visible or gone explicitly, so no state
     * left over from showLoading carries through.
     */
    public void showErrorTips(int title, int browser, int rightText, boolean isRefreshRightBtn, boolean showMobileTips) {
        setVisibility(VISIBLE);
        mTvPlayerErrorLoading.setVisibility(GONE);
        mIvPlayerErrorLoading.setVisibility(GONE);
        mTvPlayerErrorLeft.setVisibility(VISIBLE);
        mTvPlayerErrorTitle.setVisibility(VISIBLE);
        ivCameraPlayClose.setVisibility(VISIBLE);
        mTvPlayerErrorMobileTips.setVisibility(showMobileTips ? VISIBLE : GONE);

        // Exactly one of the two right buttons is visible, and it receives rightText. The other is
        // hidden.
        if (isRefreshRightBtn) {
            mTvPlayerErrorRightCancel.setVisibility(GONE);
            mTvPlayerErrorRightRefresh.setVisibility(VISIBLE);
            mTvPlayerErrorRightRefresh.setText(rightText);
        } else {
            mTvPlayerErrorRightRefresh.setVisibility(GONE);
            mTvPlayerErrorRightCancel.setVisibility(VISIBLE);
            mTvPlayerErrorRightCancel.setText(rightText);
        }
        mTvPlayerErrorTitle.setText(title);
        mTvPlayerErrorLeft.setText(browser);
    }

    /**
     * loadingGif is a resource handed to ABGlideUtil.loadGif, and loadingTxt is a string resource
     * ID. The close icon stays visible, so the overlay can still be dismissed while loading.
     */
    public void showLoading(int loadingGif, int loadingTxt) {
        setVisibility(VISIBLE);
        mTvPlayerErrorLeft.setVisibility(GONE);
        mTvPlayerErrorRightRefresh.setVisibility(GONE);
        mTvPlayerErrorRightCancel.setVisibility(GONE);
        mTvPlayerErrorTitle.setVisibility(GONE);
        mTvPlayerErrorTitle.setVisibility(GONE);
        mTvPlayerErrorMobileTips.setVisibility(GONE);
        ivCameraPlayClose.setVisibility(VISIBLE);

        mTvPlayerErrorLoading.setVisibility(VISIBLE);
        mIvPlayerErrorLoading.setVisibility(VISIBLE);
        ABGlideUtil.loadGif(mIvPlayerErrorLoading, loadingGif);
        mTvPlayerErrorLoading.setText(loadingTxt);
    }

    /**
     * Only this container is hidden. The children keep their visibility until the next show call
     * resets it.
     */
    public void hideLoading() {
        setVisibility(GONE);
    }
}
