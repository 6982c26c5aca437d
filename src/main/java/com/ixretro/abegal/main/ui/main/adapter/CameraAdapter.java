/*
 * Binds only the device name into each camera row and hands every attach and detach of a row to an
 * OnPlayerAdapterListener. The screen uses these calls to set up and tear down each player as rows
 * enter and leave the window.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.listener.OnPlayerAdapterListener;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceBean;

import java.util.List;

/**
 * Pager of the camera list: one player row per device. The screen drives each row's player
 * through OnPlayerAdapterListener when the row is attached to or detached from the window.
 */
public class CameraAdapter extends LibBaseAdapter<DeviceBean, BaseViewHolder> {

    private final String TAG = CameraAdapter.class.getName();

    OnPlayerAdapterListener mOnPlayerAdapterListener;

    public CameraAdapter(List<DeviceBean> data) {
        super(R.layout.main_item_camera_player, data);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return getData() == null ? 0 : getData().size();
    }

    public void setOnPlayerAdapterListener(OnPlayerAdapterListener onPlayerAdapterListener) {
        this.mOnPlayerAdapterListener = onPlayerAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        // getMetadata must be non-null for every item.
        helper.setText(R.id.tv_name, item.getMetadata().getDeviceName());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ABLogUtil.LOGI(TAG, "onViewDetachedFromWindow", false);
        // With no listener set, attach and detach only log.
        if (mOnPlayerAdapterListener != null) {
            mOnPlayerAdapterListener.onViewDetachedFromWindow(holder);
        }
    }

    /**
     * An attach goes to the listener's convert, not to a method of the same name, so player
     * binding happens here rather than in this class's convert.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ABLogUtil.LOGI(TAG, "onViewAttachedToWindow", false);
        if (mOnPlayerAdapterListener != null) {
            mOnPlayerAdapterListener.convert(holder);
        }
    }
}
