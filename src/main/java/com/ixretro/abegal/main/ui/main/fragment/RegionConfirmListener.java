/*
 * Dialog listener that, on confirm, makes the chosen device type bean the fragment's current one,
 * copies its token and region into the fragment, and asks the view model to set the region for the
 * user's mobile number.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.wrapper.ABUserWrapper;

class RegionConfirmListener implements DialogActionListener {
     final MainPageMineFragment fragment;
     final DeviceTypeBean bean;

    RegionConfirmListener(MainPageMineFragment fragment, DeviceTypeBean bean){
        this.fragment=fragment;
        this.bean=bean;
    }

    @Override
    public void onSure() {
        fragment.mDeviceTypeBean = bean;
        fragment.deviceToken = bean.getDeviceToken();
        fragment.mCountry = bean.getRegion();
        // mRegionCode is passed as it stands, because only mCountry is updated here.
        fragment.viewModel.setRegionCopy(ABUserWrapper.getInstance().getUserMobile(), fragment.mCountry, fragment.mRegionCode);
    }

    @Override
    public void onCancel() {

    }
}
