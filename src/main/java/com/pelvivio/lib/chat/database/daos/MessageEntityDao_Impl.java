/*
 * Implements MessageEntityDao on Room's runtime classes. Each suspend method runs a Callable
 * through CoroutinesRoom.execute: writes run inside an explicit transaction, reads run without
 * one. Every read method only acquires and binds a pooled RoomSQLiteQuery, then passes it to one
 * of three runners. The runners execute the query and return one entity, a list or a count,
 * releasing the query afterwards. One DateConverter instance serves both the bind path and the
 * cursor converter, and one binder fills the eleven columns for both inserts and the update. The
 * bulk delete compiles its SQL on each call because its placeholder count follows the list size.
 */
package com.pelvivio.lib.chat.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivio.lib.chat.database.DateConverter;
import com.pelvivio.lib.chat.database.entities.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the MessageEntity table, written in the form Room's processor generates (the build runs no
 * annotation processor). Dates go through DateConverter as epoch milliseconds.
 */
public final class MessageEntityDao_Impl implements MessageEntityDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;
    /**
     * Holds the REPLACE variant; the ABORT adapter above it uses the same binder.
     */
    private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity_1;
    private final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessageBy;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOneToOneChatMessagesBy;
    /**
     * One converter per DAO instance, used both to bind and to read sentDate. That is why the
     * binder and the cursor converter here are instance methods rather than static ones.
     */
    private final DateConverter __dateConverter = new DateConverter();

    public MessageEntityDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR ABORT, a row that breaks a uniqueness or other constraint makes insert
                // throw, and the enclosing transaction then rolls back.
                return "INSERT OR ABORT INTO `MessageEntity` (`messageId`,`threadId`,`message`,`messageBody`,`bareJidStr`,`streamBareJidStr`,`authorJidStr`,`sentDate`,`status`,`isGroupChat`,`messageExtensionJsonString`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final MessageEntity entity) {
                __bindMessageEntity(statement, entity);
            }
        };
        this.__insertionAdapterOfMessageEntity_1 = new EntityInsertionAdapter<MessageEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE deletes any row the new one conflicts with and then inserts, so
                // storing the same message again overwrites all eleven columns.
                return "INSERT OR REPLACE INTO `MessageEntity` (`messageId`,`threadId`,`message`,`messageBody`,`bareJidStr`,`streamBareJidStr`,`authorJidStr`,`sentDate`,`status`,`isGroupChat`,`messageExtensionJsonString`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final MessageEntity entity) {
                __bindMessageEntity(statement, entity);
            }
        };
        this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The WHERE uses the entity's own messageId at index 12, so the call rewrites the
                // row that has that id. If none exists, nothing changes and no error is raised.
                return "UPDATE OR ABORT `MessageEntity` SET `messageId` = ?,`threadId` = ?,`message` = ?,`messageBody` = ?,`bareJidStr` = ?,`streamBareJidStr` = ?,`authorJidStr` = ?,`sentDate` = ?,`status` = ?,`isGroupChat` = ?,`messageExtensionJsonString` = ? WHERE `messageId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final MessageEntity entity) {
                __bindMessageEntity(statement, entity);
                statement.bindString(12, entity.getMessageId());
            }
        };
        this.__preparedStmtOfDeleteMessageBy = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM MessageEntity WHERE messageId = ?";
            }
        };
        this.__preparedStmtOfDeleteOneToOneChatMessagesBy = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM MessageEntity WHERE threadId = ? AND isGroupChat = 0";
            }
        };
    }

    /** Binds the eleven columns in the order of the INSERT and UPDATE column lists. */
    private void __bindMessageEntity(final SupportSQLiteStatement statement, final MessageEntity entity) {
        statement.bindString(1, entity.getMessageId());
        statement.bindString(2, entity.getThreadId());
        statement.bindString(3, entity.getMessage());
        statement.bindString(4, entity.getMessageBody());
        statement.bindString(5, entity.getBareJidStr());
        statement.bindString(6, entity.getStreamBareJidStr());
        statement.bindString(7, entity.getAuthorJidStr());
        // The converter's result may be null, which is bound as SQL NULL. Reading such a row back
        // makes the cursor converter throw.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getSentDate());
        if (_tmp == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp);
        }
        statement.bindLong(9, entity.getStatus());
        // Booleans are stored as 1 or 0. The queries filter on exactly 0 or 1, and the reader
        // treats any non-zero value as true.
        statement.bindLong(10, entity.isGroupChat() ? 1 : 0);
        statement.bindString(11, entity.getMessageExtensionJsonString());
    }

    /**
     * The list is empty; the DAO builds its own DateConverter in the field above instead of
     * getting one from the database.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final MessageEntity message, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMessageEntity.insert(message);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertOrReplace(final MessageEntity message, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMessageEntity_1.insert(message);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final MessageEntity message, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The count of changed rows is dropped, so updating a message that is not
                    // stored does nothing silently.
                    __updateAdapterOfMessageEntity.handle(message);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteMessageBy(final String messageId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The id is bound before the try, and the statement is released in the outer
                // finally, so the shared slot is freed even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageBy.acquire();
                _stmt.bindString(1, messageId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteMessageBy.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteOneToOneChatMessagesBy(final String threadId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOneToOneChatMessagesBy.acquire();
                _stmt.bindString(1, threadId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteOneToOneChatMessagesBy.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllMessagesOf(final List<String> bareJidStrs, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The IN list is built on each call. Three ids give "DELETE FROM MessageEntity
                // WHERE bareJidStr IN (?,?,?)", bound in list order from index 1. An empty list
                // gives "IN ()", which SQLite accepts and which matches no row.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM MessageEntity WHERE bareJidStr IN (");
                final int _inputSize = bareJidStrs.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // A fresh statement is compiled each time rather than a shared one, because the
                // SQL text changes with the list size.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : bareJidStrs) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object findMessageBy(final String messageId, final Continuation<? super MessageEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity WHERE messageId = ? LIMIT 1", 1);
        // Bound on the caller's thread before the callable runs; __queryOne releases the pooled
        // query after reading.
        _statement.bindString(1, messageId);
        return __queryOne(_statement, $completion);
    }

    @Override
    public Object findMessageBy(final String bareJidStr, final Date sentDate, final String messageBody,
            final Continuation<? super MessageEntity> $completion) {
        // sentDate is compared as stored epoch milliseconds, so the date must match to the
        // millisecond. The body must also match exactly, unlike the LIKE search below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity WHERE bareJidStr = ? AND sentDate = ? AND messageBody = ? LIMIT 1", 3);
        _statement.bindString(1, bareJidStr);
        __bindDate(_statement, 2, sentDate);
        _statement.bindString(3, messageBody);
        return __queryOne(_statement, $completion);
    }

    @Override
    public Object findMessagesBy(final String keywords, final Continuation<? super List<MessageEntity>> $completion) {
        // The keyword is wrapped in % on both sides, so "lo" matches a body of "hello". Any % or _
        // inside keywords acts as a wildcard, and an empty string matches every non-null body. By
        // default, SQLite's LIKE ignores case only for ASCII letters. The list comes back newest
        // first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity WHERE messageBody LIKE '%' || ? || '%' ORDER BY sentDate DESC", 1);
        _statement.bindString(1, keywords);
        return __queryList(_statement, $completion);
    }

    @Override
    public Object loadPagedMessagesOf(final String bareJidStr, final Date startFrom, final int quantity,
            final int offset, final Continuation<? super List<MessageEntity>> $completion) {
        // Example: quantity 20 and offset 40 skip the 40 newest matching messages at or before
        // startFrom and return the next 20, newest first. The ints are bound as longs, and SQLite
        // treats a negative LIMIT as no limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity WHERE bareJidStr = ? AND isGroupChat = 0 AND sentDate <= ? ORDER BY sentDate DESC LIMIT ? OFFSET ?", 4);
        _statement.bindString(1, bareJidStr);
        __bindDate(_statement, 2, startFrom);
        _statement.bindLong(3, quantity);
        _statement.bindLong(4, offset);
        return __queryList(_statement, $completion);
    }

    @Override
    public Object loadPagedGroupMessagesOf(final String roomId, final String threadId, final Date startFrom,
            final int pageSize, final int offset, final Continuation<? super List<MessageEntity>> $completion) {
        // roomId fills the bareJidStr slot, and threadId narrows the result to one thread within
        // that group.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity WHERE bareJidStr = ? AND threadId = ? AND isGroupChat = 1 AND sentDate <= ? ORDER BY sentDate DESC LIMIT ? OFFSET ?", 5);
        _statement.bindString(1, roomId);
        _statement.bindString(2, threadId);
        __bindDate(_statement, 3, startFrom);
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, offset);
        return __queryList(_statement, $completion);
    }

    @Override
    public Object countOfOneOneMessagesSince(final String bareJidStr, final Date date,
            final Continuation<? super Long> $completion) {
        // COUNT(*) always yields one row, and __queryCount reads it from column 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MessageEntity WHERE bareJidStr = ? AND isGroupChat = 0 AND sentDate > ?", 2);
        _statement.bindString(1, bareJidStr);
        __bindDate(_statement, 2, date);
        return __queryCount(_statement, $completion);
    }

    @Override
    public Object countOfGroupMessagesSince(final String roomId, final String threadId, final Date date,
            final Continuation<? super Long> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MessageEntity WHERE bareJidStr = ? AND threadId = ? AND isGroupChat = 1 AND sentDate > ?", 3);
        _statement.bindString(1, roomId);
        _statement.bindString(2, threadId);
        __bindDate(_statement, 3, date);
        return __queryCount(_statement, $completion);
    }

    /**
     * A null from the converter binds SQL NULL. Because no comparison with NULL is true, such a
     * date makes a lookup or page match no row and a count return zero.
     */
    private void __bindDate(final RoomSQLiteQuery statement, final int index, final Date date) {
        final Long _tmp = __dateConverter.dateToTimestamp(date);
        if (_tmp == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, _tmp);
        }
    }

    /**
     * Runner for single-row reads. The SQL's LIMIT 1 together with moveToFirst means an empty
     * result gives null and only the first row is ever converted.
     */
    private Object __queryOne(final RoomSQLiteQuery _statement, final Continuation<? super MessageEntity> $completion) {
        // CoroutinesRoom.execute receives this signal so it can cancel it when the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageEntity>() {
            @Override
            public MessageEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __entityCursorConverter_comPelvivioLibChatDatabaseEntitiesMessageEntity(_cursor) : null;
                } finally {
                    // The cursor closes first, and then the query goes back to RoomSQLiteQuery's
                    // pool, whether the read succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runner for list reads. It yields one entity per row in cursor order, so the SQL's ORDER BY
     * fixes the order. No rows gives an empty list, never null.
     */
    private Object __queryList(final RoomSQLiteQuery _statement, final Continuation<? super List<MessageEntity>> $completion) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
            @Override
            @NonNull
            public List<MessageEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized to the row count up front, so it never grows while being
                    // filled.
                    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comPelvivioLibChatDatabaseEntitiesMessageEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runner for counts. It returns the long in column 0 and falls back to 0 when the cursor has
     * no row.
     */
    private Object __queryCount(final RoomSQLiteQuery _statement, final Continuation<? super Long> $completion) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /** Builds an entity from the cursor's row; columns are found by name. */
    private MessageEntity __entityCursorConverter_comPelvivioLibChatDatabaseEntitiesMessageEntity(@NonNull final Cursor cursor) {
        final MessageEntity _entity = new MessageEntity();
        _entity.setMessageId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "messageId")));
        _entity.setThreadId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "threadId")));
        _entity.setMessage(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "message")));
        _entity.setMessageBody(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "messageBody")));
        _entity.setBareJidStr(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bareJidStr")));
        _entity.setStreamBareJidStr(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "streamBareJidStr")));
        _entity.setAuthorJidStr(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "authorJidStr")));
        final int _cursorIndexOfSentDate = CursorUtil.getColumnIndexOrThrow(cursor, "sentDate");
        // A SQL NULL becomes a null Long before conversion. A null Date then throws
        // IllegalStateException, so every read that returns a row stored with a NULL sentDate
        // fails.
        final Date _tmpSentDate = __dateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfSentDate) ? null : cursor.getLong(_cursorIndexOfSentDate));
        if (_tmpSentDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _entity.setSentDate(_tmpSentDate);
        _entity.setStatus(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")));
        _entity.setGroupChat(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isGroupChat")) != 0);
        // Unlike the group-member converter, there is no isNull check here, so the value is
        // whatever Cursor.getString returns for that column.
        _entity.setMessageExtensionJsonString(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "messageExtensionJsonString")));
        return _entity;
    }
}
