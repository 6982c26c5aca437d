/*
 * Click handler that sets needStartLive to 0 before calling itemWakeUpDevice, so the wake-up sees
 * the cleared value.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

class NewCameraWakeUpClickListener implements View.OnClickListener{
  final NewCameraWakeUpHolder holder;

  NewCameraWakeUpClickListener(NewCameraWakeUpHolder itemHolder){
    this.holder=itemHolder;
  }

  @Override
  public void onClick(View view) {
    holder.fragment.needStartLive = 0;
    holder.fragment.itemWakeUpDevice();
  }
}
