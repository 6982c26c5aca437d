/*
 * Download callback for an offline web package. Once progress reaches 100 percent, it writes a
 * version file and unzips the archive into saveDir plus the folder named by
 * WebUrlTypeInfo.getValue(3). MainPageActivity.getAppPopV2Res is called after extraction succeeds
 * or fails and also on a download error, so the activity continues in every case.
 */
package com.ixretro.abegal.main.ui;

import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.Call;

/**
 * 下载离线包回调
 */
class OfflinePackageCallback extends FileCallBack {
    final MainPageActivity activity;
    final String saveDir;
    final String fileName;
    final String fileTag;
    final String zipFileName;

    OfflinePackageCallback(MainPageActivity activity, String responses, String path, String saveDir, String fileName, String fileTag, String zipFileName) {
        super(responses, path);
        this.activity = activity;
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.fileTag = fileTag;
        this.zipFileName = zipFileName;
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);

        // The fraction is truncated, so 0.999 gives 99. The completion work runs only when a
        // callback reports the full 1.0, and it runs again on any repeat report of 100.
        int progress1 = (int) (progress * 100);
        if (progress1 == 100) {
            ABLogUtil.LOGE("MainPageActivity", "下载完成", false, false);
            //创建文件夹并保存版本号
            ABFileUtil.createFile(saveDir + "/" + WebUrlTypeInfo.getValue(3), fileName, fileTag);
            try {
                // The version file is written before extraction. If extraction throws, the trace
                // is printed and getAppPopV2Res is still called.
                String s = saveDir + "/" + zipFileName;
                // Reads the archive from saveDir/zipFileName and extracts it into the same folder
                // that holds the version file.
                FileInputStream fis = new FileInputStream(s);
                ABFileUtil.UnZipFolder(fis, saveDir + "/" + WebUrlTypeInfo.getValue(3));
                activity.getAppPopV2Res();

            } catch (IOException e) {
                e.printStackTrace();
                activity.getAppPopV2Res();
            } catch (Exception e) {
                e.printStackTrace();
                activity.getAppPopV2Res();
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A failed download skips extraction but still lets the activity proceed.
        activity.getAppPopV2Res();
        ABLogUtil.LOGE("MainPageActivity", "更新离线包错误==" + e.getMessage(), false, false);

    }

    /**
     * Completion handling lives in inProgress, and this override does nothing.
     */
    @Override
    public void onResponse(File response, int id) {
    }
}
