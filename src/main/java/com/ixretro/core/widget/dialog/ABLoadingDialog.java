package com.ixretro.core.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.core.widget.R;

/**
 * Progress dialog shown while a request runs.
 */
public class ABLoadingDialog extends ABDialogFragment {

    /**
     * Told when the user cancels the dialog with the back key, so the waiting work can stop.
     */
    public interface LoadingCallback {
        void onDone();
    }

    private boolean canceledOnTouchOutside;
    private String loadText;
    private LoadingCallback callback;

    public ABLoadingDialog() {
        this(false, null);
    }

    /**
     * @param canceledOnTouchOutside whether a touch outside the box closes it
     */
    public ABLoadingDialog(boolean canceledOnTouchOutside) {
        this(canceledOnTouchOutside, null);
    }

    /**
     * @param loadText text under the spinner; null or empty shows none
     */
    public ABLoadingDialog(boolean canceledOnTouchOutside, String loadText) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.loadText = loadText;
    }

    public void setCallback(LoadingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WidgetLoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_dialog_loading, container, false);
        TextView text = view.findViewById(R.id.tv_loading_text);
        if (TextUtils.isEmpty(loadText)) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(loadText);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onDone();
        }
    }
}
