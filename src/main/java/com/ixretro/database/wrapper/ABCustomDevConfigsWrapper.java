/*
 * Keeps custom device configs behind a shared wrapper whose DAO is cached statically by the first
 * getInstance call. Every query, including the one that yields LiveData, is submitted to the
 * ABThreadPoolUtil database executor and the caller blocks on the Future. Deletes and inserts are
 * queued without waiting. Each reader returns null both for a missing DAO and for an exception, so
 * a null result carries no cause. An in-memory nested map, globalAllDevice, lives on the instance;
 * after clearAllDeviceConfig, the next getInstance starts with a new, empty one.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.CustomDeviceConfigDao;
import com.ixretro.database.data.user.CustomDevConfigs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABCustomDevConfigsWrapper {
    static ABCustomDevConfigsWrapper INSTANCE;
    static CustomDeviceConfigDao deviceConfigDao;
    private MutableLiveData<Boolean> isReadDot;

    /**
     * The class lock makes concurrent first calls share one wrapper; the DAO is checked separately
     * because clearing drops only INSTANCE.
     */
    public static ABCustomDevConfigsWrapper getInstance() {
        synchronized (ABCustomDevConfigsWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABCustomDevConfigsWrapper();
            }

            if (deviceConfigDao == null) {
                ABDatabase room = ABDatabase.getInstance(Utils.getApp());
                deviceConfigDao = room.obtainCustomDeviceConfigDao();
            }

            return INSTANCE;
        }
    }

    /**
     * Nulling INSTANCE discards globalAllDevice along with the old wrapper, while the static DAO
     * is kept for reuse; the table delete is queued and not awaited.
     */
    public void clearAllDeviceConfig() {
        if (deviceConfigDao == null) {
            return;
        }
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> deviceConfigDao.deleteAll());
    }

    /**
     * The delete is queued, and the caller gets no word on whether a row matched.
     */
    public void deleteDeviceById(Integer id) {
        if (deviceConfigDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                deviceConfigDao.deleteDeviceById(id);
            }
        });
    }

    /**
     * A null list is dropped silently; otherwise the list object itself goes to the task, so
     * changes made before the insert runs reach the database.
     */
    public void insertDeviceConfigs(List<CustomDevConfigs> devConfigsList) {
        if (devConfigsList == null) {
            return;
        }
        if (deviceConfigDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                deviceConfigDao.insertDeviceList(devConfigsList);
            }
        });
    }


    /**
     * Waits for the id list from the executor; a missing DAO or any exception returns null.
     */
    public List<Integer> getDeviceConfigIdList() {
        if (deviceConfigDao == null) {
            return null;
        }
        List<Integer> configList;
        try {
            configList = ABThreadPoolUtil.getDataBase().submit(() ->
                    deviceConfigDao.getDeviceConfigIdList()
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return configList;
    }

    public List<CustomDevConfigs> obtainDevConfigs() {
        if (deviceConfigDao == null) {
            return null;
        }
        List<CustomDevConfigs> devConfigs;
        try {
            devConfigs = ABThreadPoolUtil.getDataBase().submit(() ->
                    deviceConfigDao.obtainDevConfigs()
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return devConfigs;
    }

    /**
     * Only the creation of the LiveData object waits on the executor; observers receive its data
     * later through the LiveData itself.
     */
    public LiveData<List<CustomDevConfigs>> obtainDevConfigsByLiveData() {
        if (deviceConfigDao == null) {
            return null;
        }
        LiveData<List<CustomDevConfigs>> devConfigs;
        try {
            devConfigs = ABThreadPoolUtil.getDataBase().submit(() ->
                    deviceConfigDao.obtainDevConfigsByLiveData()
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return devConfigs;
    }

    /**
     * Blocks for the row matching configId; the id is passed to the DAO without a null check.
     */
    public CustomDevConfigs obtainDevConfigsByConfig(Integer configId) {
        if (deviceConfigDao == null) {
            return null;
        }
        CustomDevConfigs devConfigs;
        try {
            devConfigs = ABThreadPoolUtil.getDataBase().submit(() ->
                    deviceConfigDao.obtainDevConfigByConfig(configId)
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return devConfigs;
    }

    /**
     * Returns Boolean so that null can stand for a missing DAO or a failed query; unboxing the
     * result straight into a boolean would throw in those cases.
     */
    public Boolean isContainConfigId(int configId) {
        if (deviceConfigDao == null) {
            return null;
        }
        Boolean isContain;
        try {
            isContain = ABThreadPoolUtil.getDataBase().submit(() ->
                    deviceConfigDao.isContainConfid(configId)
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return isContain;
    }


    /**
     * Held only in memory on this instance; nothing in this class writes it to the database.
     */
    private Map<Integer, Map<Integer, String>> globalAllDevice = new HashMap<>();

    /**
     * Returns the map itself, not a copy, so callers' edits change the wrapper's state.
     */
    public Map<Integer, Map<Integer, String>> getGlobalAllDevice() {
        return globalAllDevice;
    }

    /**
     * Replaces the reference with the caller's map as given, with no copy and no null check; the
     * getter then returns exactly that object.
     */
    public void setGlobalAllDevice(Map<Integer, Map<Integer, String>> globalAllDevice) {
        this.globalAllDevice = globalAllDevice;
    }

}
