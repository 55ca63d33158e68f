/*
 * Implements RecentMessageEntityDao over a RoomDatabase through two insertion adapters that share
 * one binder and differ only in their conflict clause. Each suspend method wraps its work in a
 * Callable and passes it to CoroutinesRoom.execute with the caller's continuation. Writes pass
 * true and run between beginTransaction and endTransaction, while reads pass false and carry a
 * cancellation signal. Rows come back through one cursor converter that mirrors the binder's
 * columns and null handling, with a shared DateConverter mapping timestamp between Date and Long
 * in both directions.
 */
package com.pelvivio.lib.chat.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivio.lib.chat.database.DateConverter;
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the RecentMessageEntity table, written in the form Room's processor generates (the build runs
 * no annotation processor).
 */
public final class RecentMessageEntityDao_Impl implements RecentMessageEntityDao {
    /**
     * Every statement, query and transaction of this class runs on this database.
     */
    private final RoomDatabase __db;
    /**
     * Used by insertOrReplace; its INSERT OR REPLACE overwrites a row with the same bareJidStr.
     */
    private final EntityInsertionAdapter<RecentMessageEntity> __insertionAdapterOfRecentMessageEntity;
    /**
     * Used by insertIfAbsent; its INSERT OR IGNORE leaves an existing bareJidStr row untouched.
     */
    private final EntityInsertionAdapter<RecentMessageEntity> __insertionAdapterOfRecentMessageEntity_1;
    /**
     * A single instance serves both binding and reading, so a timestamp written and read back goes
     * through the same mapping.
     */
    private final DateConverter __dateConverter = new DateConverter();

    public RecentMessageEntityDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentMessageEntity = new EntityInsertionAdapter<RecentMessageEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The six placeholders follow this column order, which __bindRecentMessageEntity
                // must bind in the same sequence.
                return "INSERT OR REPLACE INTO `RecentMessageEntity` (`bareJidStr`,`threadId`,`isGroupChat`,`messageBody`,`timestamp`,`unreadCount`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final RecentMessageEntity entity) {
                __bindRecentMessageEntity(statement, entity);
            }
        };
        this.__insertionAdapterOfRecentMessageEntity_1 = new EntityInsertionAdapter<RecentMessageEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A row whose bareJidStr key already exists is skipped without error: three
                // entries with one conversation already stored add two rows.
                return "INSERT OR IGNORE INTO `RecentMessageEntity` (`bareJidStr`,`threadId`,`isGroupChat`,`messageBody`,`timestamp`,`unreadCount`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final RecentMessageEntity entity) {
                __bindRecentMessageEntity(statement, entity);
            }
        };
    }

    /**
     * Binds the six placeholders in order, with 1-based indexes as SQLite requires.
     */
    private void __bindRecentMessageEntity(final SupportSQLiteStatement statement, final RecentMessageEntity entity) {
        statement.bindString(1, entity.getBareJidStr());
        statement.bindString(2, entity.getThreadId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true for
        // any nonzero value.
        statement.bindLong(3, entity.isGroupChat() ? 1 : 0);
        // A null messageBody is stored as SQL NULL rather than as text.
        if (entity.getMessageBody() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getMessageBody());
        }
        // The Date becomes a Long through the converter, and a null result is bound as NULL.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmp);
        }
        statement.bindLong(6, entity.getUnreadCount());
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertOrReplace(final RecentMessageEntity recent, final Continuation<? super Unit> $completion) {
        // true runs the Callable as a transaction through CoroutinesRoom, and its Unit result
        // resumes $completion.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is never reached and
                // endTransaction in finally rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRecentMessageEntity.insert(recent);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertIfAbsent(final List<RecentMessageEntity> recents, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list is inserted inside one transaction, so a failure part way
                    // through leaves none of it written.
                    __insertionAdapterOfRecentMessageEntity_1.insert(recents);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteRecentMessages(final List<String> bareJidStrs, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The IN list has one placeholder per key, so the SQL is rebuilt on every call:
                // three keys give IN (?,?,?).
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM RecentMessageEntity WHERE bareJidStr IN (");
                final int _inputSize = bareJidStrs.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // Keys are bound from index 1 in list order, one per placeholder.
                int _argIndex = 1;
                for (String _item : bareJidStrs) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    // The count of deleted rows is not used; the method only returns Unit.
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
    public Object allRecentMessages(final Continuation<? super List<RecentMessageEntity>> $completion) {
        // The query takes no arguments and comes from Room's pool, so it is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentMessageEntity", 0);
        // The signal lets a cancelled coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: the read runs without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentMessageEntity>>() {
            @Override
            @NonNull
            public List<RecentMessageEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is presized to the row count; an empty table gives an empty list.
                    final List<RecentMessageEntity> _result = new ArrayList<RecentMessageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comPelvivioLibChatDatabaseEntitiesRecentMessageEntity(_cursor));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen whether the read
                    // succeeds or throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object findRecentMessageBy(final String bareJidStr, final Continuation<? super RecentMessageEntity> $completion) {
        // The key is bound before execution, and LIMIT 1 stops at the first matching row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentMessageEntity WHERE bareJidStr = ? LIMIT 1", 1);
        _statement.bindString(1, bareJidStr);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecentMessageEntity>() {
            @Override
            public RecentMessageEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // With no matching row moveToFirst is false and the result is null.
                    return _cursor.moveToFirst() ? __entityCursorConverter_comPelvivioLibChatDatabaseEntitiesRecentMessageEntity(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks each column up by name and throws if one is absent instead of reading a wrong index;
     * nullable columns are checked with isNull before they are read.
     */
    private RecentMessageEntity __entityCursorConverter_comPelvivioLibChatDatabaseEntitiesRecentMessageEntity(@NonNull final Cursor cursor) {
        final RecentMessageEntity _entity = new RecentMessageEntity();
        _entity.setBareJidStr(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bareJidStr")));
        _entity.setThreadId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "threadId")));
        _entity.setGroupChat(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isGroupChat")) != 0);
        final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(cursor, "messageBody");
        // A NULL column stays null rather than becoming text.
        _entity.setMessageBody(cursor.isNull(_cursorIndexOfMessageBody) ? null : cursor.getString(_cursorIndexOfMessageBody));
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        // A NULL timestamp is handed to the converter as null.
        _entity.setTimestamp(__dateConverter.fromTimestamp(cursor.isNull(_cursorIndexOfTimestamp) ? null : cursor.getLong(_cursorIndexOfTimestamp)));
        _entity.setUnreadCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount")));
        return _entity;
    }
}
