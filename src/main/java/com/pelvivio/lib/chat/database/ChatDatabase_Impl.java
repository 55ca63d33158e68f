/*
 * Implements ChatDatabase on Room's runtime. createOpenHelper builds the SQLite open helper around
 * a RoomOpenHelper delegate. The delegate creates the five tables on a new file, checks an
 * existing file against expectedTables, and forwards create, open and destructive-migration events
 * to the registered callbacks. TABLES is the single list of table names shared by dropping,
 * invalidation tracking and clearAllTables. Each DAO is built on its first request and then
 * reused, guarded by a volatile field and a lock on the database.
 */
package com.pelvivio.lib.chat.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvivio.lib.chat.database.daos.ContactEntityDao;
import com.pelvivio.lib.chat.database.daos.ContactEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.GroupEntityDao;
import com.pelvivio.lib.chat.database.daos.GroupEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.GroupMemberEntityDao;
import com.pelvivio.lib.chat.database.daos.GroupMemberEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.MessageEntityDao;
import com.pelvivio.lib.chat.database.daos.MessageEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.RecentMessageEntityDao;
import com.pelvivio.lib.chat.database.daos.RecentMessageEntityDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind ChatDatabase, written in the form Room's processor generates (the build runs no
 * annotation processor): the schema of version 1, its validation, and the DAOs.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
    private static final String[] TABLES = {"ContactEntity", "GroupEntity", "GroupMemberEntity", "MessageEntity",
            "RecentMessageEntity"};
    /**
     * These statements must produce exactly the columns expectedTables describes, or a later open
     * of the same file fails validation. GroupMemberEntity's key is the pair (groupJid,
     * memberJid), so one jid can belong to many groups but only once per group.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `ContactEntity` (`userId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `jabberId` TEXT NOT NULL, `streamBareJidStr` TEXT, `bizJsonObjString` TEXT, PRIMARY KEY(`userId`))",
            "CREATE TABLE IF NOT EXISTS `GroupEntity` (`groupJid` TEXT NOT NULL, `bizJsonObjString` TEXT, `createdDate` INTEGER NOT NULL, `subject` TEXT NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`groupJid`))",
            "CREATE TABLE IF NOT EXISTS `GroupMemberEntity` (`groupId` INTEGER NOT NULL, `groupJid` TEXT NOT NULL, `memberJid` TEXT NOT NULL, `userId` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `bizJsonObjString` TEXT, PRIMARY KEY(`groupJid`, `memberJid`))",
            "CREATE TABLE IF NOT EXISTS `MessageEntity` (`messageId` TEXT NOT NULL, `threadId` TEXT NOT NULL, `message` TEXT NOT NULL, `messageBody` TEXT NOT NULL, `bareJidStr` TEXT NOT NULL, `streamBareJidStr` TEXT NOT NULL, `authorJidStr` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroupChat` INTEGER NOT NULL, `messageExtensionJsonString` TEXT NOT NULL, PRIMARY KEY(`messageId`))",
            "CREATE TABLE IF NOT EXISTS `RecentMessageEntity` (`bareJidStr` TEXT NOT NULL, `threadId` TEXT NOT NULL, `isGroupChat` INTEGER NOT NULL, `messageBody` TEXT, `timestamp` INTEGER, `unreadCount` INTEGER NOT NULL, PRIMARY KEY(`bareJidStr`))"
    };
    /**
     * This hash is written into room_master_table when the file is created and is passed to
     * RoomOpenHelper as both the identity and the legacy hash. On each open Room compares the
     * stored value with it and refuses a file holding a different one.
     */
    private static final String IDENTITY_HASH = "4f1c3a0d2b9e8f7a6c5d4e3f2a1b0c9d";

    /**
     * Each field stays null until its getter first runs. The fields are volatile so that a thread
     * reading outside the lock sees a fully built DAO.
     */
    private volatile ContactEntityDao _contactEntityDao;
    private volatile GroupEntityDao _groupEntityDao;
    private volatile GroupMemberEntityDao _groupMemberEntityDao;
    private volatile MessageEntityDao _messageEntityDao;
    private volatile RecentMessageEntityDao _recentMessageEntityDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 is the schema version and matches @Database(version = 1). The open helper compares
        // it with the file's stored version, and a mismatch goes down Room's migration path.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                for (String _sql : CREATE_TABLES) {
                    db.execSQL(_sql);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Called when Room rebuilds the schema from scratch. The tables are dropped first
                // so that createAllTables can recreate them empty, and the callbacks hear of it
                // afterwards.
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                // mCallbacks is null when the builder added no callback, hence the check before
                // each loop.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised, because the
                // tracker works on this open database. The callbacks run last, on a database that
                // is fully set up.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Tables are checked one by one, stopping at the first difference. For example, a
                // MessageEntity table without messageExtensionJsonString returns false with both
                // layouts in the message, and Room fails the open with that message.
                for (TableInfo _info : expectedTables()) {
                    final TableInfo _existing = TableInfo.read(db, _info.name);
                    // TableInfo.equals compares the columns by name, type, nullability and
                    // primary-key position. It also compares foreign keys and indices, which the
                    // expected tables declare none of.
                    if (!_info.equals(_existing)) {
                        return new RoomOpenHelper.ValidationResult(false, _info.name + "(" + _info.name
                                + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // config.name is the file name ChatDatabase passed to the builder (chat_<user>.db), so
        // each user's data opens through its own helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /** The tables as the entities declare them. */
    private static List<TableInfo> expectedTables() {
        // Each column row is {name, type, notNull, primaryKeyPosition}. Position 0 means the
        // column is not in the key, and 1 and 2 give the order within the key. So
        // GroupMemberEntity's groupJid = 1 and memberJid = 2 mirror PRIMARY KEY(`groupJid`,
        // `memberJid`).
        final List<TableInfo> _tables = new ArrayList<>();
        _tables.add(table("ContactEntity", new Object[][]{{"userId", "INTEGER", true, 1}, {"firstName", "TEXT", false, 0},
                {"lastName", "TEXT", false, 0}, {"jabberId", "TEXT", true, 0}, {"streamBareJidStr", "TEXT", false, 0},
                {"bizJsonObjString", "TEXT", false, 0}}));
        _tables.add(table("GroupEntity", new Object[][]{{"groupJid", "TEXT", true, 1}, {"bizJsonObjString", "TEXT", false, 0},
                {"createdDate", "INTEGER", true, 0}, {"subject", "TEXT", true, 0}, {"visible", "INTEGER", true, 0}}));
        _tables.add(table("GroupMemberEntity", new Object[][]{{"groupId", "INTEGER", true, 0}, {"groupJid", "TEXT", true, 1},
                {"memberJid", "TEXT", true, 2}, {"userId", "INTEGER", true, 0}, {"nickName", "TEXT", true, 0},
                {"firstName", "TEXT", true, 0}, {"lastName", "TEXT", true, 0}, {"bizJsonObjString", "TEXT", false, 0}}));
        _tables.add(table("MessageEntity", new Object[][]{{"messageId", "TEXT", true, 1}, {"threadId", "TEXT", true, 0},
                {"message", "TEXT", true, 0}, {"messageBody", "TEXT", true, 0}, {"bareJidStr", "TEXT", true, 0},
                {"streamBareJidStr", "TEXT", true, 0}, {"authorJidStr", "TEXT", true, 0}, {"sentDate", "INTEGER", true, 0},
                {"status", "INTEGER", true, 0}, {"isGroupChat", "INTEGER", true, 0},
                {"messageExtensionJsonString", "TEXT", true, 0}}));
        _tables.add(table("RecentMessageEntity", new Object[][]{{"bareJidStr", "TEXT", true, 1}, {"threadId", "TEXT", true, 0},
                {"isGroupChat", "INTEGER", true, 0}, {"messageBody", "TEXT", false, 0}, {"timestamp", "INTEGER", false, 0},
                {"unreadCount", "INTEGER", true, 0}}));
        return _tables;
    }

    /**
     * Turns a column table into the TableInfo that Room compares against. The casts assume each
     * row holds String, String, Boolean, Integer; a row in another shape throws ClassCastException
     * while the file is being validated.
     */
    private static TableInfo table(final String name, final Object[][] columns) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<>(columns.length);
        for (Object[] _column : columns) {
            _columns.put((String) _column[0], new TableInfo.Column((String) _column[0], (String) _column[1],
                    (Boolean) _column[2], (Integer) _column[3], null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and the tracker watches only
        // the names in TABLES. Queries that observe the database are told when any of these tables
        // is written.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the builder in ChatDatabase does not
        // allow main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so an error in any of them rolls back the rest
            // and leaves every table as it was.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint copies the deletions into the main
            // file, and the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
            // transaction, endTransaction leaves that one open and the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the type converters it requires, which Room reads when checking that
        // the needed converters were supplied. GroupEntityDao_Impl's list is empty.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContactEntityDao.class, ContactEntityDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GroupEntityDao.class, GroupEntityDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GroupMemberEntityDao.class, GroupMemberEntityDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MessageEntityDao.class, MessageEntityDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecentMessageEntityDao.class, RecentMessageEntityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations, so Room has no spec classes to instantiate and no
        // migrations to add.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public ContactEntityDao contactEntityDao() {
        if (_contactEntityDao != null) {
            return _contactEntityDao;
        }
        // The first check skips the lock once the DAO exists. The second check, under the lock,
        // makes two threads arriving together build one DAO rather than two.
        synchronized (this) {
            if (_contactEntityDao == null) {
                _contactEntityDao = new ContactEntityDao_Impl(this);
            }
            return _contactEntityDao;
        }
    }

    @Override
    public GroupEntityDao groupEntityDao() {
        if (_groupEntityDao != null) {
            return _groupEntityDao;
        }
        // Uses the same two-step creation. All five getters lock on this database, so the first
        // creation of one DAO briefly blocks the first creation of another.
        synchronized (this) {
            if (_groupEntityDao == null) {
                _groupEntityDao = new GroupEntityDao_Impl(this);
            }
            return _groupEntityDao;
        }
    }

    @Override
    public GroupMemberEntityDao groupMemberEntityDao() {
        if (_groupMemberEntityDao != null) {
            return _groupMemberEntityDao;
        }
        synchronized (this) {
            if (_groupMemberEntityDao == null) {
                _groupMemberEntityDao = new GroupMemberEntityDao_Impl(this);
            }
            return _groupMemberEntityDao;
        }
    }

    @Override
    public MessageEntityDao messageEntityDao() {
        if (_messageEntityDao != null) {
            return _messageEntityDao;
        }
        synchronized (this) {
            if (_messageEntityDao == null) {
                _messageEntityDao = new MessageEntityDao_Impl(this);
            }
            return _messageEntityDao;
        }
    }

    @Override
    public RecentMessageEntityDao recentMessageEntityDao() {
        if (_recentMessageEntityDao != null) {
            return _recentMessageEntityDao;
        }
        synchronized (this) {
            if (_recentMessageEntityDao == null) {
                _recentMessageEntityDao = new RecentMessageEntityDao_Impl(this);
            }
            return _recentMessageEntityDao;
        }
    }
}
