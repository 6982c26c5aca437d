package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class NewCameraRetryClickListener implements View.OnClickListener {
   final MainCameraNewFragment.NewCameraRefreshHolder owner;

   NewCameraRetryClickListener(MainCameraNewFragment.NewCameraRefreshHolder refreshHolder) {
      owner = refreshHolder;
   }

   @Override
   public void onClick(View v) {
      // Passes the same loading string that NewCameraErrorCheckConsumer compares against.
      // deviceStatus is read at click time.
      MainCameraNewFragment mainCameraNewFragment = owner.fragment;
      mainCameraNewFragment.showPlayerLoading(mainCameraNewFragment.getString(R.string.loading));
      MainCameraNewFragment mainCameraNewFragment2 = owner.fragment;
      mainCameraNewFragment2.itemConnectAndStart(mainCameraNewFragment2.deviceStatus);
   }
}
