/*
 * Binds one device history row. It shows the device token and name, draws the token as a QR bitmap
 * into the row image, and registers the copy and save buttons as child click targets, so a child
 * click listener set on the adapter receives their taps.
 */
package com.ixretro.abegal.main.ui.self.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.king.zxing.util.CodeUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBaseAdapter
import com.ixretro.database.data.user.DeviceHistoryBean

class DeviceHistoryAdapter(layoutResId: Int, data: List<DeviceHistoryBean>?) : LibBaseAdapter<DeviceHistoryBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: DeviceHistoryBean?) {
        helper!!.run {
            this.setText(R.id.tv_history_token, item!!.deviceToken)
            // A null name becomes an empty string, so a recycled row does not keep the previous
            // item's name.
            this.setText(R.id.tv_history_name, item.deviceName ?: "")
            // QR code of the device token, 80dp in size
            val bitmap = CodeUtils.createQRCode(
                item.deviceToken, SizeUtils.dp2px(80.0f))
            ABLogUtil.LOGI("refreshQRCode", "mQrCode=" + item.deviceToken, false)
            this.setImageBitmap(R.id.iv_history_er, bitmap)
            // This only registers the two buttons; what copy and save do is decided by whichever
            // child click listener the adapter's owner sets.
            this.addOnClickListener(R.id.ab_copy_id, R.id.ab_save_image)
        }
    }
}
