package unnamed;

import java.util.Collection;

public final class DownloadDao {
    public final tq6 database;
    public final PrimaryDao primaryDao;
    public final StatusDao statusDao;

    public DownloadDao(tq6 database) {
        this.database = database;
        this.primaryDao = new PrimaryDao();
        this.statusDao = new StatusDao();
    }


    public final Object removeByName(String taskId, se1 continuation) {
        return AppUtils.execute(continuation, new WorkDatabaseAction(taskId, this), this.database, true, false);
    }

    public final Object updateStatus(DownloadStatus status, se1 continuation) {
        return AppUtils.execute(continuation, new CallbackAdapter(this, status, (byte) 21), this.database, true, false);
    }

    /**
     * 根据 status 查询所有任务（按创建时间升序排列）
     */
    public final Object getByStatuses(Collection statuses, se1 continuation) {
        // Statuses go in as placeholders, never as SQL text. For example, 3 statuses give "IN
        // (?,?,?)". An empty collection gives "IN ()".
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM downloads WHERE status IN (");

        int numStatuses = statuses.size();
        for (int i = 0; i < numStatuses; i++) {
            query.append("?");
            // A comma follows every placeholder except the last.
            if (i < numStatuses - 1) {
                query.append(",");
            }
        }
        query.append(") ORDER BY createdAt ASC");

        // SwitchingCallback receives the same collection that sized the placeholders, so the
        // collection must not change before it runs.
        return AppUtils.execute(continuation, new SwitchingCallback(query.toString(), statuses, this), this.database, true, false);
    }

    public final Object updatePath(String extensionId, String path, SuspendLambdaBase continuation) {
        Object executionResult = AppUtils.execute(continuation, new UpdatePathAction(path, extensionId), this.database, false, true);
        // The suspension marker must be returned unchanged. Any completed result is dropped in
        // favour of hd8.a.
        if (executionResult == ag1.COROUTINE_SUSPENDED) {
            return executionResult;
        } else {
            return hd8.a;
        }
    }

    public final Object updateDownload(String taskId, DownloadStatus status, String path, SuspendLambdaBase continuation) {
        Object executionResult = AppUtils.execute(continuation, new UpdateDownloadAction(this, status, path, taskId), this.database, false, true);
        // Same as updatePath: only the suspension marker is passed through.
        if (executionResult == ag1.COROUTINE_SUSPENDED) {
            return executionResult;
        } else {
            return hd8.a;
        }
    }
}
