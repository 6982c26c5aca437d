/*
 * Copies two string extras from the launching intent into SettingMenuActivity's DEVICETYPE and
 * DEVICEID fields when inject is called with that activity. An extra that is absent sets its field
 * to null, which replaces the field's empty default.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingMenuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingMenuActivity substitute = (SettingMenuActivity)target;
    substitute.DEVICETYPE = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
  }
}
