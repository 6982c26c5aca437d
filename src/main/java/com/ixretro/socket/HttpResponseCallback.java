/*
 * Turns the outcome of an OkHttp call into Rx events: a response with a successful status emits
 * true, while a transport failure or any other status emits a plain Error.
 */
package com.ixretro.socket;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpResponseCallback implements Callback {
    final ObservableEmitter emitter;

    HttpResponseCallback(StompSocketManager owner, ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.onError(new Error());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response is closed before its status is checked, because isSuccessful reads only the
        // status code and never the body.
        response.close();
        if (response.isSuccessful()) {
            emitter.onNext(true);
        } else {
            emitter.onError(new Error());
        }
    }
}
