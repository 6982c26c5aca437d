/*
 * Copies the launch intent's extras into the white-light schedule activity's fields, using the
 * same keys as that activity's Autowired names; the activity's onCreate calls it through ARouter
 * before anything reads those fields.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingWhiteLightPlanTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingWhiteLightPlanTimeActivity substitute = (ABSettingWhiteLightPlanTimeActivity)target;
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICETYPE = substitute.getIntent().getStringExtra("device_type");
    // Missing int and boolean extras fall back to the field's current value, but getStringExtra
    // returns null and so overwrites the empty-string defaults above.
    substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
    substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);
  }
}
