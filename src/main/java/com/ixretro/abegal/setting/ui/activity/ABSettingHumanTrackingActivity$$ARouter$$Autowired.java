/*
 * Copies the launch Intent's extras into the fields of ABSettingHumanTrackingActivity when ARouter
 * injects it. The extras are looked up under the key names given in each field's @Autowired
 * annotation. String extras are assigned directly, while the int and boolean reads fall back to
 * the field's current value.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingHumanTrackingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingHumanTrackingActivity substitute = (ABSettingHumanTrackingActivity)target;
    // getStringExtra returns null when the key is absent, so a missing extra replaces the field's
    // "" initializer with null.
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.mDID = substitute.getIntent().getStringExtra("index_play_did");
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICETYPE = substitute.getIntent().getStringExtra("device_type");
    // Passing the current field value as the default means an absent extra keeps the initializer
    // (0 here, true on the next line).
    substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
    substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);
  }
}
