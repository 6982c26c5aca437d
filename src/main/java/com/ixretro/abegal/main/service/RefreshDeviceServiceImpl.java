/*
 * Pulls the user's device list from the server and rewrites the local device and device-config
 * tables to match it. refreshDevice starts a gRPC list request, and handleNextResult applies the
 * reply on a database worker thread. That worker also collects, in configSets and
 * customConfigSets, the config ids that the list uses but the local tables lack. When the worker
 * finishes, its callback reads those sets and either fetches the missing configs through
 * getDeviceConfig or goes straight on; each branch then loads the legacy-platform list through
 * firstLoadOldDevice when the "has_old_platform_device" preference is true, which is its default.
 */
package com.ixretro.abegal.main.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.config.FeatureConfig;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.AlertInfoBean;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.StoragePkgCfg;
import com.ixretro.database.data.user.UserStorage;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_grpcapi.RegionDevListRes;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.lib_grpcapi.GrpcApiClient;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;
import com.ixretro.lib_tocolink.LinkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ARouter path lets other modules get this IRefreshDeviceService implementation through the
 * router.
 */
@Route(path = "/main/RefreshDevice")
public class RefreshDeviceServiceImpl implements IRefreshDeviceService {

    private static final String TAG = "RefreshDeviceServiceImp";
    private List<DeviceNew> tempList;
    /**
     * These are config ids used by the latest device list that are not yet stored locally.
     * processDeviceList fills them on the worker thread, and the worker's onCompleted callback
     * reads them afterwards, so the two steps must run in that order.
     */
    Set<Integer> configSets = new HashSet<>();
    /**
     * Holds the same kind of data as configSets, but for each row's custom config id, checked
     * against the custom-config table.
     */
    Set<Integer> customConfigSets = new HashSet<>();

    @Override
    public void init(Context context) {
    }

    /**
     * Builds a record mostly from the server row. Only the online status, signal, snapshot path
     * and device conf bean come from the record already stored under the same did, so live state a
     * fresh row lacks is kept. When no stored record exists, those fields stay at their defaults.
     */
    private DeviceNew createDeviceNewFromRow(DevListRes.DevRow devRow) {
        DeviceNew device = new DeviceNew();

        // The only caller is processDeviceList, which runs inside the database worker task, so
        // this synchronous lookup never runs on the calling thread of refreshDevice.
        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidSync(devRow.getDid());
        if (deviceNew != null) {
            if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(deviceNew.getConfigId())) {
                boolean isSupportBattery = false;
                Map<Integer, String> mMap = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(deviceNew.getConfigId());
                Integer custDefCfgId = deviceNew.getCustomConfigId();
                if (mMap != null) {
                    isSupportBattery = ABConfigConstant.isSupportBattery(mMap, custDefCfgId);
                }

                // The battery check decides only whether a live log line is written. Both branches
                // copy the stored online status unchanged.
                if (isSupportBattery) {
                    ABLogUpUtil.writeLiveLog(deviceNew.getDeviceToken(), "调用获取设备接口成功，给低功耗设备置为离线");
                    device.setOnlineStatus(deviceNew.getOnlineStatus());
                } else {
                    device.setOnlineStatus(deviceNew.getOnlineStatus());
                }

            } else {
                device.setOnlineStatus(deviceNew.getOnlineStatus());

            }
            device.setDeviceSingal(deviceNew.getDeviceSingal());
            device.setSavaSnapPath(deviceNew.getSavaSnapPath());
            device.setDeviceConfBean(deviceNew.getDeviceConfBean());
        }

