/*
 * Implements the devConfigs queries by binding parameters by hand and mapping cursor rows into
 * DevConfigs objects. Writes reuse statements prepared once in the constructor and run inside a
 * transaction that is committed only when the statement finishes without throwing. Blocking reads
 * acquire a pooled query, bind the id, run it, and close the cursor and release the query in
 * finally. The two LiveData reads instead keep their query alive for repeated runs whenever the
 * table changes. Every full-row read and every insert passes the devConfigs column through one
 * shared ConfigTypeConverter, which turns the map into text and back.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.user.ConfigTypeConverter;
import com.ixretro.database.data.user.DevConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds statements prepared against the database passed to the constructor, so an instance belongs
 * to that one database.
 */
public final class DeviceConfigDao_Impl implements DeviceConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DevConfigs> __insertionAdapterOfDevConfigs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * This one converter serves both the insert adapter and the row mappers, turning the
   * Map<Integer, String> held by DevConfigs into the stored text and back.
   */
  private final ConfigTypeConverter __configTypeConverter = new ConfigTypeConverter();

  public DeviceConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT OR REPLACE once and binds each entity in turn, so inserting
    // a DevConfigs whose configId already exists overwrites that row instead of failing.
    this.__insertionAdapterOfDevConfigs = new EntityInsertionAdapter<DevConfigs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `devConfigs` (`configId`,`devConfigs`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevConfigs value) {
        // A null boxed configId must go through bindNull, since bindLong takes a primitive and
        // unboxing null would throw.
        if (value.getConfigId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConfigId());
        }
        final String _tmp;
        _tmp = __configTypeConverter.mapToString(value.getDevConfigs());
        // When the converter returns null, the column is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // Both delete statements are shared: acquire hands out the compiled statement, and release
    // must follow each use so that later calls can reuse it.
    this.__preparedStmtOfDeleteDeviceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM devConfigs WHERE configId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM devConfigs";
        return _query;
      }
    };
  }

  @Override
  public void insertDeviceList(List<DevConfigs> devs) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows are written in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole list, so only part of a list is never left
    // stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevConfigs.insert(devs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceById(Integer configid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceById.acquire();
    // The id is bound before the transaction opens. A null id binds NULL, and because
    // configId=NULL is never true in SQL, no row is then deleted.
    int _argIndex = 1;
    if (configid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, configid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement after the transaction has ended, even
      // when the delete throws.
      __preparedStmtOfDeleteDeviceById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This follows the same acquire, transaction and release order as deleteDeviceById, with
    // nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DevConfigs obtainDevConfigByConfig(Integer configId) {
    final String _sql = "SELECT * FROM devConfigs WHERE configId =?";
    // acquire takes a pooled query sized for one argument. It is released only after the cursor is
    // closed, in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (configId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, configId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfDevConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "devConfigs");
      final DevConfigs _result;
      // Only the first row is mapped. For an id with no matching row, moveToFirst returns false
      // and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new DevConfigs();
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _result.setConfigId(_tmpConfigId);
        final Map<Integer, String> _tmpDevConfigs;
        final String _tmp;
        // The text column is passed to the converter even when it is NULL, so what a missing map
        // becomes is decided by stringToMap.
        _tmp = _cursor.getString(_cursorIndexOfDevConfigs);
        _tmpDevConfigs = __configTypeConverter.stringToMap(_tmp);
        _result.setDevConfigs(_tmpDevConfigs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DevConfigs> obtainDevConfigByConfigLiveData(Integer configId) {
    final String _sql = "SELECT * FROM devConfigs WHERE configId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (configId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, configId);
    }
    // The query is not run here. createLiveData runs the callable while the LiveData is observed,
    // and again each time a write invalidates the devConfigs table; false means the call is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devConfigs"}, false, new Callable<DevConfigs>() {
      @Override
      public DevConfigs call() throws Exception {
        // The cursor is closed after each run, but the bound statement is kept, because the next
        // invalidation runs the same statement again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfDevConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "devConfigs");
          final DevConfigs _result;
          if(_cursor.moveToFirst()) {
            _result = new DevConfigs();
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _result.setConfigId(_tmpConfigId);
            final Map<Integer, String> _tmpDevConfigs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDevConfigs);
            _tmpDevConfigs = __configTypeConverter.stringToMap(_tmp);
            _result.setDevConfigs(_tmpDevConfigs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query outlives every run of the callable, so it goes back to the pool only when
      // the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DevConfigs> obtainDevConfigs() {
    final String _sql = "SELECT * FROM devConfigs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfDevConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "devConfigs");
      // getCount sizes the list to the rows the cursor holds. An empty table gives an empty list,
      // not null.
      final List<DevConfigs> _result = new ArrayList<DevConfigs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevConfigs _item;
        _item = new DevConfigs();
        final Integer _tmpConfigId;
        if (_cursor.isNull(_cursorIndexOfConfigId)) {
          _tmpConfigId = null;
        } else {
          _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
        }
        _item.setConfigId(_tmpConfigId);
        final Map<Integer, String> _tmpDevConfigs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDevConfigs);
        _tmpDevConfigs = __configTypeConverter.stringToMap(_tmp);
        _item.setDevConfigs(_tmpDevConfigs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DevConfigs>> obtainDevConfigsByLiveData() {
    final String _sql = "SELECT * FROM devConfigs";
    // No bind step is needed, since the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"devConfigs"}, false, new Callable<List<DevConfigs>>() {
      @Override
      public List<DevConfigs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfDevConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "devConfigs");
          final List<DevConfigs> _result = new ArrayList<DevConfigs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DevConfigs _item;
            _item = new DevConfigs();
            final Integer _tmpConfigId;
            if (_cursor.isNull(_cursorIndexOfConfigId)) {
              _tmpConfigId = null;
            } else {
              _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            }
            _item.setConfigId(_tmpConfigId);
            final Map<Integer, String> _tmpDevConfigs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDevConfigs);
            _tmpDevConfigs = __configTypeConverter.stringToMap(_tmp);
            _item.setDevConfigs(_tmpDevConfigs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Boolean isContainConfid(int configid) {
    // LIKE compares the bound integer with configId as text. A plain number holds no wildcard, so
    // for 5 it matches 5 but not 15, and acts as an equality test.
    final String _sql = "SELECT EXISTS(SELECT * FROM devConfigs WHERE configId LIKE ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, configid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // EXISTS yields one row holding 0 or 1. When configId 5 is stored the cursor reads 1 and the
      // method returns true, while 0 gives false; the null branches cover a missing row or a NULL
      // value.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getDeviceConfigIdList() {
    final String _sql = "SELECT configId FROM devConfigs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each configId becomes one list entry, in cursor order. A NULL configId is kept as a null
      // element rather than skipped.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
