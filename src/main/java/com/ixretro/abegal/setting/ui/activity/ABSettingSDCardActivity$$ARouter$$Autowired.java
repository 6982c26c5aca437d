/*
 * Copies the launch Intent's extras into the matching fields of the target activity when ARouter
 * injects it. The int and boolean extras fall back to the field's current value when missing.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingSDCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingSDCardActivity substitute = (ABSettingSDCardActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra replaces the initial empty
    // string with null.
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.deviceType = substitute.getIntent().getStringExtra("deviceType");
    substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
    substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);
  }
}
