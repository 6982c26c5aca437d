/*
 * Static helpers for the home screen: dp-to-px conversion with a stored fallback Context, a
 * remembered camera list height, a token-to-cs_did map built from stored devices, an index letter
 * for names and a captured screenshot. mContext, the saved height and the bitmap are static fields
 * shared by all callers and kept until overwritten.
 */
package com.ixretro.abegal.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.icu.text.Transliterator;
import android.view.View;

import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 首页相关的公共方法
 */
public class CommonUtils {

    private static Context mContext;

    /**
     * 首页摄像头列表的高度(px),0 表示还没有保存
     */
    private static int mainCameraRecyclerviewHeight;

    /**
     * 最近一次的界面截图
     */
    private static Bitmap bitmap;

    public static void setContext(Context context) {
        mContext = context;
    }

    public static int dip2px(Context context, float dpValue) {
        // A null context falls back to the one given to setContext, which must have been called
        // first. 2 dp at density 3 gives 6.5, truncated to 6.
        float scale = (context != null ? context : mContext).getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getMainCameraRecyclerviewHeight() {
        return mainCameraRecyclerviewHeight;
    }

    public static void setMainCameraRecyclerviewHeight(int height) {
        mainCameraRecyclerviewHeight = height;
    }

    /**
     * 设备 token 与 cs_did 的对应关系 <token, csdid>
     */
    public static Map<String, String> getMapCSDID() {
        Map<String, String> map = new HashMap<>();
        List<DeviceBean> devices = ABDeviceWrapper.getInstance().obtainAllDeviceNoSync();
        for (DeviceBean device : devices) {
            // Devices without device data or metadata are skipped; a repeated token keeps the
            // cs_did of the last device holding it.
            if (device.getDevice() != null && device.getDevice().getDeviceMetadata() != null) {
                map.put(device.getDevice().getDeveiceInfotoken(), device.getDevice().getDeviceMetadata().getCs_did());
            }
        }
        return map;
    }

    /**
     * 名称的首字母(大写),中文取拼音首字母,不是字母时返回 #
     */
    public static String getLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        String first = name.trim().substring(0, 1);
        char c = first.charAt(0);
        // Non-ASCII characters are transliterated to Latin, so a Chinese character becomes pinyin
        // and its first letter is used.
        if (c > 0x7F) {
            String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
            if (!latin.isEmpty()) {
                c = latin.charAt(0);
            }
        }
        String letter = String.valueOf(c).toUpperCase(Locale.ENGLISH);
        // Anything still outside A-Z after upper-casing, such as a digit, maps to #.
        return letter.matches("[A-Z]") ? letter : "#";
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * 截取当前界面
     */
    public static void activityShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // A decor view not yet laid out has no size and createBitmap would fail, so the previous
        // bitmap is kept.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        bitmap = shot;
    }
}
