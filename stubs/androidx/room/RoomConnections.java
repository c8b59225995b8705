// Stand-in for the connection-based DAO helpers of Room 2.7 (androidx.room.util.DBUtil.performBlocking and
// performSuspending), which the served Room 2.6.1 lacks. The app's DAO code runs its query blocks through them: the
// block gets an androidx.sqlite.SQLiteConnection over the database's SupportSQLiteDatabase, inside a Room
// transaction when asked (so the InvalidationTracker sees the writes), and the suspending form runs it on Room's
// query or transaction executor through CoroutinesRoom.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RoomConnections {
    private RoomConnections() {
    }

    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        db.assertNotMainThread();
        SQLiteConnection connection = connection(db.getOpenHelper().getWritableDatabase());
        if (inTransaction) {
            return db.runInTransaction((java.util.concurrent.Callable<Object>) () -> block.invoke(connection));
        }
        return block.invoke(connection);
    }

    public static Object performSuspending(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block,
            Continuation continuation) {
        return CoroutinesRoom.execute(db, inTransaction, () -> performBlocking(db, isReadOnly, inTransaction, block),
                continuation);
    }

    /** A connection view of an open SupportSQLiteDatabase; closing it leaves the database open. */
    public static SQLiteConnection connection(SupportSQLiteDatabase database) {
        return new SQLiteConnection() {
            @Override
            public SQLiteStatement prepare(String sql) {
                return new SupportStatement(database, sql);
            }

            @Override
            public void close() {
            }
        };
    }

    private static final class SupportStatement implements SQLiteStatement {
        private final SupportSQLiteDatabase database;
        private final String sql;
        private final boolean returnsRows;
        private final ArrayList<Object> args = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        SupportStatement(SupportSQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.returnsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        private Cursor cursor() {
            if (cursor == null) {
                cursor = database.query(new SimpleSQLiteQuery(sql, args.toArray()));
            }
            return cursor;
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public boolean step() {
            if (returnsRows) {
                return cursor().moveToNext();
            }
            if (!executed) {
                executed = true;
                database.execSQL(sql, args.toArray());
            }
            return false;
        }

        @Override
        public String getText(int index) {
            return cursor().getString(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public int getColumnCount() {
            return returnsRows ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            executed = false;
        }

        @Override
        public void close() {
            reset();
        }
    }
}
