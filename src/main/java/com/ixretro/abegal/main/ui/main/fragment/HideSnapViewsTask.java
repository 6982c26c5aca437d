package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;

class HideSnapViewsTask implements Runnable{
    final MainThreeCameraFragment fragment;

    HideSnapViewsTask(MainThreeCameraFragment fragment){
        this.fragment=fragment;
    }

    /**
     * Both snapshot views are hidden together. binding is cast unchecked, so this must only run
     * while the view exists.
     */
    @Override
    public void run() {
        ((MainFragmentThreeCameraBinding) fragment.binding).llSnapSmall.setVisibility(View.GONE);
        ((MainFragmentThreeCameraBinding) fragment.binding).llGoToPicturePhotoAlbum.setVisibility(View.GONE);
    }
}
