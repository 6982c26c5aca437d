/*
 * Fills the target activity's lid and imageUrl fields from the launch intent's string extras, null
 * where an extra is absent.
 */
package com.ixretro.abegal.main.ui.ai;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class AIMarkNewPersonActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AIMarkNewPersonActivity substitute = (AIMarkNewPersonActivity)target;
    substitute.lid = substitute.getIntent().getStringExtra("lid");
    substitute.imageUrl = substitute.getIntent().getStringExtra("imageUrl");
  }
}
