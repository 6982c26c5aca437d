package com.ixretro.abegal.main.ui.sdcard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixretro.common.core.LibViewModel;

/**
 * View model of the SD-card file list. The page talks to the camera itself, so it holds nothing.
 */
public class SDCardVideoViewModel extends LibViewModel {

    public SDCardVideoViewModel(@NonNull Application application) {
        super(application);
    }
}
