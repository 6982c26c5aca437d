/*
 * Stores the latest per-device state pushed over a web socket and merges new updates into it,
 * through a singleton over the web-socket DAO that is set up lazily under a class lock. insertUser
 * is the merge path: it reads the stored record for the device on the caller's thread, then, on
 * the database pool, either inserts the new record or copies its meaningful fields onto the stored
 * one and saves it. On that path, status and USB-state changes are also pushed to the device
 * tables through ABDeviceWrapper and ABDeviceNewWrapper. Several reads submit a DAO query to the
 * pool and block with a timeout, making up to RETRY_TIMES attempts when the result is empty and
 * mapping failures to null or an empty string.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.WebSocketDao;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.ABWebSocketBean;

import java.util.concurrent.TimeUnit;

public class ABWebSocketWrapper {
    private static final String TAG = "ABWebSocketWrapper";
    static ABWebSocketWrapper INSTANCE;
    static WebSocketDao mWebSocketDao;
    /**
     * Counts total attempts, not extra ones: each retrying read runs its query at most twice.
     */
    private final int RETRY_TIMES = 2;

    public static ABWebSocketWrapper getInstance() {
        synchronized (ABWebSocketWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABWebSocketWrapper();
            }
            if (mWebSocketDao == null) {
                mWebSocketDao = ABDatabase.getInstance(Utils.getApp()).obtainWebSocketDao();
            }
        }

        return INSTANCE;
    }

    // 根据id查询WebSocketBean
    public ABWebSocketBean obtainWebSocketById(String id) {
        // Re-queries only when the query returns null; a timeout (2 s per attempt), interrupt or
        // error returns null at once without another try, so the caller waits at most about 4 s.
        if (mWebSocketDao == null) {
            return null;
        }
        int retryTimes = 0;
        ABWebSocketBean dataByIdLiveDataSync = null;
        while (dataByIdLiveDataSync == null) {
            if (retryTimes < RETRY_TIMES) {
                try {
                    dataByIdLiveDataSync = ABThreadPoolUtil.getDataBase().submit(() -> mWebSocketDao.findDataById(id)).get(2, TimeUnit.SECONDS);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
                retryTimes++;
            } else {
                break;
            }
        }
        return dataByIdLiveDataSync;

    }

    // 根据id查询WebSocketBean
    public LiveData<ABWebSocketBean> obtainWebSocketByIdLiveData(String id) {
        if (mWebSocketDao == null) {
            return null;
        }
        return mWebSocketDao.findDataByIdLiveData(id);
    }


    public void insertUser(ABWebSocketBean abWebSocketBean) {
        if (abWebSocketBean == null) return;
        if (mWebSocketDao == null) {
            return;
        }
        // Looked up by device id on the calling thread, blocking for up to two 2 s attempts,
        // before the task is queued; the task then works on this captured record.
        ABWebSocketBean dataByIdLiveDataSync = obtainWebSocketById(abWebSocketBean.getDeviceId());
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // With no stored record, the new bean is inserted whole, but only if it has a
            // non-empty id.
            if (dataByIdLiveDataSync == null) {
                if (TextUtils.isEmpty(abWebSocketBean.getId())) return;
                mWebSocketDao.insertWebSocketData(abWebSocketBean);
            } else {
                if (TextUtils.isEmpty(dataByIdLiveDataSync.getId())) return;
                if (TextUtils.isEmpty(abWebSocketBean.getId())) return;
                // Merge rule: each incoming metadata field is copied onto the stored one only when
                // it carries a value, so partial updates keep earlier data. For these TF and
                // night-mode fields the value "-1" also counts as absent; for example, a
                // tf_total_size of "-1" leaves the stored size unchanged.
                String abWebSocketBeanTf_total_size = abWebSocketBean.getMetadata().getTf_total_size();
                if (!TextUtils.isEmpty(abWebSocketBeanTf_total_size) && !abWebSocketBeanTf_total_size.equals("-1")) {
                    dataByIdLiveDataSync.getMetadata().setTf_total_size(abWebSocketBean.getMetadata().getTf_total_size());
                }

                String night_mode = abWebSocketBean.getMetadata().getNight_mode();
                if (!TextUtils.isEmpty(night_mode) && !night_mode.equals("-1")) {
                    dataByIdLiveDataSync.getMetadata().setNight_mode(abWebSocketBean.getMetadata().getNight_mode());
                }

                String tf_use_size = abWebSocketBean.getMetadata().getTf_use_size();
                if (!TextUtils.isEmpty(tf_use_size) && !tf_use_size.equals("-1")) {
                    dataByIdLiveDataSync.getMetadata().setTf_use_size(abWebSocketBean.getMetadata().getTf_use_size());
                }

                String tf_state = abWebSocketBean.getMetadata().getTf_state();
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getTf_state()) && !tf_state.equals("-1")) {
                    dataByIdLiveDataSync.getMetadata().setTf_state(abWebSocketBean.getMetadata().getTf_state());
                }

                // Viewer count is the one field copied with no check, so the stored count always
                // takes the incoming value.
                dataByIdLiveDataSync.getMetadata().setViewer_num(abWebSocketBean.getMetadata().getViewer_num() );

                String wifi_rssi = abWebSocketBean.getMetadata().getWifi_rssi();
                // For Wi-Fi signal strength, the skipped value is "0" rather than "-1".
                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getWifi_rssi()) && !wifi_rssi.equals("0")) {
                    dataByIdLiveDataSync.getMetadata().setWifi_rssi(abWebSocketBean.getMetadata().getWifi_rssi());
                }

                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getWakeup_reason())) {
                    dataByIdLiveDataSync.getMetadata().setWakeup_reason(abWebSocketBean.getMetadata().getWakeup_reason());
                }

                String bat_percentage = abWebSocketBean.getMetadata().getBat_percentage();
                if (!TextUtils.isEmpty(bat_percentage)) {
                    ABLogUtil.LOGE(TAG, "设备电量为：" + bat_percentage, false, false);
                    dataByIdLiveDataSync.getMetadata().setBat_percentage(abWebSocketBean.getMetadata().getBat_percentage());
                }

                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getProgress())) {
                    dataByIdLiveDataSync.getMetadata().setProgress(abWebSocketBean.getMetadata().getProgress());
                }

                // A new status is saved on the record and also pushed to the device tables, if a
                // device with this id exists and has device data.
                String status = abWebSocketBean.getMetadata().getStatus();
                if (!TextUtils.isEmpty(status)) {
                    dataByIdLiveDataSync.getMetadata().setStatus(status);
                    DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(abWebSocketBean.getDeviceId());
                    if (deviceBean != null && deviceBean.getDevice() != null) {
                        // status "3" is reported as offline
                        String onlineStatus = status.equals("3") ? "0" : status;

                        // The online flag gets the mapped value, while dev_info below gets the raw
                        // status: for status "3", updateOnlineStatusByToken receives 0 and
                        // dev_info stores 3. Status must be numeric text, since parseInt throws
                        // otherwise and ends the task before the record is saved.
                        int intStatus = Integer.parseInt(onlineStatus);
                        ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(deviceBean.getDevice().getDeveiceInfotoken(), intStatus);

                        // dev_info is held as a JSON string; it is parsed, changed and written
                        // back whole, and left as it is when parsing gives null.
                        ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                        if (abSettingDeviceInfo != null) {
                            abSettingDeviceInfo.setStatus(Integer.parseInt(status));
                            ABDeviceWrapper.getInstance().updateDeviceInfo(ABGsonUtil.toJson(abSettingDeviceInfo), deviceBean.getDeviceId());
                        }
                    }
                }

                String usb_state = abWebSocketBean.getMetadata().getUsb_state();
                // A USB state of "0" is treated as absent; any other value is stored here and
                // copied into both the device's dev_info and dev_conf JSON.
                if (!TextUtils.isEmpty(usb_state) && !usb_state.equals("0")) {
                    ABLogUtil.LOGI(TAG, "ABWebSocketWrapper recv usbState start======" + usb_state, false);
                    dataByIdLiveDataSync.getMetadata().setUsb_state(usb_state);
                    //update device usb state
                    DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(abWebSocketBean.getDeviceId());
                    if (deviceBean != null && deviceBean.getDevice() != null) {
                        //update dev_info
                        ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                        if (abSettingDeviceInfo != null) {
                            abSettingDeviceInfo.setUsb_state(usb_state);
                            ABDeviceWrapper.getInstance().updateDeviceInfo(ABGsonUtil.toJson(abSettingDeviceInfo), deviceBean.getDeviceId());
                        }
                        //update dev_conf
                        DeviceConfBean deviceConfBean = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_conf(), DeviceConfBean.class);
                        if (deviceConfBean != null) {
                            deviceConfBean.setUsb_state(usb_state);
                            ABDeviceWrapper.getInstance().updateDeviceConfig(ABGsonUtil.toJson(deviceConfBean), deviceBean.getDeviceId());
                        }
                    }
                    ABLogUtil.LOGI(TAG, "ABWebSocketWrapper recv usbState end====" + usb_state, false);
                }

                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getReason())) {
                    dataByIdLiveDataSync.getMetadata().setReason(abWebSocketBean.getMetadata().getReason());
                }

                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getSoftware_version())) {
                    dataByIdLiveDataSync.getMetadata().setSoftware_version(abWebSocketBean.getMetadata().getSoftware_version());
                }

                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getVer_reverse())) {
                    dataByIdLiveDataSync.getMetadata().setVer_reverse(abWebSocketBean.getMetadata().getVer_reverse());
                }

                if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getHor_reverse())) {
                    dataByIdLiveDataSync.getMetadata().setHor_reverse(abWebSocketBean.getMetadata().getHor_reverse());
                }

                // Saves the captured record with all merged fields in one update.
                mWebSocketDao.updateWebSocketData(dataByIdLiveDataSync);
            }
        });
    }

    public void clearAll(){
        if(mWebSocketDao == null) return;
        ABThreadPoolUtil.getDataBase().execute(() -> mWebSocketDao.deleteAll());
    }
    public String findDataByTopBottom(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }
        try {
            // No timeout or retry here, unlike the version lookups; the caller blocks until the
            // query finishes, and a failure gives an empty string.
            return ABThreadPoolUtil.getDataBase().submit(() -> mWebSocketDao.findDataByTopBottom(deviceId)).get();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String findDataByLeftRight(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }

        try {
            return ABThreadPoolUtil.getDataBase().submit(() -> mWebSocketDao.findDataByLeftRight(deviceId)).get();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String findDataByHardwareVersion(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }

        // Re-queries while the result is empty, counting null and "" alike through
        // TextUtils.isEmpty. The counter rises before each try, so with RETRY_TIMES at 2 it makes
        // at most two 2 s attempts, and any exception returns "" at once.
        String result = "";
        int retryTimes = 0;
        while (TextUtils.isEmpty(result)) {
            if (retryTimes < RETRY_TIMES) {
                retryTimes++;
                try {
                    result = ABThreadPoolUtil.getDataBase().submit(() -> mWebSocketDao.findDataByHardwareVersion(deviceId)).get(2, TimeUnit.SECONDS);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }

            } else {
                break;
            }
        }
        return result;
    }

    public String findDataBySoftwareVersion(String deviceId) {
        if (mWebSocketDao == null) {
            return "";
        }

        // Same retry scheme as the hardware-version lookup, applied to the software version.
        String result = "";
        int retryTimes = 0;
        while (TextUtils.isEmpty(result)) {
            if (retryTimes < RETRY_TIMES) {
                retryTimes++;
                try {
                    result = ABThreadPoolUtil.getDataBase().submit(() -> mWebSocketDao.findDataBySoftwareVersion(deviceId)).get(2, TimeUnit.SECONDS);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }

            } else {
                break;
            }
        }

        return result;
    }

    public ABWebSocketBean findDataByIdLiveDataSync(String deviceId) {
        if (mWebSocketDao == null) {
            return null;
        }

        // Same loop as obtainWebSocketById, but through the DAO's findDataByIdLiveDataSync query:
        // up to two 2 s attempts, retried only on a null result, with any exception ending in
        // null.
        int retryTimes = 0;
        ABWebSocketBean dataByIdLiveDataSync = null;
        while (dataByIdLiveDataSync == null) {
            if (retryTimes < RETRY_TIMES) {
                retryTimes++;
                try {
                    dataByIdLiveDataSync = ABThreadPoolUtil.getDataBase().submit(() -> mWebSocketDao.findDataByIdLiveDataSync(deviceId)).get(2, TimeUnit.SECONDS);
                } catch (Exception ex){
                    ex.printStackTrace();
                    return null;
                }

            } else {
                break;
            }
        }

        return dataByIdLiveDataSync;
    }

    public void deleteById(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (mWebSocketDao == null) {
            return;
        }

        // Unlike the other writes, this delete runs directly on the calling thread instead of
        // being queued on the pool.
        mWebSocketDao.deleteById(id);
    }
}
