package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.ai.AiPersonDataBean;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for the AiPersonInfoTable, keyed on the person's lid.
 */
@Dao
public interface AIPersonInfoDao {

    @Query("SELECT * FROM AiPersonInfoTable")
    LiveData<List<AiPersonDataBean>> obtainAllPersonInfo();

    @Query("SELECT * FROM AiPersonInfoTable")
    List<AiPersonDataBean> getAllAiPersonInfo();

    /**
     * Returns null when no person has this lid.
     */
    @Query("SELECT * FROM AiPersonInfoTable WHERE lid=:lid")
    AiPersonDataBean getAiPersonDataBeanById(String lid);

    /**
     * Fails with EmptyResultSetException when no person has this lid.
     */
    @Query("SELECT * FROM AiPersonInfoTable WHERE lid=:lid")
    Single<AiPersonDataBean> singleGetAiPersonDataBeanById(String lid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAiPersonInfo(AiPersonDataBean dataBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersonList(List<AiPersonDataBean> list);

    @Query("DELETE FROM AiPersonInfoTable")
    void deleteAll();
}
