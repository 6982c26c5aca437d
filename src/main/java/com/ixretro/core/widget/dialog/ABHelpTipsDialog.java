/*
 * Shows a help dialog whose title and content, if set before showing, replace the layout's texts.
 * With a listener, the buttons only call onCanel or onLoginOut and leave closing to that listener;
 * without one, each button just closes the dialog. onStart blocks closing by an outside touch and
 * sizes the window from the shorter screen side.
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
import com.ixretro.core.widget.databinding.WidgetDialogHelpTipsBinding;
import com.ixretro.core.widget.listener.LoginOutListener;

/**
 * Help dialog of the camera pages. The left button calls onCanel and the right one onLoginOut; the listener decides
 * whether the dialog closes; without a listener either button closes it. It cannot be cancelled by a touch outside.
 */
public class ABHelpTipsDialog extends ABDialogFragment {

    private String title;
    private String content;
    private LoginOutListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnTimeTipsListener(LoginOutListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WidgetDialogHelpTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_dialog_help_tips, container, false);
        // Unset texts keep the layout's own.
        if (title != null) binding.tvHelpTipsTitle.setText(title);
        if (content != null) binding.tvHelpTipsContent.setText(content);
        // No dismiss follows the listener call, so a listener that does not close the dialog
        // leaves it on screen.
        binding.tvHelpTipsCancel.setOnClickListener(v -> {
            if (listener != null) listener.onCanel();
            else dismiss();
        });
        binding.tvHelpTipsSure.setOnClickListener(v -> {
            if (listener != null) listener.onLoginOut();
            else dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Only outside touches are blocked; the back key can still cancel the dialog.
            getDialog().setCanceledOnTouchOutside(false);
            // Using the shorter side keeps the same width in both orientations: a 1080 x 2340 px
            // screen gives 864 px either way.
            int width = (int) (Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 0.8f);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
