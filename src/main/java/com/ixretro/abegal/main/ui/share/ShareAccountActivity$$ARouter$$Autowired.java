/*
 * Fills a ShareAccountActivity's device name, token, url and user name from string extras of its
 * launch intent.
 */
package com.ixretro.abegal.main.ui.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareAccountActivity substitute = (ShareAccountActivity)target;
    // These keys must match the @Autowired names in ShareAccountActivity.
    substitute.mDeviceName = substitute.getIntent().getStringExtra("SETTING_DEVICENAME");
    // The token is read as a string here, while the new share screens read the same key as a long.
    substitute.mDeviceToken = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
    // Each field becomes null when its extra is absent, which replaces any value set before.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
  }
}
