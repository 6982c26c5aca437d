/*
 * Opens the system chooser to send one existing file to another app; a null or missing file
 * returns silently.
 */
package com.ixretro.abegal.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 调用系统分享文件
 */
public class ABFileShareUtil {

    /**
     * @param title    选择框标题,为空时不显示
     * @param mimeType 如 image/*、video/*
     */
    public static void share(Activity activity, File file, String title, String mimeType) {
        if (file == null || !file.exists()) {
            return;
        }
        // Needs a FileProvider declared with authority packageName + .fileprovider whose paths
        // cover the file; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, TextUtils.isEmpty(title) ? null : title));
    }
}
