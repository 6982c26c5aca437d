/*
 * Stores and reads device event records in the SQLite table `websocket` through Room, mapping each
 * ABWebSocketBean to one row. The bean's 13 top-level values and the 23 values of its nested
 * MetadataBean are flattened into 36 columns on write and rebuilt from a cursor on read. The
 * constructor builds two row adapters and two reusable delete statements, all bound to the one
 * RoomDatabase held in __db. Every write method wraps its statement in a begin/setSuccessful/end
 * transaction on that database. Reads acquire a pooled query per call, bind the device id and map
 * only the first matching row.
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

import com.ixretro.database.data.setting.ABWebSocketBean;

import java.util.concurrent.Callable;

public final class WebSocketDao_Impl implements WebSocketDao {
  /**
   * Database shared by the adapters, the delete statements and every query below. All transactions
   * begin and end on this object, so writes from different methods of this class are serialised
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement uses INSERT OR REPLACE. A new row whose unique or primary key
   * clashes with an existing row replaces that row rather than failing. Both insertWebSocketData
   * and updateNightModeStatus write through it.
   */
  private final EntityInsertionAdapter<ABWebSocketBean> __insertionAdapterOfABWebSocketBean;

  /**
   * Update adapter that rewrites all 36 columns of the row whose deviceId equals the bean's own
   * deviceId. It is used only by updateWebSocketData.
   */
  private final EntityDeletionOrUpdateAdapter<ABWebSocketBean> __updateAdapterOfABWebSocketBean;

  /**
   * Reusable compiled DELETE bound to one deviceId. Each use pairs acquire() with release() in
   * deleteById, so the statement returns to the pool even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable compiled DELETE with no arguments, used by deleteAll with the same acquire/release
   * pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and shared statements here; no SQL runs until a DAO method is called.
   * Each anonymous subclass supplies its SQL through createQuery, and the adapters also supply the
   * matching bind logic.
   */
  public WebSocketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfABWebSocketBean = new EntityInsertionAdapter<ABWebSocketBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions. For example, `deviceId` is the 6th
        // column, so bind() must put it at index 6, and `expireFlag` is the 36th. Adding, removing
        // or reordering a column here means changing every bindNull/bindString index in bind() to
        // match, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `websocket` (`level`,`eventType`,`source`,`message`,`type`,`deviceId`,`areaId`,`assetId`,`customerId`,`id`,`deviceAssignmentId`,`receivedDate`,`eventDate`,`wakeup_reason`,`usb_state`,`wifi_rssi`,`viewer_num`,`bat_percentage`,`tf_total_size`,`tf_use_size`,`tf_state`,`progress`,`code`,`reason`,`ota`,`mode`,`status`,`reset`,`night_mode`,`lowpower_alert`,`deviceTypeToken`,`software_version`,`hardware_version`,`ver_reverse`,`hor_reverse`,`expireFlag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one bean's values in column order. Each nullable String becomes either a SQL NULL or
      // its text. The two dates are bound as integers with no null branch. The nested metadata
      // occupies positions 14 to 36.
      @Override
      public void bind(SupportSQLiteStatement stmt, ABWebSocketBean value) {
        // Positions 1 to 11 are the top-level text fields, from level through deviceAssignmentId,
        // in the same order as the column list above.
        if (value.getLevel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLevel());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSource());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAreaId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssetId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerId());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getDeviceAssignmentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceAssignmentId());
        }
        // Positions 12 and 13 are the received and event dates, stored as SQLite integers through
        // bindLong.
        stmt.bindLong(12, value.getReceivedDate());
        stmt.bindLong(13, value.getEventDate());
        // Metadata is read once into a local so that the null check and all 23 getter calls see
        // the same object.
        final ABWebSocketBean.MetadataBean _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          // Positions 14 to 36 follow the metadata columns from wakeup_reason to expireFlag. Each
          // value is a String bound as text or NULL, so numeric-looking values such as wifi_rssi
          // or bat_percentage are stored as text.
          if (_tmpMetadata.getWakeup_reason() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMetadata.getWakeup_reason());
          }
          if (_tmpMetadata.getUsb_state() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMetadata.getUsb_state());
          }
          if (_tmpMetadata.getWifi_rssi() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMetadata.getWifi_rssi());
          }
          if (_tmpMetadata.getViewer_num() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMetadata.getViewer_num());
          }
          if (_tmpMetadata.getBat_percentage() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMetadata.getBat_percentage());
          }
          if (_tmpMetadata.getTf_total_size() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMetadata.getTf_total_size());
          }
          if (_tmpMetadata.getTf_use_size() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMetadata.getTf_use_size());
          }
          if (_tmpMetadata.getTf_state() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMetadata.getTf_state());
          }
          if (_tmpMetadata.getProgress() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMetadata.getProgress());
          }
          if (_tmpMetadata.getCode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMetadata.getCode());
          }
          if (_tmpMetadata.getReason() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMetadata.getReason());
          }
          if (_tmpMetadata.getOta() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMetadata.getOta());
          }
          if (_tmpMetadata.getMode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMetadata.getMode());
          }
          if (_tmpMetadata.getStatus() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMetadata.getStatus());
          }
          if (_tmpMetadata.getReset() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpMetadata.getReset());
          }
          if (_tmpMetadata.getNight_mode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMetadata.getNight_mode());
          }
          if (_tmpMetadata.getLowpower_alert() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpMetadata.getLowpower_alert());
          }
          if (_tmpMetadata.getDeviceTypeToken() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMetadata.getDeviceTypeToken());
          }
          if (_tmpMetadata.getSoftware_version() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpMetadata.getSoftware_version());
          }
          if (_tmpMetadata.getHardware_version() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpMetadata.getHardware_version());
          }
          if (_tmpMetadata.getVer_reverse() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpMetadata.getVer_reverse());
          }
          if (_tmpMetadata.getHor_reverse() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpMetadata.getHor_reverse());
          }
          if (_tmpMetadata.getExpireFlag() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpMetadata.getExpireFlag());
          }
        } else {
          // When the bean has no metadata, all 23 metadata placeholders still receive NULL, so
          // every placeholder in the statement has a value. Because the statement replaces a
          // clashing row, an earlier row's metadata for the same key is not kept; it becomes NULL.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
      }
    };
    // Update adapter: the same 36 values as the insert, plus a 37th placeholder for the WHERE
    // clause. handle() runs it for one bean.
    this.__updateAdapterOfABWebSocketBean = new EntityDeletionOrUpdateAdapter<ABWebSocketBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE lets the update overwrite another row if the new values clash with
        // that row's unique key. The WHERE clause matches on deviceId, so the row changed is the
        // one whose stored deviceId equals the bean's deviceId.
        return "UPDATE OR REPLACE `websocket` SET `level` = ?,`eventType` = ?,`source` = ?,`message` = ?,`type` = ?,`deviceId` = ?,`areaId` = ?,`assetId` = ?,`customerId` = ?,`id` = ?,`deviceAssignmentId` = ?,`receivedDate` = ?,`eventDate` = ?,`wakeup_reason` = ?,`usb_state` = ?,`wifi_rssi` = ?,`viewer_num` = ?,`bat_percentage` = ?,`tf_total_size` = ?,`tf_use_size` = ?,`tf_state` = ?,`progress` = ?,`code` = ?,`reason` = ?,`ota` = ?,`mode` = ?,`status` = ?,`reset` = ?,`night_mode` = ?,`lowpower_alert` = ?,`deviceTypeToken` = ?,`software_version` = ?,`hardware_version` = ?,`ver_reverse` = ?,`hor_reverse` = ?,`expireFlag` = ? WHERE `deviceId` = ?";
      }

      // Positions 1 to 36 are bound exactly as in the insert adapter's bind(). Any change to one
      // binder has to be mirrored in the other to keep inserts and updates writing the same
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ABWebSocketBean value) {
        if (value.getLevel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLevel());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSource());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAreaId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssetId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomerId());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getDeviceAssignmentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceAssignmentId());
        }
        stmt.bindLong(12, value.getReceivedDate());
        stmt.bindLong(13, value.getEventDate());
        final ABWebSocketBean.MetadataBean _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getWakeup_reason() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMetadata.getWakeup_reason());
          }
          if (_tmpMetadata.getUsb_state() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMetadata.getUsb_state());
          }
          if (_tmpMetadata.getWifi_rssi() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMetadata.getWifi_rssi());
          }
          if (_tmpMetadata.getViewer_num() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpMetadata.getViewer_num());
          }
          if (_tmpMetadata.getBat_percentage() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpMetadata.getBat_percentage());
          }
          if (_tmpMetadata.getTf_total_size() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMetadata.getTf_total_size());
          }
          if (_tmpMetadata.getTf_use_size() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMetadata.getTf_use_size());
          }
          if (_tmpMetadata.getTf_state() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMetadata.getTf_state());
          }
          if (_tmpMetadata.getProgress() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMetadata.getProgress());
          }
          if (_tmpMetadata.getCode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMetadata.getCode());
          }
          if (_tmpMetadata.getReason() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMetadata.getReason());
          }
          if (_tmpMetadata.getOta() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMetadata.getOta());
          }
          if (_tmpMetadata.getMode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMetadata.getMode());
          }
          if (_tmpMetadata.getStatus() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMetadata.getStatus());
          }
          if (_tmpMetadata.getReset() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpMetadata.getReset());
          }
          if (_tmpMetadata.getNight_mode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMetadata.getNight_mode());
          }
          if (_tmpMetadata.getLowpower_alert() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpMetadata.getLowpower_alert());
          }
          if (_tmpMetadata.getDeviceTypeToken() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMetadata.getDeviceTypeToken());
          }
          if (_tmpMetadata.getSoftware_version() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpMetadata.getSoftware_version());
          }
          if (_tmpMetadata.getHardware_version() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpMetadata.getHardware_version());
          }
          if (_tmpMetadata.getVer_reverse() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpMetadata.getVer_reverse());
          }
          if (_tmpMetadata.getHor_reverse() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpMetadata.getHor_reverse());
          }
          if (_tmpMetadata.getExpireFlag() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpMetadata.getExpireFlag());
          }
        } else {
          // Absent metadata clears all 23 metadata columns of the matched row to NULL, the same as
          // the insert path.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // Position 37 is the WHERE value and repeats the deviceId already bound at 6, so this
        // update never moves a row to a different deviceId. A null deviceId binds NULL, and
        // `deviceId = NULL` is never true in SQL, so no row is changed.
        if (value.getDeviceId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDeviceId());
        }
      }
    };
    // DELETE for the rows of one deviceId. Its single placeholder is bound in deleteById before
    // execution.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM websocket WHERE deviceId=?";
        return _query;
      }
    };
    // DELETE with no WHERE clause; it empties the whole websocket table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM websocket";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row. If insert() throws, setTransactionSuccessful is skipped, and
   * endTransaction in the finally block rolls the write back, so no partial row is left.
   */
  @Override
  public void insertWebSocketData(final ABWebSocketBean abWebSocketBean) {
    // Fails fast when called inside a suspending Room transaction on this thread, before any
    // transaction is started here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfABWebSocketBean.insert(abWebSocketBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose deviceId matches the bean. If no row matches, nothing is written and no
   * row is inserted; the affected-row count from handle() is discarded, so the caller cannot tell
   * the two cases apart.
   */
  @Override
  public void updateWebSocketData(final ABWebSocketBean abWebSocketBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfABWebSocketBean.handle(abWebSocketBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes through the same INSERT OR REPLACE adapter as insertWebSocketData, not the update
   * adapter. Every one of the 36 columns takes the bean's current value, not night_mode alone. A
   * caller that wants to keep the other columns has to pass a bean already filled with them, for
   * example one read through findDataById.
   */
  @Override
  public void updateNightModeStatus(final ABWebSocketBean abWebSocketBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfABWebSocketBean.insert(abWebSocketBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row with the given deviceId. The shared statement is acquired and bound before
   * the transaction starts and released after it ends.
   */
  @Override
  public void deleteById(final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL; `deviceId=NULL` matches no row, so nothing is deleted and no error is
    // raised.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement returns to the
      // pool whether execution succeeded or threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Removes all rows inside one transaction. On failure the transaction rolls back and the table
   * stays as it was.
   */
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that re-runs the query whenever Room reports a change to the websocket
   * table. The query and its deviceId binding are created once, here, and reused for every re-run.
   * For that reason the statement is released in finalize rather than after each call.
   */
  @Override
  public LiveData<ABWebSocketBean> findDataByIdLiveData(final String deviceId) {
    final String _sql = "SELECT * FROM websocket WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // The table name array lists the tables to watch. The false argument means the Callable is not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"websocket"}, false, new Callable<ABWebSocketBean>() {
      @Override
      public ABWebSocketBean call() throws Exception {
        // Runs the pre-bound query on each invalidation. The cursor is closed in the finally block
        // of every run, but the statement stays acquired for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. A missing column throws here
          // instead of silently reading a wrong index, so the mapping does not depend on the order
          // of `SELECT *`.
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfWakeupReason = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup_reason");
          final int _cursorIndexOfUsbState = CursorUtil.getColumnIndexOrThrow(_cursor, "usb_state");
          final int _cursorIndexOfWifiRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_rssi");
          final int _cursorIndexOfViewerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_num");
          final int _cursorIndexOfBatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bat_percentage");
          final int _cursorIndexOfTfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_total_size");
          final int _cursorIndexOfTfUseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_use_size");
          final int _cursorIndexOfTfState = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_state");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfOta = CursorUtil.getColumnIndexOrThrow(_cursor, "ota");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "reset");
          final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
          final int _cursorIndexOfLowpowerAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowpower_alert");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfVerReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_reverse");
          final int _cursorIndexOfHorReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "hor_reverse");
          final int _cursorIndexOfExpireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "expireFlag");
          final ABWebSocketBean _result;
          // Only the first row is mapped. No matching row gives a null result, which the LiveData
          // delivers as null; any further rows with the same deviceId are ignored.
          if(_cursor.moveToFirst()) {
            final ABWebSocketBean.MetadataBean _tmpMetadata;
            // A MetadataBean is created only when at least one of the 23 metadata columns is
            // non-NULL. A row written with null metadata therefore reads back with null metadata,
            // and so does a bean whose metadata object existed but had every field null. In that
            // case the bean comes back with no metadata object, not an empty one.
            if (!(_cursor.isNull(_cursorIndexOfWakeupReason) && _cursor.isNull(_cursorIndexOfUsbState) && _cursor.isNull(_cursorIndexOfWifiRssi) && _cursor.isNull(_cursorIndexOfViewerNum) && _cursor.isNull(_cursorIndexOfBatPercentage) && _cursor.isNull(_cursorIndexOfTfTotalSize) && _cursor.isNull(_cursorIndexOfTfUseSize) && _cursor.isNull(_cursorIndexOfTfState) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfOta) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReset) && _cursor.isNull(_cursorIndexOfNightMode) && _cursor.isNull(_cursorIndexOfLowpowerAlert) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfVerReverse) && _cursor.isNull(_cursorIndexOfHorReverse) && _cursor.isNull(_cursorIndexOfExpireFlag))) {
              _tmpMetadata = new ABWebSocketBean.MetadataBean();
              _tmpMetadata.setWakeup_reason(_cursor.getString(_cursorIndexOfWakeupReason));
              _tmpMetadata.setUsb_state(_cursor.getString(_cursorIndexOfUsbState));
              _tmpMetadata.setWifi_rssi(_cursor.getString(_cursorIndexOfWifiRssi));
              _tmpMetadata.setViewer_num(_cursor.getString(_cursorIndexOfViewerNum));
              _tmpMetadata.setBat_percentage(_cursor.getString(_cursorIndexOfBatPercentage));
              _tmpMetadata.setTf_total_size(_cursor.getString(_cursorIndexOfTfTotalSize));
              _tmpMetadata.setTf_use_size(_cursor.getString(_cursorIndexOfTfUseSize));
              _tmpMetadata.setTf_state(_cursor.getString(_cursorIndexOfTfState));
              _tmpMetadata.setProgress(_cursor.getString(_cursorIndexOfProgress));
              _tmpMetadata.setCode(_cursor.getString(_cursorIndexOfCode));
              _tmpMetadata.setReason(_cursor.getString(_cursorIndexOfReason));
              _tmpMetadata.setOta(_cursor.getString(_cursorIndexOfOta));
              _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
              _tmpMetadata.setStatus(_cursor.getString(_cursorIndexOfStatus));
              _tmpMetadata.setReset(_cursor.getString(_cursorIndexOfReset));
              _tmpMetadata.setNight_mode(_cursor.getString(_cursorIndexOfNightMode));
              _tmpMetadata.setLowpower_alert(_cursor.getString(_cursorIndexOfLowpowerAlert));
              _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
              _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
              _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
              _tmpMetadata.setVer_reverse(_cursor.getString(_cursorIndexOfVerReverse));
              _tmpMetadata.setHor_reverse(_cursor.getString(_cursorIndexOfHorReverse));
              _tmpMetadata.setExpireFlag(_cursor.getString(_cursorIndexOfExpireFlag));
            }  else  {
              _tmpMetadata = null;
            }
            // Top-level fields are copied from their columns. The metadata object built or skipped
            // above is attached last.
            _result = new ABWebSocketBean();
            _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
            _result.setEventType(_cursor.getString(_cursorIndexOfEventType));
            _result.setSource(_cursor.getString(_cursorIndexOfSource));
            _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _result.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
            _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
            _result.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
            _result.setEventDate(_cursor.getLong(_cursorIndexOfEventDate));
            _result.setMetadata(_tmpMetadata);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool once the Callable is garbage collected. This is the only
      // release for this statement, because the Callable may run many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup with the same SQL and the same row mapping as the LiveData version. It runs
   * once on the calling thread and returns the bean or null.
   */
  @Override
  public ABWebSocketBean findDataByIdLiveDataSync(final String deviceId) {
    final String _sql = "SELECT * FROM websocket WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // The assertion is checked after binding but before the cursor is opened. The statement
    // acquired above is still released in the finally block only if execution gets past this
    // point.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfWakeupReason = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup_reason");
      final int _cursorIndexOfUsbState = CursorUtil.getColumnIndexOrThrow(_cursor, "usb_state");
      final int _cursorIndexOfWifiRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_rssi");
      final int _cursorIndexOfViewerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_num");
      final int _cursorIndexOfBatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bat_percentage");
      final int _cursorIndexOfTfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_total_size");
      final int _cursorIndexOfTfUseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_use_size");
      final int _cursorIndexOfTfState = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_state");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfOta = CursorUtil.getColumnIndexOrThrow(_cursor, "ota");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "reset");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfLowpowerAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowpower_alert");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
      final int _cursorIndexOfVerReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_reverse");
      final int _cursorIndexOfHorReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "hor_reverse");
      final int _cursorIndexOfExpireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "expireFlag");
      final ABWebSocketBean _result;
      // Only the first matching row becomes the result; no row gives null.
      if(_cursor.moveToFirst()) {
        final ABWebSocketBean.MetadataBean _tmpMetadata;
        // Metadata is null when every one of its 23 columns is NULL, otherwise a MetadataBean
        // filled from all 23, including the NULL ones.
        if (!(_cursor.isNull(_cursorIndexOfWakeupReason) && _cursor.isNull(_cursorIndexOfUsbState) && _cursor.isNull(_cursorIndexOfWifiRssi) && _cursor.isNull(_cursorIndexOfViewerNum) && _cursor.isNull(_cursorIndexOfBatPercentage) && _cursor.isNull(_cursorIndexOfTfTotalSize) && _cursor.isNull(_cursorIndexOfTfUseSize) && _cursor.isNull(_cursorIndexOfTfState) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfOta) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReset) && _cursor.isNull(_cursorIndexOfNightMode) && _cursor.isNull(_cursorIndexOfLowpowerAlert) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfVerReverse) && _cursor.isNull(_cursorIndexOfHorReverse) && _cursor.isNull(_cursorIndexOfExpireFlag))) {
          _tmpMetadata = new ABWebSocketBean.MetadataBean();
          _tmpMetadata.setWakeup_reason(_cursor.getString(_cursorIndexOfWakeupReason));
          _tmpMetadata.setUsb_state(_cursor.getString(_cursorIndexOfUsbState));
          _tmpMetadata.setWifi_rssi(_cursor.getString(_cursorIndexOfWifiRssi));
          _tmpMetadata.setViewer_num(_cursor.getString(_cursorIndexOfViewerNum));
          _tmpMetadata.setBat_percentage(_cursor.getString(_cursorIndexOfBatPercentage));
          _tmpMetadata.setTf_total_size(_cursor.getString(_cursorIndexOfTfTotalSize));
          _tmpMetadata.setTf_use_size(_cursor.getString(_cursorIndexOfTfUseSize));
          _tmpMetadata.setTf_state(_cursor.getString(_cursorIndexOfTfState));
          _tmpMetadata.setProgress(_cursor.getString(_cursorIndexOfProgress));
          _tmpMetadata.setCode(_cursor.getString(_cursorIndexOfCode));
          _tmpMetadata.setReason(_cursor.getString(_cursorIndexOfReason));
          _tmpMetadata.setOta(_cursor.getString(_cursorIndexOfOta));
          _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
          _tmpMetadata.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _tmpMetadata.setReset(_cursor.getString(_cursorIndexOfReset));
          _tmpMetadata.setNight_mode(_cursor.getString(_cursorIndexOfNightMode));
          _tmpMetadata.setLowpower_alert(_cursor.getString(_cursorIndexOfLowpowerAlert));
          _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
          _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
          _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
          _tmpMetadata.setVer_reverse(_cursor.getString(_cursorIndexOfVerReverse));
          _tmpMetadata.setHor_reverse(_cursor.getString(_cursorIndexOfHorReverse));
          _tmpMetadata.setExpireFlag(_cursor.getString(_cursorIndexOfExpireFlag));
        }  else  {
          _tmpMetadata = null;
        }
        _result = new ABWebSocketBean();
        _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _result.setEventType(_cursor.getString(_cursorIndexOfEventType));
        _result.setSource(_cursor.getString(_cursorIndexOfSource));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
        _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
        _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
        _result.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
        _result.setEventDate(_cursor.getLong(_cursorIndexOfEventDate));
        _result.setMetadata(_tmpMetadata);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before returning the statement to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query, binding and mapping as findDataByIdLiveDataSync. It returns the first row with the
   * given deviceId as a bean, or null when no row matches.
   */
  @Override
  public ABWebSocketBean findDataById(final String deviceId) {
    final String _sql = "SELECT * FROM websocket WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfWakeupReason = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup_reason");
      final int _cursorIndexOfUsbState = CursorUtil.getColumnIndexOrThrow(_cursor, "usb_state");
      final int _cursorIndexOfWifiRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_rssi");
      final int _cursorIndexOfViewerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_num");
      final int _cursorIndexOfBatPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bat_percentage");
      final int _cursorIndexOfTfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_total_size");
      final int _cursorIndexOfTfUseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_use_size");
      final int _cursorIndexOfTfState = CursorUtil.getColumnIndexOrThrow(_cursor, "tf_state");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfOta = CursorUtil.getColumnIndexOrThrow(_cursor, "ota");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReset = CursorUtil.getColumnIndexOrThrow(_cursor, "reset");
      final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "night_mode");
      final int _cursorIndexOfLowpowerAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "lowpower_alert");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
      final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
      final int _cursorIndexOfVerReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "ver_reverse");
      final int _cursorIndexOfHorReverse = CursorUtil.getColumnIndexOrThrow(_cursor, "hor_reverse");
      final int _cursorIndexOfExpireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "expireFlag");
      final ABWebSocketBean _result;
      // Only the first row is read; with no row the method returns null.
      if(_cursor.moveToFirst()) {
        final ABWebSocketBean.MetadataBean _tmpMetadata;
        // An all-NULL set of metadata columns yields a bean without metadata. Any non-NULL column
        // yields a full MetadataBean.
        if (!(_cursor.isNull(_cursorIndexOfWakeupReason) && _cursor.isNull(_cursorIndexOfUsbState) && _cursor.isNull(_cursorIndexOfWifiRssi) && _cursor.isNull(_cursorIndexOfViewerNum) && _cursor.isNull(_cursorIndexOfBatPercentage) && _cursor.isNull(_cursorIndexOfTfTotalSize) && _cursor.isNull(_cursorIndexOfTfUseSize) && _cursor.isNull(_cursorIndexOfTfState) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfOta) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfReset) && _cursor.isNull(_cursorIndexOfNightMode) && _cursor.isNull(_cursorIndexOfLowpowerAlert) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftwareVersion) && _cursor.isNull(_cursorIndexOfHardwareVersion) && _cursor.isNull(_cursorIndexOfVerReverse) && _cursor.isNull(_cursorIndexOfHorReverse) && _cursor.isNull(_cursorIndexOfExpireFlag))) {
          _tmpMetadata = new ABWebSocketBean.MetadataBean();
          _tmpMetadata.setWakeup_reason(_cursor.getString(_cursorIndexOfWakeupReason));
          _tmpMetadata.setUsb_state(_cursor.getString(_cursorIndexOfUsbState));
          _tmpMetadata.setWifi_rssi(_cursor.getString(_cursorIndexOfWifiRssi));
          _tmpMetadata.setViewer_num(_cursor.getString(_cursorIndexOfViewerNum));
          _tmpMetadata.setBat_percentage(_cursor.getString(_cursorIndexOfBatPercentage));
          _tmpMetadata.setTf_total_size(_cursor.getString(_cursorIndexOfTfTotalSize));
          _tmpMetadata.setTf_use_size(_cursor.getString(_cursorIndexOfTfUseSize));
          _tmpMetadata.setTf_state(_cursor.getString(_cursorIndexOfTfState));
          _tmpMetadata.setProgress(_cursor.getString(_cursorIndexOfProgress));
          _tmpMetadata.setCode(_cursor.getString(_cursorIndexOfCode));
          _tmpMetadata.setReason(_cursor.getString(_cursorIndexOfReason));
          _tmpMetadata.setOta(_cursor.getString(_cursorIndexOfOta));
          _tmpMetadata.setMode(_cursor.getString(_cursorIndexOfMode));
          _tmpMetadata.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _tmpMetadata.setReset(_cursor.getString(_cursorIndexOfReset));
          _tmpMetadata.setNight_mode(_cursor.getString(_cursorIndexOfNightMode));
          _tmpMetadata.setLowpower_alert(_cursor.getString(_cursorIndexOfLowpowerAlert));
          _tmpMetadata.setDeviceTypeToken(_cursor.getString(_cursorIndexOfDeviceTypeToken));
          _tmpMetadata.setSoftware_version(_cursor.getString(_cursorIndexOfSoftwareVersion));
          _tmpMetadata.setHardware_version(_cursor.getString(_cursorIndexOfHardwareVersion));
          _tmpMetadata.setVer_reverse(_cursor.getString(_cursorIndexOfVerReverse));
          _tmpMetadata.setHor_reverse(_cursor.getString(_cursorIndexOfHorReverse));
          _tmpMetadata.setExpireFlag(_cursor.getString(_cursorIndexOfExpireFlag));
        }  else  {
          _tmpMetadata = null;
        }
        _result = new ABWebSocketBean();
        _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
        _result.setEventType(_cursor.getString(_cursorIndexOfEventType));
        _result.setSource(_cursor.getString(_cursorIndexOfSource));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
        _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
        _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setDeviceAssignmentId(_cursor.getString(_cursorIndexOfDeviceAssignmentId));
        _result.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
        _result.setEventDate(_cursor.getLong(_cursorIndexOfEventDate));
        _result.setMetadata(_tmpMetadata);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the hardware_version column of the first row for the deviceId. Index 0 is used
   * because the SELECT names exactly one column. Null is returned both when no row matches and
   * when the stored value is NULL, so callers cannot tell these cases apart.
   */
  @Override
  public String findDataByHardwareVersion(final String deviceId) {
    final String _sql = "SELECT hardware_version FROM websocket WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is hardware_version, the only column selected.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only software_version for the deviceId, by the same single-column pattern. It returns
   * null for a missing row or a NULL value.
   */
  @Override
  public String findDataBySoftwareVersion(final String deviceId) {
    final String _sql = "SELECT software_version FROM websocket WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is software_version, the only column in the result.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored hor_reverse text for the deviceId, or null when there is no row or the
   * column is NULL.
   */
  @Override
  public String findDataByLeftRight(final String deviceId) {
    final String _sql = "SELECT hor_reverse FROM websocket WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds hor_reverse.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored ver_reverse text for the deviceId, or null when there is no row or the
   * column is NULL.
   */
  @Override
  public String findDataByTopBottom(final String deviceId) {
    final String _sql = "SELECT ver_reverse FROM websocket WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds ver_reverse.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released here, as in the other single-column
      // lookups.
      _cursor.close();
      _statement.release();
    }
  }
}
