/*
 * Third retry handler of the refresh holder. It sets the loading text before calling
 * itemConnectAndStart, passing the deviceStatus value held by the fragment at the moment of the
 * click.
 */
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
      owner.fragment.showPlayerLoading(owner.fragment.getString(R.string.loading));
      owner.fragment.itemConnectAndStart(owner.fragment.deviceStatus);
   }
}
