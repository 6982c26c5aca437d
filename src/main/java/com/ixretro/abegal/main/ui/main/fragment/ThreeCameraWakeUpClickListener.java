/*
 * Wake-up click handler. It sets the fragment's needStartLive to 0 before asking it to wake the
 * device, so the wake-up call already sees 0.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

class ThreeCameraWakeUpClickListener implements View.OnClickListener {
   final MainThreeCameraFragment.ThreeCameraWakeUpOwner owner;

   ThreeCameraWakeUpClickListener(MainThreeCameraFragment.ThreeCameraWakeUpOwner wakeUpOwner) {
      owner = wakeUpOwner;
   }

   @Override
   public void onClick(View v) {
      owner.fragment.needStartLive = 0;
      owner.fragment.itemWakeUpDevice();
   }
}
