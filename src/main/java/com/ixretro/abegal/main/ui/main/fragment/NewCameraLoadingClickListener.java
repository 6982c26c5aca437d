/*
 * Loading-panel click handler kept by the refresh holder. It shows the loading text and then
 * reconnects through the holder's fragment, using deviceStatus as read at click time.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class NewCameraLoadingClickListener implements View.OnClickListener {
   final MainCameraNewFragment.NewCameraRefreshHolder owner;

   NewCameraLoadingClickListener(MainCameraNewFragment.NewCameraRefreshHolder refreshHolder) {
      owner = refreshHolder;
   }

   @Override
   public void onClick(View v) {
      owner.fragment.showPlayerLoading(owner.fragment.getString(R.string.loading));
      owner.fragment.itemConnectAndStart(owner.fragment.deviceStatus);
   }
}
