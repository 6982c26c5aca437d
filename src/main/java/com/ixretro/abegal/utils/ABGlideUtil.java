/*
 * Loads images into ImageView targets. Most methods build one Glide request per call from a
 * placeholder, a transform, a decode format and a disk cache policy, then hand it to into().
 * Several methods first change the default options of the RequestManager for the view's context,
 * so the format they set also applies to later requests made through that manager. The two camera
 * cover methods skip Glide: they decode a local file on the calling thread and fall back to a
 * placeholder resource.
 */
package com.ixretro.abegal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ixretro.abegal.R;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Desc : 使用Glide实现加载图片
 */

public class ABGlideUtil {

    /* ---------------------------DecodeFormat 使用分类------------------------------- */
//    DecodeFormat.PREFER_ARGB_8888 质量要求高的使用，占用内存是 565的两倍
//    DecodeFormat.PREFER_RGB_565 质量要求低的使用

    public static void loadCircleCrop(ImageView imageView,String url,int placeholder){
        // The same resource id is shown while loading and when the load fails. These options are
        // applied after the circle transform, so they add to it.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(placeholder).error(placeholder);
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, so
        // a repeat of the same url and transform can skip the download.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).dontAnimate()
                .into(imageView);
    }

    /**
     * Differs from the first loadCircleCrop only in the disk cache strategy, NONE instead of ALL.
     */
    public static void loadCircleCropNoCache(ImageView imageView,String url,int placeholder){
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(placeholder).error(placeholder);
        // NONE keeps nothing on disk, so each call fetches the url again; this setting does not
        // affect Glide's memory cache.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).dontAnimate()
                .into(imageView);
    }

    /**
     * Rounds the corners rather than cropping to a circle: RoundedCorners uses a radius in pixels,
     * so 16 gives 16-pixel arcs at each corner.
     */
    public static void loadCircleCrop(ImageView imageView, String url, int placeholder, int radius){
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(placeholder).error(placeholder);
        // The rounded-corner transform is set both here and on the request, so the merged options
        // still carry it.
        options.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options).dontAnimate()
                .into(imageView);
    }

    /**
     * Same as the String overload, but the model can be anything Glide accepts, such as a Uri,
     * File or resource id.
     */
    public static void loadCircleCrop(ImageView imageView, Object o, int placeholder, int radius){
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(placeholder).error(placeholder);
        options.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        Glide.with(imageView.getContext()).load(o).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options).dontAnimate()
                .into(imageView);
    }

    /**
     * DecodeFormat.PREFER_ARGB_8888 质量要求高的使用，占用内存是 565的两倍
     * DecodeFormat.PREFER_RGB_565 质量要求低的使用
     */
    public static void load(ImageView imageView, Object o){

        BaseRequestOptions<RequestOptions> options =new RequestOptions();
        options.placeholder(R.drawable.ic_face_error).error(R.drawable.ic_face_error);

        RequestManager requestManager = Glide.with(imageView.getContext());
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888. Disallowing hardware bitmaps
        // keeps the pixels readable in software. Later requests through the same manager inherit
        // both settings.
        requestManager.applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig());
        // RESOURCE caches only the decoded, transformed result on disk, not the source data.
        requestManager.load(o).dontAnimate().apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);

    }

    /**
     * DecodeFormat.PREFER_RGB_565 质量要求低的使用
     */
    public static void loadRGB_565(ImageView imageView, String url){
        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig());
        // Unlike load, this sets no placeholder or error image.
        requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
    }

    /**
     * 支持动画的Gif
     */
    public static void loadGif(ImageView imageView, Object o){
        RequestManager requestManager = Glide.with(imageView.getContext());
        // ARGB_8888 keeps full color and alpha for the frames. dontAnimate is not called, so the
        // GIF animates.
        requestManager.applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig());
        requestManager.load(o).into(imageView);
    }

    /**
     * 帧频率采样，取视频帧作为封面；多个地址以逗号分隔时只取第一个
     */
    public static void loadVideoCover(ImageView imageView, String url){
        // Only the entry before the first comma is loaded, so "a.mp4,b.mp4" loads a.mp4; a null
        // url throws here.
        if(url.contains(",")){
            url  = url.split(",")[0];
        }
        RequestManager requestManager = Glide.with(imageView.getContext());
        // setDefaultRequestOptions replaces the manager's defaults rather than merging with them.
        // frame takes microseconds, so 2000000L picks the frame at 2 seconds.
        requestManager.setDefaultRequestOptions(new RequestOptions().frame(2000000L));
        requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static void loadLocal(ImageView imageView, Object o){
        // Nothing is kept on disk, so the source is read again on each call.
        Glide.with(imageView.getContext()).load(o).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static void clearDiskCache(){
    }

    public static void clearMemory(){
    }


    /* ---------------------------其他------------------------------- */

    public static void loadWithPlaceholder(ImageView imageView, Object o, int placeholder){

        // Same request as load, but with the caller's placeholder and error image.
        BaseRequestOptions<RequestOptions> options =new RequestOptions();
        options.placeholder(placeholder).error(placeholder);

        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig());
        requestManager.load(o).dontAnimate().apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);

    }

    /**
     * Synchronized on the class, so calls from any thread run one at a time. The whole file is
     * decoded at full size on the caller's thread.
     */
    public static synchronized void loadCamerCover(ImageView imageView, String currentCoverPath,int placeholder){
        if(FileUtils.isFileExists(currentCoverPath)){
            ABLogUtil.LOGI(ABGlideUtil.class.getName()," image file is exits",false);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(currentCoverPath);
                // decodeFile returns null for data it cannot decode rather than throwing, so
                // Drawable.createFromPath is tried as a second decoder. If that also returns null,
                // the view is cleared.
                if(bitmap == null){
                    imageView.setImageDrawable(Drawable.createFromPath(currentCoverPath));
                }else{
                    imageView.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // Any exception thrown while decoding ends with the placeholder shown.
                ABLogUtil.LOGI(ABGlideUtil.class.getName()," e : "+e.getMessage(),false);
                e.printStackTrace();
                imageView.setImageResource(placeholder);
            }
        }else{
            ABLogUtil.LOGI(ABGlideUtil.class.getName()," image file is not exits",false);
            imageView.setImageResource(placeholder);
        }

    }

    public static synchronized void loadCamerSmallCover(ImageView imageView, String currentCoverPath,int placeholder){
        // An empty path or a null view returns without changing the view. loadCamerCover, by
        // contrast, shows the placeholder when the file is missing.
        if(TextUtils.isEmpty(currentCoverPath))return;
        if(imageView == null)return;

        if(FileUtils.isFileExists(currentCoverPath)){
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(currentCoverPath);
                if(bitmap == null){
                    imageView.setImageDrawable(Drawable.createFromPath(currentCoverPath));
                }else{
                    imageView.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
                imageView.setImageResource(placeholder);
            }
        }else{
            imageView.setImageResource(placeholder);
        }

    }
}
