/*
 * Copies the launching Intent's extras into the package-visible fields of
 * ABSettingMoveVideoActivity when ARouter's inject is called on that activity. It also looks up
 * ARouter's SerializationService. The string keys must match the @Autowired names declared on the
 * activity's fields.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingMoveVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ABSettingMoveVideoActivity substitute = (ABSettingMoveVideoActivity)target;
    // getStringExtra returns null when a key is absent, so each missing string extra replaces the
    // field's "" default with null.
    substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.DEVICETYPE = substitute.getIntent().getStringExtra("device_type");
    substitute.DEVICE_ID = substitute.getIntent().getStringExtra("SETTING_DEVICE_ID");
    // Int and boolean extras fall back to the field's current value (0 and true) when the key is
    // absent.
    substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
    substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);
    substitute.INDEX_PLAY_DID = substitute.getIntent().getStringExtra("index_play_did");
  }
}
