package com.ixretro.abegal.local.album.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixretro.common.core.LibViewModel;

/**
 * View model of the local album screens; the files are read from storage by ABLocalFileUtil.
 */
public class LocalAlbumViewModel extends LibViewModel {

    public LocalAlbumViewModel(@NonNull Application application) {
        super(application);
    }
}
