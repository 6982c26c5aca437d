/*
 * Reads the Url, Title and ToolbarRight string extras into CloudH5VipActivity's mUrl, mTitle and
 * mToolbarRight. If an extra is missing, its field is set to null.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CloudH5VipActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CloudH5VipActivity substitute = (CloudH5VipActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("Url");
    substitute.mTitle = substitute.getIntent().getStringExtra("Title");
    substitute.mToolbarRight = substitute.getIntent().getStringExtra("ToolbarRight");
  }
}
