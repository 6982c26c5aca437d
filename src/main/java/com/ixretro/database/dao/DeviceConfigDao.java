/*
 * Declares the Room queries for the devConfigs table, whose rows are looked up by configId. It
 * offers single-row and whole-table reads, each as a blocking call and as LiveData, plus a bulk
 * insert, deletes, an existence check and a list of ids.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.user.DevConfigs;

import java.util.List;

@Dao
public interface DeviceConfigDao {
    @Query("SELECT * FROM devConfigs WHERE configId =:configId")
    DevConfigs obtainDevConfigByConfig(Integer configId);

    @Query("SELECT * FROM devConfigs WHERE configId =:configId")
    LiveData<DevConfigs> obtainDevConfigByConfigLiveData(Integer configId);

    @Query("SELECT * FROM devConfigs")
    List<DevConfigs> obtainDevConfigs();

    @Query("SELECT * FROM devConfigs")
    LiveData<List<DevConfigs>> obtainDevConfigsByLiveData();

    /**
     * Rows whose configId is already stored are replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceList(List<DevConfigs> devs);

    @Query("DELETE FROM devConfigs")
    void deleteAll();

    @Query("DELETE FROM devConfigs WHERE configId=:configid")
    void deleteDeviceById(Integer configid);

    /**
     * Returns true when at least one row matches the given id.
     */
    @Query("SELECT EXISTS(SELECT * FROM devConfigs WHERE configId LIKE :configid) ")
    Boolean isContainConfid(int configid);

    @Query("SELECT configId FROM devConfigs")
    List<Integer> getDeviceConfigIdList();
}
