/*
 * Download lifecycle events: start with a Disposable, progress counts, then the finished file or
 * an error.
 */
package com.ixretro.network.downlorad.callback;

import io.reactivex.disposables.Disposable;

import java.io.File;

public interface DownloadCallback {
    void onError(String error);

    void onProgress(long total, long current, int progress);

    void onFinish(File file);

    void onStart(Disposable d);
}
