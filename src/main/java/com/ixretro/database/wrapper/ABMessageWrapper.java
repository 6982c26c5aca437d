/*
 * Wraps the message table's DAO with the same lazily created singleton and shared database
 * executor as ABDeviceWrapper. Messages are grouped by assignmentId. Reads wait on the executor
 * and fall back to an empty list or 0, while most writes are queued without waiting.
 * insertMessageToCache chooses between a plain insert and a delete followed by an insert, using
 * the stored count for that assignment.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.MessageDao;
import com.ixretro.database.data.message.MessageItemBean;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ABMessageWrapper {
    /**
     * Caps each read loop at two attempts.
     */
    private final int RETRY_TIMES = 2; //失败重试次数
    static MessageDao mMessageDao;
    static ABMessageWrapper INSTANCE;

    /**
     * Sets up INSTANCE and the static DAO under the class lock; later calls reuse both.
     */
    public static ABMessageWrapper getInstance() {
        synchronized (ABMessageWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABMessageWrapper();
            }
            if (mMessageDao == null) {
                mMessageDao = ABDatabase.getInstance(Utils.getApp()).obtainMessageDao();
            }
            return INSTANCE;
        }
    }

    public void clearAllMessage() {
        if (mMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.deleteAll());
    }

    /**
     * Deletes on the caller's thread, unlike the other writes here.
     */
    public void deleteMessage(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (mMessageDao == null) {
            return;
        }
        mMessageDao.deleteMessage(id);
    }
    /**
     * Queued without waiting; assignmentId is passed on without an empty check.
     */
    public void deleteMessageByAssignmentId(String assignmentId) {
        if (mMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.deleteMessageByAssignmentId(assignmentId));
    }

    public void insertMessage(MessageItemBean messageItem) {
        if (mMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.insertMessage(messageItem));
    }

    /**
     * 该 assignmentId 下的消息少于十条时直接插入，
     * 否则先删除该 assignmentId 的消息，完成后再插入。
     *
     * @param assignmentId
     * @param messages
     */
    public void insertMessageToCache(String assignmentId,List<MessageItemBean> messages) {
        if (mMessageDao == null) {
            return;
        }
        // obtainMessageCount may block for two 2-second waits and returns 0 on failure, which
        // takes the direct-insert branch.
        if(obtainMessageCount(assignmentId)<10){
            insertMessage(messages);
        }else {
            EasyThread dataBase = ABThreadPoolUtil.getDataBase();
            dataBase.setCallback(new Callback() {
                @Override
                public void onStart(String message) {

                }

                @Override
                public void onCompleted(String message) {
                    // Calls the list overload, which queues the insert as another task.
                    insertMessage(messages);
                }

                @Override
                public void onError(String message, Throwable e) {

                }
            });
            // This task only calls deleteMessageByAssignmentId, which hands the delete to the
            // executor as a further task instead of running it here.
            dataBase.execute(() -> deleteMessageByAssignmentId(assignmentId));
        }
    }
    /**
     * List insert, queued without waiting; without a DAO the batch is dropped.
     */
    public void insertMessage(List<MessageItemBean> messageItems) {
        if (mMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.insertMessageList(messageItems));
    }

    /**
     * Waits with no time limit; failure or a missing DAO gives a new empty list.
     */
    public List<MessageItemBean> obtainMessage() {
        if (mMessageDao == null) {
            return new ArrayList<>();
        }
        try {
            return ABThreadPoolUtil.getDataBase().submit(() -> mMessageDao.obtainAllMessageSync()).get();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * A null answer gets one more 2-second try; an exception returns an empty list at once.
     */
    public List<MessageItemBean> obtainMessageByAssignmentId(String assignmentId) {
        if (mMessageDao == null) {
            return new ArrayList<>();
        }
        List<MessageItemBean> ret = null;
        int trytime=0;
        while (null == ret && trytime++ < RETRY_TIMES) {
            try {
                ret =  ABThreadPoolUtil.getDataBase().submit(() -> mMessageDao.obtainMessageByAssignmentId(assignmentId))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
        return ret;

    }

    /**
     * A 0 count is asked for twice, and an exception returns 0, so 0 covers both none stored and
     * failure.
     */
    public int obtainMessageCount(String assignmentId) {

        int ret = 0;
        int trytime=0;
        while (0 == ret && trytime++ < RETRY_TIMES) {
            try {
                ret =  ABThreadPoolUtil.getDataBase().submit(() -> mMessageDao.obtainMessageCount(assignmentId))
                        .get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return ret;
    }
}
