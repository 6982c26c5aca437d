package com.ixretro.database.wrapper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.SettingDao;
import com.ixretro.database.data.setting.ABSettingBean;

/**
 * Stores the device type settings fetched from the server.
 */
public class ABSettingWrapper {
    static ABSettingWrapper INSTANCE;
    static SettingDao mSettingDao;

    public static ABSettingWrapper getInstance() {
        synchronized (ABSettingWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABSettingWrapper();
            }
            if (mSettingDao == null) {
                mSettingDao = ABDatabase.getInstance(Utils.getApp()).obtainSettingDao();
            }
        }
        return INSTANCE;
    }

    /**
     * Queued on the database executor; a setting with the same id replaces the stored one.
     */
    public void insertSettingInfo(ABSettingBean settingBean) {
        if (settingBean == null) return;
        if (mSettingDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mSettingDao.insertSettingInfo(settingBean));
    }
}
