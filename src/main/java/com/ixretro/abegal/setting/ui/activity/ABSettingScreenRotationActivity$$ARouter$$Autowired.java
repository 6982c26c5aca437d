/*
 * Copies the screen-rotation activity's launch extras from its Intent into its fields when ARouter
 * calls inject. A missing string extra sets its field to null, while the int and boolean keep
 * their current values.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingScreenRotationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingScreenRotationActivity substitute = (ABSettingScreenRotationActivity)target;
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICETYPE = substitute.getIntent().getStringExtra("device_type");
    // Passing the field itself as the default means a missing extra leaves 0 and true as they are.
    substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
    substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);
  }
}
