/*
 * Copies four string extras from the launching intent into ABSettingAlarmToneActivity's fields,
 * under the keys its @Autowired annotations name. ARouter runs this with the activity as target
 * when the activity calls ARouter.getInstance().inject(this).
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingAlarmToneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingAlarmToneActivity substitute = (ABSettingAlarmToneActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra replaces the field's
    // empty-string default with null.
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.mDID = substitute.getIntent().getStringExtra("index_play_did");
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICETYPE = substitute.getIntent().getStringExtra("device_type");
  }
}
