/*
 * Backs the push message DAO with Room. The constructor builds one insertion adapter and one
 * shared delete statement, and every later write reuses them. The count and observe queries
 * compile their SQL on each call. Each write runs in its own transaction, so a failed statement is
 * rolled back and observers only see committed changes. The observed read gives Room a callable
 * that the invalidation tracker re-runs whenever the pushmessage table changes.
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

import com.ixretro.database.data.push.PushMessageBean;

import java.util.concurrent.Callable;

/**
 * Stores received push payloads. Rows are rebuilt through the (type, content) constructor and
 * then get their stored id back.
 */
public final class PushMessageDao_Impl implements PushMessageDao {
  private final RoomDatabase __db;

  /**
   * Binds a bean to the three placeholders in column order: id, type, content. A row that clashes
   * on a unique key is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<PushMessageBean> __insertionAdapterOfPushMessageBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PushMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushMessageBean = new EntityInsertionAdapter<PushMessageBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pushmessage` (`id`,`type`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessageBean value) {
        // A null id or content is written as SQL NULL. The type is a primitive, so it is always
        // bound as a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pushmessage";
        return _query;
      }
    };
  }

  @Override
  public void insertPushToken(final PushMessageBean pushMessageBean) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, endTransaction in the finally block runs without setTransactionSuccessful,
    // which rolls the transaction back and leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushMessageBean.insert(pushMessageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled delete is taken before the transaction and handed back after it ends, even on
    // failure, so the next caller can reuse it.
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
  public int obtainPushMessageSize() {
    final String _sql = "SELECT COUNT(id) FROM pushmessage";
    // COUNT(id) skips rows whose id is NULL. For example, two rows where one has a null id give 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns exactly one row, so the 0 fallback only covers an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PushMessageBean> obtainPushMessageBean() {
    final String _sql = "SELECT * FROM pushmessage LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever an active observer exists and the pushmessage table is
    // invalidated. false means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pushmessage"}, false, new Callable<PushMessageBean>() {
      @Override
      public PushMessageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final PushMessageBean _result;
          // An empty table makes the LiveData emit null. Without ORDER BY, SQLite decides which
          // row LIMIT 1 returns.
          if(_cursor.moveToFirst()) {
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result = new PushMessageBean(_tmpType, _tmpContent);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
          } else {
            _result = null;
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
}