        device.setDid(devRow.getDid());
        device.setRemark(devRow.getRemark());
        device.setRole(devRow.getRoleValue());
        device.setToken(devRow.getToken());
        device.setPerm(devRow.getPerm());
        device.setCreateTime(devRow.getCreateTime());
        device.setDevType(devRow.getDevType());
        device.setDeviceToken(devRow.getDeviceToken());
        device.setPackageStatus(devRow.getPackageStatus());
        device.setPackageNoticeDay(devRow.getPackageNoticeDay());
        device.setPackageTrialDay(devRow.getPackageTrialDay());
        device.setPackageStartTime(devRow.getPackageStartTime());
        device.setPackageEndTime(devRow.getPackageEndTime());
        device.setCn(devRow.getRegion());
        // An empty region code from the server becomes "CN". For example, "" is stored as "CN",
        // while "US" is kept as is.
        device.setRegionCode(!TextUtils.isEmpty(devRow.getRegionCode()) ? devRow.getRegionCode() : "CN");
        device.setNewDevice(true);
        device.setStorageTrial(devRow.getStorageTrial());
        // Each ICCID string becomes an ABSimCard that has only the iccid set. A row with no ICCIDs
        // gives an empty list, never null.
        List<ABSimCard> simCards = new ArrayList<>();
        for (String simBean : devRow.getIccidsList()) {
            ABSimCard item = new ABSimCard();
            item.setIccid(simBean);
            simCards.add(item);
        }
        device.setSimCards(simCards);
        device.setConfigId(devRow.getConfigId());
        device.setCustomConfigId(devRow.getCustDefCfgId());
        device.setPackageType(devRow.getPackageType());
        device.setIsRegionDev(0);
        // The nested storage, package-config and alert messages are copied field by field into
        // database beans. Protobuf getters return a default instance for an unset message, so
        // these reads need no null checks.
        UserStorage userStorage = new UserStorage();
        com.ixretro.lib_grpcapi.UserStorage userStorageGrpc = devRow.getUserStorage();
        userStorage.setActivePackageId(userStorageGrpc.getActivePackageId());
        userStorage.setBeginTime(userStorageGrpc.getBeginTime());
        userStorage.setCreateTime(userStorageGrpc.getCreateTime());
        userStorage.setDid(userStorageGrpc.getDid());
        userStorage.setEffectiveTime(userStorageGrpc.getEffectiveTime());
        userStorage.setEndTime(userStorageGrpc.getEndTime());
        userStorage.setExpireTime(userStorageGrpc.getExpireTime());
        userStorage.setPackageCode(userStorageGrpc.getPackageCode());
        userStorage.setPackageName(userStorageGrpc.getPackageName());
        userStorage.setStatus(userStorageGrpc.getStatus());
        userStorage.setSwitchOn(userStorageGrpc.getSwitchOn());
        userStorage.setUid(userStorageGrpc.getUid());
        userStorage.setUpdateTime(userStorageGrpc.getUpdateTime());
        device.setUserStorage(userStorage);
        StoragePkgCfg storagePkgCfg = new StoragePkgCfg();
        com.ixretro.lib_grpcapi.StoragePkgCfg storagePkgCfgGrpc = devRow.getStoragePkgCfg();
        storagePkgCfg.setNoticeDay(storagePkgCfgGrpc.getNoticeDay());
        storagePkgCfg.setCloudType(storagePkgCfgGrpc.getCloudType());
        storagePkgCfg.setExpireNum(storagePkgCfgGrpc.getExpireNum());
        storagePkgCfg.setExpireUnit(storagePkgCfgGrpc.getExpireUnit());
        storagePkgCfg.setSupportTrial(storagePkgCfgGrpc.getSupportTrial());
        AlertInfoBean alertInfoBean = new AlertInfoBean();
        alertInfoBean.setContent(devRow.getAlert().getContent());
        alertInfoBean.setTitle(devRow.getAlert().getTitle());
        device.setStoragePkgCfg(storagePkgCfg);
        device.setStatus(devRow.getStatus());
        device.setAlertInfoBean(alertInfoBean);
        return device;
    }

    /**
     * Region rows carry far fewer fields, so only identity, remark, creation time and region are
     * filled. The CRC id is stored as the device token. isRegionDev is set to 1, which keeps these
     * records out of the stale-device deletion in processDeviceList.
     */
    private DeviceNew createRegionDeviceNewFromRow(RegionDevListRes.RegionDevRow devRow) {
        DeviceNew device = new DeviceNew();

        device.setDid(devRow.getDid());
        device.setRemark(devRow.getRemark());
        device.setCreateTime(devRow.getCreateTime());
        device.setCn(devRow.getRegion());
        device.setDeviceToken(devRow.getCrcId());
        device.setIsRegionDev(1);
        device.setRegionCode(!TextUtils.isEmpty(devRow.getRegionCode()) ? devRow.getRegionCode() : "CN");
        device.setNewDevice(true);
        return device;
    }

    /**
     * Synchronized on this instance so that two legacy-list replies cannot interleave their delete
     * and insert steps. The raw list is stored first through ABDeviceWrapper. Each entry is then
     * turned into a DeviceNew, stored devices missing from the reply are deleted, and the new
     * records are inserted.
     */
    private synchronized void dealWithOldDevice(DeviceResultBean body) {
        if (body != null) {
            List<DeviceNew> tempList = new ArrayList<>();
            Map<Long, DeviceBean> tempMap = new HashMap<>();
            Map<Long, DeviceNew> oldDeviceMapTemp = new HashMap<>();
            ABDeviceWrapper.getInstance().refreshDevice(body.getResults());
            // This snapshot of stored records is used twice: to carry snapshot paths over and to
            // find records that the reply no longer contains.
            List<DeviceNew> deviceNewList = ABDeviceNewWrapper.getInstance().obtainAllDeviceoldDeviceThread();
            for (int i = 0; i < deviceNewList.size(); i++) {
                DeviceNew oldDevice = deviceNewList.get(i);
                oldDeviceMapTemp.put(oldDevice.getDid(), oldDevice);
            }
            //用户信息
            ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
            for (int i = 0; i < body.getResults().size(); i++) {
                DeviceBean deviceBean = body.getResults().get(i);
                DeviceNew device = new DeviceNew();
                // The did is parsed from the stream id string, so a stream id that is not a number
                // throws NumberFormatException and ends this refresh.
                device.setDid(Long.valueOf(deviceBean.getDevice().getDeviceMetadata().getStream_id()));
                ABSettingDeviceInfo aBSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                // One specific model name is replaced by a display name before it becomes the
                // stored remark.
                if (deviceBean.getMetadata().getDeviceName().equals("Q57 4G")) {
                    deviceBean.getMetadata().setDeviceName("4G摄像头");
                }

                device.setRemark(deviceBean.getMetadata().getDeviceName());
                device.setDevType(deviceBean.getDevice().getDeviceType().getDeviceTypeName());
                // An empty RSSI string maps to 0, and any other value is parsed as an int, so
                // "-55" gives -55. A value that is not a number throws.
                device.setDeviceSingal(aBSettingDeviceInfo.getWifi_rssi().equals("") ? 0 : Integer.parseInt(aBSettingDeviceInfo.getWifi_rssi()));
                device.setOnlineStatus(aBSettingDeviceInfo.getStatus());
                device.setDeviceToken(deviceBean.getDevice().getDeviceMetadata().getCs_did());
                String timeT = deviceBean.getDeviceCreatedDate();
                // The created date is converted to milliseconds and then divided down to whole
                // seconds. For example, 5,500 ms is stored as 5.
                long stringTZ2Long = ABTimeUtil.stringTZ2Long(timeT);
                device.setCreateTime(stringTZ2Long / 1000);
                device.setNewDevice(false);
                long did = Long.parseLong(deviceBean.getDevice().getDeviceMetadata().getStream_id());
                // Snapshot paths exist only locally, so they are copied from the stored record
                // with the same did so that thumbnails survive the refresh.
                if (oldDeviceMapTemp.containsKey(did)) {
                    device.setSavaSnapPath(oldDeviceMapTemp.get(did).getSavaSnapPath());
                    device.setSavaSnapPath1(oldDeviceMapTemp.get(did).getSavaSnapPath1());
                    device.setSavaSnapPath2(oldDeviceMapTemp.get(did).getSavaSnapPath2());
                }
                // Every device is stamped with the signed-in user's mobile and id, read once
                // before the loop.
                device.setDeviceOfUser(user.getMobile());
                device.setDeviceOfUserId(user.getId());
                tempList.add(device);
                tempMap.put(did, deviceBean);

            }
            //查询本地需要删除的设备
            for (int j = 0; j < deviceNewList.size(); j++) {
                // tempMap holds the did of each device in the reply. Any stored record whose did
                // is absent is deleted before the insert below.
                if (!tempMap.containsKey(deviceNewList.get(j).getDid())) {
                    //设备请求列表中没有返回删除本地设备
                    ABDeviceNewWrapper.getInstance().deleteDeviceById(deviceNewList.get(j).getDid());
                }
            }
            // An empty reply inserts nothing, but the deletions above still run, so every stored
            // record is removed.
            if (tempList.size() > 0) {
                //插入转化后的新的设备列表
                ABDeviceNewWrapper.getInstance().insertDeviceList(tempList);
            }
        }
    }

    /**
     * Runs the database writes for a device-list reply on the pooled database thread and then, in
     * the completion callback, moves on to the config fetch or the legacy list.
     */
    private void handleNextResult(CommonResp commonResp) {

        //数据库操作统一在子线程中执行
        EasyThread ablinkContext = ABThreadPoolUtil.getDataBase();
        // The callback is attached before execute so that onCompleted sees the config sets that
        // the task has filled.
        ablinkContext.setCallback(new Callback() {
            @Override
            public void onStart(String taskId) {

            }

            @Override
            public void onCompleted(String result) {
                // Both sets are empty when every referenced config is already stored or the list
                // was empty, so no config request is needed.
                if (configSets.isEmpty() && customConfigSets.isEmpty()) {
                    if (SPUtils.getInstance().getBoolean("has_old_platform_device", true)) {
                        firstLoadOldDevice();
                    }
                } else {
                    getDeviceConfig(configSets, customConfigSets);
                }
            }

            @Override
            public void onError(String error, Throwable e) {

            }
        });
        ablinkContext.execute(() -> {
            // Clearing the sets at the start of each run keeps ids from an earlier refresh out of
            // this run's config request.
            configSets.clear();
            customConfigSets.clear();
            // An empty server list means the user has no devices, so the device table and both
            // config tables are wiped instead of merged.
            if (commonResp.getDataDevListRes().getDeviceListList().isEmpty()) {
                //为空情况 直接将设备数据删除
                ABDeviceNewWrapper.getInstance().clearAllDevice();
                ABDevConfigsWrapper.getInstance().clearAllDeviceConfig();
                ABCustomDevConfigsWrapper.getInstance().clearAllDeviceConfig();
            } else {
                List<DeviceNew> deviceNewList = processDeviceList(commonResp.getDataDevListRes());
                if (!deviceNewList.isEmpty()) {
                    ABDeviceNewWrapper.getInstance().insertDeviceList(deviceNewList);
                }
            }
            // Region devices come from a separate request and are inserted later by its own
            // callback, not by this task.
            if (commonResp.getDataDevListRes().getHasRegionDev()) {
                getRegionDev();
            }
        });

    }

    /**
     * Works in three phases. It indexes the reply by did while collecting config ids, then removes
     * stored regular devices that are absent from the reply, then builds new records. The config
     * sets are also pruned in between so that they hold only ids still missing locally.
     */
    private List<DeviceNew> processDeviceList(DevListRes data) {
        List<DeviceNew> mDeviceNewList = new ArrayList<>();

        List<DeviceNew> deviceNewList = ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread();
        List<Integer> devConfigList = ABDevConfigsWrapper.getInstance().getDeviceConfigIdList();
        List<Integer> customDevConfigIdList = ABCustomDevConfigsWrapper.getInstance().getDeviceConfigIdList();

        //删除本地已经不存在设备
        Map<Long, DevListRes.DevRow> mTempList = new HashMap<>();
        for (DevListRes.DevRow devRow : data.getDeviceListList()) {
            //请求下来的设备列表
            mTempList.put(devRow.getDid(), devRow);
            // Several rows that share a config id add it only once, because the sets ignore
            // duplicates.
            configSets.add(devRow.getConfigId());
            customConfigSets.add(devRow.getCustDefCfgId());
        }
        ABLogUtil.LOGI(TAG, "MainViewModel shopConfig=====" + data.getShopConfig(), false);
        // The shop config and ad ratio from the reply are stored in the "APPCONFIGURE" preferences
        // whenever the list is not empty.
        SPUtils.getInstance("APPCONFIGURE").put("SHOP_CONFIGS", data.getShopConfig());
        SPUtils.getInstance("APPCONFIGURE").put("AD_RATIO", data.getAdRatio());
        for (DeviceNew oldRow : deviceNewList) {
            // A null or 0 isRegionDev counts as a regular device. Region devices are not in this
            // list, so they are kept even though their did is absent.
            if (!mTempList.containsKey(oldRow.getDid()) && (oldRow.getIsRegionDev() == null || oldRow.getIsRegionDev() == 0)) {
                ABDeviceNewWrapper.getInstance().deleteDeviceById(oldRow.getDid());
                // A removed device is also dropped from the link manager, and any live player
                // controller for its token is marked and destroyed so that no session remains for
                // it.
                TocoLinkManager.getInstance().unregisterDevice2(oldRow.getDid());
                ABLogUtil.LOGI(TAG, "MainViewModel unregisterDevice did===" + oldRow.getDid(), false);
                if (ABPlayer.getABPlayerController(oldRow.getDeviceToken()) != null) {
                    ABLogUtil.LOGI("RefreshDeviceServiceImpl", "断开连接", false);
                    ABPlayerController playerController = ABPlayer.getABPlayerController(oldRow.getDeviceToken());
                    playerController.setmConnectStatus(3);
                    ABPlayer.destroyController(playerController.getPlayerHandler(), oldRow.getDeviceToken());
                }
            }
        }
        // Ids already stored locally are removed, leaving only those to fetch. For example, rows
        // using {3, 5} with {5} stored leave configSets as {3}.
        configSets.removeAll(devConfigList);
        customConfigSets.removeAll(customDevConfigIdList);
        for (DevListRes.DevRow devRow : data.getDeviceListList()) {

            DeviceNew deviceNew = createDeviceNewFromRow(devRow);

            // Without a link yet, TocoLinkManager keeps the device and registers it once the link is made.
            ABLogUtil.LOGI(TAG, "RefreshDeviceServiceImpl registerDevice did===" + devRow.getDid(), false);
            TocoLinkManager.getInstance().addDevice(devRow.getDid(), devRow.getToken());
            // The user's sort index is copied from the stored record with the same did, so the
            // order is kept. A new device keeps the default index.
            for (DeviceNew deviceNew1 : deviceNewList) {
                if (deviceNew.getDid().equals(deviceNew1.getDid())) {
                    deviceNew.setSortIndex(deviceNew1.getSortIndex());
                    break;
                }
            }
            mDeviceNewList.add(deviceNew);
        }
        return mDeviceNewList;
    }


    /**
     * Maps each region row through createRegionDeviceNewFromRow. It reads no stored records and
     * deletes nothing.
     */
    private List<DeviceNew> regionDeviceList(RegionDevListRes data) {
        List<DeviceNew> mDeviceNewList = new ArrayList<>();
        for (RegionDevListRes.RegionDevRow devRow : data.getDeviceListList()) {
            mDeviceNewList.add(createRegionDeviceNewFromRow(devRow));
        }
        return mDeviceNewList;
    }

    /**
     * Starts the refresh chain with the device-list request. The synchronized modifier covers only
     * issuing the request, because the reply is handled later in the observer.
     */
    public synchronized void firstLoadDeviceGrpc() {
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().getDevList(1, 40)).ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onNext(CommonResp commonResp) {

                handleNextResult(commonResp);
            }

            @Override
            protected void _onError(NetWorkException e) {
                // An error is only logged, so a failed list request ends the chain: no config
                // fetch and no legacy load follow.
                ABLogUtil.LOGE(TAG, "RefreshDeviceServiceImpl firstLoadDeviceGrpc _onError" + e, false, true);
            }
        });
    }

    /**
     * Requests the legacy-platform device list and passes the reply to dealWithOldDevice. An error
     * is only logged, and the local tables are left as they were.
     */
    public synchronized void firstLoadOldDevice() {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList()).notLoading().Execute(new CallbackObserver<DeviceResultBean>() {

            @Override
            protected void _onError(NetWorkException e) {
                ABLogUtil.LOGE(TAG, "RefreshDeviceServiceImpl   _onError" + e, false, true);
            }

            @Override
            protected void _onNext(DeviceResultBean deviceResultBean) {
                dealWithOldDevice(deviceResultBean);
            }
        });
    }


    /**
     * Turns a oneof value into the string form that the config maps store. A bool becomes "1" or
     * "0", bytes are decoded as UTF-8, and numbers use Java's string form, so a V_U32 of 7 gives
     * "7". An unset value returns null.
     */
    public String getAnyValueInfo(AnyValue anyValue) {
        if (anyValue.getValueCase() == AnyValue.ValueCase.V_S64) {
            return anyValue.getVS64() + "";
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_BOOL) {

            return anyValue.getVBool() ? "1" : "0";
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_U32) {
            return anyValue.getVU32() + "";
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_U64) {
            return anyValue.getVU64() + "";
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_S32) {
            return anyValue.getVS32() + "";
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_FLOAT) {
            return anyValue.getVFloat() + "";
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_DOUBLE) {
            return anyValue.getVDouble() + "";
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_STRING) {
            return anyValue.getVString();
        } else if (anyValue.getValueCase() == AnyValue.ValueCase.V_BYTES) {
            return anyValue.getVBytes().toStringUtf8();
        }
        return null;
    }

    /**
     * Fetches configs for the given standard and custom ids and stores them, then continues to the
     * legacy list. The legacy load runs on both the success and the error path, so a config
     * failure shows a toast but does not stop the chain.
     */
    public void getDeviceConfig(Set<Integer> configIds, Set<Integer> userConfigIds) {
        HttpUtil.getInstance().subscribe(GrpcApiClient.getInstance().getDevTypeConfigList(configIds, userConfigIds)).ExecuteGrpc(new CallbackObserver<CommonResp>() {

            @Override
            protected void _onError(NetWorkException e) {
                WidgetToast.showMessage(e.getMessage());
                if (SPUtils.getInstance().getBoolean("has_old_platform_device", true)) {
                    firstLoadOldDevice();
                }
            }

            @Override
            protected void _onNext(CommonResp commonDeviceResp) {

                List<DevConfigs> devConfigs = new ArrayList<>();
                List<CustomDevConfigs> customDevConfigs = new ArrayList<>();
                // Only a reply carrying the config-list case is read. Any other case leaves both
                // lists empty, so nothing is inserted.
                if (commonDeviceResp.getDataCase() == CommonResp.DataCase.DATA_DEV_TYPE_CONFIG_LIST_RES) {
                    Map<Integer, DevTypeConfig> devicesConfig = commonDeviceResp.getDataDevTypeConfigListRes().getDevConfigMap();
                    Map<Integer, DevTypeConfig> custCofig = commonDeviceResp.getDataDevTypeConfigListRes().getCustDefCfgMap();
                    for (Integer configId : devicesConfig.keySet()) {
                        // Standard configs start from FeatureConfig's code flags and then overlay
                        // each product-config code. Where both have the same code, the server's
                        // value is the one stored.
                        Map<Integer, String> mMaps = FeatureConfig.getInstance().getCodeFlags();
                        Map<Integer, AnyValue> ss = devicesConfig.get(configId).getProdCfgMap();
                        Set<Integer> codes = ss.keySet();
                        for (Integer code : codes) {
                            mMaps.put(code, getAnyValueInfo(ss.get(code)));
                        }
                        DevConfigs newConfigs = new DevConfigs();
                        newConfigs.setConfigId(configId);
                        newConfigs.setDevConfigs(mMaps);
                        devConfigs.add(newConfigs);

                    }
                    for (Integer configId : custCofig.keySet()) {
                        // Custom configs start from an empty map, so they hold only the codes the
                        // server sent.
                        Map<Integer, String> mMaps = new HashMap<>();
                        Map<Integer, AnyValue> ss = custCofig.get(configId).getProdCfgMap();
                        Set<Integer> codes = ss.keySet();
                        for (Integer code : codes) {
                            mMaps.put(code, getAnyValueInfo(ss.get(code)));
                        }
                        CustomDevConfigs newCustomDevConfigs = new CustomDevConfigs();
                        newCustomDevConfigs.setConfigId(configId);
                        newCustomDevConfigs.setCustomDevConfigs(mMaps);
                        customDevConfigs.add(newCustomDevConfigs);

                    }

                }
                // Each insert is skipped when its list is empty, leaving stored configs unchanged.
                if (!devConfigs.isEmpty()) {
                    ABDevConfigsWrapper.getInstance().insertDeviceConfigs(devConfigs);
                }
                if (!customDevConfigs.isEmpty()) {
                    ABCustomDevConfigsWrapper.getInstance().insertDeviceConfigs(customDevConfigs);
                }
                if (SPUtils.getInstance().getBoolean("has_old_platform_device", true)) {
                    firstLoadOldDevice();
                }
            }
        });
    }


    /**
     * Fetches region devices and inserts them. An error only writes a log line, and an empty reply
     * changes nothing.
     */
    public void getRegionDev() {
        HttpUtil.getInstance().subscribe(DeviceApiClient.getInstance().getRegionDevList()).ExecuteGrpc(new CallbackObserver<CommonResp>() {
            @Override
            protected void _onError(NetWorkException e) {
                ABLogUtil.LOGI(TAG, "获取设备网络异常，给低功耗设备置为离线", false);
            }

            @Override
            protected void _onNext(CommonResp commonResp) {
                ABLogUtil.LOGI(TAG, "getRegionDev devSize=======" + commonResp.getDataRegionDevListRes().getDeviceListList().size(), false);
                if (!commonResp.getDataRegionDevListRes().getDeviceListList().isEmpty()) {
                    List<DeviceNew> regionDeviceList = regionDeviceList(commonResp.getDataRegionDevListRes());
                    if (!regionDeviceList.isEmpty()) {
                        ABDeviceNewWrapper.getInstance().insertDeviceList(regionDeviceList);
                    }
                }
            }
        });
    }

    /**
     * 更新设备信息
     */
    @Override
    public void refreshDevice() {
        ABLogUtil.LOGI(TAG, "RefreshDeviceServiceImpl ", false);
        tempList = new ArrayList<>();
        // tempList is reset, then the whole chain starts with the gRPC device-list request.
        firstLoadDeviceGrpc();
    }

}
