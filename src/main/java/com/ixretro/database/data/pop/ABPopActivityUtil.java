/*
 * Keeps one process-wide list of AppCheckPopBean entries in a static field that every method reads
 * or changes directly. setAllPopData replaces the whole contents, removePopData drops every entry
 * with a given pop id, and updatePopId writes a device did onto every entry with a given pop id.
 * getAllPopData hands out the list object itself, so callers already holding it see any later
 * change.
 */
package com.ixretro.database.data.pop;

import com.ixretro.database.data.main.AppCheckPopBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ABPopActivityUtil {
    /**
     * Final and created once, so the list reference never changes; only its contents are replaced,
     * pruned or edited, and protected access lets subclasses and same-package code reach it too.
     */
    protected static final List<AppCheckPopBean> appCheckPopBeans = new ArrayList<>();
    /**
     * Only the addAll step in setAllPopData runs while holding this lock; clear and the other
     * methods run without it.
     */
    private static final Object LOCK_LASTACTIVITIES = new Object();

    public static List<AppCheckPopBean> getAllPopData() {
        // Returns the live list, not a copy, so callers see later updates and can change it.
        return appCheckPopBeans;
    }


    public static void removePopData(int popId) {
        // An empty list returns early because there is nothing to remove.
        if (appCheckPopBeans == null || appCheckPopBeans.isEmpty()){
            return;
        }
        // Removing through the iterator drops every matching entry in one pass; removing from the
        // list inside a for-each loop would throw ConcurrentModificationException.
        Iterator<AppCheckPopBean> it = appCheckPopBeans.iterator();
        while (it.hasNext()) {
            if (it.next().getPopId() == popId) {
                it.remove();
            }
        }
    }

    public static void setAllPopData(List<AppCheckPopBean> list) {
        // Old entries are dropped before the new ones are added, so an empty argument leaves
        // nothing stored, and a null argument makes addAll throw NullPointerException after the
        // list is already cleared.
        appCheckPopBeans.clear();
        synchronized (LOCK_LASTACTIVITIES) {
            appCheckPopBeans.addAll(list);
        }
    }

    /**
     * Every entry whose pop id matches gets the did, not just the first one; when nothing matches,
     * the list is left unchanged.
     */
    public static void updatePopId(int popId, long did) {
        if (!appCheckPopBeans.isEmpty()) {
            for (int i = 0; i < appCheckPopBeans.size(); i++) {
                if (appCheckPopBeans.get(i).getPopId() == popId){
                    appCheckPopBeans.get(i).setDeviceDid(did);
                }
            }
        }
    }

}
