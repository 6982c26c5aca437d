/*
 * Copies the intent string extras SETTING_DEVICEID, mine and deviceType into the matching fields
 * of an ABSettingAboutDeviceActivity when ARouter injects it; a missing extra sets the field to
 * null, replacing its empty default.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingAboutDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast expects the target to be an ABSettingAboutDeviceActivity; any other object throws
    // ClassCastException here.
    ABSettingAboutDeviceActivity substitute = (ABSettingAboutDeviceActivity)target;
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.mMind = substitute.getIntent().getStringExtra("mine");
    substitute.deviceType = substitute.getIntent().getStringExtra("deviceType");
  }
}
