/*
 * Static helpers for collection sizing and for recognizing and logging storage-full failures.
 */
package unnamed;

import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class SqliteUtils {

    public static LinkedHashMap newLinkedHashMapWithCapacity(int size) {
        int initialSize;
        // Sizes from 3 up to 2^30 - 1 are divided by the 0.75 default load factor so that many
        // entries fit without a resize: 12 gives 12/0.75 + 1 = 17. A size of -2 or lower gives a
        // negative capacity, which LinkedHashMap rejects.
        if (size < 3) {
            initialSize = size + 1;
        } else if (size < 1073741824) {
            initialSize = (int) ((float) size / 0.75f + 1.0f);
        } else {
            initialSize = Integer.MAX_VALUE;
        }
        return new LinkedHashMap(initialSize);
    }

    public static List newArrayListWithCapacity(int size) {
        if (size == 0) {
            // Zero returns the shared immutable empty list, so adding to it throws
            // UnsupportedOperationException.
            return Collections.EMPTY_LIST;
        }
        return new ArrayList(size);
    }

    public static boolean isOutOfSpace(Throwable throwable) {
        throwable.getClass();
        // Checks this throwable, then recurses down getCause(); a SQLiteFullException, or an
        // IOException whose message matches "ENOSPC", anywhere in the chain returns true.
        if (throwable instanceof SQLiteFullException) {
            return true;
        }
        if (throwable instanceof IOException) {
            String messageLowercase = throwable.getMessage();
            if (messageLowercase != null && TextSearch.containsIgnoreCase(messageLowercase, "ENOSPC", true)) {
                return true;
            }
        }
        Throwable cause = throwable.getCause();
        return cause != null && SqliteUtils.isOutOfSpace(cause);
    }

    public static void logSkippedNoStorage(String caller, String operation, Throwable throwable) {
        throwable.getClass();
        // The warning is tagged with caller, and the throwable is attached so its stack trace is
        // logged.
        Log.w(caller, operation.concat(" skipped because device storage is not writable"), throwable);
    }
}
