/*
 * Presents a full-screen privacy consent dialog whose summary text gets clickable spans, picked by
 * locale, that swap it for the full privacy policy or user agreement view. The agree button's
 * label doubles as state: after a span tap, pressing the button returns to the summary. Only while
 * the label reads pp_agree does a tap notify the listener and dismiss. Back-key release and
 * outside taps are consumed, and two buttons swap between a main and an alternate layout.
 */
package com.ixretro.core.widget.privacy_policy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.Utils;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetDialogPrivacyPolicyBinding;
import com.ixretro.core.widget.listener.PrivacyPolicyResultListener;

import java.util.Locale;

public class ABPrivacyPolicyDialog extends DialogFragment {
    /**
     * Set in onCreateView; it stays null if that step throws, and every listener reads it.
     */
    WidgetDialogPrivacyPolicyBinding binding;
    PrivacyPolicyResultListener resultListener;

    public ABPrivacyPolicyDialog() {
    }

    public ABPrivacyPolicyDialog(int i) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here because the dialog exists by onStart; taps outside it no longer close the
        // prompt.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which happens after onCreate, so that
        // the full-screen theme applies.
        setStyle(STYLE_NORMAL, R.style.OutLoginFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.widget_dialog_privacy_policy, container, false);
        try {
            //防止键盘穿透回退
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
            // If any step here throws, the view is still returned, but without listeners or spans.
            binding = DataBindingUtil.bind(rootView);
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initListener() {

        // tvContent later gets LinkMovementMethod, which still scrolls because it extends
        // ScrollingMovementMethod.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvPrivacyPolicy.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disagree only notifies; the dialog stays open, and any close is left to the
                // listener.
                if (resultListener != null) {
                    resultListener.onDisagree();
                }
            }
        });
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the summary view shows the pp_agree label, so a tap here is consent; any
                // other label means a full document is open, and the tap returns to the summary.
                if (binding.tvAgree.getText().toString().equals(getString(R.string.pp_agree))) {
                    if (resultListener != null) {
                        resultListener.onAgree();
                    }
                    dismiss();
                } else {
                    binding.tvPrivacyPolicy.setVisibility(View.GONE);
                    binding.tvUserAgreement.setVisibility(View.GONE);
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.tvAgree.setText(getString(R.string.pp_agree));
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reset as the agree button's else branch, plus hiding this arrow.
                binding.tvPrivacyPolicy.setVisibility(View.GONE);
                binding.tvUserAgreement.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.ivBack.setVisibility(View.GONE);
                binding.tvAgree.setText(getString(R.string.pp_agree));
            }
        });

        // Switch between the two agreement layouts
        binding.btnShowAlternate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutMain.setVisibility(View.GONE);
                binding.layoutAlternate.setVisibility(View.VISIBLE);
                binding.ivBack.setVisibility(View.GONE);
            }
        });
        binding.btnShowMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutMain.setVisibility(View.VISIBLE);
                binding.layoutAlternate.setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.GONE);
            }
        });


        String str = binding.tvContent.getText().toString();
        // A missing marker makes indexOf return -1 and setSpan throw; setText is then skipped,
        // leaving tvContent as plain text.
        try {
            SpannableStringBuilder sb = new SpannableStringBuilder(str);
            // Only the exact tag "zh-CN" takes the bracket branch; a tag such as "zh-TW" uses the
            // English one.
            if (TextUtils.equals(ABPrivacyPolicyDialog.getLocaleTag(), "zh-CN")) {
                // For str "《A》和《B》": the privacy span covers 0 to 3, which is "《A》"; the agreement
                // span covers 5 to 6, only "B"; the two color spans paint the brackets at 4 and 6.
                sb.setSpan(new PrivacyPolicySpan(), str.indexOf("《"), str.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new UserAgreementSpan(), str.indexOf("和") + 2, str.lastIndexOf("》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#4162FF")), str.indexOf("和") + 1, str.indexOf("和") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#4162FF")), str.lastIndexOf("》"), str.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Six is the length of "Policy": in "Read our Privacy Policy" the span runs from 9
                // to 17+6=23.
                sb.setSpan(new PrivacyPolicySpan(), str.indexOf("Privacy"), str.lastIndexOf("Policy") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvContent.setText(sb);
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnResultListener(PrivacyPolicyResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Opens the privacy policy view, shows the back arrow and relabels the agree button, so its
     * next tap returns to the summary instead of agreeing.
     */
    class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvPrivacyPolicy.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.GONE);
            binding.tvAgree.setText(getString(R.string.S0568));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // super applies the default link style, and the color is then overridden.
            ds.setColor(Color.parseColor("#1F96F4"));
        }
    }

    /**
     * Works like PrivacyPolicySpan, but reveals tvUserAgreement.
     */
    class UserAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvUserAgreement.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.GONE);
            binding.tvAgree.setText(getString(R.string.S0568));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#1F96F4"));
        }

    }

    /**
     * Joins language and country from the app's configuration, e.g. "zh-CN" or "en-US"; with no
     * country it yields "zh-", which misses the exact match.
     */
    public static String getLocaleTag() {
        Locale locale = Utils.getApp().getResources().getConfiguration().locale;
        return locale.getLanguage() + "-" + locale.getCountry();
    }

}
