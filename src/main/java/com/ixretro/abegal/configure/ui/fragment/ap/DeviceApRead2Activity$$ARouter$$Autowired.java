/*
 * Copies the extras of the Intent that started a DeviceApRead2Activity into its fields when
 * ARouter injects into it, after first looking up the SerializationService.
 */
package com.ixretro.abegal.configure.ui.fragment.ap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceApRead2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceApRead2Activity substitute = (DeviceApRead2Activity)target;
    // Primitive extras fall back to the field's current value when absent, while string extras
    // become null and replace their empty defaults.
    substitute.devDid = substitute.getIntent().getLongExtra("devDid", substitute.devDid);
    substitute.wifiName = substitute.getIntent().getStringExtra("wifiName");
    substitute.deviceToken = substitute.getIntent().getStringExtra("DEVICETOKEN");
    substitute.mIsSupport5G = substitute.getIntent().getBooleanExtra("mIsSupport5G", substitute.mIsSupport5G);
    substitute.wifiPwd = substitute.getIntent().getStringExtra("wifiPwd");
  }
}
