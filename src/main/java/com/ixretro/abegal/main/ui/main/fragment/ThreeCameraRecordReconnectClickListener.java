/*
 * Reconnect click handler for a three-camera record item. It shows the player loading text and
 * then calls connectRecordAndStart on the holder's fragment with the stored device id.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRecordReconnectClickListener implements View.OnClickListener{
  final ThreeCameraRecordItemHolder holder;
  final String cameraId;

  ThreeCameraRecordReconnectClickListener(ThreeCameraRecordItemHolder itemHolder, String deviceId){
    this.holder=itemHolder;
    this.cameraId=deviceId;
  }

  @Override
  public void onClick(View view) {
    holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
    holder.fragment.connectRecordAndStart(cameraId);
  }
}
