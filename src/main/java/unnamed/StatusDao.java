package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Update adapter of DownloadDao: rewrites every column of the row with the item's id.
 */
public final class StatusDao {
    public final void update(SQLiteConnection connection, DownloadItem item) {
        SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `downloads` SET `id` = ?,`url` = ?,`fileName` = ?,`status` = ?,`progress` = ?,`totalSize` = ?,`downloadedSize` = ?,`createdAt` = ?,`completedAt` = ?,`errorMessage` = ?,`userAgent` = ?,`referer` = ?,`mimeType` = ?,`filePath` = ?,`storageScope` = ? WHERE `id` = ?");
        try {
            PrimaryDao.bind(statement, item);
            statement.bindText(16, item.id);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
