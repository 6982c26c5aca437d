/*
 * Retry click handler that shows the player loading text and follows the same wake-and-refresh
 * path as the refresh listener.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class DeviceStatusRetryClickListener implements View.OnClickListener{
  final MainCameraNewFragment fragment;

  DeviceStatusRetryClickListener(MainCameraNewFragment mainCameraNewFragment){
    this.fragment=mainCameraNewFragment;
  }

  @Override
  public void onClick(View view) {
    fragment.showPlayerLoading(fragment.getString(R.string.loading));
    // Passes the fragment's deviceStatus as it stands at click time.
    fragment.itemWakeUpRefreshDevice(fragment.deviceStatus);
  }
}
