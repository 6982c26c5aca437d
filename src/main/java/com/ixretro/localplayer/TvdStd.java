/*
 * Extends Tvd with a full-size cover image, a centred start button, a back button at the top start
 * and a share button at the top end, all built in init. Tapping either the start button or the
 * video container calls startButtonClick. The state callbacks toggle the overlays. The cover and
 * start button show in the normal state and after the clip ends, both hide once playing, and pause
 * brings back only the start button.
 */
package com.ixretro.localplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.ixretro.abegal.main.R;

/**
 * The standard local-video view: a Tvd with a cover image, a start button, a back button and a share button.
 */
public class TvdStd extends Tvd {
    public ImageView thumbImageView;
    public ImageView startButton;
    public ImageView normalBackButton;
    public ImageView mShareBtn;

    public TvdStd(Context context) {
        super(context);
    }

    public TvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // textureViewContainer is inherited from Tvd; tapping the video area does the same as
        // tapping the start button.
        textureViewContainer.setOnClickListener(v -> startButtonClick());
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added before the buttons, so it draws above the views the base class added and below the
        // buttons added next.
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setId(R.id.tvd_start);
        startButton.setImageResource(R.drawable.ic_play_fullscreen);
        startButton.setOnClickListener(v -> startButtonClick());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The back and share buttons get only ids and images here; no click listener is set on
        // them in this class.
        normalBackButton = new ImageView(context);
        normalBackButton.setId(R.id.iv_normal_back);
        normalBackButton.setImageResource(R.drawable.ic_back_black);
        addView(normalBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mShareBtn = new ImageView(context);
        mShareBtn.setId(R.id.iv_share);
        mShareBtn.setImageResource(R.drawable.ic_share);
        addView(mShareBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onStatePlaying() {
        super.onStatePlaying();
        thumbImageView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
    }

    @Override
    protected void onStatePause() {
        super.onStatePause();
        startButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        thumbImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStateNormal() {
        super.onStateNormal();
        // The null checks cover a call made before init has created these views.
        if (thumbImageView != null) thumbImageView.setVisibility(View.VISIBLE);
        if (startButton != null) startButton.setVisibility(View.VISIBLE);
    }
}
