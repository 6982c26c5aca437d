/*
 * When ARouter injects DateChoseActivity, fills its fields from the launch intent: "SelectDate"
 * into hasSelectTime and "CreateTime" into createTime.
 */
package com.ixretro.abegal.main.ui.datechose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DateChoseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DateChoseActivity substitute = (DateChoseActivity)target;
    // getStringExtra yields null for a missing extra, so an absent key overwrites the field's
    // value with null.
    substitute.hasSelectTime = substitute.getIntent().getStringExtra("SelectDate");
    substitute.createTime = substitute.getIntent().getStringExtra("CreateTime");
  }
}
