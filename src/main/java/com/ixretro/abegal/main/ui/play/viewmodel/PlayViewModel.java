package com.ixretro.abegal.main.ui.play.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixretro.common.core.LibViewModel;

/**
 * View model of the old-device full-screen live page. The page talks to the device over P2P and
 * STOMP itself, so this holds nothing beyond the base.
 */
public class PlayViewModel extends LibViewModel {

    public PlayViewModel(@NonNull Application application) {
        super(application);
    }
}
