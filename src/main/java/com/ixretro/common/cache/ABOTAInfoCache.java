/*
 * Holds one eagerly built, app-wide map from string keys to ABOTAInfoBean entries, reached through
 * getInstance(). Get, put and remove lock on the instance. hasInfo reads the ConcurrentHashMap
 * without that lock.
 */
package com.ixretro.common.cache;

import com.ixretro.database.data.setting.ABOTAInfoBean;

import java.util.concurrent.ConcurrentHashMap;

public class ABOTAInfoCache {

    private static ABOTAInfoCache instance = new ABOTAInfoCache();

    private ConcurrentHashMap<String, ABOTAInfoBean> infoMap;

    private ABOTAInfoCache(){

        infoMap =new ConcurrentHashMap<String, ABOTAInfoBean>();

    }

    public static ABOTAInfoCache getInstance() {

        return instance;

    }


    public boolean hasInfo(String key) {

        return infoMap.containsKey(key);

    }


    public synchronized ABOTAInfoBean getInfo(String key) {

        return infoMap.get(key);

    }


    /**
     * ConcurrentHashMap rejects a null key or value with NullPointerException. A second put for
     * the same key replaces the earlier bean.
     */
    public synchronized void putInfo(String key , ABOTAInfoBean info) {

        this.infoMap.put(key, info);

    }


    public synchronized void removeInfo(String key) {

        // A null key throws at isEmpty. An empty key or an absent key leaves the map unchanged.
        if (key.isEmpty())

            return ;

        if (!this.infoMap.containsKey(key))

            return ;


        this.infoMap.remove(key);

    }

}
