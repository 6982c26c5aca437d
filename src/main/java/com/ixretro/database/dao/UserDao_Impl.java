/*
 * Implements UserDao on a RoomDatabase. Writes go through an insertion adapter or a shared delete
 * statement, and both wrap their work in beginTransaction, setTransactionSuccessful and
 * endTransaction, so it commits only when no exception escapes. Reads run "SELECT * FROM user
 * LIMIT 1" and copy the first row, column by column, into a new ABUser, or give null when the
 * table is empty. obtainUser hands that mapping to the invalidation tracker, which reruns it
 * whenever "user" changes, while obtainUserFlowable runs it once on the calling thread. The column
 * names in the insert and in the reads must match the ABUser fields.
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

import com.ixretro.database.data.ABUser;

import java.util.concurrent.Callable;

/**
 * Reads and writes the single signed-in user. Every blocking call runs its statement inside a
 * transaction or closes its cursor in a finally block.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The database that every statement and transaction here runs on; the constructor stores it and
   * it never changes.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertUser call.
   */
  private final EntityInsertionAdapter<ABUser> __insertionAdapterOfABUser;

  /**
   * A reusable DELETE statement. Each acquire must be paired with a release, as deleteAll does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both helpers capture __db, so they must be built here, after the field is set and before any
   * DAO method runs.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABUser = new EntityInsertionAdapter<ABUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row with an existing userid overwrite the stored one, so inserting
        // two users that both have userid 7 leaves one row. Placeholders are numbered from 1 in
        // this column order, and bind must follow it.
        return "INSERT OR REPLACE INTO `user` (`userid`,`id`,`token`,`imageUrl`,`name`,`mobile`,`email`,`passwd`,`logchannel`,`role`,`nickname`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABUser value) {
        // userid is a primitive int, so it is always bound. Each string column below binds SQL
        // NULL for a null value instead of calling bindString.
        stmt.bindLong(1, value.getUserid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPasswd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPasswd());
        }
        if (value.getLogchannel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogchannel());
        }
        if (value.getRole() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRole());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNickname());
        }
      }
    };
    // This shared statement has no arguments, so an acquired instance can be run as is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final ABUser user) {
    // Fails fast when the calling thread is inside a suspending transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the user and executes the insert. If this throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      __insertionAdapterOfABUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Must run on every path to close the transaction begun above; it commits only if the
      // transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the next deleteAll can
    // reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it affects zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is not handed out again while the
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<ABUser> obtainUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Zero bind arguments. The statement is kept for as long as the LiveData lives and is released
    // in finalize, not after each query, because call runs again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the table "user"; false means the query does not run inside a transaction. The
    // Callable runs when the LiveData becomes active and again after each invalidation of the
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<ABUser>() {
      @Override
      public ABUser call() throws Exception {
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPasswd = CursorUtil.getColumnIndexOrThrow(_cursor, "passwd");
          final int _cursorIndexOfLogchannel = CursorUtil.getColumnIndexOrThrow(_cursor, "logchannel");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final ABUser _result;
          // LIMIT 1 gives at most one row. When moveToFirst is false the table is empty, and the
          // LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new ABUser();
            final int _tmpUserid;
            // The field is a primitive int, so the column is read without a null check.
            _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
            _result.setUserid(_tmpUserid);
            final String _tmpId;
            // Each string column is checked with isNull first, so a NULL column stays a null
            // field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _result.setMobile(_tmpMobile);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPasswd;
            if (_cursor.isNull(_cursorIndexOfPasswd)) {
              _tmpPasswd = null;
            } else {
              _tmpPasswd = _cursor.getString(_cursorIndexOfPasswd);
            }
            _result.setPasswd(_tmpPasswd);
            final String _tmpLogchannel;
            if (_cursor.isNull(_cursorIndexOfLogchannel)) {
              _tmpLogchannel = null;
            } else {
              _tmpLogchannel = _cursor.getString(_cursorIndexOfLogchannel);
            }
            _result.setLogchannel(_tmpLogchannel);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so an exception from a column lookup does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when the Callable is garbage-collected,
        // because the query keeps rerunning until then.
        _statement.release();
      }
    });
  }

  @Override
  public ABUser obtainUserFlowable() {
    // Same query as obtainUser, but it runs once, blocking, on the calling thread.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction, and the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPasswd = CursorUtil.getColumnIndexOrThrow(_cursor, "passwd");
      final int _cursorIndexOfLogchannel = CursorUtil.getColumnIndexOrThrow(_cursor, "logchannel");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final ABUser _result;
      // An empty table gives null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ABUser();
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPasswd;
        if (_cursor.isNull(_cursorIndexOfPasswd)) {
          _tmpPasswd = null;
        } else {
          _tmpPasswd = _cursor.getString(_cursorIndexOfPasswd);
        }
        _result.setPasswd(_tmpPasswd);
        final String _tmpLogchannel;
        if (_cursor.isNull(_cursorIndexOfLogchannel)) {
          _tmpLogchannel = null;
        } else {
          _tmpLogchannel = _cursor.getString(_cursorIndexOfLogchannel);
        }
        _result.setLogchannel(_tmpLogchannel);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement is then returned to the pool; both happen
      // even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
