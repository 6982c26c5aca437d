/*
 * Asks the media scanner to index a file so it appears in the gallery, and logs the path and
 * resulting URI when the scan completes. Null, empty or missing input returns without scanning.
 */
package com.ixretro.abegal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 通知系统相册刷新
 */
public class ABAlbumNotifyUtil {

    /**
     * 通知系统相册扫描文件
     */
    public static void sendSystemAlbumScanFile(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        // Passing null MIME types lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{path}, null,
                (scanPath, uri) -> ABLogUtil.LOGI("ABAlbumNotifyUtil", "scanned " + scanPath + " -> " + uri, false));
    }

    /**
     * 下载完成的视频加入系统相册
     */
    public static void saveVideo(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // The type is fixed to video/mp4 whatever the file's extension.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"video/mp4"},
                (scanPath, uri) -> ABLogUtil.LOGI("ABAlbumNotifyUtil", "saveVideo " + scanPath + " -> " + uri, false));
    }
}
