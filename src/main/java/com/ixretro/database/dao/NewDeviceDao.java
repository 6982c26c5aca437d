/*
 * Declares Room access to the newdevicelist table, where each device is found by did or by
 * deviceToken. Reads return the whole list ordered by newest createTime or by sortIndex first,
 * either blocking or as LiveData that refreshes on table changes. Targeted UPDATE queries change
 * single columns, such as online status, three snapshot paths and the converted configuration
 * bean, without rewriting the rest of the row. Inserts, full-row updates and deletes by did, token
 * or new-device flag cover the other writes.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;
import androidx.room.Update;

import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.user.DeviceConfBeanTypeConverter;
import com.ixretro.database.data.user.DeviceNew;

import java.util.List;

@Dao
public interface NewDeviceDao {


    //所有设备列表
    @Query("SELECT * FROM newdevicelist ORDER BY createTime DESC")
    LiveData<List<DeviceNew>> obtainAllDevice();

    @Query("SELECT * FROM newdevicelist ORDER BY createTime DESC")
    List<DeviceNew> obtainAllDeviceNoSync();

    /**
     * Lower sortIndex comes first; devices with equal sortIndex fall back to the newest createTime
     * first.
     */
    @Query("SELECT * FROM newdevicelist ORDER BY sortIndex ASC, createTime DESC")
    List<DeviceNew> obtainAllDeviceSort();

    /**
     * Same order as obtainAllDeviceSort, but as LiveData that emits again on table changes.
     */
    @Query("SELECT * FROM newdevicelist ORDER BY sortIndex ASC, createTime DESC")
    LiveData<List<DeviceNew>> obtainAllDeviceSortSync();

    /**
     * COUNT(did) skips rows whose did is NULL.
     */
    @Query("SELECT COUNT(did) FROM newdevicelist   ")
    int obtainAllDeviceSize();

    //检索对应did的设备
    @Query("SELECT * FROM newdevicelist WHERE did==:did ")
    LiveData<DeviceNew> obtainDeviceByDid(Long did);

    @Query("SELECT * FROM newdevicelist WHERE did==:did ")
    DeviceNew obtainDeviceByDidNoSync(Long did);



    @Query("SELECT * FROM newdevicelist WHERE deviceToken==:deviceToken ")
    LiveData<DeviceNew> obtainDeviceByDeviceToken(String deviceToken);

    @Query("SELECT * FROM newdevicelist WHERE deviceToken==:deviceToken ")
    DeviceNew obtainDeviceByDeviceTokenNo(String deviceToken);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateDevice(DeviceNew device);

    //删除所有设备列表
    @Query("DELETE FROM newdevicelist")
    void deleteAll();

    /**
     * Matches by did; updateOnlineStatusByToken makes the same change by deviceToken.
     */
    @Query("UPDATE newdevicelist SET onlineStatus=:status WHERE did=:did")
    void updateOnlineStatus(Long did, int status);

    @Query("UPDATE newdevicelist SET onlineStatus=:status WHERE deviceToken==:deviceToken")
    void updateOnlineStatusByToken(String deviceToken, int status);

    //更新上次快照地址
    @Query("UPDATE newdevicelist SET savaSnapPath=:path WHERE did=:did")
    void updateLastSnap(Long did, String path);

    @Query("UPDATE newdevicelist SET savaSnapPath1=:path WHERE did=:did")
    void updateDualLastSnap(Long did, String path);

    //更新上次快照地址
    @Query("UPDATE newdevicelist SET savaSnapPath2=:path WHERE did=:did")
    void updateThreeLastSnap(Long did, String path);

    /**
     * DeviceConfBeanTypeConverter is applied to this method, so the bean parameter is converted to
     * the stored column value before binding.
     */
    @TypeConverters({DeviceConfBeanTypeConverter.class})
    @Query("UPDATE newdevicelist set deviceConfBean=:bean WHERE deviceToken==:deviceToken")
    void updateSoftwareStatusByToken(String deviceToken, DeviceConfBean bean);

    //插入设备信息
    @Insert
    void addDeviceList(List<DeviceNew> scanDevice);

    //按是否为新设备检索设备
    @Query("SELECT * FROM newdevicelist WHERE isNewDevice=:isDevice")
    List<DeviceNew> obtainDeviceByNewDevice(boolean isDevice);

    @Query("DELETE FROM newdevicelist WHERE did=:did")
    void deleteDeviceById(Long did);

    @Query("DELETE FROM newdevicelist WHERE deviceToken=:token")
    void deleteDeviceByToken(String token);

    //删除对应设备
    @Query("DELETE FROM newdevicelist WHERE isNewDevice=:isDevice")
    void deleteDeviceByOldDevice(boolean isDevice);

    /**
     * Unlike addDeviceList, which keeps Room's default abort strategy and fails on a duplicate
     * key, this replaces existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceList(List<DeviceNew> devs);
}
