package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class NewCameraRetryClickListenerThree implements View.OnClickListener {
   final MainCameraNewFragment.NewCameraRefreshHolder owner;

   NewCameraRetryClickListenerThree(MainCameraNewFragment.NewCameraRefreshHolder refreshHolder) {
      owner = refreshHolder;
   }

   @Override
   public void onClick(View v) {
      // Shows the loading string NewCameraErrorCheckConsumer checks for, then re-requests with the
      // current deviceStatus.
      MainCameraNewFragment mainCameraNewFragment = owner.fragment;
      mainCameraNewFragment.showPlayerLoading(mainCameraNewFragment.getString(R.string.loading));
      MainCameraNewFragment mainCameraNewFragment2 = owner.fragment;
      mainCameraNewFragment2.itemConnectAndStart(mainCameraNewFragment2.deviceStatus);
   }
}
