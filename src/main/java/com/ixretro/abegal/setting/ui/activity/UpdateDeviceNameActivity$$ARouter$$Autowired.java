/*
 * Fills UpdateDeviceNameActivity's assignmentId and deviceName from the intent extras of the same
 * names when ARouter injects it. A missing extra replaces the field's empty-string initial value
 * with null.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateDeviceNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateDeviceNameActivity substitute = (UpdateDeviceNameActivity)target;
    substitute.assignmentId = substitute.getIntent().getStringExtra("assignmentId");
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
  }
}
