/*
 * Stores and reads AI person rows through a single shared wrapper whose DAO is kept in a static
 * field and fetched from ABDatabase on the first getInstance call. The blocking reads submit their
 * query to the ABThreadPoolUtil database executor and wait on the Future, so callers get plain
 * values. The bulk insert and the clear are queued there without waiting. The reactive reads hand
 * back the DAO's Single or LiveData as is. Every instance method reads the static DAO, so
 * getInstance must have run before any of them.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.dao.AIPersonInfoDao;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ABAIPersonWrapper {

    static ABAIPersonWrapper INSTANCE;
    static AIPersonInfoDao mAiPersonInfoDao;

    /**
     * The class lock makes concurrent first calls build one wrapper; the DAO is checked on its own
     * because clearAiPersonInfo drops only INSTANCE and keeps the DAO.
     */
    public static ABAIPersonWrapper getInstance() {
        synchronized (ABAIPersonWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABAIPersonWrapper();
            }
            if (mAiPersonInfoDao == null) {
                ABDatabase room = ABDatabase.getInstance(Utils.getApp());
                mAiPersonInfoDao = room.obtainAiPersonInfoDao();
            }
            return INSTANCE;
        }
    }

    /**
     * Nulling INSTANCE makes the next getInstance build a new wrapper that reuses the same static
     * DAO; the delete is queued, so this returns before rows are gone.
     */
    public void clearAiPersonInfo() {
        if (mAiPersonInfoDao == null) {
            return;
        }
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> mAiPersonInfoDao.deleteAll());
    }

    /**
     * No null check is made on the DAO here, so getInstance must already have set it.
     */
    public Single<AiPersonDataBean> singleGetAiPersonInfo(String pid) {
        AiPersonDataBean dataBean = new AiPersonDataBean();
        return mAiPersonInfoDao.singleGetAiPersonDataBeanById(pid);
    }

    /**
     * Blocks until the executor task finishes; a missing DAO or any exception from submitting,
     * querying or waiting returns null.
     */
    public AiPersonDataBean getAiPersonInfo(String pid) {
        if (mAiPersonInfoDao == null) {
            return null;
        }
        AiPersonDataBean dataBean = null;
        try {
            dataBean = ABThreadPoolUtil.getDataBase().submit(() -> {
                        return mAiPersonInfoDao.getAiPersonDataBeanById(pid);
                    }
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return dataBean;
    }

    /**
     * Unlike insertPersonList, this insert runs on the calling thread rather than on the database
     * executor.
     */
    public void insertAiPersonDataBean(AiPersonDataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (mAiPersonInfoDao == null) {
            return;
        }
        mAiPersonInfoDao.insertAiPersonInfo(dataBean);
    }

    /**
     * The list object is handed to the task as is, so changes made by the caller before the task
     * runs can reach the insert.
     */
    public void insertPersonList(List<AiPersonDataBean> list) {
        if (list == null) {
            return;
        }
        if (mAiPersonInfoDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mAiPersonInfoDao.insertPersonList(list));
    }

    /**
     * Like singleGetAiPersonInfo, this returns the DAO's LiveData directly and relies on
     * getInstance having set the DAO.
     */
    public LiveData<List<AiPersonDataBean>> obtainAiPersonInfo() {
        return mAiPersonInfoDao.obtainAllPersonInfo();
    }

    /**
     * 同步获取所有人信息
     */
    public List<AiPersonDataBean> obtainAllAiPersonInfo() {
        // This method never returns null: a null DAO result becomes an empty list inside the task,
        // and any exception, including one from a missing DAO, returns a fresh empty list.
        List<AiPersonDataBean> resultList = new ArrayList<>();
        try {
            resultList = ABThreadPoolUtil.getDataBase().submit(() -> {
                List<AiPersonDataBean> aiPersonDataBeans = mAiPersonInfoDao.getAllAiPersonInfo();
                if (aiPersonDataBeans == null) {
                    aiPersonDataBeans = new ArrayList<>();
                }
                // Logs the row count on every synchronous read.
                ABLogUtil.LOGI("initLiveDataForRoom", "getAllInfo ABWRAPPERlist.size=" + aiPersonDataBeans.size(), false);
                return aiPersonDataBeans;
            }).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        return resultList;
    }
}
