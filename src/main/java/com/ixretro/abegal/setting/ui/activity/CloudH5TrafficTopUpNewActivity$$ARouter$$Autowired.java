/*
 * Copies string extras from the intent that launched the activity into its fields, one extra key
 * per field, when ARouter injects the activity from onCreate.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudH5TrafficTopUpNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object that is not this activity.
    CloudH5TrafficTopUpNewActivity substitute = (CloudH5TrafficTopUpNewActivity)target;
    // A missing extra leaves the field null. Three keys differ from their field names:
    // "DEVICETOKEN" fills deviceToken, "deviceDid" fills deviceId and "WEB_APPId" fills appId.
    substitute.mIccid = substitute.getIntent().getStringExtra("mIccid");
    substitute.deviceTypeToken = substitute.getIntent().getStringExtra("deviceTypeToken");
    substitute.userToken = substitute.getIntent().getStringExtra("userToken");
    substitute.iccidFlag = substitute.getIntent().getStringExtra("iccidFlag");
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.deviceToken = substitute.getIntent().getStringExtra("DEVICETOKEN");
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceDid");
    substitute.appId = substitute.getIntent().getStringExtra("WEB_APPId");
  }
}
