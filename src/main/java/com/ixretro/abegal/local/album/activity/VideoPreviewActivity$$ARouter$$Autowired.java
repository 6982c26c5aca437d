/*
 * Fills the activity's fields from its launch intent: mVideoArr from the list under "imageArr" and
 * mCurrentPosition from the "position" string; a missing extra leaves null.
 */
package com.ixretro.abegal.local.album.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    VideoPreviewActivity substitute = (VideoPreviewActivity)target;
    substitute.mVideoArr = substitute.getIntent().getStringArrayListExtra("imageArr");
    substitute.mCurrentPosition = substitute.getIntent().getStringExtra("position");
  }
}
