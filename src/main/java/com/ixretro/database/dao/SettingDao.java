/*
 * Declares Room access to the setting table. It reads all entries as an RxJava stream, reads one
 * entry by token either blocking or as LiveData, inserts with replacement, and deletes all entries
 * or one by id.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.setting.ABSettingBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface SettingDao {


    @Query("SELECT * FROM setting ")
    Flowable<List<ABSettingBean>> obtainAllSettingInfo();

    @Query("SELECT * FROM setting WHERE token=:token")
    ABSettingBean obtainSettingInfoById(String token);


    /**
     * Returns LiveData, which emits again when the setting table changes.
     */
    @Query("SELECT * FROM setting WHERE token=:token")
    LiveData<ABSettingBean> obtainSettingInfoByTokenFlowable(String token);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSettingList(List<ABSettingBean> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSettingInfo(ABSettingBean abSetting);

    @Query("DELETE FROM setting")
    void deleteAll();

    @Query("DELETE FROM setting WHERE id=:id")
    void deleteSettingInfo(String id);
}
