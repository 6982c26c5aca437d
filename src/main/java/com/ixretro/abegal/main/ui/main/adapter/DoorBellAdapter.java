/*
 * Binds doorbell devices to player rows, showing each device's name and a connection status with
 * an icon. The status comes from a JSON string in the device metadata, which is parsed on every
 * bind. Player work is left to an optional listener, which gets the holder when a row is attached
 * to the window and again when it is detached.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.listener.OnPlayerAdapterListener;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;

import java.util.List;

public class DoorBellAdapter extends LibBaseAdapter<DeviceBean, BaseViewHolder> {

    private final String TAG = DoorBellAdapter.class.getName();

    /**
     * Optional; when it is null, attach and detach only log.
     */
    OnPlayerAdapterListener mOnPlayerAdapterListener;

    public DoorBellAdapter(List<DeviceBean> data) {
        super(R.layout.main_item_doorbell_player, data);
    }


    /**
     * Status 1 maps to online, 2 to the unline text with the sleep icon, and any other value, such
     * as 0, to offline. setCompoundDrawables draws with the drawable's own bounds, so they are set
     * from its minimum size first.
     */
    private void statusUpdate(TextView tv, String dev_info) {
        ABSettingDeviceInfo deviceInfo = ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo.class);

        int resId = 0;
        if (deviceInfo.getStatus() == 1) {
            tv.setText(R.string.online);
            resId = R.drawable.ic_online;
        } else if (deviceInfo.getStatus() == 2) {
            tv.setText(R.string.unline);
            resId = R.drawable.ic_sleep;
        } else {
            tv.setText(R.string.offline);
            resId = R.drawable.ic_broken_network;
        }
        Drawable drawable = Utils.getApp().getResources().getDrawable(resId);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tv.setCompoundDrawablePadding(com.blankj.utilcode.util.SizeUtils.dp2px(6.0F));

        tv.setCompoundDrawables(drawable, null, null, null); //设置左图标

    }

    @Override
    public int getItemCount() {
        // Counts only data rows, and gives 0 instead of failing when the data list is null.
        return getData() == null?0:getData().size();
    }

    public void setOnPlayerAdapterListener(OnPlayerAdapterListener onPlayerAdapterListener) {
        this.mOnPlayerAdapterListener = onPlayerAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {

        helper.setText(R.id.tv_name, item.getMetadata().getDeviceName());
        ABLogUtil.LOGI(TAG, "convert" + item.getDevice().getDeviceMetadata().getCs_did(), false);
        statusUpdate(helper.getView(R.id.tv_status), item.getDevice().getDeviceMetadata().getDev_info());
    }

    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        ABLogUtil.LOGI(TAG, "onViewDetachedFromWindow", false);
        if (mOnPlayerAdapterListener != null) {
            mOnPlayerAdapterListener.onViewDetachedFromWindow(holder);
        }

    }

    /**
     * The listener's convert runs here on attach, not in this adapter's convert, so player setup
     * follows rows entering the window.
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
