/*
 * Declares Room access to the cachemessage table. It reads all messages newest first or as an
 * RxJava stream, counts, reads and deletes messages by deviceAssignmentId, and inserts one or many
 * messages, replacing any that share a key.
 */
package com.ixretro.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.message.MessageItemBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface MessageDao {

    /**
     * Sorted by triggeredDate descending, so the newest message comes first.
     */
    @Query("SELECT * FROM cachemessage ORDER BY   triggeredDate DESC")
    List<MessageItemBean> obtainAllMessageSync();

    /**
     * Unlike the blocking read, this stream has no ordering and emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM cachemessage ")
    Flowable<List<MessageItemBean>> obtainAllMessage();

    @Query("SELECT COUNT(id) FROM cachemessage WHERE deviceAssignmentId=:assignmentId ")
    int obtainMessageCount(String assignmentId);


    @Query("SELECT * FROM cachemessage WHERE deviceAssignmentId=:assignmentId ")
    List<MessageItemBean> obtainMessageByAssignmentId(String assignmentId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessageList(List<MessageItemBean> messageList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(MessageItemBean messageItemBean);

    @Query("DELETE FROM cachemessage")
    void deleteAll();

    @Query("DELETE FROM cachemessage WHERE id=:id")
    void deleteMessage(String id);

    @Query("DELETE FROM cachemessage WHERE deviceAssignmentId=:assignmentId ")
    void deleteMessageByAssignmentId(String assignmentId);

}
