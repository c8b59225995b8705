package unnamed;

import android.os.Handler;

public abstract class ThreadUtils {
    public static final Object lock = new Object();
    public static volatile Handler mainHandler;
    public static Thread mainThread;

    /**
     * Returns true unless the last path segment ends in ".class", ignoring case. A backslash is
     * searched for only when the path has no forward slash.
     */
    public static boolean isNotClassFile(FilePath path) {
        ByteString2 fileName = path.bytes;
        int k = ByteString2.lastIndexOf(fileName, PathSeparators.SLASH);
        if (k == -1) {
            k = ByteString2.lastIndexOf(path.bytes, PathSeparators.BACKSLASH);
        }
        if (k != -1) {
            fileName = ByteString2.substring(fileName, k + 1, 0, 2);
        } else if (path.getRoot() != null && fileName.size() == 2) {
            fileName = ByteString2.EMPTY;
        }
        return !StringUtils2.endsWith(fileName.utf8(), ".class", true);
    }
}
