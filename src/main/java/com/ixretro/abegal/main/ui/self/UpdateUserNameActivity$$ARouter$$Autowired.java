/*
 * Fills UpdateUserNameActivity's selfName field from the launching intent's "selfName" extra when
 * ARouter's inject is called on that activity. Because getStringExtra returns null for a missing
 * extra, the empty-string default is replaced by null in that case.
 */
package com.ixretro.abegal.main.ui.self;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateUserNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateUserNameActivity substitute = (UpdateUserNameActivity)target;
    substitute.selfName = substitute.getIntent().getStringExtra("selfName");
  }
}
