/*
 * Copies route extras from a ShareMembersInfoActivity's launching Intent into its fields when
 * ARouter calls inject on it.
 */
package com.ixretro.abegal.main.ui.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareMembersInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ShareMembersInfoActivity, or this cast throws ClassCastException.
    ShareMembersInfoActivity substitute = (ShareMembersInfoActivity)target;
    // These keys must match the @Autowired names in ShareMembersInfoActivity.
    substitute.bean = substitute.getIntent().getParcelableExtra("MEMBERS_INFO");
  }
}
