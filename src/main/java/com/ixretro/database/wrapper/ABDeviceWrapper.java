/*
 * Wraps the device table's DAO for the app. A lazily created singleton holds a static DeviceDao.
 * Most lookups are handed to the shared database executor from ABThreadPoolUtil and then waited on
 * with Future.get, so the query runs off the caller's thread while the caller still gets a plain
 * value or LiveData back. Reads usually try a second time when the first answer is null, empty or
 * zero, and turn a failure into a neutral result such as null, "", 0 or an empty MediatorLiveData.
 * Writes are mostly queued without waiting; the Sync variants and deleteDeviceByIdArr call the DAO
 * on the caller's thread. Inserts first fill an empty cs_did from the device token, and
 * refreshDevice clears stored rows with deleteAll and reinserts from an executor callback.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.DeviceDao;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ABDeviceWrapper {
    private static final String TAG = "ABDeviceWrapper";
    /**
     * Caps each read loop at two attempts: trytime++ < 2 passes for trytime 0 and 1, so a loop
     * queries at most twice.
     */
    private final int RETRY_TIMES = 2; //失败重试次数
    /**
     * Shared by every instance and set only in getInstance; resetting INSTANCE does not clear it,
     * so a later instance reuses the same DAO.
     */
    static DeviceDao mDeviceDao;
    static ABDeviceWrapper INSTANCE;

    /**
     * Creates the wrapper and fetches the DAO under the class lock, so concurrent first calls
     * build only one of each; methods that check mDeviceDao return early if it was never set.
     */
    public static ABDeviceWrapper getInstance() {
        synchronized (ABDeviceWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABDeviceWrapper();
            }
            if (mDeviceDao == null) {
                mDeviceDao = ABDatabase.getInstance(Utils.getApp()).obtainDeviceDao();
            }
            return INSTANCE;
        }
    }

    /**
     * Runs the camera-type query on the database executor and waits up to 2 seconds. A second
     * attempt happens only when the DAO returns null; a timeout or other exception sets ret to an
     * empty MediatorLiveData, which ends the loop, so a failure is not retried.
     */
    public LiveData<List<DeviceBean>> obtainAllCamera() {
        int trytime=0;
        LiveData<List<DeviceBean>> ret = null;
        while (null == ret && trytime++ < RETRY_TIMES) {
            try {
                ret = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByType("abegal-c1"))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                ret = new MediatorLiveData<>();
            }
        }
        return ret;
    }

    /**
     * Waits with no time limit for the count of rows of type abegal-c1; any exception yields 0, so
     * 0 means either none stored or a failed query.
     */
    public int obtainAllCameraCount() {
        int count=0;
        try {
            count= ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByTypeCount("abegal-c1"))
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return count;
    }

    /**
     * Same pattern as obtainAllCamera, but each attempt waits only 500 ms.
     */
    public LiveData<List<DeviceBean>> obtainAllDevice() {
        int trytime=0;
        LiveData<List<DeviceBean>> ret = null;
        while (null == ret && trytime++ < RETRY_TIMES) {
            try {
                ret = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDevice())
                        .get(500, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                ret = new MediatorLiveData<>();
            }
        }
        return ret;
    }

    /**
     * Retries while the list is empty, and an exception leaves ret at the immutable empty list, so
     * a timeout gets a second attempt. Example: the first call times out, the second returns three
     * rows, and the result has three. An empty table also costs two queries and yields an empty
     * list.
     */
    public List<DeviceBean> obtainAllDeviceNoLiveData() {
        int trytime=0;
        List<DeviceBean> ret = Collections.emptyList();
        while (ret.isEmpty() && trytime++ < RETRY_TIMES) {
            try {
                ret =  ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceNoLiveData())
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Unlike obtainAllDeviceNoLiveData, an exception sets a new ArrayList, which is non-null and
     * ends the loop, so only a null answer from the DAO is retried.
     */
    public List<DeviceBean> obtainAllDeviceNoSync() {
        int trytime=0;
        List<DeviceBean> ret = null;
        while (null == ret && trytime++ < RETRY_TIMES) {
            try {
                ret =  ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceNoSync())
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                ret = new ArrayList<>();
            }
        }
        return ret;
    }

    /**
     * A 0 count is queried a second time, so an empty table costs two round trips, while an
     * exception returns 0 at once; refreshDevice reads 0 as an empty table.
     */
    public int obtainAllDeviceSize() {

        int trytime=0;
        int size = 0;
        while (0 == size && trytime++ < RETRY_TIMES) {
            try {
                size =  ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainAllDeviceSize())
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        return size;
    }

    /**
     * Same as obtainAllCameraCount, for type abegal-d1.
     */
    public int obtainAllDoorBellCount() {
        int count=0;
        try {
            count= ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByTypeCount("abegal-d1"))
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return count;
    }

    /**
     * Calls the DAO directly on the caller's thread, without the executor, the retry or the null
     * check used by the other lookups.
     */
    public LiveData<List<DeviceBean>> obtainAllDoorbell() {
        return mDeviceDao.obtainDeviceByType("abegal-d1");
    }

    /**
     * Waits with no time limit; on failure returns an empty MediatorLiveData, which holds no
     * value, and without a DAO returns null.
     */
    public LiveData<DeviceBean> obtainDeviceByCsDid(String cs_did) {
        if (mDeviceDao == null){
            return null;
        }
        LiveData<DeviceBean> deviceBean = null;
        try {
            deviceBean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByCsDid(cs_did)).get();
        } catch (Exception e) {
            e.printStackTrace();
            deviceBean = new MediatorLiveData<>();
        }
        return deviceBean;
    }

    /**
     * Retries only when the DAO returns null, giving at most two 2-second waits; an exception
     * returns null immediately without a second try.
     */
    public DeviceBean obtainDeviceByDeviceCsDid(String cs_did) {
        if (mDeviceDao == null){
            return null;
        }
        int trytime=0;
        DeviceBean deviceBean = null;
        while (null == deviceBean && trytime++ < RETRY_TIMES) {
            try {
                deviceBean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceCsDid(cs_did))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return deviceBean;
    }

    /**
     * The loop treats null and "" alike through TextUtils.isEmpty, so a missing row is asked for
     * twice, and an exception returns "".
     */
    public String obtainDeviceByDeviceCsDidSync(String cs_did) {
        if (mDeviceDao == null){
            return "";
        }
        String deviceToken="";
        int trytime=0;
        while (TextUtils.isEmpty(deviceToken)&& trytime++ < RETRY_TIMES) {
            try {
                deviceToken = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceCsDidSync(cs_did))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return deviceToken;
    }


    /**
     * Same retry shape as obtainDeviceByDeviceCsDid, keyed by device token; null can mean no row,
     * no DAO or a failed query.
     */
    public DeviceBean obtainDeviceByDeviceDeviceToken(String deviceToken) {
        if (mDeviceDao == null){
            return null;
        }
        int trytime=0;
        DeviceBean deviceBean = null;
        while (null == deviceBean && trytime++ < RETRY_TIMES) {
            try {
                deviceBean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceDeviceToken(deviceToken))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return deviceBean;

    }

    /**
     * The device with this token from the local table, or null; the same lookup as
     * obtainDeviceByDeviceDeviceToken.
     */
    public DeviceBean obtainDeviceByToken(String deviceToken) {
        return obtainDeviceByDeviceDeviceToken(deviceToken);
    }

    /**
     * Same retry shape, keyed by device id.
     */
    public DeviceBean obtainDeviceByDeviceId(String deviceId) {
        if (mDeviceDao == null){
            return null;
        }
        DeviceBean deviceBean = null;
        int trytime=0;
        while (null == deviceBean && trytime++ < RETRY_TIMES) {
            try {
                deviceBean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceId(deviceId))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return deviceBean;

    }

    /**
     * LiveData form of the token lookup: a null answer from the DAO is retried once, and an
     * exception returns an empty MediatorLiveData instead of null.
     */
    public LiveData<DeviceBean> obtainDeviceByDeviceToken(String deviceToken) {
        if (mDeviceDao == null){
            return null;
        }
        LiveData<DeviceBean> deviceBean = null;
        int trytime=0;
        while (null == deviceBean && trytime++ < RETRY_TIMES) {
            try {
                deviceBean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceToken(deviceToken))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return new MediatorLiveData<>();
            }
        }
        return deviceBean;

    }

    /**
     * The DAO call is made on the caller's thread and returned as is, with no executor wait or
     * retry.
     */
    public Observable<DeviceBean> obtainDeviceByDeviceTokenObservable(String deviceToken) {
        if (mDeviceDao == null){
            return null;
        }
        return mDeviceDao.obtainDeviceByDeviceTokenObservable(deviceToken);

    }

    /**
     * Waits with no time limit; failure gives an empty MediatorLiveData.
     */
    public LiveData<List<DeviceBean>> obtainDeviceByMine(String name) {
        if (mDeviceDao == null){
            return null;
        }
        try {
            return ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByMine(name))
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return new MediatorLiveData<>();
        }
    }

    /**
     * Queues deleteAll without waiting and drops INSTANCE, so the next getInstance builds a new
     * wrapper while mDeviceDao stays set and is reused.
     */
    public void clearAllDevice() {
        if (mDeviceDao == null){
            return;
        }
        INSTANCE=null;

        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.deleteAll());
    }
    /**
     * Same as clearAllDevice, but the delete runs on the caller's thread and has finished when
     * this returns.
     */
    public void clearAllDeviceSync() {
        if (mDeviceDao == null){
            return;
        }
        INSTANCE=null;

        mDeviceDao.deleteAll();
    }

    /**
     * Null or empty ids are ignored; the delete is queued, not awaited.
     */
    public void deleteDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (mDeviceDao == null){
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.deleteDeviceById(deviceId));
    }

    /**
     * Runs on the caller's thread and passes the list to the DAO without an empty or null check.
     */
    public void deleteDeviceByIdArr(List<String> deviceIdArr) {
        if (mDeviceDao == null){
            return;
        }
        mDeviceDao.deleteDeviceByIdArr(deviceIdArr);
    }

    /**
     * Token-keyed twin of deleteDeviceById, also queued without waiting.
     */
    public void deleteDeviceByToken(String deviceToken) {
        if (TextUtils.isEmpty(deviceToken)) {
            return;
        }
        if (mDeviceDao == null){
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.deleteDeviceByToken(deviceToken));
    }

    public void insertDeviceList(List<DeviceBean> deviceBeans) {
        if (deviceBeans == null) {
            return;
        }
        if (mDeviceDao == null){
            return;
        }
        //cs_did 为空时用设备 token 代替
        for (DeviceBean itme:deviceBeans
        ) {
            // Beans without a device or metadata are skipped instead of failing; the beans are
            // changed in place, so the caller's objects carry the new cs_did too.
            if (itme.getDevice()!=null&&itme.getDevice().getDeviceMetadata()!=null
                    &&(itme.getDevice().getDeviceMetadata().getCs_did() == null
                    || itme.getDevice().getDeviceMetadata().getCs_did().equals(""))) {
                itme.getDevice().getDeviceMetadata().setCs_did(itme.getDevice().getDeveiceInfotoken());
            }
        }
        // Queued without waiting; unlike insertDeviceListSync, an empty list is still handed to
        // the DAO.
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.insertDeviceList(deviceBeans));
    }
    /**
     * Synchronous twin of insertDeviceList: the same cs_did fill, but it returns early on an empty
     * list and inserts on the caller's thread.
     */
    public void insertDeviceListSync(List<DeviceBean> deviceBeans) {
        if (deviceBeans == null||deviceBeans.size()==0) {
            return;
        }
        if (mDeviceDao == null){
            return;
        }
        //cs_did 为空时用设备 token 代替
        for (DeviceBean itme:deviceBeans
        ) {
            if (itme.getDevice()!=null&&itme.getDevice().getDeviceMetadata()!=null
                    &&(itme.getDevice().getDeviceMetadata().getCs_did() == null
                    || itme.getDevice().getDeviceMetadata().getCs_did().equals(""))) {
                itme.getDevice().getDeviceMetadata().setCs_did(itme.getDevice().getDeveiceInfotoken());
            }
        }
        mDeviceDao.insertDeviceList(deviceBeans);
    }

    /**
     * Skips when the id or the info string is empty, so this method never writes an empty info;
     * the write is queued, not awaited.
     */
    public void updateDeviceInfo(String deviceId, String deviceInfo) {
        if (mDeviceDao == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (TextUtils.isEmpty(deviceInfo)) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.updateDevice_Info(deviceId, deviceInfo));
    }

    public void updateDeviceConfig(String deviceId, String configInfo) {
        if (mDeviceDao == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (TextUtils.isEmpty(configInfo)) {
            return;
        }
        // Waits for the write: callers read the stored config, change one field and write it back,
        // so the next answer must read this one's result.
        try {
            ABThreadPoolUtil.getDataBase().submit(() -> {
                mDeviceDao.updateDevice_Conf(deviceId, configInfo);
                return null;
            }).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues updateWebSocketData with the whole bean; a null bean is ignored.
     */
    public void updateDeviceBeanOrder(DeviceBean deviceBean) {
        if (mDeviceDao == null || deviceBean == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.updateWebSocketData(deviceBean));
    }

    /**
     * Reads the stored info string, waiting with no time limit, and parses it with Gson into
     * ABSettingDeviceInfo; a failed read, an empty string or a parse error all return null.
     */
    public ABSettingDeviceInfo obtainDeviceInfoByDeviceId(String deviceId) {
        String deviceInfo = "";
        try {
            deviceInfo = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceInfoByDeviceId(deviceId))
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            deviceInfo = "";
        }
        if (!TextUtils.isEmpty(deviceInfo)) {
            try {
                ABSettingDeviceInfo bean = ABGsonUtil.gsonToBean(deviceInfo, ABSettingDeviceInfo.class);
                return bean != null ? bean : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Waits with no time limit; failure gives an empty MediatorLiveData, and a missing DAO gives
     * null.
     */
    public LiveData<String> obtainDeviceNameByCsDid(String cs_did) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<String> ret = null;
        try {
            ret = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceNameByCsDid(cs_did))
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            ret = new MediatorLiveData<>();
        }
        return ret;
    }

    public LiveData<String> obtainDeviceNameByDeviceId(String deviceId) {
        if (mDeviceDao == null) {
            return null;
        }
        LiveData<String> ret = null;
        try {
            ret = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceNameByCsDid(deviceId))
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            ret = new MediatorLiveData<>();
        }
        return ret;
    }

    /**
     * Asks again while the name is null or empty, at most twice with 2-second waits; a missing DAO
     * returns null but an exception returns "".
     */
    public String obtainDeviceNameByTokenNoSub(String deviceToken) {
        if (mDeviceDao == null) {
            return null;
        }
        String deviceName="";
        int trytime=0;
        while (TextUtils.isEmpty(deviceName)&& trytime++ < RETRY_TIMES) {
            try {
                deviceName = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceNameByTokenNoSub(deviceToken))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return deviceName;
    }

    /**
     * The argument is passed to obtainDeviceByDeviceIdSync as is, with a retry on a null answer
     * and null on an exception.
     */
    public DeviceBean obtainDeviceNameByDeviceIdSync(String cs_did) {
        DeviceBean deviceBean = null;
        int trytime=0;
        while (null == deviceBean && trytime++ < RETRY_TIMES) {
            try {
                deviceBean = ABThreadPoolUtil.getDataBase().submit(() -> mDeviceDao.obtainDeviceByDeviceIdSync(cs_did))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return deviceBean;
    }

    /**
     * devices must be non-null. Every bean needs a device, device metadata, metadata and a device
     * name, because the loops below use them without checks. Any stored rows take the
     * delete-then-insert branch. An empty table only inserts, and so does a count that failed and
     * came back 0.
     */
    public void refreshDevice(List<DeviceBean> devices){
        // getInstance() here makes sure mDeviceDao is set; the count can block the caller for up
        // to two 2-second waits.
        if(getInstance().obtainAllDeviceSize()>0){
            //数据库中有多余的设备信息，先删后插入
            EasyThread dataBase = ABThreadPoolUtil.getDataBase();
            // The listener is handed to dataBase.setCallback before the deleteAll task below is queued. The
            // reinsert lives only in onCompleted; onError just logs.
            dataBase.setCallback(new Callback() {
                @Override
                public void onStart(String message) {
                    ABLogUtil.LOGE(TAG, " onStart  " + message,false,true);
                }

                @Override
                public void onCompleted(String message) {
                    ABLogUtil.LOGE(TAG,"onCompleted    "+message,false,true);
                    // An empty list skips the insert, so a refresh with no devices leaves the
                    // table empty after deleteAll.
                    if(0 != devices.size()){
                        for (DeviceBean itme:devices
                        ) {
                            if (itme.getDevice().getDeviceMetadata().getCs_did() == null
                                    || itme.getDevice().getDeviceMetadata().getCs_did().equals("")) {
                                itme.getDevice().getDeviceMetadata().setCs_did(itme.getDevice().getDeveiceInfotoken());
                            }
                            // Beans named "Q57 4G" are stored under the name 4G摄像头 instead.
                            if(itme.getMetadata().getDeviceName().equals("Q57 4G")){
                                itme.getMetadata().setDeviceName("4G摄像头");
                            }
                        }
                        // The reinsert is a new task queued from the callback, not part of the
                        // delete task.
                        ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.insertDeviceList(devices));
                    }
                }

                @Override
                public void onError(String message, Throwable e) {
                    ABLogUtil.LOGE(TAG,"onError    "+message+"       "+e.getMessage(),false,true);
                }
            });
            // The delete is queued only after the callback is in place, so its completion can
            // trigger the reinsert.
            dataBase.execute(() -> mDeviceDao.deleteAll());
        }else {
            // Nothing to delete: the same cs_did fill and rename run on the caller's thread, and
            // then the insert is queued.
            for (DeviceBean itme:devices
            ) {
                if (itme.getDevice().getDeviceMetadata().getCs_did() == null
                        || itme.getDevice().getDeviceMetadata().getCs_did().equals("")) {
                    itme.getDevice().getDeviceMetadata().setCs_did(itme.getDevice().getDeveiceInfotoken());
                }
                if(itme.getMetadata().getDeviceName().equals("Q57 4G")){
                    itme.getMetadata().setDeviceName("4G摄像头");
                }
            }
            ABThreadPoolUtil.getDataBase().execute(() -> mDeviceDao.insertDeviceList(devices));
        }

    }

}
