/*
 * Dialog fragment that lists the Wi-Fi networks passed to its constructor and reports the single
 * one the user taps. The adapter is built in the constructor, the layout manager and click handler
 * in onCreate, and the binding in onCreateView, which joins them on the RecyclerView; onStart then
 * sizes the window. A tap makes the row the only checked item and, if a listener is set, passes
 * its position and closes the dialog. With an empty list, the no-list text and submit button show
 * instead of the list.
 */
package com.ixretro.abegal.configure.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureDialogWifiChooseBinding;
import com.ixretro.database.data.configure.WifiChooseItemBean;

import java.util.ArrayList;

public class ABWifiChooseDialog extends DialogFragment {

    /**
     * With no listener set, a tap only moves the check mark and the dialog stays open.
     */
    private OnWifiListListener mOnWifiListListener;
    ABWiFiListAdapter mAGWiFiListAdapter;
    Context mContext;
    LinearLayoutManager mLinearLayoutManager;
    ConfigureDialogWifiChooseBinding mBinding;

    /**
     * This constructor starts with an empty list, which onCreateView shows as the no-list state.
     */
    public ABWifiChooseDialog() {
        this(new ArrayList<>());
    }

    public ABWifiChooseDialog(ArrayList<WifiChooseItemBean> list) {
        mAGWiFiListAdapter = new ABWiFiListAdapter(R.layout.configure_item_wifi_choose, list);
    }

    /**
     * Single choice: checks only the clicked item and reports it to the listener.
     */
    private void initSingleClick() {
        mAGWiFiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps until onCreateView has set the binding.
            if (mBinding == null) {
                return;
            }
            if (position > mAGWiFiListAdapter.getData().size()) {
                return;
            }
            // Clearing every item before checking the tapped one keeps at most one item checked.
            for (int i = 0; i < mAGWiFiListAdapter.getData().size(); i++) {
                mAGWiFiListAdapter.getData().get(i).setChecked(false);
            }
            mAGWiFiListAdapter.getData().get(position).setChecked(true);
            // A full refresh redraws each row, so the old row loses its color and icon as the new
            // one gains them.
            mAGWiFiListAdapter.notifyDataSetChanged();
            if (mOnWifiListListener != null) {
                mOnWifiListListener.onWifiItemChoose(position);
                // Dismissing only inside the listener branch means the dialog closes only after a
                // choice has been delivered.
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mBinding != null) {
            // Unbinding follows super.dismiss(); mBinding itself stays non-null afterwards.
            mBinding.unbind();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because onCreate, which runs after onAttach, needs it to build the layout manager.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WifiChooseDialog);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        // Registered in onCreate so the adapter has its click handler before the list is shown.
        initSingleClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.configure_dialog_wifi_choose, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.rvDialogConfigureWifiChoose.setLayoutManager(mLinearLayoutManager);
        mBinding.rvDialogConfigureWifiChoose.setAdapter(mAGWiFiListAdapter);
        ((SimpleItemAnimator) mBinding.rvDialogConfigureWifiChoose.getItemAnimator()).setSupportsChangeAnimations(false);
        // Posted so it runs after the view is attached; the negative top margin equal to the
        // height in its layout params moves the button up by that amount.
        mBinding.btnDialogConfigureWifiSubmit.post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.btnDialogConfigureWifiSubmit.getLayoutParams();
            layoutParams.setMargins(0, -layoutParams.height, 0, 0);
            mBinding.btnDialogConfigureWifiSubmit.setLayoutParams(layoutParams);
        });
        // Submit closes the dialog without calling the listener.
        mBinding.btnDialogConfigureWifiSubmit.setOnClickListener(view1 -> {
            for (int i = 0; i < mAGWiFiListAdapter.getData().size(); i++) {
                if (mAGWiFiListAdapter.getData().get(i).isChecked()) {
                    break;
                }
            }
            dismiss();
        });
        if (mAGWiFiListAdapter.getData().size() > 0) {
            mBinding.tvNoWifiList.setVisibility(View.GONE);
            mBinding.btnDialogConfigureWifiSubmit.setVisibility(View.GONE);
            mBinding.rvDialogConfigureWifiChoose.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoWifiList.setVisibility(View.VISIBLE);
            mBinding.btnDialogConfigureWifiSubmit.setVisibility(View.VISIBLE);
            mBinding.rvDialogConfigureWifiChoose.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is 78% of ScreenUtils.getScreenHeight() by 80% of ScreenUtils.getScreenWidth(). For example, 2000 and 1000 give 1560 by 800.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.78);
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        // The window is set here because the dialog's window exists by onStart.
        getDialog().getWindow().setLayout(width, height);
        // Tapping outside the window closes the dialog.
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setOnWifiListListener(OnWifiListListener onWifiListListener) {
        mOnWifiListListener = onWifiListListener;
    }


    public interface OnWifiListListener {

        /**
         * pos is the adapter position of the item just checked.
         */
        void onWifiItemChoose(int pos);
    }

}
