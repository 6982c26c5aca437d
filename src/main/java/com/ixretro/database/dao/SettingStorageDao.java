package com.ixretro.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.setting.ABSettingWebStorageBean;

import java.util.List;

/**
 * Room DAO for the storage table, the key/value store the web setting pages write to.
 */
@Dao
public interface SettingStorageDao {

    /**
     * A row with the same keyName replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStorageInfo(ABSettingWebStorageBean bean);

    @Query("DELETE FROM storage WHERE userId=:userId AND keyName=:keyName")
    void deleteStorageInfo(String keyName, String userId);

    /**
     * Returns null when the user has no value under this key.
     */
    @Query("SELECT * FROM storage WHERE userId=:userId AND keyName=:keyName")
    ABSettingWebStorageBean obtainStorageInfoByKey(String keyName, String userId);

    @Query("SELECT * FROM storage")
    List<ABSettingWebStorageBean> obtainAllABSettingWebStorageBean();
}
