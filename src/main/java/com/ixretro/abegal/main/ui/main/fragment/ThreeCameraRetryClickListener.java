/*
 * Retry click handler for the three-camera fragment. It shows the loading text, then reconnects
 * with the fragment's deviceStatus as it stands at click time.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClickListener implements View.OnClickListener {
   final MainThreeCameraFragment fragment;

   ThreeCameraRetryClickListener(MainThreeCameraFragment mainThreeCameraFragment) {
      fragment = mainThreeCameraFragment;
   }

   @Override
   public void onClick(View v) {
      fragment.showPlayerLoading(fragment.getString(R.string.loading));
      fragment.itemConnectAndStart(fragment.deviceStatus);
   }
}
