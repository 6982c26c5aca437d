package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class NewCameraRetryClickListenerTwo implements View.OnClickListener {
   final MainCameraNewFragment.NewCameraRefreshHolder owner;

   NewCameraRetryClickListenerTwo(MainCameraNewFragment.NewCameraRefreshHolder refreshHolder) {
      owner = refreshHolder;
   }

   @Override
   public void onClick(View v) {
      // Uses the same loading string NewCameraErrorCheckConsumer matches on. The current
      // deviceStatus is re-sent on each click.
      MainCameraNewFragment mainCameraNewFragment = owner.fragment;
      mainCameraNewFragment.showPlayerLoading(mainCameraNewFragment.getString(R.string.loading));
      MainCameraNewFragment mainCameraNewFragment2 = owner.fragment;
      mainCameraNewFragment2.itemConnectAndStart(mainCameraNewFragment2.deviceStatus);
   }
}
