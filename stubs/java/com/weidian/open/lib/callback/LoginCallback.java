// Stand-in for the Weidian open SDK (library not served): login progress callback.
package com.weidian.open.lib.callback;

public interface LoginCallback {

    void onStart();

    void onSuccess();

    void onFailure(String msg);

    void onFinish();
}
