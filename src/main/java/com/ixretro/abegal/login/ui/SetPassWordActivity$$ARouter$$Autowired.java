/*
 * Copies intent extras into SetPassWordActivity's fields when ARouter injects it. The target is
 * cast to that activity, so it works only for it, and onCreate runs it before any of these fields
 * are read.
 */
package com.ixretro.abegal.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPassWordActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPassWordActivity substitute = (SetPassWordActivity)target;
    substitute.carrierCode = substitute.getIntent().getStringExtra("carrierCode");
    substitute.account = substitute.getIntent().getStringExtra("account");
    // Int and boolean reads pass the current field as the fallback, so the initializers (userFor
    // 3, Type 2, isToken false) remain when an extra is missing.
    substitute.userFor = substitute.getIntent().getIntExtra("userFor", substitute.userFor);
    substitute.mType = substitute.getIntent().getIntExtra("Type", substitute.mType);
    substitute.isToken = substitute.getIntent().getBooleanExtra("isToken", substitute.isToken);
    substitute.setPassWordType = substitute.getIntent().getStringExtra("setPassWordType");
  }
}
