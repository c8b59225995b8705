package unnamed;
import okio.Path;
import okio.ByteString;

import android.os.Handler;

public abstract class ThreadUtils {
    public static final Object lock = new Object();
    public static volatile Handler mainHandler;
    public static Thread mainThread;

    /**
     * Returns true unless the last path segment ends in ".class", ignoring case. A backslash is
     * searched for only when the path has no forward slash.
     */
    public static boolean isNotClassFile(Path path) {
        ByteString fileName = path.bytes;
        int k = ByteString.lastIndexOf(fileName, PathSeparators.SLASH);
        if (k == -1) {
            k = ByteString.lastIndexOf(path.bytes, PathSeparators.BACKSLASH);
        }
        if (k != -1) {
            fileName = ByteString.substring(fileName, k + 1, 0, 2);
        } else if (path.getRoot() != null && fileName.size() == 2) {
            fileName = ByteString.EMPTY;
        }
        return !StringUtils2.endsWith(fileName.utf8(), ".class", true);
    }
}
