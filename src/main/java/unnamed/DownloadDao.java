/*
 * Runs each operation on the downloads table through RoomConnections.performSuspending, passing a
 * block that receives the connection along with the caller's continuation. Some blocks are inline
 * lambdas that prepare, bind, step and close a statement. Others are action objects built from the
 * arguments and this DAO. The flag pair is true, false where a list or an item is returned, and
 * false, true where Unit is returned. updatePath and updateDownload pass the suspension marker
 * through unchanged so the call can resume later.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomConnections;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The Room DAO of DownloadDatabase over the "downloads" table. Kotlin sees each method as a suspend
 * function (the typed continuation comes last).
 */
public final class DownloadDao {
    /**
     * Every operation and the observing flow run against this one database.
     */
    public final RoomDatabase database;
    /**
     * Writes rows for insert; its static read also maps each row in readAll.
     */
    public final PrimaryDao primaryDao;
    /**
     * Used only by update(DownloadItem).
     */
    public final StatusDao statusDao;

    public DownloadDao(RoomDatabase database) {
        this.database = database;
        this.primaryDao = new PrimaryDao();
        this.statusDao = new StatusDao();
    }


    public final Object removeByName(String taskId, Continuation<? super DownloadItem> continuation) {
        return RoomConnections.performSuspending(this.database, true, false, new WorkDatabaseAction(taskId, this), continuation);
    }

    public final Object updateStatus(DownloadStatus status, Continuation<? super List<DownloadItem>> continuation) {
        return RoomConnections.performSuspending(this.database, true, false, new CallbackAdapter(this, status, (byte) 21), continuation);
    }

    /**
     * 根据 status 查询所有任务（按创建时间升序排列）
     */
    public final Object getByStatuses(Collection<DownloadStatus> statuses, Continuation<? super List<DownloadItem>> continuation) {
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM downloads WHERE status IN (");

        int numStatuses = statuses.size();
        // For three statuses the text becomes IN (?,?,?) followed by the ORDER BY clause, with the
        // comma skipped after the last placeholder. An empty collection gives IN () with nothing
        // to bind.
        for (int i = 0; i < numStatuses; i++) {
            query.append("?");
            if (i < numStatuses - 1) {
                query.append(",");
            }
        }
        query.append(") ORDER BY createdAt ASC");

        // The finished SQL and the same statuses collection go to SwitchingCallback together. The
        // placeholder count equals statuses.size() at the moment the text was built.
        return RoomConnections.performSuspending(this.database, true, false, new SwitchingCallback(query.toString(), statuses, this), continuation);
    }

    public final Object updatePath(String extensionId, String path, Continuation<? super Unit> continuation) {
        Object executionResult = RoomConnections.performSuspending(this.database, false, true, new UpdatePathAction(path, extensionId), continuation);
        // Anything but the suspension marker means the update has finished, and Unit replaces
        // whatever the block returned.
        if (executionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executionResult;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final Object updateDownload(String taskId, DownloadStatus status, String path, Continuation<? super Unit> continuation) {
        Object executionResult = RoomConnections.performSuspending(this.database, false, true, new UpdateDownloadAction(this, status, path, taskId), continuation);
        // Result handling is the same as in updatePath.
        if (executionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executionResult;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final Object insert(DownloadItem item, Continuation<? super Unit> continuation) {
        // The connection arrives untyped and is cast before PrimaryDao.insert writes the item.
        return RoomConnections.performSuspending(this.database, false, true, connection -> {
            this.primaryDao.insert((SQLiteConnection) connection, item);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object update(DownloadItem item, Continuation<? super Unit> continuation) {
        return RoomConnections.performSuspending(this.database, false, true, connection -> {
            this.statusDao.update((SQLiteConnection) connection, item);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Sets the status and completion time of one row. A null progress, file name or path keeps the
     * stored value; errorMessage and completedAt are written as given.
     */
    public final Object updateStatus(String downloadId, DownloadStatus newStatus, Integer newProgress, String errorMessage, String fileName, String filePath, Long completedAt, Continuation<? super Unit> continuation) {
        return RoomConnections.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE downloads SET status = ?, progress = COALESCE(?, progress), errorMessage = ?, fileName = COALESCE(?, fileName), filePath = COALESCE(?, filePath), completedAt = ? WHERE id = ?");
            try {
                statement.bindText(1, SystemHelper.enumName(newStatus));
                // The Integer is widened to Long because bindNullable binds a Long with bindLong
                // and casts every other non-null value to String.
                bindNullable(statement, 2, newProgress == null ? null : Long.valueOf(newProgress));
                bindNullable(statement, 3, errorMessage);
                bindNullable(statement, 4, fileName);
                bindNullable(statement, 5, filePath);
                bindNullable(statement, 6, completedAt);
                statement.bindText(7, downloadId);
                // One step executes the UPDATE. An id with no matching row changes nothing.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the statement even when a bind or the step throws.
                statement.close();
            }
        }, continuation);
    }

    public final Object deleteById(String downloadId, Continuation<? super Unit> continuation) {
        return RoomConnections.performSuspending(this.database, false, true, new WorkDatabaseAction(downloadId, (byte) 5), continuation);
    }

    public final Object getAll(Continuation<? super List<DownloadItem>> continuation) {
        return RoomConnections.performSuspending(this.database, true, false, connection -> readAll((SQLiteConnection) connection), continuation);
    }

    public final Object clearAll(Continuation<? super Unit> continuation) {
        return RoomConnections.performSuspending(this.database, false, true, connection -> {
            // There is no WHERE clause, so every row of downloads is removed.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM downloads");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /** Downloads of one storage scope, newest first. */
    public final Object getDownloads(AccessLevel storageScope, Continuation<? super List<DownloadItem>> continuation) {
        return RoomConnections.performSuspending(this.database, true, false, new DownloadQueryTask(this, storageScope, (byte) 0), continuation);
    }

    /** Deletes the completed downloads of one storage scope. */
    public final Object deleteCompleted(AccessLevel storageScope, Continuation<? super Unit> continuation) {
        return RoomConnections.performSuspending(this.database, false, true, new DownloadQueryTask(this, storageScope, (byte) 1), continuation);
    }

    /** Every download, newest first, emitted again after each change to the table. */
    @SuppressWarnings("unchecked")
    public final Flow<List<DownloadItem>> observeDownloads() {
        // Room runs the callable again after the downloads table changes. Each run reads the whole
        // table through performBlocking with the read flag pair, in readAll's order.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"downloads"}, () -> (List<DownloadItem>) RoomConnections.performBlocking(this.database, true, false, connection -> readAll((SQLiteConnection) connection)));
    }

    /**
     * Only null, Long and String are expected. Any other type fails the String cast with
     * ClassCastException.
     */
    private static void bindNullable(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindText(index, (String) value);
        }
    }

    private static List<DownloadItem> readAll(SQLiteConnection connection) {
        // createdAt sorts descending, so the newest rows come first. An empty table gives an empty
        // list.
        SQLiteStatement statement = connection.prepare("SELECT * FROM downloads ORDER BY createdAt DESC");
        try {
            List<DownloadItem> items = new ArrayList<>();
            while (statement.step()) {
                items.add(PrimaryDao.read(statement));
            }
            return items;
        } finally {
            // Runs even when PrimaryDao.read throws, so the statement is always closed.
            statement.close();
        }
    }
}
