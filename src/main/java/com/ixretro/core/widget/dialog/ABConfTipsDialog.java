/*
 * Shows a set-up explanation whose title and content are chosen by tipsType when the view is
 * created. Its one button closes the dialog. onStart then makes the window 80% of the screen width
 * on a transparent background. setTipsType only has an effect if it runs before the dialog is
 * shown.
 */
package com.ixretro.core.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.DialogConfTipsBinding;

/**
 * Explanation shown during device set-up. The tips type picks the text; its single button closes
 * the dialog.
 */
public class ABConfTipsDialog extends ABDialogFragment {

    /** What to do when the camera says nothing after scanning the set-up QR code. */
    public static final int TIPS_QRCODE_NO_VOICE = 1;

    private int tipsType = TIPS_QRCODE_NO_VOICE;

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogConfTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_conf_tips, container, false);
        // Only TIPS_QRCODE_NO_VOICE sets texts; any other value leaves the layout's own title and
        // content.
        if (tipsType == TIPS_QRCODE_NO_VOICE) {
            binding.tvConfTipsTitle.setText(R.string.widget_conf_tips_no_voice_title);
            binding.tvConfTipsContent.setText(R.string.widget_conf_tips_no_voice_content);
        }
        // There is no callback, so closing is the button's only action.
        binding.tvConfTipsSure.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // For example, a 720 px wide screen gives a 576 px window.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
