/*
 * Runnable that pushes two activity flags onto their selectors while the activity is not
 * finishing: mCurrentMode sets the selector button's selected state and isCheckFlip sets the
 * video-flip selector's.
 */
package com.ixretro.abegal.setting.ui.activity;

/**
 * 设置选择
 */
class SelectorStateUpdater implements Runnable {

    final ABSettingMoreActivity activity;

    SelectorStateUpdater(ABSettingMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            if (activity.mCurrentMode) {
                activity.binding.selectorButton.setSelected(true);
            } else {
                activity.binding.selectorButton.setSelected(false);
            }
            activity.binding.selectorVideoFilp.setSelected(activity.isCheckFlip);
        }
    }
}
