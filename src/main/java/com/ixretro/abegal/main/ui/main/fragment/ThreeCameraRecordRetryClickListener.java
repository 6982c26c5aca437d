/*
 * Retry click handler for a three-camera record item, following the same path as connect: it shows
 * the loading text, then calls connectRecordAndStart with the stored device id.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRecordRetryClickListener implements View.OnClickListener{
  final ThreeCameraRecordItemHolder holder;
  final String cameraId;

  ThreeCameraRecordRetryClickListener(ThreeCameraRecordItemHolder itemHolder, String deviceId){
    this.holder=itemHolder;
    this.cameraId=deviceId;
  }

  @Override
  public void onClick(View view) {
    holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
    holder.fragment.connectRecordAndStart(cameraId);
  }
}
