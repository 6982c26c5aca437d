package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.user.CustomDevConfigs;

import java.util.List;

/**
 * Room DAO for the customDevConfigs table, the same shape as DeviceConfigDao over its own table.
 */
@Dao
public interface CustomDeviceConfigDao {
    @Query("SELECT * FROM customDevConfigs WHERE configId =:configId")
    CustomDevConfigs obtainDevConfigByConfig(Integer configId);

    @Query("SELECT * FROM customDevConfigs")
    List<CustomDevConfigs> obtainDevConfigs();

    @Query("SELECT * FROM customDevConfigs")
    LiveData<List<CustomDevConfigs>> obtainDevConfigsByLiveData();

    /**
     * A row whose key conflicts with an existing one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceList(List<CustomDevConfigs> devs);

    @Query("DELETE FROM customDevConfigs")
    void deleteAll();

    @Query("DELETE FROM customDevConfigs WHERE configId=:configid")
    void deleteDeviceById(Integer configid);

    @Query("SELECT EXISTS(SELECT * FROM customDevConfigs WHERE configId = :configid) ")
    Boolean isContainConfid(int configid);

    @Query("SELECT configId FROM customDevConfigs")
    List<Integer> getDeviceConfigIdList();
}
