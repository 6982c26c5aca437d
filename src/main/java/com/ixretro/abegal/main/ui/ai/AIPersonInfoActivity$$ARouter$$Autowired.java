/*
 * Sets the target activity's personId field from the launch intent's personId string extra.
 */
package com.ixretro.abegal.main.ui.ai;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class AIPersonInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AIPersonInfoActivity substitute = (AIPersonInfoActivity)target;
    substitute.personId = substitute.getIntent().getStringExtra("personId");
  }
}
