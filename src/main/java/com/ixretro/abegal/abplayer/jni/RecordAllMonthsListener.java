/*
 * One-shot listener for a month-list request that reacts only to what 14. A nonzero errorNo is
 * passed to controller.onError. On success, info is parsed as a JSON array of
 * TFFileMonthResultBean with underscore-style field names, appended to the caller's list, and
 * errorNo is emitted through onNext. Either path then unsubscribes the listener, so each request
 * needs a new instance.
 */
package com.ixretro.abegal.abplayer.jni;

import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

class RecordAllMonthsListener implements ABPlayerController.OnP2pInfoListener {
    final ABPlayerController controller;
    final ObservableEmitter emitter;
    final ArrayList months;

    RecordAllMonthsListener(ABPlayerController controller, ObservableEmitter emitter, ArrayList months) {
        this.controller = controller;
        this.emitter = emitter;
        this.months = months;
    }

    @Override
    public void onP2pInfoCallback(int errorNo, int what, String info) {
        ABLogUtil.LOGI(controller.TAG, "getRecordAllMonths onP2pInfoCallback" + info, false);
        if (what == 14 && errorNo != 0) {
            controller.mIsLocalRecStart = false;
            // 请求失败
            controller.onError(emitter, new Throwable(String.valueOf(errorNo)));
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        } else if (what == 14) {
            // The anonymous TypeToken subclass keeps the generic element type. A reply holding two
            // month objects adds two entries to months before onNext fires.
            ArrayList<TFFileMonthResultBean> tfFileMonthResultBeans = (ArrayList<TFFileMonthResultBean>) ABGsonUtil.fromJsonUnderScoreStyle(info, new TypeToken<ArrayList<TFFileMonthResultBean>>() {}.getType());
            months.addAll(tfFileMonthResultBeans);
            controller.onNext(emitter, errorNo);
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        }
    }
}
