package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Insert adapter of DownloadDao: writes a whole DownloadItem as one "downloads" row, and reads one
 * back from the current row of a SELECT * statement.
 */
public final class PrimaryDao {
    static final String COLUMNS = "`id`,`url`,`fileName`,`status`,`progress`,`totalSize`,`downloadedSize`,`createdAt`,`completedAt`,`errorMessage`,`userAgent`,`referer`,`mimeType`,`filePath`,`storageScope`";

    public final void insert(SQLiteConnection connection, DownloadItem item) {
        SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `downloads` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            bind(statement, item);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Binds the 15 columns, in COLUMNS order, to the parameters 1 to 15. */
    static void bind(SQLiteStatement statement, DownloadItem item) {
        statement.bindText(1, item.id);
        statement.bindText(2, item.url);
        statement.bindText(3, item.fileName);
        statement.bindText(4, SystemHelper.enumName(item.status));
        statement.bindLong(5, item.progress);
        statement.bindLong(6, item.totalBytes);
        statement.bindLong(7, item.downloadedBytes);
        statement.bindLong(8, item.createdAt);
        if (item.completedAt == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, item.completedAt);
        }
        bindText(statement, 10, item.errorMessage);
        bindText(statement, 11, item.userAgent);
        bindText(statement, 12, item.referer);
        bindText(statement, 13, item.mimeType);
        bindText(statement, 14, item.filePath);
        statement.bindText(15, item.accessLevel.name());
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    private static int column(SQLiteStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist");
    }

    private static String text(SQLiteStatement statement, String name) {
        int index = column(statement, name);
        return statement.isNull(index) ? null : statement.getText(index);
    }

    static DownloadItem read(SQLiteStatement statement) {
        int completedAt = column(statement, "completedAt");
        return new DownloadItem(
                statement.getText(column(statement, "id")),
                statement.getText(column(statement, "url")),
                statement.getText(column(statement, "fileName")),
                SystemHelper.parseState(statement.getText(column(statement, "status"))),
                (int) statement.getLong(column(statement, "progress")),
                statement.getLong(column(statement, "totalSize")),
                statement.getLong(column(statement, "downloadedSize")),
                statement.getLong(column(statement, "createdAt")),
                statement.isNull(completedAt) ? null : statement.getLong(completedAt),
                text(statement, "errorMessage"),
                text(statement, "userAgent"),
                text(statement, "referer"),
                text(statement, "mimeType"),
                text(statement, "filePath"),
                SystemHelper.parseKind(statement.getText(column(statement, "storageScope"))));
    }
}
