/*
 * Retry handler held by a three-camera item holder. It shows loading through the holder's fragment
 * and reconnects, passing the deviceStatus value that fragment holds at click time.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClickListenerThree implements View.OnClickListener {
   final MainThreeCameraFragment.ThreeCameraItemHolder owner;

   ThreeCameraRetryClickListenerThree(MainThreeCameraFragment.ThreeCameraItemHolder itemHolder) {
      owner = itemHolder;
   }

   @Override
   public void onClick(View v) {
      owner.fragment.showPlayerLoading(owner.fragment.getString(R.string.loading));
      owner.fragment.itemConnectAndStart(owner.fragment.deviceStatus);
   }
}
