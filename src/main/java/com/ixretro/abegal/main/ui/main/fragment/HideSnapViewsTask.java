/*
 * Runnable that hides the small snapshot view and the go-to-album entry, and since it touches
 * views it must run on the UI thread.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;


class HideSnapViewsTask implements Runnable{
    final MainThreeCameraFragment fragment;

    HideSnapViewsTask(MainThreeCameraFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void run() {
        fragment.binding.llSnapSmall.setVisibility(View.GONE);
        fragment.binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
    }
}
