/*
 * Reflects one video download, started from LongVideoActivity, on that activity's binding.
 * Progress fills longVideoDownloadCircle; at 100 percent, or on failure, a toast shows, the circle
 * is hidden and ivDownload is shown again. On success the finished file goes to
 * ABAlbumNotifyUtil.saveVideo. On failure the file in saveDir named from the current user id and
 * videoName is deleted.
 */
package com.ixretro.abegal.main.ui.long_video;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

class VideoDownloadCallback extends FileCallBack {

    final LongVideoActivity activity;
    final String saveDir;
    final String videoName;

    VideoDownloadCallback(LongVideoActivity activity, String destFileDir, String destFileName, String saveDir, String videoName) {
        super(destFileDir, destFileName);
        this.activity = activity;
        this.saveDir = saveDir;
        this.videoName = videoName;
    }

    // Download failed: restore the download button and remove the partial file
    @Override
    public void onError(Call call, Exception e, int i) {
        ABLogUtil.LOGI("downloadMP4", "onError=" + e, false);
        // View changes go through ThreadUtils.runOnUiThread, which runs them at once on the main
        // thread and posts them from any other thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WidgetToast.showInfoMessage(activity.getString(R.string.download_failed));
                activity.binding.ivDownload.setVisibility(View.VISIBLE);
                activity.binding.longVideoDownloadCircle.setVisibility(View.GONE);
            }
        });
        // The file deleted here is rebuilt from saveDir, the current user id and videoName. It is
        // the partly written download only when the caller passed matching values as destFileDir
        // and destFileName.
        File file = new File(saveDir, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), videoName));
        if (file.exists()) {
            file.delete();
        }
    }

    // Download finished: add the video to the album
    @Override
    public void onResponse(File response, int i) {
        ABLogUtil.LOGI("downloadMP4", "id=" + i, false);
        ABAlbumNotifyUtil.saveVideo(Utils.getApp().getApplicationContext(), response);
    }

    // Download progress
    @Override
    public void inProgress(float progress, long total, int i) {
        super.inProgress(progress, total, i);
        // The fraction from 0 to 1 becomes a whole percent by truncation: 0.456 gives 45. Only an
        // exact 1.0 reaches 100.
        int intProgress = (int) (progress * 100);
        if (activity.binding.longVideoDownloadCircle != null) {
            activity.binding.longVideoDownloadCircle.setProgress(intProgress);
            // The completion toast and the restored button come from this progress branch, not
            // from onResponse.
            if (intProgress == 100) {
                WidgetToast.showInfoMessage(activity.getString(R.string.download_completed));
                activity.binding.ivDownload.setVisibility(View.VISIBLE);
                activity.binding.longVideoDownloadCircle.setVisibility(View.GONE);
            }
        }
        ABLogUtil.LOGI("downloadMP4", "progress=" + intProgress + "total=" + total, false);
    }

}
