/*
 * Backs a device-info settings screen through data-bound observable fields and three server
 * actions: unbind, unbind a shared device, and rename. Each request goes through HttpUtil with a
 * LoadingObserver tied to the given FragmentManager, so a loading view is shown while it runs.
 * After an unbind succeeds on the server, the local device row is deleted by token on the database
 * thread, and success is then reported by posting 0 to getSuccess(). A rename posts 0 as soon as
 * the server replies. Errors show a server-error toast.
 */
package com.ixretro.abegal.setting.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

public class DeviceInfoViewModel extends LibViewModel {

    /**
     * The rename methods read mDeviceName at call time as the new name, so the bound input has to
     * write it before updateDeviceName or updateDeviceNameGrpc is called.
     */
    public ObservableField<String> mDeviceName = new ObservableField<>("");
    public ObservableField<String> mDeviceMac = new ObservableField<>("");
    public ObservableField<String> mDeviceTimeZone = new ObservableField<>("");
    public ObservableField<String> mDeviceSoftwareVersion = new ObservableField<>("");
    public ObservableField<String> mDeviceSerialNumber = new ObservableField<>("");
    public ObservableField<String> mDeviceTZ = new ObservableField<>("");


    public DeviceInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The local delete only starts after the server confirms the unbind. A network error leaves
     * the local row untouched and shows the server's message.
     */
    public void unBindigDevice(String token, FragmentManager fm) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().unBindingDevice(token))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fm) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String s) {
                        EasyThread dataBase = ABThreadPoolUtil.getDataBase();
                        // The callback is installed before execute, so it is already in place when
                        // the delete task finishes or fails.
                        dataBase.setCallback(new Callback() {
                            @Override
                            public void onStart(String s) {

                            }

                            @Override
                            public void onCompleted(String s) {
                                // Reports success only after the local row is gone, so an observer
                                // that reloads the device list will not see the unbound device.
                                getSuccess().postValue(0);

                            }

                            @Override
                            public void onError(String s, Throwable throwable) {
                                // If the local delete throws, the device-refresh service found
                                // through ARouter reloads devices instead. Success is still posted
                                // 1000 ms later because the server side has already unbound the
                                // device.
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                ThreadUtils.runOnUiThreadDelayed(() -> {
                                    getSuccess().postValue(0);
                                }, 1000);
                            }
                        });
                        // The delete runs on the pool from ABThreadPoolUtil.getDataBase() rather
                        // than in the network callback.
                        dataBase.execute(() -> {
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(token);
                        });
                    }
                });
    }

    /**
     * Same flow as unBindigDevice, but it calls the shared-device unbind endpoint. Afterwards it
     * still deletes the local row by mToken.
     */
    public void unBindingShareDevice(String mToken, FragmentManager fm) {
        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().unBindingShareDevice(mToken))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fm) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String s) {
                        EasyThread dataBase = ABThreadPoolUtil.getDataBase();
                        dataBase.setCallback(new Callback() {
                            @Override
                            public void onStart(String s) {

                            }

                            @Override
                            public void onCompleted(String s) {
                                getSuccess().postValue(0);

                            }

                            @Override
                            public void onError(String s, Throwable throwable) {
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                ThreadUtils.runOnUiThreadDelayed(() -> {
                                    getSuccess().postValue(0);
                                }, 1000);
                            }
                        });
                        dataBase.execute(() -> {
                            ABDeviceWrapper.getInstance().deleteDeviceByToken(mToken);
                        });
                    }
                });
    }

    /**
     * Sends the deviceId and the current mDeviceName as the parameters "deviceId" and
     * "newDeviceName". On error the toast shows the localized failed_modified text instead of the
     * server's message.
     */
    public void updateDeviceName(String deviceId, FragmentManager fm) {

        HttpUtil.getInstance()
                .subscribe(SettingWrapper.obtainSettingService().updateDeviceName(
                        ABParametersUtil.getInstance().addParameters("deviceId", deviceId)
                                .addParameters("newDeviceName", mDeviceName.get())
                                .build()))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fm) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), ABResourcesUtil.getString(R.string.failed_modified));
                    }

                    @Override
                    protected void _onNext(String s) {
                        // Only posts success. No local database row is updated here.
                        getSuccess().postValue(0);
                    }
                });
    }

    /**
     * A gRPC variant of updateDeviceName that takes a numeric device id and goes through
     * ExecuteGrpc. The CommonResp content is not inspected; any reply that reaches _onNext counts
     * as success.
     */
    public void updateDeviceNameGrpc(Integer  deviceId, FragmentManager fm) {

        HttpUtil.getInstance()
                .subscribe(DeviceApiClient.getInstance().modifyDeviceRemark(deviceId, mDeviceName.get()))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fm) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), ABResourcesUtil.getString(R.string.failed_modified));
                    }

                    @Override
                    protected void _onNext(CommonResp resp) {
                        getSuccess().postValue(0);
                    }
                });
    }
}
