/*
 * Click handler that shows the player loading text and then restarts the fragment's cloud player
 * view by calling reset and then startVideo.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class NewCameraPlayClickListener implements View.OnClickListener{
  final MainCameraNewFragment fragment;

  NewCameraPlayClickListener(MainCameraNewFragment mainCameraNewFragment){
    this.fragment=mainCameraNewFragment;
  }

  @Override
  public void onClick(View view) {
    fragment.showPlayerLoading(fragment.getString(R.string.loading));
    fragment.binding.tsPlayerCameraCloud.reset();
    fragment.binding.tsPlayerCameraCloud.startVideo();
  }
}
