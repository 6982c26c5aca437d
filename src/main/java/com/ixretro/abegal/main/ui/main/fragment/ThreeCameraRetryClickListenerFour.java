package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClickListenerFour implements View.OnClickListener {
   final MainThreeCameraFragment.ThreeCameraItemHolder owner;

   ThreeCameraRetryClickListenerFour(MainThreeCameraFragment.ThreeCameraItemHolder itemHolder) {
      owner = itemHolder;
   }

   @Override
   public void onClick(View v) {
      // Shows loading, then re-requests status with deviceStatus as stored at click time.
      MainThreeCameraFragment threeCameraFragment = owner.fragment;
      threeCameraFragment.showPlayerLoading(threeCameraFragment.getString(R.string.loading));
      MainThreeCameraFragment threeCameraFragment2 = owner.fragment;
      threeCameraFragment2.itemConnectAndStart(threeCameraFragment2.deviceStatus);
   }
}
