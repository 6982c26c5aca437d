/*
 * Declares the app's Room database over sixteen entity tables, with sixteen abstract obtain...Dao
 * accessors. Callers first fetch the shared instance through getInstance and then ask it for a
 * DAO. Every DAO from that instance works on the same database and shares its transactions and
 * invalidation tracking. So a write through one DAO also refreshes LiveData queries that another
 * DAO holds on the same table.
 */
package com.ixretro.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.dao.AIPersonInfoDao;
import com.ixretro.database.dao.AddressDao;
import com.ixretro.database.dao.CommandsDao;
import com.ixretro.database.dao.CustomDeviceConfigDao;
import com.ixretro.database.dao.DeviceConfigDao;
import com.ixretro.database.dao.DeviceDao;
import com.ixretro.database.dao.GifUrl;
import com.ixretro.database.dao.MessageDao;
import com.ixretro.database.dao.NewDeviceDao;
import com.ixretro.database.dao.PushMessageDao;
import com.ixretro.database.dao.PushTokenDao;
import com.ixretro.database.dao.SettingDao;
import com.ixretro.database.dao.SettingStorageDao;
import com.ixretro.database.dao.TokenDao;
import com.ixretro.database.dao.UserDao;
import com.ixretro.database.dao.WebSocketDao;
import com.ixretro.database.data.ABPushToken;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.address.ABAddressBean;
import com.ixretro.database.data.device.ABCommandBean;
import com.ixretro.database.data.gif_url.GifUrlBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.push.PushMessageBean;
import com.ixretro.database.data.setting.ABSettingBean;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;

/**
 * The app's Room database (schema version 47, built by ABDatabase_Impl). One instance per process,
 * opened on first use. No migrations are kept, so a file from an older schema is recreated empty.
 */
@Database(entities = {ABUser.class, ABToken.class, ABAddressBean.class, DeviceBean.class, ABSettingBean.class,
        ABCommandBean.class, ABWebSocketBean.class, ABPushToken.class, PushMessageBean.class, MessageItemBean.class,
        GifUrlBean.class, AiPersonDataBean.class, DeviceNew.class, ABSettingWebStorageBean.class, DevConfigs.class,
        CustomDevConfigs.class}, version = 47, exportSchema = false)
public abstract class ABDatabase extends RoomDatabase {

    // File name under the app's databases directory. Changing it opens a new, empty file and
    // leaves the old one where it is.
    private static final String DB_NAME = "ab_database.db";

    // volatile, so a thread that reads a non-null value also sees the fully built database. It is
    // written only inside the synchronized block below.
    private static volatile ABDatabase INSTANCE;

    // Double-checked locking: the first check skips the lock once the database exists, and the
    // second stops two threads that both saw null from building two instances. The context of the
    // first call wins, and later context arguments are ignored.
    public static ABDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ABDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is kept rather than the caller's, so the database
                    // never keeps an Activity alive. Without allowMainThreadQueries, Room rejects
                    // blocking DAO calls made on the main thread.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ABDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract UserDao obtainUserDao();

    public abstract TokenDao obtainTokenDao();

    public abstract AddressDao obtainAddressDao();

    public abstract DeviceDao obtainDeviceDao();

    public abstract SettingDao obtainSettingDao();

    public abstract CommandsDao obtainCommandsDao();

    public abstract WebSocketDao obtainWebSocketDao();

    public abstract PushTokenDao obtainPushTokenDao();

    public abstract PushMessageDao obtainPushMessageDao();

    public abstract MessageDao obtainMessageDao();

    public abstract GifUrl obtainGifUrlDao();

    public abstract AIPersonInfoDao obtainAiPersonInfoDao();

    public abstract NewDeviceDao obtainNewDeviceDao();

    public abstract SettingStorageDao obtainSettingStorageDao();

    public abstract DeviceConfigDao obtainDeviceConfigDao();

    public abstract CustomDeviceConfigDao obtainCustomDeviceConfigDao();
}
