// Stand-in for the Weidian open SDK (library not served; its real name is obfuscated in the app):
// page load listener of WDBrowser.
package com.weidian.open.lib.b;

import android.graphics.Bitmap;

import com.weidian.open.lib.WDBrowser;

public interface a_2 {

    /** A page finished loading. */
    void a(WDBrowser webView, String url);

    /** A page started loading. */
    void b(WDBrowser webView, String url, Bitmap favicon);

    /** Load progress, 0..100. */
    void c(WDBrowser webView, int newProgress);

    /** The page title arrived. */
    void d(WDBrowser webView, String title);
}
