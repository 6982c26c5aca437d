/*
 * Fills the @Autowired field of ThirdBindAccountActivity when ARouter injects it: it looks up the
 * SerializationService, then copies the "bindToken" intent extra into mBindToken.
 */
package com.ixretro.abegal.login.ui.third;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdBindAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThirdBindAccountActivity substitute = (ThirdBindAccountActivity)target;
    // getStringExtra yields null when the extra is absent, replacing the field's empty default.
    substitute.mBindToken = substitute.getIntent().getStringExtra("bindToken");
  }
}
