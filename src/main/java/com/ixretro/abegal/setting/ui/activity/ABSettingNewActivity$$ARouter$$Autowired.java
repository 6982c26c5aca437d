/*
 * Fills an ABSettingNewActivity's fields from its launch Intent when ARouter injects it, using the
 * keys shown. String extras that are absent become null, while the int and boolean fall back to
 * the field's current value.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingNewActivity substitute = (ABSettingNewActivity)target;
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    // The upgrade status is read as a string extra, not an int.
    substitute.STATUS = substitute.getIntent().getStringExtra("SETTING_UPGRADE_STATUS");
    substitute.DEVICE_TYPE = substitute.getIntent().getStringExtra("device_type");
    substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
    substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);
    // SETTING_DEVICE_ID and SETTING_DEVICEID are distinct keys, filling two different fields,
    // DEVICE_ID and DEVICEID.
    substitute.DEVICE_ID = substitute.getIntent().getStringExtra("SETTING_DEVICE_ID");
  }
}
