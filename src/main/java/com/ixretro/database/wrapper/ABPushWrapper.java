package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.PushTokenDao;
import com.ixretro.database.data.ABPushToken;

/**
 * Keeps the push token of each channel in the one row of the push table. Channel types follow the
 * table's column order: 1 FCM, 2 HMS, 3 DPS, 4 OPPO, 5 MI, 6 to 8 the spare channels.
 */
public class ABPushWrapper {
    static ABPushWrapper INSTANCE;
    static PushTokenDao mPushTokenDao;

    public static ABPushWrapper getInstance() {
        synchronized (ABPushWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABPushWrapper();
            }
            if (mPushTokenDao == null) {
                mPushTokenDao = ABDatabase.getInstance(Utils.getApp()).obtainPushTokenDao();
            }
        }
        return INSTANCE;
    }

    /**
     * Re-emits whenever a token changes; null until the first token is saved.
     */
    public LiveData<ABPushToken> obtainPushTokenByLivedata() {
        if (mPushTokenDao == null) {
            return null;
        }
        return mPushTokenDao.obtainPushToken(ABPushToken.ID);
    }

    /**
     * Saves one channel's token and keeps the others. The read and the write run as one task on
     * the database executor.
     */
    public void insertTokenByType(int type, String token) {
        if (mPushTokenDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            ABPushToken pushToken = mPushTokenDao.obtainPushTokenSync(ABPushToken.ID);
            if (pushToken == null) {
                pushToken = new ABPushToken();
            }
            switch (type) {
                case 1:
                    pushToken.setFcmPushToken(token);
                    break;
                case 2:
                    pushToken.setHmsPushToken(token);
                    break;
                case 3:
                    pushToken.setDpsPushToken(token);
                    break;
                case 4:
                    pushToken.setOppoPushToken(token);
                    break;
                case 5:
                    pushToken.setMiPushToken(token);
                    break;
                case 6:
                    pushToken.setOther1PushToken(token);
                    break;
                case 7:
                    pushToken.setOther2PushToken(token);
                    break;
                case 8:
                    pushToken.setOther3PushToken(token);
                    break;
                default:
                    return;
            }
            mPushTokenDao.insertPushToken(pushToken);
        });
    }

    /**
     * Blocks until the stored row is read. Null when nothing is stored or the read fails.
     */
    public String obtainTokenByType(int type) {
        if (mPushTokenDao == null) {
            return null;
        }
        ABPushToken pushToken;
        try {
            pushToken = ABThreadPoolUtil.getDataBase().submit(() -> mPushTokenDao.obtainPushTokenSync(ABPushToken.ID)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (pushToken == null) {
            return null;
        }
        switch (type) {
            case 1:
                return pushToken.getFcmPushToken();
            case 2:
                return pushToken.getHmsPushToken();
            case 3:
                return pushToken.getDpsPushToken();
            case 4:
                return pushToken.getOppoPushToken();
            case 5:
                return pushToken.getMiPushToken();
            case 6:
                return pushToken.getOther1PushToken();
            case 7:
                return pushToken.getOther2PushToken();
            case 8:
                return pushToken.getOther3PushToken();
            default:
                return null;
        }
    }
}
