/*
 * Issues three network calls through HttpUtil, using service objects from MainNetWorkWrapper, and
 * handles each result in an anonymous observer. Binding a shared device sends the token plus a
 * JSON metadata object and uses a view loading indicator. Fetching the device list replaces the
 * stored device records. Waking a device writes a success or error log entry that carries its
 * start and end times. Bind and list failures are shown to the user as server error toasts, while
 * wakeup failures are only logged.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class DoorBellViewModel extends LibViewModel {
    private static final String TAG = "DoorBellViewModel";

    public DoorBellViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param shareToken
     * 绑定设备
     */
    public void bindShareDevice(String shareToken) {
        // Metadata goes out as a JSON object built from a one-entry map, so the request carries
        // {"mine":"0"} rather than a plain string.
        HashMap metadataMAP = new HashMap();
        metadataMAP.put("mine", "0");
        JSONObject metadata = new JSONObject(metadataMAP);
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainShareService()
                        .bindShareDevice(ABParametersUtil.getInstance()
                                .addParameters("shareToken", shareToken)
                                .addParameters("metadata", metadata).build()))
                .showViewLoading().Execute(new CallbackObserver<String>() {
            @Override
            protected void _onNext(String s) {

            }

            // A successful bind does nothing further here, so the user only hears back when the
            // call fails.
            @Override
            protected void _onError(NetWorkException e) {
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    /**
     * 获取设备列表
     */
    public void obtainDeviceList(FragmentManager fragmentManager) {
        // notLoading() is set on the subscription, while the LoadingObserver is handed the
        // caller's fragment manager.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList())
                .notLoading().Execute(new LoadingObserver<DeviceResultBean>(fragmentManager) {
            @Override
            protected void _onError(NetWorkException e) {
                WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
            }

            @Override
            protected void _onNext(DeviceResultBean data) {
                // A null body leaves the stored device list as it was instead of clearing it.
                if (data == null) {
                    return;
                }
                ABDeviceWrapper.getInstance().refreshDevice(data.getResults());
            }
        });
    }

    /**
     * @param uuid
     * 设备唤醒
     */
    public void wakeupDevice(String uuid, Integer second, String startTimeString) {
        // startTimeString comes from the caller and is logged unchanged, while the end time is
        // taken when the response arrives, so each log line spans the whole round trip.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().wakeupDevice(uuid, second))
                .notLoading().Execute(new CallbackObserver<Integer>() {
            @Override
            protected void _onNext(Integer s) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Both branches log against the same uuid; the fifth argument is 2 here and 1 in
                // the error branch, which is what tells the two entries apart.
                ABLogUpUtil.writeLog(uuid, "", "jsy", 1, 2, "设备唤醒接口=" + "Success" + " "
                        + "唤醒开始时间==" + startTimeString + "" + " " + "唤醒结束时间==" + simpleDateFormat.format(new Date()));
                ABLogUtil.LOGI("obtainTotalEventList", "GETDATE=" + s, false);
            }

            @Override
            protected void _onError(NetWorkException e) {
                // A new formatter is built in each callback, so the end time is written as
                // yyyy-MM-dd HH:mm:ss in the default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ABLogUpUtil.writeLog(uuid, "", "jsy", 1, 1, "设备唤醒接口=" + "Error" + " "
                        + "唤醒开始时间==" + startTimeString + "" + " " + "唤醒结束时间==" + simpleDateFormat.format(new Date()));
            }
        });
    }

}
