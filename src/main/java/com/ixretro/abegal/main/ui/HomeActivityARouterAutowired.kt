/*
 * Copies the launching intent's extras into the matching HomeActivity fields when ARouter's inject
 * runs for that activity. Missing int and boolean extras leave each field's current value, and the
 * device token is assigned only if its extra exists.
 */
package com.ixretro.abegal.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute = target as HomeActivity
        substitute.intent.getStringExtra("SETTING_DEVICETOKEN")?.let { substitute.deviceToken = it }
        substitute.isoldedevice = substitute.intent.getIntExtra("is_old_device", substitute.isoldedevice)
        substitute.isAutoPlay = substitute.intent.getIntExtra("is_auto_play", substitute.isAutoPlay)
        substitute.isOpenVoice = substitute.intent.getBooleanExtra("is_open_voice", substitute.isOpenVoice)
    }
}
