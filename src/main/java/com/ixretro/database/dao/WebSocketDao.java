/*
 * Room DAO over the websocket table, with every query keyed by deviceId. Whole rows come back
 * either as LiveData, which Room refreshes when the table changes, or as a blocking direct return.
 * Single-column reads return one stored string. Writes insert-or-replace a row, update it, or
 * delete one device's row or all rows.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixretro.database.data.setting.ABWebSocketBean;

@Dao
public interface WebSocketDao {

    @Query("SELECT * FROM websocket WHERE deviceId=:id")
    LiveData<ABWebSocketBean> findDataByIdLiveData(String id);

    /**
     * Runs the same query as findDataById, and both return null when no row has this deviceId.
     */
    @Query("SELECT * FROM websocket WHERE deviceId=:id")
    ABWebSocketBean findDataByIdLiveDataSync(String id);

    @Query("SELECT * FROM websocket WHERE deviceId=:id")
    ABWebSocketBean findDataById(String id);

    @Query("SELECT hor_reverse FROM websocket WHERE deviceId=:id")
    String findDataByLeftRight(String id);

    @Query("SELECT ver_reverse FROM websocket WHERE deviceId=:id")
    String findDataByTopBottom(String id);

    @Query("SELECT software_version FROM websocket WHERE deviceId=:id")
    String findDataBySoftwareVersion(String id);

    @Query("SELECT hardware_version FROM websocket WHERE deviceId=:id")
    String findDataByHardwareVersion(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWebSocketData(ABWebSocketBean songBean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateWebSocketData(ABWebSocketBean entity);

    /**
     * Inserts or replaces the whole row rather than writing one column, so every field of entity
     * is stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateNightModeStatus(ABWebSocketBean entity);

    @Query("DELETE FROM websocket WHERE deviceId=:id")
    void deleteById(String id);

    @Query("DELETE FROM websocket")
    void deleteAll();



}
