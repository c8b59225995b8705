package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase_Impl;

/**
 * Schema of DownloadDatabase at version 3: the "downloads" table (version 2 added storageScope,
 * version 3 referer) and Room's master table.
 */
public final class DownloadDatabaseDelegate extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "downloads-v3";
    public final DownloadDatabase_Impl database;

    public DownloadDatabaseDelegate(DownloadDatabase_Impl database) {
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, `errorMessage` TEXT, `userAgent` TEXT, `mimeType` TEXT, `filePath` TEXT, `storageScope` TEXT NOT NULL DEFAULT 'PUBLIC', `referer` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `downloads`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onOpened(db);
    }
}
