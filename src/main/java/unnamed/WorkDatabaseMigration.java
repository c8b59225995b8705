/*
 * One Room migration class covering five schema changes, chosen by the version byte. Bytes 0 and 1
 * alter the downloads table through migrate, and bytes 2 to 4 alter WorkSpec through
 * migrateWorkSpec. Calling the other method for a byte throws UnsupportedOperationException naming
 * the version range.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkDatabaseMigration extends Migration {
    public final byte version;

    public WorkDatabaseMigration(byte version) {
        // Derives the range from the byte: 3 gives 22 to 23, 4 gives 23 to 24, and any other byte,
        // 0, 1 and 2 included, gives 20 to 21.
        super(version == 3
                ? 22
                : (version == 4
                ? 23
                : 20), version == 3
                ? 23
                : (version == 4
                ? 24
                : 21));

        this.version = version;
    }

    /**
     * Sets the version range explicitly, while the byte still picks the change.
     */
    public WorkDatabaseMigration(int startVersion, int endVersion, byte version) {
        super(startVersion, endVersion);

        this.version = version;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        switch (version) {
            case 0:
                // Existing rows receive 'PUBLIC', since SQLite requires a non-null default when
                // adding a NOT NULL column.
                database.execSQL("ALTER TABLE downloads ADD COLUMN storageScope TEXT NOT NULL DEFAULT 'PUBLIC'");
                break;
            case 1:
                database.execSQL("ALTER TABLE downloads ADD COLUMN referer TEXT");
                break;
            default:
                // Versions 2 to 4 only migrate through a connection (migrateWorkSpec).
                throw new UnsupportedOperationException("Migration " + startVersion + " to " + endVersion + " needs a SQLiteConnection");
        }
    }

    public void migrateWorkSpec(SQLiteConnection database) {
        switch (version) {
            case 2:
                // The empty blob default fills existing rows, which keeps the NOT NULL column
                // valid.
                String sqlString = "ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''";
                FontCompat.withResource(database, sqlString);
                break;
            case 3:
                sqlString = "ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL";
                FontCompat.withResource(database, sqlString);
                break;
            case 4:
                sqlString = "ALTER TABLE `WorkSpec` ADD COLUMN `backoff_on_system_interruptions` INTEGER DEFAULT NULL";
                FontCompat.withResource(database, sqlString);
                break;
            default:
                // Versions 0 and 1 only migrate through migrate(SupportSQLiteDatabase).
                throw new UnsupportedOperationException("Migration " + startVersion + " to " + endVersion + " needs a SupportSQLiteDatabase");
        }
    }
}
