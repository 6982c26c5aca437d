/*
 * Collects month entries when the GET_REC_MONTHS_2 reply arrives. The JSON payload is parsed into
 * TFFileMonthResultBean objects, appended to the list the caller passed in, and ret is emitted. A
 * nonzero ret instead clears the local-record flag and fails the emitter. Either matched case
 * unsubscribes the listener, and each callback is logged first.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

import java.lang.reflect.Type;
import java.util.ArrayList;

class RecMonthsCallback implements ABPlayerController.OnP2pInfoListener {
   final  ObservableEmitter emitter;
   /**
    * This list belongs to the caller and receives the parsed entries. addAll appends, so entries
    * already in it are kept.
    */
   final  ArrayList list;
    final  ABPlayerController controller;

    RecMonthsCallback(ABPlayerController controller, ObservableEmitter emitter, ArrayList arrayList) {
        this.emitter = emitter;
        this.list = arrayList;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        ABLogUtil.LOGI(controller.TAG, "getRecordAllMonths onP2pInfoCallback", false);
        if (what == P2pMessageCode.GET_REC_MONTHS_2.getValue() && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(RecMonthsCallback.this);
        } else if (what == P2pMessageCode.GET_REC_MONTHS_2.getValue()) {
            // A TypeToken subclass keeps the generic ArrayList<TFFileMonthResultBean> type, which
            // a plain class literal would lose to erasure. Without it, Gson would build untyped
            // maps instead of beans.
            Type type = new RecMonthsTypeToken(controller).getType();
            ArrayList<TFFileMonthResultBean> tfFileMonthResultBean = (ArrayList<TFFileMonthResultBean>) ABGsonUtil.fromJsonUnderScoreStyle(payload, type);
            list.addAll(tfFileMonthResultBean);
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(RecMonthsCallback.this);
        }
    }
}
