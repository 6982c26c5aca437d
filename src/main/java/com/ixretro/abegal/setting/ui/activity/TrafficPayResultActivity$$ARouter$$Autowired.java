/*
 * Copies intent extras into the fields of a TrafficPayResultActivity when ARouter injects it,
 * reading each field under the same key its @Autowired annotation names.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.database.data.pay.TrafficTopUpBean;

public class TrafficPayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TrafficPayResultActivity; any other object makes this cast throw
    // ClassCastException.
    TrafficPayResultActivity substitute = (TrafficPayResultActivity)target;
    substitute.mCloudPayResultBean = (TrafficTopUpBean) substitute.getIntent().getSerializableExtra("PAY_SERIALIZABLE");
    // Primitive extras pass the field's current value as the default, so an absent
    // PAY_RESULT_STATUS leaves 0 and an absent is_old_device leaves false.
    substitute.mPayResultStatus = substitute.getIntent().getIntExtra("PAY_RESULT_STATUS", substitute.mPayResultStatus);
    // String and serializable reads have no default, so a missing key sets the field to null.
    substitute.mIccid = substitute.getIntent().getStringExtra("mIccid");
    substitute.deviceTypeToken = substitute.getIntent().getStringExtra("deviceTypeToken");
    substitute.userToken = substitute.getIntent().getStringExtra("userToken");
    substitute.iccidFlag = substitute.getIntent().getStringExtra("iccidFlag");
    substitute.deviceName = substitute.getIntent().getStringExtra("deviceName");
    substitute.deviceToken = substitute.getIntent().getStringExtra("DEVICETOKEN");
    substitute.isOldDevice = substitute.getIntent().getBooleanExtra("is_old_device", substitute.isOldDevice);
    substitute.deviceDid = substitute.getIntent().getStringExtra("deviceDid");
    substitute.mQueryParameter = substitute.getIntent().getStringExtra("PAY_RESULT_QUERY");
  }
}
