/*
 * Wraps the push-message DAO in a lazily created singleton: getInstance builds the instance and
 * fetches the DAO under a class lock, and every other method returns early or with a default when
 * that DAO is null. Writes are queued on the database thread pool and return at once, the count
 * read blocks the caller until the pool answers, and the latest-message LiveData comes straight
 * from the DAO.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.PushMessageDao;
import com.ixretro.database.data.push.PushMessageBean;

public class ABPMWrapper {
    static ABPMWrapper INSTANCE;
    static PushMessageDao mPushMessageDao;
    private MutableLiveData<Boolean> isReadDot;

    public static ABPMWrapper getInstance(){
        synchronized (ABPMWrapper.class){
            if(INSTANCE == null) {
                INSTANCE = new ABPMWrapper();
            }
            // The DAO check runs on every call, not only when the instance is first built, so a
            // later call fills it if it is still null.
            if (mPushMessageDao == null) {
                mPushMessageDao = ABDatabase.getInstance(Utils.getApp()).obtainPushMessageDao();
            }
        }

        return INSTANCE;
    }

    public void insertPushMessage(PushMessageBean pushMessageBean){
        if(pushMessageBean == null) return;
        if (mPushMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mPushMessageDao.insertPushToken(pushMessageBean));
    }

    public void clearAllPushMessage(){
        if (mPushMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mPushMessageDao.deleteAll());
    }

    public int obtainPushMessageSize(){
        if (mPushMessageDao == null) {
            return 0;
        }
        try {
            // Blocks the calling thread until the pool has run the count query; an interrupt or a
            // query failure yields 0, the same as an empty table.
            return ABThreadPoolUtil.getDataBase().submit(() -> mPushMessageDao.obtainPushMessageSize()).get();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public MutableLiveData<Boolean> getIsReadDot() {
        if (isReadDot == null) {
            isReadDot = new MutableLiveData<>();
        }
        return isReadDot;
    }

    public LiveData<PushMessageBean> obtainPushMessageBean(){
        if (mPushMessageDao == null) {
            return null;
        }
        return mPushMessageDao.obtainPushMessageBean();
    }
}
