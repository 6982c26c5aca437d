/*
 * Fills a ResetPassWordActivity from its launch intent. "Type" goes into mType and keeps the
 * field's current value when absent; "account" goes into account and becomes null when absent.
 */
package com.ixretro.abegal.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPassWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPassWordActivity substitute = (ResetPassWordActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("Type", substitute.mType);
    substitute.account = substitute.getIntent().getStringExtra("account");
  }
}
