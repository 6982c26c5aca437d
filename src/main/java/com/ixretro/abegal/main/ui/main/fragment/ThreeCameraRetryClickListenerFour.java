/*
 * Item-holder retry handler for the three-camera fragment. The loading text is set first, and then
 * itemConnectAndStart runs with the fragment's deviceStatus taken when the click happens.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClickListenerFour implements View.OnClickListener {
   final MainThreeCameraFragment.ThreeCameraItemHolder owner;

   ThreeCameraRetryClickListenerFour(MainThreeCameraFragment.ThreeCameraItemHolder itemHolder) {
      owner = itemHolder;
   }

   @Override
   public void onClick(View v) {
      owner.fragment.showPlayerLoading(owner.fragment.getString(R.string.loading));
      owner.fragment.itemConnectAndStart(owner.fragment.deviceStatus);
   }
}
