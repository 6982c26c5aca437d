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
      // Shows the loading text first, then re-requests status using deviceStatus read at click
      // time.
      MainThreeCameraFragment mainThreeCameraFragment = fragment;
      mainThreeCameraFragment.showPlayerLoading(mainThreeCameraFragment.getString(R.string.loading));
      MainThreeCameraFragment mainThreeCameraFragment2 = fragment;
      mainThreeCameraFragment2.itemConnectAndStart(mainThreeCameraFragment2.deviceStatus);
   }
}
