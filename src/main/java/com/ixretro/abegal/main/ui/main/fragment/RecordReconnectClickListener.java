/*
 * Reconnect click handler for a record item, following the same path as the connect handler: it
 * shows the loading text and then calls connectRecordAndStart with the stored device id.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class RecordReconnectClickListener implements View.OnClickListener{
  final CameraRecordItemHolder holder;
  final String cameraId;

  RecordReconnectClickListener(CameraRecordItemHolder itemHolder, String deviceId){
    this.holder=itemHolder;
    this.cameraId=deviceId;
  }

  @Override
  public void onClick(View view) {
    holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
    holder.fragment.connectRecordAndStart(cameraId);
  }
}
