/*
 * Copies the cover, personId and label string extras from the activity's launch intent into the
 * matching fields; an absent extra leaves the field null.
 */
package com.ixretro.abegal.main.ui.ai;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class AICharacterDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AICharacterDetailsActivity substitute = (AICharacterDetailsActivity)target;
    substitute.cover = substitute.getIntent().getStringExtra("cover");
    substitute.personId = substitute.getIntent().getStringExtra("personId");
    substitute.label = substitute.getIntent().getStringExtra("label");
  }
}
