/*
 * Copies three intent extras into CallNewDeviceActivity's fields when ARouter.inject is called on
 * it. The keys match the @Autowired names, and each field's current value is passed as the
 * default, so a missing extra leaves that field unchanged.
 */
package com.ixretro.abegal.main.ui.call;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallNewDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallNewDeviceActivity substitute = (CallNewDeviceActivity)target;
    substitute.DEVICEDID = substitute.getIntent().getLongExtra("SETTING_DEVICEID", substitute.DEVICEDID);
    substitute.ISOLDDEVICE = substitute.getIntent().getIntExtra("is_old_device", substitute.ISOLDDEVICE);
    substitute.ISAUTOPLAY = substitute.getIntent().getIntExtra("is_auto_play", substitute.ISAUTOPLAY);
  }
}
