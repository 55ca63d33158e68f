/*
 * Stores, reads and deletes contact rows in one Room table. Each public operation wraps its SQL
 * work in a Callable and hands it to CoroutinesRoom.execute with the caller's Continuation, so the
 * result comes back through suspension. Writes pass true as the transaction flag and bracket their
 * work with beginTransaction, setTransactionSuccessful and endTransaction. Reads pass false plus a
 * cancellation signal. The adapters and shared statements are built once in the constructor and
 * reused by every call. Insert, update and the row readers all depend on one column order: userId,
 * firstName, lastName, jabberId, streamBareJidStr, bizJsonObjString.
 */
package com.pelvivio.lib.chat.database.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivio.lib.chat.database.entities.ContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContactEntityDao_Impl implements ContactEntityDao {
    /**
     * The database that every adapter, shared statement and query runs against; it also provides
     * the transaction calls each write method uses.
     */
    private final RoomDatabase __db;
    /**
     * Reusable parameterless statement; each use must pair acquire with release so the shared
     * instance can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;
    /**
     * Reusable statement whose single parameter is rebound on every deleteContactBy call before it
     * runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteContactBy;
    /**
     * Deletes by primary key only: the entity's other fields are never bound, so a stale copy
     * still removes the row with the same userId.
     */
    private final EntityDeletionOrUpdateAdapter<ContactEntity> __deletionAdapterOfContactEntity;
    /**
     * Writes with INSERT OR REPLACE, so inserting an existing userId replaces that row instead of
     * failing; two inserts of userId 7 leave one row holding the second call's values.
     */
    private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;
    /**
     * Rewrites every column of the row whose userId matches the entity's own userId.
     */
    private final EntityDeletionOrUpdateAdapter<ContactEntity> __updateAdapterOfContactEntity;

    /**
     * Returns an empty list because every column is bound and read directly as a long or a String,
     * with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ContactEntityDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(roomDatabase) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ContactEntity` (`userId`,`firstName`,`lastName`,`jabberId`,`streamBareJidStr`,`bizJsonObjString`) VALUES (?,?,?,?,?,?)";
            }

            // Binds parameters 1 to 6 in the order of the column list above. userId is a primitive
            // long and is bound directly; each nullable String goes through bindNull so the column
            // stores SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ContactEntity contactEntity) {
                supportSQLiteStatement.bindLong(1, contactEntity.getUserId());
                if (contactEntity.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, contactEntity.getFirstName());
                }
                if (contactEntity.getLastName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, contactEntity.getLastName());
                }
                if (contactEntity.getJabberId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, contactEntity.getJabberId());
                }
                if (contactEntity.getStreamBareJidStr() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, contactEntity.getStreamBareJidStr());
                }
                if (contactEntity.getBizJsonObjString() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, contactEntity.getBizJsonObjString());
                }
            }
        };
        this.__deletionAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM `ContactEntity` WHERE `userId` = ?";
            }

            // Only parameter 1 exists in the DELETE, so only the key is bound.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ContactEntity contactEntity) {
                supportSQLiteStatement.bindLong(1, contactEntity.getUserId());
            }
        };
        this.__updateAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(roomDatabase) {
            public String createQuery() {
                // OR ABORT stops the statement on a constraint conflict. If no row has the
                // entity's userId, zero rows change and no error is raised.
                return "UPDATE OR ABORT `ContactEntity` SET `userId` = ?,`firstName` = ?,`lastName` = ?,`jabberId` = ?,`streamBareJidStr` = ?,`bizJsonObjString` = ? WHERE `userId` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, ContactEntity contactEntity) {
                supportSQLiteStatement.bindLong(1, contactEntity.getUserId());
                if (contactEntity.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, contactEntity.getFirstName());
                }
                if (contactEntity.getLastName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, contactEntity.getLastName());
                }
                if (contactEntity.getJabberId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, contactEntity.getJabberId());
                }
                if (contactEntity.getStreamBareJidStr() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, contactEntity.getStreamBareJidStr());
                }
                if (contactEntity.getBizJsonObjString() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, contactEntity.getBizJsonObjString());
                }
                // Parameter 7 is the WHERE key. It comes from the same getUserId as parameter 1,
                // so an update can never move a row to a different key.
                supportSQLiteStatement.bindLong(7, contactEntity.getUserId());
            }
        };
        this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                // Takes no parameters and empties the whole table.
                return "DELETE FROM ContactEntity";
            }
        };
        this.__preparedStmtOfDeleteContactBy = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM ContactEntity WHERE userId = ?";
            }
        };
    }

    /**
     * endTransaction in the finally block commits only if setTransactionSuccessful was reached. If
     * insert throws, that call is skipped and the change rolls back before the exception reaches
     * the caller.
     */
    public Object insert(final ContactEntity contactEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                ContactEntityDao_Impl.this.__db.beginTransaction();
                try {
                    ContactEntityDao_Impl.this.__insertionAdapterOfContactEntity.insert(contactEntity);
                    ContactEntityDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactEntityDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The whole list goes in under one transaction, so a failure on any element rolls back every
     * earlier element. An empty list changes nothing.
     */
    public Object insertContactEntities(final List<ContactEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                ContactEntityDao_Impl.this.__db.beginTransaction();
                try {
                    ContactEntityDao_Impl.this.__insertionAdapterOfContactEntity.insert(list);
                    ContactEntityDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactEntityDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * handle runs the key-only DELETE; an entity whose userId has no row removes nothing and does
     * not fail.
     */
    public Object delete(final ContactEntity contactEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                ContactEntityDao_Impl.this.__db.beginTransaction();
                try {
                    ContactEntityDao_Impl.this.__deletionAdapterOfContactEntity.handle(contactEntity);
                    ContactEntityDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactEntityDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the UPDATE OR ABORT adapter inside its own transaction, so an aborted update leaves the
     * table unchanged.
     */
    public Object update(final ContactEntity contactEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                ContactEntityDao_Impl.this.__db.beginTransaction();
                try {
                    ContactEntityDao_Impl.this.__updateAdapterOfContactEntity.handle(contactEntity);
                    ContactEntityDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactEntityDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public Object deleteAllContacts(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction starts and released in
                // the finally block, so it is returned even when the delete throws.
                SupportSQLiteStatement acquire = ContactEntityDao_Impl.this.__preparedStmtOfDeleteAllContacts.acquire();
                ContactEntityDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ContactEntityDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactEntityDao_Impl.this.__db.endTransaction();
                    // Release comes after endTransaction, so the statement is not handed to
                    // another caller while this transaction is still open.
                    ContactEntityDao_Impl.this.__preparedStmtOfDeleteAllContacts.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Same pattern as deleteContactBy's sibling above, except the captured userId is bound to
     * parameter 1 after acquire and before the transaction.
     */
    public Object deleteContactBy(final long userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ContactEntityDao_Impl.this.__preparedStmtOfDeleteContactBy.acquire();
                // Binding happens inside call, on each execution, so a reused statement never
                // keeps a previous caller's key.
                acquire.bindLong(1, userId);
                ContactEntityDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ContactEntityDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactEntityDao_Impl.this.__db.endTransaction();
                    ContactEntityDao_Impl.this.__preparedStmtOfDeleteContactBy.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Loads every contact sorted by firstName ascending. SQLite treats NULL as smaller than any
     * value, so contacts with no firstName come first.
     */
    public Object allContacts(Continuation<? super List<ContactEntity>> continuation) {
        // The query is acquired with zero parameters outside the Callable and released inside it,
        // in the finally block after the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ContactEntity ORDER BY firstName ASC", 0);
        // false means no transaction for this read; the cancellation signal ties the query to the
        // calling coroutine's cancellation.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> call() throws Exception {
                String bizJson;
                Cursor query = DBUtil.query(ContactEntityDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once per query rather than assumed; a
                    // missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "firstName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "jabberId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "streamBareJidStr");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bizJsonObjString");
                    // Presized to the cursor's row count. An empty table yields an empty list,
                    // never null.
                    ArrayList<ContactEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long userId = query.getLong(columnIndexOrThrow);
                        // The isNull check keeps SQL NULL as Java null for each nullable column,
                        // mirroring the bindNull calls on the write side.
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            bizJson = null;
                        } else {
                            bizJson = query.getString(columnIndexOrThrow6);
                        }
                        // Constructor arguments follow the same column order the insertion adapter
                        // binds.
                        arrayList.add(new ContactEntity(userId, string, string2, string3, string4, bizJson));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when
                    // reading a row throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one contact by primary key and resolves to null when no row matches.
     */
    public Object findContactBy(final long userId, Continuation<? super ContactEntity> continuation) {
        // The 1 is the number of bind parameters in the SQL; LIMIT 1 makes at most one row come
        // back.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ContactEntity WHERE userId = ? LIMIT 1", 1);
        acquire.bindLong(1, userId);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ContactEntity>() {
            @Override
            public ContactEntity call() throws Exception {
                String bizJson;
                ContactEntity contactEntity;
                Cursor query = DBUtil.query(ContactEntityDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "firstName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "jabberId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "streamBareJidStr");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bizJsonObjString");
                    // moveToFirst returns false on an empty cursor. For example, looking up userId
                    // 42 with no such row takes the else branch and returns null.
                    if (query.moveToFirst()) {
                        long foundUserId = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            bizJson = null;
                        } else {
                            bizJson = query.getString(columnIndexOrThrow6);
                        }
                        // Uses foundUserId read from the row; it equals the requested key because
                        // of the WHERE clause.
                        contactEntity = new ContactEntity(foundUserId, string, string2, string3, string4, bizJson);
                    } else {
                        contactEntity = null;
                    }
                    return contactEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Filters on the jabberId column, not streamBareJidStr. In SQL, jabberId = NULL is never true,
     * so a null argument always resolves to null.
     */
    public Object findContactBy(final String bareJidStr, Continuation<? super ContactEntity> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ContactEntity WHERE jabberId = ? LIMIT 1", 1);
        // A null argument must go through bindNull, because the String value cannot be passed to
        // bindString.
        if (bareJidStr == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, bareJidStr);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ContactEntity>() {
            @Override
            public ContactEntity call() throws Exception {
                String bizJson;
                ContactEntity contactEntity;
                Cursor query = DBUtil.query(ContactEntityDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "firstName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "jabberId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "streamBareJidStr");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bizJsonObjString");
                    // The query has no ORDER BY, so when several rows share a jabberId, which one
                    // is returned is up to SQLite.
                    if (query.moveToFirst()) {
                        long userId = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            bizJson = null;
                        } else {
                            bizJson = query.getString(columnIndexOrThrow6);
                        }
                        // Builds the entity in the same column order as the other readers. Only
                        // this first row is used; the cursor is not advanced further.
                        contactEntity = new ContactEntity(userId, string, string2, string3, string4, bizJson);
                    } else {
                        contactEntity = null;
                    }
                    return contactEntity;
                } finally {
                    // Same cleanup as the other reads: the cursor closes and the pooled query is
                    // released whether a row was found or an exception was thrown.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
