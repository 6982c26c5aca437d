// Stand-in for the Weidian open SDK (library not served): the shop WebView.
package com.weidian.open.lib;

import android.content.Context;
import android.webkit.WebView;

public class WDBrowser extends WebView {

    public WDBrowser(Context context) {
        super(context);
    }
}
