package unnamed;
import androidx.sqlite.SQLiteConnection;

/**
 * Supplies an androidx SQLiteConnection from a single getter.
 */
public interface ResultSource {
    SQLiteConnection getResult();
}
