/*
 * Plain dialog that inflates its layout and sets up its window in the constructor. Because of
 * that, setTitle, setContent and the button setters write straight into the views and can be
 * called before or after show. Outside touches do not close it, and its width is 80% of the
 * shorter screen side.
 */
package com.ixretro.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.DialogOutLoginBinding;

/**
 * Plain dialog with a title, a content text and two buttons. The left button closes the dialog
 * and then calls its listener; the right button only calls its listener.
 */
public class TwoButtonDialog extends Dialog {

    public interface DialogLeftClickListener {
        default void onClick() {
        }
    }

    public interface DialogRightClickListener {
        void onClick();
    }

    private final DialogOutLoginBinding binding;

    public TwoButtonDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_out_login, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The shorter side keeps the width the same when the screen rotates; a 1080 x 2340 px
            // screen gives 864 px.
            int width = (int) (Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels) * 0.8f);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.tvOutLoginTitle.setText(title);
    }

    public void setContent(String content) {
        binding.tvOutLoginContent.setText(content);
    }

    public void setLeftButton(String text, DialogLeftClickListener listener) {
        binding.tvOutLoginLeft.setText(text);
        // The dialog closes first and the listener runs afterwards; with a null listener, the
        // button only closes the dialog.
        binding.tvOutLoginLeft.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClick();
        });
    }

    public void setRightButton(String text, DialogRightClickListener listener) {
        binding.tvOutLoginRight.setText(text);
        // There is no dismiss here, so the right button leaves the dialog open unless its listener
        // closes it, and with a null listener it does nothing.
        binding.tvOutLoginRight.setOnClickListener(v -> {
            if (listener != null) listener.onClick();
        });
    }
}
