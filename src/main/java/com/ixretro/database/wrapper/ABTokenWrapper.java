package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.TokenDao;
import com.ixretro.database.data.ABToken;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the account token. insertToken stores it in the database and in the static TOKEN cache;
 * setToken only changes the cache, for a token that must not outlive the process (a binding that
 * is not finished yet). The string getters read the cache and fall back to the stored row.
 */
public class ABTokenWrapper {

    static ABTokenWrapper INSTANCE;
    static TokenDao mTokenDao;
    static ABToken TOKEN;
    static int sTokenGeneration;

    public static ABTokenWrapper getInstance() {
        synchronized (ABTokenWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABTokenWrapper();
            }
            if (mTokenDao == null) {
                mTokenDao = ABDatabase.getInstance(Utils.getApp()).obtainTokenDao();
            }
        }
        return INSTANCE;
    }

    /**
     * The cache is set at once; the write is queued on the database executor.
     */
    public void insertToken(ABToken token) {
        if (token == null) return;
        synchronized (ABTokenWrapper.class) {
            TOKEN = token;
            sTokenGeneration++;
        }
        if (mTokenDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mTokenDao.insertToken(token));
    }

    /**
     * Stores a new auth token, replacing the old one.
     */
    public void updateToken(String authToken) {
        insertToken(new ABToken(authToken));
    }

    /**
     * Sets the token for this process only; nothing is written to the database.
     */
    public void setToken(String authToken) {
        synchronized (ABTokenWrapper.class) {
            TOKEN = new ABToken(authToken);
            sTokenGeneration++;
        }
    }

    /**
     * Forgets the token set by setToken; the stored token is read again on the next lookup.
     */
    public void setTokenEmpty() {
        TOKEN = null;
    }

    /**
     * Re-emits whenever the stored token changes.
     */
    public LiveData<ABToken> obtainToken() {
        if (mTokenDao == null) {
            return null;
        }
        return mTokenDao.obtainToken();
    }

    /**
     * The cached token, else the stored one read on the database executor (at most 2 s). Null when
     * there is none.
     */
    public ABToken findToken() {
        ABToken token;
        int generation;
        synchronized (ABTokenWrapper.class) {
            token = TOKEN;
            generation = sTokenGeneration;
        }
        if (token != null) {
            return token;
        }
        if (mTokenDao == null) {
            return null;
        }
        try {
            token = ABThreadPoolUtil.getDataBase().submit(() -> mTokenDao.obtainTokenSync()).get(2, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        synchronized (ABTokenWrapper.class) {
            if (generation != sTokenGeneration) {
                return TOKEN;
            }
            TOKEN = token;
        }
        return token;
    }

    /**
     * The auth token as a string, "" when there is none.
     */
    public String ABTOKEN() {
        ABToken token = findToken();
        if (token == null || token.getAuthToken() == null) {
            return "";
        }
        return token.getAuthToken();
    }

    /**
     * The auth token for the web socket and the web pages, "" when there is none.
     */
    public String getWebABToken() {
        return ABTOKEN();
    }

    public void clearAllToken() {
        synchronized (ABTokenWrapper.class) {
            TOKEN = null;
            sTokenGeneration++;
        }
        if (mTokenDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mTokenDao.deleteAll());
    }
}
