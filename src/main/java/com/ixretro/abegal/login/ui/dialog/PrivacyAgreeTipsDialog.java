/*
 * Slides up a privacy notice from the bottom of the screen with a title, a body whose links can be
 * tapped, and cancel and confirm buttons. Callers set the title, content and listener before the
 * view is created, because onCreateView reads them only once. Confirm calls onAgree and then
 * closes the dialog, but only if a listener is set. Cancel only closes the dialog.
 */
package com.ixretro.abegal.login.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.DialogPrivacyAgreeBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;

/**
 * 双向选择操作dialog
 */
public class PrivacyAgreeTipsDialog extends ABDialogFragment {
    /**
     * Set in onAttach.
     */
    Context mContext;
    PrivacyAgreeListener mPrivacyAgreeListener;
    DialogPrivacyAgreeBinding mBinding;
    /**
     * 内容
     */
    private String content;

    /**
     * 标题
     */
    private String title;

    private int mTextColor = -1;
    private int mBtnStartColor = -1;
    private int mBtnEndColor = -1;

    private int time;

    private boolean timeStatus = true;
    private SpannableStringBuilder spannable;


    /**
     * Returns null until onCreateView has run.
     */
    public TextView getContentTextView() {
        return tvTipsContent;
    }

    private TextView tvTipsContent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.OutLoginFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_privacy_agree, container, false);
        mBinding = DataBindingUtil.bind(view);

        mBinding.btnTipsCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvTipsContent = mBinding.tvTipsContent;

        mBinding.btnTipsConfirm.setOnClickListener(v -> {

            // Without a listener, confirm leaves the dialog open.
            if (mPrivacyAgreeListener != null) {
                mPrivacyAgreeListener.onAgree();
                dismiss();
            }
        });


        // An empty title keeps whatever text the layout gives the title view.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTipsTitle.setText(title);
        }

        if (spannable != null) {
            mBinding.tvTipsContent.setText(spannable);
            // Needed so that clickable spans in the content respond to taps.
            mBinding.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog spans the full ScreenUtils.getScreenWidth() width at the bottom, 30% of ScreenUtils.getScreenHeight() high. For example,
        // 2000 gives 600. A dimAmount of 0.3 only lightly dims what is behind it.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.30);
        int width = ScreenUtils.getScreenWidth();
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.3f;
        getDialog().getWindow().setAttributes(params);
    }

    public interface PrivacyAgreeListener {
        void onAgree();
    }

    public void setPrivacyAgreeListener(PrivacyAgreeListener PrivacyAgreeListener) {
        this.mPrivacyAgreeListener = PrivacyAgreeListener;
    }

    /**
     * Sets the dialog title, even though the parameter is named contentText.
     */
    public void setTitle(String contentText) {
        this.title = contentText;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setBtnTextColor(int color) {
        this.mTextColor = color;
    }

    public void setBtnStartColor(int color) {
        this.mBtnStartColor = color;
    }

    public void setBtnEndColor(int color) {
        this.mBtnEndColor = color;
    }

    public void setTimeStatus(boolean timeStatus) {
        this.timeStatus = timeStatus;
    }

    /**
     * Sets the body text, which is applied only when the view is created.
     */
    public void setContext(SpannableStringBuilder build) {
        this.spannable = build;
    }
}
