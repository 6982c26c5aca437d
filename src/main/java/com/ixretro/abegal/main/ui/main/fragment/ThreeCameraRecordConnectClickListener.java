/*
 * Connect click handler for a three-camera record item. It shows the player loading text, then
 * calls connectRecordAndStart on the holder's fragment with the device id captured at
 * construction.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRecordConnectClickListener implements View.OnClickListener{
  final ThreeCameraRecordItemHolder holder;
  final String cameraId;

  ThreeCameraRecordConnectClickListener(ThreeCameraRecordItemHolder itemHolder, String deviceId){
    this.holder=itemHolder;
    this.cameraId=deviceId;
  }

  @Override
  public void onClick(View view) {
    holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
    holder.fragment.connectRecordAndStart(cameraId);
  }
}
