/*
 * Answers a WebView page's file-chooser request. It first asks RxPermissions for storage-write and
 * camera permissions, then launches a picker through the inherited members according to the page's
 * parameters. Once permission is granted, the callback goes into c and the result comes back
 * through the activity-result path. On denial or a permission-stream error, the callback gets null
 * and a denied toast is shown. b returns true in every case, before or after the permission
 * answer.
 */
package com.ixretro.common.cache;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ixretro.common.R;
import com.ixretro.core.widget.toast.WidgetToast;
import com.weidian.open.lib.library.webview.external.BaseFileChooser;

public class WebFileChooser extends BaseFileChooser {


    private RxPermissions permissions;

    public WebFileChooser(Context context) {
        super(context);
        // RxPermissions needs a FragmentActivity, so any other Context type throws
        // ClassCastException here.
        permissions = new RxPermissions((FragmentActivity) context);
    }
    @SuppressLint({ "WrongConstant","CheckResult"})
    @Override
    public boolean b(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Both permissions are requested as one; granted is true only when every one of them is
        // allowed.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // Null params end the handler without calling the callback or storing it.
                        if (fileChooserParams == null) {
                            return;
                        }
                        // The callback is stored only on this path, after permission and params
                        // are both present.
                        this.c = valueCallback;

                        String[] acceptTypes = fileChooserParams.getAcceptTypes();
                        Intent intent = fileChooserParams.createIntent();
                        if (fileChooserParams.isCaptureEnabled()) {
                            e(a, acceptTypes, fileChooserParams.createIntent());
                        } else if (acceptTypes[0].equals("image/*")||acceptTypes[0].equals("video/*")) {
                            intent = fileChooserParams.createIntent();
                            Context context = a;
                            // A null a ends the handler silently, with the callback stored but not
                            // called.
                            if (context == null) {
                                return;
                            }
                            // MATCH_DEFAULT_ONLY counts only activities that accept the default
                            // category; with none found, nothing launches.
                            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (resolveInfo != null){
                                k(intent,
                                        9998);
                            }
                        }else{
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            ((Activity) a).startActivityForResult(Intent.createChooser(intent, "Image Chooser"),
                                   10000 );
                        }

                    } else {
                        // The page's callback is released with null so the chooser is not left
                        // waiting.
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(null);
                        }
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    // A stream error is treated the same as a denial.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                });
        return true;
    }
}
