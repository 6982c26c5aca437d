/*
 * Copies the launching intent's extras into the DeviceApRead3Activity fields when ARouter
 * injection runs; a missing extra leaves its field at the current value.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `DeviceApRead3Activity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(resource: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if any other object is passed in.
    var mResource= resource as DeviceApRead3Activity
    mResource.devDid = mResource.intent.getLongExtra("deviceDid", mResource.devDid)
    mResource.wifiName = mResource.intent.getStringExtra("wifiName") ?: mResource.wifiName
    mResource.deviceToken = mResource.intent.getStringExtra("DEVICETOKEN") ?: mResource.deviceToken
    mResource.wifiPwd = mResource.intent.getStringExtra("wifiPwd") ?: mResource.wifiPwd
    mResource.isSupport5G = mResource.intent.getBooleanExtra("mIsSupport5G", mResource.isSupport5G)

  }
}
