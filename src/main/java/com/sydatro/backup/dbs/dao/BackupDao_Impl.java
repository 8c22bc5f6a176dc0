/*
 * Stores and loads Backup records in the backup table of a Room database, as the implementation of
 * BackupDao. The constructor builds four entity adapters and two reusable statements. The adapters
 * are a plain insert, a replacing insert, a delete keyed by packageName and backupDate, and an
 * update keyed the same way. The write methods wrap these in transactions that commit only when
 * the statement finishes without throwing. Reads run a SELECT, look up column indexes by name, and
 * rebuild each row into a Backup through one shared Converters instance, turning 0/1 integers back
 * into booleans. The LiveData variants give the same row mapping to Room's invalidation tracker,
 * so the query runs again whenever the backup table changes.
 */
package com.sydatro.backup.dbs.dao;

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

import com.sydatro.backup.dbs.Converters;
import com.sydatro.backup.dbs.entity.Backup;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the single RoomDatabase passed to the constructor, so all adapters,
 * statements and transactions in one instance belong to that database.
 */
@SuppressWarnings("unchecked")
public final class BackupDao_Impl implements BackupDao {
    /**
     * Set once in the constructor and captured by every adapter and statement below; all
     * transactions begin and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Plain insert. A constraint conflict aborts the statement and throws, which insert() turns
     * into a rollback of the whole batch.
     */
    private final EntityInsertionAdapter<Backup> __insertionAdapterOfBackup;

    /**
     * Replacing insert. On a unique or primary key conflict, SQLite deletes the clashing row and
     * writes the new one, so replaceInsert() does not fail on a duplicate.
     */
    private final EntityInsertionAdapter<Backup> __replaceInsertionAdapterOfBackup;

    /**
     * Matches rows by packageName and backupDate together. Every other field of the Backup passed
     * in is ignored when deleting.
     */
    private final EntityDeletionOrUpdateAdapter<Backup> __deletionAdapterOfBackup;

    /**
     * Rewrites all 21 columns of the row found by the same two-column match that the delete
     * adapter uses.
     */
    private final EntityDeletionOrUpdateAdapter<Backup> __updateAdapterOfBackup;

    /**
     * DELETE without a WHERE clause, held so its compiled form can be reused. emptyTable()
     * acquires it and hands it back on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfEmptyTable;

    /**
     * DELETE for one package's rows, rebound with the package name on every deleteAllOf() call
     * before it runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOf;

    /**
     * One converter instance shared by every bind and every read in this class. It turns the
     * array, list and LocalDateTime fields into text and back.
     */
    private final Converters __converters = new Converters();

