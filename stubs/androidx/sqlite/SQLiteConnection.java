// Stand-in for androidx.sqlite.SQLiteConnection (androidx.sqlite 2.5, the connection API of Room 2.7), which the
// registry doesn't serve: the pom has Room 2.6.1 with androidx.sqlite 2.4, which lacks it. The app's Room DAO code
// (DownloadDao and its query blocks) prepares its statements on this type; androidx.room.RoomConnections hands it
// a connection over the database's SupportSQLiteDatabase.
package androidx.sqlite;

public interface SQLiteConnection extends AutoCloseable {
    SQLiteStatement prepare(String sql);

    @Override
    void close();
}
