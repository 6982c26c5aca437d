/*
 * Runs the four storage-table operations against one RoomDatabase: an insert-or-replace, a delete
 * by user and key, a single-row lookup and a full-table read. Both writes run inside an explicit
 * transaction that commits only if the statement finishes without throwing. Both reads open a
 * cursor and copy each of the four columns into a new ABSettingWebStorageBean. They then close the
 * cursor and release the pooled query in a finally block. The insertion adapter and the delete
 * statement are built once in the constructor and shared by every later call on the same instance.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.setting.ABSettingWebStorageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Blocking access to the key/value storage of the web setting pages.
 */
public final class SettingStorageDao_Impl implements SettingStorageDao {
  /**
   * The database every call runs against; it also supplies the begin, success and end transaction
   * calls the writes use.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused; binds a bean's fields into the INSERT in column order msgid, userId,
   * keyName, value.
   */
  private final EntityInsertionAdapter<ABSettingWebStorageBean> __insertionAdapterOfABSettingWebStorageBean;

  /**
   * Shared delete statement: acquire hands out a reused compiled statement, and release must
   * follow each use so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStorageInfo;

  public SettingStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABSettingWebStorageBean = new EntityInsertionAdapter<ABSettingWebStorageBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with a stored row on a unique or primary key,
        // SQLite removes the old row and writes this one instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `storage` (`msgid`,`userId`,`keyName`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABSettingWebStorageBean value) {
        // msgid is a primitive long, so it is always bound as a number; the three string fields
        // are bound as SQL NULL when they are null.
        stmt.bindLong(1, value.getMsgid());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getKeyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteStorageInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM storage WHERE userId=? AND keyName=?";
        return _query;
      }
    };
  }

  @Override
  public void insertStorageInfo(final ABSettingWebStorageBean bean) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back, so no partial write is left.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfABSettingWebStorageBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStorageInfo(final String keyName, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStorageInfo.acquire();
    // Bind slots follow the placeholder order in the SQL, userId first and keyName second, which
    // is the reverse of the parameter order; swapping them would compare keyName against the
    // userId column.
    int _argIndex = 1;
    // A null argument is bound as NULL, and since userId=NULL is never true in SQL, a null user or
    // key makes the delete remove no rows.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (keyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteStorageInfo.release(_stmt);
    }
  }

  @Override
  public ABSettingWebStorageBean obtainStorageInfoByKey(final String keyName, final String userId) {
    final String _sql = "SELECT * FROM storage WHERE userId=? AND keyName=?";
    // Pooled query object with two bind slots, filled in the same userId-then-keyName order as the
    // delete; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory up front, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a table without one of these four
      // names fails here instead of returning a half-filled bean.
      final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final ABSettingWebStorageBean _result;
      // Only the first matching row is read and any further matches are ignored; no match,
      // including a null keyName or userId that can never compare equal, yields null.
      if(_cursor.moveToFirst()) {
        _result = new ABSettingWebStorageBean();
        final long _tmpMsgid;
        _tmpMsgid = _cursor.getLong(_cursorIndexOfMsgid);
        _result.setMsgid(_tmpMsgid);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpKeyName;
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _tmpKeyName = null;
        } else {
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        }
        _result.setKeyName(_tmpKeyName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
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
  public List<ABSettingWebStorageBean> obtainAllABSettingWebStorageBean() {
    final String _sql = "SELECT * FROM storage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presized to the cursor's row count; an empty table gives an empty list, never null.
      final List<ABSettingWebStorageBean> _result = new ArrayList<ABSettingWebStorageBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one; three
      // stored rows give three beans in cursor order.
      while(_cursor.moveToNext()) {
        final ABSettingWebStorageBean _item;
        _item = new ABSettingWebStorageBean();
        final long _tmpMsgid;
        _tmpMsgid = _cursor.getLong(_cursorIndexOfMsgid);
        _item.setMsgid(_tmpMsgid);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpKeyName;
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _tmpKeyName = null;
        } else {
          _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        }
        _item.setKeyName(_tmpKeyName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, whether the mapping finished or threw.
      _statement.release();
    }
  }
}
