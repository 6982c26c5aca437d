/*
 * Copies the string extras and the bundle extra from the activity's launch intent into its
 * @Autowired fields. An extra that is missing leaves its field unassigned.
 */
package com.ixretro.abegal.main.ui.share

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's @Autowired fields from its launch intent.
class `ShareMembersNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // Looks up the serialization service each time inject runs.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ShareMembersNewActivity = `object` as ShareMembersNewActivity
        substitute.intent.getStringExtra("SETTING_DEVICETOKEN")?.let { substitute.mDeviceToken = it }
        substitute.intent.getParcelableExtra<Bundle>("bundleAccount")?.let { substitute.mBundle = it }
        substitute.intent.getStringExtra("mDeviceName")?.let { substitute.mDeviceName = it }
    }
}
