/*
 * Copies the PAY_AUID, PAY_PRODUCT_ID and IS_NEW_DEVICE string extras into CloudH5NativeActivity's
 * mAuid, mProductId and isNewDevice. Any extra that is missing leaves its field null.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CloudH5NativeActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CloudH5NativeActivity substitute = (CloudH5NativeActivity)target;
    substitute.mAuid = substitute.getIntent().getStringExtra("PAY_AUID");
    substitute.mProductId = substitute.getIntent().getStringExtra("PAY_PRODUCT_ID");
    substitute.isNewDevice = substitute.getIntent().getStringExtra("IS_NEW_DEVICE");
  }
}
