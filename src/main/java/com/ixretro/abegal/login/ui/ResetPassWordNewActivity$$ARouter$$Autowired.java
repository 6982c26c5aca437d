/*
 * Copies the "Type" intent extra into ResetPassWordNewActivity.mType when ARouter injects that
 * activity.
 */
package com.ixretro.abegal.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPassWordNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPassWordNewActivity substitute = (ResetPassWordNewActivity)target;
    // getIntExtra falls back to mType itself, so a missing extra keeps the field's initial 0.
    substitute.mType = substitute.getIntent().getIntExtra("Type", substitute.mType);
  }
}
