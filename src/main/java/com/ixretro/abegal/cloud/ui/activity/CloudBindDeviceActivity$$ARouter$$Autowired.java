/*
 * Copies the SET_ID string extra into mSetId when ARouter injects CloudBindDeviceActivity; if the
 * extra is missing, mSetId is null.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CloudBindDeviceActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CloudBindDeviceActivity substitute = (CloudBindDeviceActivity)target;
    substitute.mSetId = substitute.getIntent().getStringExtra("SET_ID");
  }
}
