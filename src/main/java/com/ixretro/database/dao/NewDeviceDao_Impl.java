/*
 * Stores, reads and updates rows of the SQLite table newdevicelist through Room, mapping each row
 * to a DeviceNew with 36 columns. Writes go through two insertion adapters, one replacing and one
 * aborting on a key conflict, a whole-row update adapter keyed by did, and ten reusable statements
 * that delete rows or rewrite one column; each write runs between beginTransaction and
 * endTransaction on the shared database handle. Reads either run once on the caller's thread and
 * return a list or single row, or return LiveData that re-runs the query after each committed
 * change to the table. Six converter fields turn nested objects and lists into text on write and
 * back on read, so both directions must go through the same converters.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.user.ABSimCardDataBeanTypeConverter;
import com.ixretro.database.data.user.AlertInfoBeanTypeConverter;
import com.ixretro.database.data.user.DeviceConfBeanTypeConverter;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.StoragePkgCfgTypeConverter;
import com.ixretro.database.data.user.TocoLinkAddrDataBeanTypeConverter;
import com.ixretro.database.data.user.UserStorageTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The suppression covers the unchecked generic use and the deprecated library calls in the adapter
 * and LiveData code below; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewDeviceDao_Impl implements NewDeviceDao {
  // The one database handle that every adapter, reusable statement and query in this class works
  // through. It provides the transactions each write opens, the invalidation tracker that drives
  // the LiveData reads, and the connection that the pooled statements are compiled against.
  private final RoomDatabase __db;

  // Insertion adapter whose SQL uses INSERT OR REPLACE. Only insertDeviceList uses it, so when a
  // passed row collides with a stored row on a uniqueness constraint, the stored row is deleted
  // and the passed object is written in its place.
  private final EntityInsertionAdapter<DeviceNew> __insertionAdapterOfDeviceNew;

  // Second insertion adapter over the same 36 columns, but with INSERT OR ABORT. addDeviceList
  // uses it, so a key conflict raises an exception instead of overwriting what is stored.
  private final EntityInsertionAdapter<DeviceNew> __insertionAdapterOfDeviceNewAbort;

  // Converter for the simCards column: its list-to-text method feeds the insert and update binds,
  // and its text-to-list method rebuilds the list on every read path, so both directions must keep
  // agreeing on one text form.
  private final ABSimCardDataBeanTypeConverter __aBSimCardDataBeanTypeConverter = new ABSimCardDataBeanTypeConverter();

  // Converter for the linkList column, used in both directions in the same way; the text it
  // returns is what lands in placeholder 32 of the insert and update statements.
  private final TocoLinkAddrDataBeanTypeConverter __tocoLinkAddrDataBeanTypeConverter = new TocoLinkAddrDataBeanTypeConverter();

  // Converter for the deviceConfBean column. Besides the whole-row writes it is also called by
  // updateSoftwareStatusByToken, so the single-column update stores text in the same form that the
  // readers decode.
  private final DeviceConfBeanTypeConverter __deviceConfBeanTypeConverter = new DeviceConfBeanTypeConverter();

  // Converter for the userStorage column, placeholder 34 in the writes and decoded back into an
  // object by every reader.
  private final UserStorageTypeConverter __userStorageTypeConverter = new UserStorageTypeConverter();

  // Converter for the storagePkgCfg column, placeholder 35 in the writes.
  private final StoragePkgCfgTypeConverter __storagePkgCfgTypeConverter = new StoragePkgCfgTypeConverter();

  // Converter for the alertInfoBean column, the last of the 36 columns and placeholder 36 in the
  // writes.
  private final AlertInfoBeanTypeConverter __alertInfoBeanTypeConverter = new AlertInfoBeanTypeConverter();

  // Adapter behind updateDevice: it rewrites every column of the row whose did equals the object's
  // did.
  private final EntityDeletionOrUpdateAdapter<DeviceNew> __updateAdapterOfDeviceNew;

  // Reusable statement that deletes rows by did. Callers acquire it, bind, execute and release it,
  // so the compiled statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceById;

  // Reusable delete statement keyed by deviceToken instead of did.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByToken;

  // Reusable delete statement that filters on the stored 1/0 isNewDevice flag.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByOldDevice;

  // Reusable statement that rewrites only savaSnapPath for one did.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSnap;

  // Reusable statement that rewrites only savaSnapPath1 for one did.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDualLastSnap;

  // Reusable statement that rewrites only savaSnapPath2 for one did.
  private final SharedSQLiteStatement __preparedStmtOfUpdateThreeLastSnap;

  // Reusable statement that sets onlineStatus for the rows with one did.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  // Reusable statement that sets onlineStatus for every row with a given deviceToken.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatusByToken;

  // Reusable statement that replaces the converted deviceConfBean text for the rows with a given
  // deviceToken.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSoftwareStatusByToken;

  // Reusable statement that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and reusable statement against the one handle passed in. No SQL is
  // compiled here; each object asks its createQuery for the SQL text when a statement is first
  // needed, so the constructor itself does no database work.
  public NewDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass supplying the REPLACE insert SQL and the mapping from one DeviceNew to
    // the 36 placeholders.
    this.__insertionAdapterOfDeviceNew = new EntityInsertionAdapter<DeviceNew>(__db) {
      // The text returned here is compiled once and then reused for every entity the adapter
      // inserts.
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbering: sortIndex is 1, did is 2,
        // and so on to alertInfoBean at 36. bind below must use exactly that numbering, so adding
        // or moving a column means changing the list and every bind index together.
        return "INSERT OR REPLACE INTO `newdevicelist` (`sortIndex`,`did`,`cn`,`regionCode`,`remark`,`role`,`token`,`deviceToken`,`perm`,`createTime`,`devType`,`packageStatus`,`packageStartTime`,`packageTrialDay`,`packageNoticeDay`,`packageEndTime`,`onlineStatus`,`deviceSingal`,`savaSnapPath`,`savaSnapPath1`,`savaSnapPath2`,`isNewDevice`,`storageTrial`,`configId`,`customConfigId`,`packageType`,`deviceOfUser`,`deviceOfUserId`,`status`,`isRegionDev`,`simCards`,`linkList`,`deviceConfBean`,`userStorage`,`storagePkgCfg`,`alertInfoBean`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity by the adapter's insert loop on the same reused statement. All 36
      // placeholders are bound on each call, so no value from the previous entity can carry over
      // into the next row.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceNew value) {
        // Nullable boxed getters are tested first so that a missing value is written as SQL NULL;
        // passing a null Integer straight to bindLong would unbox it and throw a
        // NullPointerException.
        if (value.getSortIndex() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer widens to long for bindLong. sortIndex is the first sort key of
          // obtainAllDeviceSort and obtainAllDeviceSortSync.
          stmt.bindLong(1, value.getSortIndex());
        }
        // did is the key matched by the update adapter and by the single-column updates and
        // deletes, so the value written here decides which of those later calls reach this row.
        if (value.getDid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDid());
        }
        // Text columns go through bindString. Only a null reference turns into NULL; an empty
        // string is stored as an empty string and reads back as one.
        if (value.getCn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCn());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        // token and deviceToken, at 7 and 8, are separate columns; only deviceToken appears in the
        // WHERE clauses of this class.
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceToken());
        }
        // perm is a Long, so it passes to bindLong without any narrowing and is read back as a
        // Long.
        if (value.getPerm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPerm());
        }
        // createTime is the value the list reads order by, largest first, and the tie-breaker
        // within equal sortIndex in the sorted reads.
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getDevType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDevType());
        }
        // packageStatus and the package start, trial, notice and end values that follow are stored
        // as plain numbers; this class applies no unit conversion or range check to them.
        if (value.getPackageStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPackageStatus());
        }
        if (value.getPackageStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPackageStartTime());
        }
        if (value.getPackageTrialDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPackageTrialDay());
        }
        if (value.getPackageNoticeDay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPackageNoticeDay());
        }
        if (value.getPackageEndTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPackageEndTime());
        }
        // The onlineStatus written here can later be overwritten on its own by updateOnlineStatus
        // or updateOnlineStatusByToken, without a full-row write.
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOnlineStatus());
        }
        if (value.getDeviceSingal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDeviceSingal());
        }
        // The three snapshot path columns at 19, 20 and 21 can also be changed one at a time by
        // updateLastSnap, updateDualLastSnap and updateThreeLastSnap.
        if (value.getSavaSnapPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSavaSnapPath());
        }
        if (value.getSavaSnapPath1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSavaSnapPath1());
        }
        if (value.getSavaSnapPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSavaSnapPath2());
        }
        // isNewDevice is a primitive boolean, so there is no null branch and the column always
        // receives 1 or 0.
        final int _tmp;
        _tmp = value.isNewDevice() ? 1 : 0;
        // Storing 1 for true and 0 for false is what lets deleteDeviceByOldDevice and
        // obtainDeviceByNewDevice select rows by binding the same 1 or 0.
        stmt.bindLong(22, _tmp);
        if (value.getStorageTrial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStorageTrial());
        }
        if (value.getConfigId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfigId());
        }
        if (value.getCustomConfigId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCustomConfigId());
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPackageType());
        }
        // deviceOfUser and deviceOfUserId are both text columns; this class never filters on
        // either.
        if (value.getDeviceOfUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceOfUser());
        }
        if (value.getDeviceOfUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceOfUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStatus());
        }
        // isRegionDev is an Integer rather than a boolean, so whatever number the object holds is
        // stored unchanged, with no 1/0 conversion.
        if (value.getIsRegionDev() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsRegionDev());
        }
        // The list is first turned into text by its converter, and the null test is on the
        // converter's result; what the converter returns for a null or empty list decides whether
        // the column becomes NULL.
        final String _tmp_1 = __aBSimCardDataBeanTypeConverter.someObjectListToString(value.getSimCards());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        final String _tmp_2 = __tocoLinkAddrDataBeanTypeConverter.someObjectListToString(value.getLinkList());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        // deviceConfBean is serialised by the same converter instance that
        // updateSoftwareStatusByToken uses, so both writes produce text that the readers decode
        // the same way.
        final String _tmp_3 = __deviceConfBeanTypeConverter.someObjectToString(value.getDeviceConfBean());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        final String _tmp_4 = __userStorageTypeConverter.someObjectToString(value.getUserStorage());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_4);
        }
        final String _tmp_5 = __storagePkgCfgTypeConverter.someObjectToString(value.getStoragePkgCfg());
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        // The last placeholder. Once it is bound, all 36 slots are filled and the adapter executes
        // the insert for this entity.
        final String _tmp_6 = __alertInfoBeanTypeConverter.someObjectToString(value.getAlertInfoBean());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
      }
    };
    // Same column list and bind mapping as the REPLACE adapter; only the conflict clause in its
    // SQL differs.
    this.__insertionAdapterOfDeviceNewAbort = new EntityInsertionAdapter<DeviceNew>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that would break a uniqueness constraint makes the statement throw
        // and leaves the table as it was before that statement.
        return "INSERT OR ABORT INTO `newdevicelist` (`sortIndex`,`did`,`cn`,`regionCode`,`remark`,`role`,`token`,`deviceToken`,`perm`,`createTime`,`devType`,`packageStatus`,`packageStartTime`,`packageTrialDay`,`packageNoticeDay`,`packageEndTime`,`onlineStatus`,`deviceSingal`,`savaSnapPath`,`savaSnapPath1`,`savaSnapPath2`,`isNewDevice`,`storageTrial`,`configId`,`customConfigId`,`packageType`,`deviceOfUser`,`deviceOfUserId`,`status`,`isRegionDev`,`simCards`,`linkList`,`deviceConfBean`,`userStorage`,`storagePkgCfg`,`alertInfoBean`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The bind mapping matches the REPLACE adapter slot for slot. If one is edited without the
      // other, the two insert paths would store the same object differently.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceNew value) {
        // Slot 1 again takes sortIndex, as in the REPLACE adapter.
        if (value.getSortIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSortIndex());
        }
        // Same did binding. Here a did that already exists is rejected, where the REPLACE path
        // would overwrite the stored row.
        if (value.getDid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDid());
        }
        if (value.getCn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCn());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        // token at slot 7, deviceToken at slot 8, the same pairing as the REPLACE path.
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceToken());
        }
        if (value.getPerm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPerm());
        }
        // createTime at slot 10 again feeds the descending order of the list reads.
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getDevType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDevType());
        }
        if (value.getPackageStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPackageStatus());
        }
        if (value.getPackageStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPackageStartTime());
        }
        if (value.getPackageTrialDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPackageTrialDay());
        }
        if (value.getPackageNoticeDay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPackageNoticeDay());
        }
        if (value.getPackageEndTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPackageEndTime());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOnlineStatus());
        }
        if (value.getDeviceSingal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDeviceSingal());
        }
        if (value.getSavaSnapPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSavaSnapPath());
        }
        if (value.getSavaSnapPath1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSavaSnapPath1());
        }
        if (value.getSavaSnapPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSavaSnapPath2());
        }
        // Same 1/0 encoding of the flag as the REPLACE path, so rows from either insert path match
        // the flag filters alike.
        final int _tmp;
        _tmp = value.isNewDevice() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getStorageTrial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStorageTrial());
        }
        if (value.getConfigId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfigId());
        }
        if (value.getCustomConfigId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCustomConfigId());
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPackageType());
        }
        if (value.getDeviceOfUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceOfUser());
        }
        if (value.getDeviceOfUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceOfUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStatus());
        }
        if (value.getIsRegionDev() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsRegionDev());
        }
        // The six structured columns at slots 31 to 36 are filled from the same converter fields
        // the other adapters use.
        final String _tmp_1 = __aBSimCardDataBeanTypeConverter.someObjectListToString(value.getSimCards());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        final String _tmp_2 = __tocoLinkAddrDataBeanTypeConverter.someObjectListToString(value.getLinkList());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        final String _tmp_3 = __deviceConfBeanTypeConverter.someObjectToString(value.getDeviceConfBean());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        final String _tmp_4 = __userStorageTypeConverter.someObjectToString(value.getUserStorage());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_4);
        }
        final String _tmp_5 = __storagePkgCfgTypeConverter.someObjectToString(value.getStoragePkgCfg());
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        // alertInfoBean closes the ABORT mapping at slot 36, just as in the REPLACE adapter.
        final String _tmp_6 = __alertInfoBeanTypeConverter.someObjectToString(value.getAlertInfoBean());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
      }
    };
    // Adapter for whole-row updates, with OR REPLACE as its conflict clause.
    this.__updateAdapterOfDeviceNew = new EntityDeletionOrUpdateAdapter<DeviceNew>(__db) {
      @Override
      public String createQuery() {
        // 37 placeholders: the 36 SET values in column order, then did again for the WHERE clause,
        // so the SET part rewrites did with its own value. A did that matches no row changes
        // nothing and inserts nothing. OR REPLACE means a new value that collides with another
        // row's unique value deletes that other row.
        return "UPDATE OR REPLACE `newdevicelist` SET `sortIndex` = ?,`did` = ?,`cn` = ?,`regionCode` = ?,`remark` = ?,`role` = ?,`token` = ?,`deviceToken` = ?,`perm` = ?,`createTime` = ?,`devType` = ?,`packageStatus` = ?,`packageStartTime` = ?,`packageTrialDay` = ?,`packageNoticeDay` = ?,`packageEndTime` = ?,`onlineStatus` = ?,`deviceSingal` = ?,`savaSnapPath` = ?,`savaSnapPath1` = ?,`savaSnapPath2` = ?,`isNewDevice` = ?,`storageTrial` = ?,`configId` = ?,`customConfigId` = ?,`packageType` = ?,`deviceOfUser` = ?,`deviceOfUserId` = ?,`status` = ?,`isRegionDev` = ?,`simCards` = ?,`linkList` = ?,`deviceConfBean` = ?,`userStorage` = ?,`storagePkgCfg` = ?,`alertInfoBean` = ? WHERE `did` = ?";
      }

      // Binds the 36 SET values in the same way as the insert adapters, then the key at slot 37.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceNew value) {
        // The new values start at slot 1 in the order of the column list.
        if (value.getSortIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSortIndex());
        }
        // Slot 2 is the did value written by SET; the WHERE key is bound separately at slot 37
        // from the same getter.
        if (value.getDid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDid());
        }
        if (value.getCn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCn());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRole());
        }
        // A null token writes NULL over the stored token, since every column in SET is rewritten.
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceToken());
        }
        if (value.getPerm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPerm());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getDevType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDevType());
        }
        if (value.getPackageStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPackageStatus());
        }
        if (value.getPackageStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPackageStartTime());
        }
        if (value.getPackageTrialDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPackageTrialDay());
        }
        if (value.getPackageNoticeDay() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPackageNoticeDay());
        }
        if (value.getPackageEndTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPackageEndTime());
        }
        // onlineStatus is rewritten here too, so a full update replaces any value set earlier
        // through updateOnlineStatus.
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOnlineStatus());
        }
        if (value.getDeviceSingal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDeviceSingal());
        }
        // The snapshot paths are part of the full update, so an object that lacks them clears the
        // stored paths.
        if (value.getSavaSnapPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSavaSnapPath());
        }
        if (value.getSavaSnapPath1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSavaSnapPath1());
        }
        if (value.getSavaSnapPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSavaSnapPath2());
        }
        // The flag is again written as 1 or 0.
        final int _tmp;
        _tmp = value.isNewDevice() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getStorageTrial() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStorageTrial());
        }
        if (value.getConfigId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfigId());
        }
        if (value.getCustomConfigId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCustomConfigId());
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPackageType());
        }
        if (value.getDeviceOfUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeviceOfUser());
        }
        if (value.getDeviceOfUserId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDeviceOfUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStatus());
        }
        // isRegionDev passes through as a plain number, as on insert.
        if (value.getIsRegionDev() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getIsRegionDev());
        }
        // The nested objects are converted again on each update, so their stored text is replaced
        // even when the objects did not change.
        final String _tmp_1 = __aBSimCardDataBeanTypeConverter.someObjectListToString(value.getSimCards());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        final String _tmp_2 = __tocoLinkAddrDataBeanTypeConverter.someObjectListToString(value.getLinkList());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        final String _tmp_3 = __deviceConfBeanTypeConverter.someObjectToString(value.getDeviceConfBean());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        final String _tmp_4 = __userStorageTypeConverter.someObjectToString(value.getUserStorage());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_4);
        }
        final String _tmp_5 = __storagePkgCfgTypeConverter.someObjectToString(value.getStoragePkgCfg());
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        // The last SET value, at slot 36; only the key is left to bind.
        final String _tmp_6 = __alertInfoBeanTypeConverter.someObjectToString(value.getAlertInfoBean());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        // Slot 37 fills WHERE did=?. Example: an object with did 42 binds 42 at slots 2 and 37 and
        // rewrites row 42 in place. With a null did, did = NULL is never true in SQL, so no row
        // changes.
        if (value.getDid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDid());
        }
      }
    };
    // Deletes by did; used by deleteDeviceById.
    this.__preparedStmtOfDeleteDeviceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A plain equality filter, so only rows whose did equals the bound value are removed.
        final String _query = "DELETE FROM newdevicelist WHERE did=?";
        return _query;
      }
    };
    // Used by deleteDeviceByToken.
    this.__preparedStmtOfDeleteDeviceByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with an equal deviceToken is removed, however many match.
        final String _query = "DELETE FROM newdevicelist WHERE deviceToken=?";
        return _query;
      }
    };
    // Used by deleteDeviceByOldDevice.
    this.__preparedStmtOfDeleteDeviceByOldDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isNewDevice only ever holds the 1 or 0 written by the adapters here, so the bound value
        // picks one of the two groups.
        final String _query = "DELETE FROM newdevicelist WHERE isNewDevice=?";
        return _query;
      }
    };
    // Used by updateLastSnap.
    this.__preparedStmtOfUpdateLastSnap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only savaSnapPath changes; placeholder 1 is the new path and placeholder 2 the did.
        final String _query = "UPDATE newdevicelist SET savaSnapPath=? WHERE did=?";
        return _query;
      }
    };
    // Used by updateDualLastSnap.
    this.__preparedStmtOfUpdateDualLastSnap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the savaSnapPath update, but aimed at savaSnapPath1.
        final String _query = "UPDATE newdevicelist SET savaSnapPath1=? WHERE did=?";
        return _query;
      }
    };
    // Used by updateThreeLastSnap.
    this.__preparedStmtOfUpdateThreeLastSnap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Aimed at savaSnapPath2, the third snapshot path column.
        final String _query = "UPDATE newdevicelist SET savaSnapPath2=? WHERE did=?";
        return _query;
      }
    };
    // Used by updateOnlineStatus.
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites onlineStatus for the rows with this did and leaves every other column alone.
        final String _query = "UPDATE newdevicelist SET onlineStatus=? WHERE did=?";
        return _query;
      }
    };
    // Used by updateOnlineStatusByToken.
    this.__preparedStmtOfUpdateOnlineStatusByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == as the same equality test as =, so this matches by deviceToken just
        // like the token delete.
        final String _query = "UPDATE newdevicelist SET onlineStatus=? WHERE deviceToken==?";
        return _query;
      }
    };
    // Used by updateSoftwareStatusByToken.
    this.__preparedStmtOfUpdateSoftwareStatusByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the deviceConfBean text changes, for every row whose deviceToken matches.
        final String _query = "UPDATE newdevicelist set deviceConfBean=? WHERE deviceToken==?";
        return _query;
      }
    };
    // Used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM newdevicelist";
        return _query;
      }
    };
  }

  // Inserts a batch through the ABORT adapter inside one transaction, so the batch is kept whole
  // or not at all.
  @Override
  public void addDeviceList(List<DeviceNew> dataBean) {
    // Throws if a suspending transaction is in progress, because this blocking call must not run
    // inside one.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before any insert makes all the per-row inserts commit together.
    __db.beginTransaction();
    try {
      // Inserts the items in list order on one reused statement. Example: with three items where
      // the third repeats a stored key, the third throws, setTransactionSuccessful is skipped, and
      // endTransaction rolls back the first two as well.
      __insertionAdapterOfDeviceNewAbort.insert(dataBean);
      // Marks the transaction for commit; this is reached only if every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful, otherwise rolls back. It runs on both
      // success and exception, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Removes every row in one statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally, so the reusable statement is
    // returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but it is not passed on; an empty
      // table simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and hands the statement back for reuse by the next
      // call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the rows whose did equals the argument.
  @Override
  public void deleteDeviceById(Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and did = NULL is never true in SQL, so a null argument deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // The delete runs in a transaction, and LiveData readers of the table re-query once it
    // commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceById.release(_stmt);
    }
  }

  // Deletes every row whose stored flag equals the argument: true removes rows stored with 1,
  // false removes rows stored with 0.
  @Override
  public void deleteDeviceByOldDevice(boolean isNewDevice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByOldDevice.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Turns the flag into the same 1 or 0 the inserts store; the primitive parameter means there
    // is no null case.
    _tmp = isNewDevice ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByOldDevice.release(_stmt);
    }
  }

  // Deletes all rows with this deviceToken.
  @Override
  public void deleteDeviceByToken(String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByToken.acquire();
    int _argIndex = 1;
    // A null token binds NULL and, as in the id variant, matches no row.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByToken.release(_stmt);
    }
  }

  // Inserts a batch through the REPLACE adapter in one transaction, so rows that collide with
  // stored ones overwrite them instead of failing.
  @Override
  public void insertDeviceList(List<DeviceNew> dataBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item replaces its whole stored row, so columns the object leaves null are stored as
      // NULL. Example: if stored row 42 has a savaSnapPath and the new object for did 42 has none,
      // the path is gone afterwards.
      __insertionAdapterOfDeviceNew.insert(dataBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an observable list of all rows, largest createTime first, that is recomputed after
  // each committed change to newdevicelist.
  @Override
  public LiveData<List<DeviceNew>> obtainAllDevice() {
    // DESC puts the largest createTime first; SQLite sorts NULL below every number, so rows with
    // no createTime come last.
    final String _sql = "SELECT * FROM newdevicelist ORDER BY createTime DESC";
    // Pooled query object with no bind arguments; it stays in use for as long as the returned
    // LiveData exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers newdevicelist with the invalidation tracker; the false flag means each
    // recomputation runs its query without an enclosing transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<List<DeviceNew>>() {
      // Runs on the database's query executor, not the caller's thread, whenever the LiveData is
      // active and the table has changed since the last run.
      @Override
      public List<DeviceNew> call() throws Exception {
        // false skips copying the cursor, and null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws before
          // any row is mapped.
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          // The capacity comes from the row count, so the list never grows while it is filled.
          final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
          // One DeviceNew per row, appended in the order the query returned the rows.
          while(_cursor.moveToNext()) {
            final DeviceNew _item;
            // A fresh object per row, filled through setters, so rows never share state.
            _item = new DeviceNew();
            final Integer _tmpSortIndex;
            // Numeric columns need an explicit isNull test because getInt returns a number, not
            // null; a NULL sortIndex stays null instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _item.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            // did is read as a Long, the same width it was written with through bindLong.
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            _item.setDid(_tmpDid);
            final String _tmpCn;
            // getString already yields null for a NULL column, so text columns skip the isNull
            // test.
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _item.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _item.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final Integer _tmpRole;
            // role comes back as an Integer, so a stored NULL stays distinguishable from a role of
            // 0.
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _item.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            // perm is read as a Long, the width it was written with.
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _item.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            // devType is text and passes through unchanged.
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _item.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _item.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _item.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _item.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _item.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _item.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            // onlineStatus reflects the last whole-row write or single-column update, whichever
            // committed later.
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _item.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _item.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _item.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _item.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _item.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            // The flag is read as an int and any non-zero value becomes true, which matches the 1
            // or 0 the inserts write.
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _item.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _item.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _item.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _item.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            // packageType is read back as an Integer with its null kept.
            _item.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _item.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _item.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _item.setIsRegionDev(_tmpIsRegionDev);
            final String _tmp_1;
            // The raw text is handed to the converter as read, including null for a NULL column;
            // the converter decides what list results.
            _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
            _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
            _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
            final DeviceConfBean _tmpDeviceConfBean;
            final String _tmp_3;
            // The DeviceConfBean is rebuilt from text by the same converter instance that
            // serialised it.
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
            _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
            _item.setDeviceConfBean(_tmpDeviceConfBean);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
            // userStorage is decoded by its own converter, mirroring placeholder 34 of the writes.
            _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            // storagePkgCfg decoded, mirroring placeholder 35.
            _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
            // alertInfoBean decoded last, mirroring placeholder 36.
            _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
            _result.add(_item);
          }
          // An empty table gives an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed after every run, while the query object is kept for later runs.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because the
      // LiveData may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of obtainAllDevice: same SQL and row mapping, but it returns the list
  // directly and does not follow later changes.
  @Override
  public List<DeviceNew> obtainAllDeviceNoSync() {
    // Same ordering as the LiveData variant, largest createTime first.
    final String _sql = "SELECT * FROM newdevicelist ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the query object is acquired but before it runs; blocking reads are not
    // allowed inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread; Room's query path rejects the main thread unless the database
    // was built to allow it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and reused for every row.
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      // Pre-sized from the cursor's row count.
      final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row including the
      // first, and the loop body never runs on an empty result.
      while(_cursor.moveToNext()) {
        final DeviceNew _item;
        _item = new DeviceNew();
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        // A NULL did stays null in the object.
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _item.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _item.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Integer _tmpRole;
        // role read with its null preserved, as in the LiveData reader.
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _item.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        // createTime is copied into the object even though it was also used to order the rows.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _item.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _item.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _item.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _item.setPackageNoticeDay(_tmpPackageNoticeDay);
        // packageEndTime is read as a Long, like the other package time columns.
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _item.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _item.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _item.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _item.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _item.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _item.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        // Same non-zero-is-true rule for the flag as in the LiveData reader.
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        _item.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _item.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _item.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _item.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _item.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _item.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _item.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _item.setIsRegionDev(_tmpIsRegionDev);
        final String _tmp_1;
        // The six structured columns are decoded last, each by its own converter, in the order
        // they appear in the table.
        _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
        _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
        _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
        final DeviceConfBean _tmpDeviceConfBean;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
        _item.setDeviceConfBean(_tmpDeviceConfBean);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
        // userStorage decoded from the same text column the writes fill at placeholder 34.
        _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
        _result.add(_item);
      }
      // A new list on each call, which the caller owns.
      return _result;
    } finally {
      // The cursor is closed first and the query released second, so both resources are returned
      // whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts stored devices without loading them.
  @Override
  public int obtainAllDeviceSize() {
    // COUNT(did) skips rows whose did is NULL, so the result is the number of rows with a non-null
    // did; the trailing spaces in the SQL have no effect.
    final String _sql = "SELECT COUNT(did) FROM newdevicelist   ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields one row, so this branch is the normal path.
      // Example: three rows with non-null did give 3; an empty table gives 0 through this same
      // branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback of 0 if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of all rows in sortIndex order, with createTime breaking ties.
  @Override
  public List<DeviceNew> obtainAllDeviceSort() {
    // Rows sort by sortIndex ascending, then by createTime descending within an equal sortIndex.
    // Example: (2, 100), (1, 50), (1, 80) come out as (1, 80), (1, 50), (2, 100). SQLite treats
    // NULL as lowest, so rows with no sortIndex come first.
    final String _sql = "SELECT * FROM newdevicelist ORDER BY sortIndex ASC, createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same suspending-transaction guard as the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below is the same as in obtainAllDeviceNoSync; only the ORDER BY differs.
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      // Rows are appended in SQL order, so the list keeps the two-key sort.
      final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceNew _item;
        _item = new DeviceNew();
        final Integer _tmpSortIndex;
        // sortIndex is read back with its null kept, so callers can tell unsorted rows from index
        // 0.
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _item.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _item.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _item.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        // createTime read back as a Long, the tie-breaker of this ordering.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _item.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _item.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _item.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _item.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _item.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _item.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _item.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _item.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _item.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _item.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        // The flag is decoded as non-zero meaning true.
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        _item.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _item.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _item.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _item.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _item.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _item.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _item.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _item.setIsRegionDev(_tmpIsRegionDev);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
        // simCards text rebuilt into a list by its converter.
        _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
        _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
        final DeviceConfBean _tmpDeviceConfBean;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
        _item.setDeviceConfBean(_tmpDeviceConfBean);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
        _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
        _result.add(_item);
      }
      // An empty table yields an empty list.
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so nothing stays held after the
      // call.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable counterpart of obtainAllDeviceSort: same ordering, returned as LiveData that
  // re-queries after each committed change to the table.
  @Override
  public LiveData<List<DeviceNew>> obtainAllDeviceSortSync() {
    // Same two-key order as the blocking sorted read.
    final String _sql = "SELECT * FROM newdevicelist ORDER BY sortIndex ASC, createTime DESC";
    // A zero-argument pooled query, held for the LiveData's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // newdevicelist is the only watched table; writes to other tables never trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<List<DeviceNew>>() {
      // Each run executes on the query executor, never on the thread that called
      // obtainAllDeviceSortSync.
      @Override
      public List<DeviceNew> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          // Each run builds a new list, so observers receive a fresh list object on every change.
          final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceNew _item;
            _item = new DeviceNew();
            final Integer _tmpSortIndex;
            // A NULL sortIndex stays null here too, and those rows are at the front because of the
            // ORDER BY.
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _item.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            _item.setDid(_tmpDid);
            final String _tmpCn;
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _item.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _item.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _item.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _item.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            // createTime is read with its null kept.
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _item.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _item.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _item.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _item.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _item.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _item.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _item.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _item.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _item.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _item.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _item.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            // The flag is decoded with the non-zero-is-true rule.
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _item.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _item.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _item.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _item.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            _item.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _item.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _item.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _item.setIsRegionDev(_tmpIsRegionDev);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
            // simCards decoded by the same converter as in every other reader.
            _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
            _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
            final DeviceConfBean _tmpDeviceConfBean;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
            _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
            _item.setDeviceConfBean(_tmpDeviceConfBean);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
            _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
            _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
            _result.add(_item);
          }
          // The list becomes the LiveData's new value for its observers.
          return _result;
        } finally {
          // The cursor is closed on each run; the query stays ready for the next one.
          _cursor.close();
        }
      }

      // Same deferred release as in obtainAllDevice: the query object goes back to the pool only
      // when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable single-row lookup by deviceToken. The LiveData value is the first matching row, or
  // null when no row matches, and it is recomputed after each committed change.
  @Override
  public LiveData<DeviceNew> obtainDeviceByDeviceToken(String deviceToken) {
    // There is no ORDER BY, so if several rows share a deviceToken, which one comes first is not
    // defined.
    final String _sql = "SELECT * FROM newdevicelist WHERE deviceToken==? ";
    // One bind slot, for the token.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, before the LiveData exists, and every later re-run reuses
    // that binding; a null token matches no row, so the value is then always null.
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<DeviceNew>() {
      @Override
      public DeviceNew call() throws Exception {
        // Runs the already-bound query again on each re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on each run, even though the query text never
          // changes.
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          final DeviceNew _result;
          // moveToFirst is false on an empty result, which leads to the null branch; only the
          // first row is mapped even if more rows match.
          if(_cursor.moveToFirst()) {
            // The result object is created only when a row exists.
            _result = new DeviceNew();
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _result.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            // did is read with its null kept, as in the list readers.
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            _result.setDid(_tmpDid);
            final String _tmpCn;
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _result.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _result.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpDeviceToken;
            // deviceToken is read back from the row itself, so it equals the searched token.
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _result.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _result.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _result.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _result.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _result.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _result.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _result.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _result.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _result.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _result.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _result.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _result.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _result.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            // The flag is decoded as non-zero meaning true.
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _result.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _result.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _result.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _result.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            _result.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _result.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _result.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _result.setIsRegionDev(_tmpIsRegionDev);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
            // simCards rebuilt into a list for the single result.
            _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
            _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
            final DeviceConfBean _tmpDeviceConfBean;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
            _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
            _result.setDeviceConfBean(_tmpDeviceConfBean);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
            _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
            _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
          } else {
            // No match: observers receive null and have to handle a missing device.
            _result = null;
          }
          // Either the mapped device or null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The release is again tied to the callable's lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the token lookup: returns the first matching row or null at once, without
  // following changes.
  @Override
  public DeviceNew obtainDeviceByDeviceTokenNo(String deviceToken) {
    final String _sql = "SELECT * FROM newdevicelist WHERE deviceToken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds NULL, and the method then returns null.
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    // Guard against blocking inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved before the single row is read.
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      final DeviceNew _result;
      // Only the first row, if any, is mapped.
      if(_cursor.moveToFirst()) {
        _result = new DeviceNew();
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _result.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _result.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _result.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _result.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpDeviceToken;
        // deviceToken read back from the row.
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _result.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _result.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _result.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _result.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _result.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _result.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _result.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _result.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _result.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _result.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _result.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _result.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _result.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        // The flag is decoded as non-zero meaning true.
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        _result.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _result.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _result.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _result.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _result.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _result.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _result.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _result.setIsRegionDev(_tmpIsRegionDev);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
        // simCards decoded for the returned row.
        _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
        _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
        final DeviceConfBean _tmpDeviceConfBean;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
        _result.setDeviceConfBean(_tmpDeviceConfBean);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
        _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
      } else {
        // No row matched, so the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      // Resources are returned whether mapping succeeded or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable lookup by did; it re-runs after each committed change to the table and emits the
  // row or null.
  @Override
  public LiveData<DeviceNew> obtainDeviceByDid(Long did) {
    // did is the key updateDevice writes by, so this finds the row that an updateDevice call for
    // the same did rewrites.
    final String _sql = "SELECT * FROM newdevicelist WHERE did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; a null did never matches, and the LiveData then only ever emits null.
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, did);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"newdevicelist"}, false, new Callable<DeviceNew>() {
      @Override
      public DeviceNew call() throws Exception {
        // The same bound query runs again on each invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name on each run.
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
          final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
          final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
          final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
          final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
          final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
          final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
          final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
          final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
          final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
          final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
          final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
          final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
          final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
          final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
          final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
          final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
          final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
          final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
          final DeviceNew _result;
          // An empty result leads to the null branch.
          if(_cursor.moveToFirst()) {
            _result = new DeviceNew();
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _result.setSortIndex(_tmpSortIndex);
            final Long _tmpDid;
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getLong(_cursorIndexOfDid);
            }
            // The did stored in the result equals the bound argument.
            _result.setDid(_tmpDid);
            final String _tmpCn;
            _tmpCn = _cursor.getString(_cursorIndexOfCn);
            _result.setCn(_tmpCn);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            _result.setRegionCode(_tmpRegionCode);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _result.setDeviceToken(_tmpDeviceToken);
            final Long _tmpPerm;
            if (_cursor.isNull(_cursorIndexOfPerm)) {
              _tmpPerm = null;
            } else {
              _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
            }
            _result.setPerm(_tmpPerm);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpDevType;
            _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
            _result.setDevType(_tmpDevType);
            final Integer _tmpPackageStatus;
            if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
              _tmpPackageStatus = null;
            } else {
              _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
            }
            _result.setPackageStatus(_tmpPackageStatus);
            final Long _tmpPackageStartTime;
            if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
              _tmpPackageStartTime = null;
            } else {
              _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
            }
            _result.setPackageStartTime(_tmpPackageStartTime);
            final Long _tmpPackageTrialDay;
            if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
              _tmpPackageTrialDay = null;
            } else {
              _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
            }
            _result.setPackageTrialDay(_tmpPackageTrialDay);
            final Long _tmpPackageNoticeDay;
            if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
              _tmpPackageNoticeDay = null;
            } else {
              _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
            }
            _result.setPackageNoticeDay(_tmpPackageNoticeDay);
            final Long _tmpPackageEndTime;
            if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
              _tmpPackageEndTime = null;
            } else {
              _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
            }
            _result.setPackageEndTime(_tmpPackageEndTime);
            final Integer _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            }
            _result.setOnlineStatus(_tmpOnlineStatus);
            final Integer _tmpDeviceSingal;
            if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
              _tmpDeviceSingal = null;
            } else {
              _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
            }
            _result.setDeviceSingal(_tmpDeviceSingal);
            final String _tmpSavaSnapPath;
            _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
            _result.setSavaSnapPath(_tmpSavaSnapPath);
            final String _tmpSavaSnapPath1;
            _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
            _result.setSavaSnapPath1(_tmpSavaSnapPath1);
            final String _tmpSavaSnapPath2;
            _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
            _result.setSavaSnapPath2(_tmpSavaSnapPath2);
            final boolean _tmpIsNewDevice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
            _tmpIsNewDevice = _tmp != 0;
            _result.setNewDevice(_tmpIsNewDevice);
            final Integer _tmpStorageTrial;
            if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
              _tmpStorageTrial = null;
            } else {
              _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
            }
            _result.setStorageTrial(_tmpStorageTrial);
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _result.setConfigId(_tmpConfigId);
            final Integer _tmpCustomConfigId;
            if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
              _tmpCustomConfigId = null;
            } else {
              _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
            }
            _result.setCustomConfigId(_tmpCustomConfigId);
            final Integer _tmpPackageType;
            if (_cursor.isNull(_cursorIndexOfPackageType)) {
              _tmpPackageType = null;
            } else {
              _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
            }
            _result.setPackageType(_tmpPackageType);
            final String _tmpDeviceOfUser;
            _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
            _result.setDeviceOfUser(_tmpDeviceOfUser);
            final String _tmpDeviceOfUserId;
            _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
            _result.setDeviceOfUserId(_tmpDeviceOfUserId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Integer _tmpIsRegionDev;
            if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
              _tmpIsRegionDev = null;
            } else {
              _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
            }
            _result.setIsRegionDev(_tmpIsRegionDev);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
            // simCards decoded by its converter.
            _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
            _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
            final DeviceConfBean _tmpDeviceConfBean;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
            _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
            _result.setDeviceConfBean(_tmpDeviceConfBean);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
            _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
            _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
            _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
          } else {
            // Emitted as null while the device is absent, for example after deleteDeviceById
            // removed it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release is deferred until the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Blocking lookup by did that returns the row or null.
  @Override
  public DeviceNew obtainDeviceByDidNoSync(Long did) {
    final String _sql = "SELECT * FROM newdevicelist WHERE did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null did binds NULL and yields null.
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, did);
    }
    // The same suspending-transaction guard as the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved before the single row is mapped.
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      final DeviceNew _result;
      // Maps only the first row.
      if(_cursor.moveToFirst()) {
        _result = new DeviceNew();
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _result.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        // The did read back equals the argument.
        _result.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _result.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _result.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _result.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _result.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _result.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _result.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _result.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _result.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _result.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _result.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _result.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _result.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _result.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _result.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _result.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewDevice);
        _tmpIsNewDevice = _tmp != 0;
        _result.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _result.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _result.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _result.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _result.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _result.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _result.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _result.setIsRegionDev(_tmpIsRegionDev);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSimCards);
        // simCards decoded for the single returned row.
        _result.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLinkList);
        _result.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
        final DeviceConfBean _tmpDeviceConfBean;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_3);
        _result.setDeviceConfBean(_tmpDeviceConfBean);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserStorage);
        _result.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _result.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAlertInfoBean);
        _result.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_6));
      } else {
        // No row with this did.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool after the cursor is closed.
      _statement.release();
    }
  }

  // Blocking read of all rows whose isNewDevice flag equals the argument, in no defined order.
  @Override
  public List<DeviceNew> obtainDeviceByNewDevice(boolean isNewDevice) {
    // There is no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM newdevicelist WHERE isNewDevice=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag becomes the same 1 or 0 the inserts store, so it matches those rows.
    _tmp = isNewDevice ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop.
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfPerm = CursorUtil.getColumnIndexOrThrow(_cursor, "perm");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDevType = CursorUtil.getColumnIndexOrThrow(_cursor, "devType");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatus");
      final int _cursorIndexOfPackageStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStartTime");
      final int _cursorIndexOfPackageTrialDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTrialDay");
      final int _cursorIndexOfPackageNoticeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNoticeDay");
      final int _cursorIndexOfPackageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "packageEndTime");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfDeviceSingal = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSingal");
      final int _cursorIndexOfSavaSnapPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath");
      final int _cursorIndexOfSavaSnapPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath1");
      final int _cursorIndexOfSavaSnapPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "savaSnapPath2");
      final int _cursorIndexOfIsNewDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDevice");
      final int _cursorIndexOfStorageTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "storageTrial");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfCustomConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "customConfigId");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final int _cursorIndexOfDeviceOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUser");
      final int _cursorIndexOfDeviceOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOfUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsRegionDev = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegionDev");
      final int _cursorIndexOfSimCards = CursorUtil.getColumnIndexOrThrow(_cursor, "simCards");
      final int _cursorIndexOfLinkList = CursorUtil.getColumnIndexOrThrow(_cursor, "linkList");
      final int _cursorIndexOfDeviceConfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceConfBean");
      final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "userStorage");
      final int _cursorIndexOfStoragePkgCfg = CursorUtil.getColumnIndexOrThrow(_cursor, "storagePkgCfg");
      final int _cursorIndexOfAlertInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "alertInfoBean");
      // Pre-sized from the row count.
      final List<DeviceNew> _result = new ArrayList<DeviceNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceNew _item;
        _item = new DeviceNew();
        final Integer _tmpSortIndex;
        // sortIndex kept nullable, as in every reader.
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final Long _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getLong(_cursorIndexOfDid);
        }
        _item.setDid(_tmpDid);
        final String _tmpCn;
        _tmpCn = _cursor.getString(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpRegionCode;
        _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
        _item.setRegionCode(_tmpRegionCode);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final Long _tmpPerm;
        if (_cursor.isNull(_cursorIndexOfPerm)) {
          _tmpPerm = null;
        } else {
          _tmpPerm = _cursor.getLong(_cursorIndexOfPerm);
        }
        _item.setPerm(_tmpPerm);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          // createTime is read but plays no part in the order here.
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpDevType;
        _tmpDevType = _cursor.getString(_cursorIndexOfDevType);
        _item.setDevType(_tmpDevType);
        final Integer _tmpPackageStatus;
        if (_cursor.isNull(_cursorIndexOfPackageStatus)) {
          _tmpPackageStatus = null;
        } else {
          _tmpPackageStatus = _cursor.getInt(_cursorIndexOfPackageStatus);
        }
        _item.setPackageStatus(_tmpPackageStatus);
        final Long _tmpPackageStartTime;
        if (_cursor.isNull(_cursorIndexOfPackageStartTime)) {
          _tmpPackageStartTime = null;
        } else {
          _tmpPackageStartTime = _cursor.getLong(_cursorIndexOfPackageStartTime);
        }
        _item.setPackageStartTime(_tmpPackageStartTime);
        final Long _tmpPackageTrialDay;
        if (_cursor.isNull(_cursorIndexOfPackageTrialDay)) {
          _tmpPackageTrialDay = null;
        } else {
          _tmpPackageTrialDay = _cursor.getLong(_cursorIndexOfPackageTrialDay);
        }
        _item.setPackageTrialDay(_tmpPackageTrialDay);
        final Long _tmpPackageNoticeDay;
        if (_cursor.isNull(_cursorIndexOfPackageNoticeDay)) {
          _tmpPackageNoticeDay = null;
        } else {
          _tmpPackageNoticeDay = _cursor.getLong(_cursorIndexOfPackageNoticeDay);
        }
        _item.setPackageNoticeDay(_tmpPackageNoticeDay);
        final Long _tmpPackageEndTime;
        if (_cursor.isNull(_cursorIndexOfPackageEndTime)) {
          _tmpPackageEndTime = null;
        } else {
          _tmpPackageEndTime = _cursor.getLong(_cursorIndexOfPackageEndTime);
        }
        _item.setPackageEndTime(_tmpPackageEndTime);
        final Integer _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        }
        _item.setOnlineStatus(_tmpOnlineStatus);
        final Integer _tmpDeviceSingal;
        if (_cursor.isNull(_cursorIndexOfDeviceSingal)) {
          _tmpDeviceSingal = null;
        } else {
          _tmpDeviceSingal = _cursor.getInt(_cursorIndexOfDeviceSingal);
        }
        _item.setDeviceSingal(_tmpDeviceSingal);
        final String _tmpSavaSnapPath;
        _tmpSavaSnapPath = _cursor.getString(_cursorIndexOfSavaSnapPath);
        _item.setSavaSnapPath(_tmpSavaSnapPath);
        final String _tmpSavaSnapPath1;
        _tmpSavaSnapPath1 = _cursor.getString(_cursorIndexOfSavaSnapPath1);
        _item.setSavaSnapPath1(_tmpSavaSnapPath1);
        final String _tmpSavaSnapPath2;
        _tmpSavaSnapPath2 = _cursor.getString(_cursorIndexOfSavaSnapPath2);
        _item.setSavaSnapPath2(_tmpSavaSnapPath2);
        final boolean _tmpIsNewDevice;
        // _tmp already holds the bound flag, so the flag read back uses _tmp_1 and the converter
        // text variables move up to _tmp_2 through _tmp_7.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewDevice);
        // Every row here decodes to the argument's value: true matched stored 1, which is
        // non-zero, and false matched stored 0.
        _tmpIsNewDevice = _tmp_1 != 0;
        _item.setNewDevice(_tmpIsNewDevice);
        final Integer _tmpStorageTrial;
        if (_cursor.isNull(_cursorIndexOfStorageTrial)) {
          _tmpStorageTrial = null;
        } else {
          _tmpStorageTrial = _cursor.getInt(_cursorIndexOfStorageTrial);
        }
        _item.setStorageTrial(_tmpStorageTrial);
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _item.setConfigId(_tmpConfigId);
        final Integer _tmpCustomConfigId;
        if (_cursor.isNull(_cursorIndexOfCustomConfigId)) {
          _tmpCustomConfigId = null;
        } else {
          _tmpCustomConfigId = _cursor.getInt(_cursorIndexOfCustomConfigId);
        }
        _item.setCustomConfigId(_tmpCustomConfigId);
        final Integer _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getInt(_cursorIndexOfPackageType);
        }
        _item.setPackageType(_tmpPackageType);
        final String _tmpDeviceOfUser;
        _tmpDeviceOfUser = _cursor.getString(_cursorIndexOfDeviceOfUser);
        _item.setDeviceOfUser(_tmpDeviceOfUser);
        final String _tmpDeviceOfUserId;
        _tmpDeviceOfUserId = _cursor.getString(_cursorIndexOfDeviceOfUserId);
        _item.setDeviceOfUserId(_tmpDeviceOfUserId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpIsRegionDev;
        if (_cursor.isNull(_cursorIndexOfIsRegionDev)) {
          _tmpIsRegionDev = null;
        } else {
          _tmpIsRegionDev = _cursor.getInt(_cursorIndexOfIsRegionDev);
        }
        _item.setIsRegionDev(_tmpIsRegionDev);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSimCards);
        // The text variables are renumbered, but each still goes to the converter for its own
        // column.
        _item.setSimCards(__aBSimCardDataBeanTypeConverter.stringToSomeObjectList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLinkList);
        _item.setLinkList(__tocoLinkAddrDataBeanTypeConverter.stringToSomeObjectList(_tmp_3));
        final DeviceConfBean _tmpDeviceConfBean;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDeviceConfBean);
        _tmpDeviceConfBean = __deviceConfBeanTypeConverter.stringToSomeObject(_tmp_4);
        _item.setDeviceConfBean(_tmpDeviceConfBean);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfUserStorage);
        _item.setUserStorage(__userStorageTypeConverter.stringToSomeObject(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStoragePkgCfg);
        _item.setStoragePkgCfg(__storagePkgCfgTypeConverter.stringToSomeObject(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAlertInfoBean);
        // alertInfoBean is decoded last, as in the other readers.
        _item.setAlertInfoBean(__alertInfoBeanTypeConverter.stringToSomeObject(_tmp_7));
        _result.add(_item);
      }
      // Empty list when no row has that flag value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites every column of the row whose did matches the object's did, in one transaction.
  @Override
  public void updateDevice(DeviceNew deviceNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE; its affected-row count is dropped, so a call
      // that matches no row returns normally.
      __updateAdapterOfDeviceNew.handle(deviceNew);
      // Reached only if the update did not throw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets savaSnapPath1 on the rows with the given did.
  @Override
  public void updateDualLastSnap(Long did, String savaSnapPath1) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDualLastSnap.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the SET value; a null path clears the column to NULL.
    if (savaSnapPath1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, savaSnapPath1);
    }
    // Placeholder 2 is the WHERE did. Example: did 7 with path "a.jpg" runs SET savaSnapPath1 =
    // 'a.jpg' WHERE did = 7.
    _argIndex = 2;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    // The transaction opens only after both values are bound.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned for reuse once the transaction has ended.
      __preparedStmtOfUpdateDualLastSnap.release(_stmt);
    }
  }

  // Sets savaSnapPath on the rows with the given did.
  @Override
  public void updateLastSnap(Long did, String savaSnapPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSnap.acquire();
    int _argIndex = 1;
    // A null path stores NULL and clears the first snapshot path.
    if (savaSnapPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, savaSnapPath);
    }
    _argIndex = 2;
    // A null did matches nothing, so nothing changes.
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      // A result of zero affected rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSnap.release(_stmt);
    }
  }

  // Sets onlineStatus for the rows with one did.
  @Override
  public void updateOnlineStatus(Long did, int onlineStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
    int _argIndex = 1;
    // onlineStatus is a primitive int, so it is always bound as a number, never NULL.
    _stmt.bindLong(_argIndex, onlineStatus);
    _argIndex = 2;
    // did is bound second, for the WHERE placeholder.
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnlineStatus.release(_stmt);
    }
  }

  // Sets onlineStatus on every row with the given deviceToken.
  @Override
  public void updateOnlineStatusByToken(String deviceToken, int onlineStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatusByToken.acquire();
    int _argIndex = 1;
    // Status first, token second, following the order of the two placeholders in the SQL.
    _stmt.bindLong(_argIndex, onlineStatus);
    _argIndex = 2;
    // A null token binds NULL and updates no row.
    if (deviceToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceToken);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnlineStatusByToken.release(_stmt);
    }
  }

  // Replaces only the deviceConfBean column for every row with the given deviceToken.
  @Override
  public void updateSoftwareStatusByToken(String deviceToken, DeviceConfBean deviceConfBean) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSoftwareStatusByToken.acquire();
    int _argIndex = 1;
    // Serialised by the same converter the readers decode with; the null test is on the
    // converter's output.
    final String _tmp = __deviceConfBeanTypeConverter.someObjectToString(deviceConfBean);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The token is bound at slot 2, the WHERE placeholder.
    if (deviceToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceToken);
    }
    __db.beginTransaction();
    try {
      // Other columns, onlineStatus included, keep their stored values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSoftwareStatusByToken.release(_stmt);
    }
  }

  // Sets savaSnapPath2 on the rows with the given did.
  @Override
  public void updateThreeLastSnap(Long did, String savaSnapPath2) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreeLastSnap.acquire();
    int _argIndex = 1;
    // A null path clears the third snapshot path.
    if (savaSnapPath2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, savaSnapPath2);
    }
    // did at slot 2, as in the other snapshot updates.
    _argIndex = 2;
    if (did == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, did);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction, like every other reusable statement in this class.
      __preparedStmtOfUpdateThreeLastSnap.release(_stmt);
    }
  }
}
