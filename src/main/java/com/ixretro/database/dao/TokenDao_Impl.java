/*
 * Reads and writes the token table through one RoomDatabase: an insert-or-replace, a delete of
 * every row, a one-off read and an observable read. Both reads fetch at most one row with LIMIT 1,
 * map it the same way and return null when the table is empty. The observable read hands its query
 * to Room's invalidation tracker, which reruns it whenever the token table changes. The writes
 * here run in explicit transactions, and their commits are what set off those reruns.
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

import com.ixretro.database.data.ABToken;

import java.util.concurrent.Callable;

/**
 * Keeps the one stored token row. Rows are built through the ABToken(String) constructor,
 * then the key is set.
 */
public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  /**
   * Binds userid then AuthToken; the int userid is widened by bindLong, and a null token is stored
   * as SQL NULL.
   */
  private final EntityInsertionAdapter<ABToken> __insertionAdapterOfABToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABToken = new EntityInsertionAdapter<ABToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row clashing on a unique or primary key replaces the stored one instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `token` (`userid`,`AuthToken`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABToken value) {
        stmt.bindLong(1, value.getUserid());
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
      }
    };
    // Takes no arguments, so the same compiled statement is reused unchanged by every deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM token";
        return _query;
      }
    };
  }

  @Override
  public void insertToken(final ABToken token) {
    __db.assertNotSuspendingTransaction();
    // A throw from insert skips setTransactionSuccessful, so endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfABToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in the finally block even when the delete fails, so the shared statement stays
      // available to the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<ABToken> obtainToken() {
    final String _sql = "SELECT * FROM token LIMIT 1";
    // Not released after one run, because the LiveData reruns the callable on each table change
    // and needs the same query until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the token table; false means the query is not wrapped in a transaction. The
    // callable runs off the caller's thread each time the table changes while the LiveData has
    // active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"token"}, false, new Callable<ABToken>() {
      @Override
      public ABToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthToken");
          final ABToken _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            // AuthToken is read first because it is the constructor argument; userid is set
            // afterwards with getInt, matching the int it was bound from.
            _result = new ABToken(_tmpAuthToken);
            final int _tmpUserid;
            _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
            _result.setUserid(_tmpUserid);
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
        // Releases the pooled query only once the callable is garbage-collected, since the
        // LiveData may rerun it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public ABToken obtainTokenSync() {
    final String _sql = "SELECT * FROM token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query and mapping as obtainToken, but run once on the calling thread, with the query
    // released as soon as the cursor closes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthToken");
      final ABToken _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAuthToken;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmpAuthToken = null;
        } else {
          _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        }
        _result = new ABToken(_tmpAuthToken);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
