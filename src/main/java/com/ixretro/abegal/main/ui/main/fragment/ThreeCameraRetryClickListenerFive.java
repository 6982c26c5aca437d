package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClickListenerFive implements View.OnClickListener {
   final MainThreeCameraFragment.ThreeCameraItemHolder owner;

   ThreeCameraRetryClickListenerFive(MainThreeCameraFragment.ThreeCameraItemHolder itemHolder) {
      owner = itemHolder;
   }

   @Override
   public void onClick(View v) {
      // Loading is shown first, then status is re-requested with the fragment's current
      // deviceStatus.
      MainThreeCameraFragment threeCameraFragment = owner.fragment;
      threeCameraFragment.showPlayerLoading(threeCameraFragment.getString(R.string.loading));
      MainThreeCameraFragment threeCameraFragment2 = owner.fragment;
      threeCameraFragment2.itemConnectAndStart(threeCameraFragment2.deviceStatus);
   }
}
