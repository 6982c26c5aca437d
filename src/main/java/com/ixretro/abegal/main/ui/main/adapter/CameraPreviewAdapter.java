package com.ixretro.abegal.main.ui.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.DeviceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Preview strip under the camera pager: one entry per device (name), an "add device" entry
 * (type 1) when there is a single device. In empty mode (one or two devices) checked marks the
 * entries that are not selected, which are dimmed. It also keeps which devices are updating
 * their firmware (by device id).
 */
public class CameraPreviewAdapter extends LibBaseAdapter<DeviceBean, BaseViewHolder> {

    private boolean mIsEmpty;
    private final Map<String, Boolean> mUpdatingFlag = new HashMap<>();

    public CameraPreviewAdapter(List<DeviceBean> data) {
        super(R.layout.main_item_camera_preview, data);
    }

    public void setEmpty(boolean empty) {
        mIsEmpty = empty;
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }

    public Map<String, Boolean> getUpdatingFlag() {
        return mUpdatingFlag;
    }

    public void setUpdatingFlag(String deviceId, boolean updating) {
        mUpdatingFlag.put(deviceId, updating);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        if (item.getType() == 1) {
            helper.setText(R.id.tv_preview_name, R.string.main_add_device_preview);
        } else {
            helper.setText(R.id.tv_preview_name, item.getMetadata().getDeviceName());
        }
        helper.itemView.setAlpha(mIsEmpty && item.isChecked() ? 0.5f : 1f);
    }
}
