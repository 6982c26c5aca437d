/*
 * Copies route extras from a ShareMembersInfoNewActivity's launching Intent into its fields when
 * ARouter calls inject: the members info arrives as a byte array and the device token as a string.
 */
package com.ixretro.abegal.main.ui.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareMembersInfoNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareMembersInfoNewActivity substitute = (ShareMembersInfoNewActivity)target;
    // These keys must match the @Autowired names in ShareMembersInfoNewActivity.
    substitute.bundleBean = substitute.getIntent().getByteArrayExtra("MEMBERS_INFO");
    // getStringExtra gives null when the Intent has no such key, so mDeviceToken may be null
    // afterwards.
    substitute.mDeviceToken = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
  }
}
