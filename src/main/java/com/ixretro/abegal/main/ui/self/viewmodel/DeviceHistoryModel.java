/*
 * Fetches the device history over gRPC and exposes it to the UI as LiveData. getDevHistory starts
 * the request without a loading view. A device-history response is turned into DeviceHistoryBean
 * objects and posted to the list LiveData. A failure is logged and posted to the exception
 * LiveData. Both holders are created lazily, so observe them through their getters.
 */
package com.ixretro.abegal.main.ui.self.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.database.data.user.DeviceHistoryBean;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevHistoryRow;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceHistoryModel extends LibViewModel {
    private MutableLiveData<List<DeviceHistoryBean>> mDeviceHistoryList;
    private MutableLiveData<NetWorkException> netWorkExceptionMutableLiveData;

    public DeviceHistoryModel(@NonNull Application application) {
        super(application);
    }

    public void getDevHistory(){
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().getDevHistory()).notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUtil.LOGI("grpc", "----------------" + e.getMessage(),false);
                        // A failure posts no list, so the list LiveData keeps whatever value it
                        // last received.
                        getNetWorkException().postValue(e);

                    }

                    @Override
                    protected void _onNext(CommonResp commonResp) {
                        int dataCase = commonResp.getDataCase().getNumber();
                        // Only the device-history payload is handled; a response carrying any
                        // other data case is ignored and posts nothing.
                        if (dataCase == CommonResp.DataCase.DATA_DEV_HISTORY_RES.getNumber()) {
                            List<DevHistoryRow> list = commonResp.getDataDevHistoryRes().getListList();
                            List<DeviceHistoryBean> historyBeans = new ArrayList<>();

                            // Rows keep their server order and contribute only crcId and remark;
                            // an empty row list still posts an empty list, replacing the previous
                            // value.
                            for (DevHistoryRow row : list) {
                                DeviceHistoryBean bean = new DeviceHistoryBean(row.getCrcId(),row.getRemark());
                                historyBeans.add(bean);
                            }
                            getDeviceHistoryList().postValue(historyBeans);
                        }
                    }
                });
    }

    /**
     * Created on the first call; later calls return the same instance, so observers and the
     * request callback share one holder.
     */
    public MutableLiveData<List<DeviceHistoryBean>> getDeviceHistoryList() {
        if (mDeviceHistoryList == null) {
            mDeviceHistoryList = new MutableLiveData<>();
        }
        return mDeviceHistoryList;
    }

    public MutableLiveData<NetWorkException> getNetWorkException(){
        if (netWorkExceptionMutableLiveData == null){
            netWorkExceptionMutableLiveData = new MutableLiveData<>();
        }
        return netWorkExceptionMutableLiveData;
    }

}
