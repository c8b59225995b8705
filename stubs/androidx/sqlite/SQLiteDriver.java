// Stand-in for androidx.sqlite.SQLiteDriver (androidx.sqlite 2.5, Room 2.7's driver API), which the registry doesn't
// serve (the pom has androidx.sqlite 2.4): opens a connection to the database file of that name.
package androidx.sqlite;

public interface SQLiteDriver {
    SQLiteConnection open(String fileName);
}
