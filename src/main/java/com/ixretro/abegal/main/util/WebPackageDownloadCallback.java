/*
 * Handles the download of a zipped web package for ABPopUpWindowDialog. When progress reaches 100%
 * it calls createFile for fileName and fileTag, then unzips targetDir/zipFileName into a folder
 * named by WebUrlTypeInfo for the dialog's webViewUrlIndex. If that folder's index.html exists
 * under the app files directory, the dialog's WebView is pointed at it as a file URL. The class
 * reads the dialog's mContext, webView and webViewUrlIndex.
 */
package com.ixretro.abegal.main.util;

import android.os.Handler;

import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.Call;

class WebPackageDownloadCallback extends FileCallBack {
    final ABPopUpWindowDialog dialog;
    final String targetDir;
    final String fileName;
    final String fileTag;
    final String zipFileName;

    WebPackageDownloadCallback(ABPopUpWindowDialog dialog, String destFileDir, String destFileName, String targetDir, String fileName, String fileTag, String zipFileName) {
        super(destFileDir, destFileName);
        this.dialog = dialog;
        this.targetDir = targetDir;
        this.fileName = fileName;
        this.fileTag = fileTag;
        this.zipFileName = zipFileName;
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);

        // progress is a fraction; the cast truncates, so 0.996 gives 99 and only full progress
        // gives 100.
        int percent = (int) (progress * 100);

        if (percent == 100) {
            ABLogUtil.LOGE("ABPopUpWindowDialog", "下载完成", false, false);
            ABFileUtil.createFile(targetDir + "/" + WebUrlTypeInfo.getValue(dialog.webViewUrlIndex), fileName, fileTag);
            try {
                // The archive must be the file the base class writes, that is,
                // destFileDir/destFileName must equal targetDir/zipFileName.
                FileInputStream fileInputStream = new FileInputStream(targetDir + "/" + zipFileName);
                ABFileUtil.UnZipFolder(fileInputStream, targetDir + "/" + WebUrlTypeInfo.getValue(dialog.webViewUrlIndex));
                ABLogUtil.LOGI("ABPopUpWindowDialog", "webView By sam success", false);
                // index.html is looked up under getFilesDir(), so it is found only when targetDir
                // is that directory.
                String indexFilePath = dialog.mContext.getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(dialog.webViewUrlIndex) + "/index.html";
                File f = new File(indexFilePath);
                if (f.exists()) {
                    String fileLocalUrlPath = "file://" + indexFilePath + "#/home";
                    ABLogUtil.LOGE("ABPopUpWindowDialog", "文件路径地址：" + fileLocalUrlPath, false, false);
                    // WebView must be driven from the UI thread, so the calls are posted to the
                    // view.
                    dialog.webView.post(() -> {
                        dialog.webView.goBack();
                        dialog.webView.loadUrl(fileLocalUrlPath);
                        // The Handler is created inside the posted runnable, so the reload runs on
                        // the UI thread 500 ms after loadUrl.
                        new Handler().postDelayed(() -> dialog.webView.reload(), 500);
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Download errors are only logged, and the dialog's WebView is left unchanged.
        ABLogUtil.LOGE("ABPopUpWindowDialog", "ABWebSettingViewActivity download package error===" + e.getMessage(), false, false);
    }

    @Override
    public void onResponse(File response, int id) {
    }
}
