// Stand-in for the Weidian open SDK (library not served): full-screen video page of the shop
// WebView. The stand-in has no video controls to adjust in the added view groups.
package com.weidian.open.lib.library.webview;

import android.app.Activity;
import android.view.ViewGroup;

public class WDTBSVideoActivity extends Activity {

    public static void handleChildViewGroup(WDTBSVideoActivity activity, ViewGroup viewGroup) {
    }
}
