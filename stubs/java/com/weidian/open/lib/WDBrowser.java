// Stand-in for the Weidian open SDK (library not served): the shop WebView (an X5 WebView). Its
// JavaScript bridge is not part of the stand-in, so the registered handlers are kept but the pages
// never call them; the load listener hears progress and titles from the browser's chrome client.
package com.weidian.open.lib;

import android.content.Context;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.weidian.open.lib.library.webview.external.BaseFileChooser;

import java.util.ArrayList;
import java.util.List;

public class WDBrowser extends WebView {

    private final List<Object> handlers = new ArrayList<>();
    private com.weidian.open.lib.b.a_2 loadListener;

    public WDBrowser(Context context) {
        this(context, null);
    }

    /** The browser hands file picks of the pages to fileChooser, when one is given. */
    public WDBrowser(Context context, BaseFileChooser fileChooser) {
        super(context);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (loadListener != null) {
                    loadListener.c(WDBrowser.this, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (loadListener != null) {
                    loadListener.d(WDBrowser.this, title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (fileChooser == null) {
                    return false;
                }
                return fileChooser.b(view, callback, params);
            }
        });
    }

    public void setLoadListener(com.weidian.open.lib.b.a_2 loadListener) {
        this.loadListener = loadListener;
    }

    /** Registers the login handler of the pages. */
    public void G(com.weidian.open.lib.c.b.a_2 handler) {
        handlers.add(handler);
    }

    /** Registers the pay handler of the pages. */
    public void G(com.weidian.open.lib.c.b.b handler) {
        handlers.add(handler);
    }

    /** Registers the share handler of the pages. */
    public void G(com.weidian.open.lib.c.b.c handler) {
        handlers.add(handler);
    }
}
