/*
 * Fills a ShareMembersActivity's account parcel, device name and device token from its launch
 * intent.
 */
package com.ixretro.abegal.main.ui.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareMembersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareMembersActivity substitute = (ShareMembersActivity)target;
    // These keys must match the @Autowired names in ShareMembersActivity.
    substitute.mBundle = substitute.getIntent().getParcelableExtra("bundleAccount");
    // The device name uses the key mDeviceName, not the SETTING_DEVICENAME key that the other
    // share screens use.
    substitute.mDeviceName = substitute.getIntent().getStringExtra("mDeviceName");
    // Any of these three fields becomes null when its extra is absent.
    substitute.mDeviceToken = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
  }
}
