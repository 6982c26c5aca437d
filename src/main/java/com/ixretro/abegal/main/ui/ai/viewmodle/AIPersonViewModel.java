/*
 * View model with no state or behaviour of its own; it only passes the Application to
 * LibViewModel.
 */
package com.ixretro.abegal.main.ui.ai.viewmodle;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixretro.common.core.LibViewModel;

/**
 * View model of the delete-person screen.
 */
public class AIPersonViewModel extends LibViewModel {

    public AIPersonViewModel(@NonNull Application application) {
        super(application);
    }
}
