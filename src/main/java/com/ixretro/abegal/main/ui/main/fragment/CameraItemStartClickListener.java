/*
 * Click handler that shows the fragment's loading text on the player and then calls
 * itemConnectAndStart. The text is set first so it is already in place when that call begins.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class CameraItemStartClickListener implements View.OnClickListener {
   final MainCameraFragment fragment;

   CameraItemStartClickListener(MainCameraFragment mainCameraFragment) {
      fragment = mainCameraFragment;
   }

   @Override
   public void onClick(View v) {
      fragment.showPlayerLoading(fragment.getString(R.string.loading));
      fragment.itemConnectAndStart();
   }
}
