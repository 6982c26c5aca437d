/*
 * Wraps the setting-storage DAO, whose entries are addressed by a token and key pair, in a
 * singleton that getInstance sets up under a class lock. Inserts and deletes are queued on the
 * database pool and return at once. Reads submit a query to the same pool and block for its
 * result, turning any failure into null or an empty list.
 */
package com.ixretro.database.wrapper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.SettingStorageDao;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;

import java.util.ArrayList;
import java.util.List;

public class ABSettingStorageWrapper {
    private static final String TAG = "ABSettingStorageWrapper";
    static ABSettingStorageWrapper INSTANCE;
    static SettingStorageDao mStorageDao;

    public static ABSettingStorageWrapper getInstance(){
        synchronized (ABSettingStorageWrapper.class){
            if(INSTANCE == null) {
                INSTANCE = new ABSettingStorageWrapper();
            }
            if (mStorageDao == null) {
                mStorageDao = ABDatabase.getInstance(Utils.getApp()).obtainSettingStorageDao();
            }
        }

        return INSTANCE;
    }

    //插入Storage
    public void insertStorageInfo(ABSettingWebStorageBean bean) {
        if (mStorageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABSettingWebStorageBean=======8", false, false);
            mStorageDao.insertStorageInfo(bean);
        });

    }

    //删除StorageInfo
    public void deleteStorageByKey(String token, String key) {
        if (mStorageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mStorageDao.deleteStorageInfo(token, key));

    }

    //查询StorageInfo
    public ABSettingWebStorageBean obtainStorageByKeyNoSync(String token, String key) {
        if (mStorageDao == null) {
            return null;
        }


        try {
            // Blocks until the query task finishes; an interrupt or a query failure returns null,
            // the same result as no matching entry.
            return ABThreadPoolUtil.getDataBase().submit(() -> mStorageDao.obtainStorageInfoByKey(token, key)).get();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public List<ABSettingWebStorageBean> obtainAllStorageThread() {
        try {
            // With a null DAO the task fails, and that failure, like any other, is caught and
            // turned into an empty list.
            return ABThreadPoolUtil.getDataBase().submit(() -> mStorageDao.obtainAllABSettingWebStorageBean()).get();
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }
}
