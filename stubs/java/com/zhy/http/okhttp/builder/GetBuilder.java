// Stand-in for okhttputils 2.6.2 GetBuilder (library not served).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {
    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        // The request id is always 0 here, whereas the okhttputils builder also lets callers set
        // the id, headers and params.
        return new RequestCall(new Request.Builder().url(url).get().build(), 0);
    }
}
