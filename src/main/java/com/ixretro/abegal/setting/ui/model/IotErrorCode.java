/*
 * Maps an integer error code to a newly built IotErrorDataBean.
 */
package com.ixretro.abegal.setting.ui.model;

import com.ixretro.database.data.setting.IotWebBean;

public class IotErrorCode {

    public static IotWebBean.IotErrorDataBean getIotErrorCode(int errorCode) {
        IotWebBean.IotErrorDataBean data = new IotWebBean.IotErrorDataBean();
        // Only 1 and 2 fill code, description and domain; any other value, for example 3, returns
        // a fresh bean on which no setter was called.
        switch (errorCode) {
            case 1:
                data.setCode(1);
                data.setDescription("Time Out");
                data.setDomain("IotServerDomain");
                break;
            case 2:
                data.setCode(2);
                data.setDescription("System Error");
                data.setDomain("IotSystemDomain");
                break;
        }
        return data;
    }
}
