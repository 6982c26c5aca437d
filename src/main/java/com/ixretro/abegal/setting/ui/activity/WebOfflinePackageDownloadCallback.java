/*
 * Watches an offline web package download and, once progress reports completion, unpacks it and
 * loads the H5 page. The target folder is dirPath plus the name WebUrlTypeInfo gives for the
 * activity's current webViewUrlIndex. A download error also loads the page, so the H5 page is
 * requested on that path too, even without an updated package.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.Call;

class WebOfflinePackageDownloadCallback extends FileCallBack {

    private final ABWebSettingViewActivity activity;
    private final String dirPath;
    private final String fileName;
    private final String fileContent;
    private final String zipFileName;


    WebOfflinePackageDownloadCallback(ABWebSettingViewActivity activity, String destFileDir, String destFileName, String dirPath, String fileName, String fileContent, String zipFileName) {
        super(destFileDir, destFileName);
        this.activity = activity;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.fileContent = fileContent;
        this.zipFileName = zipFileName;
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        // Completion is detected by truncating progress to a percent: 0.999 gives 99 and does
        // nothing, while 1.0 gives 100 and starts the unpack. This work runs here, not in
        // onResponse, which stays empty.
        if (((int) (progress * 100)) == 100) {
            ABLogUtil.LOGE("ABWebSettingViewActivity", "下载完成", false, false);
            // Writes fileContent as fileName into the type-specific folder before the archive is
            // unzipped into that same folder.
            ABFileUtil.createFile(dirPath + "/" + WebUrlTypeInfo.getValue(activity.webViewUrlIndex), fileName, fileContent);
            try {
                // The archive is read from dirPath and zipFileName, not from the superclass's
                // destFileDir and destFileName.
                String fileSource = dirPath + "/" + zipFileName;
                FileInputStream fileInputStream = new FileInputStream(fileSource);
                ABFileUtil.UnZipFolder(fileInputStream, dirPath + "/" + WebUrlTypeInfo.getValue(activity.webViewUrlIndex));
                // The page is loaded only if opening and unzipping did not throw; an exception
                // here is printed, and this path does not load the page.
                activity.loadH5Url();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.loadH5Url();
        ABLogUtil.LOGE("ABWebSettingViewActivity", "更新离线包错误==" + e.getMessage(), false, false);
    }

    @Override
    public void onResponse(File file, int id) {

    }
}
