package unnamed;

import android.database.Cursor;

/**
 * A database row cursor handed to the notification queries' row readers (OneSignal's
 * DatabaseCursor): columns are read by name. getString expects the column to be present;
 * getStringOrNull gives null for a SQL NULL.
 */
public final class CursorResult {
    public final Cursor cursor;

    public CursorResult(Cursor cursor) {
        this.cursor = cursor;
    }

    public final String getString(String column) {
        return this.cursor.getString(this.cursor.getColumnIndex(column));
    }

    public final String getStringOrNull(String column) {
        int index = this.cursor.getColumnIndex(column);
        if (this.cursor.isNull(index)) {
            return null;
        }
        return this.cursor.getString(index);
    }
}
