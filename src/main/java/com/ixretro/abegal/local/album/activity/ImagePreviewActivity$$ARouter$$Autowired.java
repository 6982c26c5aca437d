/*
 * Fills the activity's fields from its launch intent: mImageArr from the list under "imageArr" and
 * mCurrentPosition from the "position" string; a missing extra leaves null.
 */
package com.ixretro.abegal.local.album.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ImagePreviewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ImagePreviewActivity substitute = (ImagePreviewActivity)target;
    substitute.mImageArr = substitute.getIntent().getStringArrayListExtra("imageArr");
    substitute.mCurrentPosition = substitute.getIntent().getStringExtra("position");
  }
}
