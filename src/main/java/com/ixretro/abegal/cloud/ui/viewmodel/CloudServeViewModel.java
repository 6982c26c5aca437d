/*
 * Loads the data for the user's cloud service screens and binds purchased packages to devices.
 * Each method sends one request through HttpUtil, with a loading view on the given fragment
 * manager, and posts the success value to its own LiveData. On failure, most methods only show the
 * server-error toast and post nothing, so observers keep their last value. putBindDevice is the
 * exception and also posts false.
 */
package com.ixretro.abegal.cloud.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.cloud.CloudWrapper;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.cloud.BuyPackageBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.database.data.cloud.CloudVipDeviceBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.HashMap;
import java.util.List;

/**
 * My cloud services: the devices with a VIP package, the purchase history, binding a purchased
 * package to a device, and the cloud recordings.
 */
public class CloudServeViewModel extends LibViewModel {
    /**
     * Devices that have a VIP package, as returned by obtainAllVipServe.
     */
    public MutableLiveData<List<CloudVipDeviceBean>> mVipDevices = new MutableLiveData<>();
    public MutableLiveData<List<BuyPackageBean>> mPurchaseRecords = new MutableLiveData<>();
    /**
     * Unwrapped from DeviceResultBean by obtainDeviceList, so observers receive only the results
     * list.
     */
    public MutableLiveData<List<DeviceBean>> mDevices = new MutableLiveData<>();
    /**
     * true when the server accepted the binding, and false after any request error.
     */
    public MutableLiveData<Boolean> mBindResult = new MutableLiveData<>();
    /**
     * Holds the whole result bean; observers read getResults themselves and may find it null or
     * empty.
     */
    public MutableLiveData<CloudVideoResultBean> mCloudVideos = new MutableLiveData<>();

    public CloudServeViewModel(@NonNull Application application) {
        super(application);
    }

    public void obtainAllVipServe(FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().obtainAllVipServe())
                .showViewLoading()
                .Execute(new LoadingObserver<List<CloudVipDeviceBean>>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        // Nothing is posted on failure, so observers of mVipDevices are not told
                        // the request failed.
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(List<CloudVipDeviceBean> result) {
                        mVipDevices.postValue(result);
                    }
                });
    }

    public void obtainPurchaseRecord(FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().obtainPurchaseRecord())
                .showViewLoading()
                .Execute(new LoadingObserver<List<BuyPackageBean>>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(List<BuyPackageBean> result) {
                        // The list is posted as the server returned it.
                        mPurchaseRecords.postValue(result);
                    }
                });
    }

    public void obtainDeviceList(FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().obtainDeviceList())
                .showViewLoading()
                .Execute(new LoadingObserver<DeviceResultBean>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(DeviceResultBean result) {
                        // Only the results list is kept; any other field of DeviceResultBean is
                        // dropped.
                        mDevices.postValue(result.getResults());
                    }
                });
    }

    /**
     * Binds the purchased package setId to the device auid; the server refuses a package that
     * was not bought.
     */
    public void putBindDevice(String auid, String setId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().putBindDevice(auid, setId))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                        // Posted after the toast, so when the observer reacts to false the message
                        // is already on screen.
                        mBindResult.postValue(false);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mBindResult.postValue(true);
                    }
                });
    }

    /**
     * The query map goes to the service unchanged; CloudPlayerActicity passes an empty map.
     */
    public void obtainCloudVideo(HashMap<String, String> query, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().obtainCloudVideo(query))
                .showViewLoading()
                .Execute(new LoadingObserver<CloudVideoResultBean>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CloudVideoResultBean result) {
                        mCloudVideos.postValue(result);
                    }
                });
    }
}
