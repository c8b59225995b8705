// Stand-in for androidx.sqlite.SQLiteStatement (androidx.sqlite 2.5, not served; see SQLiteConnection): a prepared
// statement that binds 1-based arguments, is stepped row by row and reads 0-based columns of the current row.
package androidx.sqlite;

public interface SQLiteStatement extends AutoCloseable {
    void bindText(int index, String value);

    void bindLong(int index, long value);

    void bindNull(int index);

    /** Runs the statement or moves to its next row; false once there is no (more) row. */
    boolean step();

    String getText(int index);

    long getLong(int index);

    default int getInt(int index) {
        return (int) getLong(index);
    }

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    void reset();

    @Override
    void close();
}
