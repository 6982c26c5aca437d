/*
 * Retry click handler kept by the refresh holder. It shows the loading text and then reconnects
 * with the fragment's deviceStatus, which is read when the click happens rather than when the
 * listener is built.
 */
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
      owner.fragment.showPlayerLoading(owner.fragment.getString(R.string.loading));
      owner.fragment.itemConnectAndStart(owner.fragment.deviceStatus);
   }
}
