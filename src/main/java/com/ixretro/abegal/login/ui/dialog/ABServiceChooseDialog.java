/*
 * Shows a list of service regions in a frameless dialog and reports the one the user confirms. The
 * caller passes the list and a flag, which the constructor wraps in an ABServiceListAdapter that
 * both holds and draws the rows. Tapping a row moves the single select flag to that item and
 * redraws the list. Submit hands the first item whose select flag is set to the listener and then
 * closes the dialog. The listener must be set with setOnServiceListListener before the user
 * submits, or the submit button does nothing.
 */
package com.ixretro.abegal.login.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ConfigureDialogServiceChooseBinding;
import com.ixretro.database.data.login.ServiceListInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ABServiceChooseDialog extends DialogFragment {

    private OnServiceListListener mOnServiceListListener;
    ABServiceListAdapter mAGServiceListAdapter;
    /**
     * Passed to the adapter; while false the adapter draws the item marked default as selected.
     */
    private boolean isDefaultChoose;

    public interface OnServiceListListener {
        void onServiceItemChoose(ServiceListInfoBean.ServiceInfo serviceInfo);
    }

    Context mContext;
    LinearLayoutManager mLinearLayoutManager;
    ConfigureDialogServiceChooseBinding mBinding;
    /**
     * Row last tapped, or -1 before any tap.
     */
    private int positionIndex = -1;

    /**
     * The system recreates the dialog through this constructor, without the list and listener the
     * login page hands in, so onCreate closes it.
     */
    public ABServiceChooseDialog() {
    }

    public ABServiceChooseDialog(Context mContext, ArrayList<ServiceListInfoBean.ServiceInfo> scanResults, boolean isDefaultChoose) {
        this.mContext = mContext;
        this.isDefaultChoose = isDefaultChoose;
        mAGServiceListAdapter = new ABServiceListAdapter(mContext, R.layout.configure_item_service_choose, scanResults, isDefaultChoose);
    }

    /**
     * Keeps exactly one selected item: every flag is cleared, then the tapped row's flag is set.
     * For example, tapping row 2 of 4 leaves only item 2 selected.
     */
    private void initSingleClick() {
        mAGServiceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mBinding == null) {
                return;
            }

            if (position > mAGServiceListAdapter.getData().size()) {
                return;
            }

            positionIndex = position;
            for (int i = 0; i < mAGServiceListAdapter.getData().size(); i++) {
                ServiceListInfoBean.ServiceInfo serviceInfo = mAGServiceListAdapter.getData().get(i);
                serviceInfo.setSelect(false);
            }
            int len = positionIndex;
            ServiceListInfoBean.ServiceInfo serviceInfo = mAGServiceListAdapter.getData().get(len);
            serviceInfo.setSelect(true);
            // Without this the adapter would keep forcing the default item back to selected on
            // redraw, so it would stay highlighted beside the tapped row.
            mAGServiceListAdapter.setDefaultChoose(true);
            // A full redraw is used because a tap can change the flag of every row, not only the
            // tapped one.
            mAGServiceListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The binding is only created in onCreateView, so it is still null if the dialog closes
        // from onCreate.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mAGServiceListAdapter == null) {
            dismiss();
            return;
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WifiChooseDialog);
        // onCreateView attaches this manager, so it relies on onCreate having run first.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        initSingleClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.configure_dialog_service_choose, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.rvDialogConfigureServiceChoose.setLayoutManager(mLinearLayoutManager);
        mBinding.rvDialogConfigureServiceChoose.setAdapter(mAGServiceListAdapter);
        ((SimpleItemAnimator) mBinding.rvDialogConfigureServiceChoose.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
        mBinding.btnSubmit.setOnClickListener(v -> {
            // Reads the select flags that the click handler and the adapter's convert leave on the
            // items.
            List<ServiceListInfoBean.ServiceInfo> list = mAGServiceListAdapter.getData();
            if (list == null || list.size() <= 0) {
                return;
            }
            for (ServiceListInfoBean.ServiceInfo item : list) {
                if (item.isSelect()) {
                    // With no listener set, submit neither reports the item nor closes the dialog.
                    if (mOnServiceListListener != null) {
                        mOnServiceListListener.onServiceItemChoose(item);
                        dismiss();
                    }
                    return;
                }
            }

        });
        // An empty list shows the no-results text in place of the list.
        if (mAGServiceListAdapter.getData().size() > 0) {
            mBinding.tvNoWifiList.setVisibility(View.GONE);
            mBinding.rvDialogConfigureServiceChoose.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoWifiList.setVisibility(View.VISIBLE);
            mBinding.rvDialogConfigureServiceChoose.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is 65% of ScreenUtils.getScreenHeight() high and 80% of ScreenUtils.getScreenWidth() wide. For example, 2000 and 1000 give
        // 1300 x 800.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.65);
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setLayout(width, height);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setOnServiceListListener(OnServiceListListener mOnServiceListListener) {
        this.mOnServiceListListener = mOnServiceListListener;
    }
}
