/*
 * Copies the intent extras named in ABSettingMoreActivity's @Autowired fields into that activity's
 * fields when ARouter injects it. It also looks up a SerializationService first.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingMoreActivity substitute = (ABSettingMoreActivity)target;
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICETYPE = substitute.getIntent().getStringExtra("device_type");
    // When an int or boolean extra is absent, the field keeps its current value. A missing string
    // extra becomes null instead.
    substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
    substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);


  }
}
