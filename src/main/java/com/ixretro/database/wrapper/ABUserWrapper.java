/*
 * Keeps the current user in a static in-memory cache backed by the user DAO. init fills the cache
 * from the database, and insertUser and updateUserInfo fill it directly while also writing through
 * on the pool. While the cache is empty, the getters return an empty string or null. clearAllUser
 * deletes the rows and empties the cache unless another user was set in the meantime, and the
 * LiveData getter bypasses the cache.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.UserDao;
import com.ixretro.database.data.ABUser;

import java.util.concurrent.TimeUnit;

public class ABUserWrapper {

    static ABUserWrapper INSTANCE;
    static UserDao mUserDao;
    /**
     * Shared cache of the current user; null means nothing has been loaded yet or the last clear
     * took effect.
     */
    static ABUser USER;
    private final int RETRY_TIMES = 3;

    public static ABUserWrapper getInstance() {
        synchronized (ABUserWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABUserWrapper();
            }
            if (mUserDao == null) {
                mUserDao = ABDatabase.getInstance(Utils.getApp()).obtainUserDao();
            }
        }

        return INSTANCE;
    }

    /**
     * Does nothing if a user is already cached. Otherwise it makes at most RETRY_TIMES (3)
     * queries, waiting 500 ms on each, and stops once one returns a user. A timeout, interrupt or
     * error still uses up an attempt, so the caller can block about 1.5 s and be left with an
     * empty cache.
     */
    private void refreshUser() {
        if (mUserDao == null) {
            return;
        }
        int retryTimes = 0;
        while (USER == null) {
            if (retryTimes < RETRY_TIMES) {
                try {
                    USER = ABThreadPoolUtil.getDataBase().submit(() -> mUserDao.obtainUserFlowable()).get(500, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                    USER = null;
                }
                retryTimes++;
            } else {
                break;
            }
        }
    }

    public void clearAllUser() {
        if (mUserDao == null) {
            return;
        }
        // Snapshot taken now, so the task clears the cache only if no other user was stored after
        // this call, for example by an insertUser that ran before the task.
        ABUser cleared = USER;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mUserDao.deleteAll();
            if (USER == cleared) {
                USER = null;
            }
        });
    }

    public String getUserId() {
        if (mUserDao == null) {
            return "";
        }
        // Reads the static cache once into a local so the null check and the getter see the same
        // object; the other getters do the same.
        ABUser user = USER;
        if (user == null) {
            return "";
        }
        return user.getId();
    }

    public String getUserMobile() {
        if (mUserDao == null) {
            return "";
        }
        ABUser user = USER;
        if (user == null) {
            return "";
        }
        return user.getMobile();
    }

    public String getUserToken() {
        if (mUserDao == null) {
            return "";
        }
        ABUser user = USER;
        if (user == null) {
            return "";
        }
        return user.getToken();
    }

    public void init() {
        refreshUser();
    }

    public void insertUser(ABUser abUser) {
        if (abUser == null) return;
        if (mUserDao == null) {
            return;
        }
        // The cache is set on the caller's thread before the write is queued, so getters return
        // this user straight away.
        USER = abUser;

        ABThreadPoolUtil.getDataBase().execute(() -> mUserDao.insertUser(abUser));
    }

    public LiveData<ABUser> obtainUser() {
        if (mUserDao == null) {
            return null;
        }
        return mUserDao.obtainUser();
    }

    public String obtainUserEmail() {
        if (mUserDao == null) {
            return "";
        }
        ABUser user = USER;
        if (user == null) {
            return "";
        }
        return user.getEmail();
    }

    public String obtainUserFace() {
        if (mUserDao == null) {
            return "";
        }
        ABUser user = USER;
        if (user == null) {
            return "";
        }
        return user.getImageUrl();
    }

    public ABUser obtainUserInfo() {
        if (mUserDao == null) {
            return null;
        }
        ABUser user = USER;
        if (user == null) {
            return null;
        }
        return user;
    }

    public String obtainUserMobile() {
        if (mUserDao == null) {
            return "";
        }
        ABUser user = USER;
        if (user == null) {
            return "";
        }
        return user.getMobile();
    }

    public void updateUserInfo(ABUser abUser) {
        if (abUser == null) return;
        if (mUserDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // Unlike insertUser, the cache changes only when the pool runs this task, so getters
            // called right after may still return the previous user.
            USER = abUser;
            mUserDao.insertUser(abUser);
        });
    }
}
