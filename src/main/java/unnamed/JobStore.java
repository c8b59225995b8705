/*
 * Keeps a SQLite-backed job queue and event log on the device. Jobs move between READY, DELAYED,
 * RUNNING, COMPLETED and DEAD, and each mark* method changes a RUNNING row only when its
 * lease_owner matches the caller's value, inside one non-exclusive transaction. Events collect in
 * an in-memory buffer, are written in batches by flushEvents and are pruned by trimEvents. Every
 * method that opens the database holds dbLock, while flushLock keeps flushes from overlapping.
 * Storage-type failures found by isStorageError are logged and the call either does nothing or
 * returns a fallback such as null, zero, an empty list or DEAD; any other failure propagates.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.collections.EmptyList;
import unnamed.QueuedJob;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JobStore {

    /**
     * Number of newest event rows that flushEvents asks trimEvents to keep; trimEvents raises
     * anything below 1 to 1.
     */
    private static final int SHIFT_DEPTH = 128;

    /**
     * Application context, so the store does not keep the caller's context alive; hasEnoughStorage
     * reads its files directory.
     */
    public final Context appContext;

    public final JobDatabaseHelper databaseHelper;

    /**
     * Guards database use: every method here that calls getWritableDatabase or getReadableDatabase
     * holds it while the transaction or cursor is open, so the static mark* methods and the
     * instance queries do not interleave. getWorkSpec and findRunningJob take a database from the
     * caller and lock nothing themselves.
     */
    public final Object dbLock = new Object();

    /**
     * Buffer of events not yet written; its holder's lock guards it separately from dbLock, so
     * events can be added while a flush is writing.
     */
    public final EventBufferHolder eventBuffer;

    /**
     * Time of the last real disk check in hasEnoughStorage, starting at 0; volatile because it is
     * written outside any lock.
     */
    public volatile long lastStorageCheckAt;

    /**
     * Result of that check, starting true so nothing is blocked before the first measurement.
     */
    public volatile boolean storageOk;

    /**
     * Time of the last successful trimEvents run; it starts at 0, so the first call with a
     * wall-clock time passes the ten-minute test.
     */
    public long lastTrimAt;

    public long lastRecoveryAt;

    public long lastPurgeAt;

    /**
     * Held across the whole of flushEvents so two flushes cannot take the same buffered events and
     * insert them twice.
     */
    public final Object flushLock = new Object();

    public JobStore(Context context) {

        this.appContext = context.getApplicationContext();
        JobDatabaseHelper helper = new JobDatabaseHelper(appContext, "torlelio_os.db", null, 3);
        // Write-ahead logging lets readers continue while a write transaction is open.
        helper.setWriteAheadLoggingEnabled(true);
        this.databaseHelper = helper;
        this.eventBuffer = new EventBufferHolder((byte) 21);
        this.storageOk = true;
    }

    /**
     * Called where the transaction body failed. A failure to end the transaction is only logged, so
     * it cannot replace the exception already propagating. If setTransactionSuccessful was not
     * reached, ending rolls back.
     */
    public static void endTransactionSafely(SQLiteDatabase db) {
        Object endResult;
        try {
            db.endTransaction();
            endResult = Unit.INSTANCE;
        } catch (Throwable t) {
            endResult = new FailureResult3(t);
        }
        Throwable exception = ResultUtils.exceptionOrNull(endResult);
        if (exception != null) {
            Log.w("TorlelioStore", "endTransactionSafely: failed", exception);
        }
    }


    /**
     * Returns the newest READY, DELAYED or RUNNING job whose dedup_key matches, or null; a key
     * whose jobs all ended COMPLETED or DEAD yields null. It takes no lock and catches nothing, so
     * the caller supplies the database and handles failures.
     */
    public static QueuedJob getWorkSpec(SQLiteDatabase db, String dedupKey) throws IOException {

        Object result;
        Cursor cursor = db.rawQuery("SELECT * FROM jobs\nWHERE dedup_key = ?\n  AND state IN (?, ?, ?)\nORDER BY created_at DESC\nLIMIT 1", new String[]{dedupKey, JobState.READY.name(), JobState.DELAYED.name(), JobState.RUNNING.name()});
        try {
            if (cursor.moveToFirst()) {
                result = GeneralUtils.workSpecFromCursor(cursor);
            } else {
                result = null;
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } catch (Throwable closeThrowable) {
                CloseableHelper.closeFinally(cursor, throwable);
                throw closeThrowable;
            }
        }
        cursor.close();
        return (QueuedJob) result;
    }

    public final boolean hasEnoughStorage(long now) {

        // Reuse the cached result for 30 seconds unless the clock went backwards.
        long lastCheck = this.lastStorageCheckAt;
        if (now >= lastCheck && now - lastCheck < 30000L) {
            return this.storageOk;
        }
        Object canUseResult;
        try {
            File dir = appContext.getFilesDir();
            boolean ok;
            if (dir != null) {
                StatFs stat = new StatFs(dir.getAbsolutePath());
                long available = stat.getAvailableBytes();
                // The threshold is 8 MiB of free space: 5 MiB available gives false, so
                // flushEvents, trimEvents and recoverExpiredLeases skip their writes.
                ok = available > 8L * 1024 * 1024;
            } else {
                // With no files directory to measure, storage is treated as sufficient.
                ok = true;
            }
            canUseResult = ok;
        } catch (Throwable t) {
            canUseResult = new FailureResult3(t);
        }
        // A failed check counts as enough storage.
        boolean usable = canUseResult instanceof FailureResult3 ? true : (Boolean) canUseResult;
        // The result is cached even when the check failed, so a failing StatFs is retried only
        // after 30 seconds: checked at 100000, calls up to 129999 reuse it, 130000 measures again,
        // and 90000 also measures because the clock went back.
        this.storageOk = usable;
        this.lastStorageCheckAt = now;
        return usable;
    }

    /**
     * Classifies a failure as storage-related by exception type, by a check of its message through
     * StringUtils.startsWithIgnoreCase, or recursively through the cause chain until a cause is
     * null. Lock contention such as SQLITE_BUSY or "database is locked" also counts, so callers
     * skip it the same way as a full or unwritable disk.
     */
    public static boolean isStorageError(Throwable throwable) {

        return throwable instanceof SQLiteFullException
                || throwable instanceof SQLiteDiskIOException
                || throwable instanceof SQLiteCantOpenDatabaseException
                || throwable instanceof SQLiteReadOnlyDatabaseException
                || throwable instanceof SQLiteDatabaseLockedException
                || throwable instanceof SQLiteDatabaseCorruptException
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "SQLITE_FULL", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "SQLITE_IOERR", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "SQLITE_CANTOPEN", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "SQLITE_READONLY", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "SQLITE_BUSY", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "SQLITE_LOCKED", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "cannot rollback - no transaction is active", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "database or disk is full", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "attempt to write a readonly database", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "database disk image is malformed", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "database is locked", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "disk I/O error", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "ENOSPC", true))
                || (throwable.getMessage() != null && StringUtils.startsWithIgnoreCase(throwable.getMessage(), "EROFS", true))
                || (throwable.getCause() != null && isStorageError(throwable.getCause()));
    }

    /**
     * Moves a RUNNING job whose lease_owner equals reason to DEAD, adding one to attempts, storing
     * the shortened message and clearing the lease. If no row matches, the empty transaction still
     * commits and nothing changes. A storage failure is logged and the call returns normally; any
     * other failure propagates.
     */
    public static void markDead(JobStore store, String id, String reason, String message) {

        long now = System.currentTimeMillis();
        // Dereferencing store and message makes a null argument fail with NullPointerException
        // before the lock or transaction, outside the storage-error handling.
        store.getClass();
        message.getClass();
        try {
            synchronized (store.dbLock) {
                SQLiteDatabase db = (SQLiteDatabase) store.databaseHelper.getWritableDatabase();
                db.getClass();
                // With write-ahead logging this write transaction does not shut out readers; it
                // commits only if setTransactionSuccessful runs before endTransaction.
                db.beginTransactionNonExclusive();
                try {
                    // Lookup and update share this transaction and dbLock, so the job cannot
                    // change state between the check and the write.
                    QueuedJob job = (QueuedJob) findRunningJob(db, id, reason);
                    if (job != null) {
                        // If checkTransition throws, the catch below rolls back through
                        // endTransactionSafely and rethrows, so the row is left unchanged.
                        JobStateTransitions.checkTransition(job.state, JobState.DEAD);
                        ContentValues values = new ContentValues();
                        values.put("state", "DEAD");
                        values.put("updated_at", now);
                        values.put("attempts", job.attempts + 1);
                        values.put("last_error", StringUtils.truncate(320, message));
                        values.putNull("lease_owner");
                        values.putNull("lease_expires_at");
                        db.update("jobs", values, "id = ?", new String[]{id});
                    }
                    ((SQLiteDatabase) db).setTransactionSuccessful();
                } catch (Throwable t) {
                    endTransactionSafely((SQLiteDatabase) db);
                    throw t;
                }
                ((SQLiteDatabase) db).endTransaction();
            }
        } catch (Throwable throwable) {
            // After a storage failure the job stays RUNNING; recoverExpiredLeases can later return
            // it to READY once its lease_expires_at has passed.
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "markDead skipped because storage is full/unwritable", throwable);
            } else {
                throw throwable;
            }
        }
    }

    /**
     * Returns a leased RUNNING job to the queue without counting an attempt: DELAYED when delay is
     * positive, otherwise READY, with available_at set to now plus the delay, a negative delay
     * counting as 0. It returns the new state, or DEAD when no row matched or storage failed, in
     * which case nothing was written. Example: delay 5000 at now 1000 gives DELAYED with
     * available_at 6000; delay -10 gives READY at 1000.
     */
    public static JobState markDeferred(JobStore store, String id, String reason, long delay, String message) {

        long now = System.currentTimeMillis();
        store.getClass();
        message.getClass();
        JobState fallback = JobState.DEAD;
        try {
            synchronized (store.dbLock) {
                SQLiteDatabase db = (SQLiteDatabase) store.databaseHelper.getWritableDatabase();
                db.getClass();
                db.beginTransactionNonExclusive();
                JobState result;
                try {
                    QueuedJob job = (QueuedJob) findRunningJob(db, id, reason);
                    if (job == null) {
                        result = fallback;
                    } else {
                        JobState next;
                        if (delay > 0) {
                            next = JobState.DELAYED;
                        } else {
                            next = JobState.READY;
                        }
                        result = next;
                        // The lookup only matches RUNNING rows, so RUNNING is the row's current
                        // state here.
                        JobStateTransitions.checkTransition(JobState.RUNNING, result);
                        ContentValues values = new ContentValues();
                        values.put("state", next.name());
                        values.put("updated_at", now);
                        values.put("available_at", now + (delay < 0 ? 0L : delay));
                        values.put("last_error", StringUtils.truncate(320, message));
                        values.putNull("lease_owner");
                        values.putNull("lease_expires_at");
                        db.update("jobs", values, "id = ?", new String[]{id});
                    }
                    ((SQLiteDatabase) db).setTransactionSuccessful();
                } catch (Throwable t) {
                    endTransactionSafely((SQLiteDatabase) db);
                    throw t;
                }
                ((SQLiteDatabase) db).endTransaction();
                return result;
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "markDeferred skipped because storage is full/unwritable", throwable);
                return fallback;
            } else {
                throw throwable;
            }
        }
    }

    /**
     * Like markDeferred but counts the attempt: attempts becomes attempts + 1, and once that
     * reaches maxAttempts the job is written as DEAD instead of being requeued. Example: attempts
     * 2 with maxAttempts 3 gives nextAttempt 3, which is not below 3, so DEAD; attempts 1 gives 2
     * and then DELAYED or READY by delay. DEAD is also returned when no row matched or storage
     * failed, without any write.
     */
    public static JobState markRetry(JobStore store, String id, String reason, long delay, String message) {

        long now = System.currentTimeMillis();
        store.getClass();
        message.getClass();
        JobState fallback = JobState.DEAD;
        try {
            synchronized (store.dbLock) {
                SQLiteDatabase db = (SQLiteDatabase) store.databaseHelper.getWritableDatabase();
                db.getClass();
                db.beginTransactionNonExclusive();
                JobState result;
                try {
                    QueuedJob job = (QueuedJob) findRunningJob(db, id, reason);
                    if (job == null) {
                        result = fallback;
                    } else {
                        int nextAttempt = job.attempts + 1;
                        if (nextAttempt >= job.maxAttempts) {
                            result = fallback;
                        } else if (delay > 0) {
                            result = JobState.DELAYED;
                        } else {
                            result = JobState.READY;
                        }
                        JobStateTransitions.checkTransition(job.state, result);
                        ContentValues values = new ContentValues();
                        values.put("state", result.name());
                        values.put("updated_at", now);
                        // available_at is written for a DEAD row too; getNextWakeAt reads it only
                        // for READY and DELAYED rows.
                        values.put("available_at", now + (delay < 0 ? 0L : delay));
                        values.put("attempts", nextAttempt);
                        values.put("last_error", StringUtils.truncate(320, message));
                        values.putNull("lease_owner");
                        values.putNull("lease_expires_at");
                        db.update("jobs", values, "id = ?", new String[]{id});
                    }
                    ((SQLiteDatabase) db).setTransactionSuccessful();
                } catch (Throwable t) {
                    endTransactionSafely((SQLiteDatabase) db);
                    throw t;
                }
                ((SQLiteDatabase) db).endTransaction();
                return result;
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "markRetry skipped because storage is full/unwritable", throwable);
                return fallback;
            } else {
                throw throwable;
            }
        }
    }

    /**
     * Marks a leased RUNNING job COMPLETED and clears its lease, leaving attempts and last_error
     * as they were. A non-matching lease or a storage failure writes nothing.
     */
    public static void markSucceeded(JobStore store, String id, String reason) {

        long now = System.currentTimeMillis();
        store.getClass();
        try {
            synchronized (store.dbLock) {
                SQLiteDatabase db = (SQLiteDatabase) store.databaseHelper.getWritableDatabase();
                db.getClass();
                db.beginTransactionNonExclusive();
                try {
                    QueuedJob job = (QueuedJob) findRunningJob(db, id, reason);
                    if (job != null) {
                        JobStateTransitions.checkTransition(job.state, JobState.COMPLETED);
                        ContentValues values = new ContentValues();
                        values.put("state", "COMPLETED");
                        values.put("updated_at", now);
                        values.putNull("lease_owner");
                        values.putNull("lease_expires_at");
                        db.update("jobs", values, "id = ?", new String[]{id});
                    }
                    ((SQLiteDatabase) db).setTransactionSuccessful();
                } catch (Throwable t) {
                    endTransactionSafely((SQLiteDatabase) db);
                    throw t;
                }
                ((SQLiteDatabase) db).endTransaction();
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "markSucceeded skipped because storage is full/unwritable", throwable);
            } else {
                throw throwable;
            }
        }
    }

    /**
     * Flushes buffered events first so they are included, then returns up to the 12 newest stored
     * events, newest first by id, as DecisionTrace values. A storage failure returns an empty
     * list.
     */
    public static List recentEvents(JobStore store) throws IOException {

        store.getClass();
        Object result = EmptyList.INSTANCE;
        try {
            // Called before taking dbLock: flushEvents locks flushLock and then dbLock, and
            // calling it while holding dbLock would reverse that order against a concurrent flush.
            store.flushEvents("recentEvents");
            synchronized (store.dbLock) {
                List<DecisionTrace> events = new ArrayList<>();
                SQLiteDatabase db = (SQLiteDatabase) store.databaseHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery(TextIndents.trimIndent("\n                    SELECT id, category, message, created_at\n                    FROM events\n                    ORDER BY id DESC\n                    LIMIT 12\n                    "), new String[]{});
                try {
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String category = cursor.getString(1);
                        // A NULL category or message fails here; the cursor is closed and the
                        // exception propagates unless isStorageError matches it.
                        category.getClass();
                        String message = cursor.getString(2);
                        message.getClass();
                        long createdAt = cursor.getLong(3);
                        DecisionTrace event = new DecisionTrace(id, createdAt, category, message);
                        events.add(event);
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable closeThrowable) {
                        CloseableHelper.closeFinally(cursor, throwable);
                        throw closeThrowable;
                    }
                }
                cursor.close();
                result = new WrappedList(events);
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "recentEvents skipped because storage is full/unwritable", throwable);
            } else {
                throw throwable;
            }
        }
        return (List) result;
    }

    /**
     * Loads the job only while it is RUNNING and its lease_owner equals reason, and returns null
     * otherwise. After recoverExpiredLeases has set a row back to READY with no owner, the old
     * holder's mark* calls find nothing and change nothing.
     */
    public static QueuedJob findRunningJob(SQLiteDatabase db, String id, String reason) {

        try {
            Cursor cursor = db.rawQuery("SELECT * FROM jobs\nWHERE id = ?\n  AND state = ?\n  AND lease_owner = ?\nLIMIT 1", new String[]{id, JobState.RUNNING.name(), reason});
            Object result;
            try {
                if (cursor.moveToFirst()) {
                    result = GeneralUtils.workSpecFromCursor(cursor);
                } else {
                    result = null;
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (Throwable closeThrowable) {
                    CloseableHelper.closeFinally(cursor, throwable);
                    throw closeThrowable;
                }
            }
            cursor.close();
            return (QueuedJob) result;
        } catch (Throwable undeclared) {
            // Checked exceptions from the cursor helpers pass through unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Writes buffered events to the events table, then removes them from the buffer and trims old
     * rows. A list of the buffered events is taken under the buffer's lock and inserted in one
     * transaction without holding that lock, so events can keep arriving during the write. If
     * storage is low or the insert hits a storage failure, the buffer is left as it was and the
     * same events are tried again on the next flush.
     */
    public final void flushEvents(String tag) {

        synchronized (this.flushLock) {
            EventBufferHolder holder = this.eventBuffer;
            List<PendingTorlelioEvent> leftValue;
            synchronized (holder.lock) {
                leftValue = CollectionUtils.toList((EventRingBuffer) holder.buffer);
            }
            // With nothing buffered the flush returns early, so trimEvents runs only after events
            // were actually written.
            if (leftValue.isEmpty()) {
                return;
            }
            long now = System.currentTimeMillis();
            if (!hasEnoughStorage(now)) {
                Log.w("TorlelioStore", tag + ": event flush skipped because storage is low");
                return;
            }
            String logTag = tag + ".flushEvents";
            try {
                synchronized (this.dbLock) {
                    SQLiteDatabase db = (SQLiteDatabase) this.databaseHelper.getWritableDatabase();
                    db.getClass();
                    db.beginTransactionNonExclusive();
                    try {
                        for (PendingTorlelioEvent event : leftValue) {
                            ContentValues values = new ContentValues();
                            values.put("category", event.category);
                            values.put("message", event.message);
                            values.put("created_at", event.createdAtMillis);
                            // insertOrThrow makes a failed insert throw, rolling back the whole
                            // batch, so a retry never duplicates part of it.
                            db.insertOrThrow("events", null, values);
                        }
                        ((SQLiteDatabase) db).setTransactionSuccessful();
                    } catch (Throwable t) {
                        endTransactionSafely((SQLiteDatabase) db);
                        throw t;
                    }
                    ((SQLiteDatabase) db).endTransaction();
                }
            } catch (Throwable exception) {
                if (isStorageError(exception)) {
                    Log.w("TorlelioStore", logTag + " skipped because storage is full/unwritable", exception);
                    return;
                } else {
                    throw exception;
                }
            }
            // Drop only the events that were written.
            EventBufferHolder bufferHolder = this.eventBuffer;
            int snapshotSize = leftValue.size();
            synchronized (bufferHolder.lock) {
                int capacity = ((EventRingBuffer) bufferHolder.buffer).capacity;
                // The count is clamped to the buffer's capacity so removeFirst is not called more
                // often than the buffer can hold entries.
                if (snapshotSize > capacity) {
                    snapshotSize = capacity;
                }
                for (int i = 0; i < snapshotSize; i++) {
                    ((EventRingBuffer) bufferHolder.buffer).removeFirst();
                }
            }
            // trimEvents applies its own ten-minute throttle and storage check, so most flushes
            // delete nothing; it reuses now from before the write.
            this.trimEvents(SHIFT_DEPTH, now);
        }
    }

    /**
     * Returns the earliest available_at among READY and DELAYED jobs, raised to now if it has
     * already passed, or null when there are none or storage failed. Example: at now 1000 a
     * minimum of 900 gives 1000, and a minimum of 5000 gives 5000.
     */
    public final Long getNextWakeAt(long now) throws IOException {

        try {
            synchronized (this.dbLock) {
                SQLiteDatabase db = (SQLiteDatabase) this.databaseHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT MIN(available_at)\nFROM jobs\nWHERE state IN (?, ?)", new String[]{JobState.READY.name(), JobState.DELAYED.name()});
                Long result;
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        long value = cursor.getLong(0);
                        result = value > now ? value : now;
                    } else {
                        result = null;
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable closeThrowable) {
                        CloseableHelper.closeFinally(cursor, throwable);
                        throw closeThrowable;
                    }
                }
                cursor.close();
                return result;
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "getNextWakeAt skipped because storage is full/unwritable", throwable);
                return null;
            } else {
                throw throwable;
            }
        }
    }

    /**
     * Counts jobs per state with one GROUP BY query; a state absent from the table counts 0, and a
     * stored state string that names no JobState entry is ignored. A storage failure returns all
     * five counts as 0.
     */
    public final QueueCounts getQueueCounts() throws IOException {

        QueueCounts countsToReturn = new QueueCounts(0, 0, 0, 0, 0);
        QueueCounts result;
        try {
            synchronized (this.dbLock) {
                Map<JobState, Integer> counts = new LinkedHashMap<>();
                SQLiteDatabase db = (SQLiteDatabase) this.databaseHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT state, COUNT(*) FROM jobs GROUP BY state", new String[]{});
                try {
                    while (cursor.moveToNext()) {
                        String stateName = cursor.getString(0);
                        JobState state = null;
                        EnumEntries entries = JobState.ENTRIES;
                        // Linear search of JobState.ENTRIES by exact name; unlike JobState.valueOf
                        // it leaves state null instead of throwing for an unknown name.
                        EnumEntryIterator iterator = new EnumEntryIterator(entries, (byte) 0);
                        while (iterator.hasNext()) {
                            JobState entry = (JobState) iterator.next();
                            if (EqualityUtils.areEqual(entry.name(), stateName)) {
                                state = entry;
                                break;
                            }
                        }
                        if (state != null) {
                            int count = cursor.getInt(1);
                            counts.put(state, count);
                        }
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable closeThrowable) {
                        CloseableHelper.closeFinally(cursor, throwable);
                        throw closeThrowable;
                    }
                }
                cursor.close();
                Integer ready = counts.get(JobState.READY);
                Integer delayed = counts.get(JobState.DELAYED);
                Integer running = counts.get(JobState.RUNNING);
                Integer completed = counts.get(JobState.COMPLETED);
                Integer dead = counts.get(JobState.DEAD);
                QueueCounts counts74 = new QueueCounts(ready != null ? ready : 0, delayed != null ? delayed : 0, running != null ? running : 0, completed != null ? completed : 0, dead != null ? dead : 0);
                result = counts74;
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "getQueueCounts skipped because storage is full/unwritable", throwable);
                result = countsToReturn;
            } else {
                throw throwable;
            }
        }
        return result;
    }

    /**
     * Returns up to 64 jobs in any of the given states, ordered by orderBy; an empty states list
     * returns an empty list without opening the database, as does a storage failure. orderBy is
     * put into the SQL text rather than bound, so it must be a valid ORDER BY expression; the
     * states are bound as their names.
     */
    public final List jobsInStates(List states, String orderBy) throws IOException {

        Object result = EmptyList.INSTANCE;
        try {
            if (!states.isEmpty()) {
                synchronized (this.dbLock) {
                    // Comma-joined placeholder list; the query binds one state name per entry of
                    // states, in the same order.
                    String placeholders = CollectionUtils.joinToString(states, ",", null, null, 0, new PlaceholderTransform((byte) 9), 30);
                    List<QueuedJob> jobs = new ArrayList<>();
                    SQLiteDatabase db = (SQLiteDatabase) this.databaseHelper.getReadableDatabase();
                    String sql = "SELECT * FROM jobs WHERE state IN (" + placeholders + ") ORDER BY " + orderBy + " LIMIT 64";
                    Iterable stateIterable = states;
                    int capacity = CollectionsKt.collectionSizeOrDefault(stateIterable, 10);
                    List<String> stateNames = new ArrayList<>(capacity);
                    for (JobState state : (Iterable<JobState>) stateIterable) {
                        stateNames.add(state.name());
                    }
                    Cursor cursor = db.rawQuery(sql, stateNames.toArray(new String[0]));
                    try {
                        while (cursor.moveToNext()) {
                            jobs.add(GeneralUtils.workSpecFromCursor(cursor));
                        }
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } catch (Throwable closeThrowable) {
                            CloseableHelper.closeFinally(cursor, throwable);
                            throw closeThrowable;
                        }
                    }
                    cursor.close();
                    result = jobs;
                }
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "jobsInStates skipped because storage is full/unwritable", throwable);
            } else {
                throw throwable;
            }
        }
        return (List) result;
    }

    /**
     * Returns RUNNING jobs whose lease has expired to READY, available immediately, with the lease
     * cleared, and returns how many rows changed. The test is strict: lease_expires_at 999 is
     * recovered at now 1000, 1000 is not, and a NULL expiry is never recovered. attempts is not
     * changed. Low storage or a storage failure returns 0.
     */
    public final int recoverExpiredLeases(long now) {

        try {
            if (!this.hasEnoughStorage(now)) {
                return 0;
            }
            synchronized (this.dbLock) {
                ContentValues values = new ContentValues();
                values.put("state", "READY");
                values.put("updated_at", now);
                values.put("available_at", now);
                values.putNull("lease_owner");
                values.putNull("lease_expires_at");
                SQLiteDatabase db = (SQLiteDatabase) this.databaseHelper.getWritableDatabase();
                String[] args = new String[]{JobState.RUNNING.name(), String.valueOf(now)};
                // A single UPDATE statement, atomic without an explicit transaction.
                return db.update("jobs", values, "state = ? AND lease_expires_at IS NOT NULL AND lease_expires_at < ?", args);
            }
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "recoverExpiredLeases skipped because storage is full/unwritable", throwable);
                return 0;
            } else {
                throw throwable;
            }
        }
    }

    /**
     * Deletes all but the newest maxRows events by id and returns true; it returns false when
     * throttled, when storage is low, or on a storage failure. shiftDepth 128 keeps the 128
     * highest ids; 0 or a negative value keeps 1.
     */
    public final boolean trimEvents(int shiftDepth, long now) {

        try {
            // Trim at most once every ten minutes.
            if (now - this.lastTrimAt < 600000L || !this.hasEnoughStorage(now)) {
                return false;
            }
            synchronized (this.dbLock) {
                int maxRows = shiftDepth < 1 ? 1 : shiftDepth;
                SQLiteDatabase db = (SQLiteDatabase) this.databaseHelper.getWritableDatabase();
                db.execSQL(TextIndents.trimIndent("\n                DELETE FROM events\n                WHERE id NOT IN (\n                    SELECT id FROM events\n                    ORDER BY id DESC\n                    LIMIT " + maxRows + "\n                )\n                "));
                // Set only after the delete succeeds, so a failed trim is retried on the next call
                // instead of waiting ten minutes. A clock that goes back makes now - lastTrimAt
                // negative, which keeps trims off until the clock passes the old time plus ten
                // minutes.
                this.lastTrimAt = now;
            }
            return true;
        } catch (Throwable throwable) {
            if (isStorageError(throwable)) {
                Log.w("TorlelioStore", "trimEvents skipped because storage is full/unwritable", throwable);
                return false;
            } else {
                throw throwable;
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: T is erased, so the cast is
     * unchecked at run time. The RuntimeException return type lets a caller write throw
     * rethrowUnchecked(...); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
