package com.ixretro.abegal.setting.ui.activity;

import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the old settings menu. While a firmware update runs, mUpCanCallback is true and the
 * update page keeps the back key from leaving.
 */
public abstract class SettingActivity<V extends ViewDataBinding, VM extends LibViewModel> extends LibBindingActivity<V, VM> {
    public static boolean mUpCanCallback = false;

    @Override
    public void onBackPressed() {
        if (!mUpCanCallback) {
            super.onBackPressed();
        }
    }
}
