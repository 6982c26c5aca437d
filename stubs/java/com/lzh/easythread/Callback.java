// Stand-in for EasyThread Callback (com.github.yjfnypeu:EasyThread, library not served): told when a task
// starts, completes or throws, with the name of the pool thread that ran it.
package com.lzh.easythread;

public interface Callback {
    void onError(String threadName, Throwable t);

    void onCompleted(String threadName);

    void onStart(String threadName);
}
