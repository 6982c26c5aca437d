/*
 * Static helpers for files and bitmaps: extracting a zip stream under a directory, stacking
 * bitmaps vertically onto one canvas, writing and reading small files, and building and saving
 * timestamped media files. getLocalAlbumRootDir is the shared root for album paths;
 * obtainVideoPath, obtainVideoPath111 and saveSnap each call it and append a name of the form
 * account_type_folderTime_stamp. UnZipFolder passes every entry name through resolveZipEntry
 * before touching the disk. Last-frame snapshots go instead to ABConstant.VIDEO_LAST_SNAP_DIR.
 */
package com.ixretro.abegal.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.ixretro.abegal.utils.helper.ABConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABFileUtil {

    /**
     * Extracts the zip stream's entries in stream order under outDir. Each name is resolved by
     * resolveZipEntry first, so an entry such as "../x" aborts the whole extraction with an
     * IOException, and files already written stay on disk.
     */
    public static void UnZipFolder(InputStream inputStream, String outDir) throws Exception {
        int BUFFER = 2048;
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        File files = new File(outDir);
        if (!files.exists()) {
            files.mkdir();
        }
        ZipEntry entry;
        String szName = "";
        try {
        while ((entry = zipInputStream.getNextEntry()) != null) {
            szName = entry.getName();
            if (entry.isDirectory()) {
                // Directory entry names end with a separator, so the last character is dropped
                // before resolving: "img/" becomes "img".
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveZipEntry(outDir, szName);
                folder.mkdirs();
            } else {
                File file = resolveZipEntry(outDir, szName);
                // Parent directories are created only when the target is missing; an existing file
                // is overwritten from its start by the FileOutputStream below.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so the copy loop copies exactly one entry's bytes per pass of the outer
                    // loop.
                    int len;
                    byte[] buffer = new byte[BUFFER];
                    // 读取（字节）字节到缓冲区
                    while ((len = zipInputStream.read(buffer)) != -1) {
                        // 从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                } finally {
                    out.close();
                }
            }
        }
        } finally {
            // Closing the ZipInputStream also closes the caller's inputStream, so that stream
            // cannot be reused after this method returns or throws.
            zipInputStream.close();
        }
    }

    /**
     * Canonicalises both outDir and outDir/name, resolving ".." and symbolic links, then accepts
     * the target only if it equals outDir or its path starts with outDir plus a separator.
     * Example: outDir "/data/out" and name "a/../../b" resolve to "/data/b", which fails the
     * prefix test and throws.
     */
    private static File resolveZipEntry(String outDir, String name) throws IOException {
        File base = new File(outDir + File.separator).getCanonicalFile();
        File target = new File(outDir + File.separator + name).getCanonicalFile();
        String basePath = base.getPath();
        // Appending the separator makes the prefix test match whole path components, so a sibling
        // such as "/data/outer" is not accepted for the base "/data/out".
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        if (!target.equals(base) && !target.getPath().startsWith(basePath)) {
            throw new IOException("Zip entry is outside of the target directory: " + name);
        }
        return target;
    }
    /**
     * 上下合并
     *
     * @param background 上层图片
     * @param foreground 底层图片
     * @return 合成的图片
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground, int padding) {
        // 获取背景图的宽高
        int bgWidth = background.getWidth();
        // The canvas takes the background's width and config, so foreground pixels beyond that
        // width are not drawn. Example: background 100x50, foreground 80x30 and padding 10 give a
        // 100x90 bitmap with the foreground starting at y 60.
        int bgHeight = background.getHeight();
        // 获取风格图的高
        int fgHeight = foreground.getHeight();
        // 创建新的图片，按背景图的宽度
        Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight + padding + fgHeight, background.getConfig());
        Canvas canvas = new Canvas(newmap);
        // 在 0，0坐标开始画入上层
        canvas.drawBitmap(background, 0, 0, null);
        // Both layers are left-aligned at x 0; the foreground starts padding rows below the
        // background's last row.
        canvas.drawBitmap(foreground, 0, bgHeight + padding, null);

        return newmap;

    }

    /**
     * 上下合并
     *
     * @param background 上层图片
     * @param foreground 底层图片
     * @return 合成的图片
     */
    public static Bitmap combineFullBitmap(Bitmap background, Bitmap foreground, int padding) {
        // 获取背景图的宽高
        int bgWidth = background.getWidth();
        // Unlike the two-bitmap combineBitmap, the canvas is as wide as the wider input and always
        // ARGB_8888, so neither layer is cut off and the narrower one leaves uncovered columns on
        // its right. Example: 100x50 over 140x30 with padding 10 gives 140x90.
        int bgHeight = background.getHeight();
        // 获取风格图的宽高
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        // 创建新的图片，按最大的宽度
        Bitmap newmap = Bitmap.createBitmap(Math.max(bgWidth, fgWidth),
                bgHeight + padding + fgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newmap);
        // 在 0，0坐标开始画入上层
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, 0, bgHeight + padding, null);
        return newmap;

    }


    /**
     * 创建文件
     */
    public static void createFile(String filePath, String fileName, String content) {
        // filePath and fileName are joined as they are, so filePath must end with a separator;
        // only filePath's directories are created. An existing file is truncated and replaced, the
        // text is encoded in the platform default charset, and failures are only printed.
        try {
            File files = new File(filePath);
            if (!files.exists()) {
                files.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(filePath + fileName);
            try {
                fileOutputStream.write(content.getBytes());
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String filePath, String fileName) {
        // Returns false only when the file exists and delete() fails; a missing file or an
        // exception counts as success and returns true. The path is filePath + fileName with no
        // separator added.
        try {
            File file = new File(filePath + fileName);
            if (file.exists()) {
                return file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * 字节写入到文件
     */
    public static void fileToBytes(byte[] file, String filePath, String fileName) {
        BufferedOutputStream bufferedOutputStreams = null;
        FileOutputStream fileOutputStreams = null;
        try {
            // Parent directories of the joined path are created first, and an existing file is
            // truncated.
            File files = new File(filePath + fileName);
            if (!files.getParentFile().exists()) {
                files.getParentFile().mkdirs();
            }
            fileOutputStreams = new FileOutputStream(files);
            bufferedOutputStreams = new BufferedOutputStream(fileOutputStreams);
            bufferedOutputStreams.write(file);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream flushes it and closes the file stream it wraps; the
            // second close on the file stream then has nothing left to do.
            try {
                if (bufferedOutputStreams != null) {
                    bufferedOutputStreams.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                if (fileOutputStreams != null) {
                    fileOutputStreams.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 读取文件
     */
    public static String getFileContent(File file) {
        // Returns an empty string for a directory, for names not ending in .txt or .doc, and when
        // reading fails. Lines are decoded as UTF-8 and joined with their line breaks dropped, so
        // a file holding "ab\ncd" yields "abcd".
        String content = "";
        if (!file.isDirectory()) {
            if (file.getName().endsWith(".txt") || file.getName().endsWith(".doc")) {
                try {
                    InputStream instream = new FileInputStream(file);
                    try {
                        InputStreamReader inputreader = new InputStreamReader(instream, StandardCharsets.UTF_8);
                        BufferedReader buffreader = new BufferedReader(inputreader);
                        String line = "";
                        while ((line = buffreader.readLine()) != null) {
                            content += line;
                        }
                    } finally {
                        instream.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * 获取存储相册根目录
     */
    public static String getLocalAlbumRootDir(String appName) {
        // Uses the first external media directory whose path contains the fixed package segment,
        // plus appName. Otherwise it falls back to the media path of the primary external storage
        // (Environment's, /storage/emulated/0 for the first user) built from the app's package
        // name. The directory is created if absent. The result has no trailing separator.
        ABLogUtil.LOGI("TAG", "FDSFDSFSDFDS==" + appName, false);
        File[] mediaDirs = Utils.getApp().getApplicationContext().getExternalMediaDirs();
        String mediaPath = null;
        String packageName = null;
        // mediaPath is reset to null for every non-matching directory, so after the loop null
        // means no entry matched and the fallback below applies.
        for (File mediaDir : mediaDirs) {
            mediaPath = mediaDir.getAbsolutePath();
            ABLogUtil.LOGI(ABFileUtil.class.getSimpleName(), " mediaDir : " + mediaPath, false);
            packageName = "media/com.ixretro.abegal.utils";
            if (mediaPath.contains(packageName)) {
                mediaPath = mediaPath + File.separator + appName;
                break;
            } else {
                mediaPath = null;
            }
        }

        if (mediaPath == null) {
            mediaPath = Environment.getExternalStorageDirectory() + "/Android/media/" + Utils.getApp().getApplicationContext().getPackageName() + "/" + appName;
            ABLogUtil.LOGI(ABFileUtil.class.getSimpleName(), " mediaPath : " + mediaPath, false);
        }

        File file = new File(mediaPath);

        if (!file.exists()) {
            file.mkdirs();
        }

        return mediaPath;
    }

    /**
     * Builds root/account_type_folderTime_defaultTime.mp4 under getLocalAlbumRootDir(appName),
     * creating the root if needed; the separator is added here because the root has no trailing
     * one. Only the path is built; no file is created.
     */
    public static String obtainVideoPath(String account, String type, String appName) {
        StringBuffer path = new StringBuffer();
        String localAlbumRootDir = getLocalAlbumRootDir(appName);
        localAlbumRootDir += File.separator;
        FileUtils.createOrExistsDir(localAlbumRootDir);
        path.append(localAlbumRootDir);
        path.append(account);
        path.append("_");
        path.append(type);
        path.append("_");
        path.append(ABTimeUtil.obtainAlbumFolderTime());
        path.append("_");
        path.append(ABTimeUtil.obtainDefaultTime());
        path.append(".mp4");
        return path.toString();
    }

    /**
     * Produces the same file name as obtainVideoPath without the directory. Each call reads the
     * time values again, so a name from this method matches a path from obtainVideoPath only while
     * those values are unchanged.
     */
    public static String obtainVideoName(String account, String type) {
        StringBuffer path = new StringBuffer();
        path.append(account);
        path.append("_");
        path.append(type);
        path.append("_");
        path.append(ABTimeUtil.obtainAlbumFolderTime());
        path.append("_");
        path.append(ABTimeUtil.obtainDefaultTime());
        path.append(".mp4");

        return path.toString();
    }

    /**
     * Same layout as obtainVideoPath, but the last component is built from obtainDefaultTime() +
     * 100, so its name differs from the one obtainVideoPath builds at the same moment.
     */
    public static String obtainVideoPath111(String account, String type, String appName) {
        StringBuffer path = new StringBuffer();
        String localAlbumRootDir = getLocalAlbumRootDir(appName);
        localAlbumRootDir += File.separator;
        FileUtils.createOrExistsDir(localAlbumRootDir);
        path.append(localAlbumRootDir);
        path.append(account);
        path.append("_");
        path.append(type);
        path.append("_");
        path.append(ABTimeUtil.obtainAlbumFolderTime());
        path.append("_");
        path.append(ABTimeUtil.obtainDefaultTime() + 100);
        path.append(".mp4");
        return path.toString();
    }

    /**
     * 保存截图到相册目录，宽高不为 0 时按宽高缩放
     */
    public static Observable<String> saveSnap(Bitmap bitmap, String account, String type, long time, int width, int height, String appName) {

        // The Observable is cold: nothing is written until it is subscribed, then the work runs on
        // the io scheduler and the path or error is delivered on the main thread. Each new
        // subscription writes the file again.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // A null bitmap ends the stream with an error and no file is touched.
            if (bitmap == null) {
                emitter.onError(new Throwable("Bitmap is null"));
                return;
            }
            OutputStream outputStream = null;
            try {

                File file;
                String localAlbumRootDir = getLocalAlbumRootDir(appName);
                localAlbumRootDir += File.separator;
                FileUtils.createOrExistsDir(localAlbumRootDir);
                StringBuffer path = new StringBuffer();
                path.append(localAlbumRootDir);
                path.append(account);
                path.append("_");
                path.append(type);
                path.append("_");
                path.append(ABTimeUtil.obtainAlbumFolderTime());
                path.append("_");
                // The caller's time, not the clock, forms the last name component, so two saves
                // with the same account, type, folder time and time write to the same .png, the
                // later replacing the earlier.
                path.append(time);
                path.append(".png");

                file = new File(path.toString());

                Matrix matrix = new Matrix();

                // Scaling applies only when both width and height are non-zero, and each axis
                // scales on its own, so the aspect ratio can change. Example: a 100x50 bitmap with
                // width 200 and height 200 gets scaleX 2.0 and scaleY 4.0, giving 200x200.
                if (width != 0 && height != 0) {
                    float scaleX = width * 1.0f / bitmap.getWidth();
                    float scaleY = height * 1.0f / bitmap.getHeight();
                    matrix.postScale(scaleX, scaleY);
                }
                // The filter flag turns on bilinear filtering when the matrix scales.
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                outputStream = new BufferedOutputStream(new FileOutputStream(file));
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap1.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                // Nulling the stream after a successful close keeps the finally block from
                // flushing and closing it a second time.
                outputStream = null;
                // The album scan is requested only after the file is fully written and closed, so
                // the scanner sees the complete image.
                ABAlbumNotifyUtil.sendSystemAlbumScanFile(path.toString());
                ABLogUtil.LOGI(ABFileUtil.class.getName(), " save   snap success ", false);
                emitter.onNext(file.getAbsolutePath());
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 保存视频最后一帧截图，文件名为 filename + type
     */
    public static String saveDoubleVideoLastSnap(Bitmap bitmap, String type, String filename) {

        // Returns null for a null bitmap or on any error. The file
        // VIDEO_LAST_SNAP_DIR/filename+type.jpg replaces any earlier one of that name and is
        // written as JPEG at quality 50.
        if (bitmap == null) {
            return null;
        }

        OutputStream outputStream = null;
        try {

            File file;
            FileUtils.createOrExistsDir(ABConstant.VIDEO_LAST_SNAP_DIR);
            File path = new File(ABConstant.VIDEO_LAST_SNAP_DIR);
            String path2 = filename + type + ".jpg";
            file = new File(path, path2);
            if (file.exists()) file.delete();
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap success ", false);
            // The return value is computed before the finally block runs, but that block flushes
            // and closes the stream before the caller receives the path, so the file is complete
            // on return.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap error : " + e.getMessage(), false);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 保存视频最后一帧截图
     */
    public static String saveVideoLastSnap(Bitmap bitmap, String filename) {

        // Works like saveDoubleVideoLastSnap with the name filename.jpg, so calls with the same
        // filename overwrite each other's snapshot.
        if (bitmap == null) {
            return null;
        }

        OutputStream outputStream = null;
        try {

            File file;
            FileUtils.createOrExistsDir(ABConstant.VIDEO_LAST_SNAP_DIR);
            File path = new File(ABConstant.VIDEO_LAST_SNAP_DIR);
            String path2 = filename + ".jpg";
            file = new File(path, path2);
            if (file.exists()) file.delete();
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap success ", false);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            ABLogUtil.LOGI(ABFileUtil.class.getName(), " save video last snap error : " + e.getMessage(), false);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 写txt文件
     */
    public static void writeTxt(String filename, String str) {
        // Opens the file in append mode and encodes str as GBK; no line break is added, so
        // consecutive calls run together. Failures are only printed.
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(filename, true), "gbk");
            try {
                outputStreamWriter.write(str);
            } finally {
                outputStreamWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上中下合并，水平居中
     *
     * @param background 上层图片
     * @param foreground 中层图片
     * @param foreground2 底层图片
     * @return 合成的图片
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground, Bitmap foreground2, int padding) {
        // The canvas is as wide as the widest input and each layer is centered horizontally with
        // integer division. Example: widths 100, 60, 80, heights 50, 30, 20 and padding 10 give a
        // 100x120 bitmap, with the middle layer at x 20, y 60 and the bottom one at x 10, y 100; a
        // width gap of 39 gives an offset of 19.
        int bgWidth = background.getWidth();
        int fgWidth = foreground.getWidth();
        int fgWidth2 = foreground2.getWidth();

        int maxWidth = Math.max(bgWidth, Math.max(fgWidth, fgWidth2));

        // 获取背景图的高
        int bgHeight = background.getHeight();
        // 获取风格图的高
        int fgHeight = foreground.getHeight();
        int fgHeight2 = foreground2.getHeight();
        // 创建新的图片，按最大的宽度
        Bitmap newmap = Bitmap.createBitmap(
                maxWidth,
                bgHeight + padding + fgHeight + padding + fgHeight2,
                background.getConfig());
        // The new bitmap takes the background's config, unlike combineFullBitmap, which always
        // uses ARGB_8888.
        Canvas canvas = new Canvas(newmap);
        // 从顶部开始依次画入，水平居中
        canvas.drawBitmap(background, ((maxWidth - background.getWidth()) / 2), 0, null);
        canvas.drawBitmap(foreground, ((maxWidth - foreground.getWidth()) / 2), bgHeight + padding, null);
        canvas.drawBitmap(foreground2, ((maxWidth - foreground2.getWidth()) / 2), bgHeight + padding + fgHeight + padding, null);

        return newmap;

    }
}
