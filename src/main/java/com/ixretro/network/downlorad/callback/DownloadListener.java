/*
 * Receives the response body when a download starts.
 */
package com.ixretro.network.downlorad.callback;

import okhttp3.ResponseBody;

public interface DownloadListener {
    void onStart(ResponseBody responseBody);
}
