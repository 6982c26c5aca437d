/*
 * Click handler on a refresh row that shows the player loading text and then calls
 * itemConnectAndStart on the holder's fragment.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraNewFragment.NewCameraRefreshHolder;

class NewCameraRefreshClickListener implements View.OnClickListener{
  final NewCameraRefreshHolder holder;

  NewCameraRefreshClickListener(NewCameraRefreshHolder itemHolder){
    this.holder=itemHolder;
  }

  @Override
  public void onClick(View view) {
    holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
    // Passes the fragment's deviceStatus as read at click time.
    holder.fragment.itemConnectAndStart(holder.fragment.deviceStatus);
  }
}
