/*
 * Click handler that shows the player loading text and then calls itemConnectAndStart on the
 * holder's fragment; unlike the connect listeners it passes no device id.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class MainCameraItemStartClickListener implements View.OnClickListener{
    final CameraItemHolder holder;

    MainCameraItemStartClickListener(CameraItemHolder itemHolder){
        this.holder=itemHolder;
    }

    @Override
    public void onClick(View view) {
        holder.fragment.showPlayerLoading(holder.fragment.getString(R.string.loading));
        holder.fragment.itemConnectAndStart();
    }
}
