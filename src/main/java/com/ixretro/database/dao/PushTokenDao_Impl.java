/*
 * Keeps push channel tokens in the push table, one column per channel, keyed by a string id.
 * Writes go through a single insertion adapter built in the constructor; each call wraps it in a
 * transaction and replaces any clashing row. The two reads run the same id-filtered query and map
 * the row with the same column-by-column logic. The LiveData read keeps its bound statement and
 * re-runs on every push table change. The blocking read runs once and releases its statement
 * straight away. Because every write replaces the whole row, a token column left null in the bean
 * is stored as NULL.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.ABPushToken;

import java.util.concurrent.Callable;

/**
 * Reads and replaces the row of push channel tokens.
 */
public final class PushTokenDao_Impl implements PushTokenDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE. Room creates it once per DAO and reuses it for every
   * insertPushToken call.
   */
  private final EntityInsertionAdapter<ABPushToken> __insertionAdapterOfABPushToken;

  public PushTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABPushToken = new EntityInsertionAdapter<ABPushToken>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow the column list order, so bind must fill positions 1 to 9
        // in exactly this order. Adding a column means changing both lists together.
        return "INSERT OR REPLACE INTO `push` (`id`,`fcmPushToken`,`hmsPushToken`,`dpsPushToken`,`oppoPushToken`,`miPushToken`,`other1PushToken`,`other2PushToken`,`other3PushToken`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABPushToken value) {
        // Each string field is tested for null separately, so any mix of set and missing tokens
        // can be stored. A bean with only one token set writes NULL into the other eight columns
        // and overwrites their earlier values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFcmPushToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFcmPushToken());
        }
        if (value.getHmsPushToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHmsPushToken());
        }
        if (value.getDpsPushToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDpsPushToken());
        }
        if (value.getOppoPushToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOppoPushToken());
        }
        if (value.getMiPushToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiPushToken());
        }
        if (value.getOther1PushToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOther1PushToken());
        }
        if (value.getOther2PushToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOther2PushToken());
        }
        if (value.getOther3PushToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOther3PushToken());
        }
      }
    };
  }

  @Override
  public void insertPushToken(final ABPushToken pushToken) {
    __db.assertNotSuspendingTransaction();
    // The insert and its commit form one unit. If insert throws, endTransaction rolls back because
    // the success flag was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfABPushToken.insert(pushToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ABPushToken> obtainPushToken(final String id) {
    final String _sql = "SELECT * FROM push WHERE id=?";
    // Takes a pooled query object with room for one argument. The bound id stays on it for the
    // whole life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL never matches in SQL. The result is then always null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The tracker watches the whole push table, not just this id. A write to any row triggers a
    // re-query, and the observer may get the same value again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"push"}, false, new Callable<ABPushToken>() {
      @Override
      public ABPushToken call() throws Exception {
        // Runs on Room's background executor each time the table is invalidated while observed. A
        // new cursor is opened for each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name so the mapping does not depend on SELECT * column
          // order. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFcmPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmPushToken");
          final int _cursorIndexOfHmsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPushToken");
          final int _cursorIndexOfDpsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "dpsPushToken");
          final int _cursorIndexOfOppoPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "oppoPushToken");
          final int _cursorIndexOfMiPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "miPushToken");
          final int _cursorIndexOfOther1PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other1PushToken");
          final int _cursorIndexOfOther2PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other2PushToken");
          final int _cursorIndexOfOther3PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other3PushToken");
          final ABPushToken _result;
          // At most the first row is mapped. No matching id produces null rather than an empty
          // object.
          if(_cursor.moveToFirst()) {
            // The entity is built with its no-argument constructor and filled through setters, one
            // column at a time.
            _result = new ABPushToken();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Every column goes through the same pattern: a SQL NULL becomes a Java null and any
            // other value is read as a string.
            _result.setId(_tmpId);
            final String _tmpFcmPushToken;
            if (_cursor.isNull(_cursorIndexOfFcmPushToken)) {
              _tmpFcmPushToken = null;
            } else {
              _tmpFcmPushToken = _cursor.getString(_cursorIndexOfFcmPushToken);
            }
            _result.setFcmPushToken(_tmpFcmPushToken);
            final String _tmpHmsPushToken;
            if (_cursor.isNull(_cursorIndexOfHmsPushToken)) {
              _tmpHmsPushToken = null;
            } else {
              _tmpHmsPushToken = _cursor.getString(_cursorIndexOfHmsPushToken);
            }
            _result.setHmsPushToken(_tmpHmsPushToken);
            final String _tmpDpsPushToken;
            if (_cursor.isNull(_cursorIndexOfDpsPushToken)) {
              _tmpDpsPushToken = null;
            } else {
              _tmpDpsPushToken = _cursor.getString(_cursorIndexOfDpsPushToken);
            }
            _result.setDpsPushToken(_tmpDpsPushToken);
            final String _tmpOppoPushToken;
            if (_cursor.isNull(_cursorIndexOfOppoPushToken)) {
              _tmpOppoPushToken = null;
            } else {
              _tmpOppoPushToken = _cursor.getString(_cursorIndexOfOppoPushToken);
            }
            _result.setOppoPushToken(_tmpOppoPushToken);
            final String _tmpMiPushToken;
            if (_cursor.isNull(_cursorIndexOfMiPushToken)) {
              _tmpMiPushToken = null;
            } else {
              _tmpMiPushToken = _cursor.getString(_cursorIndexOfMiPushToken);
            }
            _result.setMiPushToken(_tmpMiPushToken);
            final String _tmpOther1PushToken;
            if (_cursor.isNull(_cursorIndexOfOther1PushToken)) {
              _tmpOther1PushToken = null;
            } else {
              _tmpOther1PushToken = _cursor.getString(_cursorIndexOfOther1PushToken);
            }
            _result.setOther1PushToken(_tmpOther1PushToken);
            final String _tmpOther2PushToken;
            if (_cursor.isNull(_cursorIndexOfOther2PushToken)) {
              _tmpOther2PushToken = null;
            } else {
              _tmpOther2PushToken = _cursor.getString(_cursorIndexOfOther2PushToken);
            }
            _result.setOther2PushToken(_tmpOther2PushToken);
            final String _tmpOther3PushToken;
            if (_cursor.isNull(_cursorIndexOfOther3PushToken)) {
              _tmpOther3PushToken = null;
            } else {
              _tmpOther3PushToken = _cursor.getString(_cursorIndexOfOther3PushToken);
            }
            _result.setOther3PushToken(_tmpOther3PushToken);
          } else {
            // The LiveData emits null when the id has no row, for example before the first
            // insertPushToken for that id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of the callable, so it is only released when the
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ABPushToken obtainPushTokenSync(final String id) {
    final String _sql = "SELECT * FROM push WHERE id=?";
    // This statement is used once, so the finally block below returns it to the pool straight
    // after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread until the cursor is ready. Room rejects this call on the main
    // thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFcmPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmPushToken");
      final int _cursorIndexOfHmsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPushToken");
      final int _cursorIndexOfDpsPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "dpsPushToken");
      final int _cursorIndexOfOppoPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "oppoPushToken");
      final int _cursorIndexOfMiPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "miPushToken");
      final int _cursorIndexOfOther1PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other1PushToken");
      final int _cursorIndexOfOther2PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other2PushToken");
      final int _cursorIndexOfOther3PushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "other3PushToken");
      final ABPushToken _result;
      // Same mapping as the observed read. The only differences are a single run and immediate
      // release of resources.
      if(_cursor.moveToFirst()) {
        _result = new ABPushToken();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFcmPushToken;
        if (_cursor.isNull(_cursorIndexOfFcmPushToken)) {
          _tmpFcmPushToken = null;
        } else {
          _tmpFcmPushToken = _cursor.getString(_cursorIndexOfFcmPushToken);
        }
        _result.setFcmPushToken(_tmpFcmPushToken);
        final String _tmpHmsPushToken;
        if (_cursor.isNull(_cursorIndexOfHmsPushToken)) {
          _tmpHmsPushToken = null;
        } else {
          _tmpHmsPushToken = _cursor.getString(_cursorIndexOfHmsPushToken);
        }
        _result.setHmsPushToken(_tmpHmsPushToken);
        final String _tmpDpsPushToken;
        if (_cursor.isNull(_cursorIndexOfDpsPushToken)) {
          _tmpDpsPushToken = null;
        } else {
          _tmpDpsPushToken = _cursor.getString(_cursorIndexOfDpsPushToken);
        }
        _result.setDpsPushToken(_tmpDpsPushToken);
        final String _tmpOppoPushToken;
        if (_cursor.isNull(_cursorIndexOfOppoPushToken)) {
          _tmpOppoPushToken = null;
        } else {
          _tmpOppoPushToken = _cursor.getString(_cursorIndexOfOppoPushToken);
        }
        _result.setOppoPushToken(_tmpOppoPushToken);
        final String _tmpMiPushToken;
        if (_cursor.isNull(_cursorIndexOfMiPushToken)) {
          _tmpMiPushToken = null;
        } else {
          _tmpMiPushToken = _cursor.getString(_cursorIndexOfMiPushToken);
        }
        _result.setMiPushToken(_tmpMiPushToken);
        final String _tmpOther1PushToken;
        if (_cursor.isNull(_cursorIndexOfOther1PushToken)) {
          _tmpOther1PushToken = null;
        } else {
          _tmpOther1PushToken = _cursor.getString(_cursorIndexOfOther1PushToken);
        }
        _result.setOther1PushToken(_tmpOther1PushToken);
        final String _tmpOther2PushToken;
        if (_cursor.isNull(_cursorIndexOfOther2PushToken)) {
          _tmpOther2PushToken = null;
        } else {
          _tmpOther2PushToken = _cursor.getString(_cursorIndexOfOther2PushToken);
        }
        _result.setOther2PushToken(_tmpOther2PushToken);
        final String _tmpOther3PushToken;
        if (_cursor.isNull(_cursorIndexOfOther3PushToken)) {
          _tmpOther3PushToken = null;
        } else {
          _tmpOther3PushToken = _cursor.getString(_cursorIndexOfOther3PushToken);
        }
        _result.setOther3PushToken(_tmpOther3PushToken);
      } else {
        // No row with this id gives null, so callers must handle an empty table.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen on success or
      // exception, so a failed mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }
}
