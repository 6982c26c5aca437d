/*
 * A dialog fragment with two choices, whose taps are forwarded to a PayResultListener set by the
 * host. Each tap dismisses the dialog first and then calls cancel or continuePay. With no listener
 * set, a tap only closes the dialog.
 */
package com.ixretro.abegal.cloud.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.cloud.R;
import com.ixretro.core.widget.dialog.ABDialogFragment;

/**
 * Asks whether to leave the cloud storage purchase page before paying: "cancel" gives up the
 * order, "continue" stays on the page. Both close the dialog.
 */
public class CloudCancelDialog extends ABDialogFragment {

    /**
     * A single tap calls only one of these two methods.
     */
    public interface PayResultListener {
        void cancel();

        void continuePay();
    }

    private PayResultListener mPayResultListener;

    public void setPayResultListener(PayResultListener payResultListener) {
        mPayResultListener = payResultListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.cloud_dialog_cancel, container, false);
        view.findViewById(R.id.tv_cloud_cancel).setOnClickListener(v -> {
            dismiss();
            if (mPayResultListener != null) {
                mPayResultListener.cancel();
            }
        });
        view.findViewById(R.id.tv_cloud_continue).setOnClickListener(v -> {
            dismiss();
            if (mPayResultListener != null) {
                mPayResultListener.continuePay();
            }
        });
        return view;
    }
}
