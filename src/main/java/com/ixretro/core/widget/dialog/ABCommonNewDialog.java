/*
 * Builds a confirm dialog from values stored by its setters and applied only when the view is
 * created, so every setter must run before the dialog is shown. onCreateView fills the texts,
 * hides empty or switched-off parts, and wires both buttons to close the dialog through the base
 * class's dismiss before notifying the listener. onStart then sizes the window. Unset values fall
 * back to the layout: null texts take the cancel and confirm strings, and unset colours and
 * non-positive sizes are not applied.
 */
package com.ixretro.core.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetCommonNewDialogBinding;
import com.ixretro.core.widget.listener.DialogActionListener;

/**
 * Confirm dialog with a title, a content line and cancel/sure buttons. A button closes the dialog
 * and then calls the listener. Setters may be called before show; unset texts keep the layout's
 * defaults (cancel and confirm).
 */
public class ABCommonNewDialog extends ABDialogFragment {

    private final String title;
    private final String content;
    private String cancelText;
    private String sureText;
    /**
     * Any int is a valid colour (-1 is opaque white), so the flags below, not this value, tell
     * whether a colour was given.
     */
    private int cancelTextColor = -1;
    private int sureTextColor = -1;
    private boolean cancelTextColorSet;
    private boolean sureTextColorSet;
    /**
     * -1 marks unset; onCreateView applies only sizes above zero, so 0 also keeps the layout's
     * size.
     */
    private float titleTextSize = -1;
    private float contentTextSize = -1;
    private float buttonTextSize = -1;
    private boolean contentVisible = true;
    private boolean cancelVisible = true;
    private DialogActionListener actionListener;

    /**
     * Used when the system recreates the fragment; with both strings empty, the title and content
     * views are hidden.
     */
    public ABCommonNewDialog() {
        this("", "");
    }

    public ABCommonNewDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void setActionListener(DialogActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getSureText() {
        return sureText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        this.cancelTextColorSet = true;
    }

    public int getSureTextColor() {
        return sureTextColor;
    }

    public void setSureTextColor(int sureTextColor) {
        this.sureTextColor = sureTextColor;
        this.sureTextColorSet = true;
    }

    /** Title size in sp. */
    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    /** Content size in sp. */
    public void setContentTextSize(float contentTextSize) {
        this.contentTextSize = contentTextSize;
    }

    /** Size of both button texts in sp. */
    public void setButtonTextSize(float buttonTextSize) {
        this.buttonTextSize = buttonTextSize;
    }

    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
    }

    /** false leaves only the sure button. */
    public void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WidgetCommonNewDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_common_new_dialog, container, false);
        binding.tvCommonNewTitle.setText(title);
        // An empty or null title removes the view instead of leaving a blank line.
        binding.tvCommonNewTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvCommonNewContent.setText(content);
        // Content shows only when it is both switched on and non-empty; for example,
        // setContentVisible(false) hides it even if text was passed in.
        binding.tvCommonNewContent.setVisibility(contentVisible && !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        binding.tvCommonNewCancel.setText(cancelText != null ? cancelText : getString(R.string.widget_cancel));
        binding.tvCommonNewSure.setText(sureText != null ? sureText : getString(R.string.widget_confirm));
        // Colours are applied only when their setter ran, so otherwise the layout's own colours
        // stay.
        if (cancelTextColorSet) binding.tvCommonNewCancel.setTextColor(cancelTextColor);
        if (sureTextColorSet) binding.tvCommonNewSure.setTextColor(sureTextColor);
        if (titleTextSize > 0) binding.tvCommonNewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        if (contentTextSize > 0) binding.tvCommonNewContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        if (buttonTextSize > 0) {
            binding.tvCommonNewCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
            binding.tvCommonNewSure.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
        }
        binding.tvCommonNewCancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        // The dialog closes first and the listener is notified afterwards; with no listener, a tap
        // only closes the dialog.
        binding.tvCommonNewCancel.setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) actionListener.onCancel();
        });
        binding.tvCommonNewSure.setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) actionListener.onSure();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // 80% of the screen width, on a transparent window so the layout's rounded box shows.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            // On a 1080 px wide screen this gives 864 px, and the height follows the content.
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
