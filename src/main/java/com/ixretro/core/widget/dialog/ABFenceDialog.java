/*
 * Builds a confirm dialog from values its setters store and applies them only in onCreateView, so
 * they must be set before the dialog is shown. Null texts fall back to the cancel and confirm
 * strings, and colours and backgrounds stay as in the layout unless given. Both buttons close the
 * dialog through the base class's dismiss and then call the callback. onStart sizes the window by
 * type and by the current orientation.
 */
package com.ixretro.core.widget.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetCommonDialogBinding;
import com.ixretro.core.widget.listener.DialogActionListener;

/**
 * Confirm dialog whose buttons callers colour and give backgrounds, used by the fence and
 * player screens. A button closes the dialog and then calls the callback.
 */
public class ABFenceDialog extends ABDialogFragment {

    /** Sized for a portrait screen. */
    public static final int TYPE_PORTRAIT = 0;
    /** Sized for the landscape (full-screen) player. */
    public static final int TYPE_LANDSCAPE = 2;

    private final String title;
    private final String content;
    private int type;
    private String cancelText;
    private String sureText;
    /**
     * Boxed so that null can mean not set, since every int, including -1, is a real colour.
     */
    private Integer cancelColor;
    private Integer sureColor;
    /**
     * A null drawable keeps the layout's button background.
     */
    private Drawable cancelBackground;
    private Drawable sureBackground;
    private DialogActionListener callback;

    public ABFenceDialog() {
        this("", "");
    }

    public ABFenceDialog(String title, String content) {
        this(title, content, TYPE_PORTRAIT);
    }

    public ABFenceDialog(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    /**
     * @param type TYPE_PORTRAIT or TYPE_LANDSCAPE
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setCallback(DialogActionListener callback) {
        this.callback = callback;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public void setSureColor(int sureColor) {
        this.sureColor = sureColor;
    }

    public void setCancelBackground(Drawable cancelBackground) {
        this.cancelBackground = cancelBackground;
    }

    public void setSureBackground(Drawable sureBackground) {
        this.sureBackground = sureBackground;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WidgetCommonDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_common_dialog, container, false);
        binding.tvCommonTitle.setText(title);
        binding.tvCommonTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvCommonContent.setText(content);
        // Unlike ABCommonNewDialog, there is no content switch here, only emptiness; a dialog
        // built with the no-arg constructor therefore shows only the buttons.
        binding.tvCommonContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.tvCommonCancel.setText(cancelText != null ? cancelText : getString(R.string.widget_cancel));
        binding.tvCommonSure.setText(sureText != null ? sureText : getString(R.string.widget_confirm));
        if (cancelColor != null) binding.tvCommonCancel.setTextColor(cancelColor);
        if (sureColor != null) binding.tvCommonSure.setTextColor(sureColor);
        if (cancelBackground != null) binding.tvCommonCancel.setBackground(cancelBackground);
        if (sureBackground != null) binding.tvCommonSure.setBackground(sureBackground);
        // The dialog closes first; with no callback, a tap only closes it.
        binding.tvCommonCancel.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onCancel();
        });
        binding.tvCommonSure.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onSure();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after the dialog is created; without it there is nothing to size.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        int screenW = getResources().getDisplayMetrics().widthPixels;
        // The landscape size is used if the caller asked for TYPE_LANDSCAPE or the device is in
        // landscape, so TYPE_PORTRAIT does not force the wider size on a rotated screen.
        boolean landscape = type == TYPE_LANDSCAPE || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Example: a 2340 px wide landscape screen gives 1053 px (45%), and a 1080 px wide
        // portrait screen gives 864 px (80%).
        int width = (int) (screenW * (landscape ? 0.45f : 0.8f));
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
