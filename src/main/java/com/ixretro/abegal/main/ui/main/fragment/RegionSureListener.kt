/*
 * Dialog callback for a region change. On confirm, it copies the device type's token and region
 * and the chosen region code into the owning fragment. It then asks the fragment's view model to
 * set the region for the current user's mobile. Cancel changes nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.wrapper.ABUserWrapper
import kotlin.jvm.internal.Ref

class RegionSureListener(
    private val fragment: MainPagerDeviceMaxFragment,
    private val bean: DeviceTypeBean,
    private val regionCode: Ref.ObjectRef<String>
) : DialogActionListener {
    override fun onSure() {
        fragment.mDeviceTypeBean = bean
        fragment.deviceToken = bean.deviceToken
        fragment.mCountry = bean.region
        // regionCode is a shared reference, so this reads the value it holds when the user
        // confirms.
        fragment.mRegionCode = regionCode.element
        fragment.viewModel.setRegionCopy(
            ABUserWrapper.getInstance().getUserMobile(),
            bean.region,
            regionCode.element
        )
    }

    override fun onCancel() {
        // do nothing
    }

}
