/*
 * Implements each AIPersonInfoDao method over one RoomDatabase. Writes bind every AiPersonDataBean
 * field to a numbered placeholder and run inside a transaction. Reads map cursor columns back by
 * name into fresh beans. The blocking methods run on the caller's thread and return their pooled
 * query at once. The LiveData and Single methods wrap the same mapping in a Callable that may run
 * many times, so they release the query only in finalize. One insertion adapter and one shared
 * delete statement are built in the constructor and reused by every call.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.ai.AiPersonDataBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the recognised persons. The embedded meta object is built only when one of its
 * columns is not NULL, so a person without meta reads back with meta == null.
 */
public final class AIPersonInfoDao_Impl implements AIPersonInfoDao {
  /**
   * The RoomDatabase passed in; every query, transaction and LiveData of this DAO goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for both single and list inserts, so both share the same INSERT OR REPLACE text and
   * binding order.
   */
  private final EntityInsertionAdapter<AiPersonDataBean> __insertionAdapterOfAiPersonDataBean;

  /**
   * Holds one compiled DELETE that deleteAll borrows with acquire and gives back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both reusable statements up front; their SQL is compiled only when they are first
   * acquired.
   */
  public AIPersonInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiPersonDataBean = new EntityInsertionAdapter<AiPersonDataBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind: date is 1, lid 5, org_fid
        // 10 and match_lid 11. Adding a field means changing both in step.
        return "INSERT OR REPLACE INTO `AiPersonInfoTable` (`date`,`cover`,`uid`,`auid`,`lid`,`count`,`label`,`push`,`status`,`org_fid`,`match_lid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiPersonDataBean value) {
        // Primitive fields are bound directly, since they cannot be null.
        stmt.bindLong(1, value.getDate());
        // Each nullable String goes through bindNull when null, because the framework's bindString
        // rejects a null value.
        if (value.getCover() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCover());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getAuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuid());
        }
        // A null lid is bound as NULL rather than rejected here, so whether it is accepted depends
        // on the table's constraints.
        if (value.getLid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLid());
        }
        // count, push and status are ints widened to long; they read back through getInt.
        stmt.bindLong(6, value.getCount());
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        stmt.bindLong(8, value.getPush());
        stmt.bindLong(9, value.getStatus());
        // Meta is read once into a local, so both of its columns come from the same object.
        final AiPersonDataBean.MetaBean _tmpMeta = value.getMeta();
        if (_tmpMeta != null) {
          if (_tmpMeta.getOrg_fid() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpMeta.getOrg_fid());
          }
          if (_tmpMeta.getMatch_lid() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMeta.getMatch_lid());
          }
        } else {
          // With no meta, both embedded columns are NULL, which is also what two null meta fields
          // write. The read side cannot tell these cases apart.
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // A SharedSQLiteStatement compiles this once and hands the same statement out again after each
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AiPersonInfoTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAiPersonInfo(final AiPersonDataBean dataBean) {
    // Fails fast when this thread is inside a suspending transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // A transaction even for one row means observers of the table are notified once, when it ends.
    __db.beginTransaction();
    try {
      // The insert runs between begin and setTransactionSuccessful. If it throws, the finally
      // still ends the transaction and the row is rolled back.
      __insertionAdapterOfAiPersonDataBean.insert(dataBean);
      // Marks the transaction to commit. Without this line, endTransaction would roll the insert
      // back even though no error occurred.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached. It must stay in
      // finally so the transaction is closed on failure too.
      __db.endTransaction();
    }
  }

  @Override
  public void insertPersonList(final List<AiPersonDataBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if any row fails, none is kept. Within the list, a later
      // bean with the same lid replaces an earlier one; for example, two beans with lid "a" leave
      // only the second.
      __insertionAdapterOfAiPersonDataBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same suspending-transaction guard as the inserts.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // it is never handed to another caller mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; the count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after endTransaction even when the delete throws, so the next deleteAll can
      // borrow it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AiPersonDataBean>> obtainAllPersonInfo() {
    final String _sql = "SELECT * FROM AiPersonInfoTable";
    // Borrowed from Room's pool of queries with zero bind arguments; the LiveData below keeps it
    // for its whole lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only AiPersonInfoTable. Each commit that changes that table reruns call() on Room's
    // query executor and posts a new list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPersonInfoTable"}, false, new Callable<List<AiPersonDataBean>>() {
      @Override
      public List<AiPersonDataBean> call() throws Exception {
        // The false argument means the cursor is read directly rather than copied first; null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter. A missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
          final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrg_fid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
          final int _cursorIndexOfMatch_lid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
          // getCount only sizes the list; an empty table gives an empty list, never null.
          final List<AiPersonDataBean> _result = new ArrayList<AiPersonDataBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiPersonDataBean _item;
            _item = new AiPersonDataBean();
            final long _tmpDate;
            // Primitive columns are read without a null check, so a NULL date, count, push or
            // status comes back from SQLite's cursor as 0.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmpAuid;
            if (_cursor.isNull(_cursorIndexOfAuid)) {
              _tmpAuid = null;
            } else {
              _tmpAuid = _cursor.getString(_cursorIndexOfAuid);
            }
            _item.setAuid(_tmpAuid);
            final String _tmpLid;
            if (_cursor.isNull(_cursorIndexOfLid)) {
              _tmpLid = null;
            } else {
              _tmpLid = _cursor.getString(_cursorIndexOfLid);
            }
            _item.setLid(_tmpLid);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final int _tmpPush;
            _tmpPush = _cursor.getInt(_cursorIndexOfPush);
            _item.setPush(_tmpPush);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final AiPersonDataBean.MetaBean _tmpMeta;
            // For example, a row with org_fid "f" and a NULL match_lid still yields a MetaBean,
            // with its match_lid left null.
            if (!(_cursor.isNull(_cursorIndexOfOrg_fid) && _cursor.isNull(_cursorIndexOfMatch_lid))) {
              _tmpMeta = new AiPersonDataBean.MetaBean();
              final String _tmpMeta_Org_fid;
              if (_cursor.isNull(_cursorIndexOfOrg_fid)) {
                _tmpMeta_Org_fid = null;
              } else {
                _tmpMeta_Org_fid = _cursor.getString(_cursorIndexOfOrg_fid);
              }
              _tmpMeta.setOrg_fid(_tmpMeta_Org_fid);
              final String _tmpMeta_Match_lid;
              if (_cursor.isNull(_cursorIndexOfMatch_lid)) {
                _tmpMeta_Match_lid = null;
              } else {
                _tmpMeta_Match_lid = _cursor.getString(_cursorIndexOfMatch_lid);
              }
              _tmpMeta.setMatch_lid(_tmpMeta_Match_lid);
            } else {
              // Left null, so callers must check getMeta() before reading org_fid or match_lid.
              _tmpMeta = null;
            }
            _item.setMeta(_tmpMeta);
            _result.add(_item);
          }
          // A new list is built on each run, so observers never share a list with an earlier
          // emission.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize, not call(), releases the pooled query, because call() runs again on every
      // invalidation and needs the statement each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking twin of obtainAllPersonInfo: it runs once on the calling thread with the same row
   * mapping and returns a snapshot that later writes do not update.
   */
  @Override
  public List<AiPersonDataBean> getAllAiPersonInfo() {
    final String _sql = "SELECT * FROM AiPersonInfoTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; with the builder shown in ABDatabase, doing this on the main
    // thread throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrg_fid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
      final int _cursorIndexOfMatch_lid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
      final List<AiPersonDataBean> _result = new ArrayList<AiPersonDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AiPersonDataBean _item;
        _item = new AiPersonDataBean();
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpAuid;
        if (_cursor.isNull(_cursorIndexOfAuid)) {
          _tmpAuid = null;
        } else {
          _tmpAuid = _cursor.getString(_cursorIndexOfAuid);
        }
        _item.setAuid(_tmpAuid);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _item.setLid(_tmpLid);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final int _tmpPush;
        _tmpPush = _cursor.getInt(_cursorIndexOfPush);
        _item.setPush(_tmpPush);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final AiPersonDataBean.MetaBean _tmpMeta;
        if (!(_cursor.isNull(_cursorIndexOfOrg_fid) && _cursor.isNull(_cursorIndexOfMatch_lid))) {
          _tmpMeta = new AiPersonDataBean.MetaBean();
          final String _tmpMeta_Org_fid;
          if (_cursor.isNull(_cursorIndexOfOrg_fid)) {
            _tmpMeta_Org_fid = null;
          } else {
            _tmpMeta_Org_fid = _cursor.getString(_cursorIndexOfOrg_fid);
          }
          _tmpMeta.setOrg_fid(_tmpMeta_Org_fid);
          final String _tmpMeta_Match_lid;
          if (_cursor.isNull(_cursorIndexOfMatch_lid)) {
            _tmpMeta_Match_lid = null;
          } else {
            _tmpMeta_Match_lid = _cursor.getString(_cursorIndexOfMatch_lid);
          }
          _tmpMeta.setMatch_lid(_tmpMeta_Match_lid);
        } else {
          _tmpMeta = null;
        }
        _item.setMeta(_tmpMeta);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed; the query must not be used again once it is back
      // in the pool.
      _statement.release();
    }
  }

  /**
   * Binds lid as the single argument. A null lid binds NULL, and since lid=NULL is never true in
   * SQL, the method then returns null.
   */
  @Override
  public AiPersonDataBean getAiPersonDataBeanById(final String lid) {
    final String _sql = "SELECT * FROM AiPersonInfoTable WHERE lid=?";
    // Pool entry sized for one bind argument; binding starts at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrg_fid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
      final int _cursorIndexOfMatch_lid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
      final AiPersonDataBean _result;
      // Only the first row is mapped; lid is the primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new AiPersonDataBean();
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final String _tmpAuid;
        if (_cursor.isNull(_cursorIndexOfAuid)) {
          _tmpAuid = null;
        } else {
          _tmpAuid = _cursor.getString(_cursorIndexOfAuid);
        }
        _result.setAuid(_tmpAuid);
        final String _tmpLid;
        if (_cursor.isNull(_cursorIndexOfLid)) {
          _tmpLid = null;
        } else {
          _tmpLid = _cursor.getString(_cursorIndexOfLid);
        }
        _result.setLid(_tmpLid);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final int _tmpPush;
        _tmpPush = _cursor.getInt(_cursorIndexOfPush);
        _result.setPush(_tmpPush);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final AiPersonDataBean.MetaBean _tmpMeta;
        if (!(_cursor.isNull(_cursorIndexOfOrg_fid) && _cursor.isNull(_cursorIndexOfMatch_lid))) {
          _tmpMeta = new AiPersonDataBean.MetaBean();
          final String _tmpMeta_Org_fid;
          if (_cursor.isNull(_cursorIndexOfOrg_fid)) {
            _tmpMeta_Org_fid = null;
          } else {
            _tmpMeta_Org_fid = _cursor.getString(_cursorIndexOfOrg_fid);
          }
          _tmpMeta.setOrg_fid(_tmpMeta_Org_fid);
          final String _tmpMeta_Match_lid;
          if (_cursor.isNull(_cursorIndexOfMatch_lid)) {
            _tmpMeta_Match_lid = null;
          } else {
            _tmpMeta_Match_lid = _cursor.getString(_cursorIndexOfMatch_lid);
          }
          _tmpMeta.setMatch_lid(_tmpMeta_Match_lid);
        } else {
          _tmpMeta = null;
        }
        _result.setMeta(_tmpMeta);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the pooled query goes back even when mapping a column throws.
      _statement.release();
    }
  }

  @Override
  public Single<AiPersonDataBean> singleGetAiPersonDataBeanById(final String lid) {
    final String _sql = "SELECT * FROM AiPersonInfoTable WHERE lid=?";
    // Bound once, when the Single is built, so every subscription looks up the same lid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lid binds NULL. The lookup then finds no row, and the Single fails as below.
    if (lid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lid);
    }
    // Each subscription runs call() anew and reads the table again; the Single does not follow
    // later table changes.
    return RxRoom.createSingle(new Callable<AiPersonDataBean>() {
      @Override
      public AiPersonDataBean call() throws Exception {
        // Runs on whatever scheduler the subscriber picks with subscribeOn; without one, it runs
        // on the subscribing thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAuid = CursorUtil.getColumnIndexOrThrow(_cursor, "auid");
          final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrg_fid = CursorUtil.getColumnIndexOrThrow(_cursor, "org_fid");
          final int _cursorIndexOfMatch_lid = CursorUtil.getColumnIndexOrThrow(_cursor, "match_lid");
          final AiPersonDataBean _result;
          // As in the blocking lookup, only the first matching row is read.
          if(_cursor.moveToFirst()) {
            _result = new AiPersonDataBean();
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpAuid;
            if (_cursor.isNull(_cursorIndexOfAuid)) {
              _tmpAuid = null;
            } else {
              _tmpAuid = _cursor.getString(_cursorIndexOfAuid);
            }
            _result.setAuid(_tmpAuid);
            final String _tmpLid;
            if (_cursor.isNull(_cursorIndexOfLid)) {
              _tmpLid = null;
            } else {
              _tmpLid = _cursor.getString(_cursorIndexOfLid);
            }
            _result.setLid(_tmpLid);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result.setCount(_tmpCount);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _result.setLabel(_tmpLabel);
            final int _tmpPush;
            _tmpPush = _cursor.getInt(_cursorIndexOfPush);
            _result.setPush(_tmpPush);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final AiPersonDataBean.MetaBean _tmpMeta;
            if (!(_cursor.isNull(_cursorIndexOfOrg_fid) && _cursor.isNull(_cursorIndexOfMatch_lid))) {
              _tmpMeta = new AiPersonDataBean.MetaBean();
              final String _tmpMeta_Org_fid;
              if (_cursor.isNull(_cursorIndexOfOrg_fid)) {
                _tmpMeta_Org_fid = null;
              } else {
                _tmpMeta_Org_fid = _cursor.getString(_cursorIndexOfOrg_fid);
              }
              _tmpMeta.setOrg_fid(_tmpMeta_Org_fid);
              final String _tmpMeta_Match_lid;
              if (_cursor.isNull(_cursorIndexOfMatch_lid)) {
                _tmpMeta_Match_lid = null;
              } else {
                _tmpMeta_Match_lid = _cursor.getString(_cursorIndexOfMatch_lid);
              }
              _tmpMeta.setMatch_lid(_tmpMeta_Match_lid);
            } else {
              _tmpMeta = null;
            }
            _result.setMeta(_tmpMeta);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error that the subscriber
          // receives through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData query, the pooled statement outlives any one call and is released
      // only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
