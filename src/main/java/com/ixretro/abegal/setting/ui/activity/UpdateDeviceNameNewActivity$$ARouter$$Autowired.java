/*
 * Fills UpdateDeviceNameNewActivity's deviceId, assignmentId and deviceName from intent extras
 * when ARouter injects it. deviceId uses its current value as the getIntExtra default, so a
 * missing SETTING_DEVICEID keeps 0, while missing string extras become null.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateDeviceNameNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateDeviceNameNewActivity substitute = (UpdateDeviceNameNewActivity)target;
    substitute.deviceId = substitute.getIntent().getIntExtra("SETTING_DEVICEID", substitute.deviceId);
    substitute.assignmentId = substitute.getIntent().getStringExtra("assignmentId");
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
  }
}
