/*
 * Declares Room access to the device table, finding rows by cs_did, deviceId, id, mine,
 * deviceTypeToken or the deveiceInfotoken column. Most lookups come in pairs: a LiveData or RxJava
 * Observable form that emits again when the table changes, and a blocking form that returns the
 * row, a single column or a count. Inserts and updates replace on conflict, and two text columns,
 * dev_conf and dev_info, are updated by deviceId. Deletes remove all rows, one row by id or token,
 * or every row whose id is outside a given list.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixretro.database.data.main.DeviceBean;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface DeviceDao {

    //检索对应did的  摄像机设备
    @Query("SELECT * FROM device WHERE cs_did==:csdid ")
    LiveData<DeviceBean> obtainDeviceByCsDid(String csdid);

    //检索对应did的  摄像机设备
    @Query("SELECT * FROM device WHERE cs_did==:csdid ")
    DeviceBean obtainDeviceByDeviceCsDid(String csdid);

    /**
     * Reads only the deviceName column, so observers get a String that updates when the device
     * table changes, or null when no row has that cs_did.
     */
    @Query("SELECT deviceName FROM device WHERE cs_did==:csdid ")
    LiveData<String> obtainDeviceNameByCsDid(String csdid);

    /**
     * Blocking form of the same name lookup; it returns null when no device has that cs_did.
     */
    @Query("SELECT deviceName FROM device WHERE cs_did==:csdid ")
    String obtainDeviceByDeviceCsDidSync(String csdid);

    //检索对应sn的设备
    @Query("SELECT * FROM device WHERE deviceId==:deviceId ")
    DeviceBean obtainDeviceByDeviceId(String deviceId);

    //检索对应id的设备
    @Query("SELECT * FROM device WHERE id=:id ")
    DeviceBean obtainDeviceByDeviceIdSync(String id);

    // 获取所有设备
    @Query("SELECT * FROM device ")
    LiveData<List<DeviceBean>> obtainAllDevice();

    //获取设备数量
    @Query("SELECT COUNT(id) FROM device   ")
    int obtainAllDeviceSize();

    /**
     * Blocking read of every row; it runs the same query as obtainAllDeviceNoLiveData below.
     */
    @Query("SELECT * FROM device ")
    List<DeviceBean> obtainAllDeviceNoSync();

    @Query("SELECT * FROM device ")
    List<DeviceBean> obtainAllDeviceNoLiveData();

    //依据mine 搜索相关设备

    @Query("SELECT * FROM device WHERE mine==:mine ")
    LiveData<List<DeviceBean>> obtainDeviceByMine(String mine);

    //根据type 搜索相关设备

    @Query("SELECT * FROM device WHERE deviceTypeToken=:type ")
    LiveData<List<DeviceBean>> obtainDeviceByType(String type);

    //获取指定设备类型的  所有设备数量
    @Query("SELECT COUNT(id) FROM device WHERE deviceTypeToken=:type ")
    int obtainDeviceByTypeCount(String type);

    //修改设备的conf信息
    @Query("UPDATE device SET dev_conf = :dev_conf  WHERE deviceId = :deviceId")
    void updateDevice_Conf(String dev_conf, String deviceId);

    //修改设备的info信息
    @Query("UPDATE device SET dev_info = :dev_info WHERE deviceId = :deviceId")
    void updateDevice_Info(String dev_info, String deviceId);

    //通过deviceId 检索设备的dev_info
    @Query("SELECT dev_info FROM device WHERE deviceId=:id ")
    String obtainDeviceInfoByDeviceId(String id);

    //异步通过token检索设备信息（异步处理）
    @Query("SELECT * FROM device WHERE deveiceInfotoken==:token ")
    LiveData<DeviceBean> obtainDeviceByDeviceToken(String token);

    /**
     * Runs the same blocking token lookup as obtainDeviceByToken, and returns null when no row has
     * that token.
     */
    @Query("SELECT * FROM device WHERE deveiceInfotoken==:deviceToken ")
    DeviceBean obtainDeviceByDeviceDeviceToken(String deviceToken);

    //同步
    @Query("SELECT * FROM device WHERE deveiceInfotoken==:deviceToken ")
    DeviceBean obtainDeviceByToken(String deviceToken);
    /**
     * Fetches just the name for a token, without loading the whole row.
     */
    @Query("SELECT deviceName FROM device WHERE deveiceInfotoken==:deviceToken ")
    String obtainDeviceNameByTokenNoSub(String deviceToken);

    //以Observable 方式返回设备数据信息（数据修改后会及时更新）
    @Query("SELECT * FROM device WHERE deveiceInfotoken==:token ")
    Observable<DeviceBean> obtainDeviceByDeviceTokenObservable(String token);

    //插入设备数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceList(List<DeviceBean> users);

    //删除所有设备列表
    @Query("DELETE FROM device")
    void deleteAll();

    //删除对应的设备信息
    @Query("DELETE FROM device WHERE id=:id")
    void deleteDeviceById(String id);

    //更新websocket 中设备device 的数据信息
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateWebSocketData(DeviceBean deviceBean);

    //删除非指定的设备列表
    @Query("DELETE FROM device WHERE id NOT IN (:ids)")
    void deleteDeviceByIdArr(List<String> ids);

    /**
     * Removes every row whose deveiceInfotoken equals the token, so several rows that share one
     * token are all deleted.
     */
    @Query("DELETE FROM device WHERE deveiceInfotoken=:token")
    void deleteDeviceByToken(String token);
}
