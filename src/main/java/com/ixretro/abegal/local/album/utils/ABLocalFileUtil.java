/*
 * Builds the local album list from media files on disk. listFilesInDirWithFilter walks a directory
 * tree. obtainLocalFilterFile uses it to pick files with the given suffix, and with the user id
 * prefix when a user id is set. It deletes videos whose duration stays under three seconds and
 * parses each remaining name into a timestamp, header text and device id. Files sharing a device
 * id and timestamp are merged into one entry whose cover holds their paths joined by commas, which
 * LocalVideoPreviewAdapter reads. Device names are cached per device for one scan.
 */
package com.ixretro.abegal.local.album.utils;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import com.blankj.utilcode.util.FileUtils;
import com.ixretro.abegal.local.album.data.LocalAlbumItemDataBean;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ABLocalFileUtil {

    private static SimpleDateFormat SIMPLEDATEFORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Returns an empty list, never null, when dir is not a directory or has no readable children.
     */
    public static List<File> listFilesInDirWithFilter(File dir, FileFilter fileFilter, boolean recursive) {
        List<File> result = new ArrayList<>();

        if (!FileUtils.isDir(dir)) {
            return result;
        }

        File[] children = dir.listFiles();
        if (children == null || children.length == 0) {
            return result;
        }
        for (File child : children) {
            // The filter also sees directories, so it must reject them itself if only files are
            // wanted.
            if (fileFilter.accept(child)) {
                result.add(child);
            }
            // Recursion happens whether or not the filter accepted the directory.
            if (recursive && child.isDirectory()) {
                result.addAll(listFilesInDirWithFilter(child, fileFilter, true));
            }
        }
        return result;
    }

    /**
     * Emits one list with one entry per device-and-timestamp key. It runs on Schedulers.single()
     * and delivers on the main thread. A missing root gives onError. If listFiles returns null,
     * the empty list is emitted followed by onComplete.
     */
    public static Observable<ArrayList<LocalAlbumItemSectionBean>> obtainLocalFilterFile(String suffix, String rootDir) {
        // The block runs on the single scheduler thread, so two scans never overlap and the sleeps
        // below block only that thread.
        return Observable.<ArrayList<LocalAlbumItemSectionBean>>create(emitter -> {
            ArrayList<LocalAlbumItemSectionBean> localAlbumItemSectionBeans = new ArrayList<>();
            // The folder is created if absent, so onError below is reached only when creation
            // failed.
            FileUtils.createOrExistsDir(rootDir);
            File rootFile = new File(rootDir);
            if (!rootFile.exists()) {
                emitter.onError(new Throwable("Folder not exists"));
                return;
            }
            File[] files = rootFile.listFiles();
            if (files == null) {
                emitter.onNext(localAlbumItemSectionBeans);
                emitter.onComplete();
                return;
            }
            // Read once per scan, so a change of user during the scan does not affect the filter.
            final String[] userId = {ABUserWrapper.getInstance().getUserId()};
            List<File> fileList = listFilesInDirWithFilter(rootFile, new FileFilter() {
                @Override
                public boolean accept(File file) {
                    // With an empty user id, every file with the suffix is taken whatever its
                    // prefix.
                    if (userId[0].equals("")) {
                        ABLogUtil.LOGE(ABLocalFileUtil.class.getName(), " userID is null", false, true);
                        return file.isFile() && file.getName().endsWith(suffix);
                    } else {
                        ABLogUtil.LOGI("filterSource", "**getNameendsWith" + file.getName().endsWith(suffix) + "**getNamestartsWith" + file.getName().startsWith(userId[0]) + "**getName=" + file.getName(), false);
                        return file.isFile() && file.getName().endsWith(suffix) && file.getName().startsWith(userId[0]);
                    }
                }
            }, true);

            // Created on the first video and reused for every later file, then released after the
            // loop.
            MediaMetadataRetriever mediaRetriever = null;

            HashMap<String, String> deviceNameCacheMap = new HashMap<>();
            HashMap<String, LocalAlbumItemSectionBean> sectionBeanHashMap = new HashMap<>();

            for (File file : fileList) {
                if (file != null && file.exists()) {
                    String duration = "";
                    // Any name containing "png" skips the duration check; all others are probed as
                    // video.
                    if (!file.getName().contains("png")) {
                        if (mediaRetriever == null) {
                            mediaRetriever = new MediaMetadataRetriever();
                        }
                        try {
                            mediaRetriever.setDataSource(file.getAbsolutePath());
                            // 播放时长单位为毫秒
                            duration = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A missing, empty or short duration (under 3000 ms) triggers up to four
                        // more reads, each after a 500 ms sleep, so a file gets about two seconds
                        // to report a longer duration. If it is still short after that, the file
                        // is deleted and left out of the list.
                        if (duration == null || duration.equals("") || Integer.parseInt(duration) < 3000) {
                            for (int i = 0; i < 4; i++) {
                                if (duration == null || duration.equals("") || Integer.parseInt(duration) < 3000) {
                                    ABLogUtil.LOGE(ABLocalFileUtil.class.getName(), " duration : " + duration + " , i : " + i + " sleep 500 ", false, false);
                                    SystemClock.sleep(500);
                                } else {
                                    break;
                                }
                                try {
                                    mediaRetriever.setDataSource(file.getAbsolutePath());
                                    // 播放时长单位为毫秒
                                    duration = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ABLogUtil.LOGE(ABLocalFileUtil.class.getName(), " duration : " + duration, false, false);
                            if (duration == null || duration.equals("") || Integer.parseInt(duration) < 3000) {
                                if (file.delete()) {
                                    ABLogUtil.LOGE(ABLocalFileUtil.class.getName(), "duration : " + duration + " delete success", false, false);
                                } else {
                                    ABLogUtil.LOGE(ABLocalFileUtil.class.getName(), "duration : " + duration + " delete error", false, false);
                                }
                                continue;
                            }
                        }
                    }
                    // "-two.mp4" and "-three.mp4" are folded back to ".mp4", so the extra clips of
                    // one recording get the same key as the first.
                    String fileNameTime = file.getName();
                    ABLogUtil.LOGI("ABLocalFileUtil","fdsafsdafsfd=====" + fileNameTime, false);
                    if (fileNameTime.contains("-two.mp4")) {
                        fileNameTime = fileNameTime.replace("-two.mp4", ".mp4");
                    } else if (fileNameTime.contains("-three.mp4")) {
                        fileNameTime = fileNameTime.replace("-three.mp4", ".mp4");
                    }
                    // Removes every occurrence of the suffix. For example, with ".mp4",
                    // "u_a_t_123-two.mp4" becomes "u_a_t_123".
                    fileNameTime = fileNameTime.replace(suffix, "");
                    // Tokens are split on "_". The last token is the timestamp and the
                    // second-to-last is the section header text. With more than four tokens,
                    // tokens 1 to 3 rejoined form the device id; otherwise the third-from-last
                    // token is used. For example, "u_a_b_c_t_123" gives "a_b_c", "t" and 123.
                    // Files with fewer than three tokens are skipped.
                    String[] fileNameTimeNameSplit = fileNameTime.split("_");
                    if (fileNameTimeNameSplit.length < 3) {
                        continue;
                    }
                    long fileNameTimeLong = 0L;
                    try {
                       // If the last token is not a number, the file's modification time is used
                       // instead.
                       fileNameTimeLong= Long.parseLong(fileNameTimeNameSplit[fileNameTimeNameSplit.length -1]);
                    } catch (Exception e){
                        fileNameTimeLong = file.lastModified();
                    }
                    String deviceID = "";
                    if (fileNameTimeNameSplit.length > 4){
                        deviceID = fileNameTimeNameSplit[1] + "_" + fileNameTimeNameSplit[2] + "_" + fileNameTimeNameSplit[3];
                    } else {
                        deviceID = fileNameTimeNameSplit[fileNameTimeNameSplit.length - 3];
                    }
                    String tmpTime = fileNameTimeNameSplit[fileNameTimeNameSplit.length - 2];
                    LocalAlbumItemDataBean itemDataBean = new LocalAlbumItemDataBean();
                    itemDataBean.setTime(fileNameTimeLong);
                    // Type 1 for a ".png" scan and 2 for any other suffix, so all items of one
                    // scan share a type.
                    if (suffix.equals(".png")) {
                        itemDataBean.setType(1);
                    } else {
                        itemDataBean.setType(2);
                    }
                    // Used as the name when the device store has no entry for this id.
                    String deviceName = ABUtil.obtainCSid(deviceID);
                    ABLogUtil.LOGI("file.getName+obtainCSid", deviceName + "deviceID=" + deviceID, false);
                    // Only successful lookups are cached, so an unknown device id is looked up
                    // again for each of its files.
                    if (deviceNameCacheMap.get(deviceID) == null) {
                        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceID);
                        if (deviceNew != null) {
                            deviceName = deviceNew.getRemark();
                            deviceNameCacheMap.put(deviceID, deviceName);
                        }
                    } else {
                        deviceName = deviceNameCacheMap.get(deviceID);
                    }
                    // The key is the device id followed by the timestamp digits, for example
                    // "a_b_c" and 123 give "a_b_c123". A later file with the same key gets the
                    // earlier cover plus a comma and its own path, so three clips end as
                    // "p1,p2,p3". The new bean then replaces the old one in the map.
                    if (sectionBeanHashMap.containsKey(deviceID + fileNameTimeLong)) {
                        itemDataBean.setCover(sectionBeanHashMap.get(deviceID + fileNameTimeLong).t.getCover() + "," + file.getAbsolutePath());
                    } else {
                        itemDataBean.setCover(file.getAbsolutePath());
                    }

                    itemDataBean.setDeviceName(deviceName);
                    ABLogUtil.LOGI("file.getName+obtainCSid", itemDataBean.getCover(), false);
                    LocalAlbumItemSectionBean localAlbumItemSectionBean = new LocalAlbumItemSectionBean(tmpTime, deviceID, itemDataBean);
                    sectionBeanHashMap.put(deviceID + fileNameTimeLong, localAlbumItemSectionBean);
                }
            }
            if (mediaRetriever != null) {
                mediaRetriever.release();
            }
            // Copies the beans in HashMap iteration order, so the emitted list is not sorted by
            // time.
            for (LocalAlbumItemSectionBean item : sectionBeanHashMap.values()) {
                localAlbumItemSectionBeans.add(item);
            }
            emitter.onNext(localAlbumItemSectionBeans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    }


}
