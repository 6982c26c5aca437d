/*
 * Fills a ShareAccountNewActivity's device token, device name, url and user name from its launch
 * intent.
 */
package com.ixretro.abegal.main.ui.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareAccountNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareAccountNewActivity substitute = (ShareAccountNewActivity)target;
    // These keys must match the @Autowired names in ShareAccountNewActivity.
    substitute.mDeviceToken = substitute.getIntent().getLongExtra("SETTING_DEVICETOKEN", substitute.mDeviceToken);
    // The three string fields become null when their extras are absent.
    substitute.mDeviceName = substitute.getIntent().getStringExtra("SETTING_DEVICENAME");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
  }
}
