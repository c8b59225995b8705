package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Query block of DownloadDao.updateDownload: stores the status and file path of one download.
 */
public final class UpdateDownloadAction implements Function1 {
    public final DownloadStatus status;
    public final String path;
    public final String downloadId;

    public UpdateDownloadAction(DownloadDao dao, DownloadStatus status, String path, String downloadId) {
        this.status = status;
        this.path = path;
        this.downloadId = downloadId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE downloads SET status = ?, filePath = ? WHERE id = ?");
        try {
            statement.bindText(1, SystemHelper.enumName(this.status));
            if (this.path == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, this.path);
            }
            statement.bindText(3, this.downloadId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
