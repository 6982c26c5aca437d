/*
 * Copies this activity's launch Intent extras into its @Autowired fields, each read under the key
 * named in that field's annotation. ARouter passes the activity as target, so it must be a
 * PassWordOrVerifiableCodeActivity.
 */
package com.ixretro.abegal.login.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PassWordOrVerifiableCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PassWordOrVerifiableCodeActivity substitute = (PassWordOrVerifiableCodeActivity)target;
    // Int and boolean extras fall back to the field's current value, so defaults such as Type 2
    // survive a missing key. getStringExtra yields null for a missing key, so string fields lose
    // their "" defaults; the activity later replaces a null CountryNum or setPassWordType.
    substitute.mType = substitute.getIntent().getIntExtra("Type", substitute.mType);
    substitute.mMobile = substitute.getIntent().getStringExtra("Mobile");
    substitute.mEmail = substitute.getIntent().getStringExtra("Email");
    substitute.mCountryNum = substitute.getIntent().getStringExtra("CountryNum");
    substitute.verifyCode = substitute.getIntent().getStringExtra("verifyCode");
    substitute.userFor = substitute.getIntent().getIntExtra("userFor", substitute.userFor);
    substitute.isToken = substitute.getIntent().getBooleanExtra("isToken", substitute.isToken);
    substitute.mBindToken = substitute.getIntent().getStringExtra("bindToken");
    substitute.setPassWordType = substitute.getIntent().getStringExtra("setPassWordType");
  }
}
