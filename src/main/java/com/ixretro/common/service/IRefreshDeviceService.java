package com.ixretro.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An ARouter provider (route /main/RefreshDevice) that reloads the device list.
 */
public interface IRefreshDeviceService extends IProvider {
    void refreshDevice();
}
