// Stand-in for androidx.room.util.SQLiteConnectionUtil (Room 2.7, not served: the pom has Room 2.6.1; see
// androidx.sqlite.SQLiteConnection): getTotalChangedRows reads SQLite's changes() on the same connection, the rows
// the last INSERT/UPDATE/DELETE touched.
package androidx.room.util;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SQLiteConnectionUtil {
    private SQLiteConnectionUtil() {
    }

    public static int getTotalChangedRows(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
