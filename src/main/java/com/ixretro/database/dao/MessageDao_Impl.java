/*
 * Stores and loads MessageItemBean objects in the cacheMessage table, mapping each of its 39
 * columns either to a bean field or to a field of the nested MetadataBean. Writes go through one
 * insert adapter and three reusable delete statements. Every insert and delete runs in its own
 * transaction, which is ended in a finally block. Reads run a SELECT, look up each column index by
 * name once, and then walk the cursor, building one bean per row. The two list columns are decoded
 * with the same converter instances the writer uses. One read is a Flowable that re-runs its query
 * when the table changes; the others run on the calling thread and free their cursor and query
 * before returning.
 */
package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.ai.AIPersonSomeInfoBean;
import com.ixretro.database.data.message.AIPersonSomeInfoBeanTypeConverter;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.message.StringListTypeConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the cached messages. The label list and the person list are stored as JSON text
 * through their converters; the embedded metadata is built only when one of its columns is set.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * The database that every statement, query and transaction in this class runs against. It is set
   * once in the constructor and shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the per-bean binding code. Both insert methods
   * delegate to it, and the list form runs every bean through the same bound statement.
   */
  private final EntityInsertionAdapter<MessageItemBean> __insertionAdapterOfMessageItemBean;

  /**
   * Converts the label list to and from the text kept in `lables`. The single instance serves the
   * writer in bind and all three readers, so write and read always go through the same conversion
   * pair.
   */
  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  /**
   * Converts the person list to and from the text kept in `someInfoBeanList`. Like the label
   * converter, one instance is shared by the writer and every reader.
   */
  private final AIPersonSomeInfoBeanTypeConverter __aIPersonSomeInfoBeanTypeConverter = new AIPersonSomeInfoBeanTypeConverter();

  /**
   * Reusable compiled statement that empties the table. acquire hands it out and release returns
   * it, so repeated calls need not compile the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable delete keyed on the id column, with its single parameter bound fresh on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  /**
   * Reusable delete keyed on deviceAssignmentId, the same column that the count and the filtered
   * read select on.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByAssignmentId;

  /**
   * Sets up the insert adapter and the three delete statements. At this point they only carry SQL
   * text and binding code; each compiles its statement against __db when it is first acquired.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageItemBean = new EntityInsertionAdapter<MessageItemBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a bean colliding with an existing row on the table's primary key
        // or a unique constraint removes that row and writes the new one. Inserting the same
        // message twice therefore leaves one row holding the later values. The 39 placeholders
        // must match the 39 named columns one for one.
        return "INSERT OR REPLACE INTO `cacheMessage` (`type`,`id`,`eventType`,`deviceId`,`deviceAssignmentId`,`customerId`,`areaId`,`assetId`,`eventDate`,`receivedDate`,`status`,`source`,`level`,`message`,`previewPath`,`triggeredDate`,`lables`,`someInfoBeanList`,`alternateId`,`userImageUrl`,`shareToken`,`username`,`nickName`,`deviceName`,`shareStatus`,`image_1`,`recfile`,`mode`,`utct`,`endtime`,`starttime`,`msg_id`,`trid`,`video_length`,`streamId`,`deviceTypeToken`,`software_version`,`hardware_version`,`rf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one bean to the placeholders in the order the column list names them, so placeholder
      // n always takes the value for the nth column. For example, getDeviceId() goes to index 4,
      // matching `deviceId`, the fourth column. Adding or moving a column means changing the query
      // string, every index here and all three readers together; otherwise values land in the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItemBean value) {
        // Each nullable String field follows this pattern, with null bound as SQL NULL explicitly.
        // The adapter reuses one statement for every bean in a list, so each index must be bound
        // for every bean, including the null case, or a value from the previous bean would remain.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getDeviceAssignmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceAssignmentId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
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
        if (value.getEventDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventDate());
        }
        if (value.getReceivedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceivedDate());
        }
        // status is bound with no null check, so its getter must yield a primitive number. It is
        // widened to long: a status of 2 is stored as the integer 2 and read back with getInt.
        stmt.bindLong(11, value.getStatus());
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLevel());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMessage());
        }
        if (value.getPreviewPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreviewPath());
        }
        // Bound the same way as status. This is the column obtainAllMessageSync sorts on, so the
        // stored integer decides the order of that list.
        stmt.bindLong(16, value.getTriggeredDate());
        // The label list becomes one text value through the shared converter before binding, and a
        // null result is stored as SQL NULL. The readers pass this text back through stringToList,
        // so the two converter methods must stay inverse to each other for labels to survive a
        // round trip.
        final String _tmp17 = __stringListTypeConverter.listToString(value.getLables());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        // The person list follows the same scheme. Whatever someObjectListToString writes here,
        // stringToSomeObjectList on the reading side must accept, or stored rows will fail to load
        // back into beans.
        final String _tmp18 = __aIPersonSomeInfoBeanTypeConverter.someObjectListToString(value.getSomeInfoBeanList());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp18);
        }
        if (value.getAlternateId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAlternateId());
        }
        // The nested metadata object is flattened into columns 20 through 39 of the same row
        // rather than kept in a separate table. The getter is read once into a local, so the null
        // test and every bind below use the same reference.
        final MessageItemBean.MetadataBean _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getUserImageUrl() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMetadata.getUserImageUrl());
          }
          if (_tmpMetadata.getShareToken() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMetadata.getShareToken());
          }
          if (_tmpMetadata.getUsername() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMetadata.getUsername());
          }
          if (_tmpMetadata.getNickName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMetadata.getNickName());
          }
          if (_tmpMetadata.getDeviceName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMetadata.getDeviceName());
          }
          if (_tmpMetadata.getShareStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMetadata.getShareStatus());
          }
          if (_tmpMetadata.getImage_1() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMetadata.getImage_1());
          }
          if (_tmpMetadata.getRecfile() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMetadata.getRecfile());
          }
          if (_tmpMetadata.getMode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpMetadata.getMode());
          }
          if (_tmpMetadata.getUtct() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMetadata.getUtct());
          }
          if (_tmpMetadata.getEndtime() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpMetadata.getEndtime());
          }
          if (_tmpMetadata.getStarttime() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMetadata.getStarttime());
          }
          if (_tmpMetadata.getMsg_id() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpMetadata.getMsg_id());
          }
          if (_tmpMetadata.getTrid() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpMetadata.getTrid());
          }
          // video_length is the one nested field held as an Integer. A non-null value is unboxed
          // and bound as a long, so 45 is stored as the integer 45. A null length takes the NULL
          // branch, so no unboxing of null happens.
          if (_tmpMetadata.getVideo_length() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpMetadata.getVideo_length());
          }
          if (_tmpMetadata.getStreamId() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpMetadata.getStreamId());
          }
          if (_tmpMetadata.getDeviceTypeToken() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpMetadata.getDeviceTypeToken());
          }
          if (_tmpMetadata.getSoftware_version() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpMetadata.getSoftware_version());
          }
          if (_tmpMetadata.getHardware_version() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpMetadata.getHardware_version());
          }
          if (_tmpMetadata.getRf() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpMetadata.getRf());
          }
        } else {
          // With no metadata object, all twenty flattened columns are bound to NULL. This is the
          // all-NULL state the readers treat as having no metadata. Leaving these binds out would
          // let the previous bean's values stay on the reused statement.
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
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    // No WHERE clause, so every row is removed. The lowercase table name reaches the same table as
    // `cacheMessage`, because SQLite compares table names without regard to case.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cachemessage";
        return _query;
      }
    };
    // Removes the rows whose id equals the bound value. A value that matches nothing deletes zero
    // rows without error.
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cachemessage WHERE id=?";
        return _query;
      }
    };
    // Removes every cached message for one assignment id. The trailing space in the SQL has no
    // effect.
    this.__preparedStmtOfDeleteMessageByAssignmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cachemessage WHERE deviceAssignmentId=? ";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If binding or inserting any bean throws,
   * setTransactionSuccessful is never reached and endTransaction rolls back the beans already
   * written, so either the whole list is stored or none of it is. An empty list opens and commits
   * a transaction that writes nothing.
   */
  @Override
  public void insertMessageList(final List<MessageItemBean> messageList) {
    // Throws if the current thread is inside a suspending transaction, which these blocking calls
    // cannot join. Every blocking method in this class makes this check before reaching the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageItemBean.insert(messageList);
      // Marks the transaction for commit only after the insert returned normally. Without this
      // call, endTransaction would roll the work back even on success.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed. Any exception
      // still propagates to the caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * Single-bean form of the insert. A bean that collides with an existing row replaces it, as the
   * OR REPLACE clause in the adapter's SQL decides.
   */
  @Override
  public void insertMessage(final MessageItemBean messageItemBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction handling as the list form: a failure here rolls back only this bean's
      // insert.
      __insertionAdapterOfMessageItemBean.insert(messageItemBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the cache table with one statement in one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and returned in the finally
    // block after the transaction has ended. It is therefore given back even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned by executeUpdateDelete is discarded, so callers learn
      // nothing about how many rows existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next call reuse its compiled form. A caller that acquires
      // while another caller still holds it receives a separate, newly compiled statement instead.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes by id, following the same acquire, bind, transaction and release order as deleteAll.
   * The id is bound before the transaction begins.
   */
  @Override
  public void deleteMessage(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since `id=NULL` is never true in SQL, the call then deletes
    // nothing, rather than deleting rows whose id is missing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // As in deleteAll, the row count is dropped, so an id that matched no row looks the same to
      // the caller as one that was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  /**
   * Removes all cached messages for one assignment. For example, three rows sharing an assignment
   * id are dropped in one statement and one transaction.
   */
  @Override
  public void deleteMessageByAssignmentId(final String assignmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByAssignmentId.acquire();
    int _argIndex = 1;
    // As in deleteMessage, a null assignment id matches no rows, so the call leaves the table
    // unchanged.
    if (assignmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assignmentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByAssignmentId.release(_stmt);
    }
  }

  /**
   * Blocking read of every cached message, newest triggeredDate first, on the calling thread. The
   * cursor is read to the end inside try, so the cursor and the pooled query are released in
   * finally even when a column lookup or conversion throws.
   */
  @Override
  public List<MessageItemBean> obtainAllMessageSync() {
    // Descending order on triggeredDate: rows stored with 300, 100 and 200 come back as 300, 200,
    // 100. Rows with equal values have no defined order between them. The extra spaces in the SQL
    // are harmless.
    final String _sql = "SELECT * FROM cachemessage ORDER BY   triggeredDate DESC";
    // Takes a pooled query object sized for zero parameters. It must be handed back with release
    // once the cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as returned, without copying it first. The null argument
    // supplies no cancellation signal, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop and reused for every row.
      // getColumnIndexOrThrow throws if the result lacks a column, so renaming a column without
      // updating these names fails here rather than reading the wrong data.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
      final int _cursorIndexOfTriggeredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "triggeredDate");
      final int _cursorIndexOfLables = CursorUtil.getColumnIndexOrThrow(_cursor, "lables");
      final int _cursorIndexOfSomeInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "someInfoBeanList");
      final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateId");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfShareToken = CursorUtil.getColumnIndexOrThrow(_cursor, "shareToken");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shareStatus");
      final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_1");
      final int _cursorIndexOfRecfile = CursorUtil.getColumnIndexOrThrow(_cursor, "recfile");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUtct = CursorUtil.getColumnIndexOrThrow(_cursor, "utct");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfMsg_id = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfTrid = CursorUtil.getColumnIndexOrThrow(_cursor, "trid");
      final int _cursorIndexOfVideo_length = CursorUtil.getColumnIndexOrThrow(_cursor, "video_length");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfSoftware_version = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
      final int _cursorIndexOfHardware_version = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
      final int _cursorIndexOfRf = CursorUtil.getColumnIndexOrThrow(_cursor, "rf");
      // The list is pre-sized to the row count. With no rows, the loop never runs and an empty
      // list, not null, is returned.
      final List<MessageItemBean> _result = new ArrayList<MessageItemBean>(_cursor.getCount());
      // Each step builds a fresh bean and copies one row into it through its setters, so no bean
      // is shared between rows.
      while(_cursor.moveToNext()) {
        final MessageItemBean _item;
        _item = new MessageItemBean();
        final String _tmpType;
        // Nullable text columns are checked with isNull first, so a stored NULL reaches the bean
        // as null rather than as text.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceAssignmentId;
        if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
          _tmpDeviceAssignmentId = null;
        } else {
          _tmpDeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
        }
        _item.setDeviceAssignmentId(_tmpDeviceAssignmentId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _item.setAssetId(_tmpAssetId);
        final String _tmpEventDate;
        if (_cursor.isNull(_cursorIndexOfEventDate)) {
          _tmpEventDate = null;
        } else {
          _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
        }
        _item.setEventDate(_tmpEventDate);
        final String _tmpReceivedDate;
        if (_cursor.isNull(_cursorIndexOfReceivedDate)) {
          _tmpReceivedDate = null;
        } else {
          _tmpReceivedDate = _cursor.getString(_cursorIndexOfReceivedDate);
        }
        _item.setReceivedDate(_tmpReceivedDate);
        final int _tmpStatus;
        // status and triggeredDate are read with no isNull check and go straight into primitive
        // setters, so these two fields always receive a number.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpPreviewPath;
        if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
          _tmpPreviewPath = null;
        } else {
          _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
        }
        _item.setPreviewPath(_tmpPreviewPath);
        final long _tmpTriggeredDate;
        // Read back as a long, the same width it was bound with, so large values return unchanged.
        _tmpTriggeredDate = _cursor.getLong(_cursorIndexOfTriggeredDate);
        _item.setTriggeredDate(_tmpTriggeredDate);
        final String _tmpLablesText;
        if (_cursor.isNull(_cursorIndexOfLables)) {
          _tmpLablesText = null;
        } else {
          _tmpLablesText = _cursor.getString(_cursorIndexOfLables);
        }
        // The stored text, or null, is handed to the converter even when the column is NULL. The
        // bean therefore receives whatever stringToList returns for null when no label list was
        // stored.
        final List<String> _tmpLables = __stringListTypeConverter.stringToList(_tmpLablesText);
        _item.setLables(_tmpLables);
        final String _tmpSomeInfoBeanListText;
        if (_cursor.isNull(_cursorIndexOfSomeInfoBeanList)) {
          _tmpSomeInfoBeanListText = null;
        } else {
          _tmpSomeInfoBeanListText = _cursor.getString(_cursorIndexOfSomeInfoBeanList);
        }
        // The converter alone decides the result for NULL text here too. An exception thrown by it
        // escapes the loop, closes the cursor and releases the query in finally, and reaches the
        // caller with no partial list.
        final List<AIPersonSomeInfoBean> _tmpSomeInfoBeanList = __aIPersonSomeInfoBeanTypeConverter.stringToSomeObjectList(_tmpSomeInfoBeanListText);
        _item.setSomeInfoBeanList(_tmpSomeInfoBeanList);
        final String _tmpAlternateId;
        if (_cursor.isNull(_cursorIndexOfAlternateId)) {
          _tmpAlternateId = null;
        } else {
          _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
        }
        _item.setAlternateId(_tmpAlternateId);
        final MessageItemBean.MetadataBean _tmpMetadata;
        // Metadata stays null only when all twenty flattened columns are NULL. A single non-NULL
        // column, such as only deviceName set, yields a MetadataBean with that one field and
        // nineteen nulls. A bean written with a MetadataBean whose fields were all null therefore
        // reads back with null metadata, not an empty object.
        if (!(_cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfShareToken) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfImage_1) && _cursor.isNull(_cursorIndexOfRecfile) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfUtct) && _cursor.isNull(_cursorIndexOfEndtime) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfMsg_id) && _cursor.isNull(_cursorIndexOfTrid) && _cursor.isNull(_cursorIndexOfVideo_length) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftware_version) && _cursor.isNull(_cursorIndexOfHardware_version) && _cursor.isNull(_cursorIndexOfRf))) {
          // From here every flattened field is copied, including the NULL ones, so the new object
          // mirrors the row exactly.
          _tmpMetadata = new MessageItemBean.MetadataBean();
          final String _tmpMetadata_UserImageUrl;
          if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
            _tmpMetadata_UserImageUrl = null;
          } else {
            _tmpMetadata_UserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
          }
          _tmpMetadata.setUserImageUrl(_tmpMetadata_UserImageUrl);
          final String _tmpMetadata_ShareToken;
          if (_cursor.isNull(_cursorIndexOfShareToken)) {
            _tmpMetadata_ShareToken = null;
          } else {
            _tmpMetadata_ShareToken = _cursor.getString(_cursorIndexOfShareToken);
          }
          _tmpMetadata.setShareToken(_tmpMetadata_ShareToken);
          final String _tmpMetadata_Username;
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpMetadata_Username = null;
          } else {
            _tmpMetadata_Username = _cursor.getString(_cursorIndexOfUsername);
          }
          _tmpMetadata.setUsername(_tmpMetadata_Username);
          final String _tmpMetadata_NickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpMetadata_NickName = null;
          } else {
            _tmpMetadata_NickName = _cursor.getString(_cursorIndexOfNickName);
          }
          _tmpMetadata.setNickName(_tmpMetadata_NickName);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_ShareStatus;
          if (_cursor.isNull(_cursorIndexOfShareStatus)) {
            _tmpMetadata_ShareStatus = null;
          } else {
            _tmpMetadata_ShareStatus = _cursor.getString(_cursorIndexOfShareStatus);
          }
          _tmpMetadata.setShareStatus(_tmpMetadata_ShareStatus);
          final String _tmpMetadata_Image_1;
          if (_cursor.isNull(_cursorIndexOfImage_1)) {
            _tmpMetadata_Image_1 = null;
          } else {
            _tmpMetadata_Image_1 = _cursor.getString(_cursorIndexOfImage_1);
          }
          _tmpMetadata.setImage_1(_tmpMetadata_Image_1);
          final String _tmpMetadata_Recfile;
          if (_cursor.isNull(_cursorIndexOfRecfile)) {
            _tmpMetadata_Recfile = null;
          } else {
            _tmpMetadata_Recfile = _cursor.getString(_cursorIndexOfRecfile);
          }
          _tmpMetadata.setRecfile(_tmpMetadata_Recfile);
          final String _tmpMetadata_Mode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMetadata_Mode = null;
          } else {
            _tmpMetadata_Mode = _cursor.getString(_cursorIndexOfMode);
          }
          _tmpMetadata.setMode(_tmpMetadata_Mode);
          final String _tmpMetadata_Utct;
          if (_cursor.isNull(_cursorIndexOfUtct)) {
            _tmpMetadata_Utct = null;
          } else {
            _tmpMetadata_Utct = _cursor.getString(_cursorIndexOfUtct);
          }
          _tmpMetadata.setUtct(_tmpMetadata_Utct);
          final String _tmpMetadata_Endtime;
          if (_cursor.isNull(_cursorIndexOfEndtime)) {
            _tmpMetadata_Endtime = null;
          } else {
            _tmpMetadata_Endtime = _cursor.getString(_cursorIndexOfEndtime);
          }
          _tmpMetadata.setEndtime(_tmpMetadata_Endtime);
          final String _tmpMetadata_Starttime;
          if (_cursor.isNull(_cursorIndexOfStarttime)) {
            _tmpMetadata_Starttime = null;
          } else {
            _tmpMetadata_Starttime = _cursor.getString(_cursorIndexOfStarttime);
          }
          _tmpMetadata.setStarttime(_tmpMetadata_Starttime);
          final String _tmpMetadata_Msg_id;
          if (_cursor.isNull(_cursorIndexOfMsg_id)) {
            _tmpMetadata_Msg_id = null;
          } else {
            _tmpMetadata_Msg_id = _cursor.getString(_cursorIndexOfMsg_id);
          }
          _tmpMetadata.setMsg_id(_tmpMetadata_Msg_id);
          final String _tmpMetadata_Trid;
          if (_cursor.isNull(_cursorIndexOfTrid)) {
            _tmpMetadata_Trid = null;
          } else {
            _tmpMetadata_Trid = _cursor.getString(_cursorIndexOfTrid);
          }
          _tmpMetadata.setTrid(_tmpMetadata_Trid);
          final Integer _tmpMetadata_Video_length;
          if (_cursor.isNull(_cursorIndexOfVideo_length)) {
            _tmpMetadata_Video_length = null;
          } else {
            // Read into an Integer so that NULL stays null instead of turning into 0; a stored 45
            // comes back as 45.
            _tmpMetadata_Video_length = _cursor.getInt(_cursorIndexOfVideo_length);
          }
          _tmpMetadata.setVideo_length(_tmpMetadata_Video_length);
          final String _tmpMetadata_StreamId;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpMetadata_StreamId = null;
          } else {
            _tmpMetadata_StreamId = _cursor.getString(_cursorIndexOfStreamId);
          }
          _tmpMetadata.setStreamId(_tmpMetadata_StreamId);
          final String _tmpMetadata_DeviceTypeToken;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
            _tmpMetadata_DeviceTypeToken = null;
          } else {
            _tmpMetadata_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
          }
          _tmpMetadata.setDeviceTypeToken(_tmpMetadata_DeviceTypeToken);
          final String _tmpMetadata_Software_version;
          if (_cursor.isNull(_cursorIndexOfSoftware_version)) {
            _tmpMetadata_Software_version = null;
          } else {
            _tmpMetadata_Software_version = _cursor.getString(_cursorIndexOfSoftware_version);
          }
          _tmpMetadata.setSoftware_version(_tmpMetadata_Software_version);
          final String _tmpMetadata_Hardware_version;
          if (_cursor.isNull(_cursorIndexOfHardware_version)) {
            _tmpMetadata_Hardware_version = null;
          } else {
            _tmpMetadata_Hardware_version = _cursor.getString(_cursorIndexOfHardware_version);
          }
          _tmpMetadata.setHardware_version(_tmpMetadata_Hardware_version);
          final String _tmpMetadata_Rf;
          if (_cursor.isNull(_cursorIndexOfRf)) {
            _tmpMetadata_Rf = null;
          } else {
            _tmpMetadata_Rf = _cursor.getString(_cursorIndexOfRf);
          }
          _tmpMetadata.setRf(_tmpMetadata_Rf);
        } else {
          // All twenty columns were NULL, which is exactly what bind writes for a bean without
          // metadata.
          _tmpMetadata = null;
        }
        _item.setMetadata(_tmpMetadata);
        _result.add(_item);
      }
      // The return happens inside try, so the finally block still closes the cursor and releases
      // the query before the caller receives the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that runs the query when subscribed and again whenever Room reports a
   * change to the cacheMessage table, emitting a fresh list each time. Unlike
   * obtainAllMessageSync, the query has no ORDER BY, so row order is whatever SQLite returns.
   */
  @Override
  public Flowable<List<MessageItemBean>> obtainAllMessage() {
    // No WHERE or ORDER BY: every row, in no guaranteed order.
    final String _sql = "SELECT * FROM cachemessage ";
    // This query object is acquired once and reused for every re-run of the callable below. It is
    // not released after each run; its release is tied to the callable's lifetime instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction. The table-name array lists the
    // only table whose changes trigger a new emission, so inserts and deletes in this class that
    // change rows cause a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"cacheMessage"}, new Callable<List<MessageItemBean>>() {
      @Override
      public List<MessageItemBean> call() throws Exception {
        // Each run opens a new cursor over the same statement. The mapping below matches
        // obtainAllMessageSync column for column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          final int _cursorIndexOfTriggeredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "triggeredDate");
          final int _cursorIndexOfLables = CursorUtil.getColumnIndexOrThrow(_cursor, "lables");
          final int _cursorIndexOfSomeInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "someInfoBeanList");
          final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateId");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
          final int _cursorIndexOfShareToken = CursorUtil.getColumnIndexOrThrow(_cursor, "shareToken");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shareStatus");
          final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_1");
          final int _cursorIndexOfRecfile = CursorUtil.getColumnIndexOrThrow(_cursor, "recfile");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfUtct = CursorUtil.getColumnIndexOrThrow(_cursor, "utct");
          final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
          final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfMsg_id = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfTrid = CursorUtil.getColumnIndexOrThrow(_cursor, "trid");
          final int _cursorIndexOfVideo_length = CursorUtil.getColumnIndexOrThrow(_cursor, "video_length");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfSoftware_version = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
          final int _cursorIndexOfHardware_version = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfRf = CursorUtil.getColumnIndexOrThrow(_cursor, "rf");
          // Sized to this run's row count. An empty table still produces an empty list for
          // emission, rather than no result.
          final List<MessageItemBean> _result = new ArrayList<MessageItemBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItemBean _item;
            _item = new MessageItemBean();
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            _item.setEventType(_tmpEventType);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpDeviceAssignmentId;
            if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
              _tmpDeviceAssignmentId = null;
            } else {
              _tmpDeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
            }
            _item.setDeviceAssignmentId(_tmpDeviceAssignmentId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
            }
            _item.setAreaId(_tmpAreaId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpEventDate;
            if (_cursor.isNull(_cursorIndexOfEventDate)) {
              _tmpEventDate = null;
            } else {
              _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
            }
            _item.setEventDate(_tmpEventDate);
            final String _tmpReceivedDate;
            if (_cursor.isNull(_cursorIndexOfReceivedDate)) {
              _tmpReceivedDate = null;
            } else {
              _tmpReceivedDate = _cursor.getString(_cursorIndexOfReceivedDate);
            }
            _item.setReceivedDate(_tmpReceivedDate);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpPreviewPath;
            if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
              _tmpPreviewPath = null;
            } else {
              _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            }
            _item.setPreviewPath(_tmpPreviewPath);
            final long _tmpTriggeredDate;
            _tmpTriggeredDate = _cursor.getLong(_cursorIndexOfTriggeredDate);
            _item.setTriggeredDate(_tmpTriggeredDate);
            final String _tmpLablesText;
            if (_cursor.isNull(_cursorIndexOfLables)) {
              _tmpLablesText = null;
            } else {
              _tmpLablesText = _cursor.getString(_cursorIndexOfLables);
            }
            final List<String> _tmpLables = __stringListTypeConverter.stringToList(_tmpLablesText);
            _item.setLables(_tmpLables);
            final String _tmpSomeInfoBeanListText;
            if (_cursor.isNull(_cursorIndexOfSomeInfoBeanList)) {
              _tmpSomeInfoBeanListText = null;
            } else {
              _tmpSomeInfoBeanListText = _cursor.getString(_cursorIndexOfSomeInfoBeanList);
            }
            final List<AIPersonSomeInfoBean> _tmpSomeInfoBeanList = __aIPersonSomeInfoBeanTypeConverter.stringToSomeObjectList(_tmpSomeInfoBeanListText);
            _item.setSomeInfoBeanList(_tmpSomeInfoBeanList);
            final String _tmpAlternateId;
            if (_cursor.isNull(_cursorIndexOfAlternateId)) {
              _tmpAlternateId = null;
            } else {
              _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
            }
            _item.setAlternateId(_tmpAlternateId);
            final MessageItemBean.MetadataBean _tmpMetadata;
            // Same all-NULL test as the other readers, so all three readers agree on when metadata
            // is null.
            if (!(_cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfShareToken) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfImage_1) && _cursor.isNull(_cursorIndexOfRecfile) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfUtct) && _cursor.isNull(_cursorIndexOfEndtime) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfMsg_id) && _cursor.isNull(_cursorIndexOfTrid) && _cursor.isNull(_cursorIndexOfVideo_length) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftware_version) && _cursor.isNull(_cursorIndexOfHardware_version) && _cursor.isNull(_cursorIndexOfRf))) {
              _tmpMetadata = new MessageItemBean.MetadataBean();
              final String _tmpMetadata_UserImageUrl;
              if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
                _tmpMetadata_UserImageUrl = null;
              } else {
                _tmpMetadata_UserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
              }
              _tmpMetadata.setUserImageUrl(_tmpMetadata_UserImageUrl);
              final String _tmpMetadata_ShareToken;
              if (_cursor.isNull(_cursorIndexOfShareToken)) {
                _tmpMetadata_ShareToken = null;
              } else {
                _tmpMetadata_ShareToken = _cursor.getString(_cursorIndexOfShareToken);
              }
              _tmpMetadata.setShareToken(_tmpMetadata_ShareToken);
              final String _tmpMetadata_Username;
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpMetadata_Username = null;
              } else {
                _tmpMetadata_Username = _cursor.getString(_cursorIndexOfUsername);
              }
              _tmpMetadata.setUsername(_tmpMetadata_Username);
              final String _tmpMetadata_NickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpMetadata_NickName = null;
              } else {
                _tmpMetadata_NickName = _cursor.getString(_cursorIndexOfNickName);
              }
              _tmpMetadata.setNickName(_tmpMetadata_NickName);
              final String _tmpMetadata_DeviceName;
              if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                _tmpMetadata_DeviceName = null;
              } else {
                _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              }
              _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
              final String _tmpMetadata_ShareStatus;
              if (_cursor.isNull(_cursorIndexOfShareStatus)) {
                _tmpMetadata_ShareStatus = null;
              } else {
                _tmpMetadata_ShareStatus = _cursor.getString(_cursorIndexOfShareStatus);
              }
              _tmpMetadata.setShareStatus(_tmpMetadata_ShareStatus);
              final String _tmpMetadata_Image_1;
              if (_cursor.isNull(_cursorIndexOfImage_1)) {
                _tmpMetadata_Image_1 = null;
              } else {
                _tmpMetadata_Image_1 = _cursor.getString(_cursorIndexOfImage_1);
              }
              _tmpMetadata.setImage_1(_tmpMetadata_Image_1);
              final String _tmpMetadata_Recfile;
              if (_cursor.isNull(_cursorIndexOfRecfile)) {
                _tmpMetadata_Recfile = null;
              } else {
                _tmpMetadata_Recfile = _cursor.getString(_cursorIndexOfRecfile);
              }
              _tmpMetadata.setRecfile(_tmpMetadata_Recfile);
              final String _tmpMetadata_Mode;
              if (_cursor.isNull(_cursorIndexOfMode)) {
                _tmpMetadata_Mode = null;
              } else {
                _tmpMetadata_Mode = _cursor.getString(_cursorIndexOfMode);
              }
              _tmpMetadata.setMode(_tmpMetadata_Mode);
              final String _tmpMetadata_Utct;
              if (_cursor.isNull(_cursorIndexOfUtct)) {
                _tmpMetadata_Utct = null;
              } else {
                _tmpMetadata_Utct = _cursor.getString(_cursorIndexOfUtct);
              }
              _tmpMetadata.setUtct(_tmpMetadata_Utct);
              final String _tmpMetadata_Endtime;
              if (_cursor.isNull(_cursorIndexOfEndtime)) {
                _tmpMetadata_Endtime = null;
              } else {
                _tmpMetadata_Endtime = _cursor.getString(_cursorIndexOfEndtime);
              }
              _tmpMetadata.setEndtime(_tmpMetadata_Endtime);
              final String _tmpMetadata_Starttime;
              if (_cursor.isNull(_cursorIndexOfStarttime)) {
                _tmpMetadata_Starttime = null;
              } else {
                _tmpMetadata_Starttime = _cursor.getString(_cursorIndexOfStarttime);
              }
              _tmpMetadata.setStarttime(_tmpMetadata_Starttime);
              final String _tmpMetadata_Msg_id;
              if (_cursor.isNull(_cursorIndexOfMsg_id)) {
                _tmpMetadata_Msg_id = null;
              } else {
                _tmpMetadata_Msg_id = _cursor.getString(_cursorIndexOfMsg_id);
              }
              _tmpMetadata.setMsg_id(_tmpMetadata_Msg_id);
              final String _tmpMetadata_Trid;
              if (_cursor.isNull(_cursorIndexOfTrid)) {
                _tmpMetadata_Trid = null;
              } else {
                _tmpMetadata_Trid = _cursor.getString(_cursorIndexOfTrid);
              }
              _tmpMetadata.setTrid(_tmpMetadata_Trid);
              final Integer _tmpMetadata_Video_length;
              if (_cursor.isNull(_cursorIndexOfVideo_length)) {
                _tmpMetadata_Video_length = null;
              } else {
                _tmpMetadata_Video_length = _cursor.getInt(_cursorIndexOfVideo_length);
              }
              _tmpMetadata.setVideo_length(_tmpMetadata_Video_length);
              final String _tmpMetadata_StreamId;
              if (_cursor.isNull(_cursorIndexOfStreamId)) {
                _tmpMetadata_StreamId = null;
              } else {
                _tmpMetadata_StreamId = _cursor.getString(_cursorIndexOfStreamId);
              }
              _tmpMetadata.setStreamId(_tmpMetadata_StreamId);
              final String _tmpMetadata_DeviceTypeToken;
              if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
                _tmpMetadata_DeviceTypeToken = null;
              } else {
                _tmpMetadata_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
              }
              _tmpMetadata.setDeviceTypeToken(_tmpMetadata_DeviceTypeToken);
              final String _tmpMetadata_Software_version;
              if (_cursor.isNull(_cursorIndexOfSoftware_version)) {
                _tmpMetadata_Software_version = null;
              } else {
                _tmpMetadata_Software_version = _cursor.getString(_cursorIndexOfSoftware_version);
              }
              _tmpMetadata.setSoftware_version(_tmpMetadata_Software_version);
              final String _tmpMetadata_Hardware_version;
              if (_cursor.isNull(_cursorIndexOfHardware_version)) {
                _tmpMetadata_Hardware_version = null;
              } else {
                _tmpMetadata_Hardware_version = _cursor.getString(_cursorIndexOfHardware_version);
              }
              _tmpMetadata.setHardware_version(_tmpMetadata_Hardware_version);
              final String _tmpMetadata_Rf;
              if (_cursor.isNull(_cursorIndexOfRf)) {
                _tmpMetadata_Rf = null;
              } else {
                _tmpMetadata_Rf = _cursor.getString(_cursorIndexOfRf);
              }
              _tmpMetadata.setRf(_tmpMetadata_Rf);
            } else {
              _tmpMetadata = null;
            }
            _item.setMetadata(_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The shared statement has to outlive it for the
          // next change notification.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the garbage collector finalizes this callable. That
      // can happen only once nothing, including the Flowable, still refers to the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts cached messages for one assignment id in a blocking call, reading the result from the
   * first column of the single aggregate row.
   */
  @Override
  public int obtainMessageCount(final String assignmentId) {
    // COUNT(id) counts only rows whose id is not NULL. If three rows match the assignment id and
    // one has a NULL id, the result is 2.
    final String _sql = "SELECT COUNT(id) FROM cachemessage WHERE deviceAssignmentId=? ";
    // The second argument is the number of parameter slots, matching the single placeholder bound
    // just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assignment id is bound as NULL, which no row equals, so the count comes out as 0.
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even when nothing matches, so moveToFirst normally
      // succeeds and getInt(0) reads 0 for no matches. The else branch covers a cursor that has no
      // row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The fallback gives the same answer as an aggregate over no rows, so callers always get a
        // count and never an exception from an empty cursor.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of all messages for one assignment id, unordered, mapped to beans exactly as
   * obtainAllMessageSync maps them.
   */
  @Override
  public List<MessageItemBean> obtainMessageByAssignmentId(final String assignmentId) {
    // Filters on deviceAssignmentId only. A null or unmatched id yields an empty list.
    final String _sql = "SELECT * FROM cachemessage WHERE deviceAssignmentId=? ";
    // Pooled query with one parameter slot, filled just below and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assignmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignmentId);
    }
    __db.assertNotSuspendingTransaction();
    // Room's query path checks the calling thread, so unless the database was built to allow it,
    // calling this on the main thread throws before any rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
      final int _cursorIndexOfTriggeredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "triggeredDate");
      final int _cursorIndexOfLables = CursorUtil.getColumnIndexOrThrow(_cursor, "lables");
      final int _cursorIndexOfSomeInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "someInfoBeanList");
      final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateId");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfShareToken = CursorUtil.getColumnIndexOrThrow(_cursor, "shareToken");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfShareStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shareStatus");
      final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_1");
      final int _cursorIndexOfRecfile = CursorUtil.getColumnIndexOrThrow(_cursor, "recfile");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUtct = CursorUtil.getColumnIndexOrThrow(_cursor, "utct");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfMsg_id = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfTrid = CursorUtil.getColumnIndexOrThrow(_cursor, "trid");
      final int _cursorIndexOfVideo_length = CursorUtil.getColumnIndexOrThrow(_cursor, "video_length");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfSoftware_version = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
      final int _cursorIndexOfHardware_version = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
      final int _cursorIndexOfRf = CursorUtil.getColumnIndexOrThrow(_cursor, "rf");
      // Pre-sized to the matching row count; the loop fills one bean per row.
      final List<MessageItemBean> _result = new ArrayList<MessageItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageItemBean _item;
        _item = new MessageItemBean();
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpDeviceAssignmentId;
        if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
          _tmpDeviceAssignmentId = null;
        } else {
          _tmpDeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
        }
        _item.setDeviceAssignmentId(_tmpDeviceAssignmentId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        }
        _item.setAreaId(_tmpAreaId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _item.setAssetId(_tmpAssetId);
        final String _tmpEventDate;
        if (_cursor.isNull(_cursorIndexOfEventDate)) {
          _tmpEventDate = null;
        } else {
          _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
        }
        _item.setEventDate(_tmpEventDate);
        final String _tmpReceivedDate;
        if (_cursor.isNull(_cursorIndexOfReceivedDate)) {
          _tmpReceivedDate = null;
        } else {
          _tmpReceivedDate = _cursor.getString(_cursorIndexOfReceivedDate);
        }
        _item.setReceivedDate(_tmpReceivedDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpPreviewPath;
        if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
          _tmpPreviewPath = null;
        } else {
          _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
        }
        _item.setPreviewPath(_tmpPreviewPath);
        final long _tmpTriggeredDate;
        _tmpTriggeredDate = _cursor.getLong(_cursorIndexOfTriggeredDate);
        _item.setTriggeredDate(_tmpTriggeredDate);
        final String _tmpLablesText;
        if (_cursor.isNull(_cursorIndexOfLables)) {
          _tmpLablesText = null;
        } else {
          _tmpLablesText = _cursor.getString(_cursorIndexOfLables);
        }
        // Labels and persons are decoded with the same converter instances the writer used, which
        // keeps the text format the same in both directions.
        final List<String> _tmpLables = __stringListTypeConverter.stringToList(_tmpLablesText);
        _item.setLables(_tmpLables);
        final String _tmpSomeInfoBeanListText;
        if (_cursor.isNull(_cursorIndexOfSomeInfoBeanList)) {
          _tmpSomeInfoBeanListText = null;
        } else {
          _tmpSomeInfoBeanListText = _cursor.getString(_cursorIndexOfSomeInfoBeanList);
        }
        final List<AIPersonSomeInfoBean> _tmpSomeInfoBeanList = __aIPersonSomeInfoBeanTypeConverter.stringToSomeObjectList(_tmpSomeInfoBeanListText);
        _item.setSomeInfoBeanList(_tmpSomeInfoBeanList);
        final String _tmpAlternateId;
        if (_cursor.isNull(_cursorIndexOfAlternateId)) {
          _tmpAlternateId = null;
        } else {
          _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
        }
        _item.setAlternateId(_tmpAlternateId);
        final MessageItemBean.MetadataBean _tmpMetadata;
        // Same all-NULL test on the flattened columns. A row that matched by assignment id but has
        // no metadata columns set gives a bean whose metadata is null.
        if (!(_cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfShareToken) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfImage_1) && _cursor.isNull(_cursorIndexOfRecfile) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfUtct) && _cursor.isNull(_cursorIndexOfEndtime) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfMsg_id) && _cursor.isNull(_cursorIndexOfTrid) && _cursor.isNull(_cursorIndexOfVideo_length) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfSoftware_version) && _cursor.isNull(_cursorIndexOfHardware_version) && _cursor.isNull(_cursorIndexOfRf))) {
          _tmpMetadata = new MessageItemBean.MetadataBean();
          final String _tmpMetadata_UserImageUrl;
          if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
            _tmpMetadata_UserImageUrl = null;
          } else {
            _tmpMetadata_UserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
          }
          _tmpMetadata.setUserImageUrl(_tmpMetadata_UserImageUrl);
          final String _tmpMetadata_ShareToken;
          if (_cursor.isNull(_cursorIndexOfShareToken)) {
            _tmpMetadata_ShareToken = null;
          } else {
            _tmpMetadata_ShareToken = _cursor.getString(_cursorIndexOfShareToken);
          }
          _tmpMetadata.setShareToken(_tmpMetadata_ShareToken);
          final String _tmpMetadata_Username;
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpMetadata_Username = null;
          } else {
            _tmpMetadata_Username = _cursor.getString(_cursorIndexOfUsername);
          }
          _tmpMetadata.setUsername(_tmpMetadata_Username);
          final String _tmpMetadata_NickName;
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpMetadata_NickName = null;
          } else {
            _tmpMetadata_NickName = _cursor.getString(_cursorIndexOfNickName);
          }
          _tmpMetadata.setNickName(_tmpMetadata_NickName);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_ShareStatus;
          if (_cursor.isNull(_cursorIndexOfShareStatus)) {
            _tmpMetadata_ShareStatus = null;
          } else {
            _tmpMetadata_ShareStatus = _cursor.getString(_cursorIndexOfShareStatus);
          }
          _tmpMetadata.setShareStatus(_tmpMetadata_ShareStatus);
          final String _tmpMetadata_Image_1;
          if (_cursor.isNull(_cursorIndexOfImage_1)) {
            _tmpMetadata_Image_1 = null;
          } else {
            _tmpMetadata_Image_1 = _cursor.getString(_cursorIndexOfImage_1);
          }
          _tmpMetadata.setImage_1(_tmpMetadata_Image_1);
          final String _tmpMetadata_Recfile;
          if (_cursor.isNull(_cursorIndexOfRecfile)) {
            _tmpMetadata_Recfile = null;
          } else {
            _tmpMetadata_Recfile = _cursor.getString(_cursorIndexOfRecfile);
          }
          _tmpMetadata.setRecfile(_tmpMetadata_Recfile);
          final String _tmpMetadata_Mode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMetadata_Mode = null;
          } else {
            _tmpMetadata_Mode = _cursor.getString(_cursorIndexOfMode);
          }
          _tmpMetadata.setMode(_tmpMetadata_Mode);
          final String _tmpMetadata_Utct;
          if (_cursor.isNull(_cursorIndexOfUtct)) {
            _tmpMetadata_Utct = null;
          } else {
            _tmpMetadata_Utct = _cursor.getString(_cursorIndexOfUtct);
          }
          _tmpMetadata.setUtct(_tmpMetadata_Utct);
          final String _tmpMetadata_Endtime;
          if (_cursor.isNull(_cursorIndexOfEndtime)) {
            _tmpMetadata_Endtime = null;
          } else {
            _tmpMetadata_Endtime = _cursor.getString(_cursorIndexOfEndtime);
          }
          _tmpMetadata.setEndtime(_tmpMetadata_Endtime);
          final String _tmpMetadata_Starttime;
          if (_cursor.isNull(_cursorIndexOfStarttime)) {
            _tmpMetadata_Starttime = null;
          } else {
            _tmpMetadata_Starttime = _cursor.getString(_cursorIndexOfStarttime);
          }
          _tmpMetadata.setStarttime(_tmpMetadata_Starttime);
          final String _tmpMetadata_Msg_id;
          if (_cursor.isNull(_cursorIndexOfMsg_id)) {
            _tmpMetadata_Msg_id = null;
          } else {
            _tmpMetadata_Msg_id = _cursor.getString(_cursorIndexOfMsg_id);
          }
          _tmpMetadata.setMsg_id(_tmpMetadata_Msg_id);
          final String _tmpMetadata_Trid;
          if (_cursor.isNull(_cursorIndexOfTrid)) {
            _tmpMetadata_Trid = null;
          } else {
            _tmpMetadata_Trid = _cursor.getString(_cursorIndexOfTrid);
          }
          _tmpMetadata.setTrid(_tmpMetadata_Trid);
          final Integer _tmpMetadata_Video_length;
          if (_cursor.isNull(_cursorIndexOfVideo_length)) {
            _tmpMetadata_Video_length = null;
          } else {
            _tmpMetadata_Video_length = _cursor.getInt(_cursorIndexOfVideo_length);
          }
          _tmpMetadata.setVideo_length(_tmpMetadata_Video_length);
          final String _tmpMetadata_StreamId;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpMetadata_StreamId = null;
          } else {
            _tmpMetadata_StreamId = _cursor.getString(_cursorIndexOfStreamId);
          }
          _tmpMetadata.setStreamId(_tmpMetadata_StreamId);
          final String _tmpMetadata_DeviceTypeToken;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
            _tmpMetadata_DeviceTypeToken = null;
          } else {
            _tmpMetadata_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
          }
          _tmpMetadata.setDeviceTypeToken(_tmpMetadata_DeviceTypeToken);
          final String _tmpMetadata_Software_version;
          if (_cursor.isNull(_cursorIndexOfSoftware_version)) {
            _tmpMetadata_Software_version = null;
          } else {
            _tmpMetadata_Software_version = _cursor.getString(_cursorIndexOfSoftware_version);
          }
          _tmpMetadata.setSoftware_version(_tmpMetadata_Software_version);
          final String _tmpMetadata_Hardware_version;
          if (_cursor.isNull(_cursorIndexOfHardware_version)) {
            _tmpMetadata_Hardware_version = null;
          } else {
            _tmpMetadata_Hardware_version = _cursor.getString(_cursorIndexOfHardware_version);
          }
          _tmpMetadata.setHardware_version(_tmpMetadata_Hardware_version);
          final String _tmpMetadata_Rf;
          if (_cursor.isNull(_cursorIndexOfRf)) {
            _tmpMetadata_Rf = null;
          } else {
            _tmpMetadata_Rf = _cursor.getString(_cursorIndexOfRf);
          }
          _tmpMetadata.setRf(_tmpMetadata_Rf);
        } else {
          _tmpMetadata = null;
        }
        _item.setMetadata(_tmpMetadata);
        _result.add(_item);
      }
      // The list of matching beans, possibly empty, leaves through the try, so the cursor and the
      // query are both freed.
      return _result;
    } finally {
      // The cursor is closed and the query released in this order on every exit path, including
      // exceptions from the converters or from a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
