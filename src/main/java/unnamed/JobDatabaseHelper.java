/*
 * SQLite open helper for a jobs store. It tunes each connection on configure with write-ahead
 * logging, synchronous=NORMAL and a busy timeout. On first open it creates the jobs, events and
 * checkpoints tables and the jobs indexes, and it migrates older schemas step by step. Each
 * configuration and upgrade step catches and logs its own failure, so one failed step does not
 * stop the rest. A downgrade leaves the schema untouched and only logs the version pair.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

public final class JobDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "ExampleDatabaseHelper";
    private static final int BUSY_TIMEOUT_MILLIS = 4000;

    public JobDatabaseHelper(
            Context context,
            String name,
            SQLiteDatabase.CursorFactory factory,
            int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onConfigure(SQLiteDatabase database) {
        // The base runs first. Each setting then sits in its own try, so a failure in one still
        // lets the later ones run.
        super.onConfigure(database);

        try {
            // WAL lets readers keep going while a writer is active; if enabling it fails, the
            // failure is only logged.
            database.enableWriteAheadLogging();
        } catch (Throwable throwable) {
            Log.w(TAG, "onConfigure: WAL could not be enabled", throwable);
        }
        try {
            // Under WAL, NORMAL syncs less often than FULL while keeping the database file
            // consistent.
            database.execSQL("PRAGMA synchronous=NORMAL");
        } catch (Throwable throwable) {
            Log.w(TAG, "onConfigure: synchronous=NORMAL could not be applied", throwable);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ApiCompat.setBusyTimeout(database);
            } else {
                try (Cursor cursor = database.rawQuery("PRAGMA busy_timeout=" + BUSY_TIMEOUT_MILLIS, null)) {
                    if (!cursor.moveToFirst()) {
                        // A missing row counts as failure; the throw lands in the outer catch and
                        // is only logged.
                        throw new IllegalStateException("SQLite did not return the configured busy timeout");
                    }
                }
            }
        } catch (Throwable throwable) {
            Log.w(TAG, "onConfigure: busy timeout could not be applied", throwable);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Runs only for a new database file. Jobs are keyed by a text id, carry lease owner and
        // expiry columns, and default ordering_policy to 'NONE'.
        database.execSQL(
                "CREATE TABLE jobs (\n"
                        + "    id TEXT PRIMARY KEY,\n"
                        + "    type TEXT NOT NULL,\n"
                        + "    state TEXT NOT NULL,\n"
                        + "    priority INTEGER NOT NULL,\n"
                        + "    payload TEXT NOT NULL,\n"
                        + "    dedup_key TEXT,\n"
                        + "    created_at INTEGER NOT NULL,\n"
                        + "    updated_at INTEGER NOT NULL,\n"
                        + "    available_at INTEGER NOT NULL,\n"
                        + "    attempts INTEGER NOT NULL,\n"
                        + "    max_attempts INTEGER NOT NULL,\n"
                        + "    lease_owner TEXT,\n"
                        + "    lease_expires_at INTEGER,\n"
                        + "    last_error TEXT,\n"
                        + "    ordering_policy TEXT NOT NULL DEFAULT 'NONE',\n"
                        + "    ordering_key TEXT\n"
                        + ")");
        // AUTOINCREMENT keeps event ids from being reused after rows are deleted.
        database.execSQL(
                "CREATE TABLE events (\n"
                        + "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                        + "    category TEXT NOT NULL,\n"
                        + "    message TEXT NOT NULL,\n"
                        + "    created_at INTEGER NOT NULL\n"
                        + ")");
        // Each index puts its equality column first, for example state and then available_at, so a
        // state match followed by a range on available_at can use one index.
        database.execSQL("CREATE INDEX idx_jobs_state_available ON jobs(state, available_at)");
        database.execSQL("CREATE INDEX idx_jobs_dedup_state ON jobs(dedup_key, state)");
        database.execSQL("CREATE INDEX idx_jobs_lease ON jobs(lease_expires_at)");
        database.execSQL("CREATE INDEX idx_jobs_ordering ON jobs(ordering_key, state)");
        // IF NOT EXISTS matches the upgrade step that creates the same table, so both paths end
        // with one definition.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS checkpoints (\n"
                        + "    work_id TEXT NOT NULL,\n"
                        + "    phase TEXT NOT NULL,\n"
                        + "    created_at INTEGER NOT NULL,\n"
                        + "    PRIMARY KEY (work_id, phase)\n"
                        + ")");
    }

    @Override
    public final void onUpgrade(
            SQLiteDatabase database,
            int oldVersion,
            int newVersion) {
        // Each block runs for every version below its threshold. A version-1 database therefore
        // gets the version-2 step and then the version-3 steps, in that order.
        if (oldVersion < 2) {
            try {
                // Clears all events; if the delete fails, the rows are kept and the upgrade goes
                // on.
                database.execSQL("DELETE FROM events");
            } catch (Throwable throwable) {
                Log.w(TAG, "onUpgrade: preserved events after cleanup failure", throwable);
            }
        }
        if (oldVersion < 3) {
            try {
                // SQLite adds a NOT NULL column only when it has a non-null default, and 'NONE'
                // fills it for existing rows.
                database.execSQL(
                        "ALTER TABLE jobs ADD COLUMN ordering_policy TEXT NOT NULL DEFAULT 'NONE'");
            } catch (Throwable throwable) {
                // Any failure, such as the column already existing, is logged with this message
                // and the next step still runs.
                Log.w(TAG, "onUpgrade: ordering policy column already present", throwable);
            }
            try {
                database.execSQL("ALTER TABLE jobs ADD COLUMN ordering_key TEXT");
            } catch (Throwable throwable) {
                Log.w(TAG, "onUpgrade: ordering key column already present", throwable);
            }
            try {
                // IF NOT EXISTS makes a rerun harmless when the index was already created.
                database.execSQL(
                        "CREATE INDEX IF NOT EXISTS idx_jobs_ordering ON jobs(ordering_key, state)");
            } catch (Throwable throwable) {
                Log.w(TAG, "onUpgrade: ordering index could not be created", throwable);
            }
            try {
                // Same definition as in onCreate; change the two together so new and upgraded
                // databases match.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS checkpoints (\n"
                                + "    work_id TEXT NOT NULL,\n"
                                + "    phase TEXT NOT NULL,\n"
                                + "    created_at INTEGER NOT NULL,\n"
                                + "    PRIMARY KEY (work_id, phase)\n"
                                + ")");
            } catch (Throwable throwable) {
                Log.w(TAG, "onUpgrade: checkpoint table could not be created", throwable);
            }
        }
    }

    @Override
    public final void onDowngrade(
            SQLiteDatabase database,
            int oldVersion,
            int newVersion) {
        // Replaces the base behaviour, which throws on downgrade, so a lower app version opens the
        // newer schema as it is.
        Log.w(TAG, "onDowngrade: keeping schema oldVersion=" + oldVersion + " newVersion=" + newVersion);
    }
}
