/*
 * Fills a RecordActivity's fields from its launch intent, using is_auto_play, SETTING_DEVICETOKEN
 * and is_old_device.
 */
package com.ixretro.abegal.main.ui.playback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RecordActivity, or the cast throws.
    RecordActivity substitute = (RecordActivity)target;
    // When an int extra is missing, the field keeps its current value; deviceToken becomes null
    // when its extra is missing.
    substitute.isAutoPlay = substitute.getIntent().getIntExtra("is_auto_play", substitute.isAutoPlay);
    substitute.deviceToken = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    substitute.isoldedevice = substitute.getIntent().getIntExtra("is_old_device", substitute.isoldedevice);
  }
}
