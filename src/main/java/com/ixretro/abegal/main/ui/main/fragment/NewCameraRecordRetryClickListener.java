/*
 * Retry click handler for recorded playback. It shows the loading text and then reconnects and
 * starts the recording at the path captured when the listener was made, so each instance always
 * retries that same path.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class NewCameraRecordRetryClickListener implements View.OnClickListener {
   final MainCameraNewFragment.CameraNewItemHolder owner;
   final String path;

   NewCameraRecordRetryClickListener(MainCameraNewFragment.CameraNewItemHolder itemHolder, String str) {
      owner = itemHolder;
      path = str;
   }

   @Override
   public void onClick(View v) {
      owner.fragment.showPlayerLoading(owner.fragment.getString(R.string.loading));
      owner.fragment.connectRecordAndStart(path);
   }
}
