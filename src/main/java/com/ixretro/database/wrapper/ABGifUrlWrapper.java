package com.ixretro.database.wrapper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.GifUrl;
import com.ixretro.database.data.gif_url.GifUrlBean;

/**
 * Caches the gif url made for each event, so a gif is requested from the cloud only once.
 */
public class ABGifUrlWrapper {
    static ABGifUrlWrapper INSTANCE;
    static GifUrl mGifUrlDao;

    public static ABGifUrlWrapper getInstance() {
        synchronized (ABGifUrlWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABGifUrlWrapper();
            }
            if (mGifUrlDao == null) {
                mGifUrlDao = ABDatabase.getInstance(Utils.getApp()).obtainGifUrlDao();
            }
        }
        return INSTANCE;
    }

    public void insertGifUrl(GifUrlBean gifUrlBean) {
        if (gifUrlBean == null) return;
        if (mGifUrlDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mGifUrlDao.insertGifUrl(gifUrlBean));
    }

    /**
     * Blocks until the lookup has run. Null when no gif is cached for the event or the read fails.
     */
    public GifUrlBean getGifUrl(String eventno) {
        if (mGifUrlDao == null) {
            return null;
        }
        try {
            return ABThreadPoolUtil.getDataBase().submit(() -> mGifUrlDao.obtainGifUrl(eventno)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
