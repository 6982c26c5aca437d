/*
 * Stores and reads setting entries in the setting table, whose sixteen columns include four from a
 * nested metadata object. The constructor builds one insertion adapter and two shared delete
 * statements; the write methods reuse them, each inside its own transaction. Three reads map rows
 * with the same column-by-column logic and the same metadata rule. One returns a Flowable of every
 * row, one returns the first row for a token once, and one observes that row as LiveData. Observed
 * reads hold their bound statement until their callable is garbage collected, while the blocking
 * read frees it at once.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.setting.ABSettingBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the device type settings. Observed queries re-run on every change of the setting table.
 */
public final class SettingDao_Impl implements SettingDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE shared by the single-bean and list inserts. A row that
   * clashes on a unique key is deleted and the new one is written.
   */
  private final EntityInsertionAdapter<ABSettingBean> __insertionAdapterOfABSettingBean;

  /**
   * Shared, compiled DELETE with no arguments. It is acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared, compiled DELETE with one id argument. It is rebound on every deleteSettingInfo call
   * before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSettingInfo;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABSettingBean = new EntityInsertionAdapter<ABSettingBean>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders in column order. The first twelve come from the bean's own fields
        // and the last four from its metadata object, so both lists must change together.
        return "INSERT OR REPLACE INTO `setting` (`id`,`token`,`createdDate`,`updatedDate`,`imageUrl`,`icon`,`backgroundColor`,`foregroundColor`,`borderColor`,`name`,`description`,`containerPolicy`,`all_cfg`,`dynamic_conf`,`quick_setting`,`default_cfg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABSettingBean value) {
        // Every string field gets its own null check. A null becomes SQL NULL and any other value
        // is bound as text at its position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackgroundColor());
        }
        if (value.getForegroundColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getForegroundColor());
        }
        if (value.getBorderColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBorderColor());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getContainerPolicy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContainerPolicy());
        }
        // The metadata object is read once into a local. The four nested columns come either from
        // it or, when it is absent, from NULL.
        final ABSettingBean.MetadataBean _tmpMetadata = value.getMetadata();
        // Metadata that is present is written field by field, so a metadata object with some
        // fields unset stores NULL in those columns.
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getAll_cfg() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMetadata.getAll_cfg());
          }
          if (_tmpMetadata.getDynamic_conf() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMetadata.getDynamic_conf());
          }
          if (_tmpMetadata.getQuick_setting() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMetadata.getQuick_setting());
          }
          if (_tmpMetadata.getDefault_cfg() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMetadata.getDefault_cfg());
          }
        } else {
          // A bean without metadata writes NULL into all four nested columns. Reading it back
          // yields null metadata again.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Wipes every setting row when run. It has no arguments, so the shared statement needs no
    // binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM setting";
        return _query;
      }
    };
    // The one placeholder is bound just before each run, so leftover bindings from an earlier call
    // do not matter.
    this.__preparedStmtOfDeleteSettingInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM setting WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertSettingList(final List<ABSettingBean> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any bean fails, none of them are kept.
      // An empty list inserts nothing and still commits. A list holding two beans with the same
      // key leaves only the later one.
      __insertionAdapterOfABSettingBean.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSettingInfo(final ABSettingBean abSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-bean insert with the same replace rule. Any observed read on the setting table
      // re-runs once this commits.
      __insertionAdapterOfABSettingBean.insert(abSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and returned in finally after it closes,
    // so a failed delete still frees it for reuse.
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
  public void deleteSettingInfo(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettingInfo.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL. Because id=NULL is never true in SQL, the delete then removes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // No row count is returned, so deleting an id that does not exist is silent and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSettingInfo.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ABSettingBean>> obtainAllSettingInfo() {
    final String _sql = "SELECT * FROM setting ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the query when the Flowable is subscribed and again after each committed change
    // to the setting table, emitting a fresh list every time.
    return RxRoom.createFlowable(__db, false, new String[]{"setting"}, new Callable<List<ABSettingBean>>() {
      @Override
      public List<ABSettingBean> call() throws Exception {
        // Each emission opens its own cursor on the statement kept for the life of this Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name instead of position, so the mapping is independent of SELECT
          // * order. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          // Sized from the row count, so no resize is needed. An empty table emits an empty list,
          // never null.
          final List<ABSettingBean> _result = new ArrayList<ABSettingBean>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited in cursor order, which
          // has no ORDER BY.
          while(_cursor.moveToNext()) {
            final ABSettingBean _item;
            // Each row gets a new bean filled through setters. Nothing is shared between list
            // items.
            _item = new ABSettingBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _item.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpForegroundColor = null;
            } else {
              _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _item.setForegroundColor(_tmpForegroundColor);
            final String _tmpBorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpBorderColor = null;
            } else {
              _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _item.setBorderColor(_tmpBorderColor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpContainerPolicy = null;
            } else {
              _tmpContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _item.setContainerPolicy(_tmpContainerPolicy);
            final ABSettingBean.MetadataBean _tmpMetadata;
            // Metadata is rebuilt only when at least one of its four columns is not NULL. For
            // example, a row with all_cfg set and the rest NULL yields metadata with one field
            // filled, while four NULLs yield no metadata.
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpMetadata = new ABSettingBean.MetadataBean();
              final String _tmpMetadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpMetadata_All_cfg = null;
              } else {
                _tmpMetadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpMetadata.setAll_cfg(_tmpMetadata_All_cfg);
              final String _tmpMetadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpMetadata_Dynamic_conf = null;
              } else {
                _tmpMetadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpMetadata.setDynamic_conf(_tmpMetadata_Dynamic_conf);
              final String _tmpMetadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpMetadata_Quick_setting = null;
              } else {
                _tmpMetadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpMetadata.setQuick_setting(_tmpMetadata_Quick_setting);
              final String _tmpMetadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpMetadata_Default_cfg = null;
              } else {
                _tmpMetadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpMetadata.setDefault_cfg(_tmpMetadata_Default_cfg);
            } else {
              // So a metadata object stored with all four fields null comes back as null metadata,
              // not an empty object.
              _tmpMetadata = null;
            }
            // Set on every pass, whether it is an object or null, so each item reflects exactly
            // its own row.
            _item.setMetadata(_tmpMetadata);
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
  public ABSettingBean obtainSettingInfoById(final String token) {
    // Filters on the token column, whatever the method name says. The argument is matched against
    // token values, not ids.
    final String _sql = "SELECT * FROM setting WHERE token=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds SQL NULL, which matches no row, so the result is null.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    // A blocking one-off read on the calling thread. Room rejects it on the main thread unless the
    // database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final ABSettingBean _result;
      // If several rows share a token, only the first one the cursor returns is mapped. With no
      // ORDER BY, SQLite decides which row that is.
      if(_cursor.moveToFirst()) {
        _result = new ABSettingBean();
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
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        _result.setUpdatedDate(_tmpUpdatedDate);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _result.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpForegroundColor;
        if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
          _tmpForegroundColor = null;
        } else {
          _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
        }
        _result.setForegroundColor(_tmpForegroundColor);
        final String _tmpBorderColor;
        if (_cursor.isNull(_cursorIndexOfBorderColor)) {
          _tmpBorderColor = null;
        } else {
          _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
        }
        _result.setBorderColor(_tmpBorderColor);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpContainerPolicy;
        if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
          _tmpContainerPolicy = null;
        } else {
          _tmpContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
        }
        _result.setContainerPolicy(_tmpContainerPolicy);
        final ABSettingBean.MetadataBean _tmpMetadata;
        // The same metadata rule as the list query, so all three reads build metadata the same way
        // for a given row.
        if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpMetadata = new ABSettingBean.MetadataBean();
          final String _tmpMetadata_All_cfg;
          if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
            _tmpMetadata_All_cfg = null;
          } else {
            _tmpMetadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
          }
          _tmpMetadata.setAll_cfg(_tmpMetadata_All_cfg);
          final String _tmpMetadata_Dynamic_conf;
          if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
            _tmpMetadata_Dynamic_conf = null;
          } else {
            _tmpMetadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
          }
          _tmpMetadata.setDynamic_conf(_tmpMetadata_Dynamic_conf);
          final String _tmpMetadata_Quick_setting;
          if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
            _tmpMetadata_Quick_setting = null;
          } else {
            _tmpMetadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
          }
          _tmpMetadata.setQuick_setting(_tmpMetadata_Quick_setting);
          final String _tmpMetadata_Default_cfg;
          if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
            _tmpMetadata_Default_cfg = null;
          } else {
            _tmpMetadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
          }
          _tmpMetadata.setDefault_cfg(_tmpMetadata_Default_cfg);
        } else {
          _tmpMetadata = null;
        }
        _result.setMetadata(_tmpMetadata);
      } else {
        // No row with this token gives null rather than an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are freed on success or exception. The statement goes back to
      // the pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<ABSettingBean> obtainSettingInfoByTokenFlowable(final String token) {
    final String _sql = "SELECT * FROM setting WHERE token=?";
    // The token is bound once here and stays on the statement for every re-query this LiveData
    // makes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // Watches the whole setting table, so a change to any row, even one with another token,
    // triggers a re-query and may emit the same value again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"setting"}, false, new Callable<ABSettingBean>() {
      @Override
      public ABSettingBean call() throws Exception {
        // Runs on Room's background executor whenever the table is invalidated while an observer
        // is active.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          final ABSettingBean _result;
          // Only the first matching row is mapped. If the token has no row, the LiveData emits
          // null, for example after deleteAll.
          if(_cursor.moveToFirst()) {
            _result = new ABSettingBean();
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
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _result.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _result.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _result.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpForegroundColor = null;
            } else {
              _tmpForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _result.setForegroundColor(_tmpForegroundColor);
            final String _tmpBorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpBorderColor = null;
            } else {
              _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _result.setBorderColor(_tmpBorderColor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpContainerPolicy = null;
            } else {
              _tmpContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _result.setContainerPolicy(_tmpContainerPolicy);
            final ABSettingBean.MetadataBean _tmpMetadata;
            // Metadata is null only when all four nested columns are NULL. Otherwise every field
            // is copied, with NULL mapped to null.
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpMetadata = new ABSettingBean.MetadataBean();
              final String _tmpMetadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpMetadata_All_cfg = null;
              } else {
                _tmpMetadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpMetadata.setAll_cfg(_tmpMetadata_All_cfg);
              final String _tmpMetadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpMetadata_Dynamic_conf = null;
              } else {
                _tmpMetadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpMetadata.setDynamic_conf(_tmpMetadata_Dynamic_conf);
              final String _tmpMetadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpMetadata_Quick_setting = null;
              } else {
                _tmpMetadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpMetadata.setQuick_setting(_tmpMetadata_Quick_setting);
              final String _tmpMetadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpMetadata_Default_cfg = null;
              } else {
                _tmpMetadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpMetadata.setDefault_cfg(_tmpMetadata_Default_cfg);
            } else {
              _tmpMetadata = null;
            }
            _result.setMetadata(_tmpMetadata);
          } else {
            // Emitted as null until a row with this token is inserted. The tracker then re-runs
            // the query and emits the new bean.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is shared by every re-run, so it is only released to the pool when
        // this callable is garbage collected.
        _statement.release();
      }
    });
  }
}
