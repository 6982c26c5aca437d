/*
 * Loads the sidebar summary from the network and publishes it through a lazily created LiveData.
 * obtainSidebarInfo runs the request without a loading indicator; on success it logs the four
 * fields and posts the result, and on failure it shows a server-error toast and posts nothing.
 */
package com.ixretro.abegal.main.ui.sidebar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.SidebarInfo;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

public class SidebarViewModel extends LibPageViewModel {
    public SidebarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stays null until getSidebarInfoResult is first called, so readers should go through the
     * getter.
     */
    public MutableLiveData<SidebarInfo> mResultSidebarInfo;


    public MutableLiveData<SidebarInfo> getSidebarInfoResult() {
        // Created on first call, so later calls return the same instance that observers are
        // attached to.
        if (mResultSidebarInfo == null) {
            mResultSidebarInfo = new MutableLiveData<>();
        }
        return mResultSidebarInfo;
    }

    public void obtainSidebarInfo(){
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainSidebarInfo()).notLoading().Execute(new CallbackObserver<SidebarInfo>() {
            @Override
            protected void _onNext(SidebarInfo sidebarInfo) {
                ABLogUtil.LOGI("/home/sidebar", "BagelAmount="+sidebarInfo.getBagelAmount()+"DeviceAmount"+sidebarInfo.getDeviceAmount()+"LabelAmount"+sidebarInfo.getLabelAmount()+"Vip"+sidebarInfo.getVip(), false);
                // postValue can be called off the main thread and delivers on it; if several
                // values are posted before dispatch, only the last is seen.
                getSidebarInfoResult().postValue(sidebarInfo);
            }

            @Override
            protected void _onError(NetWorkException e) {
                // Nothing is posted on error, so observers keep the values they already show.
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }
        });
    }
}
