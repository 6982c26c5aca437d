/*
 * Retry handler bound to a three-camera item holder. It reaches the fragment through the holder,
 * shows loading, and reconnects with deviceStatus read at the moment of the click.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClickListenerFive implements View.OnClickListener {
   final MainThreeCameraFragment.ThreeCameraItemHolder owner;

   ThreeCameraRetryClickListenerFive(MainThreeCameraFragment.ThreeCameraItemHolder itemHolder) {
      owner = itemHolder;
   }

   @Override
   public void onClick(View v) {
      owner.fragment.showPlayerLoading(owner.fragment.getString(R.string.loading));
      owner.fragment.itemConnectAndStart(owner.fragment.deviceStatus);
   }
}
