/*
 * Handles SQLite corruption reports. It points the cached wrapper in connectionHolder at the
 * reported database, logs the report, then passes file paths to p44.c. A closed database passes
 * only its own path. An open one lists its attached databases, closes the wrapper, and passes each
 * attached path, or the main path when that list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
   public final p44 openHelper;
   public final MultiTypeHolder connectionHolder;

   public CorruptionHandler(p44 openHelper, MultiTypeHolder connectionHolder) {
      this.openHelper = openHelper;
      this.connectionHolder = connectionHolder;
   }

   @Override
   public final void onCorruption(SQLiteDatabase database) {
      int flags = DatabaseOpenHelper.flags;
      database.getClass();
      MultiTypeHolder holder = this.connectionHolder;
      DatabaseWrapper wrapper = (DatabaseWrapper) holder.value;
      // A missing wrapper, or one around a different database object, is replaced and stored back
      // in the holder.
      if (wrapper == null || !wrapper.database.equals(database)) {
         wrapper = new DatabaseWrapper(database);
         holder.value = wrapper;
      }

      SQLiteDatabase db = wrapper.database;
      this.openHelper.getClass();
      Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapper + ".path");
      if (!db.isOpen()) {
         String path = db.getPath();
         if (path != null) {
            p44.c(path);
            return;
         }
      } else {
         // The list is read before the wrapper is closed. An SQLiteException leaves it null, which
         // selects the main-path branch below.
         List<Pair<String, String>> attachedDbs = null;
         try {
            try {
               attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
               if (false) {
                  throw (IOException) null;
               }
               wrapper.close();
            } catch (IOException ignored) {
            }
         } finally {
            // Because this is in finally, paths are handed on even if closing throws.
            if (attachedDbs != null) {
               for (Pair pair : attachedDbs) {
                  Object second = pair.second;
                  second.getClass();
                  p44.c((String) second);
               }
            } else {
               String path = db.getPath();
               if (path != null) {
                  p44.c(path);
               }
            }
         }
      }
   }
}
