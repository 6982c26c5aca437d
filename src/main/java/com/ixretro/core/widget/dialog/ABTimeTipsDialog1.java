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
import com.ixretro.core.widget.databinding.DialogTimeTips1Binding;
import com.ixretro.core.widget.listener.LoginOutListener;

/**
 * Tips dialog shown when a viewing time limit is reached. The left button calls onCanel and the right one onLoginOut; the listener decides
 * whether the dialog closes; without a listener either button closes it. It cannot be cancelled by a touch outside.
 */
public class ABTimeTipsDialog1 extends ABDialogFragment {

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
        DialogTimeTips1Binding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_time_tips1, container, false);
        // Unset texts keep the layout's own.
        if (title != null) binding.tvTimeTipsTitle.setText(title);
        if (content != null) binding.tvTimeTipsContent.setText(content);
        binding.tvTimeTipsCancel.setOnClickListener(v -> {
            if (listener != null) listener.onCanel();
            else dismiss();
        });
        binding.tvTimeTipsSure.setOnClickListener(v -> {
            if (listener != null) listener.onLoginOut();
            else dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            int width = (int) (Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 0.8f);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
