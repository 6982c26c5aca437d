/*
 * Serves device config rows through a shared wrapper that caches its DAO in a static field on the
 * first getInstance call. Queries go to the ABThreadPoolUtil database executor while the calling
 * thread waits on the returned Future. Deletes and inserts are queued and not awaited. Every
 * reader collapses a missing DAO and any thrown exception into null. The instance also holds
 * globalAllDevice, an in-memory nested map that a new wrapper, created after clearAllDeviceConfig,
 * starts afresh.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.DeviceConfigDao;
import com.ixretro.database.data.user.DevConfigs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABDevConfigsWrapper {
    static ABDevConfigsWrapper INSTANCE;
    static DeviceConfigDao deviceConfigDao;
    private MutableLiveData<Boolean> isReadDot;

    /**
     * Both the wrapper and the DAO are created under the class lock, so racing first callers get
     * the same objects.
     */
    public static ABDevConfigsWrapper getInstance() {
        synchronized (ABDevConfigsWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABDevConfigsWrapper();
            }

            if (deviceConfigDao == null) {
                ABDatabase room = ABDatabase.getInstance(Utils.getApp());
                deviceConfigDao = room.obtainDeviceConfigDao();
            }

            return INSTANCE;
        }
    }

    /**
     * Only INSTANCE is dropped; the DAO survives for the next getInstance, and holders of the old
     * wrapper keep its globalAllDevice. The delete runs later on the executor.
     */
    public void clearAllDeviceConfig() {
        if (deviceConfigDao == null) {
            return;
        }
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> deviceConfigDao.deleteAll());
    }

    /**
     * Queued without waiting; the id reaches the DAO unchecked.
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
     * The list is passed to the queued task as the same object, so edits by the caller before it
     * runs affect what is inserted.
     */
    public void insertDeviceConfigs(List<DevConfigs> devConfigsList) {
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
     * Returns null for a missing DAO or for any failure while querying or waiting.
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

    /**
     * Blocks until the full list is read; failures and a missing DAO both yield null.
     */
    public List<DevConfigs> obtainDevConfigs() {
        if (deviceConfigDao == null) {
            return null;
        }
        List<DevConfigs> devConfigs;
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
     * The executor thread only builds the LiveData object; data reaches observers afterwards
     * through that LiveData.
     */
    public LiveData<List<DevConfigs>> obtainDevConfigsByLiveData() {
        if (deviceConfigDao == null) {
            return null;
        }
        LiveData<List<DevConfigs>> devConfigs;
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
     * Waits for the single row with this configId; null covers both a missing DAO and any
     * exception.
     */
    public DevConfigs obtainDevConfigsByConfig(Integer configId) {
        if (deviceConfigDao == null) {
            return null;
        }
        DevConfigs devConfigs;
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
     * The boxed Boolean lets null stand for a missing DAO or a failed lookup, so callers must
     * check for null before unboxing.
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
     * Kept per instance and in memory only; no method here stores it in the database.
     */
    private Map<Integer, Map<Integer, String>> globalAllDevice = new HashMap<>();

    /**
     * Hands out the live map itself, so edits by callers are seen by every later reader of this
     * instance.
     */
    public Map<Integer, Map<Integer, String>> getGlobalAllDevice() {
        return globalAllDevice;
    }

    /**
     * Stores the given reference directly, without copying or rejecting null.
     */
    public void setGlobalAllDevice(Map<Integer, Map<Integer, String>> globalAllDevice) {
        this.globalAllDevice = globalAllDevice;
    }

}
