/*
 * On confirm, reads the region entry at the stored position from the fragment's adapter, saves its
 * cn and regionCode on the fragment, and passes the user's mobile number, that region name and its
 * code to the view model's setRegionCopy; cancel does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABUserWrapper

/**
 * 地区选择监听
 */
class RegionSelectListener(private val fragment: MainDeviceHomeFragment, private val position: Int) :
    DialogActionListener {

    override fun onCancel() {
    }

    override fun onSure() {
        fragment.mRegion = fragment.mAdapter?.data!![position]!!.cn
        fragment.mRegionCode = fragment.mAdapter?.data!![position]!!.regionCode
        fragment.viewModel.setRegionCopy(
            ABUserWrapper.getInstance().userMobile,
            fragment.mRegion,
            fragment.mAdapter?.data!![position]!!.regionCode
        )
    }
}
