package com.ixretro.abegal.main.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Downloads an app update (APK) into the app's external Downloads folder and installs it.
 * The file is written under a temporary name (the caller passes "<name>.apk.bks") and renamed to
 * the final name once complete, so a half-downloaded file is never offered for install.
 * downloadStatus carries the progress in percent (100 when done, -1 when the download failed).
 */
public class ABDownloadManagerUtils {

    private static final String TAG = "ABDownloadManagerUtils";

    public final MutableLiveData<Integer> downloadStatus = new MutableLiveData<>();
    private final Context mContext;
    private volatile boolean mStopped;

    public ABDownloadManagerUtils() {
        this(Utils.getApp());
    }

    public ABDownloadManagerUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public MutableLiveData<Integer> getDownloadStatus() {
        return downloadStatus;
    }

    public void downloadAPK(String url, String tempFileName, String version, String description) {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            return;
        }
        String finalName = tempFileName.endsWith(".bks") ? tempFileName.substring(0, tempFileName.length() - 4) : tempFileName;
        mStopped = false;
        // A new download starts at 0, so an observer added now does not read a failed one's -1.
        downloadStatus.setValue(0);
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir.getAbsolutePath(), tempFileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                if (mStopped) {
                    return;
                }
                int percent = (int) (progress * 100);
                downloadStatus.postValue(Math.min(percent, 99));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ABLogUtil.LOGE(TAG, "downloadAPK " + version + " failed: " + e.getMessage(), false, false);
                downloadStatus.postValue(-1);
            }

            @Override
            public void onResponse(File file, int id) {
                File target = new File(dir, finalName);
                if (file.renameTo(target)) {
                    downloadStatus.postValue(100);
                }
            }
        });
    }

    public void installAPK(Context context, String path, String fileName) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Stops reporting progress (the dialog that watched it is gone); a finished file is still kept.
     */
    public void unBindService() {
        mStopped = true;
    }
}
