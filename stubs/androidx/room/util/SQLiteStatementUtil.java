// Stand-in for androidx.room.util.SQLiteStatementUtil (Room 2.7, not served: the pom has Room 2.6.1; see
// androidx.sqlite.SQLiteConnection): getColumnIndex finds a result column by name (also in its backquoted form)
// and gives -1 when the statement has no such column.
package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

public final class SQLiteStatementUtil {
    private SQLiteStatementUtil() {
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
