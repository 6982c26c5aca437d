/*
 * Keeps the commands table behind a shared wrapper, with the DAO cached in a static field by the
 * first getInstance call. Reads are submitted to the ABThreadPoolUtil database executor and the
 * caller blocks on the Future. Inserts and the clear are queued there without waiting. The token
 * readers turn a failed or empty lookup into an empty string or null instead of throwing, so
 * callers must check what they get back.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.CommandsDao;
import com.ixretro.database.data.device.ABCommandBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ABCommandWrapper {

    static ABCommandWrapper INSTANCE;
    static CommandsDao mCommandsDao;

    /**
     * Runs under the class lock so that concurrent first calls share one wrapper and one DAO.
     */
    public static ABCommandWrapper getInstance() {
        synchronized (ABCommandWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABCommandWrapper();
            }

            if (mCommandsDao == null) {
                ABDatabase room = ABDatabase.getInstance(Utils.getApp());
                mCommandsDao = room.obtainCommandsDao();
            }

            return INSTANCE;
        }
    }

    /**
     * The delete is only queued; this returns before the table is emptied.
     */
    public void clearAllCommands() {
        if (mCommandsDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mCommandsDao.deleteAll());
    }

    public void deleteById(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        if (mCommandsDao == null) {
        }
    }

    /**
     * Null or empty lists are ignored before the DAO is checked, so no task is queued for them.
     */
    public void insertCommandList(List<ABCommandBean> commandBeans) {
        if (commandBeans != null && commandBeans.size()!=0) {
            if (mCommandsDao == null) {
                return;
            }
            ABThreadPoolUtil.getDataBase().execute(() -> mCommandsDao.insertCommandList(commandBeans));
        }
    }


    /**
     * A missing DAO gives null but a failed query or wait gives an empty list, so callers must
     * handle both.
     */
    public List<ABCommandBean> obtainCommandListNoSubscribe() {
        if (mCommandsDao == null) {
            return null;
        }
        List<ABCommandBean> resultList;
        try {
            resultList = ABThreadPoolUtil.getDataBase().submit(() ->
                    mCommandsDao.obtainAllCommandsNoSubject()
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            /**
             * 未获取到时返回空list
             */
            return new ArrayList<>();
        }
        return resultList;
    }

    /**
     * Takes the token of the first command the DAO returns. A missing DAO, a null or empty list,
     * or any exception all give an empty string.
     */
    public String obtainCommandToken() {
        if (mCommandsDao == null) {
            return "";
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
        });
        String token = "";
        try {
            token = ABThreadPoolUtil.getDataBase().submit(() -> {
                        List<ABCommandBean> abCommandBeans = mCommandsDao.obtainAllCommandsNoSubject();
                        if (abCommandBeans == null || abCommandBeans.size() == 0) {
                            return "";
                        }
                        return abCommandBeans.get(0).getToken();
                    }
            ).get();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return token;
    }

    /**
     * Upper bound on query attempts in obtainDeviceByDeviceCsDid.
     */
    private final int RETRY_TIMES = 2;

    /**
     * Queries by the given room id through obtainCommandByToken and returns the token of the
     * matching command, waiting at most two seconds for each attempt.
     */
    public String obtainDeviceByDeviceCsDid(String roomID) {
        if (mCommandsDao == null) {
            return null;
        }
        ABCommandBean commandBean = null;
        int retryCount = 0;
        // Loops only while the query returns null. With RETRY_TIMES at 2, a first null leads to
        // one more query, and a second null returns null. A timeout or any other exception returns
        // null at once without another attempt.
        while (commandBean == null) {
            if (retryCount >= RETRY_TIMES) {
                return null;
            }
            retryCount += 1;
            try {
                commandBean = ABThreadPoolUtil.getDataBase().submit(() ->
                        mCommandsDao.obtainCommandByToken(roomID)
                ).get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        // A found command whose token is null or empty gives an empty string, which is distinct
        // from the null returned when nothing was found.
        if (!TextUtils.isEmpty(commandBean.getToken())) {
            return commandBean.getToken();
        } else {
            return "";
        }
    }
}
