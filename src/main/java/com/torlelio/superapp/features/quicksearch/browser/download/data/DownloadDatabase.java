/*
 * Room database of download records, reached through an abstract DAO that DownloadDatabase_Impl
 * provides; static fields hold the shared instance, a callback, the migrations from schema 1 to 2
 * and 2 to 3, and the type converters.
 */
package com.torlelio.superapp.features.quicksearch.browser.download.data;
import androidx.room.RoomDatabase;

import unnamed.DownloadDao;
import unnamed.DownloadTypeConverters;
import unnamed.WorkDatabaseMigration;
import unnamed.SystemHelper;

public abstract class DownloadDatabase extends RoomDatabase {
    public static volatile DownloadDatabase instance;
    public static final SystemHelper callback = new SystemHelper((byte) 6);
    public static final WorkDatabaseMigration migration1To2 = new WorkDatabaseMigration(1, 2, (byte) 0);
    public static final WorkDatabaseMigration migration2To3 = new WorkDatabaseMigration(2, 3, (byte) 1);
    public static final DownloadTypeConverters typeConverters = new DownloadTypeConverters();

    public abstract DownloadDao downloadDao();
}
