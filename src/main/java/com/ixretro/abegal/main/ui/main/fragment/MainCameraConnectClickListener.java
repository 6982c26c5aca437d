/*
 * Click handler that shows the player loading text, then asks the holder's fragment to connect to
 * the camera whose id was captured when the listener was built and start it.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class MainCameraConnectClickListener implements View.OnClickListener{
    final CameraItemHolder holder;
    final String cameraId;

    MainCameraConnectClickListener(CameraItemHolder itemHolder, String deviceId){
        this.holder=itemHolder;
        this.cameraId=deviceId;
    }

    @Override
    public void onClick(View view) {
        holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
        holder.fragment.connectRecordAndStart(cameraId);
    }
}
