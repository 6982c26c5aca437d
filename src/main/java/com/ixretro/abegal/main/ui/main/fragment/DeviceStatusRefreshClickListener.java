/*
 * Click handler that shows the player loading text, then asks the fragment to wake and refresh the
 * device using its deviceStatus.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class DeviceStatusRefreshClickListener implements View.OnClickListener{
  final MainCameraNewFragment fragment;

  DeviceStatusRefreshClickListener(MainCameraNewFragment mainCameraNewFragment){
    this.fragment=mainCameraNewFragment;
  }

  @Override
  public void onClick(View view) {
    fragment.showPlayerLoading(fragment.getString(R.string.loading));
    // deviceStatus is read when the click happens, not when the listener is built.
    fragment.itemWakeUpRefreshDevice(fragment.deviceStatus);
  }
}
