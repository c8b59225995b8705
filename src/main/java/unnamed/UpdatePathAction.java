package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Query block of DownloadDao.updatePath: stores the file path of one download.
 */
public final class UpdatePathAction implements Function1 {
    public final String path;
    public final String downloadId;

    public UpdatePathAction(String path, String downloadId) {
        this.path = path;
        this.downloadId = downloadId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE downloads SET filePath = ? WHERE id = ?");
        try {
            if (this.path == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, this.path);
            }
            statement.bindText(2, this.downloadId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
