/*
 * Runnable that copies the activity's isIndicatorLight flag onto the selected state of the
 * indicator-light selector, and does nothing once the activity is finishing.
 */
package com.ixretro.abegal.setting.ui.activity;

class IndicatorLightUpdater implements Runnable {

    final ABSettingMoreActivity activity;

    IndicatorLightUpdater(ABSettingMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The check lets this run be posted late without changing views of an activity that is
        // already closing.
        if (!activity.isFinishing()) {
            if (activity.isIndicatorLight) {
                activity.binding.selectorIndicatorLight.setSelected(true);
            } else {
                activity.binding.selectorIndicatorLight.setSelected(false);
            }
        }
    }
}
