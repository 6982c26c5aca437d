package com.ixretro.common.core;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * ViewModel base of the paged screens.
 */
public class LibPageViewModel extends LibViewModel {

    public LibPageViewModel(@NonNull Application application) {
        super(application);
    }
}
