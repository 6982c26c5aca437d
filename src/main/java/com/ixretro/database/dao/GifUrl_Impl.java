/*
 * Reads and writes cached gif urls through a Room database. An insert goes through a prepared
 * INSERT OR REPLACE adapter inside a transaction. A lookup binds the event number into a pooled
 * query and maps at most the first row into a GifUrlBean. Both methods assert they are not inside
 * a suspending transaction, so they are called from blocking code.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.gif_url.GifUrlBean;

/**
 * Blocking access to the cached gif urls.
 */
public final class GifUrl_Impl implements GifUrl {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GifUrlBean> __insertionAdapterOfGifUrlBean;

  public GifUrl_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statement is compiled once and reused, so bind positions 1 to 3 must follow the column
    // order eventno, url, gifid in the INSERT.
    this.__insertionAdapterOfGifUrlBean = new EntityInsertionAdapter<GifUrlBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gifUrlTable` (`eventno`,`url`,`gifid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GifUrlBean value) {
        // A null field is bound as SQL NULL rather than passed to bindString.
        if (value.getEventno() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventno());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getGifid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGifid());
        }
      }
    };
  }

  @Override
  public void insertGifUrl(final GifUrlBean gifUrlBean) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGifUrlBean.insert(gifUrlBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GifUrlBean obtainGifUrl(final String eventno) {
    final String _sql = "SELECT * FROM gifUrlTable WHERE eventno=?";
    // The query object comes from a shared pool with one argument slot, which is why the finally
    // block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventno binds NULL, and eventno=NULL matches no row in SQL, so the lookup returns
    // null.
    if (eventno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventno);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventno = CursorUtil.getColumnIndexOrThrow(_cursor, "eventno");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGifid = CursorUtil.getColumnIndexOrThrow(_cursor, "gifid");
      final GifUrlBean _result;
      // Only the first row is mapped and an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new GifUrlBean();
        final String _tmpEventno;
        if (_cursor.isNull(_cursorIndexOfEventno)) {
          _tmpEventno = null;
        } else {
          _tmpEventno = _cursor.getString(_cursorIndexOfEventno);
        }
        _result.setEventno(_tmpEventno);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpGifid;
        if (_cursor.isNull(_cursorIndexOfGifid)) {
          _tmpGifid = null;
        } else {
          _tmpGifid = _cursor.getString(_cursorIndexOfGifid);
        }
        _result.setGifid(_tmpGifid);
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
