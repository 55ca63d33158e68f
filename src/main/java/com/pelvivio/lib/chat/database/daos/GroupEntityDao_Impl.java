/*
 * Implements GroupEntityDao's suspend methods by running each body through CoroutinesRoom.execute,
 * which suspends the caller while the work runs on Room's transaction executor. Each write wraps
 * an entity adapter or a shared statement in begin, mark-successful and end. Both reads go through
 * __queryGroupsWithMembers. That method reads the group rows, gathers their groupJids, loads all
 * their members with one IN query, and pairs every group with its member list. __bindGroupEntity
 * keeps the column order of insert and update in one place.
 */
package com.pelvivio.lib.chat.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivio.lib.chat.database.entities.GroupEntity;
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers;
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the GroupEntity table, written in the form Room's processor generates (the build runs no
 * annotation processor). Groups are read with their members (the @Relation on groupJid) in one transaction.
 */
public final class GroupEntityDao_Impl implements GroupEntityDao {
    private final RoomDatabase __db;
    /**
     * INSERT OR REPLACE means a group whose groupJid is already stored replaces the old row.
     */
    private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;
    private final EntityDeletionOrUpdateAdapter<GroupEntity> __deletionAdapterOfGroupEntity;
    private final EntityDeletionOrUpdateAdapter<GroupEntity> __updateAdapterOfGroupEntity;
    /**
     * These statements are compiled once and reused. Every acquire is matched by a release in a
     * finally block, so the statement can be used again even after a failure.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSubject;

    public GroupEntityDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `GroupEntity` (`groupJid`,`bizJsonObjString`,`createdDate`,`subject`,`visible`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final GroupEntity entity) {
                // Binds positions 1 to 5 in the column order of the INSERT above.
                __bindGroupEntity(statement, entity);
            }
        };
        this.__deletionAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `GroupEntity` WHERE `groupJid` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final GroupEntity entity) {
                // Only the key is bound, so a group matching no stored groupJid deletes nothing.
                statement.bindString(1, entity.getGroupJid());
            }
        };
        this.__updateAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `GroupEntity` SET `groupJid` = ?,`bizJsonObjString` = ?,`createdDate` = ?,`subject` = ?,`visible` = ? WHERE `groupJid` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final GroupEntity entity) {
                __bindGroupEntity(statement, entity);
                // The same getGroupJid value fills both SET (position 1) and WHERE (position 6),
                // so an update cannot rename a group. An entity with a new jid matches no row and
                // changes nothing.
                statement.bindString(6, entity.getGroupJid());
            }
        };
        this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM GroupEntity";
            }
        };
        this.__preparedStmtOfUpdateSubject = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE GroupEntity SET subject = ? WHERE groupJid = ?";
            }
        };
    }

    /**
     * bizJsonObjString is the only nullable column and is bound as NULL when absent. visible is
     * stored as 1 or 0: true binds 1, and the read path turns any nonzero value back into true.
     */
    private static void __bindGroupEntity(final SupportSQLiteStatement statement, final GroupEntity entity) {
        statement.bindString(1, entity.getGroupJid());
        if (entity.getBizJsonObjString() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBizJsonObjString());
        }
        statement.bindLong(3, entity.getCreatedDate());
        statement.bindString(4, entity.getSubject());
        statement.bindLong(5, entity.getVisible() ? 1 : 0);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // None of these columns needs a type converter.
        return Collections.emptyList();
    }

    @Override
    public Object insertGroups(final List<GroupEntity> groups, final Continuation<? super Unit> $completion) {
        // The true flag sends the body to Room's transaction executor. The method returns Object
        // and takes the continuation last because that is how a Kotlin suspend function appears to
        // Java.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfGroupEntity.insert(groups);
                    // Reached only if insert did not throw. Otherwise endTransaction rolls back
                    // and none of the list is stored; for example, a failure on the third of five
                    // groups leaves all five out.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final GroupEntity group, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows changed, and that number is ignored, so
                    // updating an unknown group passes silently.
                    __updateAdapterOfGroupEntity.handle(group);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final GroupEntity group, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfGroupEntity.handle(group);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllGroups(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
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
                    __preparedStmtOfDeleteAllGroups.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateSubject(final String subject, final String groupJid, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubject.acquire();
                // Placeholders follow the SQL: 1 is the new subject and 2 is the groupJid in the
                // WHERE clause.
                _stmt.bindString(1, subject);
                _stmt.bindString(2, groupJid);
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
                    __preparedStmtOfUpdateSubject.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object allGroups(final Continuation<? super List<GroupEntityWithGroupMembers>> $completion) {
        // The query is taken from Room's pool, and __queryGroupsWithMembers releases it when the
        // read finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GroupEntity", 0);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GroupEntityWithGroupMembers>>() {
            @Override
            @NonNull
            public List<GroupEntityWithGroupMembers> call() throws Exception {
                return __queryGroupsWithMembers(_statement);
            }
        }, $completion);
    }

    @Override
    public Object findGroupBy(final String groupJid, final Continuation<? super GroupEntityWithGroupMembers> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GroupEntity WHERE groupJid = ? LIMIT 1", 1);
        _statement.bindString(1, groupJid);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<GroupEntityWithGroupMembers>() {
            @Override
            public GroupEntityWithGroupMembers call() throws Exception {
                final List<GroupEntityWithGroupMembers> _result = __queryGroupsWithMembers(_statement);
                // LIMIT 1 gives at most one row. An empty result means no group has that jid and
                // is returned as null.
                return _result.isEmpty() ? null : _result.get(0);
            }
        }, $completion);
    }

    /** Runs the group query and the members' query in one transaction; releases the statement. */
    private List<GroupEntityWithGroupMembers> __queryGroupsWithMembers(final RoomSQLiteQuery _statement) {
        // The transaction holds the group rows and the member rows to one state, so no write can
        // slip between the two queries.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Each lookup throws if its column is missing, so a schema mismatch fails here
                // instead of reading the wrong columns.
                final int _cursorIndexOfGroupJid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupJid");
                final int _cursorIndexOfBizJsonObjString = CursorUtil.getColumnIndexOrThrow(_cursor, "bizJsonObjString");
                final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
                final ArrayMap<String, ArrayList<GroupMemberEntity>> _collectionMembers = new ArrayMap<String, ArrayList<GroupMemberEntity>>();
                // The first pass puts one empty list per distinct groupJid, so every group ends up
                // with a list even if it has no members.
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfGroupJid);
                    if (!_collectionMembers.containsKey(_tmpKey)) {
                        _collectionMembers.put(_tmpKey, new ArrayList<GroupMemberEntity>());
                    }
                }
                // Rewinds before the second pass, so moveToNext from -1 lands on the first row
                // again.
                _cursor.moveToPosition(-1);
                __fetchRelationshipGroupMemberEntityAscomPelvivioLibChatDatabaseEntitiesGroupMemberEntity(_collectionMembers);
                final List<GroupEntityWithGroupMembers> _result = new ArrayList<GroupEntityWithGroupMembers>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final GroupEntity _tmpGroup = new GroupEntity();
                    _tmpGroup.setGroupJid(_cursor.getString(_cursorIndexOfGroupJid));
                    _tmpGroup.setBizJsonObjString(_cursor.isNull(_cursorIndexOfBizJsonObjString) ? null : _cursor.getString(_cursorIndexOfBizJsonObjString));
                    _tmpGroup.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
                    _tmpGroup.setSubject(_cursor.getString(_cursorIndexOfSubject));
                    _tmpGroup.setVisible(_cursor.getInt(_cursorIndexOfVisible) != 0);
                    // Looks up by the same groupJid the first pass stored, so this list is never
                    // null.
                    final ArrayList<GroupMemberEntity> _tmpMembersCollection = _collectionMembers.get(_cursor.getString(_cursorIndexOfGroupJid));
                    _result.add(new GroupEntityWithGroupMembers(_tmpGroup, _tmpMembersCollection));
                }
                // The transaction is marked successful before returning. The finally blocks then
                // close the cursor, release the statement and end the transaction, in that order.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fills _map in place: each key's list receives the GroupMemberEntity rows that carry that
     * groupJid.
     */
    private void __fetchRelationshipGroupMemberEntityAscomPelvivioLibChatDatabaseEntitiesGroupMemberEntity(
            @NonNull final ArrayMap<String, ArrayList<GroupMemberEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No groups means no keys, so no member query runs.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // When there are more keys than SQLite's bind-parameter limit, RelationUtil splits the map
        // into chunks no larger than MAX_BIND_PARAMETER_CNT and runs this method on each chunk. A
        // single IN list could not carry them all.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipGroupMemberEntityAscomPelvivioLibChatDatabaseEntitiesGroupMemberEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Builds one placeholder per key, so three groups give IN (?,?,?), bound 1 to 3 in key-set
        // order.
        _stringBuilder.append("SELECT * FROM `GroupMemberEntity` WHERE `groupJid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupJid");
            // Without a groupJid column no row can be matched, so every list stays empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // A member row whose groupJid is not a key is skipped. The other rows are appended
                // in the order the query returns them, with no sorting.
                final ArrayList<GroupMemberEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    _tmpRelation.add(GroupMemberEntityDao_Impl.__entityCursorConverter_comPelvivioLibChatDatabaseEntitiesGroupMemberEntity(_cursor));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
