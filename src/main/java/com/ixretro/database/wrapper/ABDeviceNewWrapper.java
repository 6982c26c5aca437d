/*
 * Wraps a device DAO for DeviceNew rows behind one shared wrapper, whose DAO is fetched from
 * ABDatabase the first time getInstance runs. Writes are queued on the database thread pool and
 * return at once, with no completion signal. Most reads submit a task to that pool and block on
 * the Future, falling back to an empty or sentinel result when the call fails. The DAO and the
 * instance live in static fields; the clear methods null the instance but keep the DAO.
 * refreshDevice chooses between a full replace and a plain insert by comparing the stored count
 * with the incoming list size.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.NewDeviceDao;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.user.DeviceNew;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ABDeviceNewWrapper {
    private final static String TAG = "ABDeviceWrapper";
    /**
     * Upper bound on query attempts in obtainAllDeviceNewDeviceThread: at most two calls, each
     * with a 200 ms timeout.
     */
    private final int RETRY_TIMES = 2;
    /**
     * Shared by every wrapper object and assigned only in getInstance, so a wrapper built with the
     * public constructor before any getInstance call sees null here, and most methods then return
     * silently.
     */
    static NewDeviceDao mDeviceDao;
    static ABDeviceNewWrapper INSTANCE;

    /**
     * Locks on the class so concurrent first calls create one wrapper. The DAO is checked
     * separately, so it is filled even when INSTANCE already exists, and it survives the instance
     * being nulled by a clear.
     */
    public static ABDeviceNewWrapper getInstance() {
        synchronized (ABDeviceNewWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABDeviceNewWrapper();
            }
            if (mDeviceDao == null) {
                mDeviceDao = ABDatabase.getInstance(Utils.getApp()).obtainNewDeviceDao();
            }
        }

        return INSTANCE;
    }

    public ABDeviceNewWrapper() {

    }

    /**
     * 插入设备
     */
    public void addDeviceList(List<DeviceNew> deviceList) {
        if (deviceList == null) {
            return;
        }
        if (mDeviceDao == null) {
            return;
        }
        // Fire-and-forget: the caller returns before the insert runs, so a read issued right after
        // may not yet see these rows.
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.addDeviceList(deviceList);
        });
    }

    /**
     * 清除所有设备信息
     */
    public void clearAllDevice() {
        if (mDeviceDao == null) {
            return;
        }
        // The next getInstance builds a fresh wrapper, but mDeviceDao is kept and this object
        // stays usable. The delete itself still runs later on the pool.
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.deleteAll();
        });
    }

    /**
     * 同步删除所有设备
     */
    public void clearAllDeviceSync() {
        if (mDeviceDao == null) {
            return;
        }
        INSTANCE = null;
        // Runs the delete on the calling thread and blocks it, so this belongs on a worker thread;
        // refreshDevice relies on that to order delete before insert.
        mDeviceDao.deleteAll();
    }

    /**
     * 根据序列号清除设备信息
     */
    public void deleteDeviceByDeviceToken(String token) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.deleteDeviceByToken(token);
        });
    }


    /**
     * 根据设备id清除设备信息
     */
    public void deleteDeviceById(Long id) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.deleteDeviceById(id);
        });
    }

    /**
     * 删除非新设备
     */
    public void deleteDeviceByOldDevice() {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // Passes false as the DAO's flag argument, which per the comment above selects devices
            // that are not new.
            mDeviceDao.deleteDeviceByOldDevice(false);
        });
    }

    /**
     * 插入设备
     */
    public void insertDeviceList(List<DeviceNew> deviceList) {
        if (deviceList == null) {
            return;
        }
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======8", false, false);
                mDeviceDao.insertDeviceList(deviceList);
            }
        });

    }

    /**
     * 更新设备
     */
    public void updateDevice(DeviceNew dn) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateDevice(dn);
        });
    }

    /**
     * 更新设备在线状态
     */
    public void updateOnlineStatus(Long did, int onlineStatus) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // Logs the did and status on the pool thread just before the update, so the log order
            // matches the order of the queued writes.
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper did====" + did + "   updateOnlineStatus=======" + onlineStatus, false, false);
            mDeviceDao.updateOnlineStatus(did, onlineStatus);
        });
    }

    public void updateOnlineStatusByToken(String token, int onlineStatus) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======16", false, false);
            mDeviceDao.updateOnlineStatusByToken(token, onlineStatus);
        });

    }


    public void updateDevConfigStatusByToken(String token, DeviceConfBean configBean) {
        if (mDeviceDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======16", false, false);
            mDeviceDao.updateSoftwareStatusByToken(token, configBean);
        });

    }

    public void updateLastSnap(Long did, String lastSnap) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateLastSnap(did, lastSnap);
        });
    }

    /**
     * The numbered snapshot setters map to different DAO columns: 1 goes to updateDualLastSnap and
     * 2 to updateThreeLastSnap.
     */
    public void updateLastSnap1(Long did, String lastSnap1) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateDualLastSnap(did, lastSnap1);
        });
    }

    public void updateLastSnap2(Long did, String lastSnap2) {
        if (mDeviceDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mDeviceDao.updateThreeLastSnap(did, lastSnap2);
        });
    }

    /**
     * 根据设备号查询设备
     */
    public LiveData<DeviceNew> obtainDeviceByDid(Long did) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<DeviceNew> deviceNew = null;
        try {
            // Blocks the caller until the pool runs the query. Any failure, such as an interrupt
            // or an exception inside the task, yields a MediatorLiveData with no value. Null is
            // returned only when the DAO is missing.
            deviceNew = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDid(did)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new MediatorLiveData<>();
        }
        return deviceNew;
    }

    /**
     * 根据序列号查询设备信息
     */
    public LiveData<DeviceNew> obtainDeviceByDeviceToken(String token) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<DeviceNew> deviceNew = null;

        try {
            deviceNew = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceToken(token)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new MediatorLiveData<>();
        }
        return deviceNew;
    }

    /**
     * 根据序列号查询设备信息
     */
    public DeviceNew obtainDeviceByDidNoSync(String token) {
        if (mDeviceDao == null) {
            return null;
        }
        DeviceNew deviceNew = null;
        try {
            deviceNew = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceTokenNo(token)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deviceNew;
    }


    /**
     * 根据did查询设备信息
     */
    public DeviceNew obtainDeviceByDidNoSync(Long did) {
        if (mDeviceDao == null) {
            return null;
        }
        DeviceNew deviceNew = null;
        try {
            deviceNew = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDidNoSync(did)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deviceNew;
    }

    /**
     * 根据did查询设备信息 同步获取
     */
    public DeviceNew obtainDeviceByDidSync(Long did) {
        if (mDeviceDao == null) {
            return null;
        }

        // Queries on the calling thread, bypassing the pool, so it must not run on the main thread
        // if the DAO forbids that.
        DeviceNew deviceNew = mDeviceDao.obtainDeviceByDidNoSync(did);

        return deviceNew;
    }

    /**
     * 获取新设备
     */
    public List<DeviceNew> obtainAllDeviceNewDeviceThread() {
        // The list starts empty so the loop makes at least one attempt. Example: the first call
        // times out (list stays empty), the second returns 3 rows, and the loop exits with 3. If
        // both attempts fail or return nothing, the immutable empty list is returned. Unlike the
        // other readers there is no DAO null check; a null DAO makes the task throw, which is
        // caught, leaving the list empty.
        int callTime = 0;
        List<DeviceNew> deviceList = Collections.emptyList();
        while (true) {
            if (deviceList.isEmpty() && callTime < RETRY_TIMES) {
                callTime++;
                try {
                    deviceList = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByNewDevice(true)).get(200, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                break;
            }
        }
        return deviceList;
    }

    /**
     * 返回所有的设备，多线程
     */
    public List<DeviceNew> obtainAllDeviceThread() {
        List<DeviceNew> deviceNews = null;
        try {
            deviceNews = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceNoSync()).get();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure yields a new empty mutable list, so callers can iterate without a null
            // check.
            return new ArrayList<>();
        }
        return deviceNews;
    }

    /**
     * 返回所有的设备，在当前线程查询
     */
    public List<DeviceNew> obtainAllDeviceNoSync() {
        List<DeviceNew> deviceNews = null;
        try {
            // Runs on the caller's thread and returns null on failure, unlike the pooled variant,
            // which returns an empty list.
            deviceNews = mDeviceDao.obtainAllDeviceNoSync();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deviceNews;
    }

    /**
     * 返回非新设备，多线程
     */
    public List<DeviceNew> obtainAllDeviceoldDeviceThread() {
        List<DeviceNew> deviceNews = null;
        try {
            deviceNews = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByNewDevice(false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        return deviceNews;
    }

    /**
     * 获取列表，排序
     */
    public List<DeviceNew> obtainAllDeviceSort() {
        List<DeviceNew> deviceNews = null;
        try {
            deviceNews = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceSort()).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        return deviceNews;
    }

    /**
     * 获取当前设备数量
     */
    public int obtainAllDeviceSize() {
        // -1 marks a failed query, distinguishing it from a real count of 0.
        int all = -1;
        try {
            all = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceSize()).get();
        } catch (Exception e) {
            e.printStackTrace();
            return all;
        }
        return all;
    }

    /**
     * 排序过的获取列表
     */
    public LiveData<List<DeviceNew>> obtainAllSortDevice() {
        try {
            // Only the LiveData handle is fetched on the pool; its data is delivered later through
            // observers.
            return ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceSortSync()).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new MediatorLiveData<>();
        }
    }

    public LiveData<List<DeviceNew>> obtainAllDevice() {
        try {
            return ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDevice()).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new MediatorLiveData<>();
        }
    }

    public void refreshDevice(List<DeviceNew> deviceList) {
        // deviceList must be non-null. Example: 5 stored rows and 3 incoming rows, or a failed
        // count of -1, take the replace branch. Equal counts, such as 4 and 4, only insert.
        if (getInstance().obtainAllDeviceSize() != deviceList.size()) {
            EasyThread dataBase = ABThreadPoolUtil.getDataBase();
            // The callback is set on the executor returned by getDataBase before the task is
            // queued, so the start and error of this task are logged.
            dataBase.setCallback(new Callback() {
                @Override
                public void onCompleted(String data) {
                }

                @Override
                public void onError(String data, Throwable t) {
                    ABLogUtil.LOGE(TAG, "onError    " + data + "       " + t.getMessage(), false, true);
                }

                @Override
                public void onStart(String data) {
                    ABLogUtil.LOGE(TAG, " onStart  " + data, false, true);
                }
            });
            // Delete and insert run in one task, so no other queued write can slip between them,
            // and the insert always follows the delete.
            dataBase.execute(() -> {
                // This nulls INSTANCE, so the getInstance call below creates a new wrapper. It
                // reuses the same static DAO, so the insert still reaches the same table.
                ABDeviceNewWrapper.getInstance().clearAllDeviceSync();
                // An empty incoming list leaves the table cleared.
                if (deviceList.size() > 0) {
                    ABDeviceNewWrapper.getInstance().insertDeviceListSync(deviceList);
                }
            });
        } else {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGE(TAG, "ABDeviceNewWrapper=======7", false, false);
                    // Counts match, so rows are inserted without clearing. Whether existing rows
                    // are replaced depends on the DAO's insert behaviour.
                    mDeviceDao.insertDeviceList(deviceList);

                }
            });
        }
    }

    /**
     * Synchronous counterpart of insertDeviceList for callers already on a worker thread. Null or
     * empty lists are ignored.
     */
    public void insertDeviceListSync(List<DeviceNew> deviceList) {
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        if (mDeviceDao == null) {
            return;
        }
        mDeviceDao.insertDeviceList(deviceList);
    }
}
