// Stand-in for the Weidian open SDK (library not served; its member names are obfuscated in the
// app): answers the file picks of the shop pages. Subclasses override b; the picked files reach
// the page through i, which the activity calls from onActivityResult.
package com.weidian.open.lib.library.webview.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseFileChooser {

    /** Request code of the capture intent started by e. */
    public static final int REQUEST_CAPTURE = 9999;

    protected Context a;
    protected ValueCallback<Uri[]> c;

    public BaseFileChooser(Context context) {
        this.a = context;
    }

    /** A page asks for files: opens the chooser the page describes. */
    public boolean b(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        c = valueCallback;
        k(fileChooserParams.createIntent(), 9998);
        return true;
    }

    /** Opens the camera (video when only video is accepted); falls back to the given intent. */
    public void e(Context context, String[] acceptTypes, Intent fallback) {
        boolean video = acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0].startsWith("video/");
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(context.getPackageManager()) != null) {
            k(capture, REQUEST_CAPTURE);
        } else if (fallback != null) {
            k(fallback, 9998);
        }
    }

    /** Starts intent for a result; a needs to be an Activity. */
    public void k(Intent intent, int requestCode) {
        ((Activity) a).startActivityForResult(intent, requestCode);
    }

    /** Hands the picked files (none when cancelled) to the waiting page. */
    public void i(int requestCode, int resultCode, Intent data) {
        if (c == null) {
            return;
        }
        Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        if (result == null && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        c.onReceiveValue(result);
        c = null;
    }
}
