/*
 * Sets the rocker view's direction mode from the device config. Direction 1 or 2 is used only when
 * the config reports that value and does not support rotation mode; every other case sets 0, and
 * only the first two cases call postInvalidate.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.database.util.ABConfigConstant;

class ThreeCameraRockRunnable implements Runnable {
   final MainThreeCameraFragment fragment;

   ThreeCameraRockRunnable(MainThreeCameraFragment mainThreeCameraFragment) {
      fragment = mainThreeCameraFragment;
   }

   @Override
   public void run() {
      // For example, direction 1 with rotation mode supported falls through to the last branch and
      // sets 0.
      if (ABConfigConstant.IsSupportDirection(fragment.devConfigs, fragment.customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(fragment.devConfigs, fragment.customDevConfigId)) {
         fragment.binding.rockView1.setDirection(1);
         fragment.binding.rockView1.postInvalidate();
      } else if (ABConfigConstant.IsSupportDirection(fragment.devConfigs, fragment.customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(fragment.devConfigs, fragment.customDevConfigId)) {
         fragment.binding.rockView1.setDirection(2);
         fragment.binding.rockView1.postInvalidate();
      } else {
         fragment.binding.rockView1.setDirection(0);
      }
   }
}
