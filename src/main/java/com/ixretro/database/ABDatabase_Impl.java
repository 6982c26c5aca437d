/*
 * Defines the Room database behind ABDatabase: an SQLite open helper that creates, drops, migrates
 * and checks sixteen tables, an invalidation tracker over the same tables, a bulk clear of every
 * row, and sixteen lazily built DAO objects. Control enters through createOpenHelper, whose
 * RoomOpenHelper callback runs createAllTables on a new file, onPreMigrate before migrations,
 * onValidateSchema to check the result, and onOpen once the file is ready, which sets mDatabase
 * and starts the tracker. The table list in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must stay in step. The DAO getters use this
 * instance as their lock and pass it to each DAO.
 */
package com.ixretro.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixretro.database.dao.AIPersonInfoDao;
import com.ixretro.database.dao.AIPersonInfoDao_Impl;
import com.ixretro.database.dao.AddressDao;
import com.ixretro.database.dao.AddressDao_Impl;
import com.ixretro.database.dao.CommandsDao;
import com.ixretro.database.dao.CommandsDao_Impl;
import com.ixretro.database.dao.CustomDeviceConfigDao;
import com.ixretro.database.dao.CustomDeviceConfigDao_Impl;
import com.ixretro.database.dao.DeviceConfigDao;
import com.ixretro.database.dao.DeviceConfigDao_Impl;
import com.ixretro.database.dao.DeviceDao;
import com.ixretro.database.dao.DeviceDao_Impl;
import com.ixretro.database.dao.GifUrl;
import com.ixretro.database.dao.GifUrl_Impl;
import com.ixretro.database.dao.MessageDao;
import com.ixretro.database.dao.MessageDao_Impl;
import com.ixretro.database.dao.NewDeviceDao;
import com.ixretro.database.dao.NewDeviceDao_Impl;
import com.ixretro.database.dao.PushMessageDao;
import com.ixretro.database.dao.PushMessageDao_Impl;
import com.ixretro.database.dao.PushTokenDao;
import com.ixretro.database.dao.PushTokenDao_Impl;
import com.ixretro.database.dao.SettingDao;
import com.ixretro.database.dao.SettingDao_Impl;
import com.ixretro.database.dao.SettingStorageDao;
import com.ixretro.database.dao.SettingStorageDao_Impl;
import com.ixretro.database.dao.TokenDao;
import com.ixretro.database.dao.TokenDao_Impl;
import com.ixretro.database.dao.UserDao;
import com.ixretro.database.dao.UserDao_Impl;
import com.ixretro.database.dao.WebSocketDao;
import com.ixretro.database.dao.WebSocketDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of ABDatabase. It fills in the open-helper and tracker factories RoomDatabase
 * asks for, and the obtain*Dao accessors that ABDatabase declares. The unchecked suppression
 * covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class ABDatabase_Impl extends ABDatabase {
  /**
   * Each DAO field starts null and is set at most once by its obtain*Dao method. The fields are
   * volatile so that the unlocked read in the getter's fast path sees a fully built DAO written by
   * another thread, not a half-published reference.
   */
  private volatile UserDao _userDao;
  private volatile TokenDao _tokenDao;
  private volatile AddressDao _addressDao;
  private volatile DeviceDao _deviceDao;
  private volatile SettingDao _settingDao;
  private volatile CommandsDao _commandsDao;
  private volatile WebSocketDao _webSocketDao;
  private volatile PushTokenDao _pushTokenDao;
  private volatile PushMessageDao _pushMessageDao;
  private volatile MessageDao _messageDao;
  /**
   * Holds the GifUrl DAO. obtainGifUrlDao returns it, even though the field and type names drop
   * the Dao suffix the other fields use.
   */
  private volatile GifUrl _gifUrl;
  private volatile AIPersonInfoDao _aIPersonInfoDao;
  private volatile NewDeviceDao _newDeviceDao;
  private volatile SettingStorageDao _settingStorageDao;
  private volatile DeviceConfigDao _deviceConfigDao;
  private volatile CustomDeviceConfigDao _customDeviceConfigDao;

  /**
   * Builds the SupportSQLiteOpenHelper that RoomDatabase uses for all database access. The helper
   * only wraps the file at this point; the RoomOpenHelper callbacks below run when a readable or
   * writable database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 47 is passed to the delegate and becomes the SQLite user_version.
    // RoomOpenHelper compares it with the file's stored version to decide between create, upgrade
    // and downgrade. Raising it needs a matching migration in the configuration, or a destructive
    // fallback that goes through dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(47) {
      // Called by RoomOpenHelper only for a brand-new file, after which onCreate runs. Each
      // statement uses IF NOT EXISTS, so running it against an existing table leaves that table
      // and its rows untouched instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The user row is keyed by the integer userid, which must be non-null. Every other column
        // is nullable TEXT, so a row with only userid set is valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userid` INTEGER NOT NULL, `id` TEXT, `token` TEXT, `imageUrl` TEXT, `name` TEXT, `mobile` TEXT, `email` TEXT, `passwd` TEXT, `logchannel` TEXT, `role` TEXT, `nickname` TEXT, PRIMARY KEY(`userid`))");
        // One auth token row per userid; the same integer key as the user table, but no foreign
        // key ties the two together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`userid` INTEGER NOT NULL, `AuthToken` TEXT, PRIMARY KEY(`userid`))");
        // Addresses are keyed by the text addrno, the only NOT NULL column in the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userAddress` (`addrno` TEXT NOT NULL, `city` TEXT, `detail` TEXT, `country` TEXT, `province` TEXT, `postalCode` TEXT, PRIMARY KEY(`addrno`))");
        // The widest table: keyed by the text id, with every other column nullable TEXT. Values
        // that look numeric or like dates are still stored with TEXT affinity here, so any
        // conversion happens outside this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `token` TEXT, `deviceCreatedDate` TEXT, `deviceId` TEXT, `assetId` TEXT, `status` TEXT, `activeDate` TEXT, `releasedDate` TEXT, `assetName` TEXT, `assetImageUrl` TEXT, `address` TEXT, `mine` TEXT, `deviceName` TEXT, `default_timezone` TEXT, `addressid` TEXT, `deviceInfoId` TEXT, `deveiceInfotoken` TEXT, `deviveInfoCreatedDate` TEXT, `deviceupdatedDate` TEXT, `deviceTypeId` TEXT, `deviceAssignmentId` TEXT, `comments` TEXT, `w` TEXT, `h` TEXT, `cs_did` TEXT, `cs_key` TEXT, `cs_pk` TEXT, `cs_is_app` TEXT, `dev_conf_invalid` TEXT, `dev_info` TEXT, `dev_conf` TEXT, `stream_id` TEXT, `expire_flag` TEXT, `active_date` TEXT, `package_end_date` TEXT, `p2p_flag` TEXT, `iccids` TEXT, `iccid_flag` TEXT, `deviceTypeInfoId` TEXT, `deviceTypeToken` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `imageUrl` TEXT, `icon` TEXT, `backgroundColor` TEXT, `foregroundColor` TEXT, `borderColor` TEXT, `deviceTypeName` TEXT, `description` TEXT, `containerPolicy` TEXT, `all_cfg` TEXT, `dynamic_conf` TEXT, `quick_setting` TEXT, `default_cfg` TEXT, `asseInfoId` TEXT, `devicetoken` TEXT, `asseCreatedDate` TEXT, `asseImageUrl` TEXT, `assetTypeId` TEXT, `name` TEXT, `mobile` TEXT, `role` TEXT, PRIMARY KEY(`id`))");
        // Keyed by text id. Many column names repeat those in device, but the two tables are
        // separate and share no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`id` TEXT NOT NULL, `token` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `imageUrl` TEXT, `icon` TEXT, `backgroundColor` TEXT, `foregroundColor` TEXT, `borderColor` TEXT, `name` TEXT, `description` TEXT, `containerPolicy` TEXT, `all_cfg` TEXT, `dynamic_conf` TEXT, `quick_setting` TEXT, `default_cfg` TEXT, PRIMARY KEY(`id`))");
        // Keyed by text id. deviceTypeId is a plain nullable column, with no foreign key to
        // device.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `command` (`id` TEXT NOT NULL, `token` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `deviceTypeId` TEXT, `namespace` TEXT, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        // The primary key is deviceId, not id, so the table holds at most one row per device; a
        // second event for the same deviceId must replace or update that row. receivedDate and
        // eventDate are NOT NULL integers, unlike the TEXT dates in cacheMessage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `websocket` (`level` TEXT, `eventType` TEXT, `source` TEXT, `message` TEXT, `type` TEXT, `deviceId` TEXT NOT NULL, `areaId` TEXT, `assetId` TEXT, `customerId` TEXT, `id` TEXT, `deviceAssignmentId` TEXT, `receivedDate` INTEGER NOT NULL, `eventDate` INTEGER NOT NULL, `wakeup_reason` TEXT, `usb_state` TEXT, `wifi_rssi` TEXT, `viewer_num` TEXT, `bat_percentage` TEXT, `tf_total_size` TEXT, `tf_use_size` TEXT, `tf_state` TEXT, `progress` TEXT, `code` TEXT, `reason` TEXT, `ota` TEXT, `mode` TEXT, `status` TEXT, `reset` TEXT, `night_mode` TEXT, `lowpower_alert` TEXT, `deviceTypeToken` TEXT, `software_version` TEXT, `hardware_version` TEXT, `ver_reverse` TEXT, `hor_reverse` TEXT, `expireFlag` TEXT, PRIMARY KEY(`deviceId`))");
        // Keyed by text id, with one nullable column per push token kind; an absent token is
        // simply NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push` (`id` TEXT NOT NULL, `fcmPushToken` TEXT, `hmsPushToken` TEXT, `dpsPushToken` TEXT, `oppoPushToken` TEXT, `miPushToken` TEXT, `other1PushToken` TEXT, `other2PushToken` TEXT, `other3PushToken` TEXT, PRIMARY KEY(`id`))");
        // type is a NOT NULL integer, so a write must always supply it, while content may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pushmessage` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        // Keyed by text id. status and triggeredDate are NOT NULL integers, while video_length is
        // an integer that may be NULL. eventDate and receivedDate are TEXT here, not INTEGER as in
        // websocket.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cacheMessage` (`type` TEXT, `id` TEXT NOT NULL, `eventType` TEXT, `deviceId` TEXT, `deviceAssignmentId` TEXT, `customerId` TEXT, `areaId` TEXT, `assetId` TEXT, `eventDate` TEXT, `receivedDate` TEXT, `status` INTEGER NOT NULL, `source` TEXT, `level` TEXT, `message` TEXT, `previewPath` TEXT, `triggeredDate` INTEGER NOT NULL, `lables` TEXT, `someInfoBeanList` TEXT, `alternateId` TEXT, `userImageUrl` TEXT, `shareToken` TEXT, `username` TEXT, `nickName` TEXT, `deviceName` TEXT, `shareStatus` TEXT, `image_1` TEXT, `recfile` TEXT, `mode` TEXT, `utct` TEXT, `endtime` TEXT, `starttime` TEXT, `msg_id` TEXT, `trid` TEXT, `video_length` INTEGER, `streamId` TEXT, `deviceTypeToken` TEXT, `software_version` TEXT, `hardware_version` TEXT, `rf` TEXT, PRIMARY KEY(`id`))");
        // Keyed by eventno; url and gifid are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gifUrlTable` (`eventno` TEXT NOT NULL, `url` TEXT, `gifid` TEXT, PRIMARY KEY(`eventno`))");
        // Keyed by the text lid. date, count, push and status are NOT NULL integers, so a write
        // must supply all four.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AiPersonInfoTable` (`date` INTEGER NOT NULL, `cover` TEXT, `uid` TEXT, `auid` TEXT, `lid` TEXT NOT NULL, `count` INTEGER NOT NULL, `label` TEXT, `push` INTEGER NOT NULL, `status` INTEGER NOT NULL, `org_fid` TEXT, `match_lid` TEXT, PRIMARY KEY(`lid`))");
        // Keyed by the non-null integer did. isNewDevice is the only other NOT NULL column; every
        // remaining integer, such as packageEndTime or configId, may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newdevicelist` (`sortIndex` INTEGER, `did` INTEGER NOT NULL, `cn` TEXT, `regionCode` TEXT, `remark` TEXT, `role` INTEGER, `token` TEXT, `deviceToken` TEXT, `perm` INTEGER, `createTime` INTEGER, `devType` TEXT, `packageStatus` INTEGER, `packageStartTime` INTEGER, `packageTrialDay` INTEGER, `packageNoticeDay` INTEGER, `packageEndTime` INTEGER, `onlineStatus` INTEGER, `deviceSingal` INTEGER, `savaSnapPath` TEXT, `savaSnapPath1` TEXT, `savaSnapPath2` TEXT, `isNewDevice` INTEGER NOT NULL, `storageTrial` INTEGER, `configId` INTEGER, `customConfigId` INTEGER, `packageType` INTEGER, `deviceOfUser` TEXT, `deviceOfUserId` TEXT, `status` INTEGER, `isRegionDev` INTEGER, `simCards` TEXT, `linkList` TEXT, `deviceConfBean` TEXT, `userStorage` TEXT, `storagePkgCfg` TEXT, `alertInfoBean` TEXT, PRIMARY KEY(`did`))");
        // The key is keyName alone. msgid is NOT NULL but is not part of the key, and userId is
        // not in the key either, so two rows with the same keyName cannot exist even for different
        // userId values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storage` (`msgid` INTEGER NOT NULL, `userId` TEXT, `keyName` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`keyName`))");
        // configId is declared INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column
        // aliases the rowid, so inserting NULL assigns a fresh integer instead of storing NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `devConfigs` (`configId` INTEGER, `devConfigs` TEXT, PRIMARY KEY(`configId`))");
        // Same shape as devConfigs, with the same INTEGER PRIMARY KEY rowid behaviour for
        // configId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customDevConfigs` (`configId` INTEGER, `customDevConfigs` TEXT, PRIMARY KEY(`configId`))");
        // Room's bookkeeping table. It is created here alongside the entity tables, but
        // onValidateSchema does not check it and clearAllTables does not empty it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in the single fixed row id Room reads. The value must
        // equal the third RoomOpenHelper argument; on open, RoomOpenHelper compares the two, and a
        // mismatch means the file was built from a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbbfa28efb61c28d32e873c289239d29')");
      }

      // Drops every entity table and leaves room_master_table in place. RoomOpenHelper calls this
      // on a destructive migration and then recreates the schema with createAllTables, so all
      // cached rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `token`");
        _db.execSQL("DROP TABLE IF EXISTS `userAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `setting`");
        _db.execSQL("DROP TABLE IF EXISTS `command`");
        _db.execSQL("DROP TABLE IF EXISTS `websocket`");
        _db.execSQL("DROP TABLE IF EXISTS `push`");
        _db.execSQL("DROP TABLE IF EXISTS `pushmessage`");
        _db.execSQL("DROP TABLE IF EXISTS `cacheMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `gifUrlTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AiPersonInfoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `newdevicelist`");
        _db.execSQL("DROP TABLE IF EXISTS `storage`");
        _db.execSQL("DROP TABLE IF EXISTS `devConfigs`");
        _db.execSQL("DROP TABLE IF EXISTS `customDevConfigs`");
        // Callbacks are told only after all sixteen drops have run, so a callback sees an empty
        // schema. mCallbacks may be null when none were registered, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the event to the registered
      // callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migration and validation have
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker is initialised and before callbacks run, so
        // that code they trigger through RoomDatabase finds an open database.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection so writes to the tracked tables can
        // reach observers. The tracker itself comes from createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It drops any FTS sync triggers so that a migration can
      // alter tables without those triggers firing; Room recreates them afterwards as needed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations; the schema check happens separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live shape with the shape expected from its entity, in the fixed
      // order user, token, userAddress, device and so on. It returns on the first mismatch, so if
      // both user and device differ, only user is reported. A false result makes RoomOpenHelper
      // fail the open with this message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes name, affinity, notNull, primary-key position, default value and
        // origin. Position 1 marks the first key column and 0 a non-key column, so userid(INTEGER,
        // true, 1) matches INTEGER NOT NULL PRIMARY KEY. The map size is only an initial capacity.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
        _columnsUser.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("passwd", new TableInfo.Column("passwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("logchannel", new TableInfo.Column("logchannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so an index added by hand to the live table
        // would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // Equality covers the table name, every column's name, affinity, notNull flag and key
        // position, and the foreign-key and index sets. Only one mismatched attribute is enough to
        // fail.
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class, then prints both shapes, so a
          // developer can spot the one differing column.
          return new RoomOpenHelper.ValidationResult(false, "user(com.ixretro.database.data.ABUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // token expects exactly userid as its sole key column and a nullable AuthToken; an extra
        // or renamed column in the file fails the check.
        final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(2);
        _columnsToken.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("AuthToken", new TableInfo.Column("AuthToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
        final TableInfo _existingToken = TableInfo.read(_db, "token");
        if (!_infoToken.equals(_existingToken)) {
          return new RoomOpenHelper.ValidationResult(false, "token(com.ixretro.database.data.ABToken).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken);
        }
        // userAddress: addrno is the only non-null key column, and the other five address columns
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(6);
        _columnsUserAddress.put("addrno", new TableInfo.Column("addrno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAddress = new TableInfo("userAddress", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
        final TableInfo _existingUserAddress = TableInfo.read(_db, "userAddress");
        if (!_infoUserAddress.equals(_existingUserAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "userAddress(com.ixretro.database.data.address.ABAddressBean).\n"
                  + " Expected:\n" + _infoUserAddress + "\n"
                  + " Found:\n" + _existingUserAddress);
        }
        // device: only id is non-null and keyed; every other expected column is nullable TEXT.
        // Changing any single declaration here without the matching CREATE statement, or the
        // reverse, makes every upgraded install fail validation.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(62);
        _columnsDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceCreatedDate", new TableInfo.Column("deviceCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("activeDate", new TableInfo.Column("activeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("releasedDate", new TableInfo.Column("releasedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("assetImageUrl", new TableInfo.Column("assetImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mine", new TableInfo.Column("mine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("default_timezone", new TableInfo.Column("default_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("addressid", new TableInfo.Column("addressid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceInfoId", new TableInfo.Column("deviceInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deveiceInfotoken", new TableInfo.Column("deveiceInfotoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviveInfoCreatedDate", new TableInfo.Column("deviveInfoCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceupdatedDate", new TableInfo.Column("deviceupdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceAssignmentId", new TableInfo.Column("deviceAssignmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("w", new TableInfo.Column("w", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("h", new TableInfo.Column("h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("cs_did", new TableInfo.Column("cs_did", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("cs_key", new TableInfo.Column("cs_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("cs_pk", new TableInfo.Column("cs_pk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("cs_is_app", new TableInfo.Column("cs_is_app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dev_conf_invalid", new TableInfo.Column("dev_conf_invalid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dev_info", new TableInfo.Column("dev_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dev_conf", new TableInfo.Column("dev_conf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("expire_flag", new TableInfo.Column("expire_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("active_date", new TableInfo.Column("active_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("package_end_date", new TableInfo.Column("package_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("p2p_flag", new TableInfo.Column("p2p_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("iccids", new TableInfo.Column("iccids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("iccid_flag", new TableInfo.Column("iccid_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceTypeInfoId", new TableInfo.Column("deviceTypeInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceTypeToken", new TableInfo.Column("deviceTypeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("foregroundColor", new TableInfo.Column("foregroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("borderColor", new TableInfo.Column("borderColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceTypeName", new TableInfo.Column("deviceTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("containerPolicy", new TableInfo.Column("containerPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("all_cfg", new TableInfo.Column("all_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("dynamic_conf", new TableInfo.Column("dynamic_conf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("quick_setting", new TableInfo.Column("quick_setting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("default_cfg", new TableInfo.Column("default_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("asseInfoId", new TableInfo.Column("asseInfoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("devicetoken", new TableInfo.Column("devicetoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("asseCreatedDate", new TableInfo.Column("asseCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("asseImageUrl", new TableInfo.Column("asseImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("assetTypeId", new TableInfo.Column("assetTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.ixretro.database.data.main.DeviceBean).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // setting is checked on its own columns. It shares many names with device, but a change to
        // one table's columns does not affect the other's check.
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(16);
        _columnsSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("foregroundColor", new TableInfo.Column("foregroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("borderColor", new TableInfo.Column("borderColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("containerPolicy", new TableInfo.Column("containerPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("all_cfg", new TableInfo.Column("all_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("dynamic_conf", new TableInfo.Column("dynamic_conf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("quick_setting", new TableInfo.Column("quick_setting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("default_cfg", new TableInfo.Column("default_cfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "setting");
        if (!_infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "setting(com.ixretro.database.data.setting.ABSettingBean).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        // command: id is the key; deviceTypeId, namespace, name and description are optional text.
        final HashMap<String, TableInfo.Column> _columnsCommand = new HashMap<String, TableInfo.Column>(8);
        _columnsCommand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommand.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommand = new TableInfo("command", _columnsCommand, _foreignKeysCommand, _indicesCommand);
        final TableInfo _existingCommand = TableInfo.read(_db, "command");
        if (!_infoCommand.equals(_existingCommand)) {
          return new RoomOpenHelper.ValidationResult(false, "command(com.ixretro.database.data.device.ABCommandBean).\n"
                  + " Expected:\n" + _infoCommand + "\n"
                  + " Found:\n" + _existingCommand);
        }
        // websocket has thirty-six expected columns, most of them optional TEXT values.
        final HashMap<String, TableInfo.Column> _columnsWebsocket = new HashMap<String, TableInfo.Column>(36);
        _columnsWebsocket.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deviceId is listed sixth but carries key position 1. Key position follows the PRIMARY
        // KEY clause, not the column order in the table.
        _columnsWebsocket.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("deviceAssignmentId", new TableInfo.Column("deviceAssignmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // receivedDate and eventDate are NOT NULL but not keys: notNull is true, position 0.
        _columnsWebsocket.put("receivedDate", new TableInfo.Column("receivedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("eventDate", new TableInfo.Column("eventDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("wakeup_reason", new TableInfo.Column("wakeup_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("usb_state", new TableInfo.Column("usb_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("wifi_rssi", new TableInfo.Column("wifi_rssi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("viewer_num", new TableInfo.Column("viewer_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("bat_percentage", new TableInfo.Column("bat_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("tf_total_size", new TableInfo.Column("tf_total_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("tf_use_size", new TableInfo.Column("tf_use_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("tf_state", new TableInfo.Column("tf_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("ota", new TableInfo.Column("ota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("reset", new TableInfo.Column("reset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("night_mode", new TableInfo.Column("night_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("lowpower_alert", new TableInfo.Column("lowpower_alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("deviceTypeToken", new TableInfo.Column("deviceTypeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("software_version", new TableInfo.Column("software_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("ver_reverse", new TableInfo.Column("ver_reverse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("hor_reverse", new TableInfo.Column("hor_reverse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebsocket.put("expireFlag", new TableInfo.Column("expireFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebsocket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebsocket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebsocket = new TableInfo("websocket", _columnsWebsocket, _foreignKeysWebsocket, _indicesWebsocket);
        final TableInfo _existingWebsocket = TableInfo.read(_db, "websocket");
        if (!_infoWebsocket.equals(_existingWebsocket)) {
          return new RoomOpenHelper.ValidationResult(false, "websocket(com.ixretro.database.data.setting.ABWebSocketBean).\n"
                  + " Expected:\n" + _infoWebsocket + "\n"
                  + " Found:\n" + _existingWebsocket);
        }
        // push: id key plus eight nullable token columns, matching the CREATE statement one for
        // one.
        final HashMap<String, TableInfo.Column> _columnsPush = new HashMap<String, TableInfo.Column>(9);
        _columnsPush.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("fcmPushToken", new TableInfo.Column("fcmPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("hmsPushToken", new TableInfo.Column("hmsPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("dpsPushToken", new TableInfo.Column("dpsPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("oppoPushToken", new TableInfo.Column("oppoPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("miPushToken", new TableInfo.Column("miPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("other1PushToken", new TableInfo.Column("other1PushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("other2PushToken", new TableInfo.Column("other2PushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("other3PushToken", new TableInfo.Column("other3PushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPush = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPush = new TableInfo("push", _columnsPush, _foreignKeysPush, _indicesPush);
        final TableInfo _existingPush = TableInfo.read(_db, "push");
        if (!_infoPush.equals(_existingPush)) {
          return new RoomOpenHelper.ValidationResult(false, "push(com.ixretro.database.data.ABPushToken).\n"
                  + " Expected:\n" + _infoPush + "\n"
                  + " Found:\n" + _existingPush);
        }
        // pushmessage: type is NOT NULL INTEGER, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPushmessage = new HashMap<String, TableInfo.Column>(3);
        _columnsPushmessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushmessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushmessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushmessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushmessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushmessage = new TableInfo("pushmessage", _columnsPushmessage, _foreignKeysPushmessage, _indicesPushmessage);
        final TableInfo _existingPushmessage = TableInfo.read(_db, "pushmessage");
        if (!_infoPushmessage.equals(_existingPushmessage)) {
          return new RoomOpenHelper.ValidationResult(false, "pushmessage(com.ixretro.database.data.push.PushMessageBean).\n"
                  + " Expected:\n" + _infoPushmessage + "\n"
                  + " Found:\n" + _existingPushmessage);
        }
        // cacheMessage has thirty-nine expected columns keyed by the text id; the TEXT and INTEGER
        // affinities must match the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsCacheMessage = new HashMap<String, TableInfo.Column>(39);
        _columnsCacheMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the key even though it is listed second, after type.
        _columnsCacheMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("deviceAssignmentId", new TableInfo.Column("deviceAssignmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("eventDate", new TableInfo.Column("eventDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("receivedDate", new TableInfo.Column("receivedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status and triggeredDate (below) are the only NOT NULL non-key columns in this table.
        _columnsCacheMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("previewPath", new TableInfo.Column("previewPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("triggeredDate", new TableInfo.Column("triggeredDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("lables", new TableInfo.Column("lables", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("someInfoBeanList", new TableInfo.Column("someInfoBeanList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("alternateId", new TableInfo.Column("alternateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("shareToken", new TableInfo.Column("shareToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("shareStatus", new TableInfo.Column("shareStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("image_1", new TableInfo.Column("image_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("recfile", new TableInfo.Column("recfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("utct", new TableInfo.Column("utct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("trid", new TableInfo.Column("trid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // video_length is INTEGER but nullable, so it is expected as false/0, unlike status and
        // triggeredDate.
        _columnsCacheMessage.put("video_length", new TableInfo.Column("video_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("deviceTypeToken", new TableInfo.Column("deviceTypeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("software_version", new TableInfo.Column("software_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessage.put("rf", new TableInfo.Column("rf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMessage = new TableInfo("cacheMessage", _columnsCacheMessage, _foreignKeysCacheMessage, _indicesCacheMessage);
        final TableInfo _existingCacheMessage = TableInfo.read(_db, "cacheMessage");
        if (!_infoCacheMessage.equals(_existingCacheMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "cacheMessage(com.ixretro.database.data.message.MessageItemBean).\n"
                  + " Expected:\n" + _infoCacheMessage + "\n"
                  + " Found:\n" + _existingCacheMessage);
        }
        // gifUrlTable is keyed by eventno, with two nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsGifUrlTable = new HashMap<String, TableInfo.Column>(3);
        _columnsGifUrlTable.put("eventno", new TableInfo.Column("eventno", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGifUrlTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGifUrlTable.put("gifid", new TableInfo.Column("gifid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGifUrlTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGifUrlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGifUrlTable = new TableInfo("gifUrlTable", _columnsGifUrlTable, _foreignKeysGifUrlTable, _indicesGifUrlTable);
        final TableInfo _existingGifUrlTable = TableInfo.read(_db, "gifUrlTable");
        if (!_infoGifUrlTable.equals(_existingGifUrlTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gifUrlTable(com.ixretro.database.data.gif_url.GifUrlBean).\n"
                  + " Expected:\n" + _infoGifUrlTable + "\n"
                  + " Found:\n" + _existingGifUrlTable);
        }
        // AiPersonInfoTable: date, count, push and status are expected NOT NULL integers, and lid
        // is the key.
        final HashMap<String, TableInfo.Column> _columnsAiPersonInfoTable = new HashMap<String, TableInfo.Column>(11);
        _columnsAiPersonInfoTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("auid", new TableInfo.Column("auid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lid is both non-null and key position 1, even though it is listed fifth.
        _columnsAiPersonInfoTable.put("lid", new TableInfo.Column("lid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("push", new TableInfo.Column("push", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("org_fid", new TableInfo.Column("org_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPersonInfoTable.put("match_lid", new TableInfo.Column("match_lid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiPersonInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiPersonInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiPersonInfoTable = new TableInfo("AiPersonInfoTable", _columnsAiPersonInfoTable, _foreignKeysAiPersonInfoTable, _indicesAiPersonInfoTable);
        final TableInfo _existingAiPersonInfoTable = TableInfo.read(_db, "AiPersonInfoTable");
        if (!_infoAiPersonInfoTable.equals(_existingAiPersonInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AiPersonInfoTable(com.ixretro.database.ai.AiPersonDataBean).\n"
                  + " Expected:\n" + _infoAiPersonInfoTable + "\n"
                  + " Found:\n" + _existingAiPersonInfoTable);
        }
        // newdevicelist: thirty-six expected columns with did as the integer key.
        final HashMap<String, TableInfo.Column> _columnsNewdevicelist = new HashMap<String, TableInfo.Column>(36);
        _columnsNewdevicelist.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // did is INTEGER NOT NULL and key position 1, matching the CREATE statement.
        _columnsNewdevicelist.put("did", new TableInfo.Column("did", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("cn", new TableInfo.Column("cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("perm", new TableInfo.Column("perm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("devType", new TableInfo.Column("devType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("packageStatus", new TableInfo.Column("packageStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("packageStartTime", new TableInfo.Column("packageStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("packageTrialDay", new TableInfo.Column("packageTrialDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("packageNoticeDay", new TableInfo.Column("packageNoticeDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("packageEndTime", new TableInfo.Column("packageEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("deviceSingal", new TableInfo.Column("deviceSingal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("savaSnapPath", new TableInfo.Column("savaSnapPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("savaSnapPath1", new TableInfo.Column("savaSnapPath1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("savaSnapPath2", new TableInfo.Column("savaSnapPath2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isNewDevice is the only non-key column here expected as NOT NULL.
        _columnsNewdevicelist.put("isNewDevice", new TableInfo.Column("isNewDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("storageTrial", new TableInfo.Column("storageTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("configId", new TableInfo.Column("configId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("customConfigId", new TableInfo.Column("customConfigId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("packageType", new TableInfo.Column("packageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("deviceOfUser", new TableInfo.Column("deviceOfUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("deviceOfUserId", new TableInfo.Column("deviceOfUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("isRegionDev", new TableInfo.Column("isRegionDev", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("simCards", new TableInfo.Column("simCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("linkList", new TableInfo.Column("linkList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("deviceConfBean", new TableInfo.Column("deviceConfBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("userStorage", new TableInfo.Column("userStorage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("storagePkgCfg", new TableInfo.Column("storagePkgCfg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewdevicelist.put("alertInfoBean", new TableInfo.Column("alertInfoBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewdevicelist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewdevicelist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewdevicelist = new TableInfo("newdevicelist", _columnsNewdevicelist, _foreignKeysNewdevicelist, _indicesNewdevicelist);
        final TableInfo _existingNewdevicelist = TableInfo.read(_db, "newdevicelist");
        if (!_infoNewdevicelist.equals(_existingNewdevicelist)) {
          return new RoomOpenHelper.ValidationResult(false, "newdevicelist(com.ixretro.database.data.user.DeviceNew).\n"
                  + " Expected:\n" + _infoNewdevicelist + "\n"
                  + " Found:\n" + _existingNewdevicelist);
        }
        // storage: four expected columns; the key is keyName, not msgid.
        final HashMap<String, TableInfo.Column> _columnsStorage = new HashMap<String, TableInfo.Column>(4);
        // msgid is NOT NULL but has key position 0, so it is not part of the key.
        _columnsStorage.put("msgid", new TableInfo.Column("msgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorage.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keyName carries key position 1 and is the table's whole primary key.
        _columnsStorage.put("keyName", new TableInfo.Column("keyName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorage.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorage = new TableInfo("storage", _columnsStorage, _foreignKeysStorage, _indicesStorage);
        final TableInfo _existingStorage = TableInfo.read(_db, "storage");
        if (!_infoStorage.equals(_existingStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "storage(com.ixretro.database.data.setting.ABSettingWebStorageBean).\n"
                  + " Expected:\n" + _infoStorage + "\n"
                  + " Found:\n" + _existingStorage);
        }
        // devConfigs: two expected columns with the integer configId as key.
        final HashMap<String, TableInfo.Column> _columnsDevConfigs = new HashMap<String, TableInfo.Column>(2);
        // notNull is false here because the CREATE statement has no NOT NULL on configId. The key
        // position is still 1.
        _columnsDevConfigs.put("configId", new TableInfo.Column("configId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevConfigs.put("devConfigs", new TableInfo.Column("devConfigs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevConfigs = new TableInfo("devConfigs", _columnsDevConfigs, _foreignKeysDevConfigs, _indicesDevConfigs);
        final TableInfo _existingDevConfigs = TableInfo.read(_db, "devConfigs");
        if (!_infoDevConfigs.equals(_existingDevConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "devConfigs(com.ixretro.database.data.user.DevConfigs).\n"
                  + " Expected:\n" + _infoDevConfigs + "\n"
                  + " Found:\n" + _existingDevConfigs);
        }
        // customDevConfigs mirrors devConfigs: configId is the key with notNull false, plus one
        // nullable text column.
        final HashMap<String, TableInfo.Column> _columnsCustomDevConfigs = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomDevConfigs.put("configId", new TableInfo.Column("configId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevConfigs.put("customDevConfigs", new TableInfo.Column("customDevConfigs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomDevConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomDevConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomDevConfigs = new TableInfo("customDevConfigs", _columnsCustomDevConfigs, _foreignKeysCustomDevConfigs, _indicesCustomDevConfigs);
        final TableInfo _existingCustomDevConfigs = TableInfo.read(_db, "customDevConfigs");
        if (!_infoCustomDevConfigs.equals(_existingCustomDevConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "customDevConfigs(com.ixretro.database.data.user.CustomDevConfigs).\n"
                  + " Expected:\n" + _infoCustomDevConfigs + "\n"
                  + " Found:\n" + _existingCustomDevConfigs);
        }
        // Reached only when all sixteen tables matched. A null message signals success to
        // RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cbbfa28efb61c28d32e873c289239d29", "2449e269bfe7b1c137a58c790e2664f9");
    // The open helper uses the application context and database name from the Room configuration,
    // and the RoomOpenHelper built above as its only callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that records which of the listed tables change so observers can be
   * notified.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because none of these tables has a shadow table, such as the one an FTS table would
    // need.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view depends on these tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the real table names exactly, including case such as userAddress and
    // AiPersonInfoTable. A table left out here would still be written, but its observers would
    // never be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","token","userAddress","device","setting","command","websocket","push","pushmessage","cacheMessage","gifUrlTable","AiPersonInfoTable","newdevicelist","storage","devConfigs","customDevConfigs");
  }

  /**
   * Removes every row from all sixteen tables in one transaction, leaving the tables and
   * room_master_table in place. It must be called off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the Room configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; on first use this may trigger create, migration and
    // validation through the callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than on _db directly, so that Room's
      // own transaction handling, including the invalidation tracker, runs around the deletes.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the DELETE statements does not matter
      // for constraints.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `token`");
      _db.execSQL("DELETE FROM `userAddress`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `setting`");
      _db.execSQL("DELETE FROM `command`");
      _db.execSQL("DELETE FROM `websocket`");
      _db.execSQL("DELETE FROM `push`");
      _db.execSQL("DELETE FROM `pushmessage`");
      _db.execSQL("DELETE FROM `cacheMessage`");
      _db.execSQL("DELETE FROM `gifUrlTable`");
      _db.execSQL("DELETE FROM `AiPersonInfoTable`");
      _db.execSQL("DELETE FROM `newdevicelist`");
      _db.execSQL("DELETE FROM `storage`");
      _db.execSQL("DELETE FROM `devConfigs`");
      _db.execSQL("DELETE FROM `customDevConfigs`");
      // Marks the transaction as successful only after all sixteen deletes have run. If any
      // statement throws, this line is skipped and endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether setTransactionSuccessful was reached. This
      // runs even when a delete failed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If clearAllTables was called inside an outer transaction, endTransaction only closes the
      // inner level, so the connection is still in a transaction. VACUUM cannot run inside a
      // transaction, so it is skipped in that case.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one UserDao for the life of this database. The first call builds it; later calls reuse
   * the same object.
   */
  @Override
  public UserDao obtainUserDao() {
    // Fast path: once the field is set, callers return it without taking the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock is the database instance itself, and every DAO getter uses it, so concurrent
      // first calls for different DAOs also wait for each other.
      synchronized(this) {
        // Rechecks inside the lock, because another thread may have built the DAO between the
        // unlocked read and acquiring the lock. Without this, two instances could be created.
        if(_userDao == null) {
          // The DAO receives this database, which it uses for its queries and transactions.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same once-only creation as obtainUserDao, applied to _tokenDao.
   */
  @Override
  public TokenDao obtainTokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        // The second null check stops a TokenDao_Impl being built twice when two threads race past
        // the fast path.
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  /**
   * Hands out a single AddressDao for this database, built on first demand.
   */
  @Override
  public AddressDao obtainAddressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        // Only the first thread to get the lock while the field is null builds AddressDao_Impl;
        // the others return its result.
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  /**
   * Gives out one DeviceDao, built lazily under the database-wide lock.
   */
  @Override
  public DeviceDao obtainDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        // The DeviceDao_Impl is created at most once for each ABDatabase_Impl instance.
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the SettingDao.
   */
  @Override
  public SettingDao obtainSettingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the CommandsDao.
   */
  @Override
  public CommandsDao obtainCommandsDao() {
    if (_commandsDao != null) {
      return _commandsDao;
    } else {
      synchronized(this) {
        // Creation happens only while holding the lock on this database.
        if(_commandsDao == null) {
          _commandsDao = new CommandsDao_Impl(this);
        }
        return _commandsDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the WebSocketDao.
   */
  @Override
  public WebSocketDao obtainWebSocketDao() {
    if (_webSocketDao != null) {
      return _webSocketDao;
    } else {
      synchronized(this) {
        if(_webSocketDao == null) {
          _webSocketDao = new WebSocketDao_Impl(this);
        }
        return _webSocketDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the PushTokenDao.
   */
  @Override
  public PushTokenDao obtainPushTokenDao() {
    if (_pushTokenDao != null) {
      return _pushTokenDao;
    } else {
      synchronized(this) {
        if(_pushTokenDao == null) {
          _pushTokenDao = new PushTokenDao_Impl(this);
        }
        return _pushTokenDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the PushMessageDao.
   */
  @Override
  public PushMessageDao obtainPushMessageDao() {
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageDao_Impl(this);
        }
        return _pushMessageDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the MessageDao.
   */
  @Override
  public MessageDao obtainMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Returns the GifUrl DAO held in _gifUrl, building GifUrl_Impl on the first call.
   */
  @Override
  public GifUrl obtainGifUrlDao() {
    if (_gifUrl != null) {
      return _gifUrl;
    } else {
      synchronized(this) {
        if(_gifUrl == null) {
          _gifUrl = new GifUrl_Impl(this);
        }
        return _gifUrl;
      }
    }
  }

  /**
   * Returns the AIPersonInfoDao, built on the first call; the getter spells it Ai, the type AI.
   */
  @Override
  public AIPersonInfoDao obtainAiPersonInfoDao() {
    if (_aIPersonInfoDao != null) {
      return _aIPersonInfoDao;
    } else {
      synchronized(this) {
        if(_aIPersonInfoDao == null) {
          _aIPersonInfoDao = new AIPersonInfoDao_Impl(this);
        }
        return _aIPersonInfoDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the NewDeviceDao.
   */
  @Override
  public NewDeviceDao obtainNewDeviceDao() {
    if (_newDeviceDao != null) {
      return _newDeviceDao;
    } else {
      synchronized(this) {
        if(_newDeviceDao == null) {
          _newDeviceDao = new NewDeviceDao_Impl(this);
        }
        return _newDeviceDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the SettingStorageDao.
   */
  @Override
  public SettingStorageDao obtainSettingStorageDao() {
    if (_settingStorageDao != null) {
      return _settingStorageDao;
    } else {
      synchronized(this) {
        if(_settingStorageDao == null) {
          _settingStorageDao = new SettingStorageDao_Impl(this);
        }
        return _settingStorageDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the DeviceConfigDao.
   */
  @Override
  public DeviceConfigDao obtainDeviceConfigDao() {
    if (_deviceConfigDao != null) {
      return _deviceConfigDao;
    } else {
      synchronized(this) {
        if(_deviceConfigDao == null) {
          _deviceConfigDao = new DeviceConfigDao_Impl(this);
        }
        return _deviceConfigDao;
      }
    }
  }

  /**
   * The last DAO getter follows the same pattern: an unlocked read, then a locked recheck and a
   * single creation of CustomDeviceConfigDao_Impl.
   */
  @Override
  public CustomDeviceConfigDao obtainCustomDeviceConfigDao() {
    if (_customDeviceConfigDao != null) {
      return _customDeviceConfigDao;
    } else {
      synchronized(this) {
        if(_customDeviceConfigDao == null) {
          _customDeviceConfigDao = new CustomDeviceConfigDao_Impl(this);
        }
        return _customDeviceConfigDao;
      }
    }
  }
}
