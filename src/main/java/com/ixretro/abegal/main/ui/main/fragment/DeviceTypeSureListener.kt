/*
 * On confirm, copies the bean's token and region and the held region code into the fragment, then
 * passes the user's mobile, region and code to setRegionCopy; cancel does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.wrapper.ABUserWrapper

import kotlin.jvm.internal.Ref

class DeviceTypeSureListener(private val pager: MainPagerDeviceFragment, private val bean: DeviceTypeBean, private val regionCode: Ref.ObjectRef<String>) : DialogActionListener {
    override fun onCancel() {}
    override fun onSure() {
        pager.mDeviceTypeBean=bean
        pager.deviceToken = bean.deviceToken
        pager.mCountry = bean.region
        // The holder's element is read at confirm time, so it must be non-null then or this cast
        // throws.
        pager.mRegionCode = regionCode.element as String
        pager.viewModel.setRegionCopy(ABUserWrapper.getInstance().userMobile, bean.region, regionCode.element)
    }

}
