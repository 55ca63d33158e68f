/*
 * Implements GroupMemberEntityDao on Room's runtime classes. Each suspend method hands a Callable
 * to CoroutinesRoom.execute, which runs it on Room's executors and resumes the coroutine with its
 * result. Writes set the transaction flag and wrap their statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception skips the success mark and rolls
 * the work back. Insert and update share one column binder, which keeps their column order the
 * same. The lookup rebuilds an entity through the static cursor converter at the end. Adapters and
 * shared statements are built once in the constructor and reused for as long as the DAO lives.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivio.lib.chat.database.entities.GroupMemberEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the GroupMemberEntity table (key: groupJid + memberJid), written in the form Room's processor
 * generates (the build runs no annotation processor).
 */
public final class GroupMemberEntityDao_Impl implements GroupMemberEntityDao {
    private final RoomDatabase __db;
    /**
     * Writes each entity with INSERT OR REPLACE. It is compiled on first use and then reused.
     */
    private final EntityInsertionAdapter<GroupMemberEntity> __insertionAdapterOfGroupMemberEntity;
    private final EntityDeletionOrUpdateAdapter<GroupMemberEntity> __updateAdapterOfGroupMemberEntity;
    /**
     * The interface overloads deleteAllGroupMembers, so the _1 suffix marks the statement filtered
     * by groupJid, and this one clears the whole table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupMembers;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupMembers_1;

    /**
     * Only builds the adapters and statements. Their SQL is compiled lazily, the first time each
     * one is acquired.
     */
    public GroupMemberEntityDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupMemberEntity = new EntityInsertionAdapter<GroupMemberEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // If a row with the same key already exists, it is deleted and the new row is
                // inserted. Inserting the same member again therefore overwrites every column
                // instead of failing.
                return "INSERT OR REPLACE INTO `GroupMemberEntity` (`groupId`,`groupJid`,`memberJid`,`userId`,`nickName`,`firstName`,`lastName`,`bizJsonObjString`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final GroupMemberEntity entity) {
                __bindGroupMemberEntity(statement, entity);
            }
        };
        this.__updateAdapterOfGroupMemberEntity = new EntityDeletionOrUpdateAdapter<GroupMemberEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The WHERE keys come from the entity itself, so the update targets the row with
                // the entity's current groupJid and memberJid. If no such row exists, nothing
                // changes and no error is raised. OR ABORT makes a constraint violation throw and
                // undoes the statement.
                return "UPDATE OR ABORT `GroupMemberEntity` SET `groupId` = ?,`groupJid` = ?,`memberJid` = ?,`userId` = ?,`nickName` = ?,`firstName` = ?,`lastName` = ?,`bizJsonObjString` = ? WHERE `groupJid` = ? AND `memberJid` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final GroupMemberEntity entity) {
                __bindGroupMemberEntity(statement, entity);
                // Indexes 9 and 10 follow the eight SET values bound by the shared binder and fill
                // the two WHERE placeholders.
                statement.bindString(9, entity.getGroupJid());
                statement.bindString(10, entity.getMemberJid());
            }
        };
        // acquire hands out the cached compiled statement when it is free and a new one otherwise,
        // so concurrent calls never bind into the same statement.
        this.__preparedStmtOfDeleteAllGroupMembers = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM GroupMemberEntity";
            }
        };
        this.__preparedStmtOfDeleteAllGroupMembers_1 = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM GroupMemberEntity WHERE groupJid = ?";
            }
        };
    }

    /**
     * Binds indexes 1 to 8 in the order shared by the INSERT column list and the UPDATE SET list.
     * It is static because it reads no DAO state.
     */
    private static void __bindGroupMemberEntity(final SupportSQLiteStatement statement, final GroupMemberEntity entity) {
        statement.bindLong(1, entity.getGroupId());
        statement.bindString(2, entity.getGroupJid());
        statement.bindString(3, entity.getMemberJid());
        statement.bindLong(4, entity.getUserId());
        statement.bindString(5, entity.getNickName());
        statement.bindString(6, entity.getFirstName());
        statement.bindString(7, entity.getLastName());
        // bizJsonObjString is the only column with a null branch. A null JSON string is stored as
        // SQL NULL and read back as null by the cursor converter.
        if (entity.getBizJsonObjString() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getBizJsonObjString());
        }
    }

    /**
     * Room reads this list to find the database-level type converters the DAO needs. None are
     * needed here because every column binds as a string or a long.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * All members go into one transaction. If any single insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back the rows already written, so the list is stored
     * whole or not at all. An empty list opens and commits an empty transaction.
     */
    @Override
    public Object insertGroupMembers(final List<GroupMemberEntity> members, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfGroupMemberEntity.insert(members);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final GroupMemberEntity member, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows changed, and that number is dropped here,
                    // so updating a member that is not stored does nothing silently.
                    __updateAdapterOfGroupMemberEntity.handle(member);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllGroupMembers(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so the shared slot is freed even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupMembers.acquire();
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
                    __preparedStmtOfDeleteAllGroupMembers.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllGroupMembers(final String groupJid, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupMembers_1.acquire();
                // groupJid fills the single placeholder, so rows of every other group are left
                // untouched.
                _stmt.bindString(1, groupJid);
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
                    __preparedStmtOfDeleteAllGroupMembers_1.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object findGroupMemberBy(final String memberJid, final String groupJid,
            final Continuation<? super GroupMemberEntity> $completion) {
        // The pooled query is acquired and bound on the calling thread. It is released in the
        // callable's finally, after the cursor closes, which returns it to RoomSQLiteQuery's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GroupMemberEntity WHERE memberJid = ? AND groupJid = ? LIMIT 1", 2);
        _statement.bindString(1, memberJid);
        _statement.bindString(2, groupJid);
        // CoroutinesRoom.execute receives this signal so it can cancel it when the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a read, so no transaction is opened.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupMemberEntity>() {
            @Override
            public GroupMemberEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // With LIMIT 1 and moveToFirst, an empty result gives null and a match gives
                    // the entity built from that one row.
                    return _cursor.moveToFirst() ? __entityCursorConverter_comPelvivioLibChatDatabaseEntitiesGroupMemberEntity(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /** Builds an entity from the cursor's row; columns are found by name. Also used by GroupEntityDao_Impl. */
    static GroupMemberEntity __entityCursorConverter_comPelvivioLibChatDatabaseEntitiesGroupMemberEntity(@NonNull final Cursor cursor) {
        final GroupMemberEntity _entity = new GroupMemberEntity();
        // getColumnIndexOrThrow throws when a column is absent instead of returning -1, so a
        // schema without one of these columns fails loudly.
        _entity.setGroupId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "groupId")));
        _entity.setGroupJid(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "groupJid")));
        _entity.setMemberJid(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "memberJid")));
        _entity.setUserId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "userId")));
        _entity.setNickName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "nickName")));
        _entity.setFirstName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "firstName")));
        _entity.setLastName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "lastName")));
        // Only this column is checked with isNull, which mirrors the binder's single null branch.
        final int _cursorIndexOfBizJsonObjString = CursorUtil.getColumnIndexOrThrow(cursor, "bizJsonObjString");
        _entity.setBizJsonObjString(cursor.isNull(_cursorIndexOfBizJsonObjString) ? null : cursor.getString(_cursorIndexOfBizJsonObjString));
        return _entity;
    }
}
