/*
 * Concrete Room database over the single downloads table. Room calls createOpenHelper and
 * createInvalidationTracker while building the database, and the open delegate then calls
 * onOpened, which stores the connection and starts tracking. The DAO is created lazily on the
 * first downloadDao call and reused after that.
 */
package com.torlelio.superapp.features.quicksearch.browser.download.data;
import kotlin.LazyKt;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DownloadDao;
import unnamed.DownloadDatabaseDelegate;
import unnamed.DownloadTypeConverters;
import unnamed.TaskRunner2;
import kotlin.Lazy;

public final class DownloadDatabase_Impl extends DownloadDatabase {
    public final Lazy downloadDaoHolder;

    public DownloadDatabase_Impl() {
        // Kotlin's lazy runs this initializer once, on the first getValue, under a lock, and keeps
        // the resulting DAO for later calls.
        TaskRunner2 lockProvider = new TaskRunner2(this, (byte) 17);
        this.downloadDaoHolder = LazyKt.lazy(lockProvider);
    }

    // No auto-migrations.
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    // Invalidation tracker over the "downloads" table.
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "downloads");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same IDENTITY_HASH is given as both the current and the legacy hash, so on open Room
        // compares the stored schema hash against that one value.
        RoomOpenHelper callback = new RoomOpenHelper(config, new DownloadDatabaseDelegate(this), DownloadDatabaseDelegate.IDENTITY_HASH, DownloadDatabaseDelegate.IDENTITY_HASH);
        // The platform helper is built from the configured factory, context and file name, with
        // the RoomOpenHelper as its callback so create, upgrade and open events reach the
        // delegate.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    /** Called by the open delegate once the database is open: hands it to Room's tracker. */
    public final void onOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            beginTransaction();
            db.execSQL("DELETE FROM `downloads`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while a caller still
            // holds an outer one; the checkpoint runs either way.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, in step with the empty auto-migration list.
        return new LinkedHashSet<>();
    }

    // The DAO reads status and storage scope through the provided DownloadTypeConverters.
    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // This map holds a single entry, keyed by DownloadDao's class.
        LinkedHashMap<Class<?>, List<Class<?>>> map = new LinkedHashMap<>();
        map.put(DownloadDao.class, Collections.singletonList(DownloadTypeConverters.class));
        return map;
    }

    @Override
    public final DownloadDao downloadDao() {
        return (DownloadDao) this.downloadDaoHolder.getValue();
    }
}