    /**
     * Only builds the adapters and statement holders. No SQL runs here, because each statement is
     * compiled when it is first acquired.
     */
    public BackupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Each adapter pairs its SQL text with a bind method. Room calls bind once per entity on a
        // compiled statement it reuses between entities.
        this.__insertionAdapterOfBackup = new EntityInsertionAdapter<Backup>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes the placeholder numbers used by bind below. The first ?
                // is backupVersionCode and the twenty-first is permissions, so adding or moving a
                // column means changing both together.
                return "INSERT OR ABORT INTO `Backup` (`backupVersionCode`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`backupDate`,`hasApk`,`hasAppData`,`hasDevicesProtectedData`,`hasExternalData`,`hasObbData`,`hasMediaData`,`compressionType`,`cipherType`,`iv`,`cpuArch`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 21 placeholders for one Backup. A missing or shifted index would write a
            // value into the wrong column without any error.
            @Override
            public void bind(SupportSQLiteStatement stmt, Backup value) {
                // Primitive fields cannot be null, so they are bound without a null check.
                stmt.bindLong(1, value.getBackupVersionCode());
                // A nullable String goes in as SQL NULL through bindNull, because bindString does
                // not accept null.
                if (value.getPackageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageName());
                }
                if (value.getPackageLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPackageLabel());
                }
                if (value.getVersionName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVersionName());
                }
                stmt.bindLong(5, value.getVersionCode());
                stmt.bindLong(6, value.getProfileId());
                if (value.getSourceDir() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSourceDir());
                }
                // The split source dirs are stored as the single text value the converter returns.
                // It is the converter's result, not the raw array, that decides between NULL and a
                // string.
                final String _tmp = __converters.toString(value.getSplitSourceDirs());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                // Booleans are stored as 1 or 0. The read paths treat any non-zero value as true.
                final int _tmp_1 = value.isSystem() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                // Together with packageName, this converted date is what the delete and update
                // statements match on. A later match needs the converter to produce exactly the
                // same text for the same date.
                final String _tmp_2 = __converters.toString(value.getBackupDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                // The six has* flags follow in the same 1/0 form at placeholders 11 to 16.
                final int _tmp_3 = value.getHasApk() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final int _tmp_4 = value.getHasAppData() ? 1 : 0;
                stmt.bindLong(12, _tmp_4);
                final int _tmp_5 = value.getHasDevicesProtectedData() ? 1 : 0;
                stmt.bindLong(13, _tmp_5);
                final int _tmp_6 = value.getHasExternalData() ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                final int _tmp_7 = value.getHasObbData() ? 1 : 0;
                stmt.bindLong(15, _tmp_7);
                final int _tmp_8 = value.getHasMediaData() ? 1 : 0;
                stmt.bindLong(16, _tmp_8);
                // Compression and cipher types are stored as plain text, or NULL when the field is
                // null.
                if (value.getCompressionType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCompressionType());
                }
                if (value.getCipherType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCipherType());
                }
                // The IV is the only binary column and is bound as a blob. The read paths get it
                // back with getBlob.
                if (value.getIv() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindBlob(19, value.getIv());
                }
                // The CPU architecture string uses the same null-to-NULL rule as the other text
                // columns.
                if (value.getCpuArch() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCpuArch());
                }
                // The permissions list is flattened into one string by the converter and rebuilt
                // into a List on read.
                final String _tmp_9 = __converters.toString(value.getPermissions());
                if (_tmp_9 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_9);
                }
            }
        };
        // Same bindings as the plain insert adapter; only the conflict clause differs. The two
        // bind methods must stay identical when a column changes.
        this.__replaceInsertionAdapterOfBackup = new EntityInsertionAdapter<Backup>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE removes an existing row that clashes on a unique or primary key
                // constraint before inserting, so the incoming Backup wins over the stored one.
                return "INSERT OR REPLACE INTO `Backup` (`backupVersionCode`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`backupDate`,`hasApk`,`hasAppData`,`hasDevicesProtectedData`,`hasExternalData`,`hasObbData`,`hasMediaData`,`compressionType`,`cipherType`,`iv`,`cpuArch`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders follow this statement's column list, which has the same order as the
            // plain insert's list.
            @Override
            public void bind(SupportSQLiteStatement stmt, Backup value) {
                stmt.bindLong(1, value.getBackupVersionCode());
                if (value.getPackageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageName());
                }
                if (value.getPackageLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPackageLabel());
                }
                if (value.getVersionName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVersionName());
                }
                stmt.bindLong(5, value.getVersionCode());
                stmt.bindLong(6, value.getProfileId());
                if (value.getSourceDir() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSourceDir());
                }
                // As in the other adapters, a null converter result binds NULL and anything else
                // binds as text.
                final String _tmp = __converters.toString(value.getSplitSourceDirs());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                final int _tmp_1 = value.isSystem() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                // The converted date becomes part of the pair that a later delete or update must
                // reproduce exactly to find this row.
                final String _tmp_2 = __converters.toString(value.getBackupDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                final int _tmp_3 = value.getHasApk() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final int _tmp_4 = value.getHasAppData() ? 1 : 0;
                stmt.bindLong(12, _tmp_4);
                final int _tmp_5 = value.getHasDevicesProtectedData() ? 1 : 0;
                stmt.bindLong(13, _tmp_5);
                final int _tmp_6 = value.getHasExternalData() ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                final int _tmp_7 = value.getHasObbData() ? 1 : 0;
                stmt.bindLong(15, _tmp_7);
                final int _tmp_8 = value.getHasMediaData() ? 1 : 0;
                stmt.bindLong(16, _tmp_8);
                if (value.getCompressionType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCompressionType());
                }
                if (value.getCipherType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCipherType());
                }
                if (value.getIv() == null) {
                    stmt.bindNull(19);
                } else {
                    // The blob is bound only when the IV array is present.
                    stmt.bindBlob(19, value.getIv());
                }
                if (value.getCpuArch() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCpuArch());
                }
                final String _tmp_9 = __converters.toString(value.getPermissions());
                if (_tmp_9 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_9);
                }
            }
        };
        // Only the two matching columns are bound. Deleting one Backup leaves the other dated
        // backups of the same package in place.
        this.__deletionAdapterOfBackup = new EntityDeletionOrUpdateAdapter<Backup>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause compares both columns. A row is deleted only when packageName
                // and the stored date text are both equal.
                return "DELETE FROM `Backup` WHERE `packageName` = ? AND `backupDate` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Backup value) {
                // A null package name binds NULL. In SQL, = NULL never matches, so a Backup with
                // no package name deletes nothing.
                if (value.getPackageName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageName());
                }
                // The date is converted the same way as on insert. Matching depends on the two
                // text forms being equal, not on the LocalDateTime values being equal.
                final String _tmp = __converters.toString(value.getBackupDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        // Binds 23 placeholders: 21 new column values, then 2 values for the WHERE clause.
        this.__updateAdapterOfBackup = new EntityDeletionOrUpdateAdapter<Backup>(__db) {
            @Override
            public String createQuery() {
                // Every column is set, including the two in the WHERE clause. Both sets of values
                // come from the same object, so the matching columns are rewritten with their own
                // values. OR REPLACE makes a constraint clash delete the other row instead of
                // failing.
                return "UPDATE OR REPLACE `Backup` SET `backupVersionCode` = ?,`packageName` = ?,`packageLabel` = ?,`versionName` = ?,`versionCode` = ?,`profileId` = ?,`sourceDir` = ?,`splitSourceDirs` = ?,`isSystem` = ?,`backupDate` = ?,`hasApk` = ?,`hasAppData` = ?,`hasDevicesProtectedData` = ?,`hasExternalData` = ?,`hasObbData` = ?,`hasMediaData` = ?,`compressionType` = ?,`cipherType` = ?,`iv` = ?,`cpuArch` = ?,`permissions` = ? WHERE `packageName` = ? AND `backupDate` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Backup value) {
                // Placeholders 1 to 21 carry the new values in the same column order as the insert
                // adapters.
                stmt.bindLong(1, value.getBackupVersionCode());
                if (value.getPackageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageName());
                }
                if (value.getPackageLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPackageLabel());
                }
                if (value.getVersionName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVersionName());
                }
                stmt.bindLong(5, value.getVersionCode());
                stmt.bindLong(6, value.getProfileId());
                if (value.getSourceDir() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSourceDir());
                }
                // The split dirs are rewritten through the same converter used on insert, so an
                // updated row stays readable by the read paths.
                final String _tmp = __converters.toString(value.getSplitSourceDirs());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                final int _tmp_1 = value.isSystem() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                // The date is bound here as a new value and again at placeholder 23 as part of the
                // match.
                final String _tmp_2 = __converters.toString(value.getBackupDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                final int _tmp_3 = value.getHasApk() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final int _tmp_4 = value.getHasAppData() ? 1 : 0;
                stmt.bindLong(12, _tmp_4);
                final int _tmp_5 = value.getHasDevicesProtectedData() ? 1 : 0;
                stmt.bindLong(13, _tmp_5);
                final int _tmp_6 = value.getHasExternalData() ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                final int _tmp_7 = value.getHasObbData() ? 1 : 0;
                stmt.bindLong(15, _tmp_7);
                final int _tmp_8 = value.getHasMediaData() ? 1 : 0;
                stmt.bindLong(16, _tmp_8);
                if (value.getCompressionType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCompressionType());
                }
                if (value.getCipherType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCipherType());
                }
                // A null IV clears the stored blob to NULL, because update writes every column.
                if (value.getIv() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindBlob(19, value.getIv());
                }
                if (value.getCpuArch() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCpuArch());
                }
                final String _tmp_9 = __converters.toString(value.getPermissions());
                if (_tmp_9 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_9);
                }
                // Placeholders 22 and 23 repeat packageName and the converted backupDate for the
                // WHERE clause. A Backup whose pair matches no row updates nothing and adds 0 to
                // the count.
                if (value.getPackageName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPackageName());
                }
                final String _tmp_10 = __converters.toString(value.getBackupDate());
                if (_tmp_10 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_10);
                }
            }
        };
        // The lowercase backup here and `Backup` in the adapters name the same table, since SQLite
        // table names are not case-sensitive.
        this.__preparedStmtOfEmptyTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM backup";
                return _query;
            }
        };
        // The single placeholder is filled in deleteAllOf before the statement runs.
        this.__preparedStmtOfDeleteAllOf = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM backup WHERE packageName = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts all given backups in one transaction, running the INSERT OR ABORT once per element.
     * If any element violates a constraint, the exception skips setTransactionSuccessful and
     * endTransaction rolls back the earlier elements too. Example: for insert(a, b) where b
     * clashes, neither a nor b is stored. An empty array commits an empty transaction.
     */
    @Override
    public void insert(final Backup... product) {
        // Room's guard that this blocking call is not made while a suspending transaction is open
        // on this database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBackup.insert(product);
            // Marks the transaction for commit. Without this call, endTransaction rolls every
            // insert back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally, so the transaction is always closed: it commits if marked
            // successful and rolls back otherwise, including when the adapter throws.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction shape as insert, but a duplicate key replaces the stored row instead of
     * aborting the batch.
     */
    @Override
    public void replaceInsert(final Backup... product) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __replaceInsertionAdapterOfBackup.insert(product);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the one row whose packageName and backupDate text match the given Backup. A Backup
     * that matches no row is not an error; the statement simply removes nothing.
     */
    @Override
    public void delete(final Backup backup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed. This method discards it, so callers
            // cannot tell whether anything was deleted.
            __deletionAdapterOfBackup.handle(backup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates every given backup in one transaction and returns how many rows changed in total.
     * Example: update(a, b, c) where only a and c match stored rows returns 2.
     */
    @Override
    public int update(final Backup... backups) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The total starts at zero, so an empty array returns 0 after committing an empty
            // transaction.
            int _total = 0;
            // handleMultiple runs the update once per element and sums the changed-row counts. An
            // exception in any element skips the commit, so all of them roll back.
            _total += __updateAdapterOfBackup.handleMultiple(backups);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the interface's default updateList body inside one transaction, so every database call
     * it makes commits or rolls back together. If that body throws, setTransactionSuccessful is
     * skipped and all of its changes are undone.
     */
    @Override
    public void updateList(final com.sydatro.backup.items.Package packageItem) {
        __db.beginTransaction();
        try {
            // BackupDao.super calls the interface's default method rather than this override,
            // which would otherwise call itself without end.
            BackupDao.super.updateList(packageItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same wrapping for the varargs overload. Write methods of this class called from the default
     * body open nested transactions. On Android SQLite, if any of those ends without being marked
     * successful, the outer transaction rolls back as a whole.
     */
    @Override
    public void updateList(final Backup... backups) {
        __db.beginTransaction();
        try {
            BackupDao.super.updateList(backups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row in the table. The shared statement is acquired before the transaction and
     * released in finally after it ends, so it is handed back even when execution throws.
     */
    @Override
    public void emptyTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmptyTable.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which is dropped here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfEmptyTable.release(_stmt);
        }
    }

    /**
     * Removes every backup of one package whatever its date. delete, by contrast, removes a single
     * dated row.
     */
    @Override
    public void deleteAllOf(final String packageName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOf.acquire();
        int _argIndex = 1;
        // Passing null binds NULL, and packageName = NULL matches no row, so deleteAllOf(null)
        // deletes nothing.
        if (packageName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, packageName);
        }
        // The argument is bound before the transaction starts. Binding touches only the statement
        // object, not the database.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing lets the next deleteAllOf reuse the same compiled statement. While it is
            // held, another acquire gets a freshly compiled one.
            __preparedStmtOfDeleteAllOf.release(_stmt);
        }
    }

    /**
     * Counts all rows in the table with one aggregate query.
     */
    @Override
    public long count() {
        final String _sql = "SELECT COUNT(*) FROM backup";
        // No arguments are bound. The query object comes from Room's pool and goes back there
        // through release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // COUNT(*) returns one row even for an empty table, giving 0. The moveToFirst fallback
            // also yields 0 if no row comes back.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every backup, sorted by packageName in ascending order. Rows with the same packageName
     * come back in no defined order, because the query has no second sort key.
     */
    @Override
    public List<Backup> getAll() {
        final String _sql = "SELECT * FROM backup ORDER BY packageName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once, by name, before the loop, so the mapping does not depend
            // on the column order that SELECT * returns. A missing column throws here, before any
            // row is read.
            final int _cursorIndexOfBackupVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "backupVersionCode");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
            final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfSourceDir = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir");
            final int _cursorIndexOfSplitSourceDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
            final int _cursorIndexOfHasApk = CursorUtil.getColumnIndexOrThrow(_cursor, "hasApk");
            final int _cursorIndexOfHasAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAppData");
            final int _cursorIndexOfHasDevicesProtectedData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDevicesProtectedData");
            final int _cursorIndexOfHasExternalData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExternalData");
            final int _cursorIndexOfHasObbData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasObbData");
            final int _cursorIndexOfHasMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMediaData");
            final int _cursorIndexOfCompressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "compressionType");
            final int _cursorIndexOfCipherType = CursorUtil.getColumnIndexOrThrow(_cursor, "cipherType");
            final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
            final int _cursorIndexOfCpuArch = CursorUtil.getColumnIndexOrThrow(_cursor, "cpuArch");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            // Sized from the row count so the list does not need to grow. An empty table gives an
            // empty list, never null.
            final List<Backup> _result = new ArrayList<Backup>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final Backup _item;
                final int _tmpBackupVersionCode;
                // Primitive columns are read without an isNull check, because the Backup
                // constructor takes them as int.
                _tmpBackupVersionCode = _cursor.getInt(_cursorIndexOfBackupVersionCode);
                final String _tmpPackageName;
                // A nullable text column is checked with isNull first, so a NULL column becomes a
                // null field rather than a string.
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpPackageLabel;
                if (_cursor.isNull(_cursorIndexOfPackageLabel)) {
                    _tmpPackageLabel = null;
                } else {
                    _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
                }
                final String _tmpVersionName;
                if (_cursor.isNull(_cursorIndexOfVersionName)) {
                    _tmpVersionName = null;
                } else {
                    _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                }
                final int _tmpVersionCode;
                _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                final int _tmpProfileId;
                _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
                final String _tmpSourceDir;
                if (_cursor.isNull(_cursorIndexOfSourceDir)) {
                    _tmpSourceDir = null;
                } else {
                    _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir);
                }
                final String[] _tmpSplitSourceDirs;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSplitSourceDirs)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSplitSourceDirs);
                }
                // The stored split-dir text is passed to the converter even when it is null, so
                // the converter alone decides what a NULL column turns into.
                _tmpSplitSourceDirs = __converters.toStringArray(_tmp);
                final boolean _tmpIsSystem;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
                // Any non-zero value reads as true: a stored 1 gives true, 0 gives false, and a 2
                // would also give true.
                _tmpIsSystem = _tmp_1 != 0;
                final LocalDateTime _tmpBackupDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBackupDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfBackupDate);
                }
                // The date string goes back through the converter to a LocalDateTime, the reverse
                // of the conversion the adapters bind.
                _tmpBackupDate = __converters.toLocalDateTime(_tmp_2);
                final boolean _tmpHasApk;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasApk);
                _tmpHasApk = _tmp_3 != 0;
                final boolean _tmpHasAppData;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasAppData);
                _tmpHasAppData = _tmp_4 != 0;
                final boolean _tmpHasDevicesProtectedData;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasDevicesProtectedData);
                _tmpHasDevicesProtectedData = _tmp_5 != 0;
                final boolean _tmpHasExternalData;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasExternalData);
                _tmpHasExternalData = _tmp_6 != 0;
                final boolean _tmpHasObbData;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasObbData);
                _tmpHasObbData = _tmp_7 != 0;
                final boolean _tmpHasMediaData;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasMediaData);
                _tmpHasMediaData = _tmp_8 != 0;
                final String _tmpCompressionType;
                if (_cursor.isNull(_cursorIndexOfCompressionType)) {
                    _tmpCompressionType = null;
                } else {
                    _tmpCompressionType = _cursor.getString(_cursorIndexOfCompressionType);
                }
                final String _tmpCipherType;
                if (_cursor.isNull(_cursorIndexOfCipherType)) {
                    _tmpCipherType = null;
                } else {
                    _tmpCipherType = _cursor.getString(_cursorIndexOfCipherType);
                }
                final byte[] _tmpIv;
                if (_cursor.isNull(_cursorIndexOfIv)) {
                    _tmpIv = null;
                } else {
                    // The IV is returned as the stored byte array.
                    _tmpIv = _cursor.getBlob(_cursorIndexOfIv);
                }
                final String _tmpCpuArch;
                if (_cursor.isNull(_cursorIndexOfCpuArch)) {
                    _tmpCpuArch = null;
                } else {
                    _tmpCpuArch = _cursor.getString(_cursorIndexOfCpuArch);
                }
                final String _tmpPermissions;
                if (_cursor.isNull(_cursorIndexOfPermissions)) {
                    _tmpPermissions = null;
                } else {
                    _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
                }
                final List<String> _tmpPermissions_1;
                // The raw permissions string read just above is kept apart from the List the
                // converter builds from it.
                _tmpPermissions_1 = __converters.toStringList(_tmpPermissions);
                // The constructor arguments follow the table's column order. A new column needs a
                // new argument here and in the three later copies of this mapping.
                _item = new Backup(_tmpBackupVersionCode,_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpBackupDate,_tmpHasApk,_tmpHasAppData,_tmpHasDevicesProtectedData,_tmpHasExternalData,_tmpHasObbData,_tmpHasMediaData,_tmpCompressionType,_tmpCipherType,_tmpIv,_tmpCpuArch,_tmpPermissions_1);
                _result.add(_item);
            }
            // The list is complete before the cursor closes in finally, so no Backup depends on
            // the cursor afterwards.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData that runs the same sorted query again on a background thread whenever
     * Room's invalidation tracker reports a change to the backup table while the LiveData is
     * observed.
     */
    @Override
    public LiveData<List<Backup>> getAllLive() {
        final String _sql = "SELECT * FROM backup ORDER BY packageName ASC";
        // Acquired once and reused for every rerun of the query, so it cannot be released after
        // each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the callable is not wrapped in a transaction. The table named in the array
        // is what triggers reruns.
        return __db.getInvalidationTracker().createLiveData(new String[]{"backup"}, false, new Callable<List<Backup>>() {
            @Override
            public List<Backup> call() throws Exception {
                // Each rerun opens a new cursor and builds a new list, so observers receive a
                // fresh list on every change rather than an edited one.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Same column lookup as in getAll, repeated for every cursor a rerun opens.
                    final int _cursorIndexOfBackupVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "backupVersionCode");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfSourceDir = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir");
                    final int _cursorIndexOfSplitSourceDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs");
                    final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                    final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
                    final int _cursorIndexOfHasApk = CursorUtil.getColumnIndexOrThrow(_cursor, "hasApk");
                    final int _cursorIndexOfHasAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAppData");
                    final int _cursorIndexOfHasDevicesProtectedData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDevicesProtectedData");
                    final int _cursorIndexOfHasExternalData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExternalData");
                    final int _cursorIndexOfHasObbData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasObbData");
                    final int _cursorIndexOfHasMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMediaData");
                    final int _cursorIndexOfCompressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "compressionType");
                    final int _cursorIndexOfCipherType = CursorUtil.getColumnIndexOrThrow(_cursor, "cipherType");
                    final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
                    final int _cursorIndexOfCpuArch = CursorUtil.getColumnIndexOrThrow(_cursor, "cpuArch");
                    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final List<Backup> _result = new ArrayList<Backup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Backup _item;
                        final int _tmpBackupVersionCode;
                        _tmpBackupVersionCode = _cursor.getInt(_cursorIndexOfBackupVersionCode);
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final String _tmpPackageLabel;
                        if (_cursor.isNull(_cursorIndexOfPackageLabel)) {
                            _tmpPackageLabel = null;
                        } else {
                            _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
                        }
                        final String _tmpVersionName;
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _tmpVersionName = null;
                        } else {
                            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        final int _tmpVersionCode;
                        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        final int _tmpProfileId;
                        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
                        final String _tmpSourceDir;
                        if (_cursor.isNull(_cursorIndexOfSourceDir)) {
                            _tmpSourceDir = null;
                        } else {
                            _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir);
                        }
                        final String[] _tmpSplitSourceDirs;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSplitSourceDirs)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSplitSourceDirs);
                        }
                        // The converter call mirrors the toString used for placeholder 8 in the
                        // adapters.
                        _tmpSplitSourceDirs = __converters.toStringArray(_tmp);
                        final boolean _tmpIsSystem;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
                        // The same non-zero rule as in getAll turns the stored integer into a
                        // boolean.
                        _tmpIsSystem = _tmp_1 != 0;
                        final LocalDateTime _tmpBackupDate;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBackupDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfBackupDate);
                        }
                        _tmpBackupDate = __converters.toLocalDateTime(_tmp_2);
                        final boolean _tmpHasApk;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHasApk);
                        _tmpHasApk = _tmp_3 != 0;
                        final boolean _tmpHasAppData;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHasAppData);
                        _tmpHasAppData = _tmp_4 != 0;
                        final boolean _tmpHasDevicesProtectedData;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfHasDevicesProtectedData);
                        _tmpHasDevicesProtectedData = _tmp_5 != 0;
                        final boolean _tmpHasExternalData;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfHasExternalData);
                        _tmpHasExternalData = _tmp_6 != 0;
                        final boolean _tmpHasObbData;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasObbData);
                        _tmpHasObbData = _tmp_7 != 0;
                        final boolean _tmpHasMediaData;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfHasMediaData);
                        _tmpHasMediaData = _tmp_8 != 0;
                        final String _tmpCompressionType;
                        if (_cursor.isNull(_cursorIndexOfCompressionType)) {
                            _tmpCompressionType = null;
                        } else {
                            _tmpCompressionType = _cursor.getString(_cursorIndexOfCompressionType);
                        }
                        final String _tmpCipherType;
                        if (_cursor.isNull(_cursorIndexOfCipherType)) {
                            _tmpCipherType = null;
                        } else {
                            _tmpCipherType = _cursor.getString(_cursorIndexOfCipherType);
                        }
                        final byte[] _tmpIv;
                        if (_cursor.isNull(_cursorIndexOfIv)) {
                            _tmpIv = null;
                        } else {
                            // getBlob hands back the stored IV bytes, or the branch above leaves
                            // the field null for a NULL column.
                            _tmpIv = _cursor.getBlob(_cursorIndexOfIv);
                        }
                        final String _tmpCpuArch;
                        if (_cursor.isNull(_cursorIndexOfCpuArch)) {
                            _tmpCpuArch = null;
                        } else {
                            _tmpCpuArch = _cursor.getString(_cursorIndexOfCpuArch);
                        }
                        final String _tmpPermissions;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmpPermissions = null;
                        } else {
                            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        final List<String> _tmpPermissions_1;
                        // As in getAll, the permissions text is turned into a List only after the
                        // null check.
                        _tmpPermissions_1 = __converters.toStringList(_tmpPermissions);
                        // Each rerun builds its Backup objects from scratch, so a Backup held from
                        // an earlier emission is not updated in place.
                        _item = new Backup(_tmpBackupVersionCode,_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpBackupDate,_tmpHasApk,_tmpHasAppData,_tmpHasDevicesProtectedData,_tmpHasExternalData,_tmpHasObbData,_tmpHasMediaData,_tmpCompressionType,_tmpCipherType,_tmpIv,_tmpCpuArch,_tmpPermissions_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The shared statement must survive for the
                    // next rerun.
                    _cursor.close();
                }
            }

            // The statement goes back to the pool only when the callable is garbage-collected, the
            // point after which no rerun can use it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads all backups of one package, one per stored backup date. The query has no ORDER BY, so
     * their order is not defined.
     */
    @Override
    public List<Backup> get(final String packageName) {
        final String _sql = "SELECT * FROM backup WHERE packageName = ?";
        // One argument slot is reserved for the package name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null package name binds NULL, which = never matches, so get(null) returns an empty
        // list.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        // The guard runs after binding, before the query touches the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBackupVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "backupVersionCode");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
            final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfSourceDir = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir");
            final int _cursorIndexOfSplitSourceDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
            final int _cursorIndexOfHasApk = CursorUtil.getColumnIndexOrThrow(_cursor, "hasApk");
            final int _cursorIndexOfHasAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAppData");
            final int _cursorIndexOfHasDevicesProtectedData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDevicesProtectedData");
            final int _cursorIndexOfHasExternalData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExternalData");
            final int _cursorIndexOfHasObbData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasObbData");
            final int _cursorIndexOfHasMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMediaData");
            final int _cursorIndexOfCompressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "compressionType");
            final int _cursorIndexOfCipherType = CursorUtil.getColumnIndexOrThrow(_cursor, "cipherType");
            final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
            final int _cursorIndexOfCpuArch = CursorUtil.getColumnIndexOrThrow(_cursor, "cpuArch");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            final List<Backup> _result = new ArrayList<Backup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Backup _item;
                final int _tmpBackupVersionCode;
                _tmpBackupVersionCode = _cursor.getInt(_cursorIndexOfBackupVersionCode);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpPackageLabel;
                if (_cursor.isNull(_cursorIndexOfPackageLabel)) {
                    _tmpPackageLabel = null;
                } else {
                    _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
                }
                final String _tmpVersionName;
                if (_cursor.isNull(_cursorIndexOfVersionName)) {
                    _tmpVersionName = null;
                } else {
                    _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                }
                final int _tmpVersionCode;
                _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                final int _tmpProfileId;
                _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
                final String _tmpSourceDir;
                if (_cursor.isNull(_cursorIndexOfSourceDir)) {
                    _tmpSourceDir = null;
                } else {
                    _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir);
                }
                final String[] _tmpSplitSourceDirs;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSplitSourceDirs)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSplitSourceDirs);
                }
                // toStringArray is the reverse of the toString call used when binding placeholder
                // 8.
                _tmpSplitSourceDirs = __converters.toStringArray(_tmp);
                final boolean _tmpIsSystem;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
                _tmpIsSystem = _tmp_1 != 0;
                final LocalDateTime _tmpBackupDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBackupDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfBackupDate);
                }
                // A NULL date column reaches the converter as null, just as in the other read
                // paths.
                _tmpBackupDate = __converters.toLocalDateTime(_tmp_2);
                final boolean _tmpHasApk;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasApk);
                _tmpHasApk = _tmp_3 != 0;
                final boolean _tmpHasAppData;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasAppData);
                _tmpHasAppData = _tmp_4 != 0;
                final boolean _tmpHasDevicesProtectedData;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasDevicesProtectedData);
                _tmpHasDevicesProtectedData = _tmp_5 != 0;
                final boolean _tmpHasExternalData;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasExternalData);
                _tmpHasExternalData = _tmp_6 != 0;
                final boolean _tmpHasObbData;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasObbData);
                _tmpHasObbData = _tmp_7 != 0;
                final boolean _tmpHasMediaData;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasMediaData);
                _tmpHasMediaData = _tmp_8 != 0;
                final String _tmpCompressionType;
                if (_cursor.isNull(_cursorIndexOfCompressionType)) {
                    _tmpCompressionType = null;
                } else {
                    _tmpCompressionType = _cursor.getString(_cursorIndexOfCompressionType);
                }
                final String _tmpCipherType;
                if (_cursor.isNull(_cursorIndexOfCipherType)) {
                    _tmpCipherType = null;
                } else {
                    _tmpCipherType = _cursor.getString(_cursorIndexOfCipherType);
                }
                final byte[] _tmpIv;
                if (_cursor.isNull(_cursorIndexOfIv)) {
                    _tmpIv = null;
                } else {
                    // The blob read follows the same isNull check as the text columns.
                    _tmpIv = _cursor.getBlob(_cursorIndexOfIv);
                }
                final String _tmpCpuArch;
                if (_cursor.isNull(_cursorIndexOfCpuArch)) {
                    _tmpCpuArch = null;
                } else {
                    _tmpCpuArch = _cursor.getString(_cursorIndexOfCpuArch);
                }
                final String _tmpPermissions;
                if (_cursor.isNull(_cursorIndexOfPermissions)) {
                    _tmpPermissions = null;
                } else {
                    _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
                }
                final List<String> _tmpPermissions_1;
                _tmpPermissions_1 = __converters.toStringList(_tmpPermissions);
                // Rows are built with the same argument order as in getAll.
                _item = new Backup(_tmpBackupVersionCode,_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpBackupDate,_tmpHasApk,_tmpHasAppData,_tmpHasDevicesProtectedData,_tmpHasExternalData,_tmpHasObbData,_tmpHasMediaData,_tmpCompressionType,_tmpCipherType,_tmpIv,_tmpCpuArch,_tmpPermissions_1);
                _result.add(_item);
            }
            // An unknown package yields an empty list, not null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData form of get. The package name is bound once here, so the returned LiveData always
     * follows that package; watching another package needs a new call.
     */
    @Override
    public LiveData<List<Backup>> getLive(final String packageName) {
        final String _sql = "SELECT * FROM backup WHERE packageName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        // Any write to the backup table, even to another package's rows, reruns this query,
        // because the tracker watches whole tables.
        return __db.getInvalidationTracker().createLiveData(new String[]{"backup"}, false, new Callable<List<Backup>>() {
            @Override
            public List<Backup> call() throws Exception {
                // The bound statement is reused for each rerun, so every run uses the package name
                // captured at creation.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBackupVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "backupVersionCode");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfSourceDir = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir");
                    final int _cursorIndexOfSplitSourceDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs");
                    final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                    final int _cursorIndexOfBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
                    final int _cursorIndexOfHasApk = CursorUtil.getColumnIndexOrThrow(_cursor, "hasApk");
                    final int _cursorIndexOfHasAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAppData");
                    final int _cursorIndexOfHasDevicesProtectedData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDevicesProtectedData");
                    final int _cursorIndexOfHasExternalData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExternalData");
                    final int _cursorIndexOfHasObbData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasObbData");
                    final int _cursorIndexOfHasMediaData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMediaData");
                    final int _cursorIndexOfCompressionType = CursorUtil.getColumnIndexOrThrow(_cursor, "compressionType");
                    final int _cursorIndexOfCipherType = CursorUtil.getColumnIndexOrThrow(_cursor, "cipherType");
                    final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
                    final int _cursorIndexOfCpuArch = CursorUtil.getColumnIndexOrThrow(_cursor, "cpuArch");
                    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
                    final List<Backup> _result = new ArrayList<Backup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Backup _item;
                        final int _tmpBackupVersionCode;
                        // Same mapping steps as get, applied to each rerun's cursor.
                        _tmpBackupVersionCode = _cursor.getInt(_cursorIndexOfBackupVersionCode);
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final String _tmpPackageLabel;
                        if (_cursor.isNull(_cursorIndexOfPackageLabel)) {
                            _tmpPackageLabel = null;
                        } else {
                            _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
                        }
                        final String _tmpVersionName;
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _tmpVersionName = null;
                        } else {
                            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        final int _tmpVersionCode;
                        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        final int _tmpProfileId;
                        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
                        final String _tmpSourceDir;
                        if (_cursor.isNull(_cursorIndexOfSourceDir)) {
                            _tmpSourceDir = null;
                        } else {
                            _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir);
                        }
                        final String[] _tmpSplitSourceDirs;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSplitSourceDirs)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSplitSourceDirs);
                        }
                        // A NULL split-dir column goes through the converter exactly as in the
                        // other read paths.
                        _tmpSplitSourceDirs = __converters.toStringArray(_tmp);
                        final boolean _tmpIsSystem;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
                        _tmpIsSystem = _tmp_1 != 0;
                        final LocalDateTime _tmpBackupDate;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBackupDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfBackupDate);
                        }
                        _tmpBackupDate = __converters.toLocalDateTime(_tmp_2);
                        final boolean _tmpHasApk;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHasApk);
                        _tmpHasApk = _tmp_3 != 0;
                        final boolean _tmpHasAppData;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHasAppData);
                        _tmpHasAppData = _tmp_4 != 0;
                        final boolean _tmpHasDevicesProtectedData;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfHasDevicesProtectedData);
                        _tmpHasDevicesProtectedData = _tmp_5 != 0;
                        final boolean _tmpHasExternalData;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfHasExternalData);
                        _tmpHasExternalData = _tmp_6 != 0;
                        final boolean _tmpHasObbData;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasObbData);
                        _tmpHasObbData = _tmp_7 != 0;
                        final boolean _tmpHasMediaData;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfHasMediaData);
                        // The last of the six flags read with the non-zero rule.
                        _tmpHasMediaData = _tmp_8 != 0;
                        final String _tmpCompressionType;
                        if (_cursor.isNull(_cursorIndexOfCompressionType)) {
                            _tmpCompressionType = null;
                        } else {
                            _tmpCompressionType = _cursor.getString(_cursorIndexOfCompressionType);
                        }
                        final String _tmpCipherType;
                        if (_cursor.isNull(_cursorIndexOfCipherType)) {
                            _tmpCipherType = null;
                        } else {
                            _tmpCipherType = _cursor.getString(_cursorIndexOfCipherType);
                        }
                        final byte[] _tmpIv;
                        if (_cursor.isNull(_cursorIndexOfIv)) {
                            _tmpIv = null;
                        } else {
                            // The IV bytes come back unchanged from the blob column.
                            _tmpIv = _cursor.getBlob(_cursorIndexOfIv);
                        }
                        final String _tmpCpuArch;
                        if (_cursor.isNull(_cursorIndexOfCpuArch)) {
                            _tmpCpuArch = null;
                        } else {
                            _tmpCpuArch = _cursor.getString(_cursorIndexOfCpuArch);
                        }
                        final String _tmpPermissions;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmpPermissions = null;
                        } else {
                            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        final List<String> _tmpPermissions_1;
                        _tmpPermissions_1 = __converters.toStringList(_tmpPermissions);
                        // Built in the same constructor order as the other three mappings, which
                        // must all change together.
                        _item = new Backup(_tmpBackupVersionCode,_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpBackupDate,_tmpHasApk,_tmpHasAppData,_tmpHasDevicesProtectedData,_tmpHasExternalData,_tmpHasObbData,_tmpHasMediaData,_tmpCompressionType,_tmpCipherType,_tmpIv,_tmpCpuArch,_tmpPermissions_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor here leaves the bound statement open for the next change
                    // notification.
                    _cursor.close();
                }
            }

            // Returns the package-bound statement to the pool once the callable is collected.
            // Until then, the statement stays out of the pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list, because no converter needs to be supplied from outside: this class
     * constructs its own Converters in a field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
