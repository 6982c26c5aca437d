/*
 * Second retry handler of the three-camera fragment. It shows the loading text, then reconnects
 * with deviceStatus read from the fragment when the button is pressed.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClickListenerTwo implements View.OnClickListener {
   final MainThreeCameraFragment fragment;

   ThreeCameraRetryClickListenerTwo(MainThreeCameraFragment mainThreeCameraFragment) {
      fragment = mainThreeCameraFragment;
   }

   @Override
   public void onClick(View v) {
      fragment.showPlayerLoading(fragment.getString(R.string.loading));
      fragment.itemConnectAndStart(fragment.deviceStatus);
   }
}
