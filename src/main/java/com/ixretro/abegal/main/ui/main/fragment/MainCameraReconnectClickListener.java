/*
 * Reconnect click handler that shows the player loading text and then calls connectRecordAndStart
 * on the holder's fragment with the device id fixed at construction.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class MainCameraReconnectClickListener implements View.OnClickListener{
    final CameraItemHolder holder;
    final String cameraId;

    MainCameraReconnectClickListener(CameraItemHolder itemHolder, String deviceId){
        this.holder=itemHolder;
        this.cameraId=deviceId;
    }

    @Override
    public void onClick(View view) {
        holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
        holder.fragment.connectRecordAndStart(cameraId);
    }
}
